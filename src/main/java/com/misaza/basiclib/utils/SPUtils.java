/*
 * Reads and writes key-value data in private SharedPreferences files, one cached instance per file
 * name. Instance methods work on the file chosen in getInstance and get their context from Utils,
 * so Utils.init must come first. The static helpers take a context and always use the default
 * file, which is the same file that getInstance() and getInstance("") open. Lists go in as a JSON
 * array of elements, and single objects go in as Base64 text of their Java serialisation. Every
 * write uses apply(), so it is visible to readers at once but reaches disk later.
 */
package com.misaza.basiclib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SharedPreferences helper: one instance per preferences file, plus static helpers that keep
 * lists as JSON and objects as Base64 of their Java serialisation.
 */
public final class SPUtils {

    private static final String DEFAULT_NAME = "spUtils";
    /**
     * Cache of instances keyed by file name, so repeated getInstance calls with one name share one
     * SharedPreferences wrapper; guarded by locking on the map itself.
     */
    private static final Map<String, SPUtils> sSPMap = new HashMap<>();

    private final SharedPreferences sp;

    private SPUtils(String spName) {
        sp = Utils.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance("");
    }

    public static SPUtils getInstance(String spName) {
        // A null, empty or whitespace-only name falls back to the default file, so
        // getInstance(null), getInstance("  ") and getInstance() all return the same cached
        // instance.
        if (TextUtils.isEmpty(spName) || spName.trim().isEmpty()) {
            spName = DEFAULT_NAME;
        }
        // The lookup and the insert happen under one lock, so two threads asking for a new name at
        // the same moment still end up with a single instance.
        synchronized (sSPMap) {
            SPUtils spUtils = sSPMap.get(spName);
            if (spUtils == null) {
                spUtils = new SPUtils(spName);
                sSPMap.put(spName, spUtils);
            }
            return spUtils;
        }
    }

    public void put(String key, String value) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a get
        // right after this put already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, float value) {
        sp.edit().putFloat(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * Same as put(key, boolean); callers may use either name.
     */
    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public String getString(String key) {
        // A missing key reads as "" here, -1 from getInt and getLong, and false from getBoolean,
        // so a stored -1 or "" cannot be told apart from an absent entry without contains.
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long getLong(String key) {
        return getLong(key, -1L);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }

    /**
     * Drops the saved publish draft (text, title, images and its type); done when the login
     * expires so that the next account does not see it.
     */
    public void clearTrendDraft() {
        // Removes all draft keys in one editor, so they vanish together in a single apply instead
        // of one write per key.
        sp.edit()
                .remove("publish_draft_type")
                .remove("spTitle")
                .remove("spContent")
                .remove("spImgContent")
                .remove("spImgIntroduction")
                .apply();
    }

    /**
     * Same file name as the default instance, so an entry written by putDataList or putObject can
     * also be read or removed through getInstance().getString or remove.
     */
    private static SharedPreferences defaultPreferences(Context context) {
        return context.getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the list as a JSON array under the key.
     */
    public static <T> void putDataList(Context context, String key, List<T> dataList) {
        // A null list stores null, which SharedPreferences treats as removing the key, so
        // getDataList then returns an empty list.
        String json = dataList == null ? null : new Gson().toJson(dataList);
        defaultPreferences(context).edit().putString(key, json).apply();
    }

    /**
     * Reads a list written by putDataList; an absent or unreadable entry gives an empty list.
     */
    public static <T> List<T> getDataList(Context context, String key, Class<T> clazz) {
        List<T> dataList = new ArrayList<>();
        String json = defaultPreferences(context).getString(key, null);
        // Covers both an absent key and an empty string.
        if (TextUtils.isEmpty(json)) {
            return dataList;
        }
        try {
            Gson gson = new Gson();
            // If the stored text is not a JSON array, or not JSON at all, Gson throws a
            // RuntimeException that the catch below handles.
            JsonArray array = JsonParser.parseString(json).getAsJsonArray();
            for (JsonElement element : array) {
                // Each element is converted on its own with the concrete class, because the erased
                // type T alone would give Gson nothing to build the elements from. If one element
                // fails, the elements added before it are still returned.
                dataList.add(gson.fromJson(element, clazz));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return dataList;
    }

    /**
     * Removes an entry written by putDataList or putObject.
     */
    public static void remove(Context context, String key) {
        defaultPreferences(context).edit().remove(key).apply();
    }

    /**
     * Stores a Serializable object (null removes the entry).
     */
    public static void putObject(Context context, String key, Object object) {
        SharedPreferences.Editor editor = defaultPreferences(context).edit();
        if (object == null) {
            // A null object deletes any stored value, so getObject returns null for this key
            // afterwards.
            editor.remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            // Closing flushes the buffered object stream into the byte array, so toByteArray must
            // come after close or the data would be cut short.
            out.close();
            // DEFAULT encoding inserts line breaks, which the DEFAULT decode in getObject accepts.
            // A value that is not Serializable throws inside the try, and the old entry stays
            // unchanged.
            editor.putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads an object written by putObject; null when there is none or it can't be read.
     */
    public static Object getObject(Context context, String key) {
        String value = defaultPreferences(context).getString(key, null);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            // A stored string that is not valid Base64, or whose class is unknown or changed,
            // throws here and ends in the catch, so the method returns null.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)));
            Object object = in.readObject();
            in.close();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
