/*
 * Shows a list of detail notes as an expandable list. Each group row shows a note's class, unit,
 * quantity and selection checkbox, and its single child row edits the note's name. Checkbox clicks
 * and text edits are written straight into the NoteBean objects of the shared list, and
 * getSelectItem later reads the selection back from them. Checkbox, record-text and scan-icon
 * clicks go to an optional MyExpandListener with the group position. Recycled rows keep their
 * holder in the view tag, and each bind swaps out the previous TextWatcher.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.response.TransSelectDetailResponse;
import com.pm.enterprise.view.XWEditText;

import java.util.ArrayList;
import java.util.HashMap;

import org.seny.android.utils.ALog;

public class TransSelectDetailExpandAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    /**
     * The notes behind both group and child rows; the adapter edits these objects in place rather
     * than copies.
     */
    private ArrayList<TransSelectDetailResponse.NoteBean> detailList;
    HashMap<Integer,Boolean> isOkMap = new HashMap<>();
    HashMap<Integer,Integer> numMap = new HashMap<>();
    HashMap<Integer,String> contentMap = new HashMap<>();
    private MyExpandListener myExpandListener;

    public TransSelectDetailExpandAdapter(Context mContext,ArrayList<TransSelectDetailResponse.NoteBean> detailList){
        this.mContext = mContext;
        this.detailList = detailList;

    }

    /**
     * Only swaps the list reference; no change notification is sent from here.
     */
    public void setDetailList(ArrayList<TransSelectDetailResponse.NoteBean> detailList){
        this.detailList = detailList;
    }

    @Override
    public int getGroupCount() {
        return detailList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public TransSelectDetailResponse.NoteBean getGroup(int groupPosition) {
        return detailList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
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
        // Inflate only when no recycled row is offered; a recycled row carries its ViewHolder in
        // its tag.
        if(convertView==null){
            convertView = View.inflate(EcmobileApp.application, R.layout.item_select_detail_scan,null);
            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TransSelectDetailResponse.NoteBean noteBean = getGroup(groupPosition);
        viewHolder.tvTransName.setText(noteBean.getDo_class());
        viewHolder.tvTransUnit.setText(noteBean.getDo_unit());

        // A note that cannot change gets a checkbox that is both disabled and unfocusable, while
        // its stored select state is still shown.
        boolean canChange = noteBean.isCanChange();
        viewHolder.cbCheck.setFocusable(canChange);
        viewHolder.cbCheck.setEnabled(canChange);

        boolean select = noteBean.isSelect();
        viewHolder.cbCheck.setChecked(select);
        viewHolder.cbCheck.setTag(noteBean);
        ViewHolder finalViewHolder = viewHolder;
        // A click listener, not a checked-change listener, so setChecked above never fires it and
        // binding a row neither writes into a note nor calls changeState.
        viewHolder.cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled when onClick runs, so isChecked gives the new state.
                boolean checked = finalViewHolder.cbCheck.isChecked();
                ((TransSelectDetailResponse.NoteBean)finalViewHolder.cbCheck.getTag()).setSelect(checked);
                ALog.i("是否选中 "+groupPosition +": "+checked);

                if(myExpandListener!=null){
                    myExpandListener.changeState(groupPosition,checked);

                }
            }
        });

        // The tag must point at this note before setText below, because the watcher from the
        // previous bind is still attached and takes its target note from this tag.
        viewHolder.etTransNum.setTag(noteBean);

        int do_num = noteBean.getDo_num();
        // If that old watcher fires here, it writes this note's own number back into it: do_num 4
        // becomes "4" and parses back to 4.
        viewHolder.etTransNum.setText(String.valueOf(do_num));
        viewHolder.etTransNum.clearFocus();


        // Drop the earlier bind's watcher; otherwise each rebind would add one more watcher to the
        // same field.
        if (viewHolder.numWatcher != null) {
            viewHolder.etTransNum.removeTextChangedListener(viewHolder.numWatcher);
        }
        viewHolder.numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change. Empty text stores 1, and a parsable integer is stored as
                // is ("12" gives 12, "-3" gives -3). Text that Integer.parseInt rejects, such as
                // "1.5" or a value above 2147483647, also stores 1.
                String input = s.toString();

                TransSelectDetailResponse.NoteBean tag = (TransSelectDetailResponse.NoteBean) finalViewHolder.etTransNum.getTag();
                if(! TextUtils.isEmpty(input)){
                    int inputNum;
                    try {
                        inputNum = Integer.parseInt(input);

                    } catch (NumberFormatException e) {
                        inputNum = 1;
                        e.printStackTrace();
                    }
                    tag.setDo_num(inputNum);
                }else{
                    tag.setDo_num(1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // Attached after the text was set, so this watcher reacts to user edits, not to this bind.
        viewHolder.etTransNum.addTextChangedListener(viewHolder.numWatcher);


        viewHolder.tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(myExpandListener!=null){
                    myExpandListener.toClick(groupPosition);
                }
            }
        });


        // The note passed on is read from the quantity field's tag, which is the note bound above.
        viewHolder.ivScanCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(myExpandListener!=null){
                    TransSelectDetailResponse.NoteBean tag = (TransSelectDetailResponse.NoteBean) finalViewHolder.etTransNum.getTag();
                    myExpandListener.toScan(groupPosition,tag);
                }

            }
        });

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder ;
        // Same recycling pattern as the group rows, with the item_detail_record layout and a
        // ChildHolder.
        if(convertView == null){
            convertView = View.inflate(EcmobileApp.application, R.layout.item_detail_record,null);
            childHolder = new ChildHolder(convertView);
            convertView.setTag(childHolder);

        }else{
            childHolder = (ChildHolder) convertView.getTag();
        }
        TransSelectDetailResponse.NoteBean noteBean = getGroup(groupPosition);

        // As in getGroupView, the tag is set before setText so a leftover name watcher writes into
        // this note, not the previous one.
        childHolder.detailRecordValue.setTag(noteBean);
        childHolder.detailRecordValue.setText(noteBean.getDo_name());
        childHolder.detailRecordValue.clearFocus();
        ChildHolder finalChildHolder = childHolder;
        if (childHolder.nameWatcher != null) {
            childHolder.detailRecordValue.removeTextChangedListener(childHolder.nameWatcher);
        }
        childHolder.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String toString = s.toString();
                TransSelectDetailResponse.NoteBean tag = (TransSelectDetailResponse.NoteBean) finalChildHolder.detailRecordValue.getTag();

                // Copies the text into do_name on every change; clearing the field stores ""
                // rather than keeping the old name.
                if(!TextUtils.isEmpty(toString)){
                    tag.setDo_name(toString);

                }else{
                    tag.setDo_name("");

                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        childHolder.detailRecordValue.addTextChangedListener(childHolder.nameWatcher);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * numWatcher remembers the watcher attached to etTransNum so that the next bind can remove
     * exactly that one.
     */
    class ViewHolder{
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
        @BindView(R.id.iv_scan_code)
        ImageView ivScanCode;
        TextWatcher numWatcher;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    class ChildHolder{
        @BindView(R.id.detail_record_value)
        XWEditText detailRecordValue;
        TextWatcher nameWatcher;
        ChildHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    /**
     * May stay unset or be null; every call site checks for null before calling it.
     */
    public void setMyExpandListener(MyExpandListener expandListener){
        this.myExpandListener = expandListener;
    }

    public interface MyExpandListener {
        void input(int groupPosition,String input);
        void changeState(int groupPosition,boolean isSelect);
        void changeNum(int groupPosition,String num);
        void toClick(int groupPosition);
        void toScan(int groupPosition,TransSelectDetailResponse.NoteBean noteBean);
    }

    /**
     * Builds a new list of the notes whose select flag is set, in list order, holding the same
     * note objects. A null list or no selection gives an empty list.
     */
    public ArrayList<TransSelectDetailResponse.NoteBean> getSelectItem(){
        ArrayList<TransSelectDetailResponse.NoteBean> listData = new ArrayList<>();
        if(detailList !=null){
            for(int i=0;i<detailList.size();i++){
                TransSelectDetailResponse.NoteBean noteBean = detailList.get(i);
                if(noteBean.isSelect()){
                    listData.add(noteBean);
                }
            }
        }
        return listData;
    }

}
