package com.misaza.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Server stand-in (stubs/server): the role/* calls of the profile and game screens. A user binds a
 * game role by its id: the first manualBound call "sends" a code into the game (kept in roleCodes,
 * the side channel that only a test or the start reads), the second one checks it. Quick binding
 * binds the roles that the game holds for the account's phone number (Store.gameAccounts). Bound
 * roles (Store.roles) can be listed, made the default and removed; the default one is what the
 * game tool page and the user page show.
 */
public class RoleHandler implements Handler {

    /** Reply codes of role/manualBound that the app knows: a code is needed / the code is wrong. */
    public static final int SEND_CODE_FIRST = 260;
    public static final int WRONG_CODE = 261;

    private final Store store;
    private final UserHandler users;

    /** roleId to the code last "sent" into the game: the side channel. */
    public final Map<String, String> roleCodes = new LinkedHashMap<>();

    private int nextBoundId = 1;

    public RoleHandler(Store store, UserHandler users) {
        this.store = store;
        this.users = users;
    }

    /** A bound role. */
    public static class Role {
        public String roleBoundId;
        public String roleId;
        public String roleName;
        public int level = 1;
        public String headUrl = "";
        public String roleRegisterTime;
        public int isDefault;
        public int boundType = 2;
        /** The role's characters and weapons, in the shape of the app's RoleCharsBean / WeaponBean. */
        public transient List<Map<String, Object>> roleChars = new ArrayList<>();
        public transient List<Map<String, Object>> closeWeapons = new ArrayList<>();
        public transient List<Map<String, Object>> langRangeWeapons = new ArrayList<>();
        /** The role's short notes (role/getShortNoteInfo): progress of the day and the week. */
        public transient int currentTaskProgress;
        public transient int battlePassLevel = 1;
        public transient int battlePassExp;
        public transient int weeklyExp;
    }

    @Override
    public synchronized Object handle(Call call) throws ApiException {
        switch (call.action) {
            case "haveOfficialRole": {
                // whether the game holds roles for the account's number: bound already, or still to bind
                Accounts.User u = users.user(call);
                boolean have = false;
                boolean canBind = false;
                for (String roleId : store.gameAccounts.getOrDefault(u.mobile, new ArrayList<>())) {
                    String owner = ownerOf(roleId);
                    have |= u.userId.equals(owner);
                    canBind |= owner == null;
                }
                return UserHandler.map("haveOfficialRole", have, "canBoundOfficialRole", canBind);
            }
            case "quickBound":
                return quickBound(users.user(call));
            case "manualBound":
                return manualBound(call);
            case "list":
                return list(users.user(call));
            case "resetDefault": {
                Accounts.User u = users.user(call);
                Role r = find(u, call.require("roleBoundId"));
                for (Role x : roles(u)) {
                    x.isDefault = x == r ? 1 : 0;
                }
                return list(u);
            }
            case "remove": {
                Accounts.User u = users.user(call);
                Role r = find(u, call.require("roleBoundId"));
                roles(u).remove(r);
                if (r.isDefault == 1 && !roles(u).isEmpty()) {
                    roles(u).get(0).isDefault = 1;
                }
                return list(u);
            }
            case "defaultRole":
                return defaultRoleForTrend(call);
            case "defaultRoleForTool":
                return defaultRole(call);
            case "getShortNoteInfo":
                return shortNote(call);
            case "getCharDetail":
                return charDetail(call);
            case "getWeaponDetail":
                return weaponDetail(call);
            default:
                throw Handler.unknown(call);
        }
    }

    private List<Role> roles(Accounts.User u) {
        return store.roles(u.userId);
    }

