package com.misaza.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Server stand-in (stubs/server): the encourage/* calls of the growth screens (usergrowing): the
 * gold balance and its log, the gold mall (products bought with gold, real goods with an
 * address), lucky draws (tickets bought with gold, winners drawn when a draw ends, prizes claimed),
 * the user's level, experience log and tasks, and the official shop's products. Gold is the
 * account's own (Accounts.User.gold), shared with the sign-in area.
 */
public class EncourageHandler implements Handler {

    /** Reply codes that the app's buy screens know. */
    public static final int SOLD_OUT = 904;
    public static final int NOT_ENOUGH_GOLD = 903;
    public static final int LIMIT_REACHED = 905;
    public static final int DRAW_ENDED = 910;

    private final Store store;
    private final UserHandler users;

    public final Map<Integer, Product> products = new LinkedHashMap<>();
    public final Map<Integer, Draw> draws = new LinkedHashMap<>();
    /** user id to the gold log, newest first. */
    private final Map<String, List<Map<String, Object>>> goldLogs = new LinkedHashMap<>();
    /** user id to the experience log, newest first. */
    private final Map<String, List<Map<String, Object>>> expLogs = new LinkedHashMap<>();
    /** Orders of real goods: who, what, where. */
    public final List<Map<String, Object>> orders = new ArrayList<>();

    public EncourageHandler(Store store, UserHandler users) {
        this.store = store;
        this.users = users;
        int game = store.defaultGame().gameId;
        add(new Product(1, game, "游戏周边钥匙扣", 300, 10, true, 1));
        add(new Product(2, game, "游戏礼包(邮件发放)", 100, 100, false, 0));
        products.get(2).productType = 4;
        add(new Product(3, game, "限定头像框", 50, 100, false, 0));
        Draw d = new Draw(1, game, "周年纪念抽奖", 10, 1, 5);
        draws.put(d.id, d);
    }

    private void add(Product p) {
        products.put(p.id, p);
    }

    /** A product of the gold mall (storeType 1) or the creator store (2). */
    public static class Product {
        public int id;
        public int gameId;
        public String name;
        public int price;
        public int stock;
        public boolean real;
        public int userLimit;
        public int storeType = 1;
        /** as the detail screen reads it: 2 real goods sent to an address, 4 sent by in-game mail, 1 other. */
        public int productType;
        public final Map<String, Integer> bought = new LinkedHashMap<>();

        public Product(int id, int gameId, String name, int price, int stock, boolean real, int userLimit) {
            this.id = id;
            this.gameId = gameId;
            this.name = name;
            this.price = price;
            this.stock = stock;
            this.real = real;
            this.userLimit = userLimit;
            this.productType = real ? 2 : 1;
        }
    }

    /** A lucky draw: tickets cost gold; the winners are drawn when it ends. */
    public static class Draw {
        public int id;
        public int gameId;
        public String name;
        public int price;
        public int totalNum;
        public int userLimit;
        public long openTime = System.currentTimeMillis() - 60_000;
        public long endTime = System.currentTimeMillis() + 7L * 24 * 3600_000;
        /** user id to the tickets bought */
        public final Map<String, Integer> tickets = new LinkedHashMap<>();
        public final List<String> winners = new ArrayList<>();
        /** winners who claimed, with their address */
        public final Map<String, Map<String, Object>> claimed = new LinkedHashMap<>();

        public Draw(int id, int gameId, String name, int price, int totalNum, int userLimit) {
            this.id = id;
            this.gameId = gameId;
            this.name = name;
            this.price = price;
            this.totalNum = totalNum;
            this.userLimit = userLimit;
        }

        boolean ended() {
            return System.currentTimeMillis() >= endTime;
        }
    }

