/*
 * Wraps the Umeng PushAgent. It binds or unbinds the user id as an alias, and it adds, removes or
 * clears push tags. Every call is asynchronous and its callback is empty, so failures are dropped
 * silently.
 */
package com.misaza.dna.help;

import android.content.Context;

import com.umeng.message.PushAgent;


/**
 * Umeng push alias and tags of this device: the alias is the user id, the tags are the switches
 * and game events the user wants (see PushImp).
 */
public class PushCustomSet {

    /**
     * This alias type goes with every setAlias and deleteAlias call, so removeUserId only matches
     * an alias that setUserId set.
     */
    public static final String ALIAS_TYPE = "USER_ID";

    /* prefix of the daily sign-in reminder tag, e.g. "sign20240101" */
    public static final String SIGN_IN_TAG_PREFIX = "sign";

    public static void setUserId(Context context, String userId) {
        PushAgent.getInstance(context).setAlias(userId, ALIAS_TYPE, (isSuccess, message) -> {
        });
    }

    public static void removeUserId(Context context, String userId) {
        PushAgent.getInstance(context).deleteAlias(userId, ALIAS_TYPE, (isSuccess, message) -> {
        });
    }

    public static void setTag(Context context, String tag) {
        PushAgent.getInstance(context).getTagManager().addTags((isSuccess, result) -> {
        }, tag);
    }

    public static void removeTag(Context context, String tag) {
        PushAgent.getInstance(context).getTagManager().deleteTags((isSuccess, result) -> {
        }, tag);
    }

    public static void removeAllTags(Context context) {
        // Fetches the current tags first, then deletes them all in one call; if the fetch fails or
        // returns no tags, nothing is deleted.
        PushAgent.getInstance(context).getTagManager().getTags((isSuccess, tags) -> {
            if (isSuccess && tags != null && !tags.isEmpty()) {
                PushAgent.getInstance(context).getTagManager().deleteTags((ok, result) -> {
                }, tags.toArray(new String[0]));
            }
        });
    }

    /**
     * Keeps one sign-in tag: the one of the given day replaces any earlier "sign..." tag.
     */
    public static void handleSignInTag(Context context, String key) {
        // For example, tags signA and vip with key signB remove signA, keep vip and add signB.
        // setTag runs even when fetching the tags fails, so the new tag is still added but older
        // sign tags may stay.
        PushAgent.getInstance(context).getTagManager().getTags((isSuccess, tags) -> {
            if (isSuccess && tags != null) {
                for (String tag : tags) {
                    if (tag.startsWith(SIGN_IN_TAG_PREFIX) && !tag.equals(key)) {
                        removeTag(context, tag);
                    }
                }
            }
            setTag(context, key);
        });
    }
}
