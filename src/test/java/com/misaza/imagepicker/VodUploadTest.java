/*
 * Fetches a VOD upload token through the trend repository as a signed-in user and configures
 * OssUploadUtil with it. It then uploads a 200 KiB temporary file and checks three things: that
 * the callback reported progress and exactly one success, that the upload video id equals the
 * token's, and that the server's store holds the same bytes.
 */
package com.misaza.imagepicker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.misaza.TestApp.waitFor;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.dna.trend.data.http.TrendInjection;
import com.misaza.librarycommon.ossupload.OssUploadUtil;
import com.misaza.librarycommon.ossupload.bean.VideoDataBean;
import com.misaza.librarycommon.ossupload.bean.VodTokenBean;
import com.misaza.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.Rule;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import unnamed.UploadCallback;

/**
 * The video upload: the token of forum/getVodToken (TrendRepository) configures OssUploadUtil, whose
 * VOD client sends the video to the upload address the server stand-in handed out; the callback
 * hears progress and success, the video id is the token's, and the server holds the file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VodUploadTest {

    @Rule
    public final TestApp server = new TestApp();

    @Before
    public void signIn() throws Exception {
        // The token request runs after this sign-in, so it carries that user's session.
        server.signIn("13800000071");
    }

    @Test
    public void videoReachesTheServerWithTheTokensVideoId() throws Exception {
        // blockingFirst waits for the first emission of the repository's observable.
        TimeBasicResponse<VodTokenBean> response = TrendInjection.provideUserRepository()
                .getVodToken("clip.mp4", "clip.mp4").blockingFirst();
        assertTrue(response.getMsg(), response.isSuccess());
        VodTokenBean token = response.getData();

        File video = File.createTempFile("clip", ".mp4");
        // The file is 200 * 1024 = 204800 bytes. The byte cast wraps i, so values run 0..127,
        // -128..-1 and the pattern repeats every 256 bytes, which lets a misplaced chunk show up
        // in the comparison.
        byte[] bytes = new byte[200 * 1024];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) i;
        }
        Files.write(video.toPath(), bytes);
        VideoDataBean bean = new VideoDataBean();
        bean.setVideoPath(video.getAbsolutePath());

        // state[0] counts successes and state[1] keeps the last progress value. Arrays are used
        // because the anonymous callback can only capture effectively final locals.
        int[] state = {0, 0};
        String[] failure = {null};
        OssUploadUtil util = OssUploadUtil.getInstance(RuntimeEnvironment.getApplication());
        util.ossConfigInit(token);
        util.ossAsyncUpload(bean, new UploadCallback() {
            @Override
            public void onUploadFailed(String errorMsg) {
                failure[0] = errorMsg;
            }

            @Override
            public void onUploadSucceeded() {
                state[0]++;
            }

            @Override
            public void onUploadRetry() {
                // A retry is recorded as a failure, so the wait below ends and the null-failure
                // assert reports it.
                failure[0] = "token expired";
            }

            @Override
            public void onUploadProgress(int progress) {
                state[1] = progress;
            }
        });
        // Waits until the upload either succeeded or failed.
        waitFor(() -> state[0] != 0 || failure[0] != null);

        assertEquals(null, failure[0]);
        assertEquals(1, state[0]);
        assertTrue(state[1] > 0);
        // After the upload, the static OSS_UPLOAD_VIDEO must hold the token's video id.
        assertEquals(token.getVideoId(), OssUploadUtil.OSS_UPLOAD_VIDEO);
        assertNotNull(server.store().vodUploads.get(token.getVideoId()));
        assertArrayEquals(bytes, server.store().vodUploads.get(token.getVideoId()).file);
    }
}
