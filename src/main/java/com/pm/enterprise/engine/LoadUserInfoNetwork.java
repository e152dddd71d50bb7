/*
 * Loads a user's profile record with a form POST carrying type "54" and the user id, and reports
 * the result through a LoadUserInfoCallBack. loadBefore runs synchronously before the request is
 * built. The listener then invokes exactly one of loadFailure or loadSucceedCallBack per response
 * or error. The type argument is not sent; it is only the request id the listener expects back.
 */
package com.pm.enterprise.engine;

import com.android.volley.VolleyError;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.PropertyInfoResponse;

import java.util.HashMap;
import java.util.Map;

import org.seny.android.utils.ALog;

/**
 * 个人信息网络请求
 */
public class LoadUserInfoNetwork {

    /**
     * 加载个人信息
     */
    public static void loadUserInfo(String userId, int type, Object requestIdTag, final LoadUserInfoCallBack userInfoCallBack){

        if(null != userInfoCallBack){
            userInfoCallBack.loadBefore();
        }

        // Final copy of type so the anonymous listener can match replies against the id passed to
        // post.
        final int request_code = type;

        Map<String,String> params = new HashMap<String, String>();

        //设置 请求参数 开始
        //请求接口type
        params.put( "type", "54" );
        // userid is put exactly as given, with no check for a null or empty id before sending.
        params.put("userid",userId);
        //设置 请求参数 结束

        final HttpLoader.ResponseListener responseListener = new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestId, ECResponse response) {
                // Both the id and the concrete response class must match. Otherwise the generic
                // "获取信息失败" failure is reported.
                if(requestId == request_code && (response instanceof PropertyInfoResponse)){
                    PropertyInfoResponse propertyInfoResponse = (PropertyInfoResponse) response;
                    int err_no = propertyInfoResponse.getErr_no();
                    ALog.i(err_no+"");
                    // Success needs err_no 0 and a non-null note. err_no 0 with a null note
                    // reports "信息为空", and any non-zero err_no forwards the server's err_msg.
                    if (0 == err_no){
                        PropertyInfoResponse.NoteBean noteBean = propertyInfoResponse.getNote();
                        if (noteBean != null){
                            if (userInfoCallBack != null){
                                userInfoCallBack.loadSucceedCallBack(noteBean);
                            }
                        }else{
                            if (userInfoCallBack != null){
                                userInfoCallBack.loadFailure("信息为空");
                            }
                        }

                    }else{
                        if (null != userInfoCallBack) {
                            userInfoCallBack.loadFailure(propertyInfoResponse.getErr_msg());
                        }
                    }
                }else{
                    if (userInfoCallBack != null){
                        userInfoCallBack.loadFailure("获取信息失败");
                    }
                }
            }
            @Override
            public void onGetResponseError(int requestId, VolleyError error) {
                    // Every transport error reports the same generic text. The VolleyError itself
                    // is neither inspected nor logged.
                    if (null != userInfoCallBack){
                        userInfoCallBack.loadFailure("获取信息失败");
                    }
            }
        };

        com.android.volley.Request httpLoader = HttpLoader.post( "https://www.app-server.example/wwzs/mobile/api/Appinterface.php",
                                                 params,
                                                 PropertyInfoResponse.class,
                                                 request_code,
                                                 responseListener,
                                                 false );

        // Tagging lets callers cancel this request through Volley by requestIdTag.
        httpLoader.setTag( requestIdTag );

    }


    public interface LoadUserInfoCallBack{

        void loadBefore();
        void loadFailure(String error);
        void loadSucceedCallBack(PropertyInfoResponse.NoteBean infoBean);
    }
}
