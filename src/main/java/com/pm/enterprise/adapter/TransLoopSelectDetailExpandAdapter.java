/*
 * Drives an ExpandableListView in which each group is one NoteBean from detailList, shown with a
 * checkbox and a detail link, and its only child is an edit box for that bean's note. The checkbox
 * writes selection into the bean through setSelect, and the edit box writes text through setDemo.
 * detailList therefore holds the live state that getSelectItem later reads. Checkbox and link taps
 * are also reported by group index to the registered MyExpandListener. Holders are kept in view
 * tags for recycling, and each holder's views are tagged with the bean they currently show.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.response.TransLoopOrderResponse;
import com.pm.enterprise.view.XWEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

public class TransLoopSelectDetailExpandAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<TransLoopOrderResponse.ArrBean.NoteBean> detailList;
    HashMap<Integer, Boolean> isOkMap = new HashMap<>();
    HashMap<Integer, Integer> numMap = new HashMap<>();
    HashMap<Integer, String> contentMap = new HashMap<>();

    public TransLoopSelectDetailExpandAdapter(Context mContext, List<TransLoopOrderResponse.ArrBean.NoteBean> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }


    public void setDetailList(List<TransLoopOrderResponse.ArrBean.NoteBean> detailList) {
        this.detailList = detailList;
    }

    @Override
    public int getGroupCount() {
        return detailList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child row: the note editor for that group's bean.
        return 1;
    }

    @Override
    public TransLoopOrderResponse.ArrBean.NoteBean getGroup(int groupPosition) {
        return detailList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // No child object exists; getChildView reads the group's bean through getGroup instead.
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_select_detail_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The number field and unit label are hidden on every bind, leaving only the checkbox, the
        // name and the link text.
        viewHolder.etTransNum.setVisibility(View.GONE);
        viewHolder.tvTransUnit.setVisibility(View.GONE);
        viewHolder.tvRecord.setText("明细");
        TransLoopOrderResponse.ArrBean.NoteBean bean = getGroup(groupPosition);
        viewHolder.tvTransName.setText(bean.getStandContent());
        final boolean isOk = bean.isSelect();
        viewHolder.cbCheck.setChecked(isOk);
        // The bean is kept on the checkbox so that a click writes to whichever bean the recycled
        // row shows now.
        viewHolder.cbCheck.setTag(bean);
        viewHolder.cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClick runs after the checkbox has toggled, so isChecked is already the new
                // state. For example, ticking an empty box gives true and the bean is marked
                // selected.
                boolean isCheck = viewHolder.cbCheck.isChecked();
                ((TransLoopOrderResponse.ArrBean.NoteBean) viewHolder.cbCheck.getTag()).setSelect(isCheck);
                ALog.i("是否选中 " + groupPosition + ": " + isCheck);
                if (myExpandListener != null) {
                    myExpandListener.changeState(groupPosition, isCheck);
                }
            }
        });
        viewHolder.etTransNum.clearFocus();
        viewHolder.tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myExpandListener != null) {
                    myExpandListener.toClick(groupPosition);
                }
            }
        });

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_detail_record, null);
            childHolder = new ChildHolder(convertView);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        TransLoopOrderResponse.ArrBean.NoteBean bean = getGroup(groupPosition);
        // The tag must be set before setText. The previous watcher is still attached at that point
        // and writes to the tagged bean, so it only copies this bean's own demo back into it.
        childHolder.detailRecordValue.setTag(bean);
        childHolder.detailRecordValue.setText(bean.getDemo());
        childHolder.detailRecordValue.clearFocus();
        // Removing the watcher kept in the holder leaves one watcher per edit box. Without it,
        // every rebind of a recycled row would stack another watcher.
        childHolder.detailRecordValue.removeTextChangedListener(childHolder.textWatcher);
        childHolder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String d = s.toString();
                TransLoopOrderResponse.ArrBean.NoteBean noteBean = (TransLoopOrderResponse.ArrBean.NoteBean) childHolder.detailRecordValue.getTag();
                // Clearing the box stores an empty demo; any other text is stored as typed.
                if (!TextUtils.isEmpty(d)) {
                    noteBean.setDemo(d);
                } else {
                    noteBean.setDemo("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        childHolder.detailRecordValue.addTextChangedListener(childHolder.textWatcher);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class ViewHolder {
        @BindView(R.id.cb_check)
        CheckBox cbCheck;
        @BindView(R.id.tv_trans_name)
        TextView tvTransName;
        @BindView(R.id.et_trans_num)
        EditText etTransNum;
        @BindView(R.id.tv_trans_unit)
        TextView tvTransUnit;
        @BindView(R.id.tv_record)
        TextView tvRecord;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ChildHolder {
        @BindView(R.id.detail_record_value)
        XWEditText detailRecordValue;
        /**
         * The watcher currently attached to detailRecordValue, kept so the next bind can detach
         * it.
         */
        TextWatcher textWatcher;

        ChildHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    private MyExpandListener myExpandListener;

    public void setMyExpandListener(MyExpandListener myExpandListener) {
        this.myExpandListener = myExpandListener;
    }

    /**
     * Callbacks to the host. From the rows here, only changeState (checkbox click) and toClick
     * (detail link click) are invoked.
     */
    public interface MyExpandListener {
        void changeNum(int groupPosition, String num);

        void changeState(int groupPosition, boolean isOk);

        void toClick(int groupPosition);

        void input(int groupPosition, String d);
    }

    /**
     * Collects the selected beans in list order and stamps each with its index in detailList. For
     * example, selections at 0 and 2 give two beans with ids 0 and 2. A null detailList yields an
     * empty list.
     */
    public ArrayList<TransLoopOrderResponse.ArrBean.NoteBean> getSelectItem() {
        ArrayList<TransLoopOrderResponse.ArrBean.NoteBean> list = new ArrayList<>();
        if (detailList != null) {
            for (int i = 0; i < detailList.size(); i++) {
                TransLoopOrderResponse.ArrBean.NoteBean bean = detailList.get(i);
                if (bean.isSelect()) {
                    bean.setId(i);
                    list.add(bean);
                }
            }
        }
        return list;
    }
}
