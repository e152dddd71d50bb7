/*
 * Signs a user in by posting name and password as JSON and reports the outcome through a
 * UserLoginCallBack. userLogin calls loginBefore synchronously, then posts a UserLoginRequest
 * under the "json" form key with request id 3. The listener forwards the whole LoginResponse to
 * loginSucceedCallBack only when the id is 3, the type matches, the status is non-null and succeed
 * equals 1. Otherwise loginFailure receives either the server's error_desc or errorMsg.
 */
package com.pm.enterprise.engine;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.UserLoginRequest;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import org.seny.android.utils.ALog;

/**
 * 登录网络处理类
 */

public class UserLoginNetwork {

    /**
     * Read from resources when the class is first initialised, so EcmobileApp.application must be
     * set before userLogin is first used.
     */
    private static String errorMsg = EcmobileApp.application.getResources().getString(R.string.error_login_msg);

    public static void userLogin(String userName, String passWord, Object requestIdTag, final UserLoginCallBack loginCallBack){

        if(null != loginCallBack){
            loginCallBack.loginBefore();
        }

        Map<String,String> params = new HashMap<String, String>();
        UserLoginRequest request = new UserLoginRequest();
        request.setName(userName);
        request.setPassword(passWord);
        // Name and password travel together inside the one JSON form value. The request object is
        // not kept after serialisation.
        params.put("json", GsonUtils.toJson(request));

        final HttpLoaderForPost.ResponseListener responseListener = new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestId, ECResponse response) {
                // 3 must match the id given to post below. A mismatch reports errorMsg even for a
                // valid reply.
                if(requestId == 3 && (response instanceof LoginResponse)){
                    LoginResponse loginResponse = (LoginResponse) response;
                    LoginResponse.StatusBean statusBean = loginResponse.getStatus();
                    if(null == statusBean){
                        ALog.e("statusBean==null!!");
                        if (null != loginCallBack){
                            loginCallBack.loginFailure(errorMsg);
                        }
                    }else{
                        int succeed = statusBean.getSucceed();
                        // Only succeed == 1 is success. For example, succeed 0 with error_desc "x"
                        // calls loginFailure("x"), not errorMsg.
                        if (1 == succeed){
                            ALog.i("登录成功"  );
                            if (null != loginCallBack){
                                loginCallBack.loginSucceedCallBack(loginResponse);
                            }
                        }else{
                            ALog.i("Error_code:"+statusBean.getError_code()+", Error_desc:"+statusBean.getError_desc() );
                            if (null != loginCallBack) {
                                loginCallBack.loginFailure(statusBean.getError_desc());
                            }
                        }
                    }
                }else{
                    if (null != loginCallBack){
                        loginCallBack.loginFailure(errorMsg);
                    }
                }
            }
            @Override
            public void onGetResponseError(int requestId, VolleyError error) {
                // Every transport error maps to the same errorMsg, and the VolleyError is ignored.
                if (null != loginCallBack){
                    loginCallBack.loginFailure(errorMsg);
                }
            }
        };
        com.android.volley.Request httpLoaderForPost = HttpLoaderForPost.post( "https://203.0.113.16/wwzs/ecmobile/?url=/user/signin",
                                                                      params,
                                                                      LoginResponse.class, 3,
                                                                      responseListener,
                                                                      false);
        // Tagging lets callers cancel a pending sign-in through Volley by requestIdTag.
        httpLoaderForPost.setTag(requestIdTag);
    }

    /**
     * loginBefore fires before the request is built. Afterwards each listener call ends in exactly
     * one of the other two methods.
     */
    public interface UserLoginCallBack{

        void loginBefore();
        void loginFailure(String error);
        void loginSucceedCallBack(LoginResponse response);
    }
}
