package com.misaza.server;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Server stand-in (stubs/server): the user accounts, in memory. An account is made at its first
 * login by SMS code (the number is the account); the code that getSmsCode "sends" is kept in
 * smsCodes, the side channel that only a test or the start reads (lastCode).
 */
public class Accounts {

    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 10001;

    /** Users by id. */
    public final Map<String, User> users = new LinkedHashMap<>();

    /** The code last sent to each number: the side channel. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    /** Refresh tokens: refresh token to user id. */
    public final Map<String, String> refreshTokens = new ConcurrentHashMap<>();

    /** The code last sent to this number, or null. */
    public String lastCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public String newCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        return code;
    }

    public synchronized User byMobile(String mobile) {
        for (User u : users.values()) {
            if (mobile.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User create(String mobile) {
        User u = new User();
        u.userId = String.valueOf(nextUserId++);
        u.mobile = mobile;
        u.registerTime = now();
        users.put(u.userId, u);
        return u;
    }

    public User get(String userId) {
        return userId == null ? null : users.get(userId);
    }

    public String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** One account. */
    public static class User {
        public String userId;
        public String mobile;
        public String userName = "";
        public String headUrl = "";
        public String headCode = "";
        public int gender = 0;
        public String signature = "";
        public String bgUrl = "";
        public String registerTime;
        public String lastLoginTime = "";
        /** free nickname changes left */
        public int nameChangesLeft = 1;
        /** 1 while an account cancellation is pending */
        public int applyCancel = 0;
        public final Set<String> follows = new LinkedHashSet<>();
        public final Set<String> fans = new LinkedHashSet<>();
        public final Set<String> newFans = new LinkedHashSet<>();
        public final Set<String> blocked = new LinkedHashSet<>();
        /** the game push switches (user/push/getMhSwitchStatus) as the JSON the app sends */
        public String mhSwitchConfig = "{\"role\":[{\"code\":\"ROLE_CHAR_1\",\"name\":\"Char 1\",\"on\":1},{\"code\":\"ROLE_CHAR_2\",\"name\":\"Char 2\",\"on\":1}],\"weapon\":[{\"code\":\"WEAPON_BLADE_1\",\"name\":\"Blade 1\",\"on\":0}],\"mzx\":[{\"code\":\"MZX_1\",\"name\":\"Resolve 1\",\"on\":1}]}";
        public int creatorStatus = -1;
        public int creatorType = 0;
        public int gold = 0;
        /** The creator's creation money (the creator store's currency, gold/getTotalGold type 2). */
        public int creationMoney = 0;
    }
}
