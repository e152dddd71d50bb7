/*
 * Shows the details of one transport order for selection, merges the items the caller had already
 * chosen, and returns the final choice through EventBus. The order arrives as a sticky
 * TransLoopOrderResponse.ArrBean that onEvent stores. initData reads the "selectItem" intent extra
 * and builds a merged list in which previously chosen items keep their chosen copy, then hands
 * that list to an expandable-list adapter. The adapter drives group expansion through its
 * listener. Submitting requires non-empty demo text on every selected item before a
 * TransLoopSelectedBean is posted and the screen closes.
 */
package com.pm.enterprise.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.TransLoopSelectDetailExpandAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.bean.TransLoopSelectedBean;
import com.pm.enterprise.response.TransLoopOrderResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.CustomExpandableListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import org.seny.android.utils.ALog;

public class TransLoopSelectDetailActivity extends PropertyBaseActivity {
    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_share)
    ImageView topViewShare;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.expandablelistview)
    CustomExpandableListView expandablelistview;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    /**
     * Filled only by onEvent; if no ArrBean was posted it stays null, and initData then shows the
     * empty state.
     */
    private TransLoopOrderResponse.ArrBean detailBean;
    private TransLoopSelectDetailExpandAdapter expandAdapter;

    /**
     * Details chosen earlier, read from the "selectItem" extra. When a ptsid matches, these
     * entries replace the order's own, so values already entered on them survive reopening the
     * screen.
     */
    private ArrayList<TransLoopOrderResponse.ArrBean.NoteBean> selectList = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_trans_select_detail);
        ButterKnife.bind(this);
        // Sticky registration delivers the most recent sticky ArrBean to onEvent during this call,
        // so detailBean is available once registration returns.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void initData() {
        topViewText.setText("运送明细");
        // Both values default to an empty string when the preference is absent.
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");

        // A null order, or one whose detail list is null or empty, goes to notData, which hides
        // the info area and shows the empty image.
        if (detailBean != null) {
            //  明细
            ArrayList<TransLoopOrderResponse.ArrBean.NoteBean> note =detailBean.getNote() ;
            if (note != null && note.size() != 0) {
                //  获取选择的明细列表
                selectList = (ArrayList<TransLoopOrderResponse.ArrBean.NoteBean>) getIntent().getExtras().getSerializable("selectItem");
                // A missing extra becomes an empty list, so every detail below ends up unselected.
                if (selectList == null) {
                    selectList = new ArrayList<>();
                }
                ArrayList<TransLoopOrderResponse.ArrBean.NoteBean> noteNewList = new ArrayList<>();
                //  判断明细列表中是否已经选择
                if (selectList != null) {
                    ALog.i("selectList.size: " + selectList.size());
                    // Merges by ptsid. For order details with ptsid 1, 2, 3 and a saved selection
                    // holding ptsid 2, the result is [detail 1 unselected, saved item 2 selected,
                    // detail 3 unselected]. Saved items whose ptsid is not in the order are
                    // dropped.
                    for (TransLoopOrderResponse.ArrBean.NoteBean orderNoteBean : note) {
                        //  如果明细相同 且 已经选择
                        boolean isSelect = false;
                        for (TransLoopOrderResponse.ArrBean.NoteBean selectNoteBean : selectList) {
                            // ptsid values are compared as text. A number and a string with the
                            // same digits match, and two null ptsids both become "null" and match
                            // as well.
                            if (TextUtils.equals("" + orderNoteBean.getPtsid(), "" + selectNoteBean.getPtsid())) {
                                selectNoteBean.setSelect(true);
                                noteNewList.add(selectNoteBean);
                                isSelect = true;
                                break;
                            }
                        }
                        if (!isSelect) {
                            orderNoteBean.setSelect(false);
                            noteNewList.add(orderNoteBean);
                        }
                    }
                }
                layoutNotData.setVisibility(View.GONE);
                llInfo.setVisibility(View.VISIBLE);
                // The adapter and its listener are created once; a later call only swaps in the
                // new list and refreshes it.
                if (expandAdapter == null) {
                    expandAdapter = new TransLoopSelectDetailExpandAdapter(EcmobileApp.application, noteNewList);
                    expandablelistview.setAdapter(expandAdapter);
                    expandablelistview.setDivider(null);
                    //去掉分组指示器
                    expandablelistview.setGroupIndicator(null);
                    expandablelistview.setItemsCanFocus(true);

                    // toClick toggles a group's expansion, and changeState keeps a group expanded
                    // exactly while it is selected.
                    expandAdapter.setMyExpandListener(new TransLoopSelectDetailExpandAdapter.MyExpandListener() {
                        @Override
                        public void toClick(int groupPosition) {
                            boolean isExpanded = expandablelistview.isGroupExpanded(groupPosition);
                            if (isExpanded) {
                                expandablelistview.collapseGroup(groupPosition);
                            } else {
                                expandablelistview.expandGroup(groupPosition);
                            }
                        }

                        @Override
                        public void changeState(int groupPosition, boolean isSelect) {
                            boolean isExpanded = expandablelistview.isGroupExpanded(groupPosition);
                            // Acts only when selection and expansion disagree, so a repeated
                            // callback with the same state changes nothing.
                            if (isSelect && !isExpanded) {
                                expandablelistview.expandGroup(groupPosition);
                            } else if (!isSelect && isExpanded) {
                                expandablelistview.collapseGroup(groupPosition);
                            }
                        }

                        @Override
                        public void changeNum(int groupPosition, String num) {

                        }

                        @Override
                        public void input(int groupPosition, String s) {

                        }
                    });

                } else {
                    expandAdapter.setDetailList(noteNewList);
                    expandAdapter.notifyDataSetChanged();
                }
            } else {
                notData();
            }
        } else {
            notData();
        }
    }

    @OnClick({R.id.top_view_back, R.id.tv_submit})
    public void onClick(View view) {
        // Both buttons leave with the same slide animation, which is set right after finish so it
        // applies to this exit.
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.tv_submit:
                //  提交明细
                if (expandAdapter != null) {
                    // The first selected item with blank demo text aborts with a toast; nothing is
                    // posted and the screen stays open.
                    ArrayList<TransLoopOrderResponse.ArrBean.NoteBean> selectItem = expandAdapter.getSelectItem();
                    for (TransLoopOrderResponse.ArrBean.NoteBean  noteBean:selectItem
                         ) {
                        ALog.i("selectItem "+noteBean.getDemo());
                        if (TextUtils.isEmpty(noteBean.getDemo())){
                            ECToastUtils.showEctoast("请填写明细！");
                            return;
                        }
                    }
                    TransLoopSelectedBean selectBean = new TransLoopSelectedBean();
                    selectBean.setNote(selectItem);
                    // A plain, non-sticky post, so only subscribers registered at this moment
                    // receive the selection.
                    EventBus.getDefault().post(selectBean);
                    finish();
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else {
                    // The adapter is still null when the order had no details to show.
                    ECToastUtils.showEctoast("没有可以选择的!");
                }
                break;
            default:
        }
    }

    public void notData() {
        layoutNotData.setVisibility(View.VISIBLE);
        llInfo.setVisibility(View.GONE);
    }

    /**
     * EventBus routes by parameter type, so any posted ArrBean lands here, sticky or not. Only the
     * reference is kept; the list itself is built in initData.
     */
    public void onEvent(TransLoopOrderResponse.ArrBean detailBean) {
        this.detailBean = detailBean;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the sticky registration in initView; without it the bus would keep a
        // reference to the finished activity.
        EventBus.getDefault().unregister(this);
    }
}
