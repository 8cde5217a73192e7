package com.misaza.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Server stand-in (stubs/server): the encourage/* calls of the growth screens (usergrowing): the
 * gold and creation-money balances and their log, the gold mall and the creator store (products
 * sent to an address or, without one, by in-game mail to the default role), lucky draws (tickets
 * bought with gold, winners drawn when a draw ends, prizes claimed: real ones to an address), the
 * user's level, experience log and tasks, and the official shop's products. Gold, experience and
 * tasks go through the Store, shared with the sign-in area.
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
    /** The official shop's goods: id, game, name, price in yuan and the address of its page. */
    public final List<Map<String, Object>> shopGoods = new ArrayList<>();
    /** Orders: who, what, and where to: an address, or the role that takes the in-game mail. */
    public final List<Map<String, Object>> orders = new ArrayList<>();

    public EncourageHandler(Store store, UserHandler users) {
        this.store = store;
        this.users = users;
        int game = store.defaultGame().gameId;
        add(new Product(1, game, "游戏周边钥匙扣", 300, 10, true, 1));
        add(new Product(2, game, "游戏礼包(邮件发放)", 100, 100, false, 0));
        products.get(2).productType = 4;
        add(new Product(3, game, "限定头像框", 50, 100, false, 0));
        add(new Product(4, game, "创作者定制礼盒", 100, 20, true, 1));
        products.get(4).storeType = 2;
        Draw d = new Draw(1, game, "周年纪念抽奖", 10, 1, 5);
        d.drawType = 2;
        store.draws.put(d.id, d);
        String name = store.defaultGame().gameName;
        shopGood(1, game, name + "官方抱枕", "89.00");
        shopGood(2, game, name + "角色立牌", "39.90");
    }

    /** One of the official shop's goods, with its page (served by the store). */
    private void shopGood(int id, int gameId, String name, String price) {
        store.pages.put("h5/shop/item/" + id, "<html><body><h1>" + name + "</h1><p>¥" + price + "</p></body></html>");
        shopGoods.add(UserHandler.map("id", id, "gameId", gameId, "gameName", store.games.get(gameId).gameName, "name", name,
                "aliPrice", price, "url", store.baseUrl + "h5/shop/item/" + id, "isOnSell", 1));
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
        /** 1 a virtual prize (no address), 2 real goods sent to the winner's address. */
        public int drawType = 1;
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
            case "gold/getTotalGold": {
                // type 2 asks for the creation money
                Accounts.User u = users.user(call);
                return UserHandler.map("goldNum", call.intParam("type", 1) == 2 ? u.creationMoney : u.gold);
            }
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
                return UserHandler.map("expLogs", page(store.expLogs.getOrDefault(users.user(call).userId, new ArrayList<>()),
                        call.intParam("pageIndex", 1), call.intParam("pageSize", 20)));
            case "store/ali/getAliStoreConfigAndBanner": {
                Store.Game g = store.defaultGame();
                List<Object> games = new ArrayList<>();
                games.add(UserHandler.map("gameId", g.gameId, "name", g.gameName));
                return UserHandler.map("bannerList", new ArrayList<>(), "gameList", games);
            }
            case "store/ali/productList":
                return shopList(call);
            default:
                throw Handler.unknown(call);
        }
    }

    /** Adds experience with a line in the experience log (Store.exp). */
    public void exp(Accounts.User u, int amount, String content) {
        store.exp(u, amount, content);
    }

    private static <T> List<T> page(List<T> all, int pageIndex, int pageSize) {
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** type 1 income, 2 spending, anything else both; storeType 1 gold, 2 creation money. */
    private Object goldLogs(Call call) throws ApiException {
        Accounts.User u = users.user(call);
        int type = call.intParam("type", 0);
        int storeType = call.intParam("storeType", 1);
        int pageSize = call.intParam("pageSize", 20);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : store.goldLogs.getOrDefault(u.userId, new ArrayList<>())) {
            if ((type != 1 && type != 2 || m.get("type").equals(type)) && m.get("storeType").equals(storeType)) {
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

    /** The official shop's goods of a game (all games for none or -1), as GoldGoodsBean reads them. */
    private Object shopList(Call call) {
        int gameId = call.intParam("gameId", -1);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> g : shopGoods) {
            if (gameId == -1 || g.get("gameId").equals(gameId)) {
                Map<String, Object> item = new LinkedHashMap<>(g);
                item.put("coverUrl", UserHandler.map("url", store.baseUrl + "static/banner/" + g.get("gameId") + "_1.png", "imgWidth", 750, "imgHeight", 300));
                list.add(item);
            }
        }
        return UserHandler.map("productList", page(list, call.intParam("pageIndex", 1), call.intParam("pageSize", 20)));
    }

    /**
     * Sent to the address when one is given, else by in-game mail to the default role (other
     * products need no delivery); the price is taken in gold, or in creation money for the creator
     * store.
     */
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
        if ((p.storeType == 2 ? u.creationMoney : u.gold) < p.price) {
            throw new ApiException(NOT_ENOUGH_GOLD, "金币不足");
        }
        String fullName = call.param("fullName", "");
        RoleHandler.Role role = store.defaultRole(u.userId);
        if (fullName.isEmpty()) {
            // goods without an address go by in-game mail; other products (productType 1) need no delivery
            if (role == null && p.productType != 1) {
                throw new ApiException(500, "请先绑定角色");
            }
            orders.add(UserHandler.map("userId", u.userId, "productId", p.id, "roleId", role == null ? "" : role.roleId));
        } else {
            orders.add(UserHandler.map("userId", u.userId, "productId", p.id, "fullName", fullName,
                    "mobile", call.require("mobile"), "address", call.require("address")));
        }
        p.stock--;
        p.bought.put(u.userId, count + 1);
        store.gold(u, -p.price, p.storeType, "兑换" + p.name);
        return null;
    }

    private Draw draw(int id) throws ApiException {
        Draw d = store.draws.get(id);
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
        for (Draw d : store.draws.values()) {
            settle(d);
            if (gameId != 0 && d.gameId != gameId) {
                continue;
            }
            list.add(UserHandler.map("id", String.valueOf(d.id), "name", d.name, "gameId", d.gameId,
                    "gameName", store.defaultGame().gameName, "type", d.drawType, "drawPrice", d.price, "totalNum", d.totalNum,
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
        store.gold(u, -d.price * count, 1, "抽奖" + d.name + " x" + count);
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
        return UserHandler.map("drawType", d.drawType, "winUserInfo", winners, "userStatus", status);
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
        // real goods (drawType 2) go to the winner's address
        d.claimed.put(u.userId, d.drawType == 2 ? UserHandler.map("fullName", call.require("fullName"), "mobile", call.require("mobile"),
                "address", call.require("address")) : UserHandler.map());
        return null;
    }

    /** The level follows the experience: 100 a level. */
    private Object level(Call call) throws ApiException {
        String other = call.param("otherUserId");
        Accounts.User u = other == null || other.isEmpty() ? users.user(call) : store.accounts.get(other);
        if (u == null) {
            throw new ApiException(500, "用户不存在");
        }
        int exp = store.exp(u.userId);
        int level = exp / 100 + 1;
        Store.Game g = store.defaultGame();
        List<Object> levels = new ArrayList<>();
        levels.add(UserHandler.map("gameId", call.intParam("gameId", g.gameId), "game", g.gameName, "iconUrl", "",
                "level", level, "curExp", exp, "nextLevelExp", level * 100, "levelUpNeedExp", level * 100 - exp,
                "levelProcess", (exp % 100) / 100f));
        return UserHandler.map("levelTotal", level, "levelList", levels);
    }

    /** The store's tasks: the daily ones done today, the growth ones done once. */
    private Object tasks(Call call) throws ApiException {
        Accounts.User u = users.user(call);
        List<Object> daily = new ArrayList<>();
        List<Object> grow = new ArrayList<>();
        for (Store.Task t : store.tasks) {
            boolean done = store.taskDone(u.userId, t);
            (t.daily ? daily : grow).add(UserHandler.map("remark", t.remark, "times", 1, "completeTimes", done ? 1 : 0,
                    "process", done ? 1f : 0f, "gainExp", t.gainExp, "gainGold", t.gainGold, "skipType", t.skipType, "postId", ""));
        }
        return UserHandler.map("dailyTask", daily, "growTask", grow);
    }
}