    /** The user who bound the role, or null. */
    private String ownerOf(String roleId) {
        for (Map.Entry<String, List<Role>> e : store.roles.entrySet()) {
            for (Role r : e.getValue()) {
                if (r.roleId.equals(roleId)) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

    /**
     * Binds the roles that the game holds for the account's number and nobody bound yet: type 1
     * bound, 6 all of them were bound already, 3 the game holds none.
     */
    private Object quickBound(Accounts.User u) {
        List<String> held = store.gameAccounts.getOrDefault(u.mobile, new ArrayList<>());
        if (held.isEmpty()) {
            return UserHandler.map("type", 3);
        }
        boolean bound = false;
        for (String roleId : held) {
            if (ownerOf(roleId) == null) {
                bind(u, roleId);
                bound = true;
            }
        }
        return UserHandler.map("type", bound ? 1 : 6);
    }

    private Role find(Accounts.User u, String roleBoundId) throws ApiException {
        for (Role r : roles(u)) {
            if (r.roleBoundId.equals(roleBoundId)) {
                return r;
            }
        }
        throw new ApiException(500, "角色不存在");
    }

    /** type 1 sends the code; type 2 checks it: data type 5 bound, 6 already bound. */
    private Object manualBound(Call call) throws ApiException {
        Accounts.User u = users.user(call);
        String roleId = call.require("roleId");
        if (!roleId.matches("\\d{10,}")) {
            throw new ApiException(500, "角色ID格式错误");
        }
        if (call.intParam("type", 1) == 1) {
            store.accounts.newCode("role:" + roleId);
            roleCodes.put(roleId, store.accounts.lastCode("role:" + roleId));
            return UserHandler.map("type", 0);
        }
        String sent = roleCodes.get(roleId);
        if (sent == null) {
            throw new ApiException(SEND_CODE_FIRST, "请先获取验证码");
        }
        if (!sent.equals(call.param("code"))) {
            throw new ApiException(WRONG_CODE, "验证码错误");
        }
        roleCodes.remove(roleId);
        if (ownerOf(roleId) != null) {
            return UserHandler.map("type", 6);
        }
        bind(u, roleId);
        return UserHandler.map("type", 5);
    }

    private void bind(Accounts.User u, String roleId) {
        Role r = new Role();
        r.roleBoundId = String.valueOf(nextBoundId++);
        r.roleId = roleId;
        r.roleName = "角色" + roleId.substring(roleId.length() - 4);
        r.roleRegisterTime = Accounts.now();
        r.isDefault = roles(u).isEmpty() ? 1 : 0;
        equip(r);
        roles(u).add(r);
    }

    private Object list(Accounts.User u) {
        Store.Game game = store.defaultGame();
        List<Object> games = new ArrayList<>();
        games.add(UserHandler.map("gameId", game.gameId, "gameName", game.gameName, "showVoList", roles(u)));
        return UserHandler.map("success", true, "roles", games);
    }

    /** The default role of the caller, or of otherUserId, as the game tool page reads it (RoleEntity); no data when none is bound. */
    private Object defaultRole(Call call) throws ApiException {
        Role r = store.defaultRole(owner(call).userId);
        return r == null ? null : UserHandler.map("roleInfo", UserHandler.map("roleShow", show(r)), "instanceInfo", instanceInfo());
    }

    /** The game's commission letters as RoleEntity's instanceInfo reads them (InstanceInfoBean: instances with a name). */
    private List<Object> instanceInfo() {
        List<Object> groups = new ArrayList<>();
        for (String[] kind : store.gameInstances) {
            List<Object> instances = new ArrayList<>();
            for (String name : kind) {
                instances.add(UserHandler.map("name", name));
            }
            groups.add(UserHandler.map("instances", instances));
        }
        return groups;
    }

    /** The same role as the user page reads it (RoleEntityForTrend: detail with roleBoundId and roleInfo); no data when none is bound. */
    private Object defaultRoleForTrend(Call call) throws ApiException {
        Role r = store.defaultRole(owner(call).userId);
        return r == null ? null : UserHandler.map("detail", UserHandler.map("roleBoundId", r.roleBoundId, "roleInfo", show(r)));
    }

    /** The caller, or otherUserId. */
    private Accounts.User owner(Call call) throws ApiException {
        String other = call.param("otherUserId");
        Accounts.User u = other == null || other.isEmpty() ? users.user(call) : store.accounts.get(other);
        if (u == null) {
            throw new ApiException(500, "用户不存在");
        }
        return u;
    }

    /** The role as RoleShowBean reads it. */
    private static Map<String, Object> show(Role r) {
        return UserHandler.map("roleId", r.roleId, "roleName", r.roleName, "level", r.level,
                "headUrl", r.headUrl, "roleChars", r.roleChars, "closeWeapons", r.closeWeapons,
                "langRangeWeapons", r.langRangeWeapons, "params", java.util.Arrays.asList(
                        UserHandler.map("paramKey", "等级", "paramValue", String.valueOf(r.level)),
                        UserHandler.map("paramKey", "角色", "paramValue", String.valueOf(r.roleChars.size())),
                        UserHandler.map("paramKey", "近战武器", "paramValue", String.valueOf(r.closeWeapons.size())),
                        UserHandler.map("paramKey", "远程武器", "paramValue", String.valueOf(r.langRangeWeapons.size()))));
    }

    /** Gives a newly bound role the game's characters and weapons, each with its own eid. */
    private void equip(Role r) {
        for (int i = 0; i < store.gameChars.length; i++) {
            r.roleChars.add(UserHandler.map("charId", String.valueOf(i + 1), "charEid", r.roleId + "c" + (i + 1),
                    "name", store.gameChars[i], "icon", "", "elementIcon", "", "level", 1, "gradeLevel", 0, "unLocked", true));
        }
        for (int i = 0; i < store.closeWeapons.length; i++) {
            r.closeWeapons.add(weapon(r, "1" + (i + 1), store.closeWeapons[i]));
        }
        for (int i = 0; i < store.rangeWeapons.length; i++) {
            r.langRangeWeapons.add(weapon(r, "2" + (i + 1), store.rangeWeapons[i]));
        }
    }

    private static Map<String, Object> weapon(Role r, String id, String name) {
        return UserHandler.map("weaponId", id, "weaponEid", r.roleId + "w" + id, "name", name, "icon", "",
                "level", "1", "skillLevel", 1, "unLocked", true);
    }

    /** The default role of the caller, or of otherUserId. */
    private Role defaultOf(Call call) throws ApiException {
        Role r = store.defaultRole(owner(call).userId);
        if (r == null) {
            throw new ApiException(500, "未绑定角色");
        }
        return r;
    }

    /** An entry of the list whose id field matches, or whose eid field does. */
    private static Map<String, Object> pick(List<Map<String, Object>> list, String idKey, String id, String eidKey, String eid) {
        for (Map<String, Object> m : list) {
            if ((eid != null && eid.equals(m.get(eidKey))) || (id != null && id.equals(m.get(idKey)))) {
                return m;
            }
        }
        return null;
    }

    /** The short notes of the caller's default role; no data when none is bound. */
    private Object shortNote(Call call) throws ApiException {
        users.user(call);
        Role r;
        try {
            r = defaultOf(call);
        } catch (ApiException e) {
            return null;
        }
        Map<String, Object> pass = UserHandler.map("currentLevel", r.battlePassLevel, "maxLevel", 60,
                "currentExp", r.battlePassExp, "levelMaxExp", 1000, "currentWeeklyExp", r.weeklyExp, "maxWeeklyExp", 10000);
        Map<String, Object> draft = UserHandler.map("draftDoingInfo", new ArrayList<>(), "draftDoingNum", 0, "draftMaxNum", 5);
        return UserHandler.map("battlePassInfo", pass, "currentTaskProgress", r.currentTaskProgress, "draftInfo", draft,
                "dungeonReward", 0, "dungeonRewardTotal", 3, "hardBossRewardCount", 0, "hardBossRewardTotal", 3,
                "maxDailyTaskProgress", 100, "rougeLikeRewardCount", 0, "rougeLikeRewardTotal", 3);
    }

    private Object charDetail(Call call) throws ApiException {
        Role r = defaultOf(call);
        Map<String, Object> c = pick(r.roleChars, "charId", call.param("charId"), "charEid", call.param("charEid"));
        if (c == null) {
            throw new ApiException(500, "角色不存在");
        }
        int level = (Integer) c.get("level");
        Map<String, Object> first = r.closeWeapons.isEmpty() ? UserHandler.map() : r.closeWeapons.get(0);
        Map<String, Object> attribute = UserHandler.map("atk", String.valueOf(100 * level), "def", String.valueOf(50 * level),
                "maxHp", String.valueOf(1000 * level), "maxES", String.valueOf(200 * level), "maxSp", "100",
                "enmityValue", "100", "skillEfficiency", "100%", "skillIntensity", "100%", "skillRange", "100%",
                "skillSustain", "100%", "strongValue", "0", "weaponTags", new ArrayList<>());
        Map<String, Object> detail = UserHandler.map("charName", c.get("name"), "elementName", "", "elementIcon", c.get("elementIcon"),
                "paint", c.get("icon"), "level", String.valueOf(level), "gradeLevel", c.get("gradeLevel"),
                "currentVolume", "0", "sumVolume", "0", "conWeaponId", first.get("weaponId"), "conWeaponEid", first.get("weaponEid"),
                "attribute", attribute, "modes", new ArrayList<>(), "skills", new ArrayList<>(), "traces", new ArrayList<>());
        return UserHandler.map("charDetail", detail);
    }

    private Object weaponDetail(Call call) throws ApiException {
        Role r = defaultOf(call);
        List<Map<String, Object>> all = new ArrayList<>(r.closeWeapons);
        all.addAll(r.langRangeWeapons);
        Map<String, Object> w = pick(all, "weaponId", call.param("weaponId"), "weaponEid", call.param("weaponEid"));
        if (w == null) {
            throw new ApiException(500, "武器不存在");
        }
        int level = Integer.parseInt((String) w.get("level"));
        Map<String, Object> attribute = UserHandler.map("atk", String.valueOf(80 * level), "speed", "1.0",
                "crd", 150.0, "cri", 10.0, "trigger", 5.0);
        Map<String, Object> detail = UserHandler.map("name", w.get("name"), "icon", w.get("icon"), "elementName", "",
                "description", "", "level", w.get("level"), "skillLevel", String.valueOf(w.get("skillLevel")),
                "currentVolume", "0", "sumVolume", "0", "attribute", attribute, "modes", new ArrayList<>());
        return UserHandler.map("weaponDetail", detail);
    }
}
