/*
 * Sends a speech-recognition keyword query as a JSON POST and reports the outcome through a
 * CheckSpeekCallBack. toCheck calls loginBefore synchronously, serialises a CheckSpeekRequest into
 * the "json" form field, and registers an anonymous listener. That listener turns each response or
 * transport error into exactly one of loginFailure or loginSucceedCallBack when a callback is
 * given. Success needs request id 3, a CheckSpeekResponse, a non-null status and succeed equal to
 * 1.
 */
package com.pm.enterprise.engine;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.CheckSpeekRequest;
import com.pm.enterprise.response.CheckSpeekResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import org.seny.android.utils.ALog;

/**
 * 语音识别网络处理
 */
public class CheckSpeekResultNetwork {

    /**
     * Resolved once when the class is first initialised, so EcmobileApp.application must already
     * be set before toCheck is first called. It is the failure text for every case without a
     * server description.
     */
    private static String errorMsg = EcmobileApp.application.getResources().getString(R.string.speech_check_failed);

    /**
     * 查询
     */
    public static void toCheck(String keyWord, Object requestIdTag, final CheckSpeekCallBack callBack){

        if(null != callBack){
            callBack.loginBefore();
        }

        Map<String,String> params = new HashMap<String, String>();
        CheckSpeekRequest request = new CheckSpeekRequest();
        request.setKeywords(keyWord);
        // The whole request travels as one JSON string under the single form key "json", not as
        // separate fields.
        params.put("json", GsonUtils.toJson(request));
        final HttpLoaderForPost.ResponseListener responseListener = new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestId, ECResponse response) {
                // The 3 checked here is the same literal passed to post below. Changing one
                // without the other sends every reply to the generic failure branch.
                if(requestId == 3 && (response instanceof CheckSpeekResponse)){
                    CheckSpeekResponse checkSpeekResponse = (CheckSpeekResponse) response;
                    LoginResponse.StatusBean statusBean = checkSpeekResponse.getStatus();
                    if(null == statusBean){
                        ALog.e("statusBean==null!!");
                        if (null != callBack){
                            callBack.loginFailure(errorMsg);
                        }
                    }else{
                        int succeed = statusBean.getSucceed();
                        // Only succeed == 1 counts as success. For example, succeed 0 with
                        // error_desc "x" reaches loginFailure("x"), so the caller sees the
                        // server's text rather than errorMsg.
                        if (1 == succeed){
                            ALog.i("查询成功"  );
                            if (null != callBack){
                                callBack.loginSucceedCallBack(checkSpeekResponse);
                            }
                        }else{
                            ALog.i("Error_code:"+statusBean.getError_code()+", Error_desc:"+statusBean.getError_desc() );
                            if (null != callBack) {
                                callBack.loginFailure(statusBean.getError_desc());
                            }
                        }
                    }
                }else{
                    if (null != callBack){
                        callBack.loginFailure(errorMsg);
                    }
                }
            }
            @Override
            public void onGetResponseError(int requestId, VolleyError error) {
                if (null != callBack){
                    callBack.loginFailure(errorMsg);
                }
            }
        };
        com.android.volley.Request httpLoaderForPost = HttpLoaderForPost.post( "https://203.0.113.16/wwzs/ecmobile/?url=voice/index",
                params,
                CheckSpeekResponse.class, 3,
                responseListener,
                false);
        // Tags the returned Volley request with the caller's tag, so requests sharing that tag can
        // be cancelled together through Volley's cancelAll.
        httpLoaderForPost.setTag(requestIdTag);
    }

    /**
     * loginBefore marks the start of a query, and loginSucceedCallBack receives the full parsed
     * response.
     */
    public interface CheckSpeekCallBack{

        void loginBefore();
        void loginFailure(String error);
        void loginSucceedCallBack(CheckSpeekResponse checkSpeekResponse);
    }
}
