package com.misaza.dna.usergrowing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.misaza.TestApp.waitFor;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.profile.data.http.ProfileInjection;
import com.misaza.dna.profile.data.http.ProfileRepository;
import com.misaza.dna.userlogin.data.http.UserInjection;
import com.misaza.dna.usergrowing.ui.activity.GoldMallActivity;
import com.misaza.dna.usergrowing.ui.activity.GoldRealDetailActivity;
import com.misaza.dna.usergrowing.ui.activity.UserExperienceActivity;
import com.misaza.dna.usergrowing.ui.activity.LuckyDrawActivity;
import com.misaza.dna.usergrowing.ui.viewmodel.DrawProductItemViewModel;
import com.misaza.dna.usergrowing.ui.viewmodel.GoldGoodsItemViewModel;
import com.misaza.dna.usergrowing.ui.viewmodel.GoldMallViewModel;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.router.RouterHelper;
import com.misaza.server.Accounts;
import com.misaza.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/**
 * J43 and J46: the gold mall shows the balance, the running draws and then the mall's goods; the
 * lucky-draw list shows the running draw. The gold mall, lucky-draw and level screens open, load and
 * bind their rows (the item bindings of goods, draws and tasks); a mail item is exchanged through the
 * bound-role dialog; unfinished growth tasks are listed before the daily ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class GrowthScreensTest {

    @Rule
    public final TestApp server = new TestApp();
    private Accounts.User me;

    @Before
    public void signIn() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        RouterHelper.init(app);
        // set by an exchange earlier in this JVM; the mall reloads on resume when it is set
        Constants.EXCHANGE_SUCCESS = false;
        me = server.signIn("13800000064");
        me.gold = 100;
    }

    @Test
    public void goldMallBindsItsDrawAndGoodsRows() throws InterruptedException {
        GoldMallActivity screen = Robolectric.buildActivity(GoldMallActivity.class).setup().get();
        RecyclerView list = screen.binding.recyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        waitFor(() -> list.getChildCount() > 0);
        GoldMallViewModel viewModel = screen.viewModel;
        assertEquals(Integer.valueOf(100), viewModel.goldNumEvent.getValue());
        assertEquals(1, (int) ((DrawProductItemViewModel) viewModel.items.get(0)).drawProductStatus.get());
        assertEquals("游戏周边钥匙扣", ((GoldGoodsItemViewModel) viewModel.items.get(1)).goodsDes.get());
        assertEquals(false, viewModel.isEmpty.get());
    }

    @Test
    public void luckyDrawListBindsTheDrawRow() throws InterruptedException {
        LuckyDrawActivity screen = Robolectric.buildActivity(LuckyDrawActivity.class).setup().get();
        RecyclerView list = screen.binding.recyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        waitFor(() -> list.getChildCount() == 1);
        assertTrue(rowText(list).contains("周年纪念抽奖"));
        assertEquals(View.GONE, screen.viewModel.emptyVisibility.get());
    }

    @Test
    public void mailGoodsAreExchangedThroughTheBoundRoleDialog() throws InterruptedException {
        ProfileRepository profile = ProfileInjection.provideUserRepository();
        profile.manualBound("1234567890888", 1, null).blockingFirst();
        profile.manualBound("1234567890888", 2, server.store().accounts.lastCode("role:1234567890888")).blockingFirst();
        me.gold = 150;

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoldRealDetailActivity.class).putExtra("productId", 2);
        GoldRealDetailActivity screen = Robolectric.buildActivity(GoldRealDetailActivity.class, intent).setup().get();
        waitFor(() -> "游戏礼包(邮件发放)".equals(screen.viewModel.productName.get()));
        shadowOf(Looper.getMainLooper()).idle();
        screen.binding.rightText.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View exchange = dialog.findViewById(R.id.rtExchange);
        waitFor(() -> exchange.isEnabled() && dialog.findViewById(R.id.bindView).getVisibility() == View.VISIBLE);
        exchange.performClick();
        waitFor(() -> me.gold == 50);
    }

    @Test
    public void levelScreenPutsUnfinishedGrowthTasksFirst() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserExperienceActivity.class)
                .putExtra("gameId", 268).putExtra("userId", me.userId);
        UserExperienceActivity screen = Robolectric.buildActivity(UserExperienceActivity.class, intent).setup().get();
        String growth = screen.getString(R.string.str_growth_task);
        waitFor(() -> growth.equals(screen.viewModel.firstTitle.get()));
        assertTrue(rowText(screen.binding.rvLevelList).contains("完善个人资料"));
        assertTrue(rowText(screen.binding.rvBadgeList).contains("浏览社区"));

        // the user completes the profile: a name (set at sign-up) and a preset head
        me.userName = "玩家";
        UserInjection.provideUserRepository().updateHeadCode("268_1").blockingFirst();
        screen.viewModel.loadTasks(268, me.userId);
        waitFor(() -> screen.getString(R.string.str_daily_task).equals(screen.viewModel.firstTitle.get()));
    }

    /** Lays the list out on a full-size area (the screen gives it no height) and collects the texts of its first row. */
    private static String rowText(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        StringBuilder text = new StringBuilder();
        collect(list.getChildAt(0), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof android.widget.TextView) {
            text.append(((android.widget.TextView) view).getText()).append('|');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
