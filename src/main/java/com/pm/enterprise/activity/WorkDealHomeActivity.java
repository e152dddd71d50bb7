/*
 * Loads the user's work-order and approval menu from the server and shows it as an optional banner
 * image above a grid of menu entries. The request carries only the stored session uid and sid,
 * serialized as JSON. A successful reply fills the banner and grid through showContent. A failed
 * or unusable reply switches to a no-data image through notData, and tapping that image calls
 * getInfo again. Tapping a grid entry opens WorkOrderDeal2Activity with that entry's name and
 * keyword. initView must run before initData, because initData writes to the bound views.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.WorkDealMenuAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.bean.MenuBean;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.OnlySessionRequest;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.WorkDealMenuResponse;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.MyGridView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

public class WorkDealHomeActivity extends PropertyBaseActivity {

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
    @BindView(R.id.gv_menu)
    MyGridView gvMenu;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;

    /**
     * Replaced on every grid tap, so it only ever holds the most recently launched intent.
     */
    private Intent intent;
    /**
     * Recreated on each getInfo call, so a retry never reuses form fields from an earlier request.
     */
    private HashMap<String, String> params;
    /**
     * Maximum banner width and height in pixels: 100 dp converted for the current screen density
     * (about 200 px at density 2).
     */
    private int size;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_work_deal_home);
        // Binding must follow setContentView, because it looks the views up in the layout that was
        // just inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Stored values default to an empty string when absent. Nothing else in this activity
        // reads coid or usid.
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        topViewText.setText("工单处理与申请审批");
        size = DensityUtils.dip2px(EcmobileApp.application, 100);
        // Dismissed in both response callbacks. A retry from the no-data image does not show it
        // again, which is why the callbacks check isShowing first.
        pd.show();
        getInfo();
    }

    private void getInfo() {
        params = new HashMap<>();
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        // Missing uid or sid become empty strings, so the request is still sent and the server
        // decides whether the session is valid.
        LoginResponse.DataBean.SessionBean session = new LoginResponse.DataBean.SessionBean(uid, sid);
        OnlySessionRequest loginRequest = new OnlySessionRequest();
        loginRequest.setSession(session);
        // The whole request object travels as one form field named "json".
        String json = GsonUtils.toJson(loginRequest);
        params.put("json", json);
        // The request code is echoed back to the listener and checked there. The tag lets
        // onDestroy cancel this request.
        HttpLoaderForPost.post("https://203.0.113.10/app/ecmobile/?url=staff/data/gd_list", params, WorkDealMenuResponse.class, 0x2D1, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // A mismatched code or an unexpected response type is treated the same as having
                // no data.
                if (requestCode == 0x2D1 && response instanceof WorkDealMenuResponse) {
                    WorkDealMenuResponse loginResponse = (WorkDealMenuResponse) response;
                    LoginResponse.StatusBean statusBean = loginResponse.getStatus();
                    // With no status object, the views are left exactly as they were; only a log
                    // line is written.
                    if (statusBean == null) {
                        ALog.e("statusBean==null!!");
                    } else {
                        // Only a succeed value of exactly 1 counts as success. Any other value,
                        // such as 0, shows the server's error_desc and the no-data image.
                        boolean succeed = 1 == statusBean.getSucceed();
                        if (succeed) {
                            ALog.i("获取菜单成功");
                            WorkDealMenuResponse.DataBean data = loginResponse.getData();
                            if (data != null) {
                                showContent(data);
                            } else {
                                notData();
                            }
                        } else {
                            int error_code = statusBean.getError_code();
                            String error_desc = statusBean.getError_desc();
                            ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                            ECToastUtils.showEctoast(error_desc);
                            notData();
                        }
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

    /**
     * Hides the no-data image, then loads the banner when an image URL is present. It then
     * rebuilds the grid adapter and its click listener from the nav list.
     */
    private void showContent(WorkDealMenuResponse.DataBean data) {
        llInfo.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the image's layout space, unlike the GONE used for the banner below.
        layoutNotData.setVisibility(View.INVISIBLE);
        WorkDealMenuResponse.DataBean.BannerBean banner = data.getBanner();
        size = DensityUtils.dip2px(EcmobileApp.application, 100);
        // A missing banner object and an empty URL both end up in the hide branch.
        String imgurl = banner != null ? banner.getImgurl() : null;
        if (!TextUtils.isEmpty(imgurl)) {//启用图片
            bannerTop.setVisibility(View.VISIBLE);
            ImageLoader imageLoader = HttpLoader.getImageLoader();
            // Shows color_bg_pressed while the image loads and default_image if the load fails.
            ImageLoader.ImageListener listener = ImageLoader.getImageListener(bannerTop, R.drawable.color_bg_pressed, R.drawable.default_image);
            //加载网络图片
            imageLoader.get(imgurl, listener, size, size);
        } else {
            // GONE removes the banner's space, so the menu grid moves up.
            bannerTop.setVisibility(View.GONE);
        }
        //设置菜单
        final List<MenuBean> navList = data.getNav();
        // The grid's column count is passed to the adapter along with the nav list.
        int column = gvMenu.getNumColumns();
        WorkDealMenuAdapter menuAdapter = new WorkDealMenuAdapter(this, navList, column);
        gvMenu.setAdapter(menuAdapter);
        gvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards against a null nav list and positions past its end.
                if (navList != null && position < navList.size()) {
                    MenuBean menuBean = navList.get(position);
                    intent = new Intent(EcmobileApp.application, WorkOrderDeal2Activity.class);
                    String name = menuBean.getName();
                    intent.putExtra("name", name);
                    String keyword = menuBean.getKeyword();
                    intent.putExtra("keyword", keyword);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_right_in,R.anim.push_right_out);
                }
            }
        });
    }


    /**
     * Counterpart of showContent: hides the content block and shows the tappable no-data image.
     */
    private void notData() {
        llInfo.setVisibility(View.INVISIBLE);
        layoutNotData.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by the tag set in getInfo, so a late response does not update views after the
        // activity is destroyed.
        HttpLoaderForPost.cancelRequest(this);
    }

    @OnClick({R.id.top_view_back, R.id.layout_not_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
                break;
            case R.id.layout_not_data:
                getInfo();
                break;
        }
    }
}