    @Override
    public synchronized Object handle(Call call) throws ApiException {
        switch (call.action) {
            case "gold/getTotalGold":
                return UserHandler.map("goldNum", users.user(call).gold);
            case "gold/getGoldLogs":
                return goldLogs(call);
            case "store/productList":
                return productList(call);
            case "store/productDetail":
                return UserHandler.map("detail", productDetail(users.current(call), product(call.intParam("productId", 0))));
            case "store/buyProduct":
                return buyProduct(call);
            case "draw/list":
                return drawList(call);
            case "draw/detail":
                return drawDetail(call);
            case "draw/buy":
                return drawBuy(call);
            case "draw/awardList":
                return awardList(call);
            case "draw/awardWin":
                return awardWin(call);
            case "level/getUserGameLevelDetail":
                return level(call);
            case "level/getTaskProcess":
                return tasks(call);
            case "level/getExpLogs":
                return UserHandler.map("expLogs", page(expLogs.getOrDefault(users.user(call).userId, new ArrayList<>()),
                        call.intParam("pageIndex", 1), call.intParam("pageSize", 20)));
            case "store/ali/getAliStoreConfigAndBanner": {
                Store.Game g = store.defaultGame();
                List<Object> games = new ArrayList<>();
                games.add(UserHandler.map("gameId", g.gameId, "name", g.gameName));
                return UserHandler.map("bannerList", new ArrayList<>(), "gameList", games);
            }
            case "store/ali/productList":
                // the official shop lives on Taobao; no product is listed here
                return UserHandler.map("productList", new ArrayList<>());
            default:
                throw Handler.unknown(call);
        }
    }

    /** Adds gold to (or, negative, takes it from) the user, with a line in the gold log. */
    public void gold(Accounts.User u, int amount, String remark) {
        u.gold += amount;
        goldLogs.computeIfAbsent(u.userId, k -> new ArrayList<>())
                .add(0, UserHandler.map("remark", remark, "gold", amount, "createTime", Accounts.now(), "type", amount >= 0 ? 1 : 2));
    }

    /** Adds experience with a line in the experience log. */
    public void exp(Accounts.User u, int amount, String content) {
        expLogs.computeIfAbsent(u.userId, k -> new ArrayList<>())
                .add(0, UserHandler.map("exeText", "+" + amount, "expType", 1, "content", content, "exp", amount, "createTime", Accounts.now()));
    }

    private static <T> List<T> page(List<T> all, int pageIndex, int pageSize) {
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** type 1 income, 2 spending, anything else both. */
    private Object goldLogs(Call call) throws ApiException {
        Accounts.User u = users.user(call);
        int type = call.intParam("type", 0);
        int pageSize = call.intParam("pageSize", 20);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : goldLogs.getOrDefault(u.userId, new ArrayList<>())) {
            if (type != 1 && type != 2 || m.get("type").equals(type)) {
                list.add(m);
            }
        }
        int totalPage = (list.size() + pageSize - 1) / pageSize;
        return UserHandler.map("totalPage", totalPage, "logList", page(list, call.intParam("pageIndex", 1), pageSize));
    }

    private Product product(int id) throws ApiException {
        Product p = products.get(id);
        if (p == null) {
            throw new ApiException(500, "商品不存在");
        }
        return p;
    }

