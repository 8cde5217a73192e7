/*
 * Turns a jump target into an Android activity launch. launch picks a screen from a numeric model
 * type and passes either the parsed content id or the url as an extra. jump works from a
 * JumpPageEntity: it either opens a web page or starts a native activity by class name, adding
 * extras chosen for each known class. Both methods check the token in UserCenter first. When login
 * is required and no token exists, they call LoginUtils.oneLogin and return without starting
 * anything.
 */
package unnamed;

import com.misaza.basiclib.utils.SPUtils;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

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

/**
 * 页面跳转
 */

public class JumpNavigator {


    /**
     * 页面跳转
     */
    public static void launch(Activity activity, int modelType, String content, String url, int needLogin) {
        // Catching every exception means a content string that does not parse as a number, such as
        // "abc" for types 1, 4, 6 or 7, only prints a stack trace and no screen opens.
        try {
            Intent intent = new Intent();
            // 1文章正文 2h5 3 商城首页 4 实物详情 5 幸运抽奖 6抽奖详情 7. 兴趣话题
            switch (modelType) {
                case 1:
                    //文章
                    intent.putExtra("postId", Long.parseLong(content));
                    intent.setClass(activity, PostDetailActivity.class);
                    break;
                case 2:
                    // Types 2 and 6 ask for login only when needLogin is 1, while types 3, 4 and 5
                    // always require a non-empty token, and type 7 never checks it.
                    if (needLogin == 1 && TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                        LoginUtils.oneLogin();
                        return;
                    }
                    //h5
                    intent.putExtra("url", url);
                    intent.setClass(activity, InternalTokenWebActivity.class);
                    break;
                case 3:
                    if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                        LoginUtils.oneLogin();
                        return;
                    }
                    intent.setClass(activity, GoldMallActivity.class);
                    break;
                case 4:
                    //实物详情
                    if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                        LoginUtils.oneLogin();
                        return;
                    }
                    // The content is parsed as an int here and for types 6 and 7, but as a long
                    // for type 1.
                    intent.putExtra("productId", Integer.valueOf(content));
                    intent.setClass(activity, GoldRealDetailActivity.class);
                    break;
                case 5:
                    if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                        LoginUtils.oneLogin();
                        return;
                    }
                    //幸运抽奖
                    intent.setClass(activity, LuckyDrawActivity.class);
                    break;
                case 6:
                    if (needLogin == 1 && TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                        LoginUtils.oneLogin();
                        return;
                    }
                    //抽奖详情
                    intent.putExtra("drawId", Integer.valueOf(content));
                    intent.setClass(activity, GoldDrawDetailActivity.class);
                    break;
                case 7:
                    intent.putExtra("topicId", Integer.valueOf(content));
                    intent.setClass(activity, HomeDiscusAreaActivity.class);
                    break;
                // Any model type outside 1 to 7 returns without starting an activity.
                default:
                    return;
            }
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据配置跳转页面
     */
    public static void jump(Activity activity, JumpPageEntity jumpPageEntity) {
        // This login check runs before the type is examined, so an entry that needs a token is
        // stopped here whatever its type.
        if (jumpPageEntity.getIsNeedToken() == 1 && TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            LoginUtils.oneLogin();
            return;
        }
        // An entry whose type is neither 1 nor 2 passes the login check but starts nothing.
        if (jumpPageEntity.getType() == 2) {//h5
            Intent intent = new Intent(activity, InternalTokenWebActivity.class);
            intent.putExtra("url", jumpPageEntity.getH5Url());
            activity.startActivity(intent);
        } else if (jumpPageEntity.getType() == 1) {//原生
            Intent actIntent = new Intent();
            Bundle bundle = new Bundle();
            // The target class comes straight from the entity's actName, resolved in the
            // activity's own package; the switch below only adds extras for three known names.
            actIntent.setComponent(new ComponentName(activity, jumpPageEntity.getActName()));
            switch (jumpPageEntity.getActName()) {
                case "com.misaza.dna.usergrowing.ui.activity.MedalOverviewActivity"://勋章总览
                    actIntent.putExtra("userHeader", SPUtils.getInstance().getString("SET_HEAD_URL"));
                    actIntent.putExtra("userName", UserCenter.getInstance().getLoginResponse().getUserName());
                    actIntent.putExtra("userSignature", UserCenter.getInstance().getLoginResponse().getSignature());
                    actIntent.putExtra("requestType", 1);
                    break;
                case "com.misaza.dna.home.ui.activity.HomeDiscusAreaActivity"://话题列表
                    // Without a param, the topic screen is started with no topicId extra.
                    if (jumpPageEntity.getParam() != null) {
                        bundle.putInt("topicId", jumpPageEntity.getParam().getTopicId());
                        actIntent.putExtras(bundle);
                    }
                    break;
                case "com.misaza.dna.home.ui.activity.PostDetailActivity"://帖子详情
                    if (jumpPageEntity.getParam() != null) {
                        // A postId that does not parse as a long fails before putLong, so the post
                        // screen still starts, just without the postId extra.
                        try {
                            bundle.putLong("postId", Long.parseLong(jumpPageEntity.getParam().getPostId()));
                            actIntent.putExtras(bundle);
                        } catch (Exception exception) {
                        }
                    }
                    break;
                default:
                    break;
            }
            // Every native jump carries a userId string extra, which is an empty string rather
            // than null when UserCenter has no user id.
            actIntent.putExtra("userId", UserCenter.getInstance().getUserId() == null ? "" : UserCenter.getInstance().getUserId());
            activity.startActivity(actIntent);
        }
    }
}
