/*
 * Binds each check item to a row. The row shows a numbered title and the object name and standard
 * content with HTML stripped. It also has up to six radio choices labelled from dgNames and a
 * collapsible log field. Picking a choice writes that name into the item's dg_name. Tapping the
 * record label flips the item's show flag. Both states are kept in the data list, so a recycled
 * row can restore them. When isCheckDone is set, the radio group is disabled and both handlers
 * return early, which locks the choices and the log toggle.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.HolderAdapter;
import com.pm.enterprise.bean.CheckDetailBean;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.PassHtmlUtils;
import com.pm.enterprise.utils.RadioGroupUtils;
import com.pm.enterprise.view.HorizontalListView;
import com.pm.enterprise.view.XWEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

public class CheckSecondAdapter extends HolderAdapter<CheckDetailBean.CheckPathBean.CheckItemBean, CheckSecondAdapter.ViewHolder> {
    /**
     * Keys are 1-based item numbers as strings, such as "1" for position 0. Values are a dg_name
     * that, when present, is checked on the row after the item's own choice.
     */
    private HashMap<String, String> okPosMap;
    private List<String> dgNames = new ArrayList<>();
    /**
     * 17dp in pixels, used as the width and height of each radio button's icon.
     */
    int px = DensityUtils.dip2px(EcmobileApp.application, 17);
    HashMap<Integer, String> infoMap = new HashMap<Integer, String>();
    HashMap<Integer, String> isOkMap = new HashMap<Integer, String>();
    private HashMap<String, String> oldMap;
    private HashMap<String, String> expandMap;
    private boolean isCheckDone;

    /**
     * A null dgNames leaves the empty list in place, so later loops over dgNames always have a
     * list.
     */
    public CheckSecondAdapter(Context context, List<CheckDetailBean.CheckPathBean.CheckItemBean> listData, List<String> dgNames, boolean isCheckDone) {
        super(context, listData);
        if (dgNames != null) {
            this.dgNames = dgNames;
        }
        this.isCheckDone = isCheckDone;

    }

    @Override
    public View buildConvertView(LayoutInflater inflater, CheckDetailBean.CheckPathBean.CheckItemBean o, int position) {
        return inflater.inflate(R.layout.item_check_second_list, null);
    }

    @Override
    public ViewHolder buildHolder(View convertView, CheckDetailBean.CheckPathBean.CheckItemBean o, int position) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewDatas(final ViewHolder holder, CheckDetailBean.CheckPathBean.CheckItemBean checkItemBean, final int position) {
        // Positions are 0-based but titles and okPosMap keys are 1-based, so position 0 becomes
        // item 1.
        final int pos = position + 1;
        holder.tvTitle.setText("检查项目" + pos + "：");
        holder.tvName.setText(PassHtmlUtils.filterHtml(checkItemBean.getObj_name()));
        holder.tvContent.setText(PassHtmlUtils.filterHtml(checkItemBean.getStandContent()));
        // Both arrays follow the same order, so index i names the same button in each and matches
        // dgNames entry i. This limits dgNames to at most six names.
        RadioButton[] btns = new RadioButton[]{holder.rbRecordOk, holder.rbRecordNo, holder.rbRecordImp, holder.rbRecord4, holder.rbRecord5, holder.rbRecord6};
        int[] rbIds = new int[]{R.id.rb_record_ok, R.id.rb_record_no, R.id.rb_record_imp, R.id.rb_record_4, R.id.rb_record_5, R.id.rb_record_6};

        // The enabled state is set on every bind because a recycled row may come from a different
        // done state.
        if (isCheckDone) {
            RadioGroupUtils.disableRadioGroup(holder.rgIsRecord);
        } else {
            RadioGroupUtils.enableRadioGroup(holder.rgIsRecord);
        }
        if (dgNames != null) {
            // Each name shows one button from the first onward. A button beyond the list's size
            // keeps whatever visibility the layout gives it.
            for (int i = 0; i < dgNames.size(); i++) {
                btns[i].setVisibility(View.VISIBLE);
                Drawable drawable = context.getResources().getDrawable(R.drawable.security_radiobutton_drawable);
                // setCompoundDrawables uses the drawable's current bounds, so they are set to a px
                // by px square before it is attached.
                drawable.setBounds(0, 0, px, px);
                btns[i].setCompoundDrawables(drawable, null, null, null);
                btns[i].setText(dgNames.get(i));
            }
        }
        // A recycled row still holds the previous item's choice, so clear it without a listener
        // and show this item's dg_name.
        holder.rgIsRecord.setOnCheckedChangeListener(null);
        // clearCheck runs while no listener is attached, so resetting the row writes no dg_name
        // back into any item.
        holder.rgIsRecord.clearCheck();
        // With names ["A","B","C"] and an item whose dg_name is "B", index 1 matches, so
        // rb_record_no is checked. An item with no matching name is left with nothing checked.
        for (int i = 0; i < dgNames.size(); i++) {
            if (TextUtils.equals(dgNames.get(i), checkItemBean.getDg_name())) {
                holder.rgIsRecord.check(rbIds[i]);
            }
        }
        //监听
        holder.rgIsRecord.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (isCheckDone) { //检查完成不用后续操作
                    return;
                }
                // An id outside the six cases, such as -1 after a clear, leaves index at 0, so the
                // first name is stored.
                int index = 0;
                switch (checkedId) {
                    case R.id.rb_record_ok:
                        index = 0;
                        break;
                    case R.id.rb_record_no:
                        index = 1;
                        break;
                    case R.id.rb_record_imp:
                        index = 2;
                        break;
                    case R.id.rb_record_4:
                        index = 3;
                        break;
                    case R.id.rb_record_5:
                        index = 4;
                        break;
                    case R.id.rb_record_6:
                        index = 5;
                        break;
                }
                // Writes the choice into the shared data list rather than the holder, which is why
                // a recycled row shows it again on its next bind.
                listData.get(position).setDg_name(dgNames.get(index));
            }
        });
        String pos_temp = pos + "";
        if (okPosMap != null) {
            try {
                // The listener is already attached at this point, so checking the okPosMap name
                // also stores that name into the item's dg_name.
                if (okPosMap.containsKey(pos_temp)) {
                    ALog.i("is_position: " + position + ": " + okPosMap.get(pos_temp));
                    String okName = okPosMap.get(pos_temp);
                    for (int i = 0; i < dgNames.size(); i++) {
                        if (TextUtils.equals(dgNames.get(i), okName)) {
                            holder.rgIsRecord.check(rbIds[i]);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The show flag is read once here for the initial visibility. The click handler reads the
        // current value from the list instead, because earlier taps may have changed it since this
        // bind.
        final boolean show = checkItemBean.isShow();
        holder.tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCheckDone) {//检查完成不用后续操作
                    return;
                }
                // The view change and the flag flip happen together, so the field's visibility and
                // the item's show flag stay in step.
                boolean expanded = listData.get(position).isShow();
                    if (expanded) {//已展开
                        holder.maintainLogValue.setVisibility(View.GONE);
                    } else {
                        holder.maintainLogValue.setVisibility(View.VISIBLE);
                    }
                listData.get(position).setShow(!expanded);
            }
        });
        // Both branches are set because a recycled row may still carry the previous item's
        // visibility.
        if (show) {//已展开
            holder.maintainLogValue.setVisibility(View.VISIBLE);
        } else {
            holder.maintainLogValue.setVisibility(View.GONE);
        }

    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rb_record_ok)
        RadioButton rbRecordOk;
        @BindView(R.id.rb_record_no)
        RadioButton rbRecordNo;
        @BindView(R.id.rb_record_imp)
        RadioButton rbRecordImp;
        @BindView(R.id.rb_record_4)
        RadioButton rbRecord4;
        @BindView(R.id.rb_record_5)
        RadioButton rbRecord5;
        @BindView(R.id.rb_record_6)
        RadioButton rbRecord6;
        @BindView(R.id.rg_is_record)
        RadioGroup rgIsRecord;
        @BindView(R.id.tv_record)
        TextView tvRecord;
        @BindView(R.id.maintain_log_value)
        XWEditText maintainLogValue;
        //图片选择
        @BindView(R.id.iv_select_image)
        ImageView ivSelectImage;
        @BindView(R.id.ll_photo)
        LinearLayout llPhoto;
        @BindView(R.id.hlv_image)
        HorizontalListView hlvImage;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
