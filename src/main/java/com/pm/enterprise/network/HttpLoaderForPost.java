/*
 * Sends signed requests through its own Volley queue, passing the signed params to GsonRequest as
 * params instead of putting them in the URL. Every get/post overload calls request(), which signs
 * the params and deduplicates by request code in mInFlightRequests. It then builds a GsonRequest
 * with a retry policy, replays a cached copy from disk, and queues the request. RequestListener
 * frees the code and forwards the result or error. The queue, in-flight map and ImageLoader are
 * separate from HttpLoader's, so the same request code can be busy in both classes at once.
 */
package com.pm.enterprise.network;

import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.ErrorResponse;
import com.pm.enterprise.utils.MyEncryUtils;

import java.io.File;
import java.io.FileReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.seny.android.utils.ALog;
import org.seny.android.utils.MD5Utils;
import org.seny.android.utils.MyToast;
import org.springframework.util.FileCopyUtils;

public class HttpLoaderForPost {

    /**
     * Volley cancels the matching requests, and their entries leave the in-flight map so the codes
     * become free. Entries whose request tag is null never match.
     */
    public static void cancelRequest(Object tag) {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
        Iterator<Map.Entry<Integer, Request>> iterator = mInFlightRequests.entrySet().iterator();
        while (iterator.hasNext()) {
            Object object = iterator.next().getValue().getTag();
            if (object != null && object.equals(tag))
                iterator.remove();
        }
    }

    /**
     * A timeout of 0 selects the 50000 ms policy, and caching is set to true.
     */
    public static Request get(String url, Map<String, String> pArams,
                              Class<? extends ECResponse> clazz, int requestCode, ResponseListener listener) {
        return request(0, Request.Method.GET, url, pArams, clazz, requestCode, listener, true);
    }

    public static Request get(String url, Map<String, String> pArams,
                              Class<? extends ECResponse> clazz, int requestCode, ResponseListener listener, boolean shouldCache) {
        return request(0, Request.Method.GET, url, pArams, clazz, requestCode, listener, shouldCache);
    }

    public static Request post(String url, Map<String, String> pArams,
                               Class<? extends ECResponse> clazz, int requestCode, ResponseListener listener) {
        return request(0, Request.Method.POST, url, pArams, clazz, requestCode, listener, true);
    }


    /**
     * Passing 0 as timeOutMillis gives the same result as the overload without a timeout.
     */
    public static Request post(int timeOutMillis, String url, Map<String, String> pArams,
                               Class<? extends ECResponse> clazz, int requestCode, ResponseListener listener) {
        return request(timeOutMillis, Request.Method.POST, url, pArams, clazz, requestCode, listener, true);
    }

    public static Request post(int timeOutMills, String url, Map<String, String> pArams,
                                Class<? extends ECResponse> clazz, int requestCode, ResponseListener listener, boolean shouldCache) {
        return request(timeOutMills, Request.Method.POST, url, pArams, clazz, requestCode, listener, shouldCache);
    }

    public static Request post(String url, Map<String, String> pArams,
            Class<? extends ECResponse> clazz, int requestCode, ResponseListener listener, boolean shouldCache) {
        return request(0, Request.Method.POST, url, pArams, clazz, requestCode, listener, shouldCache);
    }
    private static Request request(int timeOutMillis, int method, String url,
                                   Map<String, String> params, Class<? extends ECResponse> clazz,
                                   int requestCode, ResponseListener listener, boolean shouldCache) {
        Map<String, String> signParam = MyEncryUtils.getCommonSign(url, params, true);
        // A busy request code makes this call return the earlier request untouched. Its URL,
        // params and listener are not used, and only the earlier listener hears the outcome.
        Request request = mInFlightRequests.get(requestCode);
        if (request == null) {
            // The log shows the signed params as a query string for reading only. The request
            // itself gets them through GsonRequest's params.
            ALog.i(url + buildGetParam(signParam));
            if (timeOutMillis == 0) {
                // The URL is passed unchanged, so request.getUrl() carries no query string.
                request = makeGsonRequest(method, url, signParam,
                        clazz, requestCode, listener, shouldCache);

            } else {
                request = makeGsonRequest(timeOutMillis, method, url, signParam,
                        clazz, requestCode, listener, shouldCache);
            }
            // The cache file name comes from that bare URL, so calls to one URL with different
            // params read the same cache file.
            tryLoadCacheResponse(request, requestCode, listener);
            return addRequest(request, requestCode);
        } else {
            ALog.w("Hi guy,the request (RequestCode is " + requestCode + ")  is already in-flight , So Ignore!");
            return request;
        }
    }

    /**
     * The code is recorded as in flight until RequestListener or cancelRequest removes it.
     */
    private static Request addRequest(Request<?> request, int requestCode) {
        if (null != mRequestQueue && null != request) {
            mRequestQueue.add(request);
        }
        mInFlightRequests.put(requestCode, request);
        return request;
    }

