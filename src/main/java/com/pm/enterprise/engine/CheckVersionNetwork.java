/*
 * Requests app version details with a form POST and reports them through a CheckVersionCallBack.
 * checkVersion calls loadBefore first and always sends type "100". It uses its own type argument
 * only as the request id that the listener compares against. An err_no of 0 hands the NoteBean to
 * loadSucceedCallBack, while any other err_no, an id or class mismatch, or a transport error ends
 * in loadFailure.
 */
package com.pm.enterprise.engine;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.CheckVersionResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.ECToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.seny.android.utils.ALog;

/**
 * 检测版本网络网络处理
 */
public class CheckVersionNetwork {
    /**
     * 更新检查版本
     */
    public static void checkVersion(int type, Object requestIdTag, final CheckVersionCallBack callBack){

        if(null != callBack){
            callBack.loadBefore();
        }

        // Captured as a final local so the anonymous listener can compare it with the id it
        // receives. It is also the id given to post, so both sides always agree.
        final int request_code = type;

        Map<String,String> params = new HashMap<String, String>();

        //设置 请求参数 开始
        //请求接口type
        params.put( "type", "100" );
        //设置 请求参数 结束

        final HttpLoader.ResponseListener responseListener = new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestId, ECResponse response) {
                if(requestId == request_code && (response instanceof CheckVersionResponse)){
                    CheckVersionResponse checkVersionResponse = (CheckVersionResponse) response;
                    int err_no = checkVersionResponse.getErr_no();
                    ALog.i(err_no+"");
                    // err_no 0 means success, and the note is passed on as returned, without a
                    // null check. A non-zero err_no forwards the server's err_msg instead.
                    if (0 == err_no){
                        CheckVersionResponse.NoteBean noteBean = checkVersionResponse.getNote();
                        if (callBack != null){
                            callBack.loadSucceedCallBack(noteBean);
                        }
                    }else{
                        if (null != callBack) {
                            callBack.loadFailure(checkVersionResponse.getErr_msg());
                        }
                    }
                }else{
                    if (callBack != null){
                        callBack.loadFailure("获取版本信息失败");
                    }
                }
            }
            @Override
            public void onGetResponseError(int requestId, VolleyError error) {
                // On a transport error the message depends on CommonUtils.CheckNetwork. When it
                // returns true, only the generic text is sent. When it returns false, a toast with
                // R.string.error_network is shown and the same string goes to loadFailure.
                if(CommonUtils.CheckNetwork(EcmobileApp.application)){
                    if (null != callBack){
                        callBack.loadFailure("获取版本信息失败");
                    }
                }else{
                    ECToastUtils.showCommonToast(EcmobileApp.application.getResources().getString(R.string.error_network));
                    if (null != callBack){
                        callBack.loadFailure(EcmobileApp.application.getResources().getString(R.string.error_network));
                    }
                }
            }
        };

        com.android.volley.Request httpLoader = HttpLoader.post( "https://www.app-server.example/wwzs/mobile/api/Appinterface.php",
                                                 params,
                                                 CheckVersionResponse.class,
                                                 request_code,
                                                 responseListener,
                                                 false );

        // Tagging lets callers cancel this request through Volley by requestIdTag.
        httpLoader.setTag( requestIdTag );

    }

    /**
     * loadBefore runs before the request is built. Afterwards exactly one of the other two is
     * invoked per listener call.
     */
    public interface CheckVersionCallBack{

        void loadBefore();
        void loadFailure(String error);
        void loadSucceedCallBack(CheckVersionResponse.NoteBean note);
    }
}
