package com.misaza.dna.usergrowing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.misaza.TestApp.waitFor;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.exposure.utils.ExposureModel;
import com.misaza.dna.home.data.http.HomeInjection;
import com.misaza.dna.profile.data.http.ProfileInjection;
import com.misaza.dna.profile.data.http.ProfileRepository;
import com.misaza.dna.profile.ui.fragment.ProfileFragment;
import com.misaza.dna.userlogin.data.http.UserInjection;
import com.misaza.dna.usergrowing.data.http.UserGrowingInjection;
import com.misaza.dna.usergrowing.entity.LookPageBean;
import com.misaza.dna.usergrowing.ui.activity.AliMallActivity;
import com.misaza.dna.usergrowing.ui.activity.ApplyMallActivity;
import com.misaza.dna.usergrowing.ui.activity.ApplyCreativeCenterActivity;
import com.misaza.dna.usergrowing.ui.activity.ApplyTalentActivity;
import com.misaza.dna.usergrowing.ui.activity.CreativeScoreActivity;
import com.misaza.dna.usergrowing.ui.activity.GoldMallActivity;
import com.misaza.dna.usergrowing.ui.activity.GoldRecordActivity;
import com.misaza.dna.usergrowing.ui.activity.WinnersListActivity;
import com.misaza.dna.usergrowing.ui.fragment.AliMallGoodsFragment;
import com.misaza.dna.usergrowing.ui.fragment.ApplyGoodsFragment;
import com.misaza.dna.usergrowing.ui.fragment.GoldRecordFragment;
import com.misaza.dna.usergrowing.ui.viewmodel.AliMallGoodsViewModel;
import com.misaza.dna.usergrowing.ui.viewmodel.ApplyGoodsViewModel;
import com.misaza.dna.usergrowing.ui.viewmodel.GoldRecordDetailViewModel;
import com.misaza.dna.usergrowing.ui.viewmodel.UserDailyTaskItemViewModel;
import com.misaza.dna.usergrowing.ui.activity.GoldRealDetailActivity;
import com.misaza.dna.usergrowing.ui.activity.UserExperienceActivity;
import com.misaza.dna.usergrowing.ui.activity.UserExperienceRecordActivity;
import com.misaza.dna.usergrowing.ui.activity.LuckyDrawActivity;
import com.misaza.dna.usergrowing.ui.viewmodel.DrawProductItemViewModel;
import com.misaza.dna.usergrowing.ui.viewmodel.GoldGoodsItemViewModel;
import com.misaza.dna.usergrowing.ui.viewmodel.GoldMallViewModel;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.ResultCallback;
import com.misaza.librarycommon.common.router.RouterHelper;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.server.Accounts;
import com.misaza.server.EncourageHandler;
import com.misaza.server.Server;
import com.misaza.server.ForumHandler;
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
import java.lang.reflect.Field;
import java.util.Map;

import unnamed.SettingModelProvider;

