/*
 * Generic over the SDK's platform type ThirdPlat. Each of the five share methods takes an entity
 * describing one kind of content. The two exchange methods translate between SharePlatType and
 * ThirdPlat in both directions, so SDK results can be reported in library terms.
 */
package com.misaza.sharestatistic.inter;

import com.misaza.sharestatistic.entity.ShareImageInfo;
import com.misaza.sharestatistic.entity.ShareMusicInfo;
import com.misaza.sharestatistic.entity.SharePlatType;
import com.misaza.sharestatistic.entity.ShareTextInfo;
import com.misaza.sharestatistic.entity.ShareUrlInfo;
import com.misaza.sharestatistic.entity.ShareVideoInfo;

/***************************************
 *
 * desc:
 * 分享到各平台接口,类似于分享适配器,适配多平台
 ***************************************/
public interface IShareToPlat<ThirdPlat>   {

    void shareText(ShareTextInfo shareTextInfo);

    void shareImage(ShareImageInfo shareImageInfo);

    void shareVideo(ShareVideoInfo shareVideoInfo);

    void shareMusic(ShareMusicInfo shareMusicInfo);

    void shareUrl(ShareUrlInfo shareUrlInfo);

    ThirdPlat exchangeSharePlatToThirdPlat(SharePlatType platType);

    SharePlatType exchangeThirdPlatToSharePlat(ThirdPlat thirdPlat);
}
