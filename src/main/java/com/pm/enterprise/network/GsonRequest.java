/*
 * Parses each Volley reply in three steps: it decodes the bytes with the reply's charset, checks
 * for the server's error shape, then maps the JSON to ErrorResponse or to clazz. Only replies
 * parsed as clazz are written to the disk cache, and only when shouldCache is set. Any decoding or
 * mapping failure becomes a ParseError on the error listener instead of a thrown exception.
 */
package com.pm.enterprise.network;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.response.ErrorResponse;
import com.pm.enterprise.utils.CommonUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.seny.android.utils.ALog;
import org.seny.android.utils.MD5Utils;
import org.springframework.util.FileCopyUtils;

/**
 * Volley 请求：把服务器返回的 JSON 用 Gson 解析为 clazz。
 * 服务器的错误答复（"response":"error"）解析为 ErrorResponse；
 * shouldCache 时把答复写入缓存目录下以 MD5(请求地址) 命名的文件，HttpLoader 下次请求时先读它。
 */
public class GsonRequest<T> extends Request<T> {

    private final Gson gson = new Gson();
    private final Class<? extends T> clazz;
    private final Map<String, String> params;
    private final Response.Listener<T> listener;
    private final boolean shouldCache;

    public GsonRequest(int method, String url, Map<String, String> params, Class<? extends T> clazz,
                       Response.Listener<T> listener, Response.ErrorListener errorListener, boolean shouldCache) {
        super(method, CommonUtils.serverUrl(url), errorListener);
        this.params = params;
        this.clazz = clazz;
        this.listener = listener;
        this.shouldCache = shouldCache;
        // The same flag also switches Volley's own response cache, so both caches are on or off
        // together.
        setShouldCache(shouldCache);
    }

    public Gson getGson() {
        return gson;
    }

    public Class<? extends T> getClazz() {
        return clazz;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header; UTF-8 is used when the header names
            // none.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            JsonElement element = JsonParser.parseString(json);
            T result;
            // The error shape is checked before clazz is tried. A reply whose "response" is
            // "error" is never mapped to clazz, even if it would fit.
            if (isErrorAnswer(element)) {
                // Unchecked cast: the listener can receive an ErrorResponse in place of a clazz
                // instance and has to tell them apart itself.
                result = (T) gson.fromJson(element, ErrorResponse.class);
            } else {
                result = gson.fromJson(element, clazz);
                // Error replies are never saved, so a cached good answer is not overwritten by an
                // error.
                if (shouldCache) {
                    saveCache(json);
                }
            }
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (RuntimeException e) {
            // JsonSyntaxException、IllegalStateException 等都是答复无法解析
            return Response.error(new ParseError(e));
        }
    }

    /**
     * Matches only when the top level is an object whose "response" is a primitive with text
     * "error". {"response":"error"} matches. {"response":{}}, {"response":1} and a top-level array
     * do not.
     */
    private static boolean isErrorAnswer(JsonElement element) {
        if (element == null || !element.isJsonObject()) {
            return false;
        }
        JsonObject object = element.getAsJsonObject();
        JsonElement res = object.get("response");
        return res != null && res.isJsonPrimitive() && "error".equals(res.getAsString());
    }

    private void saveCache(String json) {
        try {
            // getUrl() is the address after serverUrl rewrote it, so the file name is the MD5 of
            // that full address. A later write for the same address replaces the file.
            File file = new File(EcmobileApp.application.getCacheDir(), "" + MD5Utils.encode(getUrl()));
            FileCopyUtils.copy(json, new FileWriter(file));
        } catch (Exception e) {
            // A failed write is only logged; the parsed result is still delivered.
            ALog.w("cache write failed: " + e.getMessage());
        }
    }

    @Override
    protected void deliverResponse(T response) {
        // A null listener is allowed, and the response is then dropped silently.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
