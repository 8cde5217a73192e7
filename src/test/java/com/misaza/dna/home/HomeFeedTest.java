/*
 * Exercises the home feed's rows in two ways: through a DiscussAreaViewModel that loads from the
 * TestApp server rule, and by binding hand-built posts straight into each generated row layout.
 * The like test publishes as one account and likes as another, then checks the row's state before
 * and after a reload. The binding tests need no server data: post() builds a PostListBean from
 * JSON with a chosen number of pictures, and each row view model goes into its matching binding.
 * row() finds the first PostItemViewModel5 among the list's items and returns null until one has
 * loaded.
 */
package com.misaza.dna.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.misaza.TestApp.waitFor;
import static com.misaza.TestApp.publish;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.databinding.OffItemOneverImgBinding;
import com.misaza.dna.databinding.OffItemOneverImgBindingImpl;
import com.misaza.dna.databinding.OffItemTextBinding;
import com.misaza.dna.databinding.OffItemTextBindingImpl;
import com.misaza.dna.databinding.OffItemThreeImgBinding;
import com.misaza.dna.databinding.OffItemTwoImgBinding;
import com.misaza.dna.databinding.OffItemVideoBinding;
import com.misaza.dna.home.data.http.HomeInjection;
import com.misaza.dna.home.entity.ImgContentEntity;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.home.ui.discussviewmodel.DiscussAreaViewModel;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.server.Accounts;
import com.misaza.server.Store;
import com.misaza.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.PostItemViewModel;
import unnamed.PostItemViewModel2;
import unnamed.PostItemViewModel4;
import unnamed.PostItemViewModel5;
import unnamed.PostItemViewModel6;

