/*
 * Implements IShareToPlat on top of the Umeng social SDK. Each share method turns the library's
 * info entity into SDK media (UMImage, UMVideo, UMusic or UMWeb) and builds a ShareAction on the
 * info's activity. It maps the SharePlatType to SHARE_MEDIA, attaches a DefaultShareResultListener
 * and calls share(). This adapter is passed into that listener, so SDK results are mapped back
 * through exchangeThirdPlatToSharePlat. Every SImage goes through buildImage, which picks one
 * image source by priority.
 */
package com.misaza.sharestatistic.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.misaza.sharestatistic.entity.SDescription;
import com.misaza.sharestatistic.entity.SImage;
import com.misaza.sharestatistic.entity.ShareImageInfo;
import com.misaza.sharestatistic.entity.ShareMusicInfo;
import com.misaza.sharestatistic.entity.SharePlatType;
import com.misaza.sharestatistic.entity.ShareTextInfo;
import com.misaza.sharestatistic.entity.ShareUrlInfo;
import com.misaza.sharestatistic.entity.ShareVideoInfo;
import com.misaza.sharestatistic.inter.IShareToPlat;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;

public class DefaultShareToPlatImpl implements IShareToPlat<SHARE_MEDIA> {


    @Override
    public void shareText(ShareTextInfo info) {
        // buildImage returns null for a null thumb, and the check below keeps that null out of
        // withMedia.
        UMImage image = buildImage(info.getActivity(), info.getThumbImage());
        ShareAction shareAction = new ShareAction(info.getActivity());
        if(info.getThumbImage()!=null) {
            shareAction.withMedia(image);
        }
        // Text is always set here, even if empty; a null callback makes the listener fall back to
        // Toasts for success and cancel.
        shareAction.withText(info.getText())
                .setPlatform(exchangeSharePlatToThirdPlat(info.getPlatType()))
                .setCallback(new DefaultShareResultListener(this, info.getCallback()))
                .share();


    }

    @Override
    public void shareImage(ShareImageInfo info) {
        ShareAction shareAction = new ShareAction(info.getActivity());
        SImage[] imageArr = info.getShareImages();

        // A null array and an empty array both end in the same RuntimeException before any
        // ShareAction is sent.
        if (imageArr == null) {
            throw new RuntimeException("please config one pic at least for share!");
        }
        // With several images, the thumb image is ignored; only the single-image branch attaches a
        // thumb.
        if (imageArr.length > 1) {
            UMImage[] umImageArr = new UMImage[imageArr.length];
            for (int i = 0; i < imageArr.length; i++) {
                umImageArr[i] = buildImage(info.getActivity(), imageArr[i]);
            }
            shareAction.withMedias(umImageArr);
        } else if (imageArr.length == 1) {
            UMImage umImage = buildImage(info.getActivity(), imageArr[0]);

            if(info.getThumbImage()!=null) {
                UMImage thumbImga = buildImage(info.getActivity(),info.getThumbImage());
                umImage.setThumb(thumbImga);
            }
            shareAction.withMedia(umImage);
        } else {
            throw new RuntimeException("please config one pic at least for share!");
        }
        // Text is optional for images, unlike shareText.
        if (!TextUtils.isEmpty(info.getText())) {
            shareAction.withText(info.getText());
        }

        shareAction.setPlatform(exchangeSharePlatToThirdPlat(info.getPlatType()))
                .setCallback(new DefaultShareResultListener(this,info.getCallback()))
                .share();

    }

    @Override
    public void shareVideo(ShareVideoInfo info) {
        // The video URL is passed as is; title, thumb and description from SDescription are each
        // applied only when present or non-empty.
        UMVideo video = new UMVideo(info.getNetVideoUrl());
        SDescription shareDesc=info.getWithDesc();
        if(shareDesc!=null)
        {
            if(!TextUtils.isEmpty(shareDesc.getTitle()))
            video.setTitle(shareDesc.getTitle());

           if (shareDesc.getThumbImage()!=null) {
               video.setThumb(buildImage(info.getActivity(), shareDesc.getThumbImage()));
           }

           if(!TextUtils.isEmpty(shareDesc.getDescription())) {
               video.setDescription(shareDesc.getDescription());
           }
        }


        ShareAction shareAction = new ShareAction(info.getActivity());

        if (!TextUtils.isEmpty(info.getText())) {
            shareAction.withText(info.getText());
        }

        shareAction.setPlatform(exchangeSharePlatToThirdPlat(info.getPlatType()))
                .withMedia(video)
                .setCallback(new DefaultShareResultListener(this,info.getCallback()))
                .share();
    }

