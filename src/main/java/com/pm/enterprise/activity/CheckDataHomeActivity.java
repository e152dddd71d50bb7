/*
 * Shows the data-query menu screen. initData reads the stored ids, sets the title and calls
 * getInfo, which posts the session to the staff data list endpoint. The callback either fills the
 * banner and menu list through showContent or falls back to notData, which swaps the content for a
 * tappable placeholder that reruns getInfo. A menu tap opens either a routed sign-in query screen
 * or CheckDataSecondActivity with the item's name and keyword.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.CheckDataHomeAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.OnlySessionRequest;
import com.pm.enterprise.response.CheckDataMenuResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.MyListView;
import com.lantatro.component.commonsdk.utils.ARouterUtils;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * 数据查询
 */
@Route(path = "/app/CheckDataHomeActivity")
public class CheckDataHomeActivity extends PropertyBaseActivity {
    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.top_view_share)
    ImageView topViewShare;
    @BindView(R.id.top_view_menu)
    ImageView topViewMenu;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.banner_top)
    ImageView bannerTop;
    @BindView(R.id.lv_menu)
    MyListView lvMenu;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    /**
     * Rebuilt on every getInfo call, so a retry posts a fresh copy of the session stored at that
     * moment.
     */
    private HashMap<String, String> params;
    private Intent intent;
    /**
     * Maximum width and height in pixels for the banner image request, converted from 100 dp.
     */
    private int size;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_check_data_home);
        // Binding has to follow setContentView, because the views are looked up in the content it
        // has just set.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // coid and usid are inherited fields. A missing key leaves each of them as an empty
        // string.
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        topViewText.setText("数据查询");
        size = DensityUtils.dip2px(EcmobileApp.application, 100.0F);
        // pd is an inherited dialog. It stays up until one of the response callbacks dismisses it.
        pd.show();
        getInfo();

    }

    private void getInfo() {
        params = new HashMap<>();
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        // The request body carries only the session built from the stored uid and sid, serialized
        // to JSON under the json key.
        LoginResponse.DataBean.SessionBean sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);
        OnlySessionRequest request = new OnlySessionRequest();
        request.setSession(sessionBean);
        params.put("json", GsonUtils.toJson(request));
        // Request code 722 is passed back to the callbacks. The request is tagged with this
        // activity so onDestroy can cancel it if it is still pending.
        HttpLoaderForPost.post("https://203.0.113.16/api/ecmobile/?url=staff/data/list", params, CheckDataMenuResponse.class, 722, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // A response with another code or of another type shows the placeholder.
                if (requestCode == 722 && response instanceof CheckDataMenuResponse) {
                    CheckDataMenuResponse checkDataMenuResponse = (CheckDataMenuResponse) response;
                    LoginResponse.StatusBean statusBean = checkDataMenuResponse.getStatus();
                    // A missing status only logs and leaves the screen as it was. Succeed 1 with
                    // data shows the content. Succeed 1 without data, or any other succeed value,
                    // shows the placeholder; the other-value case also toasts error_desc.
                    if (statusBean == null) {
                        ALog.e("statusBean==null!!");
                    } else if (1 == statusBean.getSucceed()) {
                        //获取菜单成功
                        ALog.i("获取菜单成功");
                        CheckDataMenuResponse.DataBean data = checkDataMenuResponse.getData();
                        if (data == null) {

                            notData();
                        } else {

                            showContent(data);
                        }
                    } else {
                        int error_code = statusBean.getError_code();
                        String error_desc = statusBean.getError_desc();
                        ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                        ECToastUtils.showEctoast(error_desc);

                        notData();
                    }
                } else {

                    notData();
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                ECToastUtils.showNetworkFail();

                notData();
            }
        }, false).setTag(this);
    }

    private void showContent(CheckDataMenuResponse.DataBean data) {
        // INVISIBLE keeps the space llInfo takes in the layout, unlike the GONE used for the
        // banner below.
        llInfo.setVisibility(View.VISIBLE);
        layoutNotData.setVisibility(View.INVISIBLE);
        CheckDataMenuResponse.DataBean.BannerBean banner = data.getBanner();
        size = DensityUtils.dip2px(EcmobileApp.application, 100.0F);
        // A missing banner object or an empty URL hides the banner completely instead of showing a
        // blank image.
        String imgurl = banner == null ? null : banner.getImgurl();
        if (!TextUtils.isEmpty(imgurl)) {
            bannerTop.setVisibility(View.VISIBLE);
            // The view shows color_bg_pressed while the image loads and default_image if loading
            // fails. size limits both decoded dimensions.
            HttpLoader.getImageLoader().get(imgurl, ImageLoader.getImageListener(bannerTop,
                    R.drawable.color_bg_pressed, R.drawable.default_image), size, size);
        } else {

            bannerTop.setVisibility(View.GONE);
        }

        List<CheckDataMenuResponse.DataBean.NavBean> nav = data.getNav();
        CheckDataHomeAdapter adapter = new CheckDataHomeAdapter(EcmobileApp.application, nav);
        lvMenu.setAdapter(adapter);
        adapter.setOnMenuListener(navBean -> {
            //跳转
            String keyword = navBean.getKeyword();
            // This one keyword is routed by path to the sign-in query screen and returns early.
            // Every other keyword, null included, opens CheckDataSecondActivity.
            if ("sjcx_ydgjcx".equals(keyword)) {
                //签到查询
                ARouterUtils.navigation("/newApp/SignInQueryActivity");
                return;
            }
            // The application context only names the target class. startActivity runs on this
            // activity, and the next screen gets name and keyword as string extras.
            intent = new Intent(EcmobileApp.application, CheckDataSecondActivity.class);
            intent.putExtra("name", navBean.getName());
            intent.putExtra("keyword", keyword);
            startActivity(intent);
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        });
    }

    private void notData() {
        llInfo.setVisibility(View.INVISIBLE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.top_view_back, R.id.layout_not_data})
    public void onClick(View view) {
        // Tapping the placeholder retries by calling getInfo again. It does not show the progress
        // dialog again.
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.layout_not_data:
                getInfo();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests that carry this activity as their tag, which matches
        // setTag(this) in getInfo.
        HttpLoaderForPost.cancelRequest(this);
    }
}
