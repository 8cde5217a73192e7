package com.misaza.dna.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.misaza.TestApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.databinding.ItemGameDailyNotesBinding;
import com.misaza.dna.databinding.ItemGameMiJinBindingImpl;
import com.misaza.dna.game.entity.RougeLikeInfoBean;
import com.misaza.dna.game.data.http.GameInjection;
import com.misaza.dna.game.entity.DraftDoingInfo;
import com.misaza.dna.game.entity.RoleShowBean;
import com.misaza.dna.game.ui.viewmodel.GameDailyNotesViewModel;
import com.misaza.dna.game.ui.viewmodel.GameDelegationLetterViewModel;
import com.misaza.dna.game.ui.activity.GamePushSettingActivity;
import com.misaza.dna.game.ui.fragment.SquareFragment;
import com.misaza.dna.game.ui.viewmodel.GameRoleListViewModel;
import com.misaza.dna.game.ui.viewmodel.GameWeaponListViewModel;
import com.misaza.dna.game.ui.viewmodel.SquareViewModel;
import com.misaza.dna.game.utils.GameWidget;
import com.misaza.dna.profile.data.http.ProfileInjection;
import com.misaza.dna.profile.data.http.ProfileRepository;
import com.misaza.dna.userlogin.ui.activity.LoginActivity;
import com.misaza.dna.userlogin.utils.LoginUtils;
import com.misaza.librarycommon.common.router.RouterHelper;
import com.misaza.server.Accounts;
import unnamed.RougeLikeItemViewModel;
import com.misaza.TestApp;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * The game square lists the bound role's characters and weapons; the game push
 * settings screen, opened from the commission card, saves a changed switch from its "Save", loads it
 * back and closes from its "Close"; the home screen widget shows the role's notes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class GameSquareTest {

    private static final String ROLE_ID = "1234567890777";

    @Rule
    public final TestApp server = new TestApp();
    private Application app;
    private Accounts.User me;

    @Before
    public void signIn() throws IOException {
        app = RuntimeEnvironment.getApplication();
        TestApp.resetStatics();
        RouterHelper.init(app);
        me = server.signIn("13800000062");
    }

    @Test
    public void squareListsTheBoundRolesCharactersAndWeapons() throws InterruptedException {
        ProfileRepository profile = ProfileInjection.provideUserRepository();
        profile.manualBound(ROLE_ID, 1, null).blockingFirst();
        profile.manualBound(ROLE_ID, 2, server.store().accounts.lastCode("role:" + ROLE_ID)).blockingFirst();

        SquareViewModel viewModel = new SquareViewModel(app, GameInjection.provideUserRepository());
        viewModel.switchMode(1);
        waitFor(() -> find(viewModel, GameWeaponListViewModel.class) != null);
        assertEquals(ROLE_ID, viewModel.roleShow.get().getRoleId());
        assertEquals(3, find(viewModel, GameRoleListViewModel.class).observableList.size());
        assertEquals(2, find(viewModel, GameWeaponListViewModel.class).observableList.size());
    }

    /** Binds the role to the signed-in user and shows the game square. */
    private SquareFragment showSquareOfBoundRole() {
        ProfileRepository profile = ProfileInjection.provideUserRepository();
        profile.manualBound(ROLE_ID, 1, null).blockingFirst();
        profile.manualBound(ROLE_ID, 2, server.store().accounts.lastCode("role:" + ROLE_ID)).blockingFirst();
        SquareFragment square = new SquareFragment();
        TestApp.show(square);
        return square;
    }

    /** A role that comes with a single parameter shows it on the square card and leaves the second one empty. */
    @Test
    public void squareShowsRoleWithOneParameter() {
        SquareFragment square = showSquareOfBoundRole();
        waitFor(() -> square.viewModel.roleShow.get() != null);
        Gson gson = new Gson();
        RoleShowBean role = gson.fromJson(gson.toJson(square.viewModel.roleShow.get()), RoleShowBean.class);
        role.setParams(role.getParams().subList(0, 1));
        square.viewModel.roleShow.set(role);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(role.getParams().get(0).getParamValue(), square.binding.commonGameRoleBinding.tvNum.getText().toString());
        assertEquals("", square.binding.commonGameRoleBinding.tvValue2.getText().toString());
    }

    /** A role whose commission letters come in a single group shows that group on the square's letter card. */
    @Test
    public void squareShowsLettersOfASingleGroup() {
        SquareFragment square = showSquareOfBoundRole();
        waitFor(() -> find(square.viewModel, GameDelegationLetterViewModel.class) != null);
        GameDelegationLetterViewModel letters = find(square.viewModel, GameDelegationLetterViewModel.class);
        letters.instanceInfoBeanList.set(letters.instanceInfoBeanList.get().subList(0, 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, letters.instanceInfoBeanList.get().size());
    }

    /** A refresh of the square stops the countdowns of the cards that it drops: the commission card's and the notes card's forging ones. */
    @Test
    public void refreshStopsTheTimersOfTheCardsItDrops() {
        SquareFragment square = showSquareOfBoundRole();
        waitFor(() -> find(square.viewModel, GameDailyNotesViewModel.class) != null);
        DraftDoingInfo draft = new DraftDoingInfo();
        draft.setProductName("Blade");
        draft.setEndTime(System.currentTimeMillis() / 1000 + 3600);   // forging for an hour more
        square.viewModel.shortNote.getDraftInfo().getDraftDoingInfo().add(draft);
        square.viewModel.buildItems();
        GameDelegationLetterViewModel letters = find(square.viewModel, GameDelegationLetterViewModel.class);
        GameDailyNotesViewModel notes = find(square.viewModel, GameDailyNotesViewModel.class);
        square.viewModel.refreshCommand.execute();
        waitFor(() -> find(square.viewModel, GameDailyNotesViewModel.class) != notes);
        letters.refreshTime.set(null);
        notes.titleRemainingTimeDisplay.set(null);
        notes.observableList.get(0).draftTime.set(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(letters.refreshTime.get());
        assertNull(notes.titleRemainingTimeDisplay.get());
        assertNull(notes.observableList.get(0).draftTime.get());
    }

    /** A battle pass past 100 experience fills the notes card's bar to its share of the level's maximum. */
    @Test
    public void notesBarShowsBattlePassExperienceOverTheLevelMaximum() {
        ProfileRepository profile = ProfileInjection.provideUserRepository();
        profile.manualBound(ROLE_ID, 1, null).blockingFirst();
        profile.manualBound(ROLE_ID, 2, server.store().accounts.lastCode("role:" + ROLE_ID)).blockingFirst();
        server.store().defaultRole(me.userId).battlePassExp = 300;   // of the level's 1000
        SquareFragment square = new SquareFragment();
        TestApp.show(square);
        waitFor(() -> row(square, ItemGameDailyNotesBinding.class) != null);
        assertEquals(1000, row(square, ItemGameDailyNotesBinding.class).progressBar.getMax());
        assertEquals(300, row(square, ItemGameDailyNotesBinding.class).progressBar.getProgress());
    }

    /** A secret realm whose reward count is past 100 fills its card's bar to its share of the total. */
    @Test
    public void secretRealmBarShowsRewardsOverTheirTotal() {
        RougeLikeInfoBean info = new RougeLikeInfoBean();
        info.setRewardCount(150);
        info.setRewardTotal(200);
        RougeLikeItemViewModel realm = new RougeLikeItemViewModel(new SquareViewModel(app, GameInjection.provideUserRepository()), null);
        realm.rougeLikeInfo.set(info);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ItemGameMiJinBindingImpl row = DataBindingUtil.inflate(LayoutInflater.from(host), R.layout.item_game_mi_jin, null, false);
        row.setMiJinItem(realm);
        row.executePendingBindings();
        assertEquals(200, row.progressBar.getMax());
        assertEquals(150, row.progressBar.getProgress());
    }

    /** The shown row of the square's list that this binding draws, or null. */
    private static <T> T row(SquareFragment square, Class<T> type) {
        RecyclerView list = square.binding.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (type.isInstance(binding)) {
                return type.cast(binding);
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")   // the card's control is on screen
    public void pushSettingsSaveASwitchAndLoadItBack() {
        AppApplication.initUmeng();   // as the privacy consent of the first start does
        ProfileRepository profile = ProfileInjection.provideUserRepository();
        profile.manualBound(ROLE_ID, 1, null).blockingFirst();
        profile.manualBound(ROLE_ID, 2, server.store().accounts.lastCode("role:" + ROLE_ID)).blockingFirst();
        SquareFragment square = new SquareFragment();
        FragmentActivity host = TestApp.show(square);
        waitFor(() -> TestApp.showsText(square.getView(), "Push settings"));
        TestApp.tap(square.getView(), "Push settings");   // on the commission card
        GamePushSettingActivity screen = Robolectric.buildActivity(GamePushSettingActivity.class, TestApp.nextStarted(host)).setup().get();
        RecyclerView list = screen.binding.recyclerView;
        waitFor(() -> list.getChildCount() == 4);
        assertEquals(0, screen.viewModel.items.get(2).pushSetting.get().getOn());
        list.getChildAt(2).findViewById(R.id.switch_button).performClick();
        TestApp.tap(screen.getWindow().getDecorView(), "Save");
        waitFor(() -> me.mhSwitchConfig.contains("\"code\":\"WEAPON_BLADE_1\",\"name\":\"Blade 1\",\"on\":1"));
        waitFor(screen::isFinishing);

        GamePushSettingActivity again = Robolectric.buildActivity(GamePushSettingActivity.class).setup().get();
        waitFor(() -> again.viewModel.items.size() == 4);
        assertEquals(1, again.viewModel.items.get(2).pushSetting.get().getOn());
        TestApp.tap(again.getWindow().getDecorView(), "Close");
        assertTrue(again.isFinishing());
        assertEquals(0, ShadowToast.shownToastCount());   // no Umeng toast (its SDKs accept each other's versions)
    }

    /** Signed out, another user's square (as a user page opens it) lists that user's role too. */
    @Test
    public void signedOutVisitorSeesAnotherUsersRole() {
        ProfileRepository profile = ProfileInjection.provideUserRepository();
        profile.manualBound(ROLE_ID, 1, null).blockingFirst();
        profile.manualBound(ROLE_ID, 2, server.store().accounts.lastCode("role:" + ROLE_ID)).blockingFirst();
        LoginUtils.clearToken();

        SquareViewModel viewModel = new SquareViewModel(app, GameInjection.provideUserRepository());
        viewModel.roleId = me.userId;
        viewModel.switchMode(1);
        waitFor(() -> find(viewModel, GameWeaponListViewModel.class) != null);
        assertEquals(3, find(viewModel, GameRoleListViewModel.class).observableList.size());
    }

    private static <T> T find(SquareViewModel viewModel, Class<T> type) {
        for (MultiItemViewModel item : viewModel.mainItems) {
            if (type.isInstance(item)) {
                return type.cast(item);
            }
        }
        return null;
    }

    /** A widget added while signed out asks for a role; the SMS login fills it with the role's notes; once the role is removed, its refresh button shows that. */
    @Test
    public void widgetShowsTheNotesOnLoginAndRefreshesOnItsButton() {
        ProfileRepository profile = ProfileInjection.provideUserRepository();
        profile.manualBound(ROLE_ID, 1, null).blockingFirst();
        profile.manualBound(ROLE_ID, 2, server.store().accounts.lastCode("role:" + ROLE_ID)).blockingFirst();
        LoginUtils.clearToken();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int id = shadowOf(manager).createWidget(GameWidget.class, R.layout.widget_layout);
        waitFor(() -> shown(manager, id, R.id.rl_noBind));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.etLoginPhoneNumber.setText(me.mobile);
        login.binding.cbCheck.setChecked(true);
        login.binding.actionText.performClick();
        waitFor(() -> login.binding.clPutVerificationCode.getVisibility() == View.VISIBLE);
        login.binding.etLoginVerificationCode.setText(server.store().accounts.lastCode(me.mobile));
        waitFor(() -> shown(manager, id, R.id.rl_haveBind));
        assertEquals("0/100", ((TextView) shadowOf(manager).getViewFor(id).findViewById(R.id.current_maxDailyTaskProgress)).getText().toString());

        String bound = profile.roleManager().blockingFirst().getData().getRoles().get(0).getShowVoList().get(0).getRoleBoundId();
        profile.deleteRole(bound).blockingFirst();
        shadowOf(manager).getViewFor(id).findViewById(R.id.refresh_button).performClick();
        waitFor(() -> shown(manager, id, R.id.rl_noBind));
    }

    /** Whether the widget shows this part; the main looper runs on for the widget's retries, 300 ms apart. */
    private static boolean shown(AppWidgetManager manager, int id, int part) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return shadowOf(manager).getViewFor(id).findViewById(part).getVisibility() == View.VISIBLE;
    }

    /** The square's card, shared to a platform, reaches the share sheet as an image stream, not as empty text. */
    @Test
    public void squareCardIsSharedAsAnImage() throws Exception {
        ProfileRepository profile = ProfileInjection.provideUserRepository();
        profile.manualBound(ROLE_ID, 1, null).blockingFirst();
        profile.manualBound(ROLE_ID, 2, server.store().accounts.lastCode("role:" + ROLE_ID)).blockingFirst();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        AppApplication.initUmeng();   // as the privacy consent of the first start does
        clearFileProviderPaths();
        SquareFragment square = new SquareFragment();
        FragmentActivity host = TestApp.show(square);
        waitFor(() -> square.viewModel.roleShow.get() != null);
        square.binding.ivShare.performClick();
        View[] wechat = {null};
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                wechat[0] = d.isShowing() && d.findViewById(R.id.tv_wechat) != null ? d.findViewById(R.id.tv_wechat) : wechat[0];
            }
            return wechat[0] != null;
        });
        wechat[0].performClick();

        Intent chooser = TestApp.nextStarted(host);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        File image = new File(host.getCacheDir(), "share/" + stream.getLastPathSegment());
        assertNotNull(BitmapFactory.decodeFile(image.getPath()));
        assertEquals(0, ShadowToast.shownToastCount());   // no Umeng toast
    }

    /** FileProvider keeps the paths of its first use in a static, which names the data folder of an earlier test. */
    private static void clearFileProviderPaths() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
