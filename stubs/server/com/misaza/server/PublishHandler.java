package com.misaza.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Server stand-in (stubs/server): the config calls of the publish screen (TrendApiService):
 * config/getConfigTopicByGameId (the topics a post can carry: showType 1 all of them, 0 those whose
 * name holds the keyword "name"), config/getTips (the hints of the post and comment editors) and
 * config/img/upload (a multipart upload of the post's pictures: each file part is kept and served
 * at the URL answered for it).
 */
public class PublishHandler implements Handler {

    private final Store store;
    private final UserHandler users;

    public PublishHandler(Store store, UserHandler users) {
        this.store = store;
        this.users = users;
        Store.Game game = store.defaultGame();
        if (game.topics.isEmpty()) {
            game.topics.add(UserHandler.map("topicId", 1, "topicName", "新手攻略", "topicDesc", "新手入门心得", "topicIconUrl", "", "gameId", game.gameId, "gameForumId", 0));
            game.topics.add(UserHandler.map("topicId", 2, "topicName", "版本爆料", "topicDesc", "新版本内容", "topicIconUrl", "", "gameId", game.gameId, "gameForumId", 0));
            game.topics.add(UserHandler.map("topicId", 3, "topicName", "同人作品", "topicDesc", "画作与故事", "topicIconUrl", "", "gameId", game.gameId, "gameForumId", 0));
        }
    }

    @Override
    public synchronized Object handle(Call call) throws ApiException {
        switch (call.action) {
            case "getConfigTopicByGameId":
                return topics(call.param("name", ""), call.intParam("showType", 1));
            case "getTips":
                return UserHandler.map("commentTips", tips("说点什么吧", "友善发言，理性讨论"),
                        "postTips", tips("分享你的游戏心得", "记得选择合适的版块"));
            case "img/upload":
                return upload(call);
            default:
                throw Handler.unknown(call);
        }
    }

    private List<Object> topics(String keyword, int showType) {
        List<Object> list = new ArrayList<>();
        for (Store.Game g : store.games.values()) {
            for (Map<String, Object> t : g.topics) {
                String name = String.valueOf(t.getOrDefault("topicName", ""));
                if (showType == 1 || name.contains(keyword)) {
                    list.add(t);
                }
            }
        }
        return list;
    }

    private static List<Object> tips(String... contents) {
        List<Object> list = new ArrayList<>();
        for (String c : contents) {
            list.add(UserHandler.map("content", c));
        }
        return list;
    }

    private List<String> upload(Call call) throws ApiException {
        users.user(call);
        List<String> urls = new ArrayList<>();
        for (Call.Part part : call.files()) {
            urls.add(store.putFile("post", part.extension(), part.bytes));
        }
        if (urls.isEmpty()) {
            throw new ApiException(400, "no file");
        }
        return urls;
    }
}
