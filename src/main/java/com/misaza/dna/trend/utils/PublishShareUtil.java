/*
 * Builds share data for the publish screen from an optional JSON string and an optional image Uri.
 * It parses the string into PublishShareDataBean, adds an image or link item and a text item as
 * EditItem entries, serializes them back into the bean, and hands the bean's JSON to the callback.
 * An image share measures the image on a new background thread. A link share completes before the
 * method returns.
 */
package com.misaza.dna.trend.utils;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.misaza.dna.trend.entity.PublishShareDataBean;
import com.misaza.dna.trend.listener.BuildShareCallBack;
import com.misaza.librarycommon.common.entity.ContentLink;
import com.misaza.librarycommon.common.entity.EditItem;
import com.misaza.librarycommon.utils.compresshelper.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 构建分享的数据
 */
public class PublishShareUtil {

    /**
     * Share-type constants; this file only declares them.
     */
    public static final int SharePublishTypePost = 1;
    public static final int SharePublishTypePostImg = 2;

    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The callback runs only when an image Uri is given, or when the parsed bean has a url. When
     * neither is present, nothing is delivered.
     */
    public static void buildPublishShareString(Activity activity, Uri uri, String shareString, BuildShareCallBack callBack) {
        List<EditItem> publishShareItemDataBeans = new ArrayList<>();
        PublishShareDataBean publishShareDataBean;
        if (ObjectUtils.isNotEmpty(shareString)) {
            publishShareDataBean = GsonUtils.fromJson(shareString, PublishShareDataBean.class);
        } else {
            publishShareDataBean = new PublishShareDataBean();
        }
        // The game id is set to 268 whether or not the bean was parsed from JSON, so a value from
        // the string is overwritten.
        publishShareDataBean.setGameId(268);
        if (uri != null) {
            publishShareDataBean.setUri(uri.toString());
            // ImageUtil.getImageSize runs off the calling thread, and the callback is invoked from
            // that worker thread rather than the main thread. Callers must switch threads
            // themselves before touching views.
            new Thread(() -> {
                int[] imageSize = ImageUtil.getImageSize(activity, uri);
                // The image item is added only when the size comes back as exactly two values,
                // width then height. A text item can still follow without it.
                if (imageSize != null && imageSize.length == 2) {
                    EditItem item = buildImageItem(uri, imageSize);
                    publishShareItemDataBeans.add(item);
                }
                if (!TextUtils.isEmpty(publishShareDataBean.getContent())) {
                    EditItem text = buildTextItem(publishShareDataBean.getContent());
                    publishShareItemDataBeans.add(text);
                }
                if (callBack != null) {
                    publishShareDataBean.setPublishShareImage(new Gson().toJson(publishShareItemDataBeans));
                    callBack.publishShareData(new Gson().toJson(publishShareDataBean));
                }
            }).start();
        } else if (!TextUtils.isEmpty(publishShareDataBean.getUrl())) {
            EditItem item = buildLinkItem(publishShareDataBean.getUrl(),publishShareDataBean.getUrlDes());
            publishShareItemDataBeans.add(item);
            if (!TextUtils.isEmpty(publishShareDataBean.getContent())) {
                EditItem text = buildTextItem(publishShareDataBean.getContent());
                publishShareItemDataBeans.add(text);
            }
            if (callBack != null) {
                publishShareDataBean.setPublishShareLink(new Gson().toJson(publishShareItemDataBeans));
                callBack.publishShareData(new Gson().toJson(publishShareDataBean));
            }
        }
    }

    private static EditItem buildImageItem(Uri uri, int[] size) {
        EditItem item = new EditItem();
        // Item types used here: 1 is text, 2 is an image and 3 is a link.
        item.setType(2);
        item.setUri(uri.toString());
        item.setWidth(size[0]);
        item.setHeight(size[1]);
        return item;
    }

    private static EditItem buildLinkItem(String url,String linkTitle) {
        EditItem item = new EditItem();
        item.setType(3);
        ContentLink contentLink = new ContentLink();
        // A shared web link carries only its url and title; the post id stays null and the topic
        // id is 0.
        contentLink.setPostId(null);
        contentLink.setTopicId(0);
        contentLink.setUrl(url);
        contentLink.setTitle(linkTitle);
        item.setContentLink(contentLink);
        return item;
    }

    private static EditItem buildTextItem(String content) {
        EditItem item = new EditItem();
        item.setType(1);
        item.setContent(content);
        return item;
    }

}
