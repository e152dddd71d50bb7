/*
 * Walks the user through a three-level region picker for province, city and district, and hands
 * the chosen region back through EventBus. Each level is fetched by parent id and shown in a new
 * AreaFragment pushed onto the back stack. A tap records the id and name into the shared
 * addressBean. It then loads the next level, or posts the bean and closes after the third level or
 * when a level has no children. currentPage tracks the level on screen and must stay in step with
 * the back stack: it rises before each child request and falls on request failure or on back
 * navigation.
 */
package com.pm.enterprise.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.bean.AddAddressBean;
import com.pm.enterprise.fragment.AreaFragment;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.RegionRequest;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.RegionResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import org.seny.android.utils.ALog;

public class F3_SelectAreaActivity extends PropertyBaseActivity {


    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.top_view_share)
    ImageView topViewShare;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    /**
     * Selection level of the list on screen, from 1 for provinces up to 3 for districts.
     */
    private int currentPage;
    private HashMap<String, String> params;
    /**
     * Accumulates the picked region. This one instance is posted to EventBus when picking ends.
     */
    private AddAddressBean addressBean;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_select_area);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        topViewText.setText("选择地址");
        currentPage = 1;
        addressBean = new AddAddressBean();
        // Country is fixed to "1", and the top-level list is requested with parent id 1.
        addressBean.setCountry("1");
        getRegionList(1);


    }

    /**
     * Requests the child regions of the given parent id for the current level, and shows the
     * progress dialog until a reply or error arrives.
     */
    private void getRegionList(int id) {
        if (!pd.isShowing()) {
            pd.show();
        }
        params = new HashMap<String, String>();
        RegionRequest regionRequest = new RegionRequest();
        regionRequest.setParent_id(id);
        String json = GsonUtils.toJson(regionRequest);
        params.put("json", json);
        // request code differs per selection level
        final int code = 518 + currentPage;
        // Example: at level 2 the code is 520. The listener handles a reply only when its what
        // equals the code captured for this request.
        HttpLoaderForPost.post("https://203.0.113.16/app/ecmobile/?url=/region", params, RegionResponse.class, code, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(final int what, ECResponse response) {
                if (what == code) {
                    if (response instanceof RegionResponse) {
                        final RegionResponse regionResponse = (RegionResponse) response;

                        LoginResponse.StatusBean statusBean = regionResponse.getStatus();
                        if (statusBean == null) {
                            ALog.e("statusBean==null!!");
                        } else if (1 == statusBean.getSucceed()) {
                            ALog.i("获取地区信息成功");
                            RegionResponse.RegionData regionData = regionResponse.getData();
                            if (regionData != null) {
                                if (regionData.getRegions() != null) {
                                    final ArrayList<RegionResponse.RegionData.RegionBean> regions = regionData.getRegions();

                                    // An empty child list means the picked region has no further
                                    // level, for example a city with no districts. The selection
                                    // so far is posted and the picker closes early.
                                    if(regions.size() == 0) {
                                        EventBus.getDefault().post(addressBean);
                                        finish();
                                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                        return;
                                    } else {
                                        // Each level gets its own fragment on the back stack, so
                                        // backing out restores the previous level's list.
                                        AreaFragment areaFragment = AreaFragment.newInstance(regions);
                                        areaFragment.setAreaClickListener(new AreaFragment.AreaClickListener() {
                                            @Override
                                            public void onAreaClick(RegionResponse.RegionData.RegionBean data) {
                                                String id = data.getId();
                                                String name = data.getName();

                                                // Picking a higher level clears the lower ones, so
                                                // re-picking a province after going back cannot keep
                                                // a city or district from the earlier choice.
                                                if (currentPage == 1) {
                                                    addressBean.setProvince(id);
                                                    addressBean.setProvince_name(name);
                                                    addressBean.setCity(null);
                                                    addressBean.setCity_name(null);
                                                    addressBean.setDistrict(null);
                                                    addressBean.setDistrict_name(null);
                                                } else if (currentPage == 2) {
                                                    addressBean.setCity(id);
                                                    addressBean.setCity_name(name);
                                                    addressBean.setDistrict(null);
                                                    addressBean.setDistrict_name(null);
                                                } else if (currentPage == 3) {
                                                    addressBean.setDistrict(id);
                                                    addressBean.setDistrict_name(name);
                                                }

                                                // Levels 1 and 2 advance and load the children of
                                                // the picked id, while level 3 ends the flow.
                                                // Example: picking a city at level 2 sets
                                                // currentPage to 3 and requests districts whose
                                                // parent is that city's id.
                                                if (currentPage < 3) {
                                                    currentPage++;
                                                    getRegionList(Integer.parseInt(id));
                                                } else {
                                                    EventBus.getDefault().post(addressBean);
                                                    finish();
                                                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                                }
                                            }
                                        });
                                        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, areaFragment).addToBackStack(null).commit();
                                    }
                                }
                            }
                        } else {
                            int errorCode = statusBean.getError_code();
                            String errorDesc = statusBean.getError_desc();
                            ALog.d("Error_code:" + errorCode + ", Error_desc:" + errorDesc);
                            // The level was raised before this request, so a failed status lowers
                            // it back to match the list still on screen. Level 1 never goes below
                            // 1.
                            if (currentPage > 1) {
                                currentPage--;
                            }
                            if (pd.isShowing()) {
                                pd.dismiss();
                            }
                            ECToastUtils.showEctoast(errorDesc);
                        }
                    }
                }

                // Runs for every reply, including a null status or a mismatched code or type, so
                // the dialog always closes.
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }

            @Override
            public void onGetResponseError(int what, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // Same rollback as for a failed status, since no new fragment was pushed.
                if (currentPage > 1) {
                    currentPage--;
                }
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    @OnClick({R.id.top_view_back})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.top_view_back:
                // The top-level list is itself on the back stack, so one entry means only
                // provinces are shown and back leaves the screen. Otherwise the previous level is
                // popped and currentPage follows it down.
                if(getSupportFragmentManager().getBackStackEntryCount() <= 1){
                    finish();
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }else{
                    getSupportFragmentManager().popBackStack();
                    currentPage--;
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Hardware back mirrors the toolbar button. While more than one level is stacked it pops a
        // level and returns true to consume the key; otherwise it falls through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(getSupportFragmentManager().getBackStackEntryCount() <= 1){
                return super.onKeyDown(keyCode, event);
            }else{
                getSupportFragmentManager().popBackStack();
                currentPage--;
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels any pending region request that getRegionList tagged with this activity.
        HttpLoaderForPost.cancelRequest(this);
    }
}
