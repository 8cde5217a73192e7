package com.misaza.server;

import com.misaza.dna.BuildConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

/**
 * Server stand-in (stubs/server): the backend's state, in memory, shared by the handlers. It
 * starts with what a backend already holds: one game with its forums, banners and emoji set, a
 * moderator account, the daily and growth tasks and the app's configuration; the users' actions
 * make the rest. The areas keep what only they use in their own handler and add here what several
 * of them read: the bound roles, the gold and experience logs, the files and pages it serves.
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
    /** The instances of the game's commission letters, one group per kind (role, weapon, demon), sent with a role. */
    public final String[][] gameInstances = {{"Role 1", "Role 2", "Role 3"}, {"Weapon 1", "Weapon 2", "Weapon 3"}, {"Demon 1", "Demon 2", "Demon 3"}};

    // Versions and pictures of config/getConfig; a new version makes the app fetch the set again.
    public String gameVersion = "1";
    public String headVersion = "1";
    public String emojiVersion = "1";
    public int creatorId = 1;
    public String loginBgUrl = "";
    public String mineBanner = "";
    /** The enterprise WeChat page of the mine tab, one of the pages below. */
    public String wxUrl = baseUrl + "h5/service/wechat";

    /** Web pages served at their path (GET), as HTML. */
    public final Map<String, String> pages = new ConcurrentHashMap<>();
    /** Files served at their path (GET): uploads, preset heads, emoji sheets, banners, app packages. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private int nextFile = 1;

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

    /** The moderators of the games and what each may do. */
    public final List<Moderator> moderators = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The lucky draws of the gold mall (EncourageHandler seeds them), by id. */
    public final Map<Integer, EncourageHandler.Draw> draws = new ConcurrentHashMap<>();

    /** The game roles that users bound, by user id (role/*); the first one bound is the default. */
    public final Map<String, List<RoleHandler.Role>> roles = new ConcurrentHashMap<>();
    /** The game's own accounts: the role ids that the game holds for a phone number (role/quickBound). */
    public final Map<String, List<String>> gameAccounts = new ConcurrentHashMap<>();

    /** The tasks of the growth page: daily ones count again each day, growth ones once. */
    public final List<Task> tasks = new ArrayList<>();
    /** user id to the tasks done: "key:yyyy-MM-dd" for a daily task, "key" for a growth one. */
    public final Map<String, Set<String>> tasksDone = new ConcurrentHashMap<>();
    /** user id to the gold log (storeType 1 gold, 2 creation money), newest first. */
    public final Map<String, List<Map<String, Object>>> goldLogs = new ConcurrentHashMap<>();
    /** user id to the experience log, newest first. */
    public final Map<String, List<Map<String, Object>>> expLogs = new ConcurrentHashMap<>();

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
        game.forums.add(new Forum(2, "综合讨论", 2, 0, 1, 1, 0, 0));
        game.forums.add(new Forum(3, "攻略心得", 2, 0, 1, 0, 0, 0));
        game.forums.add(new Forum(4, "同人创作", 2, 1, 1, 1, 0, 0));
        game.forums.add(new Forum(5, "官方公告", 1, 0, 1, 0, 1, 0));
        game.banners.add(banner(game, 1, 2, baseUrl + "h5/activity/1", 0));
        game.banners.add(banner(game, 2, 3, "", 1));
        games.put(game.gameId, game);
        pages.put("h5/activity/1", "<html><body><h1>" + game.gameName + "周年庆</h1></body></html>");
        pages.put("h5/wiki", "<html><body><h1>" + game.gameName + "百科</h1></body></html>");
        pages.put("h5/service/wechat", "<html><body><h1>企业微信客服</h1></body></html>");
        pages.put("h5/creator/agreement", "<html><body><h1>创作者协议</h1></body></html>");
        // the site's agreement and record pages that the app links to (H5Path, the about page)
        for (String document : new String[]{"userAgreement", "privacyAgreement", "childAgreement", "logoutAgreement", "level", "coin", "record"}) {
            pages.put("h5/community/agreement/" + document + ".html", "<html><body><h1>" + document + "</h1></body></html>");
        }

        Map<String, Object> emoji = new LinkedHashMap<>();
        emoji.put("title", "默认");
        emoji.put("url", baseUrl + "static/emoji/1.png");
        emoji.put("icon", baseUrl + "static/emoji/1_icon.png");
        emoji.put("size", 1);
        emoji.put("content", Arrays.asList("微笑", "大笑", "哭泣", "生气", "点赞", "爱心"));
        emojiSets.add(emoji);

        Accounts.User moderator = accounts.create("13900000001");
        moderator.userName = "版主";
        Moderator m = new Moderator(moderator.userId, game.gameId, "版主", 1, 0);
        m.postPermissions.addAll(Arrays.asList("postLock", "postElite", "postHide", "postDown", "postUp", "postMove", "postDelete",
                "postForceRecommend", "postAjustScore", "postSetRefreshHour"));
        m.commentPermissions.add("commentDelete");
        m.userPermissions.add("silence");
        moderators.add(m);

        tasks.add(new Task("viewCommunity", "浏览社区", true, 5, 5, 1));
        tasks.add(new Task("shareTask", "分享帖子", true, 5, 5, 2));
        tasks.add(new Task("profile", "完善个人资料", false, 20, 20, 4));
    }

    private Map<String, Object> banner(Game game, int n, int contentSubType, String h5Url, int needLogin) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("url", baseUrl + "static/banner/" + game.gameId + "_" + n + ".png");
        b.put("contentSubType", contentSubType);
        b.put("contentId", "");
        b.put("h5Url", h5Url);
        b.put("isNeedToken", 0);
        b.put("needLogin", needLogin);
        return b;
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

    public Forum forum(int gameId, int forumId) {
        Game g = games.get(gameId);
        if (g != null) {
            for (Forum f : g.forums) {
                if (f.id == forumId) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The user's moderator post of the game, or null. */
    public Moderator moderator(String userId, int gameId) {
        for (Moderator m : moderators) {
            if (m.userId.equals(userId) && m.gameId == gameId) {
                return m;
            }
        }
        return null;
    }

    /** The badge of a user in a game's lists: the moderator's identity, or 2 (none). */
    public int moderatorIdentity(String userId, int gameId) {
        Moderator m = userId == null ? null : moderator(userId, gameId);
        return m == null ? 2 : m.identity;
    }

    public List<RoleHandler.Role> roles(String userId) {
        return roles.computeIfAbsent(userId, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    /** The user's default bound role, or null. */
    public RoleHandler.Role defaultRole(String userId) {
        for (RoleHandler.Role r : roles(userId)) {
            if (r.isDefault == 1) {
                return r;
            }
        }
        return null;
    }

    /** Adds gold (storeType 1) or creation money (2) to the user, or takes it when negative, with a line in the log. */
    public synchronized void gold(Accounts.User u, int amount, int storeType, String remark) {
        if (storeType == 2) {
            u.creationMoney += amount;
        } else {
            u.gold += amount;
        }
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("remark", remark);
        line.put("gold", amount > 0 ? "+" + amount : String.valueOf(amount));
        line.put("createTime", Accounts.now());
        line.put("type", amount >= 0 ? 1 : 2);
        line.put("storeType", storeType);
        goldLogs.computeIfAbsent(u.userId, k -> new ArrayList<>()).add(0, line);
    }

    /** Adds experience with a line in the log. */
    public synchronized void exp(Accounts.User u, int amount, String content) {
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("exeText", "+" + amount);
        line.put("expType", 1);
        line.put("content", content);
        line.put("exp", amount);
        line.put("createTime", Accounts.now());
        expLogs.computeIfAbsent(u.userId, k -> new ArrayList<>()).add(0, line);
    }

    public synchronized int exp(String userId) {
        int exp = 0;
        for (Map<String, Object> line : expLogs.getOrDefault(userId, new ArrayList<>())) {
            exp += (Integer) line.get("exp");
        }
        return exp;
    }

    /** The task's key in tasksDone: with today's date for a daily task. */
    public static String doneKey(Task t) {
        return t.daily ? t.key + ":" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()) : t.key;
    }

    /** Marks the task done for the user and pays its experience and gold, once (a day for a daily task). */
    public synchronized boolean completeTask(Accounts.User u, String key) {
        for (Task t : tasks) {
            if (t.key.equals(key) && tasksDone.computeIfAbsent(u.userId, k -> ConcurrentHashMap.newKeySet()).add(doneKey(t))) {
                exp(u, t.gainExp, t.remark);
                gold(u, t.gainGold, 1, t.remark);
                return true;
            }
        }
        return false;
    }

    public synchronized boolean taskDone(String userId, Task t) {
        return tasksDone.getOrDefault(userId, new LinkedHashSet<>()).contains(doneKey(t));
    }

    /** Keeps an uploaded file and answers the address it is served at. */
    public synchronized String putFile(String folder, String extension, byte[] bytes) {
        String path = "upload/" + folder + "/" + (nextFile++) + "." + extension;
        files.put(path, bytes);
        return baseUrl + path;
    }

    /**
     * The file served at the path: a kept one, else a placeholder picture (one solid colour) for
     * a preset head of a game, a banner or an emoji sheet of the store; null for anything else.
     */
    public byte[] file(String path) {
        byte[] kept = files.get(path);
        if (kept != null) {
            return kept;
        }
        java.util.regex.Matcher head = java.util.regex.Pattern.compile("static/head/(\\d+)_([1-6])\\.png").matcher(path);
        if (head.matches() && games.containsKey(Integer.parseInt(head.group(1)))) {
            return placeholder(200, 200, 0x80B8FF);
        }
        java.util.regex.Matcher banner = java.util.regex.Pattern.compile("static/banner/(\\d+)_(\\d+)\\.png").matcher(path);
        if (banner.matches() && games.containsKey(Integer.parseInt(banner.group(1)))) {
            return placeholder(750, 300, 0xB6CCE5);
        }
        for (Map<String, Object> set : emojiSets) {
            if ((baseUrl + path).equals(set.get("url"))) {
                // the app cuts the sheet in 20 columns of cells (72 px small, 144 px big) 24 px apart
                int cell = Integer.valueOf(1).equals(set.get("size")) ? 72 : 144;
                int rows = (((List<?>) set.get("content")).size() + 19) / 20;
                return placeholder(20 * (cell + 24) + 24, rows * (cell + 24) + 24, 0xFFD54F);
            }
            if ((baseUrl + path).equals(set.get("icon"))) {
                return placeholder(72, 72, 0xFFD54F);
            }
        }
        return null;
    }

    /** A PNG of one solid colour. */
    static byte[] placeholder(int width, int height, int rgb) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The app package of a version, as the update check hands it out: kept under static/app/. */
    public byte[] appPackage(String version) {
        return files.computeIfAbsent("static/app/HeroDna-" + version + ".apk", p -> {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
                zip.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
                zip.write(version.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                zip.closeEntry();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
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
        /** The home page's banners, as BannerListEntity reads them. */
        public final transient List<Map<String, Object>> banners = new ArrayList<>();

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

    /**
     * A moderator of a game: the group shown on the game's team page, the badge of their identity
     * (0 administrator, 1 section owner, 3 game staff), whether official (may act in the official
     * sections), and the codes of what they may do: to posts ("postLock", "postElite", "postDelete",
     * ... as the post menu names them), to comments ("commentDelete") and to users ("silence").
     */
    public static class Moderator {
        public String userId;
        public int gameId;
        public String groupName;
        public int identity;
        public int isOfficial;
        public final List<String> postPermissions = new ArrayList<>();
        public final List<String> commentPermissions = new ArrayList<>();
        public final List<String> userPermissions = new ArrayList<>();

        public Moderator(String userId, int gameId, String groupName, int identity, int isOfficial) {
            this.userId = userId;
            this.gameId = gameId;
            this.groupName = groupName;
            this.identity = identity;
            this.isOfficial = isOfficial;
        }
    }

    /** A task of the growth page: what it pays and where its button leads (skipType). */
    public static class Task {
        public final String key;
        public final String remark;
        public final boolean daily;
        public final int gainExp;
        public final int gainGold;
        public final int skipType;

        public Task(String key, String remark, boolean daily, int gainExp, int gainGold, int skipType) {
            this.key = key;
            this.remark = remark;
            this.daily = daily;
            this.gainExp = gainExp;
            this.gainGold = gainGold;
            this.skipType = skipType;
        }
    }
}
