/*
 * Signs in one account before each test, then drives PublishActivity, opened either directly with
 * a section's extras (open) or through ChoosePublishTypeActivity (fromChooser). The fragment's
 * editors are fed through the editor's JsBridge, the image editor, the picker and real touch
 * events, and then the publish button is pressed. Each publish is checked by reading the post
 * back, either from a follower's feed or as the post detail from the repositories the injections
 * provide. The helpers all reach the fragment's binding through mFragments.get(0). idle, layout
 * and the ClickFilter reset before each click put Robolectric's main looper, the recycler layout
 * and the tap filter into a state where the next step can act.
 */
package com.misaza.dna.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.misaza.TestApp.waitFor;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaScannerConnection;
import android.provider.MediaStore;
import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Button;

import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.databinding.ActivityChoosePublishTypeBindingImpl;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.dna.R;
import com.misaza.dna.databinding.FragmentPublishPostBinding;
import com.misaza.dna.home.data.http.HomeInjection;
import com.misaza.dna.home.entity.PostDetailBean;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.trend.data.http.TrendInjection;
import com.misaza.dna.trend.ui.activity.ChoosePublishTypeActivity;
import com.misaza.dna.trend.ui.activity.PublishActivity;
import com.misaza.dna.trend.ui.fragment.PublishPostFragment;
import com.misaza.dna.userlogin.data.http.UserInjection;
import com.misaza.dna.userlogin.ui.viewmodel.SplashViewModel;
import com.misaza.imagepicker.activity.ImagePickerActivity;
import com.misaza.imagepicker.adapter.PickerViewHolder;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.entity.ImageBean;
import com.misaza.librarycommon.common.entity.ImageItem;
import com.misaza.librarycommon.common.router.RouterHelper;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.server.Accounts;
import com.misaza.server.Store;
import com.misaza.TestApp;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.ImagePicker;

