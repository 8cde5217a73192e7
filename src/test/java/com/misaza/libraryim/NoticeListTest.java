package com.misaza.libraryim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.misaza.TestApp.waitFor;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.dna.BuildConfig;
import com.misaza.librarycommon.common.entity.NoticeVosBean;
import com.misaza.libraryim.information.ui.fragment.InformationFragment;
import com.misaza.libraryim.information.ui.viewmodel.ReceivedLikeViewModel;
import com.misaza.server.Accounts;
import com.misaza.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import android.view.View;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.InformationRepository;

/**
 * The message centre's likes list (ReceivedLikeViewModel on user/notice/list): another user's like
 * of the signed-in user's post is listed as an unread notice, and opening it marks it read on the
 * server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NoticeListTest {

    @Rule
    public final TestApp server = new TestApp();

    @Test
    public void anotherUsersLikeIsListedAndOpeningItMarksItRead() throws Exception {
        Accounts accounts = server.store().accounts;
        Accounts.User me = accounts.create("13800000031");
        Accounts.User other = accounts.create("13800000032");
        other.userName = "other";
        String myToken = server.signIn(me);
        String otherToken = server.login(other).getToken();
        String published = post("forum/postPublish", myToken, "postTitle", "title", "content", "[]");
        String postId = published.replaceAll(".*\"postId\":\"(\\d+)\".*", "$1");
        post("forum/like", otherToken, "postId", postId, "likeType", "1", "operateType", "1");

        InformationRepository repository = new InformationRepository();
        ReceivedLikeViewModel viewModel = new ReceivedLikeViewModel(RuntimeEnvironment.getApplication(), repository);
        viewModel.onCreate();

        waitFor(() -> viewModel.items.size() == 1);
        NoticeVosBean notice = viewModel.items.get(0).entity.get();
        assertEquals(other.userId, notice.getSendUserId());
        assertEquals("other", notice.getSendUserName());
        assertEquals(1, notice.getDetailType());
        assertEquals(1, notice.getReadState());

        viewModel.onItemClick(0);

        waitFor(() -> ((Number) ((Map<?, ?>) repository.requestNoticeCount(1).blockingFirst().getData()).get("unReadCount")).intValue() == 0);
        assertEquals(0, viewModel.items.get(0).entity.get().getReadState());
    }

    /** The messages tab, signed in, shows its notice entries and, below them, the conversation list filling the rest at 360x780 dp. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    public void messagesTabShowsBothLists() {
        Accounts.User me = server.store().accounts.create("13800000033");
        me.userName = "me";
        server.signIn(me);
        InformationFragment tab = new InformationFragment();
        TestApp.show(tab);
        waitFor(() -> tab.binding.rvNotices.getAdapter() != null && tab.binding.rvNotices.getAdapter().getItemCount() > 0);
        tab.getView().requestLayout();
        waitFor(() -> tab.binding.rvNotices.getHeight() > 0);
        for (View list : new View[]{tab.binding.rvNotices, tab.binding.rvMessages}) {
            int[] at = new int[2];
            list.getLocationInWindow(at);
            assertTrue(list.isShown() && list.getHeight() > 0 && at[1] + list.getHeight() <= list.getRootView().getHeight());
        }
        assertTrue(tab.binding.rvMessages.getHeight() > tab.binding.getRoot().getHeight() / 3);
    }

    private static String post(String path, String token, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(BuildConfig.Base_Url + path).header("t", token).post(form.build()).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        assertTrue(body, body.contains("\"success\":true"));
        return body;
    }
}
