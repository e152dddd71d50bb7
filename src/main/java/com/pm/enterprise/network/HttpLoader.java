/*
 * Sends signed HTTP requests through one shared Volley queue and hands parsed ECResponse objects
 * to a ResponseListener, keyed by an integer request code. Every public get/post overload goes to
 * request(). That method signs the params and appends them to the URL as a query string. It then
 * builds a GsonRequest with a retry policy, replays any cached copy from the app cache directory,
 * and queues the request. mInFlightRequests holds one request per code from queueing until
 * RequestListener sees its result or error, so a second call with a busy code is ignored. A shared
 * ImageLoader on the same queue is also exposed.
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

/**
 * Volley网络访问
 *
 */
public class HttpLoader {

    /**
     * Cancels on both sides: Volley drops queued or running requests with this tag, and their
     * in-flight entries are removed so their request codes can be used again. Matching uses
     * equals, so a request whose tag is null is never removed here. The iterator's own remove
     * allows deleting entries while looping over the map.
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
     * Timeout 0 makes request() use the fixed 50000 ms policy, and this overload always sets
     * shouldCache to true.
     */
    public static Request get(String url, Map<String, String> pArams,
                              Class<? extends ECResponse> clazz, int requestCode, ResponseListener listener) {
        return request(0, Request.Method.GET, url, pArams, clazz, requestCode, listener, true);
    }

    public static Request get(String url, Map<String, String> pArams,
                              Class<? extends ECResponse> clazz, int requestCode, ResponseListener listener, boolean shouldCache) {
        return request(0, Request.Method.GET, url, pArams, clazz, requestCode, listener, shouldCache);
    }

    // post方式，参数为url地址，传递的参数，要解析的数据类型，要请求的请求号，事件监听
    public static Request post(String url, Map<String, String> pArams,
                               Class<? extends ECResponse> clazz, int requestCode, ResponseListener listener) {
        return request(0, Request.Method.POST, url, pArams, clazz, requestCode, listener, true);
    }


    /**
     * A timeOutMillis of 0 here behaves like the overload without a timeout, because request()
     * treats 0 as "use 50000 ms".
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

    // 具体请求方法。timeOutMillis超时时间(0为默认)，method请求方式，params请求参数，clazz要解析的数据类型，requestCode请求号，listener，是否缓存。
    // 参数一律拼接在地址后面
    private static Request request(int timeOutMillis, int method, String url,
                                   Map<String, String> params, Class<? extends ECResponse> clazz,
                                   int requestCode, ResponseListener listener, boolean shouldCache) {
        // 生成带签名的公共参数
        Map<String, String> signParam = MyEncryUtils.getCommonSign(url, params, true);
        // Requests are deduplicated by request code, not by URL. If a request with this code still
        // awaits its result, nothing is built and the earlier request is returned. This call's
        // URL, params and listener are then ignored, and only the earlier listener is called back.
        Request request = mInFlightRequests.get(requestCode);
        if (request == null) {
            ALog.i(url + buildGetParam(signParam));
            if (timeOutMillis == 0) {
                request = makeGsonRequest(method, url + buildGetParam(signParam), null,
                        clazz, requestCode, listener, shouldCache);

            } else {
                request = makeGsonRequest(timeOutMillis, method, url + buildGetParam(signParam), null,
                        clazz, requestCode, listener, shouldCache);
            }
            // The cached copy is delivered on the calling thread before the request is queued. A
            // listener can therefore get onGetResponseSuccess twice for one call: first from disk,
            // then from the network.
            tryLoadCacheResponse(request, requestCode, listener);
            return addRequest(request, requestCode);
        } else {
            ALog.w("Hi guy,the request (RequestCode is " + requestCode + ")  is already in-flight , So Ignore!");
            return request;
        }
    }

    /**
     * RequestQueue是请求队列，将请求加入请求队列，队列此时则开始运行
     */
    private static Request addRequest(Request<?> request, int requestCode) {
        // This map entry is what request() checks. Only RequestListener or cancelRequest removes
        // it, so a code stays blocked until its request finishes, fails or is cancelled by tag.
        if (null != mRequestQueue && null != request) {
            mRequestQueue.add(request);
        }
        mInFlightRequests.put(requestCode, request);
        return request;
    }

    /**
     * 缓存读取，如果数据该网络中的数据没有到达则将调用该回调
     */
    private static void tryLoadCacheResponse(Request request, int requestCode, ResponseListener listener) {
        if (null != listener && null != request) {
            // A missing or unreadable cache file, or JSON that fails to parse, throws inside this
            // try. The empty catch turns any of these into "no cached response".
            try {
                // The file name is the MD5Utils encoding of the full URL including its query
                // string, so any change in the params gives a different cache file.
                File file = new File(EcmobileApp.application.getCacheDir(), "" + MD5Utils.encode(request.getUrl()));
                StringWriter fileCopyWriter = new StringWriter();
                FileCopyUtils.copy(new FileReader(file), fileCopyWriter);
                if (request instanceof GsonRequest) {
                    GsonRequest gRequest = (GsonRequest) request;
                    // The cached body is parsed with the request's own Gson into its response
                    // class. It goes straight to onGetResponseSuccess, without the "error" check
                    // that RequestListener.onResponse applies.
                    listener.onGetResponseSuccess(requestCode, (ECResponse) gRequest.getGson().fromJson(fileCopyWriter.toString(), gRequest.getClazz()));
                }
            } catch (Exception e) {

            }
        }
    }

