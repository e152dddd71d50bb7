/*
 * Lists item notes as selectable rows through HolderAdapter's inflate, build-holder and bind
 * hooks. Binding shows the drink name, position name and unit. It also wires the checkbox and
 * quantity field so that user input is written straight into each NoteBean. getSelectItem reads
 * the selection back from the base class's listData. Checkbox clicks are also reported to an
 * optional OnSelectChangeListener with the row position.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.R;
import com.pm.enterprise.base.HolderAdapter;
import com.pm.enterprise.response.TransSelectItemResponse;

import java.util.ArrayList;

public class TransSelectItemAdapter extends HolderAdapter<TransSelectItemResponse.NoteBean,TransSelectItemAdapter.ViewHolder> {
    private OnSelectChangeListener changeListener;

    public TransSelectItemAdapter(Context context, ArrayList<TransSelectItemResponse.NoteBean> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, TransSelectItemResponse.NoteBean itemData, int position) {
        return inflater.inflate(R.layout.item_trans_selsect_item,null);
    }

    @Override
    public ViewHolder buildHolder(View convertView, TransSelectItemResponse.NoteBean itemData, int position) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, TransSelectItemResponse.NoteBean noteBean, int position) {
        holder.tvTransName.setText(noteBean.getDrink());
        holder.tvPos.setText(noteBean.getPo_name());

        String drink_unit = noteBean.getDrink_unit();
        // A note with an empty or null unit shows "次" instead.
        holder.tvTransUnit.setText(TextUtils.isEmpty(drink_unit)? "次":drink_unit);

        boolean canChange = noteBean.isCanChange();
        holder.cbCheck.setFocusable(canChange);
        holder.cbCheck.setEnabled(canChange);

        // A click listener, not a checked-change listener, so the setChecked call below is not
        // taken as a user change. The box has already toggled when onClick runs, so isChecked is
        // the new state; it is stored and then reported.
        holder.cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noteBean.setSelect(holder.cbCheck.isChecked());
                if(changeListener!=null){
                    changeListener.onChangeState(position,holder.cbCheck.isChecked());
                }
            }
        });

        holder.cbCheck.setChecked(noteBean.isSelect());

        // The watcher reads its note from this tag, so a recycled row updates the note it now
        // shows.
        holder.etTransNum.setTag(noteBean);

        // Remove the previous bind's watcher first, or watchers would pile up on the reused field.
        if(holder.numWatcher!=null){
            holder.etTransNum.removeTextChangedListener(holder.numWatcher);
        }
        holder.numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text stores 1; otherwise the parsed integer is stored. Text that parseInt
                // rejects, such as "2a" or a number above 2147483647, falls back to 1.
                String input = s.toString();

               TransSelectItemResponse.NoteBean tag = (TransSelectItemResponse.NoteBean) holder.etTransNum.getTag();

                if(! TextUtils.isEmpty(input)){
                    int inputNum;
                    try {
                        inputNum = Integer.parseInt(input);

                    } catch (NumberFormatException e) {
                        inputNum = 1;
                        e.printStackTrace();
                    }
                    tag.setDrink_num(inputNum);
                }else{
                    tag.setDrink_num(1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.etTransNum.addTextChangedListener(holder.numWatcher);
        // Set after the watcher is attached, so the watcher runs once here and stores the parsed
        // shown number back into the note.
        holder.etTransNum.setText(noteBean.getDrink_num()+"");

    }

    public void setOnSelectChangeListener(OnSelectChangeListener changeListener){
        this.changeListener = changeListener;
    }

    class ViewHolder{
        @BindView(R.id.cb_check)
        CheckBox cbCheck;
        @BindView(R.id.tv_trans_name)
        TextView tvTransName;
        @BindView(R.id.et_trans_num)
        EditText etTransNum;
        @BindView(R.id.tv_trans_unit)
        TextView tvTransUnit;
        @BindView(R.id.tv_pos)
        TextView tvPos;
        TextWatcher numWatcher;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    public interface OnSelectChangeListener{
        void onChangeState(int position,boolean isChecked);
        void onChangeNum(int position,String num);
    }

    /**
     * Returns a new list of the selected notes in list order; the notes are the same objects as in
     * listData.
     */
    public ArrayList<TransSelectItemResponse.NoteBean> getSelectItem(){
        ArrayList<TransSelectItemResponse.NoteBean> listData = new ArrayList<>();
        for(TransSelectItemResponse.NoteBean noteBean : this.listData){
            if(noteBean.isSelect()){
                listData.add(noteBean);
            }
        }
        return listData;
    }
}
