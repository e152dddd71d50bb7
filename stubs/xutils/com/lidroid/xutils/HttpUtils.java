// Small working replacement of xUtils, written from this project's callers.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * HTTP client: {@link #download} fetches a URL into a file with HttpURLConnection on a background
 * thread and reports progress and the result on the main thread.
 */
public class HttpUtils {

    /** The setting that points every address the code names at another server (scheme://host:port). */
    private static final String SERVER_PROPERTY = "pm.server";
    private static final long PROGRESS_INTERVAL_MS = 100;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * With the server setting given, replaces the scheme, host and port of the URL with it;
     * without it the URL is left as it is.
     */
    static String applyServerSetting(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        try {
            URI uri = new URI(url);
            String rest = uri.getRawPath() == null ? "" : uri.getRawPath();
            if (uri.getRawQuery() != null) {
                rest += "?" + uri.getRawQuery();
            }
            return (server.endsWith("/") ? server.substring(0, server.length() - 1) : server) + rest;
        } catch (URISyntaxException e) {
            return url;
        }
    }

    /**
     * Returns nothing, unlike xUtils, whose download returns an HttpHandler that can cancel the
     * request; there is also no resume and no onStart call here.
     */
    public void download(final String url, final String target, final RequestCallBack<File> callBack) {
        new Thread(() -> {
            File file = new File(target);
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(applyServerSetting(url)).openConnection();
                connection.setInstanceFollowRedirects(true);
                int code = connection.getResponseCode();
                if (code >= 300) {
                    String message = code + " " + connection.getResponseMessage();
                    mainHandler.post(() -> callBack.onFailure(new HttpException(message), message));
                    return;
                }
                long total = connection.getContentLengthLong();
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                long current = 0;
                long lastReport = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        current += read;
                        long now = System.currentTimeMillis();
                        if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                            lastReport = now;
                            final long done = current;
                            mainHandler.post(() -> callBack.onLoading(total, done, false));
                        }
                    }
                }
                final long done = current;
                mainHandler.post(() -> {
                    callBack.onLoading(total < 0 ? done : total, done, false);
                    callBack.onSuccess(new ResponseInfo<>(file));
                });
            } catch (IOException e) {
                file.delete();
                String message = String.valueOf(e.getMessage());
                mainHandler.post(() -> callBack.onFailure(new HttpException(message, e), message));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }, "HttpUtils-download").start();
    }
}
