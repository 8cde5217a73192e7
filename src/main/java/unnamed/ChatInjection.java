/*
 * Builds a new Retrofit client for the IM backend on each provideRepository call and hands its
 * ChatApi to ChatRepository. Because that repository is a singleton, only the first call's client
 * is kept until destroyInstance.
 */
package unnamed;

import android.text.TextUtils;

import com.misaza.basiclib.utils.BuildConfigUtils;
import com.misaza.librarycommon.usercenter.UserCenter;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The chat repository on a Retrofit of the IM backend: the HTTP address of Base_IM_Url (ws -> http,
 * wss -> https), with the user's token in the "t" header.
 */
public class ChatInjection {

    public static ChatRepository provideRepository() {
        return ChatRepository.getInstance(retrofit().create(ChatRepository.ChatApi.class));
    }

    /** The IM backend's HTTP base address. */
    public static String imHttpUrl() {
        String url = BuildConfigUtils.getValue("Base_IM_Url");
        if (url.startsWith("wss://")) {
            url = "https://" + url.substring(6);
        } else if (url.startsWith("ws://")) {
            url = "http://" + url.substring(5);
        }
        // Retrofit rejects a base URL whose path does not end in "/", hence the appended slash.
        return url.endsWith("/") ? url : url + "/";
    }

    private static Retrofit retrofit() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The token is read per request, so a login or logout after the client is
                    // built changes the header. An empty or null token sends no header at all.
                    String token = UserCenter.getInstance().getToken();
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header("t", token).build();
                    }
                    return chain.proceed(request);
                })
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(imHttpUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
