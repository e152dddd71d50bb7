/*
 * Builds the goods parameters tab in code rather than from a layout. It reads the goods from the
 * fragment arguments and turns each specification into one text row. It then returns a plain
 * one-line-per-row list, or a centred empty-state text when no row was produced. Nothing is kept
 * between calls; every onCreateView rebuilds the rows from the arguments.
 */
package com.pm.enterprise.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pm.enterprise.R;
import com.pm.enterprise.response.GoodsDetailResponse;

import java.util.ArrayList;

/**
 * 商品参数: one row per specification of the goods handed in as "goodsBean", with the labels
 * it offers, e.g. "颜色：红、蓝".
 */
public class ProductParamsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GoodsDetailResponse.GoodsBean goodsBean = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            goodsBean = (GoodsDetailResponse.GoodsBean) arguments.getSerializable("goodsBean");
        }
        // The rows stay empty when the arguments, the goods or its specification list are missing,
        // and that sends the method to the empty-state view below.
        ArrayList<String> rows = new ArrayList<>();
        if (goodsBean != null && goodsBean.getSpecification() != null) {
            for (GoodsDetailResponse.GoodsBean.SpecificationBean spec : goodsBean.getSpecification()) {
                StringBuilder labels = new StringBuilder();
                if (spec.getValue() != null) {
                    for (GoodsDetailResponse.GoodsBean.SpecificationBean.SpecificationValue value : spec.getValue()) {
                        // The separator goes before every label but the first, so labels A, B, C
                        // become "A、B、C" with no trailing mark.
                        if (labels.length() > 0) {
                            labels.append("、");
                        }
                        labels.append(value.getLabel());
                    }
                }
                // A specification whose value list is null still gives a row, made of its name and
                // the colon alone, such as "颜色：".
                rows.add(spec.getName() + "：" + labels);
            }
        }
        // Padding values are raw pixels, passed to setPadding as they stand.
        if (rows.isEmpty()) {
            TextView tvEmpty = new TextView(getActivity());
            tvEmpty.setText("暂无参数");
            tvEmpty.setGravity(Gravity.CENTER);
            tvEmpty.setTextColor(getResources().getColor(R.color.lower_text_color));
            tvEmpty.setPadding(0, 60, 0, 60);
            return tvEmpty;
        }
        ListView listView = new ListView(getActivity());
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
        return listView;
    }
}
