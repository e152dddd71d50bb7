/*
 * Shows one rental or sale listing. initData posts a detail request with the "id" extra and
 * request code 128, under the inherited progress dialog. On success showDetail fills the text
 * views and the cover image. On any failure notData hides the info block and shows the empty-state
 * image. The request is tagged with this activity and cancelled in onDestroy.
 */
package com.pm.enterprise.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.HouseDetailResponse;
import com.pm.enterprise.utils.ECToastUtils;

import java.util.HashMap;

/**
 * 房屋租售详情：按 HouseRentActivity 传来的 "id" 加载并显示一条房源。
 */
public class HouseDetailActivity extends PropertyBaseActivity {

    @Override
    protected void initView() {
        setContentView(R.layout.activity_house_detail);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("房屋详情");
        // The dialog is dismissed in both callbacks, each time only if it is still showing.
        pd.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "29");
        // A missing extra puts null into the map; HashMap accepts null values.
        params.put("id", getIntent().getStringExtra("id"));
        HttpLoader.post("https://api.example/mobile/api/Appinterface.php", params, HouseDetailResponse.class, 128, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (requestCode == 128 && response instanceof HouseDetailResponse) {
                    HouseDetailResponse detailResponse = (HouseDetailResponse) response;
                    // A success code alone is not enough: a null note also goes to the empty
                    // state, after the server's err_msg is shown.
                    if (detailResponse.getErr_no() == 0 && detailResponse.getNote() != null) {
                        showDetail(detailResponse.getNote());
                        return;
                    }
                    // Reached only for a matching response; a mismatched request code or class
                    // skips the toast and just shows the empty state.
                    ECToastUtils.showEctoast(detailResponse.getErr_msg());
                }
                notData();
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                notData();
                ECToastUtils.showNetworkFail();
            }
        }).setTag(this);
    }

    private void showDetail(HouseDetailResponse.NoteBean house) {
        ((TextView) findViewById(R.id.tv_rent_title)).setText(house.getTitle());
        ((TextView) findViewById(R.id.tv_rent_state)).setText(house.getHousetype() + " - " + house.getAddress());
        ((TextView) findViewById(R.id.tv_price)).setText(house.getPrice());
        ((TextView) findViewById(R.id.tv_name)).setText(house.getLinkman());
        ((TextView) findViewById(R.id.tv_phone)).setText(house.getMobile());
        ((TextView) findViewById(R.id.tv_content)).setText(house.getContent());
        ImageView ivRentImg = findViewById(R.id.iv_rent_img);
        // With no image URL, the placeholder is set directly and no request is made.
        if (TextUtils.isEmpty(house.getIndex_img())) {
            ivRentImg.setImageResource(R.drawable.default_image);
        } else {
            // Volley's image listener shows default_image while loading and again on error, so a
            // broken URL looks the same as a missing one.
            HttpLoader.getImageLoader().get(house.getIndex_img(),
                    ImageLoader.getImageListener(ivRentImg, R.drawable.default_image, R.drawable.default_image));
        }
    }

    private void notData() {
        // Hides the whole info block, not single fields, so no partly filled detail is left on
        // screen.
        findViewById(R.id.ll_info).setVisibility(View.INVISIBLE);
        findViewById(R.id.layout_not_data).setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the detail request by its tag so the callbacks don't run on destroyed views.
        HttpLoader.cancelRequest(this);
    }
}