    private Object productList(Call call) {
        Accounts.User u = users.current(call);
        int gameId = call.intParam("gameId", 0);
        int storeType = call.intParam("storeType", 1);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Product p : products.values()) {
            if ((gameId == 0 || p.gameId == gameId) && p.storeType == storeType) {
                list.add(UserHandler.map("id", p.id, "gameId", p.gameId, "gameName", store.defaultGame().gameName,
                        "name", p.name, "coverUrl", UserHandler.map("url", "", "imgWidth", 750, "imgHeight", 750), "price", p.price, "discountPrice", p.price, "isDiscount", 0,
                        "isOnSell", 1, "isSellOut", p.stock <= 0 ? 1 : 0, "aliPrice", "", "url", ""));
            }
        }
        return UserHandler.map("gold", u == null ? 0 : u.gold,
                "productList", page(list, call.intParam("pageIndex", 1), call.intParam("pageSize", 20)));
    }

    private Map<String, Object> productDetail(Accounts.User u, Product p) {
        return UserHandler.map("name", p.name, "pic", "[]", "productDesc", p.name, "productType", p.productType,
                "price", p.price, "discountPrice", p.price, "isDiscount", 0, "isOnSell", 1, "isSellOut", p.stock <= 0 ? 1 : 0,
                "saleTimeStr", "", "offShelveTime", "", "isUserLimit", p.userLimit > 0 ? 1 : 0, "userLimit", p.userLimit,
                "userCount", u == null ? 0 : p.bought.getOrDefault(u.userId, 0));
    }

    /** Real goods need the address fields; the price is taken in gold. */
    private Object buyProduct(Call call) throws ApiException {
        Accounts.User u = users.user(call);
        Product p = product(call.intParam("productId", 0));
        if (p.stock <= 0) {
            throw new ApiException(SOLD_OUT, "已售罄");
        }
        int count = p.bought.getOrDefault(u.userId, 0);
        if (p.userLimit > 0 && count >= p.userLimit) {
            throw new ApiException(LIMIT_REACHED, "已达兑换上限");
        }
        if (u.gold < p.price) {
            throw new ApiException(NOT_ENOUGH_GOLD, "金币不足");
        }
        if (p.real) {
            orders.add(UserHandler.map("userId", u.userId, "productId", p.id, "fullName", call.require("fullName"),
                    "mobile", call.require("mobile"), "address", call.require("address")));
        }
        p.stock--;
        p.bought.put(u.userId, count + 1);
        gold(u, -p.price, "兑换" + p.name);
        return null;
    }

    private Draw draw(int id) throws ApiException {
        Draw d = draws.get(id);
        if (d == null) {
            throw new ApiException(500, "抽奖不存在");
        }
        return d;
    }

    /** The winners are drawn once, when the draw is first looked at after its end. */
    private void settle(Draw d) {
        if (!d.ended() || !d.winners.isEmpty()) {
            return;
        }
        List<String> pool = new ArrayList<>();
        for (Map.Entry<String, Integer> e : d.tickets.entrySet()) {
            for (int i = 0; i < e.getValue(); i++) {
                pool.add(e.getKey());
            }
        }
        java.util.Collections.shuffle(pool);
        for (String userId : pool) {
            if (d.winners.size() >= d.totalNum) {
                break;
            }
            if (!d.winners.contains(userId)) {
                d.winners.add(userId);
            }
        }
    }

    /** The draw screens read the times as "yyyy-MM-dd HH:mm:ss" (DateUtil.parseTimestamp). */
    private static String time(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(millis));
    }

    private Object drawList(Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        int gameId = call.intParam("gameId", 0);
        for (Draw d : draws.values()) {
            settle(d);
            if (gameId != 0 && d.gameId != gameId) {
                continue;
            }
            list.add(UserHandler.map("id", String.valueOf(d.id), "name", d.name, "gameId", d.gameId,
                    "gameName", store.defaultGame().gameName, "type", 1, "drawPrice", d.price, "totalNum", d.totalNum,
                    "listPicUrl", "", "gameDrawPicUrl", "", "drawOpenTime", time(d.openTime),
                    "drawEndTime", time(d.endTime), "drawWinTime", time(d.endTime),
                    "nowTime", String.valueOf(System.currentTimeMillis()),
                    "isDrawOpen", System.currentTimeMillis() >= d.openTime ? 1 : 0, "isDrawWin", d.ended() ? 1 : 0,
                    "isCanAward", 0));
        }
        return UserHandler.map("list", page(list, call.intParam("pageIndex", 1), call.intParam("pageSize", 20)));
    }

    private Object drawDetail(Call call) throws ApiException {
        Accounts.User u = users.current(call);
        Draw d = draw(call.intParam("drawId", 0));
        settle(d);
        Map<String, Object> detail = UserHandler.map("name", d.name, "pic", "[]", "price", d.price, "totalNum", d.totalNum,
                "userLimit", d.userLimit, "userNowCount", u == null ? 0 : d.tickets.getOrDefault(u.userId, 0),
                "isDrawOpen", System.currentTimeMillis() >= d.openTime ? 1 : 0, "isDrawEnd", d.ended() ? 1 : 0,
                "drawOpenTime", time(d.openTime), "drawEndTime", time(d.endTime), "drawWinTime", time(d.endTime),
                "nowTime", System.currentTimeMillis());
        return UserHandler.map("detail", detail, "userGold", u == null ? 0 : u.gold);
    }

    private Object drawBuy(Call call) throws ApiException {
        Accounts.User u = users.user(call);
        Draw d = draw(call.intParam("drawId", 0));
        int count = Math.max(1, call.intParam("count", 1));
        if (d.ended()) {
            throw new ApiException(DRAW_ENDED, "抽奖已结束");
        }
        int have = d.tickets.getOrDefault(u.userId, 0);
        if (d.userLimit > 0 && have + count > d.userLimit) {
            throw new ApiException(LIMIT_REACHED, "已达购买上限");
        }
        if (u.gold < d.price * count) {
            throw new ApiException(NOT_ENOUGH_GOLD, "金币不足");
        }
        d.tickets.put(u.userId, have + count);
        gold(u, -d.price * count, "抽奖" + d.name + " x" + count);
        return UserHandler.map();
    }

    /** userStatus: 0 not a winner, 1 a winner who has not claimed, 2 claimed. */
    private Object awardList(Call call) throws ApiException {
        Accounts.User u = users.current(call);
        Draw d = draw(call.intParam("drawId", 0));
        settle(d);
        List<Map<String, Object>> winners = new ArrayList<>();
        for (String id : d.winners) {
            Accounts.User w = store.accounts.get(id);
            winners.add(UserHandler.map("userName", w == null ? "" : w.userName, "userHeadUrl", w == null ? "" : w.headUrl));
        }
        int status = u == null || !d.winners.contains(u.userId) ? 0 : d.claimed.containsKey(u.userId) ? 2 : 1;
        return UserHandler.map("drawType", 1, "winUserInfo", winners, "userStatus", status);
    }

    private Object awardWin(Call call) throws ApiException {
        Accounts.User u = users.user(call);
        Draw d = draw(call.intParam("drawId", 0));
        settle(d);
        if (!d.winners.contains(u.userId)) {
            throw new ApiException(500, "未中奖");
        }
        if (d.claimed.containsKey(u.userId)) {
            throw new ApiException(500, "已领取");
        }
        d.claimed.put(u.userId, UserHandler.map("fullName", call.param("fullName", ""), "mobile", call.param("mobile", ""),
                "address", call.param("address", "")));
        return null;
    }

    /** The level follows the experience: 100 a level. */
    private Object level(Call call) throws ApiException {
        String other = call.param("otherUserId");
        Accounts.User u = other == null || other.isEmpty() ? users.user(call) : store.accounts.get(other);
        if (u == null) {
            throw new ApiException(500, "用户不存在");
        }
        int exp = 0;
        for (Map<String, Object> m : expLogs.getOrDefault(u.userId, new ArrayList<>())) {
            exp += (Integer) m.get("exp");
        }
        int level = exp / 100 + 1;
        Store.Game g = store.defaultGame();
        List<Object> levels = new ArrayList<>();
        levels.add(UserHandler.map("gameId", call.intParam("gameId", g.gameId), "game", g.gameName, "iconUrl", "",
                "level", level, "curExp", exp, "nextLevelExp", level * 100, "levelUpNeedExp", level * 100 - exp,
                "levelProcess", (exp % 100) / 100f));
        return UserHandler.map("levelTotal", level, "levelList", levels);
    }

    /** Daily tasks count today's sign-in-free actions; the growth task is a complete profile. */
    private Object tasks(Call call) throws ApiException {
        Accounts.User u = users.user(call);
        List<Object> daily = new ArrayList<>();
        daily.add(UserHandler.map("remark", "浏览社区", "times", 1, "completeTimes", 0, "process", 0f,
                "gainExp", 5, "gainGold", 5, "skipType", 1, "postId", ""));
        boolean complete = !u.userName.isEmpty() && !u.headUrl.isEmpty();
        List<Object> grow = new ArrayList<>();
        grow.add(UserHandler.map("remark", "完善个人资料", "times", 1, "completeTimes", complete ? 1 : 0,
                "process", complete ? 1f : 0f, "gainExp", 20, "gainGold", 20, "skipType", 4, "postId", ""));
        return UserHandler.map("dailyTask", daily, "growTask", grow);
    }
}