/**
 * An article through the publish screen as a user drives it: PublishActivity opened from a section
 * (fromDiscuss), a title typed, the editor page reporting its content (a paragraph and a picture),
 * the publish button pressed; the post reaches the server and the post's page opens. A picture
 * post (pictures in the image editor and a description) the same way; from the chooser:
 * three picked pictures shown in a row, compressed and uploaded by the image editor, then published
 * with the post; a photo the picker's camera takes, the same way.
 * A finger on a section's name in the publish screen's section list chooses the section.
 * Closing an unsent article offers to discard it. A picture still uploading is left out of the
 * pictures read for sending and stays in the image editor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PublishScreenTest {

    @Rule
    public final TestApp server = new TestApp();
    /**
     * The signed-in author of every post made in these tests.
     */
    private Accounts.User me;

    @Before
    public void signIn() throws IOException {
        me = server.store().accounts.create("13800000071");
        me.userName = "作者";
        server.signIn(me);
    }

    @Test
    public void articleWrittenOnScreenIsPublished() throws InterruptedException {
        // publish_type_post puts the article editor in the pager's first fragment.
        PublishActivity activity = open("publish_type_post");
        PublishPostFragment fragment = (PublishPostFragment) activity.mFragments.get(0);
        FragmentPublishPostBinding binding = (FragmentPublishPostBinding) fragment.binding;

        binding.titleEditText.setText("屏幕上写的攻略");
        // The HTML holds a paragraph and a single image card, whose img-des attribute carries a
        // width, a height and an address. The published post is later expected to hold exactly one
        // image, matching this one card.
        String html = "<p>正文内容</p><div class=\"w-e_img-card\" data-module-name=\"img-card\" has-delete=\"true\" contenteditable=\"false\">"
                + "<img class=\"w_e_network_image\" img-des=\"300,200,http://x/a.jpg\" listen-img-load=\"true\" src=\"http://x/a.jpg\">"
                + "<span id=\"img-delete\" class=\"img-delete\">×</span></div><p><br></p>";
        // Calls the bridge method the editor's web page would call, passing the HTML, its plain
        // text and three integers. Afterwards the activity's isCanClickPublish must be true.
        binding.postEditor.new JsBridge(activity).txtContent(html, "正文内容", 0, 1, 1);
        idle();
        assertTrue(activity.isCanClickPublish);

        // tvText is the publish button. A started PostDetailActivity is the sign that the post was
        // accepted.
        activity.binding.tvText.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), detail.getComponent().getClassName());

        // A new account follows the author and is signed in, so the post shows in that account's
        // feed. The feed must hold exactly one post, whose id matches the detail intent's postId
        // extra.
        Accounts.User fan = server.store().accounts.create("13800000072");
        fan.follows.add(me.userId);
        server.signIn(fan);
        List<PostListBean> feed = TrendInjection.provideUserRepository().list(1, 20, fan.userId).blockingFirst().getData().getDynamic();
        assertEquals(1, feed.size());
        assertEquals(detail.getExtras().getLong("postId"), feed.get(0).getPostId());
        assertEquals("屏幕上写的攻略", feed.get(0).getPostTitle());
        // 2 is the section id that open() passed as gameForumId.
        assertEquals(2, feed.get(0).getGameForumId());
        assertNotNull(feed.get(0).getImgContent());
        assertEquals(1, feed.get(0).getImgContent().size());
    }

    @Test
    public void picturePostWithDescriptionIsPublished() throws InterruptedException {
        PublishActivity activity = open("publish_type_img");
        PublishPostFragment fragment = (PublishPostFragment) activity.mFragments.get(0);
        FragmentPublishPostBinding binding = (FragmentPublishPostBinding) fragment.binding;

        // Two pictures that already have addresses are added directly, with no upload step. The
        // feed then expects post type 3 and two images.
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

    /** The pictures read for sending leave out one still uploading, which stays in the image editor. */
    @Test
    public void pictureStillUploadingStaysInTheImageEditor() throws Exception {
        com.misaza.imageeditor.ImageEditor editor = new com.misaza.imageeditor.ImageEditor(RuntimeEnvironment.getApplication());
        ImageBean uploading = picture("http://x/2.jpg");
        // A null address marks the picture as not yet uploaded.
        uploading.setUrl(null);   // its upload has not answered yet
        editor.addImage(Arrays.asList(picture("http://x/1.jpg"), uploading));
        // getImageListContent(true) gives a JSON array that holds only the uploaded picture, while
        // getImageList still lists both: 2 in the editor, 1 read for sending.
        assertEquals(1, new JSONArray(editor.getImageListContent(true)).length());
        assertEquals(2, editor.getImageList().size());
    }

    /** The chooser shows the draft count and opens the article screen. */
    @Test
    public void chooserShowsDraftsAndOpensArticleScreen() throws InterruptedException {
        // Saves one draft through the repository first, so the chooser's title can end with "(1)".
        assertTrue(TrendInjection.provideUserRepository().draftSave("[]", "", "<p>草稿</p>", "草稿", 1, 268, 0).blockingFirst().isSuccess());
        ChoosePublishTypeActivity chooser = Robolectric.buildActivity(ChoosePublishTypeActivity.class).setup().get();
        // The title is filled in asynchronously; waitFor polls until the count appears.
        waitFor(() -> String.valueOf(chooser.binding.tvTitle.getText()).endsWith("(1)"));

        chooser.viewModel.articleCommand.execute();
        idle();
        Intent next = shadowOf(chooser).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), next.getComponent().getClassName());
        // The article command opens the publish screen with is_publish_type set to
        // publish_type_post, the same value open() uses.
        assertEquals("publish_type_post", next.getStringExtra("is_publish_type"));
    }

    /** The chooser's three buttons and the publish screen's bar show at 360x780 dp; its pager takes the rest; the title field has its hint. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    public void chooserAndPublishScreenShowTheirControls() throws InterruptedException {
        ChoosePublishTypeActivity chooser = Robolectric.buildActivity(ChoosePublishTypeActivity.class).setup().get();
        idle();
        ActivityChoosePublishTypeBindingImpl buttons = (ActivityChoosePublishTypeBindingImpl) chooser.binding;
        // The three mboundView text views are the chooser's buttons. Each must lie fully inside
        // the window and have text.
        for (TextView button : Arrays.asList(buttons.mboundView1, buttons.mboundView2, buttons.mboundView3)) {
            assertTrue(shows(button) && button.getText().length() > 0);
        }

        chooser.viewModel.articleCommand.execute();
        idle();
        // The chooser's started intent is used unchanged to build the publish screen, so the
        // screen opens exactly as a tap would open it.
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, shadowOf(chooser).getNextStartedActivity()).setup().get();
        idle();
        assertTrue(shows(publish.binding.tvText));
        assertEquals(publish.getString(com.misaza.dna.R.string.post_button), publish.binding.tvText.getText().toString());
        assertEquals(publish.getString(R.string.str_post_title_hint), ((FragmentPublishPostBinding) ((PublishPostFragment) publish.mFragments.get(0)).binding).titleEditText.getHint().toString());
        int[] pager = new int[2];
        publish.binding.viewPager.getLocationInWindow(pager);
        assertTrue(shows(publish.binding.viewPager));
        // The pager's top in the window plus its height must equal the decor view's height,
        // meaning the pager reaches the bottom of the window.
        assertEquals(publish.getWindow().getDecorView().getHeight(), pager[1] + publish.binding.viewPager.getHeight());
    }

    /** Shown, of a size above 0 and inside the window. */
    private static boolean shows(View view) {
        // getLocationInWindow gives the left and top in window pixels. The view counts as shown
        // only if it is visible, has a size above zero, and both its near and far corners fit
        // inside the root view. A view pushed off screen or collapsed to zero fails.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight();
    }

    /** Closing an article not yet sent asks to save or discard it in a button's words; discard closes the screen. */
    @Test
    public void closingAnUnsentArticleOffersToDiscardIt() throws InterruptedException {
        PublishActivity activity = open("publish_type_post");
        FragmentPublishPostBinding binding = (FragmentPublishPostBinding) ((PublishPostFragment) activity.mFragments.get(0)).binding;
        binding.titleEditText.setText("没写完的草稿");
        binding.postEditor.new JsBridge(activity).txtContent("<p>草稿正文</p>", "草稿正文", 0, 0, 1);
        idle();

        activity.binding.btnClose.performClick();
        idle();
        // The discard choice is the dialog's neutral button, and its label is checked as
        // "Discard".
        Button discard = ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("Discard", discard.getText().toString());
        discard.performClick();
        idle();
        // isFinishing after the click shows that discard closed the screen.
        assertTrue(activity.isFinishing());
    }

    /** The chooser's picture post; the picker hands over three pictures, which show in the editor's row and are uploaded. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    public void pickedPicturesAreUploadedAndPublished() throws Exception {
        PublishActivity activity = picturePost();
        // The picker intent that addTile returns is not started here. The selection is delivered
        // straight through ImagePicker's shared instance instead.
        addTile(activity);
        ImagePicker.getInstance().notifyImagesSelected(Arrays.asList(pictureFile("a.png"), pictureFile("b.png"), pictureFile("c.png")));
        RecyclerView tiles = TestApp.find(((FragmentPublishPostBinding) ((PublishPostFragment) activity.mFragments.get(0)).binding).imageEditor, RecyclerView.class);
        // Four children means three pictures plus the add tile. The fourth must also be fully
        // shown, so the row fits all four tiles at 360 dp.
        waitFor(() -> tiles.getChildCount() == 4 && shows(tiles.getChildAt(3)));   // the pictures and the add tile
        publishedWithUploads(activity, 3);
    }

    /** The picker from the picture post's add tile; a photo its camera cell takes is uploaded and published with the post. */
    @Test
    @Config(shadows = Scanner.class)
    public void photoTakenInThePickerIsPublished() throws Exception {
        // Registers an activity for the image capture action, so the picker's camera cell finds an
        // app to start. The camera permission is granted just below.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PublishActivity activity = picturePost();
        // The intent that addTile returns is used to build the picker itself.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, addTile(activity)).setup().get();
        layout(picker.binding.pickerView);
        TestApp.clearClickFilter();
        ((PickerViewHolder) picker.binding.pickerView.findViewHolderForAdapterPosition(0)).imageView.performClick();
        Intent shot = shadowOf(picker).getNextStartedActivity();
        // Writes a 60x40 PNG to the EXTRA_OUTPUT address the capture intent carries, as a camera
        // app would, before returning RESULT_OK to the picker.
        try (OutputStream out = picker.getContentResolver().openOutputStream(shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(picker).receiveResult(shot, Activity.RESULT_OK, null);
        publishedWithUploads(activity, 1);
    }

    /** The device's media scanner: reports each file scanned. */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        /**
         * Calls the listener at once for each path, on the caller's thread, with a file URI. Code
         * waiting on the scan therefore goes on without a real media scanner.
         */
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types, MediaScannerConnection.OnScanCompletedListener done) {
            for (String path : paths) {
                done.onScanCompleted(path, Uri.fromFile(new File(path)));
            }
        }
    }

    /** The chooser's picture post in a section that takes it, with a description. */
    private PublishActivity picturePost() throws Exception {
        // Marks the forum with id 2 as taking picture posts (isTrend 1) and leaves the other
        // forums' values as they are. This runs before fromChooser, so the game configuration it
        // loads already carries the change.
        for (Store.Forum forum : server.store().defaultGame().forums) {
            forum.isTrend = forum.id == 2 ? 1 : forum.isTrend;   // a section that takes picture posts
        }
        PublishActivity activity = fromChooser(true);
        FragmentPublishPostBinding binding = (FragmentPublishPostBinding) ((PublishPostFragment) activity.mFragments.get(0)).binding;
        // The section is chosen by a touch on its label. The bridge call then supplies the
        // description text.
        tapSection(binding, "综合讨论");
        binding.postEditor.new JsBridge(activity).txtContent("<p>两张图</p>", "两张图", 0, 0, 1);
        return activity;
    }

    /** A tap on the image editor's add tile; returns the picker it starts. */
    private static Intent addTile(PublishActivity activity) throws InterruptedException {
        // The image editor's RecyclerView holds the tiles, and its last child is the add tile.
        RecyclerView tiles = TestApp.find(((FragmentPublishPostBinding) ((PublishPostFragment) activity.mFragments.get(0)).binding).imageEditor, RecyclerView.class);
        layout(tiles);
        // Clears ClickFilter's shared last-tap time so this click isn't dropped for coming too
        // soon after an earlier one.
        TestApp.clearClickFilter();
        // clickable searches down into the tile for the first view with a click listener, because
        // the listener may sit on a child view rather than the tile.
        clickable(tiles.getChildAt(tiles.getChildCount() - 1)).performClick();
        idle();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePickerActivity.class.getName(), picker.getComponent().getClassName());
        return picker;
    }

    /** Once the editor has uploaded this many pictures, the publish button; the post holds each upload. */
    private static void publishedWithUploads(PublishActivity activity, int pictures) throws InterruptedException {
        FragmentPublishPostBinding binding = (FragmentPublishPostBinding) ((PublishPostFragment) activity.mFragments.get(0)).binding;
        // Counts only items whose image URL starts with "http", meaning their upload has returned
        // an address; local paths don't count. Publishing waits until exactly the given number of
        // pictures have been uploaded.
        waitFor(() -> binding.imageEditor.getImageList().stream().filter(item -> item.getImgUrl() != null && item.getImgUrl().startsWith("http")).count() == pictures);

        TestApp.clearClickFilter();
        activity.binding.tvText.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The -1 default makes a missing extra look up a post that does not exist, so the test
        // fails.
        long postId = shadowOf(activity).getNextStartedActivity().getLongExtra("postId", -1);
        PostDetailBean post = HomeInjection.provideUserRepository().getPostDetail(0, postId, 1).blockingFirst().getData().getPostDetail();
        // Serializes the content with Gson so each uploaded address can be searched for as a
        // substring. The content itself is used as the assertion message.
        String content = new Gson().toJson(post.getPostContent());
        for (ImageItem item : binding.imageEditor.getImageList()) {
            assertTrue(content, content.contains(item.getImgUrl()));
        }
    }

    /** The article screen from the chooser; a tap on a section's name chooses it, the post goes there. */
    @Test
    public void tapOnSectionNameChoosesTheSection() throws Exception {
        // false selects the chooser's article command.
        PublishActivity activity = fromChooser(false);
        FragmentPublishPostBinding binding = (FragmentPublishPostBinding) ((PublishPostFragment) activity.mFragments.get(0)).binding;
        binding.titleEditText.setText("版块里的攻略");
        binding.postEditor.new JsBridge(activity).txtContent("<p>正文</p>", "正文", 0, 0, 1);
        tapSection(binding, "攻略心得");
        idle();

        TestApp.clearClickFilter();
        activity.binding.tvText.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        long postId = shadowOf(activity).getNextStartedActivity().getLongExtra("postId", -1);
        // Expects 3, the section chosen by the tap, rather than the 2 that the other tests use.
        assertEquals(3, (int) HomeInjection.provideUserRepository().getPostDetail(0, postId, 1).blockingFirst().getData().getPostDetail().getGameForumId());
    }

    /** The publish screen as the chooser opens it, after the start stored the game's sections. */
    private PublishActivity fromChooser(boolean pictures) throws InterruptedException {
        // The media permissions are granted before the chooser, which opens the publish screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        RouterHelper.init(RuntimeEnvironment.getApplication());
        SplashViewModel start = new SplashViewModel(RuntimeEnvironment.getApplication(), UserInjection.provideUserRepository());
        // loadGameConfig stores the game configuration in SPUtils under GAME_CONFIG. Waiting until
        // it is there means the publish screen's section list has data to show.
        start.loadGameConfig();
        waitFor(() -> SPUtils.getObject(RuntimeEnvironment.getApplication(), Constants.GAME_CONFIG) != null);
        ChoosePublishTypeActivity chooser = Robolectric.buildActivity(ChoosePublishTypeActivity.class).setup().get();
        (pictures ? chooser.viewModel.imageCommand : chooser.viewModel.articleCommand).execute();
        idle();
        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class, shadowOf(chooser).getNextStartedActivity()).setup().get();
        idle();
        return activity;
    }

    /** A finger on the section's name in the section list. */
    private static void tapSection(FragmentPublishPostBinding binding, String name) {
        // secondRecyclerView lists the sections; it is laid out first so its rows exist.
        RecyclerView sections = binding.secondRecyclerView;
        layout(sections);
        for (int i = 0; i < sections.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) sections.getChildAt(i);
            View label = row.findViewById(R.id.item_tv);
            if (name.contentEquals(((TextView) label).getText())) {
                // Starts at the label's centre in the label's own coordinates, then adds each
                // ancestor's left and top up to, but not including, the row, giving a point in the
                // row's coordinates. For example, a 200x50 label at left 30 inside a container at
                // left 10 gives x = 100 + 30 + 10 = 140.
                float x = label.getWidth() / 2f, y = label.getHeight() / 2f;
                for (View v = label; v != row; v = (View) v.getParent()) {
                    x += v.getLeft();
                    y += v.getTop();
                }
                long now = SystemClock.uptimeMillis();
                // A down event and an up event 50 ms later at the same point make a tap that
                // passes through the row's own touch handling. Calling performClick on the label
                // would skip that path.
                row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails with the name when no row's label matches it.
        throw new AssertionError("no section " + name);
    }

    /** The view of the tile that takes the tap. */
    private static View clickable(View view) {
        // Searches depth first: returns the view itself if it has a listener, otherwise the first
        // child, in order, that has one or contains one, and null when none does.
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = clickable(((ViewGroup) view).getChildAt(i));
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The list's rows as a 360 dp wide screen shows them. */
    private static void layout(RecyclerView list) {
        // Rebinds, then measures and lays out 720 px wide (360 dp at xhdpi's factor of 2) and at
        // most 400 px high, so rows exist without a window size.
        list.getAdapter().notifyDataSetChanged();
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
    }

    /**
     * Writes a 60x40 PNG into the app's files folder and wraps its path and file URI in the
     * picker's bean type.
     */
    private static ImageDataBean pictureFile(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageDataBean picture = new ImageDataBean();
        picture.setImagePath(file.getPath());
        picture.setImageUri(Uri.fromFile(file));
        return picture;
    }

    /**
     * Sets the extras a section's screen passes: forum id 2 and its name, forumType 2, the topic
     * list and the section entity.
     */
    private PublishActivity open(String publishType) throws InterruptedException {
        GameAllForumListBean section = new GameAllForumListBean();
        section.setId(2);
        section.setName("综合讨论");
        section.setForumType(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class);
        intent.putExtra("is_publish_type", publishType);
        intent.putExtra("fromDiscuss", true);
        // topicList is a JSON array holding one string, the section name joined to a suffix with a
        // comma.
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
        // The local path comes from the address's hash code, so different addresses get different
        // paths. The fixed 300x200 size gives every picture the same dimensions.
        image.setPath("/sdcard/" + url.hashCode() + ".jpg");
        image.setWidth(300);
        image.setHeight(200);
        return image;
    }

    private static void idle() throws InterruptedException {
        // Five rounds of a 20 ms sleep followed by draining the main looper, about 100 ms in all.
        // This lets background work that posts back to the main thread land and run.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
