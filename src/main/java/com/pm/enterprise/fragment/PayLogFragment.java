/*
 * Loads the user's payment log once when the view is set up and shows it as an always-expanded
 * grouped list, or an empty-state image when there is nothing to show. initData shows the progress
 * dialog, posts type and userid under request code 117 and, on success, builds a
 * MyExpandableListViewAdapter2 from the groups, their flattened child rows and the owner name
 * taken from the host PaymentActivity. Every failure path hides the list, shows the image and
 * dismisses the dialog.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.PaymentActivity;
import com.pm.enterprise.adapter.MyExpandableListViewAdapter2;
import com.pm.enterprise.base.PropertyBaseFragment;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.PaymentLogResponse;
import com.pm.enterprise.utils.ECToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PayLogFragment extends PropertyBaseFragment {
    @BindView(R.id.elv_list)
    ExpandableListView elvList;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;

    private PaymentActivity mActivity;
    private MyExpandableListViewAdapter2 adapter;

    @Override
    public View initView() {
        View inflate = View.inflate(EcmobileApp.application, R.layout.fragment_pay_log, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void initData() {
        // The cast requires the host to be a PaymentActivity; any other host throws
        // ClassCastException here.
        mActivity = (PaymentActivity) getActivity();
        pd.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "11");
        map.put("userid", userid);
        HttpLoader.post("https://www.property-service.example/mobile/api/Appinterface.php", map, PaymentLogResponse.class, 117, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == 117 && response instanceof PaymentLogResponse) {
                    PaymentLogResponse paymentResponse = (PaymentLogResponse) response;
                    // An err_no of 0 is success; any other value shows err_msg as a toast and the
                    // empty state.
                    if (paymentResponse.getErr_no() == 0) {
                        List<PaymentLogResponse.NoteBean> note = paymentResponse.getNote();
                        // A null or empty group list dismisses the dialog and returns early with
                        // the empty state.
                        if (note == null || note.size() == 0) {
                            if (pd.isShowing()) {
                                pd.dismiss();
                            }
                            elvList.setVisibility(View.INVISIBLE);
                            layoutNotData.setVisibility(View.VISIBLE);
                            return;
                        }
                        // Flattens every group's child rows into one list in group order; groups
                        // of 3 and 2 rows give 5 entries, with group 0's rows first.
                        List<PaymentLogResponse.NoteBean.DetailBean> detail = new ArrayList<>();
                        if (note!=null){

                            for (int i = 0; i < note.size(); i++) {
                                detail.addAll(note.get(i).getNote());
                            }
                        }
                        elvList.setVisibility(View.VISIBLE);
                        layoutNotData.setVisibility(View.INVISIBLE);
                        //隐藏分组指示器
                        elvList.setGroupIndicator(null);
                        // The owner name is read from the host at load time and passed to the
                        // adapter.
                        String ownername = mActivity.getOwnerName();
                        adapter = new MyExpandableListViewAdapter2(note, detail, ownername);
                        elvList.setAdapter(adapter);

                        // Expands each group after the adapter is set; with group clicks consumed
                        // below, all groups stay open.
                        for (int i = 0; i < note.size(); i++) {
                            elvList.expandGroup(i);
                        }
                        //子条目不获取焦点
                        elvList.setItemsCanFocus(false);
                        //拦截分组点击，使父条目不能展开收缩
                        elvList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

                            @Override
                            public boolean onGroupClick(ExpandableListView parent, View v,
                                                        int groupPosition, long id) {
                                return true;
                            }
                        });

                    } else {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showEctoast(paymentResponse.getErr_msg());
                        elvList.setVisibility(View.INVISIBLE);
                        layoutNotData.setVisibility(View.VISIBLE);
                    }
                } else {
                    elvList.setVisibility(View.INVISIBLE);
                    layoutNotData.setVisibility(View.VISIBLE);
                }
                // This final dismiss covers the success-with-data and wrong-response paths, which
                // do not dismiss earlier.
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError e) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                elvList.setVisibility(View.INVISIBLE);
                layoutNotData.setVisibility(View.VISIBLE);
            }
        }, false).setTag(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests tagged with this fragment, since the callback touches elvList and
        // layoutNotData.
        HttpLoader.cancelRequest(this);
    }
}