/**
 * The home feed's section list (DiscussAreaViewModel, as DiscussAreaFragment drives it) shows a
 * text post as its feed row (PostItemViewModel5), and the row's like goes through the login gate
 * to forum/like on the server stand-in and back into the row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HomeFeedTest {

    @Rule
    public final TestApp server = new TestApp();
    private Accounts accounts;

    @Before
    public void start() throws IOException {
        // Taken from the rule's store in each setup, so every test creates its users in the store
        // that rule has just prepared.
        accounts = server.store().accounts;
    }

    @Test
    public void sectionFeedShowsATextPostAndLikesIt() {
        Store.Game game = server.store().defaultGame();
        // Two separate accounts: the author publishes the post and the reader, signed in
        // afterwards, is the one who likes it.
        Accounts.User author = accounts.create("13800000071");
        author.userName = "user" + author.userId;
        server.signIn(author);
        publish("hello feed");
        // the like's login gate (IdentityAuth) wants a user with a name
        Accounts.User reader = accounts.create("13800000072");
        reader.userName = "user" + reader.userId;
        server.signIn(reader);

        // The repository comes from HomeInjection, so the list loads through the same HTTP path
        // the app uses against the rule's server.
        DiscussAreaViewModel viewModel = new DiscussAreaViewModel(RuntimeEnvironment.getApplication(), HomeInjection.provideUserRepository());
        viewModel.setupForum(2, 1, game.gameId, "综合讨论", game.gameName, "", null, 1);
        viewModel.loadPostList(false, false);
        // Loading is asynchronous; waitFor polls until a text-post row has been added to items.
        waitFor(() -> row(viewModel) != null);

        PostItemViewModel5 row = row(viewModel);
        assertEquals("hello feed", row.post.get().getPostTitle());
        assertFalse(row.isLiked.get());

        // The like button is handed to the row before the like is sent, and the server's reply
        // comes back asynchronously, hence the wait on isLiked.
        row.likeClickCommand.execute(new CustomLikeButton(RuntimeEnvironment.getApplication()));
        row.longClickCommand.execute();
        waitFor(row.isLiked::get);
        // The count goes from 0 to 1, and its text form reads "1".
        assertEquals(1, row.likeCount.get());
        assertNotNull(row.likeCountText.get());
        assertEquals("1", row.likeCountText.get());

        // A second tap takes the like back, on the server too.
        row.longClickCommand.execute();
        waitFor(() -> !row.isLiked.get());
        assertEquals(0, row.likeCount.get());
        // A reload builds new row objects, so the wait asks for a row that is not the old
        // instance; its isLiked then comes from freshly loaded server data, which shows the unlike
        // reached the server.
        viewModel.loadPostList(false, false);
        waitFor(() -> row(viewModel) != null && row(viewModel) != row);
        assertFalse(row(viewModel).isLiked.get());
    }

    /** Each row shape of the feed (text, one, two and three pictures, video) binds its post and shows its topics. */
    @Test
    public void everyRowShapeBinds() {
        // The view model only serves as the rows' owner here; nothing is loaded through it.
        DiscussAreaViewModel area = new DiscussAreaViewModel(RuntimeEnvironment.getApplication(), HomeInjection.provideUserRepository());
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Parent becomes the content of a set-up activity, so the rows are attached to a window
        // when they are measured, laid out and run their posted work.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(parent);
        OffItemTextBinding text = OffItemTextBinding.inflate(inflater, parent, false);
        text.setData(new PostItemViewModel5(area, "area", post(0), 0, false));
        OffItemOneverImgBinding one = OffItemOneverImgBinding.inflate(inflater, parent, false);
        one.setItem(new PostItemViewModel4(area, "area", post(1), 0, false));
        OffItemTwoImgBinding two = OffItemTwoImgBinding.inflate(inflater, parent, false);
        two.setViewModel(new PostItemViewModel(area, "area", post(2), 0, false));
        OffItemThreeImgBinding three = OffItemThreeImgBinding.inflate(inflater, parent, false);
        three.setViewModel(new PostItemViewModel6(area, "area", post(3), 0, false));
        OffItemVideoBinding video = OffItemVideoBinding.inflate(inflater, parent, false);
        // The video row reuses post(0), a post with no pictures.
        video.setVideoItem(new PostItemViewModel2(area, "area", post(0), 0, false));
        for (ViewDataBinding binding : new ViewDataBinding[]{text, one, two, three, video}) {
            binding.executePendingBindings();
            parent.addView(binding.getRoot());
        }
        // Width is fixed at 1080 and height capped at 1920; layout then uses the measured height,
        // and idling the main looper runs any work the bindings posted.
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        parent.layout(0, 0, 1080, parent.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
        // Bound again once laid out, the row has the width to show its topic chip.
        text.setData(text.getData());
        text.executePendingBindings();
        shadowOf(Looper.getMainLooper()).idle();
        // The topic chip container holds one child, matching the single topic in post()'s JSON.
        assertEquals(1, ((ViewGroup) ((OffItemTextBindingImpl) text).mboundView13.getChildAt(0)).getChildCount());
        // "u" is the userName from post()'s JSON.
        assertEquals("u", text.nameText.getText().toString());
        assertTrue(two.getViewModel().firstImage != null && three.getViewModel().firstImageView != null);
    }

    /** A one-picture row shows its author in a feed; on a user's own post list (mode 1) it shows the time instead. */
    @Test
    public void onePictureRowShowsTheAuthorOnlyInFeeds() {
        DiscussAreaViewModel area = new DiscussAreaViewModel(RuntimeEnvironment.getApplication(), HomeInjection.provideUserRepository());
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        OffItemOneverImgBindingImpl feed = (OffItemOneverImgBindingImpl) OffItemOneverImgBinding.inflate(inflater);
        // Mode 0 with tag "area" is the feed case, where the author block is shown.
        feed.setItem(new PostItemViewModel4(area, "area", post(1), 0, false));
        feed.executePendingBindings();
        assertEquals(View.VISIBLE, feed.rlContent.getVisibility());
        assertEquals("u", feed.tvName.getText().toString());
        OffItemOneverImgBindingImpl own = (OffItemOneverImgBindingImpl) OffItemOneverImgBinding.inflate(inflater);
        // Mode 1 is the user's own post list: the author block is hidden and the title view shows
        // the post's showTime, "now".
        own.setItem(new PostItemViewModel4(area, "mine", post(1), 1, false));
        own.executePendingBindings();
        assertEquals(View.GONE, own.rlContent.getVisibility());
        assertEquals(View.VISIBLE, own.titleView.getVisibility());
        assertEquals("now", own.titleView.getText().toString());
    }

    /**
     * Every post shares postId 1, userName "u", showTime "now" and one topic; only the pictures
     * vary, e.g. post(3) gets three 100x100 images and imgCount 3, while post(0) keeps an empty
     * list and count 0.
     */
    private static PostListBean post(int pictures) {
        Gson gson = new Gson();
        PostListBean post = gson.fromJson("{\"postId\":1,\"postTitle\":\"t\",\"postContent\":\"c\",\"userName\":\"u\","
                + "\"userId\":\"2\",\"showTime\":\"now\",\"imgContent\":[],\"topics\":[{\"topicId\":1,\"topicName\":\"t\"}]}", PostListBean.class);
        List<ImgContentEntity> images = new ArrayList<>();
        for (int i = 0; i < pictures; i++) {
            images.add(gson.fromJson("{\"url\":\"http://x/a.png\",\"imgWidth\":100,\"imgHeight\":100}", ImgContentEntity.class));
        }
        // The JSON's empty imgContent is replaced, so imgContent and imgCount always agree on the
        // picture count.
        post.setImgContent(images);
        post.setImgCount(pictures);
        return post;
    }

    private static PostItemViewModel5 row(DiscussAreaViewModel viewModel) {
        for (MultiItemViewModel item : viewModel.items) {
            if (item instanceof PostItemViewModel5) {
                return (PostItemViewModel5) item;
            }
        }
        // Null while the list holds no text row yet, which is the condition the waits above poll
        // on.
        return null;
    }
}
