/*
 * One Gson with default settings is built once and reused for every conversion in both directions,
 * so callers never build their own.
 */
package com.pm.enterprise.utils;

import com.google.gson.Gson;

/**
 * 对象与 JSON 互转（共用一个 Gson）
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * The target is a plain Class, so a generic type such as List cannot carry its element type
     * through this call.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
