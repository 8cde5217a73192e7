package com.misaza.dna.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.misaza.TestApp.waitFor;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Button;

import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.databinding.ActivityChoosePublishTypeBindingImpl;
import com.misaza.dna.databinding.FragmentPublishPostBinding;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.trend.data.http.TrendInjection;
import com.misaza.dna.trend.ui.activity.ChoosePublishTypeActivity;
import com.misaza.dna.trend.ui.activity.PublishActivity;
import com.misaza.dna.trend.ui.fragment.PublishPostFragment;
import com.misaza.librarycommon.common.entity.ImageBean;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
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
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * W2 through the publish screen as a user drives it: PublishActivity opened from a section
 * (fromDiscuss), a title typed, the editor page reporting its content (a paragraph and a picture),
 * the publish button pressed; the post reaches the server and the post's page opens. W3: a picture
 * post (pictures in the image editor and a description) the same way. W6: closing an unsent
 * article offers to discard it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PublishScreenTest {

    @Rule
    public final TestApp server = new TestApp();
    private Accounts.User me;

    @Before
    public void signIn() throws IOException {
        me = server.store().accounts.create("13800000071");
        me.userName = "作者";
        server.signIn(me);
    }

    @Test
    public void articleWrittenOnScreenIsPublished() throws InterruptedException {
        PublishActivity activity = open("publish_type_post");
        PublishPostFragment fragment = (PublishPostFragment) activity.mFragments.get(0);
        FragmentPublishPostBinding binding = (FragmentPublishPostBinding) fragment.binding;

        binding.titleEditText.setText("屏幕上写的攻略");
        String html = "<p>正文内容</p><div class=\"w-e_img-card\" data-module-name=\"img-card\" has-delete=\"true\" contenteditable=\"false\">"
                + "<img class=\"w_e_network_image\" img-des=\"300,200,http://x/a.jpg\" listen-img-load=\"true\" src=\"http://x/a.jpg\">"
                + "<span id=\"img-delete\" class=\"img-delete\">×</span></div><p><br></p>";
        binding.postEditor.new JsBridge(activity).txtContent(html, "正文内容", 0, 1, 1);
        idle();
        assertTrue(activity.isCanClickPublish);

        activity.binding.tvText.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), detail.getComponent().getClassName());

        Accounts.User fan = server.store().accounts.create("13800000072");
        fan.follows.add(me.userId);
        server.signIn(fan);
        List<PostListBean> feed = TrendInjection.provideUserRepository().list(1, 20, fan.userId).blockingFirst().getData().getDynamic();
        assertEquals(1, feed.size());
        assertEquals(detail.getExtras().getLong("postId"), feed.get(0).getPostId());
        assertEquals("屏幕上写的攻略", feed.get(0).getPostTitle());
        assertEquals(2, feed.get(0).getGameForumId());
        assertNotNull(feed.get(0).getImgContent());
        assertEquals(1, feed.get(0).getImgContent().size());
    }

    @Test
    public void picturePostWithDescriptionIsPublished() throws InterruptedException {
        PublishActivity activity = open("publish_type_img");
        PublishPostFragment fragment = (PublishPostFragment) activity.mFragments.get(0);
        FragmentPublishPostBinding binding = (FragmentPublishPostBinding) fragment.binding;

        binding.imageEditor.addImages(Arrays.asList(picture("http://x/1.jpg"), picture("http://x/2.jpg")));
        binding.postEditor.new JsBridge(activity).txtContent("<p>两张图</p>", "两张图", 0, 0, 0);
        idle();
        assertTrue(activity.isCanClickPublish);

        activity.binding.tvText.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Accounts.User fan = server.store().accounts.create("13800000073");
        fan.follows.add(me.userId);
        server.signIn(fan);
        List<PostListBean> feed = TrendInjection.provideUserRepository().list(1, 20, fan.userId).blockingFirst().getData().getDynamic();
        assertEquals(1, feed.size());
        assertEquals(3, feed.get(0).getPostType());
        assertEquals(2, feed.get(0).getImgContent().size());
    }

    /** W1: the chooser shows the draft count and opens the article screen. */
    @Test
    public void chooserShowsDraftsAndOpensArticleScreen() throws InterruptedException {
        assertTrue(TrendInjection.provideUserRepository().draftSave("[]", "", "<p>草稿</p>", "草稿", 1, 268, 0).blockingFirst().isSuccess());
        ChoosePublishTypeActivity chooser = Robolectric.buildActivity(ChoosePublishTypeActivity.class).setup().get();
        waitFor(() -> String.valueOf(chooser.binding.tvTitle.getText()).endsWith("(1)"));

        chooser.viewModel.articleCommand.execute();
        idle();
        Intent next = shadowOf(chooser).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("publish_type_post", next.getStringExtra("is_publish_type"));
    }

    /** The chooser's three buttons and the publish screen's bar show at 360x780 dp; its pager takes the rest. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    public void chooserAndPublishScreenShowTheirControls() throws InterruptedException {
        ChoosePublishTypeActivity chooser = Robolectric.buildActivity(ChoosePublishTypeActivity.class).setup().get();
        idle();
        ActivityChoosePublishTypeBindingImpl buttons = (ActivityChoosePublishTypeBindingImpl) chooser.binding;
        for (TextView button : Arrays.asList(buttons.mboundView1, buttons.mboundView2, buttons.mboundView3)) {
            assertTrue(shows(button) && button.getText().length() > 0);
        }

        chooser.viewModel.articleCommand.execute();
        idle();
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, shadowOf(chooser).getNextStartedActivity()).setup().get();
        idle();
        assertTrue(shows(publish.binding.tvText));
        assertEquals(publish.getString(com.misaza.dna.R.string.post_button), publish.binding.tvText.getText().toString());
        int[] pager = new int[2];
        publish.binding.viewPager.getLocationInWindow(pager);
        assertTrue(shows(publish.binding.viewPager));
        assertEquals(publish.getWindow().getDecorView().getHeight(), pager[1] + publish.binding.viewPager.getHeight());
    }

    /** Shown, of a size above 0 and inside the window. */
    private static boolean shows(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight();
    }

    /** W6: closing an article not yet sent asks to save or discard it in a button's words; discard closes the screen. */
    @Test
    public void closingAnUnsentArticleOffersToDiscardIt() throws InterruptedException {
        PublishActivity activity = open("publish_type_post");
        FragmentPublishPostBinding binding = (FragmentPublishPostBinding) ((PublishPostFragment) activity.mFragments.get(0)).binding;
        binding.titleEditText.setText("没写完的草稿");
        binding.postEditor.new JsBridge(activity).txtContent("<p>草稿正文</p>", "草稿正文", 0, 0, 1);
        idle();

        activity.binding.btnClose.performClick();
        idle();
        Button discard = ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("Discard", discard.getText().toString());
        discard.performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    private PublishActivity open(String publishType) throws InterruptedException {
        GameAllForumListBean section = new GameAllForumListBean();
        section.setId(2);
        section.setName("综合讨论");
        section.setForumType(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class);
        intent.putExtra("is_publish_type", publishType);
        intent.putExtra("fromDiscuss", true);
        intent.putExtra("topicList", new Gson().toJson(Collections.singletonList("综合讨论,getForumId")));
        intent.putExtra("gameForumId", 2);
        intent.putExtra("gameEntity", section);
        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static ImageBean picture(String url) {
        ImageBean image = new ImageBean();
        image.setUrl(url);
        image.setPath("/sdcard/" + url.hashCode() + ".jpg");
        image.setWidth(300);
        image.setHeight(200);
        return image;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
