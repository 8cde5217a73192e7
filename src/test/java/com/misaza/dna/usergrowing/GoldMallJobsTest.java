/*
 * Exercises the growth view models directly against the TestApp server, reading their observable
 * fields and events instead of screens. Each test signs in the same account and sets its gold to
 * 500. The signed-in Accounts.User is the record the server charges, so assertions on me.gold show
 * what a purchase cost. Calls are asynchronous, so every step waits with waitFor on a field the
 * reply sets. An event still holding an earlier reply is reset to null before a second call, so
 * the wait sees the new reply.
 */
package com.misaza.dna.usergrowing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.misaza.TestApp.waitFor;

import android.app.Application;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.usergrowing.data.http.UserGrowingInjection;
import com.misaza.dna.usergrowing.entity.GoldRecordBean;
import com.misaza.dna.usergrowing.ui.viewmodel.ApplyCreativeCenterViewModel;
import com.misaza.dna.usergrowing.ui.viewmodel.GoldDrawDetailViewModel;
import com.misaza.dna.usergrowing.ui.viewmodel.GoldRealDetailViewModel;
import com.misaza.dna.usergrowing.ui.viewmodel.GoldRecordDetailViewModel;
import com.misaza.librarycommon.common.router.RouterHelper;
import com.misaza.server.Accounts;
import com.misaza.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;

/**
 * Mall, draws and creator centre through the growth screens' view models against the server stand-in:
 * exchanging a mall item for gold, the gold records of that spending, buying lucky-draw tickets,
 * and applying in the creator centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GoldMallJobsTest {

    @Rule
    public final TestApp server = new TestApp();
    private Application app;
    private Accounts.User me;

    @Before
    public void signIn() throws IOException {
        app = RuntimeEnvironment.getApplication();
        RouterHelper.init(app);
        me = server.signIn("13800000061");
        // Set after sign-in so every test starts from the same balance.
        me.gold = 500;
    }

    @Test
    public void exchangingRealGoodsTakesTheGoldAndCountsTowardsTheLimit() throws InterruptedException {
        GoldRealDetailViewModel viewModel = new GoldRealDetailViewModel(app, UserGrowingInjection.provideUserRepository());
        // Goods 1 costs 300 gold, as the drop from 500 to 200 shows, and each user may buy it
        // once.
        viewModel.goodsId = 1;
        viewModel.loadDetail();
        waitFor(() -> "游戏周边钥匙扣".equals(viewModel.productName.get()));
        assertEquals("每人限购0/1", viewModel.userLimitText.get());

        // as the screen does: address, name and mobile from its address panel
        viewModel.buyProduct2("上海市某路1号", "张三", "13800000000", viewModel.goodsId);
        waitFor(() -> viewModel.uiEvents.buyResultEvent.getValue() != null);
        assertTrue(viewModel.uiEvents.buyResultEvent.getValue().isSuccess());
        // 500 minus the price of 300.
        assertEquals(200, me.gold);

        // Reloading makes the per-user count show the purchase as 1/1.
        viewModel.loadDetail();
        waitFor(() -> "每人限购1/1".equals(viewModel.userLimitText.get()));
        // Clears the first reply; otherwise the next wait would return at once on the old success.
        viewModel.uiEvents.buyResultEvent.setValue(null);
        viewModel.buyProduct2("上海市某路1号", "张三", "13800000000", viewModel.goodsId);
        waitFor(() -> viewModel.uiEvents.buyResultEvent.getValue() != null);
        // A purchase past the limit is refused with code 905 and the balance is not charged.
        assertEquals(905, viewModel.uiEvents.buyResultEvent.getValue().getCode());
        assertEquals(200, me.gold);
    }

    @Test
    public void goldRecordsListTheSpending() throws InterruptedException {
        // Buys goods 3 straight through the repository and blocks until the reply, so the spending
        // record exists before the list loads.
        UserGrowingInjection.provideUserRepository().buyProduct("", "", "", 3).blockingFirst();
        GoldRecordDetailViewModel viewModel = new GoldRecordDetailViewModel(app, UserGrowingInjection.provideUserRepository());
        viewModel.moneyType = "jiaojiao_money";   // as the gold mall opens the records
        viewModel.recordType = 2;
        // Type 2 lists spending; its one record is the 50-gold exchange.
        viewModel.loadRecords(2);
        waitFor(() -> viewModel.records.size() == 1);
        GoldRecordBean record = viewModel.records.get(0);
        assertEquals("兑换限定头像框", record.getRemark());
        assertEquals("-50", record.getGold());
        assertFalse(viewModel.isEmpty.get());

        // Drops the spending row before loading type 1, which has no income for this user and so
        // sets isEmpty.
        viewModel.records.clear();
        viewModel.loadRecords(1);
        waitFor(() -> viewModel.isEmpty.get());
    }

    @Test
    public void luckyDrawTicketsAreBoughtWithGold() throws InterruptedException {
        GoldDrawDetailViewModel viewModel = new GoldDrawDetailViewModel(app, UserGrowingInjection.provideUserRepository());
        viewModel.drawId = 1;
        viewModel.loadDetail();
        waitFor(() -> "周年纪念抽奖".equals(viewModel.nameText.get()));
        // Shows tickets bought against the per-user maximum of 5.
        assertTrue(viewModel.buyCountText.get().endsWith("0/5"));

        // Two tickets cost 20 gold in total, taking 500 to 480.
        viewModel.buyGold2(2);
        waitFor(() -> viewModel.buyCountText.get().endsWith("2/5"));
        assertEquals(480, me.gold);
        // userGold is held as text, not as a number.
        assertEquals("480", viewModel.userGold);
        viewModel.onDestroy();
    }

    @Test
    public void creatorCentreShowsTheGuideAndTakesOneApplication() throws InterruptedException {
        ApplyCreativeCenterViewModel viewModel = new ApplyCreativeCenterViewModel(app, UserGrowingInjection.provideUserRepository());
        viewModel.loadApplyPage();
        // The guide loads two conditions and one talent need.
        waitFor(() -> viewModel.creatorConditions.size() == 2);
        assertEquals(1, viewModel.talentNeeds.size());

        viewModel.submitApply(1);
        waitFor(() -> viewModel.events.applyStatusEvent.getValue() != null);
        assertTrue(viewModel.events.applyStatusEvent.getValue().isApplySuccess());
        // A successful application leaves the status at 0, before any review.
        assertEquals(0, me.creatorStatus);

        // Reset so the wait sees the second reply, which is refused because the application was
        // already taken.
        viewModel.events.applyStatusEvent.setValue(null);
        viewModel.submitApply(1);
        waitFor(() -> viewModel.events.applyStatusEvent.getValue() != null);
        assertFalse(viewModel.events.applyStatusEvent.getValue().isApplySuccess());
    }
}
