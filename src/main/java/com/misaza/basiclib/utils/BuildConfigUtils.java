/*
 * Reads a static field of the app's BuildConfig class by name through reflection. On any failure
 * it logs the exception and returns the field name itself, cast to the requested type.
 */
package com.misaza.basiclib.utils;

import android.annotation.SuppressLint;

import java.lang.reflect.Field;

public class BuildConfigUtils {

    public static final String PACKAGE_NAME = "com.misaza.dna";
    private static final String TARGET_CLASS_NAME = ".BuildConfig";

    @SuppressLint("PrivateApi")
    public static <T> T getValue(String fieldName) {
        try {
            Class buildConfigClass = Class.forName(PACKAGE_NAME + TARGET_CLASS_NAME);
            Field debugField = buildConfigClass.getDeclaredField(fieldName);
            return (T) debugField.get(buildConfigClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (T) fieldName;
    }
}
