package com.misaza.dna.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.misaza.TestApp.nextStarted;
import static com.misaza.TestApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.misaza.TestApp;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.dna.MainActivity;
import com.misaza.dna.common.postmanager.entity.PostManagerBean;
import com.misaza.dna.common.postmanager.view.PostManagerDialog;
import com.misaza.dna.home.data.http.HomeInjection;
import com.misaza.dna.home.data.http.HomeRepository;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.trend.ui.activity.PublishActivity;
import com.misaza.dna.userlogin.ui.activity.SplashActivity;
import com.misaza.librarycommon.common.router.RouterHelper;
import com.misaza.server.Accounts;
import com.misaza.setting.ui.activity.SettingPostShiledActivity;
import com.misaza.setting.ui.viewmodel.SettingPostShiledTextItemViewModel;
import com.misaza.sharestatistic.ShareInit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * A post as another user and its author see it (PostDetailActivity and its more menu,
 * PostManagerDialog) with the answers of the server stand-in: a normal post shows its bar and the
 * reader's full menu; a shield from the menu hides the post from its section and lists it in the
 * settings' shielded posts, whose row opens it to take the shield off; the author's edit opens the
 * editor on the post's section; a share that no app takes says it failed.
 */
@RunWith(RobolectricTestRunner.class)
public class PostMenuTest {

    @Rule
    public final TestApp server = new TestApp();
    static ActivityController<MainActivity> started;
    private Accounts.User author;
    private Accounts.User reader;
    private long postId;

    @Before
    public void post() {
        TestApp.resetStatics();
        // the app's preferences (SPUtils keeps them past a test) as on a fresh device
        SPUtils.getInstance().clear();
        RouterHelper.init(RuntimeEnvironment.getApplication());
        author = server.store().accounts.create("13800001601");
        author.userName = "作者";
        reader = server.store().accounts.create("13800001602");
        reader.userName = "读者";
        server.signIn(author);
        postId = TestApp.publish("普通帖子");
    }

    /** Another user's normal post shows its comment/like/collect bar and a menu with copy link, report and shield. */
    @Test
    public void anotherUsersPostShowsItsBarAndFullMenu() {
        server.signIn(reader);
        startApp();
        PostDetailActivity screen = open(postId);
        assertEquals(View.VISIBLE, screen.binding.bottomLayout.getVisibility());
        assertEquals(List.of("copy_link", "1", "2"), keys(menu(screen)));
    }

    /** A shielded post leaves its section and shows in the settings' list, whose row opens it to take the shield off. */
    @Test
    public void shieldedPostIsListedInSettingsAndUnshieldedFromThere() {
        server.signIn(reader);
        tap(menu(open(postId)), "2");
        waitFor(() -> !listed(postId));

        SettingPostShiledActivity shields = Robolectric.buildActivity(SettingPostShiledActivity.class).setup().get();
        waitFor(() -> shields.viewModel.items.size() == 1);
        SettingPostShiledTextItemViewModel row = (SettingPostShiledTextItemViewModel) shields.viewModel.items.get(0);
        assertEquals("普通帖子", row.entity.get().getPostTitle());
        row.itemClick.execute();
        Intent opened = nextStarted(shields);
        assertEquals(postId, opened.getLongExtra("postId", 0));
        PostDetailActivity screen = Robolectric.buildActivity(PostDetailActivity.class, opened).setup().get();
        waitFor(() -> screen.viewModel.items.size() > 0);
        tap(menu(screen), "2");
        waitFor(() -> listed(postId));
    }

    /** The author's edit opens the editor on the section the post is in (the detail's gameForumVo). */
    @Test
    public void editOpensTheEditorOnThePostsSection() {
        PostDetailActivity screen = open(postId);
        screen.viewModel.prepareEdit(false, "<p>普通帖子</p>", new ArrayList<>());
        Intent editor = nextStarted(screen);
        assertEquals(PublishActivity.class.getName(), editor.getComponent().getClassName());
        assertTrue(editor.getStringExtra("topicList"), editor.getStringExtra("topicList").startsWith("[\"综合讨论,"));
        assertEquals(2, editor.getIntExtra("gameForumId", 0));
    }

    /** A share from the menu that no app on the device takes says it failed. */
    @Test
    public void shareThatNoAppTakesSaysItFailed() {
        server.signIn(reader);
        startApp();
        ShareInit.getInstance().init();   // as the start does once the privacy policy is agreed
        PostManagerDialog menu = menu(open(postId));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        TestApp.clearClickFilter();
        menu.binding.tvWechat.performClick();
        String failed = RuntimeEnvironment.getApplication().getString(com.misaza.sharestatistic.R.string.share_str_share_error);
        waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Starts the app as its launcher does, up to the main screen (which loads what the user may moderate). */
    static void startApp() {
        SPUtils.getInstance().put("POLICY_AGREE", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent main = nextStarted(null);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        started = Robolectric.buildActivity(MainActivity.class, main).setup();
    }

    /** Closes the main screen, whose pages would otherwise still answer the app's events in later tests. */
    @After
    public void closeApp() {
        if (started != null) {
            started.pause().stop().destroy();
            started = null;
        }
    }

    private static PostDetailActivity open(long postId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class).putExtra("postId", postId);
        PostDetailActivity screen = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
        waitFor(() -> screen.viewModel.items.size() > 0 && screen.viewModel.postDetail != null);
        return screen;
    }

    /** The more menu, opened with the post screen's more button. */
    static PostManagerDialog menu(PostDetailActivity screen) {
        TestApp.clearClickFilter();
        screen.viewModel.prepareDeleteCommand.execute();
        PostManagerDialog[] menu = {null};
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                PostManagerDialog found = d.isShowing() ? TestApp.find(d.getWindow().getDecorView(), PostManagerDialog.class) : null;
                menu[0] = found != null && found.activity == screen ? found : menu[0];
            }
            return menu[0] != null;
        });
        return menu[0];
    }

    static List<String> keys(PostManagerDialog menu) {
        List<String> keys = new ArrayList<>();
        for (PostManagerBean item : menu.sharePanel.menuItems) {
            keys.add(item.getType());
        }
        return keys;
    }

    /** Taps the menu's item and confirms its question. */
    static void tap(PostManagerDialog menu, String key) {
        for (PostManagerBean item : menu.sharePanel.menuItems) {
            if (item.getType().equals(key)) {
                menu.sharePanel.listAdapter.execute(item);
            }
        }
        Dialog question = ShadowDialog.getLatestDialog();
        question.findViewById(com.misaza.librarycommon.R.id.confirm).performClick();
        TestApp.waitFor(() -> !question.isShowing());
    }

    /** Whether the section's list (as its screen asks for it) holds the post. */
    private static boolean listed(long postId) {
        HomeRepository home = HomeInjection.provideUserRepository();
        return home.list(2, 268, 1, 20, 2, 0, null).blockingFirst().getData().getPostList().stream().anyMatch(p -> p.getPostId() == postId);
    }
}
