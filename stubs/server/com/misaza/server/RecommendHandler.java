package com.misaza.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Server stand-in (stubs/server): user/getRecommend of the follow feed (TrendApiService): users the
 * caller does not follow yet, less the ids already shown (history, a JSON list), at most pageSize,
 * in the shape of RecomdBean.
 */
public class RecommendHandler implements Handler {

    private final UserHandler users;
    private final ForumHandler forum;

    public RecommendHandler(UserHandler users, ForumHandler forum) {
        this.users = users;
        this.forum = forum;
    }

    @Override
    public synchronized Object handle(Call call) throws ApiException {
        if (!"getRecommend".equals(call.action)) {
            throw Handler.unknown(call);
        }
        Accounts.User me = users.user(call);
        Set<String> shown = new HashSet<>();
        String history = call.param("history", "[]");
        try {
            List<String> ids = new Gson().fromJson(history, new TypeToken<List<String>>() {}.getType());
            if (ids != null) {
                shown.addAll(ids);
            }
        } catch (RuntimeException e) {
            throw new ApiException(400, "history is not a JSON list");
        }
        int pageSize = Math.max(1, call.intParam("pageSize", 10));
        List<String> ids = new ArrayList<>();
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Object> e : forum.recommendedUsers(me.userId, Integer.MAX_VALUE).entrySet()) {
            if (list.size() >= pageSize) {
                break;
            }
            if (!shown.contains(e.getKey())) {
                ids.add(e.getKey());
                list.add(e.getValue());
            }
        }
        return UserHandler.map("recommendIds", ids, "recommendUsers", list);
    }
}
