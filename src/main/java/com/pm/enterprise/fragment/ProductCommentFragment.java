package com.pm.enterprise.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pm.enterprise.R;
import com.pm.enterprise.response.GoodsDetailResponse;

/**
 * 商品评价 tab of the goods detail. The goods handed in as "goodsBean" carry no comments and the
 * store offers no comment list to this app, so the tab shows its empty state with the goods name.
 */
public class ProductCommentFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GoodsDetailResponse.GoodsBean goodsBean = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            goodsBean = (GoodsDetailResponse.GoodsBean) arguments.getSerializable("goodsBean");
        }
        TextView tvEmpty = new TextView(getActivity());
        String name = goodsBean == null ? "" : goodsBean.getGoods_name();
        tvEmpty.setText(name == null || name.isEmpty() ? "暂无评价" : name + "\n暂无评价");
        tvEmpty.setGravity(Gravity.CENTER);
        tvEmpty.setTextColor(getResources().getColor(R.color.lower_text_color));
        tvEmpty.setPadding(0, 60, 0, 60);
        return tvEmpty;
    }
}
