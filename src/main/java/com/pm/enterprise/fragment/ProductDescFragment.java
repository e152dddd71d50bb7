/*
 * Shows a product's HTML description in an X5 web view, using a product id taken from the fragment
 * arguments. The description is fetched by a POST with a JSON body, its image sizes are
 * reformatted through JsoupUtils, and the result is loaded as inline HTML. The root view is cached
 * across onCreateView calls and detached from its old parent before reuse. onDestroyView cancels
 * the request, exits the web view and clears the cache, so the next creation inflates and loads
 * again.
 */
package com.pm.enterprise.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.GoodsDescRequest;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.GoodsDescriptResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.utils.JsoupUtils;
import com.pm.enterprise.utils.WebViewUtils;
import com.pm.enterprise.view.x5.X5WebView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

import org.seny.android.utils.ALog;

public class ProductDescFragment extends Fragment{

    /**
     * Cached layout: it is inflated only while null and cleared in onDestroyView.
     */
    private View rootView;
    private X5WebView mWebView;
    private HashMap<String, String>  params ;
    private WebSettings settings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // First creation: inflate, set up the web view, then start the fetch, because the callback
        // writes into mWebView.
        if(rootView==null){
            rootView = inflater.inflate(R.layout.fragment_good_desc, container, false);
            mWebView = (X5WebView) rootView.findViewById(R.id.webview);
            //初始化wevView
            initWebview();

            Bundle arguments = getArguments();
            // A missing or empty "id" skips the request and leaves the web view blank.
            String goodId = arguments.getString("id");

            if (!TextUtils.isEmpty(goodId)) {
                loadGoodDetail(goodId);
            }

        }else{
            //缓存的rootView需要判断是否已经被添加到parent中，如果有则从parent中移除
            ViewGroup parent = (ViewGroup) rootView.getParent();
            // A View can have only one parent, so the cached root must be removed from its old
            // container before it is returned and attached again.
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        return rootView;
    }

    private void initWebview() {

        // All three page callbacks are left empty; this screen reacts to no title, progress or
        // load-finished events.
        WebViewUtils.getInstance().initWebview(EcmobileApp.application, mWebView, true, new WebViewUtils.MyWebViewListener() {

            @Override
            public void onReceivedTitle(WebView view, String title) {

            }

            @Override
            public void onProgressChanged(WebView webView, int newprogress) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }
        });
    }

    private void loadGoodDetail(String goodId) {
        params = new HashMap<>();
        GoodsDescRequest goodsDescRequest = new GoodsDescRequest();
        // The id must parse as a decimal int; Integer.parseInt throws NumberFormatException
        // otherwise, and nothing here catches it.
        goodsDescRequest.setGoods_id(Integer.parseInt(goodId));
        // The whole request object is serialized to JSON and sent as the single form field "json".
        params.put("json", GsonUtils.toJson(goodsDescRequest));

        // Request code 511 is echoed back and checked before the response is cast.
        HttpLoaderForPost.post("https://203.0.113.20/shop/ecmobile/?url=/goods/desc", params, GoodsDescriptResponse.class, 511,

                new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse basicResponse) {

                if (requestCode == 511 && basicResponse instanceof GoodsDescriptResponse) {
                    GoodsDescriptResponse descriptResponse = (GoodsDescriptResponse) basicResponse;
                    LoginResponse.StatusBean statusBean = descriptResponse.getStatus();
                    int succeed;
                    // A response without a status block is only logged, and the page stays empty.
                    if(statusBean==null){
                        ALog.e("statusBean==null!!");
                    }else{
                        succeed = statusBean.getSucceed();
                        // A succeed value of 1 means success; any other value logs the server's
                        // error code and description and loads nothing.
                        if (1==succeed) {
                            ALog.i("获取商品描述信息成功");
                            //获取商品描述成功
                            String htmlContent = descriptResponse.getData();
                            if (!TextUtils.isEmpty(htmlContent)) {
                                // If reformatting throws, htmlContent keeps its unmodified value,
                                // so the original HTML is still displayed.
                                try {
                                    htmlContent = JsoupUtils.formatImageSize(htmlContent);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                // A null base URL and inline data mean the HTML is rendered from
                                // the string itself, decoded as UTF-8.
                                mWebView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
                            }

                        } else {
                            //获取商品描述失败
                            int error_code = statusBean.getError_code();
                            String error_desc = statusBean.getError_desc();
                            ALog.d("Error_code:"+error_code+", Error_desc:"+error_desc);
                        }
                    }

                }
            }

            // Network errors are ignored, which leaves the page blank without any message.
            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {

            }
        }, false).setTag(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling first keeps a late response from loading into a web view that exitWebView is
        // about to tear down.
        HttpLoaderForPost.cancelRequest(this);

        WebViewUtils.exitWebView(mWebView);
        // Clearing the cache forces the next onCreateView to inflate a new layout and web view and
        // fetch again, rather than reuse the torn-down one.
        rootView = null;
    }


}