    // 将参数拼接为URL查询串，跳过空键或空值
    private static String buildGetParam(Map<String, String> params) {
        StringBuilder param = new StringBuilder();
        // A null map gives an empty string. A non-null map always starts with '?', so an empty
        // map, or one whose entries are all skipped, yields just "?". Example: {a=1, b="", "c
        // d"="x&y"} gives ?a=1&c+d=x%26y, in the map's iteration order.
        if (null != params) {
            param.append("?");
            Iterator<Map.Entry<String, String>> entries = params.entrySet().iterator();
            Map.Entry<String, String> entry = null;
            while (entries.hasNext()) {
                entry = entries.next();
                String key = entry.getKey();
                String value = entry.getValue();
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    try {
                        // Keys and values are form-encoded, so a space becomes '+'. UTF-8 is a
                        // standard charset, so the catch below is not reached in practice.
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
        // The length check keeps a lone "?" intact; only the '&' trailing the last pair is cut.
        if (pStr.length() > 1 && pStr.endsWith("&")) {
            return pStr.substring(0, pStr.length() - 1);
        } else {
            return pStr;
        }
    }

    // 生成manageRequest请求。此时，一直到这，参数已经解析好。
    private static Request makeGsonRequest(int timeOutMillis,
                                           int method, String url, Map<String, String> params,
                                           Class<? extends ECResponse> clazz, int requestCode,
                                           ResponseListener listener, boolean shouldCache) {
        /**
         * 只要有请求，RequestListener这两个回调方法必有其一即要么响应正确要么错误
         * onErrorResponse()和onResponse(T response)
         */
        RequestListener requestListener = new RequestListener(listener, requestCode);
        // The anonymous subclass makes every request send the map from generateHeaders. The retry
        // policy below allows three retries; with Volley's default backoff multiplier of 1, each
        // retry doubles the timeout.
        GsonRequest request = new GsonRequest<ECResponse>(method, url, params, clazz, requestListener, requestListener, shouldCache) {
            @Override
            public Map<String, String> getHeaders() {
                return generateHeaders();
            }
        };
        // 超时时间(ms)，重试最大次数，退避乘数
        request.setRetryPolicy(new DefaultRetryPolicy(timeOutMillis, 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        return request;
    }

    /**
     * Used by request() when timeOutMillis is 0. The timeout is fixed at 50000 ms, so up to four
     * attempts take 50000, 100000, 200000 and 400000 ms.
     */
    private static Request makeGsonRequest(int method, String url, Map<String, String> params,
            Class<? extends ECResponse> clazz, int requestCode, ResponseListener listener, boolean shouldCache) {
        /**
         * 只要有请求，RequestListener这两个回调方法必有其一即要么响应正确要么错误
         * onErrorResponse()和onResponse(T response)
         */
        RequestListener requestListener = new RequestListener(listener, requestCode);
        GsonRequest request = new GsonRequest<ECResponse>(method, url, params, clazz, requestListener, requestListener, shouldCache) {
            @Override
            public Map<String, String> getHeaders() {
                return generateHeaders();
            }
        };
        // 超时时间(ms)，重试最大次数，退避乘数
        request.setRetryPolicy(new DefaultRetryPolicy(50000, 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        return request;
    }

    /**
     * 请求头，目前为空
     */
    private static Map<String, String> generateHeaders() {
        // A new map is built on each call, so no request shares header state with another.
        return new HashMap<String, String>();
    }

    /**
     * Links one request's Volley success and error callbacks to the caller's listener. It carries
     * the request code so one listener can tell several requests apart.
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
            // The in-flight entry is removed before the listener runs, so the listener may reissue
            // the same request code at once. With a null listener the error is only logged.
            mInFlightRequests.remove(requestCode);
            if (null != listener) {
                listener.onGetResponseError(requestCode, error);
            }
        }

        @Override
        public void onResponse(ECResponse response) {
            // Removal happens before the null check, so even a dropped null response frees the
            // request code.
            mInFlightRequests.remove(requestCode);
            if (null != response) {
                // A server error body is shown as a toast and passed to the caller's listener as an
                // error. A null response is dropped, and the listener gets neither callback.
                if ("error".equals(response.getResponse())
                        && response instanceof ErrorResponse) {
                    ErrorResponse errorResponse = (ErrorResponse) response;
                    // The server's error text becomes the VolleyError message. For example, text
                    // "bad token" reaches the listener as error.getMessage() equal to "bad token".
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
         * Receives the code given to get/post. For one call it may run once from the cache and
         * again from the network.
         */
        public void onGetResponseSuccess(int requestCode, ECResponse response);

        public void onGetResponseError(int requestCode, VolleyError error);
    }


    /**
     * Static initializers run in textual order, so this queue must stay above mImageLoader, which
     * reads it. EcmobileApp.application must be set before this class is first used.
     */
    private static RequestQueue mRequestQueue = Volley.newRequestQueue(EcmobileApp.application);
    /**
     * Keyed by request code for the whole app, so two screens using the same code share one slot
     * and block each other.
     */
    private static final HashMap<Integer, Request> mInFlightRequests = new HashMap<Integer, Request>();
    /**
     * Image loads share the data request queue, and the bitmaps they fetch are kept in a
     * LevelTwoLruBitmapCache.
     */
    private static ImageLoader mImageLoader = new ImageLoader(mRequestQueue, new LevelTwoLruBitmapCache(EcmobileApp.application));

    public static ImageLoader getImageLoader() {
        return mImageLoader;
    }

}