    private static void tryLoadCacheResponse(Request request, int requestCode, ResponseListener listener) {
        if (null != listener && null != request) {
            // A missing file or a parse failure throws and is swallowed below, so no cache
            // callback happens.
            try {
                File file = new File(EcmobileApp.application.getCacheDir(), "" + MD5Utils.encode(request.getUrl()));
                StringWriter fileCopyWriter = new StringWriter();
                FileCopyUtils.copy(new FileReader(file), fileCopyWriter);
                if (request instanceof GsonRequest) {
                    GsonRequest gRequest = (GsonRequest) request;
                    // The cached object goes to onGetResponseSuccess on the calling thread, before
                    // the network request is queued, and without the "error" body check.
                    listener.onGetResponseSuccess(requestCode, (ECResponse) gRequest.getGson().fromJson(fileCopyWriter.toString(), gRequest.getClazz()));
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * In this class the result is used only for the log line in request(). Null gives "", and an
     * empty or all-skipped map gives "?".
     */
    private static String buildGetParam(Map<String, String> params) {
        StringBuilder param = new StringBuilder();
        if (null != params) {
            param.append("?");
            Iterator<Map.Entry<String, String>> entries = params.entrySet().iterator();
            Map.Entry<String, String> entry = null;
            while (entries.hasNext()) {
                entry = entries.next();
                String key = entry.getKey();
                String value = entry.getValue();
                // Entries whose key or value is null or empty are left out. For example, {a=1,
                // b=""} gives ?a=1.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    try {
                        param.append(URLEncoder.encode(key, "UTF-8"));
                        param.append("=");
                        param.append(URLEncoder.encode(value, "UTF-8"));
                        param.append("&");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        String pStr = param.toString();
        // Only a trailing '&' after at least one pair is removed, so a lone "?" stays as it is.
        if (pStr.length() > 1 && pStr.endsWith("&")) {
            return pStr.substring(0, pStr.length() - 1);
        } else {
            return pStr;
        }
    }

    private static Request makeGsonRequest(int timeOutMillis,
                                           int method, String url, Map<String, String> params,
                                           Class<? extends ECResponse> clazz, int requestCode,
                                           ResponseListener listener, boolean shouldCache) {
        RequestListener requestListener = new RequestListener(listener, requestCode);
        // The anonymous subclass supplies the headers from generateHeaders for each request.
        GsonRequest request = new GsonRequest<ECResponse>(method, url, params, clazz, requestListener, requestListener, shouldCache) {
            @Override
            public Map<String, String> getHeaders() {
                return generateHeaders();
            }
        };
        // Three retries at Volley's default multiplier double the timeout on each retry. For
        // example, 10000 ms grows to 20000, 40000 and 80000.
        request.setRetryPolicy(new DefaultRetryPolicy(timeOutMillis, 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        return request;
    }

    private static Request makeGsonRequest(int method, String url, Map<String, String> params,
            Class<? extends ECResponse> clazz, int requestCode, ResponseListener listener, boolean shouldCache) {
        RequestListener requestListener = new RequestListener(listener, requestCode);
        GsonRequest request = new GsonRequest<ECResponse>(method, url, params, clazz, requestListener, requestListener, shouldCache) {
            @Override
            public Map<String, String> getHeaders() {
                return generateHeaders();
            }
        };
        // Fixed 50000 ms timeout; request() picks this overload when timeOutMillis is 0.
        request.setRetryPolicy(new DefaultRetryPolicy(50000, 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        return request;
    }
    /**
     * Returns a new empty map on each call.
     */
    private static Map<String, String> generateHeaders() {
        return new HashMap<String, String>();
    }

    /**
     * Forwards one request's Volley callbacks to the caller's listener together with its request
     * code.
     */
    private static class RequestListener implements Response.Listener<ECResponse>, Response.ErrorListener {
        private ResponseListener listener;
        private int requestCode;

        public RequestListener(ResponseListener listener, int requestCode) {
            this.listener = listener;
            this.requestCode = requestCode;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            ALog.w("----Request error from network!");
            error.printStackTrace();
            // The code is freed before the listener runs, so the listener can resend the same code
            // straight away.
            mInFlightRequests.remove(requestCode);
            if (null != listener) {
                listener.onGetResponseError(requestCode, error);
            }
        }

        @Override
        public void onResponse(ECResponse response) {
            // Freed first, so a null response still releases the code.
            mInFlightRequests.remove(requestCode);
            if (null != response) {
                // A server error shows a toast and is passed to the listener as an error. A null
                // response is dropped, and the listener gets neither callback.
                if ("error".equals(response.getResponse())
                        && response instanceof ErrorResponse) {
                    ErrorResponse errorResponse = (ErrorResponse) response;
                    // The server's error text is used for both the toast and the VolleyError
                    // message given to the listener.
                    MyToast.show(EcmobileApp.application, errorResponse.getError().getText()); // 主线程中调用Toast
                    if (null != listener) {
                        listener.onGetResponseError(requestCode, new VolleyError(errorResponse.getError().getText()));
                    }
                } else {
                    if (null != listener) {
                        listener.onGetResponseSuccess(requestCode, response);
                    }
                }
            }
        }
    }

    // 一个接口，目的是为了将结果返回到Activity或Fragment。
    public interface ResponseListener {
        /**
         * For one call this may fire twice, once from the cache file and once from the network.
         */
        public void onGetResponseSuccess(int requestCode, ECResponse response);

        public void onGetResponseError(int requestCode, VolleyError error);
    }


    /**
     * Must stay above mImageLoader, because static fields initialize in textual order.
     * EcmobileApp.application must already be set when this class loads.
     */
    private static RequestQueue mRequestQueue = Volley.newRequestQueue(EcmobileApp.application);
    /**
     * Separate from HttpLoader's map, so codes only collide within this class.
     */
    private static final HashMap<Integer, Request> mInFlightRequests = new HashMap<Integer, Request>();
    /**
     * A second ImageLoader with its own LevelTwoLruBitmapCache, independent of HttpLoader's.
     */
    private static ImageLoader mImageLoader = new ImageLoader(mRequestQueue, new LevelTwoLruBitmapCache(EcmobileApp.application));

    public static ImageLoader getImageLoader() {
        return mImageLoader;
    }

}
