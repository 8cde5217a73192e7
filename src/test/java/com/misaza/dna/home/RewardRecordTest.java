/*
 * Signs in a new user, binds a game role to the account, and has RewardViewModel load the sign-in
 * card and claim the game sign-in. The records screen is then opened for the period the card
 * reports, and it is expected to hold the head row plus exactly one award row. There is no
 * @Config, so the manifest's own application class runs.
 */
package com.misaza.dna.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.misaza.TestApp.waitFor;

import android.content.Intent;
import android.view.View;

import com.misaza.dna.home.data.http.HomeInjection;
import com.misaza.dna.home.ui.activity.ReceiveRecordActivity;
import com.misaza.dna.home.ui.viewmodel.ReceiveRecordItemViewModel;
import com.misaza.dna.home.ui.viewmodel.ReceiveRecordViewModel;
import com.misaza.dna.home.ui.viewmodel.RewardViewModel;
import com.misaza.TestApp;
import com.misaza.dna.profile.data.http.ProfileInjection;
import com.misaza.dna.profile.data.http.ProfileRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/**
 * The welfare tab's game sign-in (RewardViewModel.signInGame) takes today's award, and its records
 * screen (ReceiveRecordActivity, opened from the sign-in card) lists it under the head row.
 * Runs in the app's own application, whose instance the record rows load their icons with.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardRecordTest {

    @Rule
    public final TestApp server = new TestApp();

    @Before
    public void signIn() throws IOException {
        // This signs in a new account by its phone number.
        server.signIn("13800000101");
        // the game sign-in's awards go to a bound role
        ProfileRepository profile = ProfileInjection.provideUserRepository();
        // Binding takes two calls: the first, with 1 and no code, makes the store record a code.
        // The second, with 2, sends that code back, read with lastCode under the role's key.
        profile.manualBound("1000000101", 1, null).blockingFirst();
        profile.manualBound("1000000101", 2, server.store().accounts.lastCode("role:1000000101")).blockingFirst();
    }

    @Test
    public void gameSignInTakesTodaysAwardAndTheRecordsListIt() {
        RewardViewModel reward = new RewardViewModel(RuntimeEnvironment.getApplication(), HomeInjection.provideUserRepository());
        // init loads the sign-in card, and signInGame needs its data, so the test waits for
        // signInShowEvent first.
        reward.init();
        waitFor(() -> reward.uiEvents.signInShowEvent.getValue() != null);
        reward.signInGame(1);
        waitFor(() -> reward.uiEvents.gameSignInResultEvent.getValue() != null);
        // The result event reports game sign-in type 1, matching the argument passed.
        assertEquals(1, reward.uiEvents.gameSignInResultEvent.getValue().getGameSignInType());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiveRecordActivity.class);
        // The period id comes from the card data that init loaded.
        intent.putExtra("periodId", reward.signInShowData.getPeriod().getId());
        ReceiveRecordActivity activity = Robolectric.buildActivity(ReceiveRecordActivity.class, intent).setup().get();
        ReceiveRecordViewModel records = activity.viewModel;
        waitFor(() -> records.items.size() > 0);

        // Two items: the head row at index 0, then the one award claimed above.
        assertEquals(2, records.items.size());
        assertEquals(ReceiveRecordViewModel.HEAD_TYPE, records.items.get(0).getItemType());
        ReceiveRecordItemViewModel award = (ReceiveRecordItemViewModel) records.items.get(1);
        assertTrue(award.awardName.get().startsWith("gold"));
        // With an award listed, the empty view stays hidden.
        assertEquals(View.GONE, records.emptyVisibility.get());
    }
}
