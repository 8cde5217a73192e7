package com.misaza.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Server stand-in (stubs/server): the role/* calls of the profile and game screens. A user binds a
 * game role by its id: the first manualBound call "sends" a code into the game (kept in roleCodes,
 * the side channel that only a test or the start reads), the second one checks it. Bound roles
 * can be listed, made the default and removed; the default one is what the game tool page shows.
 */
public class RoleHandler implements Handler {

    /** Reply codes of role/manualBound that the app knows: a code is needed / the code is wrong. */
    public static final int SEND_CODE_FIRST = 260;
    public static final int WRONG_CODE = 261;

    private final Store store;
    private final UserHandler users;

    /** roleId to the code last "sent" into the game: the side channel. */
    public final Map<String, String> roleCodes = new LinkedHashMap<>();

    /** Bound roles by user id. */
    public final Map<String, List<Role>> bound = new LinkedHashMap<>();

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
    }

    @Override
    public synchronized Object handle(Call call) throws ApiException {
        switch (call.action) {
            case "haveOfficialRole":
                users.user(call);
                return UserHandler.map("haveOfficialRole", false, "canBoundOfficialRole", false);
            case "quickBound":
                users.user(call);
                // no game account is linked to this app account, so there is no role to find
                return UserHandler.map("type", 3);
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
            case "defaultRoleForTool":
                return defaultRole(call);
            default:
                throw Handler.unknown(call);
        }
    }

    private List<Role> roles(Accounts.User u) {
        return bound.computeIfAbsent(u.userId, k -> new ArrayList<>());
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
        for (List<Role> list : bound.values()) {
            for (Role r : list) {
                if (r.roleId.equals(roleId)) {
                    return UserHandler.map("type", 6);
                }
            }
        }
        Role r = new Role();
        r.roleBoundId = String.valueOf(nextBoundId++);
        r.roleId = roleId;
        r.roleName = "角色" + roleId.substring(roleId.length() - 4);
        r.roleRegisterTime = Accounts.now();
        r.isDefault = roles(u).isEmpty() ? 1 : 0;
        roles(u).add(r);
        return UserHandler.map("type", 5);
    }

    private Object list(Accounts.User u) {
        Store.Game game = store.defaultGame();
        List<Object> games = new ArrayList<>();
        games.add(UserHandler.map("gameId", game.gameId, "gameName", game.gameName, "showVoList", roles(u)));
        return UserHandler.map("success", true, "roles", games);
    }

    /** The default role of the caller, or of otherUserId; no data when none is bound. */
    private Object defaultRole(Call call) throws ApiException {
        String other = call.param("otherUserId");
        Accounts.User u = other == null || other.isEmpty() ? users.user(call) : store.accounts.get(other);
        if (u == null) {
            throw new ApiException(500, "用户不存在");
        }
        for (Role r : roles(u)) {
            if (r.isDefault == 1) {
                Map<String, Object> show = UserHandler.map("roleId", r.roleId, "roleName", r.roleName, "level", r.level,
                        "headUrl", r.headUrl, "roleChars", new ArrayList<>(), "closeWeapons", new ArrayList<>(),
                        "langRangeWeapons", new ArrayList<>(), "params", new ArrayList<>());
                return UserHandler.map("roleInfo", UserHandler.map("roleShow", show), "instanceInfo", new ArrayList<>());
            }
        }
        return null;
    }
}
