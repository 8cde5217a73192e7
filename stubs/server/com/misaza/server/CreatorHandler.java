package com.misaza.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Server stand-in (stubs/server): the creator calls of the user area for the growth screens
 * (usergrowing): the guide of the creator centre, applying as a creator or a talent (the
 * application waits for review: status 0, which user/creator/getApplyStatus reports), and the
 * creator's page of counts. Registered as a second "user" handler.
 */
public class CreatorHandler implements Handler {

    private final Store store;
    private final UserHandler users;

    /** Applications as they came in. */
    public final List<java.util.Map<String, Object>> applications = new ArrayList<>();

    public CreatorHandler(Store store, UserHandler users) {
        this.store = store;
        this.users = users;
    }

    @Override
    public synchronized Object handle(Call call) throws ApiException {
        switch (call.action) {
            case "creator/getApplyPage":
                return UserHandler.map("creatorApplyConditions", Arrays.asList("发布原创内容", "遵守社区规范"),
                        "creatorBaseRule", Arrays.asList("持续创作"), "link", store.baseUrl + "h5/creator/agreement",
                        "linkContent", "提交申请即表示同意《创作者协议》",
                        "talentApplyNeeds", Arrays.asList("提供其他平台的作品"), "authAuthorExclusiveRights", Arrays.asList("创作者标识"),
                        "talentAuthCondition", "");
            case "creator/apply":
                return apply(call);
            case "creator/page":
                return page(call);
            default:
                throw Handler.unknown(call);
        }
    }

    /** type 1 creator, 2 talent (with the other platform and the sample pictures). */
    private Object apply(Call call) throws ApiException {
        Accounts.User u = users.user(call);
        if (u.creatorStatus == 0 || u.creatorStatus == 2) {
            List<Object> text = new ArrayList<>();
            text.add(UserHandler.map("text", u.creatorStatus == 0 ? "申请审核中" : "已是创作者", "success", false));
            return UserHandler.map("isApplySuccess", false, "text", text);
        }
        int type = call.intParam("type", 1);
        applications.add(UserHandler.map("userId", u.userId, "type", type, "gameId", call.param("gameId", ""),
                "concatWay", call.param("concatWay", ""), "otherPlatform", call.param("otherPlatform", ""),
                "otherPlatformUrl", call.param("otherPlatformUrl", ""), "otherPlatformFans", call.param("otherPlatformFans", ""),
                "materialUrl", call.param("materialUrl", "")));
        u.creatorStatus = 0;
        u.creatorType = type;
        List<Object> text = new ArrayList<>();
        text.add(UserHandler.map("text", "申请已提交", "success", true));
        return UserHandler.map("isApplySuccess", true, "text", text);
    }

    private Object page(Call call) throws ApiException {
        users.user(call);
        Store.Game g = store.defaultGame();
        List<Object> games = new ArrayList<>();
        games.add(UserHandler.map("gameId", g.gameId, "gameName", g.gameName));
        return UserHandler.map("timeSlot", "", "postCount", "0", "postChangeCount", "0", "eliteCount", "0",
                "eliteChangCount", "0", "browseCount", "0", "browseChangCount", "0", "likeCount", "0", "likeChangCount", "0",
                "commentCount", "0", "commentChangCount", "0", "collectCount", "0", "collectChangCount", "0",
                "userGames", games);
    }
}
