package com.misaza.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Server stand-in (stubs/server): the sign/* calls of the home module's welfare page
 * (HomeApiService): the daily app sign-in with its gold and experience, the game sign-in of the
 * current period for the user's default role (one period a calendar month, one award a day, extra
 * awards for days in a row, make-up sign-ins paid in gold), the award records, the activity
 * calendar and the share / browse tasks (Store.completeTask). State is per user, in memory; the
 * gold and experience go through the Store's logs.
 */
public class SignHandler implements Handler {

    /** Gold for the daily app sign-in and for each day of the game sign-in. */
    public static final int APP_SIGN_GOLD = 10;
    public static final int APP_SIGN_EXP = 5;
    public static final int DAY_AWARD_GOLD = 20;
    /** Gold a make-up sign-in costs, and how many a period allows. */
    public static final int RETRY_COST = 30;
    public static final int RETRIES_PER_PERIOD = 3;
    /** Days in a row that earn an extra award, and its gold. */
    public static final int[] CONTINUE_DAYS = {3, 7, 14};
    public static final int CONTINUE_GOLD = 50;

    private final Store store;
    private final Map<String, UserSign> signs = new LinkedHashMap<>();

    public SignHandler(Store store) {
        this.store = store;
    }

    static class UserSign {
        /** Days of the app sign-in, yyyy-MM-dd. */
        final Set<String> appDays = new LinkedHashSet<>();
        /** period id to the days in period (1-based) signed in. */
        final Map<Integer, Set<Integer>> gameDays = new LinkedHashMap<>();
        final Map<Integer, Integer> retriesUsed = new LinkedHashMap<>();
        final List<Map<String, Object>> records = new ArrayList<>();
    }

    @Override
    public Object handle(Call call) throws ApiException {
        String userId = user(call);
        UserSign s = signs.computeIfAbsent(userId, k -> new UserSign());
        Accounts.User u = store.accounts.get(userId);
        switch (call.action) {
            case "isSignIn":
                return signInBean(s);
            case "signIn":
                if (s.appDays.add(today()) && u != null) {
                    store.gold(u, APP_SIGN_GOLD, 1, "每日签到");
                    store.exp(u, APP_SIGN_EXP, "每日签到");
                }
                return signInBean(s);
            case "getSignInReward":
                return map("gainList", gains());
            case "isHaveSignin":
                // the game's sign-in of the current period is open; the user takes part with a bound role
                return map("haveSignin", true, "haveRole", store.defaultRole(userId) != null, "toUrl", "");
            case "signInShow":
                return show(s, u);
            case "gameSignIn":
                return gameSignIn(call, s, u);
            case "receiveLog":
                return receiveLog(call, s);
            case "getCalendarActivityList":
                return map("activities", new ArrayList<>(), "timelines", new ArrayList<>());
            case "shareTask":
            case "viewCommunity":
                if (u != null) {
                    store.completeTask(u, call.action);
                }
                return map("finished", true);
            default:
                throw Handler.unknown(call);
        }
    }

