/*
 * Two synchronous POST helpers build either a form body or a multipart body, leaving out entries
 * whose key or value is empty. Both pass the body to post(), which resolves the address through
 * CommonUtils.serverUrl and runs the call on the calling thread using one shared client. It
 * returns the body text of a 2xx answer and null otherwise, and an IOException from the call
 * reaches the caller.
 */
package com.pm.enterprise.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.seny.android.utils.ALog;

/**
 * 同步的 OkHttp 提交（在子线程中调用）：表单提交与带文件的 multipart 提交，空键或空值的参数不发出。
 * 地址经 CommonUtils.serverUrl。返回答复正文，失败（连接失败或非 2xx）时为 null。
 */
public class OkHttpUtils {

    /**
     * Every uploaded file is sent with this generic binary type, whatever its real format.
     */
    private static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");

    /**
     * One client for every call, so its connection pool and threads are shared. Connecting may
     * take up to 30 s, and reading and writing up to 60 s each.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * 表单提交
     */
    public static String postKeyValuePair(String url, Map<String, String> params) throws IOException {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // An empty key or value drops the entry entirely, so an empty string is never
                // sent.
                if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    builder.add(entry.getKey(), entry.getValue());
                }
            }
        }
        return post(url, builder.build());
    }

    /**
     * 带文件的提交：files[i] 以表单字段名 fileKeys[i] 上传，文件名为其本身的名字
     */
    public static String postUploadFiles(String url, Map<String, String> params, File[] files, String[] fileKeys) throws IOException {
        // FORM type makes the body multipart/form-data, which file parts need.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    builder.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }
        }
        if (files != null) {
            // fileKeys must have at least as many entries as files, because it is indexed in step
            // with files. Null files sends only the text fields.
            for (int i = 0; i < files.length; i++) {
                // The part takes the file's own name, and its content comes from the file on disk.
                builder.addFormDataPart(fileKeys[i], files[i].getName(), RequestBody.create(MEDIA_TYPE_STREAM, files[i]));
            }
        }
        return post(url, builder.build());
    }

    /**
     * Sends the request on the calling thread and answers the body; a failed connection throws.
     */
    private static String post(String url, RequestBody body) throws IOException {
        // The original url goes to the log on failure, while the request uses the resolved
        // address.
        Request request = new Request.Builder().url(CommonUtils.serverUrl(url)).post(body).build();
        // Try-with-resources closes the response on every path, including the early null return.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                ALog.w("post " + url + " failed: " + response.code());
                return null;
            }
            // string() reads the whole body into memory and can be called only once per response.
            return response.body() == null ? null : response.body().string();
        }
    }
}
