/*
 * Builds the parameter map for a request in a new HashMap, so the caller's map is not changed. Any
 * incoming sign entry is removed first. When signing is requested, sign() derives a sign value
 * from the remaining entries, sorted by key, and it is added back.
 */
package com.pm.enterprise.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.seny.android.utils.MD5Utils;

/**
 * 每个请求的签名公共参数。
 * 结果含调用方的参数；isSign 时加上 sign：把键和值都不为空的参数（不含 sign）按键名升序
 * 拼成 k1=v1&k2=v2（不编码），取其 MD5（32 位小写十六进制）。
 * 空键或空值的参数不会被发出（HttpLoader 拼地址时跳过它们），所以也不参与签名。
 * 同样的参数得到同样的签名，所以 HttpLoader 以完整地址命名的缓存对同样的请求能命中。
 */
public class MyEncryUtils {

    public static final String KEY_SIGN = "sign";

    public static Map<String, String> getCommonSign(String url, Map<String, String> params, boolean isSign) {
        Map<String, String> signParams = new HashMap<>();
        if (params != null) {
            signParams.putAll(params);
        }
        // Removing a sign the caller passed in means an old sign never becomes part of its own
        // input and is always replaced.
        signParams.remove(KEY_SIGN);
        if (isSign) {
            signParams.put(KEY_SIGN, sign(signParams));
        }
        return signParams;
    }

    private static String sign(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        // TreeMap orders keys by natural String order, which is case-sensitive, so "B" sorts
        // before "a". Example: {b=2, a=1, c=""} gives "a=1&b=2".
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (TextUtils.isEmpty(entry.getKey()) || TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return MD5Utils.encode(builder.toString());
    }
}
