/*
 * Calls TrendRepository.getRecommend as a signed-in user against the test server and checks which
 * ids come back. Setup creates four accounts, records that me follows one of them, then signs in
 * as me. The test passes the shown user's id as a JSON history array with a count of 10 and blocks
 * on the first response. It expects the fresh user to be offered, and the shown user, the followed
 * user and the caller to be absent.
 */
package com.misaza.dna.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.trend.data.http.TrendInjection;
import com.misaza.dna.trend.data.http.TrendRepository;
import com.misaza.dna.trend.entity.RecomdBean;
import com.misaza.server.Accounts;
import com.misaza.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Collections;

/**
 * The follow feed's "users to follow" card: TrendViewModel.loadRecommendUsers' request through
 * TrendRepository and TrendApiService (user/getRecommend) against the server stand-in; the ids
 * already shown (history) are not offered again, nor users one follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FollowRecommendTest {

    @Rule
    public final TestApp server = new TestApp();
    private Accounts.User me;
    private Accounts.User shown;
    private Accounts.User followed;
    private Accounts.User fresh;

    @Before
    public void signIn() throws IOException {
        Accounts accounts = server.store().accounts;
        me = accounts.create("13800000041");
        shown = accounts.create("13800000042");
        followed = accounts.create("13800000043");
        fresh = accounts.create("13800000044");
        me.follows.add(followed.userId);
        // Signed in last, so the recommendation request is made as me.
        server.signIn(me);
    }

    @Test
    public void recommendationsLeaveOutShownAndFollowedUsers() {
        TrendRepository repository = TrendInjection.provideUserRepository();
        // Gson turns the one-element list into a one-element JSON array string, the form the
        // history parameter takes.
        String history = new Gson().toJson(Collections.singletonList(shown.userId));
        TimeBasicResponse<RecomdBean> response = repository.getRecommend(history, 10).blockingFirst();
        // The response's message becomes the failure text if the call did not succeed.
        assertTrue(response.getMsg(), response.isSuccess());
        RecomdBean bean = response.getData();
        assertTrue(bean.getRecommendIds().contains(fresh.userId));
        assertFalse(bean.getRecommendIds().contains(shown.userId));
        assertFalse(bean.getRecommendIds().contains(followed.userId));
        assertFalse(bean.getRecommendIds().contains(me.userId));
        // Ids and user objects come as parallel lists, one user per id.
        assertEquals(bean.getRecommendIds().size(), bean.getRecommendUsers().size());
    }
}
