/*
 * Turns server-described jump targets into Activity launches. jump reads a JumpPageEntity and,
 * after an optional login check, opens a web page or an activity named by class, adding extras by
 * target. jumpNew takes an ad's subtype, content id and H5 url and maps subtypes 1 to 7 onto fixed
 * activities. Where a login is needed and no token is stored, both call LoginUtils.oneLogin() and
 * start nothing.
 */
package com.misaza.dna.common;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.dna.common.webactivity.InternalTokenWebActivity;
import com.misaza.dna.home.entity.JumpPageEntity;
import com.misaza.dna.home.ui.activity.HomeDiscusAreaActivity;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.usergrowing.ui.activity.GoldDrawDetailActivity;
import com.misaza.dna.usergrowing.ui.activity.GoldMallActivity;
import com.misaza.dna.usergrowing.ui.activity.GoldRealDetailActivity;
import com.misaza.dna.usergrowing.ui.activity.LuckyDrawActivity;
import com.misaza.dna.userlogin.utils.LoginUtils;
import com.misaza.librarycommon.usercenter.UserCenter;

public class JumpPageUtil {

    /**
     * 页面跳转
     */
    public static void jump(Activity context, JumpPageEntity mJumpPageEntity) {
        //需登录但没登录，唤起登录
        if (mJumpPageEntity.getIsNeedToken() == 1) {
            // Only entities flagged isNeedToken == 1 are checked; an empty or null token starts
            // one-click login and stops here.
            if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                LoginUtils.oneLogin();
                return;
            }
        }

        // Type 2 opens the web page in InternalTokenWebActivity, type 1 opens a named activity,
        // and any other type does nothing.
        if (mJumpPageEntity.getType() == 2) {
            Intent intent = new Intent(context, InternalTokenWebActivity.class);
            intent.putExtra("url", mJumpPageEntity.getH5Url());
            context.startActivity(intent);
        } else if (mJumpPageEntity.getType() == 1) {
            Intent intent = new Intent();
            Bundle b = new Bundle();

            // The component pairs this app's package with the class name from the entity. The
            // switch below adds extras only for the three names it knows; other names get just
            // userId.
            intent.setComponent(new ComponentName(context, mJumpPageEntity.getActName()));
            switch (mJumpPageEntity.getActName()) {
                case "com.misaza.dna.home.ui.activity.PostDetailActivity"://帖子详情页
                    if (mJumpPageEntity.getParam() != null) {
                        // If postId is not a number, the Bundle is not attached, yet the page
                        // still opens without a postId.
                        try {
                            b.putLong("postId", Long.parseLong(mJumpPageEntity.getParam().getPostId()));
                            intent.putExtras(b);
                        } catch (Exception e) {

                        }
                    }
                    break;
                case "com.misaza.dna.home.ui.activity.HomeDiscusAreaActivity"://话题列表页
                    if (mJumpPageEntity.getParam() != null) {
                        b.putInt("topicId", mJumpPageEntity.getParam().getTopicId());
                        intent.putExtras(b);
                    }
                    break;


                // The medal page reads the header URL from SPUtils and the name and signature from
                // the stored login response, and gets requestType 1.
                case "com.misaza.dna.usergrowing.ui.activity.MedalOverviewActivity"://我的勋章页
                    intent.putExtra("userHeader", SPUtils.getInstance().getString("SET_HEAD_URL"));
                    intent.putExtra("userName", UserCenter.getInstance().getLoginResponse().getUserName());
                    intent.putExtra("userSignature", UserCenter.getInstance().getLoginResponse().getSignature());
                    intent.putExtra("requestType", 1);
                    break;

            }
            // userId is added to every type-1 launch, as an empty string when no user id is
            // stored.
            intent.putExtra("userId", UserCenter.getInstance().getUserId() == null ? "" : UserCenter.getInstance().getUserId());
            context.startActivity(intent);

        }

    }


    /**
     * 页面跳转广告位点击
     */
    public static void jumpNew(Activity context, int contentSubType, String contentId, String appH5Url, int isNeedToken) {
        // The try covers number parsing: a contentId that is not numeric for subtypes 1, 4, 6 or 7
        // throws, so nothing is started and the stack trace is printed.
        try {
            Intent intent = new Intent();
            switch (contentSubType) {
                case 1://帖子详情页
                    intent.putExtra("postId", Long.parseLong(contentId));
                    intent.setClass(context, PostDetailActivity.class);
                    break;

                case 2://H5

                    // H5 and draw-detail pages require login only when isNeedToken is 1, while
                    // subtypes 3, 4 and 5 always require a token.
                    if (isNeedToken == 1) {
                        if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                            LoginUtils.oneLogin();
                            return;
                        }
                    }
                    intent.putExtra("url", appH5Url);
                    intent.setClass(context, InternalTokenWebActivity.class);
                    break;
                case 3://等值金币商城首页
                    if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                        LoginUtils.oneLogin();
                        return;
                    }

                    intent.setClass(context, GoldMallActivity.class);
                    break;

                case 4://等值金币商城商品详情页
                    if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                        LoginUtils.oneLogin();
                        return;
                    }
                    intent.putExtra("productId", Integer.valueOf(contentId));
                    intent.setClass(context, GoldRealDetailActivity.class);
                    break;

                case 5://抽奖活动列表页
                    if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                        LoginUtils.oneLogin();
                        return;
                    }
                    intent.setClass(context, LuckyDrawActivity.class);
                    break;
                case 6://抽奖活动详情页
                    if (isNeedToken == 1) {
                        if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                            LoginUtils.oneLogin();
                            return;
                        }
                    }
                    intent.putExtra("drawId", Integer.valueOf(contentId));
                    intent.setClass(context, GoldDrawDetailActivity.class);
                    break;
                case 7://话题列表页
                    intent.putExtra("topicId", Integer.valueOf(contentId));
                    intent.setClass(context, HomeDiscusAreaActivity.class);
                    break;
                // Unknown subtypes, such as 0 or 8, open nothing.
                default:
                    return;
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

}
