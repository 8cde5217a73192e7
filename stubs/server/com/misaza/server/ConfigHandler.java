package com.misaza.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Server stand-in (stubs/server): the config/* calls that the app makes at its start (the splash
 * screen, CommonApiUtil, the update check), answered from the Store.
 */
public class ConfigHandler implements Handler {

    private final Store store;
    private final Gson gson = new Gson();

    public ConfigHandler(Store store) {
        this.store = store;
    }

    @Override
    public Object handle(Call call) throws ApiException {
        switch (call.action) {
            case "getRsaPublicKey":
                return map("key", store.publicKey());
            case "getConfig":
                return splash();
            case "getGameConfig":
                return gameConfigs();
            case "getCommonConfig":
                return commonConfig();
            case "getOpenScreen":
                return map("openScreenAd", store.openScreenAds);
            case "switchAll":
                return switches();
            case "getGameWiki":
                return wiki();
            case "getEmoji":
                return store.emojiSets;
            case "appVersion":
                return appVersion();
            default:
                throw Handler.unknown(call);
        }
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    private Object splash() {
        return map("creatorId", store.creatorId,
                "emojiVersion", store.emojiVersion,
                "gameVersion", store.gameVersion,
                "headVersion", store.headVersion,
                "loginBgUrl", store.loginBgUrl,
                "mineBanner", store.mineBanner,
                "wxUrl", store.wxUrl);
    }

    private JsonArray gameConfigs() {
        JsonArray list = new JsonArray();
        for (Store.Game game : store.games.values()) {
            JsonObject o = gson.toJsonTree(game).getAsJsonObject();
            o.remove("forums");
            o.remove("topics");
            // the sections in two groups: the picture wall ones (forumUiType 1) and the others
            JsonArray pictureForums = new JsonArray();
            JsonArray otherForums = new JsonArray();
            for (Store.Forum forum : game.forums) {
                (forum.forumUiType == 1 ? pictureForums : otherForums).add(gson.toJsonTree(forum));
            }
            o.add("gameAllForumList", gson.toJsonTree(game.forums));
            o.add("gameForumList", otherForums);
            o.add("gameForumPictureList", pictureForums);
            o.add("topicList", gson.toJsonTree(game.topics));
            o.add("configTab", new JsonArray());
            o.add("gameWikiVoList", new JsonArray());
            list.add(o);
        }
        return list;
    }

    private Object commonConfig() {
        return map("signApiConfigVo", map("signApiList", store.signApiList),
                "logBehaviorConfigVo", map("freq", store.logFreq, "onAndOff", store.logOnAndOff),
                "vodOssConfig", map("path", store.ossPath, "uploadSizeLimit", String.valueOf(store.uploadSizeLimit)));
    }

    private Object switches() {
        return map("captcha", store.captcha,
                "creatorShow", store.creatorShow,
                "drawIcon", store.drawIcon,
                "drawId", store.drawId,
                "drawSwitch", store.drawSwitch,
                "isGreyTheme", store.greyTheme,
                "showPostRecommend", store.showPostRecommend,
                "roleShowTimestamp", store.roleShowTimestamp);
    }

    private Object wiki() {
        Map<String, List<Object>> byGame = new LinkedHashMap<>();
        for (Store.Game game : store.games.values()) {
            List<Object> wikis = new ArrayList<>();
            wikis.add(map("id", 1, "wikiName", game.gameName + "百科", "iconUrl", "",
                    "url", store.baseUrl + "h5/wiki?gameId=" + game.gameId,
                    "isNeedToken", 0, "contentId", "", "contentSubType", 0));
            byGame.put(String.valueOf(game.gameId), wikis);
        }
        return map("gameWikiVoMap", byGame);
    }

    /** The newest version with the address of its package, which the store serves, and the package's MD5. */
    private Object appVersion() {
        boolean newer = !store.newestVersion.equals(com.misaza.dna.BuildConfig.VERSION_NAME);
        String md5;
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(store.appPackage(store.newestVersion))) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            md5 = hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return map("needUpdate", newer,
                "version", map("versionNum", store.newestVersion,
                        "isForce", store.newestVersionForce,
                        "versionDesc", store.newestVersionDesc,
                        "md5", md5,
                        "downloadUrl", store.baseUrl + "static/app/HeroDna-" + store.newestVersion + ".apk"));
    }
}