    @Override
    public void shareMusic(ShareMusicInfo info) {
        // Music shares attach no text; the play URL is required, and the jump URL below is set
        // only when non-empty.
        UMusic umusic = new UMusic(info.getMusicPlayUrl());
        SDescription shareDesc=info.getWithDesc();
        if(shareDesc!=null)
        {
            if(!TextUtils.isEmpty(shareDesc.getTitle()))
              umusic.setTitle(shareDesc.getTitle());
            if (shareDesc.getThumbImage()!=null) {
              umusic.setThumb(buildImage(info.getActivity(), shareDesc.getThumbImage()));
            }
            if(!TextUtils.isEmpty(shareDesc.getDescription())) {
                umusic.setDescription(shareDesc.getDescription());
            }

        }

        if(!TextUtils.isEmpty(info.getTargetJumpUrl())) {
            umusic.setmTargetUrl(info.getTargetJumpUrl());
        }

        ShareAction shareAction = new ShareAction(info.getActivity());
        shareAction.setPlatform(exchangeSharePlatToThirdPlat(info.getPlatType()))
                .withMedia(umusic)
                .setCallback(new DefaultShareResultListener(this,info.getCallback()))
                .share();
    }

    @Override
    public void shareUrl(ShareUrlInfo info) {

        // Web shares attach no text, only the UMWeb with its optional title, thumb and
        // description.
        UMWeb web = new UMWeb(info.getShareUrl());
        SDescription shareDesc=info.getWithDesc();
        if(shareDesc!=null)
        {
            if(!TextUtils.isEmpty(shareDesc.getTitle()))
                web.setTitle(shareDesc.getTitle());

            if (shareDesc.getThumbImage()!=null) {
                web.setThumb(buildImage(info.getActivity(), shareDesc.getThumbImage()));
            }

            if(!TextUtils.isEmpty(shareDesc.getDescription())) {
                web.setDescription(shareDesc.getDescription());
            }
        }


        ShareAction shareAction = new ShareAction(info.getActivity());
        shareAction.setPlatform(exchangeSharePlatToThirdPlat(info.getPlatType()))
                .setCallback(new DefaultShareResultListener(this, info.getCallback()))
                .withMedia(web)
                .share();
    }

    @Override
    public SHARE_MEDIA exchangeSharePlatToThirdPlat(SharePlatType platType) {
        // Starting from QQ makes null or any unlisted SharePlatType map to SHARE_MEDIA.QQ; for
        // example, null yields QQ.
        SHARE_MEDIA media = SHARE_MEDIA.QQ;
        if (platType == SharePlatType.QQ) {
            media = SHARE_MEDIA.QQ;
        } else if (platType == SharePlatType.QZONE) {
            media = SHARE_MEDIA.QZONE;
        } else if (platType == SharePlatType.WeChat) {
            media = SHARE_MEDIA.WEIXIN;
        } else if (platType == SharePlatType.WeChatCircle) {
            media = SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if (platType == SharePlatType.Weibo) {
            media = SHARE_MEDIA.SINA;
        }
        return media;
    }

    @Override
    public SharePlatType exchangeThirdPlatToSharePlat(SHARE_MEDIA platType) {
        // Any SHARE_MEDIA outside these five, or null, is reported to listeners as
        // SharePlatType.QQ.
        SharePlatType type=SharePlatType.QQ;
        if(platType==SHARE_MEDIA.QQ)
            type=SharePlatType.QQ;
        else if(platType== SHARE_MEDIA.WEIXIN)
            type=SharePlatType.WeChat;
        else if(platType== SHARE_MEDIA.WEIXIN_CIRCLE)
            type=SharePlatType.WeChatCircle;
        else if(platType== SHARE_MEDIA.SINA)
            type=SharePlatType.Weibo;
        else if(platType== SHARE_MEDIA.QZONE)
            type=SharePlatType.QZONE;

        return type;
    }

    /**
     * Picks the first usable source in this order: URL, bitmap, non-empty byte array, local file,
     * positive resource id. For an SImage with both a URL and a bitmap, the URL wins. It returns
     * null when simage is null or no source qualifies, for example when the resource id is 0.
     */
    private UMImage buildImage(Activity activity, SImage simage) {
        UMImage umimage = null;
        if (simage == null) {
            return umimage;
        }

        if (!TextUtils.isEmpty(simage.getImageUrl())) {
            umimage = new UMImage(activity,simage.getImageUrl());
        } else if (simage.getBitmap() != null) {
            umimage = new UMImage(activity,simage.getBitmap());
            // Only bitmap sources get QUALITY compression; the other sources keep the SDK's
            // default style.
            umimage.compressStyle= UMImage.CompressStyle.QUALITY;
        } else if (simage.getBytes() != null && simage.getBytes().length > 0) {
            umimage = new UMImage(activity,simage.getBytes());
        } else if (simage.getLocalFile() != null) {
            umimage = new UMImage(activity,simage.getLocalFile());
        } else if (simage.getResoureId() > 0) {
            umimage = new UMImage(activity,simage.getResoureId());
        }
        return umimage;
    }
}
