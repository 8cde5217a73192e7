/*
 * Exercises PublishPostViewModel and SelectTopicViewModel against the test server under
 * Robolectric. newViewModel fixes the title, the topic and the section from forum() before each
 * publish. The tests then set imageCount and call publish, and success is observed when
 * ui.postIdEvent gets a value. Results are checked by signing in as a follower and listing their
 * feed through TrendRepository.list, which reads back what the server stored. The topic test
 * drives the screen's text watcher as typing would, and the upload test writes a real JPEG file
 * for uploadImages to compress and send.
 */
package com.misaza.dna.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.misaza.TestApp.waitFor;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.trend.data.http.TrendInjection;
import com.misaza.dna.trend.entity.UploadImageBean;
import com.misaza.dna.trend.entity.TrendPostBean;
import com.misaza.dna.trend.ui.viewmodel.PublishPostViewModel;
import com.misaza.dna.trend.ui.viewmodel.SelectTopicViewModel;
import com.misaza.librarycommon.common.entity.ImageBean;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.server.Accounts;
import com.misaza.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Writing a post through PublishPostViewModel (title, rich-text content, section and
 * topics) and choosing topics through SelectTopicViewModel, against the server stand-in; the post
 * then shows in a follower's follow feed (forum/dynamic/list).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PublishPostTest {

    @Rule
    public final TestApp server = new TestApp();
    private Application app;
    private Accounts.User me;
    private Accounts.User fan;

    @Before
    public void signIn() throws IOException {
        app = RuntimeEnvironment.getApplication();
        Accounts accounts = server.store().accounts;
        me = accounts.create("13800000051");
        me.userName = "作者";
        fan = accounts.create("13800000052");
        // The fan follows the author, so anything the author publishes appears in the fan's feed.
        fan.follows.add(me.userId);
        server.signIn(me);
    }

    @Test
    public void textPostWithSectionAndTopicReachesFollowersFeed() throws InterruptedException {
        PublishPostViewModel viewModel = newViewModel();
        // With an image count of 0 the same post is refused in the next test; 1 lets it through
        // for this section.
        viewModel.imageCount = 1;
        // The first argument is the content as a JSON list holding one text block; the second is
        // the same content as HTML.
        viewModel.publish("[{\"contentType\":1,\"content\":\"正文\"}]", "<p>正文</p>");
        waitFor(() -> viewModel.ui.postIdEvent.getValue() != null);

        server.signIn(fan);
        TrendPostBean feed = TrendInjection.provideUserRepository().list(1, 20, fan.userId).blockingFirst().getData();
        assertEquals(1, feed.getDynamic().size());
        PostListBean post = feed.getDynamic().get(0);
        // postIdEvent carries the id as a string, so the numeric post id is converted before
        // comparing.
        assertEquals(viewModel.ui.postIdEvent.getValue(), String.valueOf(post.getPostId()));
        assertEquals("我的攻略", post.getPostTitle());
        // Forum id 2 comes from forum() passed in newViewModel.
        assertEquals(2, post.getGameForumId());
        assertEquals("新手攻略", post.getTopics().get(0).getTopicName());
    }

    @Test
    public void pictureSectionRefusesTextPostWithoutImage() throws InterruptedException {
        PublishPostViewModel viewModel = newViewModel();
        viewModel.imageCount = 0;
        viewModel.publish("[{\"contentType\":1,\"content\":\"正文\"}]", "<p>正文</p>");
        // A refusal sets no event to wait for, so the test sleeps to let background work finish,
        // then drains the main looper before checking that no id arrived.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(viewModel.ui.postIdEvent.getValue());

        server.signIn(fan);
        // An empty feed confirms the refused post never reached the server.
        assertTrue(TrendInjection.provideUserRepository().list(1, 20, fan.userId).blockingFirst().getData().getDynamic().isEmpty());
    }

    @Test
    public void topicScreenListsAndSearchesTopics() throws InterruptedException {
        SelectTopicViewModel viewModel = new SelectTopicViewModel(app, TrendInjection.provideUserRepository());
        // Game id 268 matches the game of forum().
        viewModel.initialize(app, forum(), null, 268, new ArrayList<>(), true);
        // The server's store supplies three recommended topics for this game.
        waitFor(() -> viewModel.recommendTopics.size() == 3);
        // Simulates typing the two-character query; the last argument, 2, is the count of new
        // characters, equal to the query's length.
        viewModel.searchTextWatcher.onTextChanged("同人", 0, 0, 2);
        waitFor(() -> viewModel.recommendTopics.size() == 1);
        assertEquals("同人作品", viewModel.recommendTopics.get(0).entity.get().getTopicName());
    }

    @Test
    public void pictureInsertedInArticleIsCompressedAndUploaded() throws Exception {
        File picture = new File(app.getFilesDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40x30 bitmap, so the uploaded image's reported size can be compared with it.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PublishPostViewModel viewModel = newViewModel();
        // Source path and compressed-output path are both the picked file; the third argument
        // names the compressed file that the result must carry back.
        viewModel.uploadImages(Collections.singletonList(new UploadImageBean(picture.getPath(), picture.getPath(), "compressed1.jpg")));
        waitFor(() -> viewModel.ui.imageUploaded.getValue() != null);
        ImageBean uploaded = viewModel.ui.imageUploaded.getValue();
        assertTrue(uploaded.getUrl() != null && !uploaded.getUrl().isEmpty());
        assertEquals(40, uploaded.getWidth());
        assertEquals(30, uploaded.getHeight());
        assertEquals("compressed1.jpg", uploaded.getCompressFileName());
    }

    private PublishPostViewModel newViewModel() {
        PublishPostViewModel viewModel = new PublishPostViewModel(app, TrendInjection.provideUserRepository());
        viewModel.postType2 = 1;
        viewModel.setTitleInfo("我的攻略", false, "");
        // Topic list, the string "1", game id 268, forum id 2 and the forum entity; the ids agree
        // with forum().
        viewModel.setTopicData(new ArrayList<>(Collections.singletonList("新手攻略")), "1", 268, 2, forum());
        return viewModel;
    }

    /**
     * Section shared by both view models: id 2, forum type 2, in game 268.
     */
    private static GameForumListBean forum() {
        GameForumListBean forum = new GameForumListBean();
        forum.setId(2);
        forum.setName("综合讨论");
        forum.setForumType(2);
        forum.setGameId(268);
        return forum;
    }
}
