/*
 * Shows one restaurant's details. initData shows the progress dialog and sends a GET request. On
 * success, the listener fills the name, address, phone and discount views and a food list. Every
 * failure path dismisses the dialog and reveals the layout_not_data placeholder: an error code,
 * missing data, a mismatched request code or type, or a network error. The request is tagged with
 * this activity so onDestroy can cancel it if it is still pending.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.pm.enterprise.ECMobileAppConst;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.RestDetailResponse;
import com.pm.enterprise.utils.ECToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 餐厅：显示餐厅名称、地址、电话、优惠信息和菜品列表。
 */
public class RestaurantActivity extends PropertyBaseActivity {

    @Override
    protected void initView() {
        setContentView(R.layout.activity_restaurant);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Replaces the default finish transition with the slide-out animation.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("餐厅");
        // pd comes from the base class. Both callbacks below dismiss it only if it is still
        // showing.
        pd.show();
        HashMap<String, String> params = new HashMap<>();
        // 即 RESTAURANT_DETAIL（c=catering&a=catering），参数放进 map 由 HttpLoader 拼接
        params.put("c", "catering");
        params.put("a", "catering");
        params.put("userid", userid);
        // Any '?' in the server constant is removed before the URL goes to HttpLoader.
        // setTag(this) links the request to this activity, so cancelRequest(this) in onDestroy can
        // find it.
        HttpLoader.get(ECMobileAppConst.SERVER_MEJ.replace("?", ""), params, RestDetailResponse.class,
                ECMobileAppConst.REQUEST_CODE_PROPERTY_RESTAURANT_DETAIL, new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // Both the request code and the response type are checked before the cast.
                        // If either differs, no toast is shown; the code skips straight to the
                        // placeholder.
                        if (requestCode == ECMobileAppConst.REQUEST_CODE_PROPERTY_RESTAURANT_DETAIL && response instanceof RestDetailResponse) {
                            RestDetailResponse detailResponse = (RestDetailResponse) response;
                            if (detailResponse.getError() == 0 && detailResponse.getData() != null) {
                                showDetail(detailResponse.getData());
                                return;
                            }
                            // A non-zero error or null data shows the server's message and then
                            // falls through to reveal the placeholder.
                            ECToastUtils.showEctoast(detailResponse.getMsg());
                        }
                        findViewById(R.id.layout_not_data).setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        findViewById(R.id.layout_not_data).setVisibility(View.VISIBLE);
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    /**
     * Sets the four text views directly from the data. Each food becomes one row built from name,
     * price and unit. For example, name 'Rice', price '12' and unit 'bowl' give 'Rice  ￥12/bowl'.
     */
    private void showDetail(RestDetailResponse.DataBean data) {
        ((TextView) findViewById(R.id.tv_name)).setText(data.getCate_name());
        ((TextView) findViewById(R.id.tv_address)).setText(data.getCate_address());
        ((TextView) findViewById(R.id.tv_phone)).setText(data.getCate_mobile());
        ((TextView) findViewById(R.id.tv_content)).setText(data.getCate_discount());
        List<String> foods = new ArrayList<>();
        // A null food list is treated like an empty one: the adapter gets no rows and the
        // placeholder is shown.
        if (data.getFood() != null) {
            for (RestDetailResponse.DataBean.FoodBean food : data.getFood()) {
                foods.add(food.getFood_name() + "  ￥" + food.getFood_price() + "/" + food.getFood_unit());
            }
        }
        ListView lvFood = findViewById(R.id.lv_content);
        lvFood.setAdapter(new ArrayAdapter<>(this, R.layout.item_auth_project, R.id.auth_project_value, foods));
        // Visibility depends only on the food count, so a restaurant with details but no foods
        // still shows the placeholder next to the filled text views.
        findViewById(R.id.layout_not_data).setVisibility(foods.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the tagged request so a late reply does not run against a destroyed activity.
        HttpLoader.cancelRequest(this);
    }
}
