/*
 * Sends a log id together with the caller's session to the server's push-log read endpoint, and
 * signals the outcome through a NotifyCallBack. toBack calls loginBefore synchronously, then posts
 * a NotifyBackRequest under the "json" form key with request id 709. Only a reply with id 709, an
 * OnlyStatusResponse, a non-null status and succeed equal to 1 reaches loginSucceedCallBack, which
 * carries no data. Every other outcome goes to loginFailure.
 */
package com.pm.enterprise.engine;

import com.android.volley.VolleyError;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.NotifyBackRequest;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.OnlyStatusResponse;
import com.pm.enterprise.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import org.seny.android.utils.ALog;

/**
 * 用户反馈网络处理类
 */

public class NotifyBackNetwork {

    /**
     * A plain literal rather than a resource, so loading this class needs no application context.
     * It is used for every failure that has no server status to report.
     */
    private static String errorMsg = "反馈失败";

    /**
     * 调用反馈接口
     */
    public static void toBack(String sessionId, String userId, String logId, Object requestIdTag, final NotifyCallBack callBack){

        if(null != callBack){
            callBack.loginBefore();
        }

        Map<String,String> params = new HashMap<String, String>();
        NotifyBackRequest request = new NotifyBackRequest();
        // The session is rebuilt from sessionId and userId as a LoginResponse SessionBean, the
        // same shape the login reply uses.
        request.setSession(new LoginResponse.DataBean.SessionBean(sessionId, userId));
        request.setLog_id(logId);
        params.put("json", GsonUtils.toJson(request));

        final HttpLoaderForPost.ResponseListener responseListener = new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestId, ECResponse response) {
                // 709 must match the id passed to post below, or every reply falls into the
                // generic failure branch.
                if(requestId == 709 && (response instanceof OnlyStatusResponse)){
                    OnlyStatusResponse statusResponse = (OnlyStatusResponse) response;
                    LoginResponse.StatusBean statusBean = statusResponse.getStatus();
                    if(null == statusBean){
                        ALog.e("statusBean==null!!");
                        if (null != callBack){
                            callBack.loginFailure(errorMsg);
                        }
                    }else{
                        int succeed = statusBean.getSucceed();
                        if (1 == succeed){
                            ALog.i("反馈成功"  );
                            if (null != callBack){
                                callBack.loginSucceedCallBack();
                            }
                        }else{
                            // The code is turned into text by concatenation, and the failure
                            // message joins both fields. For example, code 5 with desc "bad" gives
                            // "Error_code:5, Error_desc:bad".
                            String error_code = statusBean.getError_code()+"";
                            String error_desc = statusBean.getError_desc();
                            ALog.d("Error_code:" + error_code +", Error_desc:" + error_desc);
                            if (null != callBack) {
                                callBack.loginFailure("Error_code:" + error_code +", Error_desc:" + error_desc);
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
                // Transport errors are not inspected. They get the same errorMsg as a reply of the
                // wrong id or type.
                if (null != callBack){
                    callBack.loginFailure(errorMsg);
                }
            }
        };
        com.android.volley.Request httpLoaderForPost = HttpLoaderForPost.post( "https://203.0.113.16/wwzs/ecmobile/?url=push/log/read",
                                                                      params,
                                                                      OnlyStatusResponse.class, 709,
                                                                      responseListener,
                                                                      false);
        // Tagging lets callers cancel this request through Volley by requestIdTag.
        httpLoaderForPost.setTag(requestIdTag);
    }

    /**
     * The success callback receives no response object, so callers learn only that the call
     * succeeded.
     */
    public interface NotifyCallBack{

        void loginBefore();
        void loginFailure(String error);
        void loginSucceedCallBack();
    }
}
