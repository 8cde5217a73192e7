/*
 * A single eagerly built Gson instance, reused to parse JSON strings into objects of a given
 * class.
 */
package com.misaza.basiclib.http;

import com.google.gson.Gson;

/**
 * One shared Gson for turning JSON text into objects.
 */
public class JsonSerializer {

    private static final JsonSerializer INSTANCE = new JsonSerializer();

    private final Gson gson = new Gson();

    public static JsonSerializer getInstance() {
        return INSTANCE;
    }

    public <T> T deserialize(String json, Class<T> clazz) {
        // Gson returns null for null or empty input and throws JsonSyntaxException on malformed
        // text.
        return gson.fromJson(json, clazz);
    }
}