/**
 * The gold mall shows the balance, the running draws and then the mall's goods; the
 * lucky-draw list shows the running draw. The gold mall, lucky-draw and level screens open, load and
 * bind their rows (the item bindings of goods, draws and tasks); a mail item is exchanged through the
 * bound-role dialog; unfinished growth tasks are listed before the daily ones. The level
 * screen's title opens the experience records with the user's lines. With the server
 * stand-in's answers: a winner claims a real prize to their address, the official shop lists the
 * game's goods, the creator centre takes an application, a featured post pays a creator creation
 * money, the browse report pays the daily task's experience and gold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class GrowthScreensTest {

    @Rule
    public final TestApp server = new TestApp();
    private Accounts.User me;

    @Before
    public void signIn() throws IOException {
        TestApp.resetStatics();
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

    /** The lucky-draw list's one short page is its last, so reaching the list's end asks for no further page. */
    @Test
    public void luckyDrawListLoadsNoPageAfterItsLast() throws InterruptedException {
        LuckyDrawActivity screen = Robolectric.buildActivity(LuckyDrawActivity.class).setup().get();
        waitFor(() -> screen.viewModel.items.size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.binding.refreshLayout.autoLoadMore());
    }

    /** The keychain, like every product the app sends as mail goods, is exchanged through the bound-role dialog, which shows the role's id. */
    @Test
    public void keychainIsExchangedThroughTheBoundRoleDialog() throws InterruptedException {
        ProfileRepository profile = ProfileInjection.provideUserRepository();
        profile.manualBound("1234567890888", 1, null).blockingFirst();
        profile.manualBound("1234567890888", 2, server.store().accounts.lastCode("role:1234567890888")).blockingFirst();
        me.gold = 350;

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoldRealDetailActivity.class).putExtra("productId", 1);
        GoldRealDetailActivity screen = Robolectric.buildActivity(GoldRealDetailActivity.class, intent).setup().get();
        waitFor(() -> "游戏周边钥匙扣".equals(screen.viewModel.productName.get()));
        shadowOf(Looper.getMainLooper()).idle();
        screen.binding.rightText.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View exchange = dialog.findViewById(R.id.rtExchange);
        waitFor(() -> exchange.isEnabled() && dialog.findViewById(R.id.bindView).getVisibility() == View.VISIBLE);
        TextView roleName = dialog.findViewById(R.id.tvName);
        waitFor(() -> roleName.length() > 0);
        assertEquals("UID：1234567890888", ((TextView) dialog.findViewById(R.id.tvRoleId)).getText().toString());
        exchange.performClick();
        waitFor(() -> me.gold == 50);
        screen.viewModel.loadDetail();
        waitFor(() -> "每人限购1/1".equals(screen.viewModel.userLimitText.get()));
    }

    /** A winner of a draw of real goods (drawType 2) claims the prize to the address they keep. */
    @Test
    public void winnerClaimsARealPrizeToTheirAddress() throws InterruptedException {
        UserGrowingInjection.provideUserRepository().buyGold(1, 1).blockingFirst();
        SettingModelProvider.getSettingModel().addAddress("张三", "13800000064", "上海市某路1号").blockingFirst();
        server.store().draws.get(1).endTime = System.currentTimeMillis() - 1;   // the draw has ended since

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WinnersListActivity.class).putExtra("drawId", 1);
        WinnersListActivity screen = Robolectric.buildActivity(WinnersListActivity.class, intent).setup().get();
        waitFor(() -> screen.viewModel.userStatus == 1);
        assertEquals(2, screen.viewModel.drawType);
        screen.binding.exchangeText.performClick();
        waitFor(() -> "张三".contentEquals(screen.binding.nameText.getText()));
        screen.binding.sureExchangeButton.performClick();
        waitFor(() -> screen.viewModel.userStatus == 2);
    }

    /** The creator goods mall: a pull to refresh before any tab is chosen reloads the all-goods page, for all games. */
    @Test
    public void goodsMallRefreshReloadsTheAllGoodsPage() throws InterruptedException {
        ApplyMallActivity screen = Robolectric.buildActivity(ApplyMallActivity.class).setup().get();
        waitFor(() -> screen.viewModel.fragments.size() == 2 && goods(screen, 0) != null && goods(screen, 0).goods.size() == 1);
        ApplyGoodsViewModel all = goods(screen, 0);
        all.refreshCommand.execute();   // the all-goods page's load-more, which finds no second page
        waitFor(() -> all.page == 2 && Boolean.TRUE.equals(all.hasMoreEvent.getValue()));

        screen.viewModel.reloadCommand.execute();
        waitFor(() -> all.page == 1);
        assertEquals(-1, all.gameId);
    }

    /** The creator goods mall's summary takes change counters the server leaves empty. */
    @Test
    public void goodsMallSummaryTakesEmptyChangeCounters() throws InterruptedException {
        ApplyMallActivity screen = Robolectric.buildActivity(ApplyMallActivity.class).setup().get();
        waitFor(() -> screen.viewModel.fragments.size() == 2);
        LookPageBean page = new Gson().fromJson("{\"timeSlot\":\"\",\"postCount\":\"3\",\"postChangeCount\":\"\",\"eliteCount\":\"0\","
                + "\"eliteChangCount\":\"-2\",\"browseCount\":\"9\",\"browseChangCount\":\"\",\"likeCount\":\"0\",\"likeChangCount\":\"\","
                + "\"commentCount\":\"0\",\"commentChangCount\":\"\",\"collectCount\":\"0\",\"collectChangCount\":\"\",\"userGames\":[]}", LookPageBean.class);
        screen.viewModel.events.lookPageEvent.setValue(page);
        assertEquals("3", screen.binding.includeLookMsg.tv1.getText().toString());
        assertEquals("2", screen.binding.includeLookMsg.tv22.getText().toString());
        assertEquals(View.GONE, screen.binding.includeLookMsg.tv11.getVisibility());
    }

    private static ApplyGoodsViewModel goods(ApplyMallActivity screen, int page) {
        return ((ApplyGoodsFragment) screen.viewModel.fragments.get(page)).viewModel;
    }

    /** The official shop lists the game's goods. */
    @Test
    public void officialShopListsTheGamesGoods() throws InterruptedException {
        AliMallActivity screen = Robolectric.buildActivity(AliMallActivity.class).setup().get();
        waitFor(() -> !screen.viewModel.fragments.isEmpty() && ((AliMallGoodsFragment) screen.viewModel.fragments.get(0)).viewModel != null
                && ((AliMallGoodsFragment) screen.viewModel.fragments.get(0)).viewModel.goods.size() == 2);
        AliMallGoodsViewModel goods = ((AliMallGoodsFragment) screen.viewModel.fragments.get(0)).viewModel;
        assertEquals("弹弹堂官方抱枕", goods.goods.get(0).goodsDes.get());
    }

    /**
     * A creator earns creation money when a moderator features their post; the creator
     * score (opened from the mine tab's creative centre) shows it apart from the gold, and its
     * records list it.
     */
    @Test
    public void creatorScoreCountsTheCreationMoneyOfAFeaturedPost() throws InterruptedException {
        me.creatorStatus = 2;   // the backend approved the application
        long post = TestApp.publish("精华候选");
        server.signIn(server.store().accounts.get(server.store().moderators.get(0).userId));
        HomeInjection.provideUserRepository().postElite(post, 268, 2, 1).blockingFirst();
        me.userName = "创作者";
        server.signIn(me);

        SPUtils.getInstance().put("is_show_creative", true);
        ProfileFragment mine = new ProfileFragment();
        androidx.fragment.app.FragmentActivity host = TestApp.show(mine);
        waitFor(() -> mine.viewModel.bottomItems.size() > 6);
        mine.viewModel.bottomItems.get(6).clickCommand.execute();
        CreativeScoreActivity score = Robolectric.buildActivity(CreativeScoreActivity.class, TestApp.nextStarted(host)).setup().get();
        waitFor(() -> String.valueOf(ForumHandler.ELITE_CREATION_MONEY).equals(score.viewModel.goldText.get()));
        score.viewModel.goldRecordAction.execute();
        GoldRecordActivity records = Robolectric.buildActivity(GoldRecordActivity.class, TestApp.nextStarted(score)).setup().get();
        GoldRecordDetailViewModel income = ((GoldRecordFragment) records.viewModel.fragments.get(0)).viewModel;
        waitFor(() -> income != null && income.records.size() == 1);
        assertEquals("帖子加精：精华候选", income.records.get(0).getRemark());
    }

    /** The creative centre row opens the guide with the agreement's link and takes an application, which then waits for review. */
    @Test
    public void creatorCentreOpensTheGuideAndTakesTheApplication() throws InterruptedException {
        me.userName = "作者";
        server.signIn(me);
        SPUtils.getInstance().put("is_show_creative", true);
        UserCenter.getInstance().setCreatorId(server.store().creatorId);
        ProfileFragment mine = new ProfileFragment();
        androidx.fragment.app.FragmentActivity host = TestApp.show(mine);
        waitFor(() -> mine.viewModel.bottomItems.size() > 6);
        mine.viewModel.bottomItems.get(6).clickCommand.execute();
        ApplyCreativeCenterActivity centre = Robolectric.buildActivity(ApplyCreativeCenterActivity.class, TestApp.nextStarted(host)).setup().get();
        waitFor(() -> centre.binding.tvHint.getText().toString().contains("《创作者协议》"));
        centre.binding.btnSubmit.performClick();
        waitFor(() -> centre.viewModel.events.applyStatusEvent.getValue() != null);
        assertTrue(centre.viewModel.events.applyStatusEvent.getValue().isApplySuccess());
        assertEquals(0, me.creatorStatus);
    }

    /** The creator centre's talent button opens the application; its four fields and a picture go out as a talent application. */
    @Test
    public void talentApplicationGoesOutWithItsPicture() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        ApplyCreativeCenterActivity centre = Robolectric.buildActivity(ApplyCreativeCenterActivity.class).setup().get();
        centre.binding.btnCancel.performClick();
        ApplyTalentActivity form = Robolectric.buildActivity(ApplyTalentActivity.class, TestApp.nextStarted(centre)).setup().get();
        for (android.widget.EditText field : new android.widget.EditText[]{form.binding.descEdit, form.binding.phoneEdit, form.binding.nameEdit, form.binding.titleEdit}) {
            assertTrue(field.isShown() && field.getWidth() > 0);
            field.setText("13800000064");
        }
        waitFor(() -> form.binding.imageEditor.recyclerView.getChildCount() > 0);
        form.binding.imageEditor.recyclerView.getChildAt(0).findViewById(R.id.iv_photo).performClick();   // the add tile
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "work.jpg");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        unnamed.ImagePicker.getInstance().returnImages(java.util.Collections.singletonList(
                new com.misaza.imagepicker.bean.ImageDataBean(file.getAbsolutePath(), android.net.Uri.fromFile(file))));
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
            return form.binding.submitButton.isEnabled();
        });
        form.binding.submitButton.performClick();
        waitFor(() -> me.creatorType == 2 && me.creatorStatus == 0);
    }

    /** A second batch picked while the first is uploading is queued behind it: both pictures reach the form, each with its own file. */
    @Test
    public void talentApplicationQueuesASecondBatchBehindTheUploadingOne() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        ApplyTalentActivity form = Robolectric.buildActivity(ApplyTalentActivity.class).setup().get();
        waitFor(() -> form.binding.imageEditor.recyclerView.getChildCount() > 0);
        form.binding.imageEditor.recyclerView.getChildAt(0).findViewById(R.id.iv_photo).performClick();   // the add tile
        java.util.List<String> files = new java.util.ArrayList<>();
        for (String name : new String[]{"first.jpg", "second.jpg"}) {
            java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
            }
            files.add(file.getAbsolutePath());
            unnamed.ImagePicker.getInstance().returnImages(java.util.Collections.singletonList(
                    new com.misaza.imagepicker.bean.ImageDataBean(file.getAbsolutePath(), android.net.Uri.fromFile(file))));
        }
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
            return form.binding.imageEditor.getImageList().size() == 2 && form.viewModel.pendingImages.isEmpty();
        });
        assertEquals(files.get(0), form.binding.imageEditor.getImageList().get(0).getImgPath());
        assertEquals(files.get(1), form.binding.imageEditor.getImageList().get(1).getImgPath());
    }

    /** The form's editor keeps its own limit of 50 when an editor without a cover (limit 9) is built after it: its tenth picture still leaves the add tile. */
    @Test
    public void talentEditorKeepsItsLimitWhenAnotherEditorIsBuilt() {
        ApplyTalentActivity form = Robolectric.buildActivity(ApplyTalentActivity.class).setup().get();
        new com.misaza.librarycommon.imageeditor.ImageEditorAdapter(form, false, false);
        java.util.List<com.misaza.librarycommon.common.entity.ImageBean> pictures = new java.util.ArrayList<>();
        for (int i = 0; i < 10; i++) {
            com.misaza.librarycommon.common.entity.ImageBean picture = new com.misaza.librarycommon.common.entity.ImageBean();
            picture.setUrl("http://x/" + i + ".jpg");
            pictures.add(picture);
        }
        form.binding.imageEditor.addImages(pictures);
        assertEquals(11, form.binding.imageEditor.recyclerView.getAdapter().getItemCount());
    }

    /** The browse report completes the daily task: the level page counts it done with its experience, the gold records list its gold. */
    @Test
    public void browsingCompletesTheDailyTaskWithItsExperienceAndGold() throws InterruptedException {
        boolean[] reported = {false};
        ExposureModel.reportBrowseCommunity(new ResultCallback<Object>() {
            @Override
            public void onSucceed(Object o) {
                reported[0] = true;
            }
        });
        waitFor(() -> reported[0]);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserExperienceActivity.class)
                .putExtra("gameId", 268).putExtra("userId", me.userId);
        UserExperienceActivity screen = Robolectric.buildActivity(UserExperienceActivity.class, intent).setup().get();
        waitFor(() -> screen.viewModel.secondItems.size() == 2);
        assertEquals(Integer.valueOf(1), ((UserDailyTaskItemViewModel) screen.viewModel.secondItems.get(0)).progressDone.get());
        assertTrue(screen.viewModel.curExpText.get(), screen.viewModel.curExpText.get().contains("5"));

        GoldRecordDetailViewModel gold = new GoldRecordDetailViewModel(RuntimeEnvironment.getApplication(), UserGrowingInjection.provideUserRepository());
        gold.moneyType = "jiaojiao_money";
        gold.loadRecords(1);
        waitFor(() -> gold.records.size() == 1);
        assertEquals("浏览社区", gold.records.get(0).getRemark());
        assertEquals("+5", gold.records.get(0).getGold());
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

    /** The level screen's title opens the experience records, which list the user's lines. */
    @Test
    public void levelTitleOpensTheExperienceRecords() throws Exception {
        EncourageHandler encourage = encourage();
        encourage.exp(me, 60, "发布帖子");
        encourage.exp(me, 70, "每日签到");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserExperienceActivity.class)
                .putExtra("gameId", 268).putExtra("userId", me.userId);
        UserExperienceActivity level = Robolectric.buildActivity(UserExperienceActivity.class, intent).setup().get();
        waitFor(() -> level.viewModel.levelText.get() != null);
        level.binding.tvLevelTitleCenter.performClick();
        UserExperienceRecordActivity records = Robolectric.buildActivity(UserExperienceRecordActivity.class, TestApp.nextStarted(level)).setup().get();
        waitFor(() -> records.viewModel.items.size() == 2);
        assertTrue(rowText(records.binding.rvRecord).contains("每日签到"));
        assertEquals(View.GONE, records.binding.layoutEmpty.container.getVisibility());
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

    /** The server stand-in's growth handler, to give the user past experience as a backend holds it. */
    private EncourageHandler encourage() throws ReflectiveOperationException {
        Field running = TestApp.class.getDeclaredField("server");
        running.setAccessible(true);
        Field handlers = Server.class.getDeclaredField("handlers");
        handlers.setAccessible(true);
        return (EncourageHandler) ((Map<?, ?>) handlers.get(running.get(server))).get("encourage");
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