    private String user(Call call) throws ApiException {
        String token = call.token();
        String userId = token == null ? null : store.tokens.get(token);
        if (userId == null) {
            throw new ApiException(UserHandler.NOT_LOGGED_IN, "please log in");
        }
        return userId;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** What the app sign-in pays: gold (gainTyp 2) and experience (1). */
    private static List<Map<String, Object>> gains() {
        List<Map<String, Object>> l = new ArrayList<>();
        l.add(map("gainTyp", 2, "gainValue", APP_SIGN_GOLD));
        l.add(map("gainTyp", 1, "gainValue", APP_SIGN_EXP));
        return l;
    }

    /** Days in a row up to today (or yesterday when today is not signed yet). */
    private static int continuity(UserSign s) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        if (!s.appDays.contains(f.format(c.getTime()))) {
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        int n = 0;
        while (s.appDays.contains(f.format(c.getTime()))) {
            n++;
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        return n;
    }

    private Map<String, Object> signInBean(UserSign s) {
        boolean signed = s.appDays.contains(today());
        Period p = Period.current();
        return map("haveSignIn", signed, "continuitySignInDay", continuity(s), "totalSignInDay", s.appDays.size(),
                "signInIcon", "", "gainList", gains(), "gameId", store.defaultGame().gameId,
                "haveRoleSignIn", s.gameDays.getOrDefault(p.id, new LinkedHashSet<>()).contains(p.today),
                "hasNewDraw", false, "hasNewProduct", false);
    }

    /** The current period: this calendar month; its id is yyyyMM. */
    static class Period {
        int id;
        long start;
        long end;
        int days;
        int today;

        static Period current() {
            Calendar c = Calendar.getInstance();
            Period p = new Period();
            p.id = c.get(Calendar.YEAR) * 100 + c.get(Calendar.MONTH) + 1;
            p.today = c.get(Calendar.DAY_OF_MONTH);
            p.days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            p.start = c.getTimeInMillis();
            c.add(Calendar.MONTH, 1);
            p.end = c.getTimeInMillis() - 1;
            return p;
        }
    }

    private Map<String, Object> show(UserSign s, Accounts.User u) {
        Period p = Period.current();
        Set<Integer> done = s.gameDays.getOrDefault(p.id, new LinkedHashSet<>());
        List<Map<String, Object>> dayAward = new ArrayList<>();
        for (int d = 1; d <= p.days; d++) {
            dayAward.add(map("id", d, "periodId", p.id, "dayInPeriod", d, "awardName", "gold",
                    "awardNum", DAY_AWARD_GOLD, "iconUrl", ""));
        }
        List<Map<String, Object>> continueAward = new ArrayList<>();
        for (int days : CONTINUE_DAYS) {
            continueAward.add(map("achieveDays", days, "dayInPeriod", days, "awardName", "gold",
                    "awardNum", CONTINUE_GOLD, "iconUrl", "", "continuousIcon", ""));
        }
        int used = s.retriesUsed.getOrDefault(p.id, 0);
        return map("period", map("id", p.id, "startDate", p.start, "endDate", p.end, "retryCos", RETRY_COST),
                "dayAward", dayAward, "continueAward", continueAward, "continuousIcon", "",
                "signinTime", done.size(), "todaySignin", done.contains(p.today),
                "totalReTime", RETRIES_PER_PERIOD, "remainReTime", RETRIES_PER_PERIOD - used,
                "userGoldNum", u == null ? 0 : u.gold, "roleInfo", roleInfo(u));
    }

    /** The role that takes the game sign-in's awards (GameSignInRoleInfo): the default one, or none. */
    private Map<String, Object> roleInfo(Accounts.User u) {
        RoleHandler.Role r = u == null ? null : store.defaultRole(u.userId);
        return r == null ? map() : map("roleId", r.roleId, "roleName", r.roleName);
    }

    /**
     * signInType 1 signs today in; 2 makes up the earliest missed day before today, for
     * RETRY_COST gold, at most RETRIES_PER_PERIOD times a period.
     */
    private Object gameSignIn(Call call, UserSign s, Accounts.User u) throws ApiException {
        Period p = Period.current();
        int periodId = call.intParam("periodId", p.id);
        if (periodId != p.id) {
            throw new ApiException(500, "the period is over");
        }
        int type = call.intParam("signInType", 1);
        RoleHandler.Role role = u == null ? null : store.defaultRole(u.userId);
        if (role == null) {
            throw new ApiException(500, "please bind a role");
        }
        Set<Integer> done = s.gameDays.computeIfAbsent(p.id, k -> new LinkedHashSet<>());
        int day;
        if (type == 2) {
            day = -1;
            for (int d = 1; d < p.today; d++) {
                if (!done.contains(d)) {
                    day = d;
                    break;
                }
            }
            int used = s.retriesUsed.getOrDefault(p.id, 0);
            if (day < 0) {
                throw new ApiException(500, "no missed day to make up");
            }
            if (used >= RETRIES_PER_PERIOD) {
                throw new ApiException(500, "no make-up sign-ins left");
            }
            if (u.gold < RETRY_COST) {
                throw new ApiException(500, "not enough gold");
            }
            store.gold(u, -RETRY_COST, 1, "补签");
            s.retriesUsed.put(p.id, used + 1);
        } else {
            day = p.today;
            if (done.contains(day)) {
                throw new ApiException(500, "already signed in today");
            }
        }
        done.add(day);
        store.gold(u, DAY_AWARD_GOLD, 1, "游戏签到");
        record(s, p.id, "gold x" + DAY_AWARD_GOLD, day, role);
        boolean continueAward = false;
        for (int days : CONTINUE_DAYS) {
            if (done.size() == days) {
                continueAward = true;
                store.gold(u, CONTINUE_GOLD, 1, "连续签到" + days + "天");
                record(s, p.id, "gold x" + CONTINUE_GOLD, 0, role);
            }
        }
        return map("gameId", store.defaultGame().gameId, "gameSignInType", type, "sendDayAward", true,
                "sendContinueAward", continueAward, "signinTimeNow", String.valueOf(done.size()));
    }

    private static void record(UserSign s, int periodId, String awardName, int dayInPeriod, RoleHandler.Role role) {
        s.records.add(0, map("periodId", periodId, "awardName", awardName, "createTime", System.currentTimeMillis(),
                "dayInPeriod", dayInPeriod, "roleId", role.roleId, "roleName", role.roleName));
    }

    /** The award records of the period asked for, newest first. */
    private Object receiveLog(Call call, UserSign s) {
        int periodId = call.intParam("periodId", Period.current().id);
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> r : s.records) {
            if (r.get("periodId").equals(periodId)) {
                records.add(r);
            }
        }
        int pageIndex = Math.max(1, call.intParam("pageIndex", 1));
        int pageSize = call.intParam("pageSize", 20);
        int from = (pageIndex - 1) * pageSize;
        List<Map<String, Object>> page = from >= records.size() ? new ArrayList<>()
                : new ArrayList<>(records.subList(from, Math.min(records.size(), from + pageSize)));
        return map("receiveLogList", page);
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }
}
