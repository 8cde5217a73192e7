package com.misaza.server;

import com.misaza.dna.BuildConfig;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

/**
 * Server stand-in (stubs/server): the backend's state, in memory, shared by the handlers. It
 * starts with one game and its forums and the app's configuration; the areas keep what only they
 * use in their own handler and add here what several of them read.
 */
public class Store {

    /** Base of the URLs that the server hands out (the app's Base_Url). */
    public final String baseUrl = BuildConfig.Base_Url;

    /** The key pair whose public half config/getRsaPublicKey hands out. */
    public final KeyPair rsa;

    /** Logged-in users: token to user id. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** How long a session lasts (its expiry goes to the app as dNum): 30 days. */
    public long sessionMillis = 30L * 24 * 60 * 60 * 1000;

    /** IM blocks: user id to the user ids whose messages it blocked (ImStore, user/block/listDetail). */
    public final Map<String, java.util.Set<String>> imBlocks = new ConcurrentHashMap<>();

    /** The user accounts and the SMS codes (Accounts). */
    public final Accounts accounts = new Accounts();

    /** user id to the ids of the posts the user opened, latest first (forum/historyView). */
    public final Map<String, List<Long>> history = new ConcurrentHashMap<>();

    public synchronized void viewed(String userId, long postId) {
        if (userId != null) {
            List<Long> seen = history.computeIfAbsent(userId, k -> new ArrayList<>());
            seen.remove(postId);
            seen.add(0, postId);
        }
    }

    public final Map<Integer, Game> games = new LinkedHashMap<>();

    /** The game's characters and weapons (close / long range) that a bound role owns (role/*). */
    public final String[] gameChars = {"Char 1", "Char 2", "Char 3"};
    public final String[] closeWeapons = {"Blade 1", "Blade 2"};
    public final String[] rangeWeapons = {"Gun 1", "Gun 2"};

    // Versions and pictures of config/getConfig; a new version makes the app fetch the set again.
    public String gameVersion = "1";
    public String headVersion = "1";
    public String emojiVersion = "1";
    public int creatorId = 1;
    public String loginBgUrl = "";
    public String mineBanner = "";
    public String wxUrl = "";

    // Switches of config/switchAll.
    public String captcha = "0";
    public boolean creatorShow = true;
    public String drawIcon = "";
    public String drawId = "";
    public int drawSwitch = 0;
    public boolean greyTheme = false;
    public boolean showPostRecommend = true;
    public long roleShowTimestamp = System.currentTimeMillis();

    // config/getCommonConfig: the paths that the app signs, the behaviour log, the upload limit.
    public final List<String> signApiList = new ArrayList<>();
    public int logFreq = 60;
    public int logOnAndOff = 0;
    public String ossPath = "upload/";
    public long uploadSizeLimit = 500L * 1024 * 1024;

    /** Video uploads of forum/getVodToken by video id (VodHandler). */
    public final Map<String, VodHandler.Upload> vodUploads = new ConcurrentHashMap<>();

    /** The official notices of user/notice/list type 3, as the app reads them (NoticeHandler). */
    public final List<Map<String, Object>> notices = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The open-screen ads of config/getOpenScreen (none unless one is put here). */
    public final List<Map<String, Object>> openScreenAds = new ArrayList<>();

    /** The emoji sets of config/getEmoji. */
    public final List<Map<String, Object>> emojiSets = new ArrayList<>();

    /** The newest version of the app, for config/appVersion; equal to the app's own by default. */
    public String newestVersion = BuildConfig.VERSION_NAME;
    public int newestVersionForce = 0;
    public String newestVersionDesc = "";

    public Store() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            rsa = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        signApiList.add("/user/sdkLogin");
        signApiList.add("/user/getSmsCode");

        Game game = new Game(268, "弹弹堂");
        game.gameDefault = 1;
        game.gameDesc = "弹弹堂社区";
        game.forums.add(new Forum(1, "话题广场(官方)", 1, 0, 8, 1, 1, 1));
        game.forums.add(new Forum(2, "综合讨论", 2, 0, 1, 0, 0, 0));
        game.forums.add(new Forum(3, "攻略心得", 2, 0, 1, 0, 0, 0));
        game.forums.add(new Forum(4, "同人创作", 2, 1, 1, 0, 0, 0));
        game.forums.add(new Forum(5, "官方公告", 1, 0, 1, 0, 1, 0));
        games.put(game.gameId, game);
    }

    public String publicKey() {
        return Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded());
    }

    /** Opens what the app encrypted with the public key (RSA/ECB/PKCS1Padding, Base64). */
    public String decrypt(String base64) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), java.nio.charset.StandardCharsets.UTF_8);
    }

    public Game defaultGame() {
        return games.values().iterator().next();
    }

    /** A game, with the fields of the app's GameConfigResponse. */
    public static class Game {
        public int gameId;
        public String gameName;
        public int gameDefault;
        public String gameDesc = "";
        public String iconUrl = "";
        public String subIconUrl = "";
        public String backgroundUrl = "";
        public String bgUrl = "";
        public String coverUrl = "";
        public int indexAlpha = 20;
        public String indexColor = "#B6CCE5";
        public int labelAlpha = 20;
        public String labelColor = "#80B8FF";
        public String signColor = "#80B8FF";
        public String selectStyle = "1";
        public String pubBtn = "";
        public String signBtn = "";
        public String welfarePic = "";
        public String signPic = "";
        public String signDonePic = "";
        public String timerBg = "";
        public final List<Forum> forums = new ArrayList<>();
        public final List<Map<String, Object>> topics = new ArrayList<>();

        public Game(int gameId, String gameName) {
            this.gameId = gameId;
            this.gameName = gameName;
        }
    }

    /** A forum (section) of a game, with the fields of the app's GameAllForumListBean. */
    public static class Forum {
        public int id;
        public String name;
        public int forumType;
        public int forumUiType;
        public int forumDataType;
        public int isTrend;
        public int isOfficial;
        public int isSpecial;
        public String iconUrl = "";
        public String iconWhiteUrl = "";

        public Forum(int id, String name, int forumType, int forumUiType, int forumDataType,
                     int isTrend, int isOfficial, int isSpecial) {
            this.id = id;
            this.name = name;
            this.forumType = forumType;
            this.forumUiType = forumUiType;
            this.forumDataType = forumDataType;
            this.isTrend = isTrend;
            this.isOfficial = isOfficial;
            this.isSpecial = isSpecial;
        }
    }
}
