/*
 * Shows one row per meter for entering readings, in one of two modes fixed at construction. In log
 * mode, each row shows the stored reading, date and usage, with the input disabled. Otherwise, the
 * row shows today's date and takes a new reading in an EditText. On every text change, it works
 * out usage from the previous reading, writes reading and usage back into the row's bean, and
 * switches the header between read and not-read styles. Touch listeners on the input and header
 * switch whether the row's children may take focus.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.R;
import com.pm.enterprise.base.HolderAdapter;
import com.pm.enterprise.response.PowerListResponse;
import com.pm.enterprise.utils.DateUtils;
import com.pm.enterprise.utils.StringUtils;

import java.util.Date;
import java.util.List;

public class PowerListAdapter extends HolderAdapter<PowerListResponse.PowerOrderBean, PowerListAdapter.ViewHolder> {
    /**
     * Computed once in the constructor as yyyy-M-d (month and day without leading zeros), so every
     * non-log row shows the same date for the adapter's lifetime.
     */
    private final String currentDate;
    private final String noneStr;
    private final String doneStr;
    private final Drawable defaultBg;
    private final Drawable doneBg;
    private final Drawable upDraw, downDraw;
    /**
     * True shows saved readings read-only; false lets the user type a new reading.
     */
    private Boolean isFromLog;

    public PowerListAdapter(Context context, List<PowerListResponse.PowerOrderBean> list,Boolean isFromLog) {
        super(context, list);
        this.isFromLog = isFromLog;
        Resources resources = context.getResources();
        upDraw = resources.getDrawable(R.drawable.icon_up_arrow);
        downDraw = resources.getDrawable(R.drawable.icon_down_arrow);

        defaultBg = resources.getDrawable(R.drawable.bg_power_tab_default);
        doneBg = resources.getDrawable(R.drawable.bg_power_tab_done);
        // Not-read and read status labels, paired with defaultBg and doneBg respectively.
        noneStr = "未抄表";
        doneStr = "已抄表";

        //当前日期：yyyy-M-d
        currentDate = DateUtils.DateToString(new Date(), "yyyy-M-d");
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, PowerListResponse.PowerOrderBean bean, int position) {
        return inflater.inflate(R.layout.item_power_list, null);
    }

    @Override
    public ViewHolder buildHolder(View convertView, PowerListResponse.PowerOrderBean bean, int position) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewDatas(final ViewHolder holder, final PowerListResponse.PowerOrderBean bean, final int position) {
        holder.tvName.setText(bean.getMe_name());
        holder.tvAddress.setText(bean.getMe_po_lname());

        holder.tvRate.setText(bean.getMe_rate());

        String preNum = bean.getEg_priv();
        holder.tvLastNum.setText(preNum);

        holder.tvCheckState.setText(bean.getEg_chec());

        // Log mode fills every value from the bean and disables the input. No watcher or touch
        // listener is attached in this branch, and the header always uses the read style.
        if (isFromLog) {
            holder.tvCheckTime.setText(bean.getEg_date());
            holder.etNewNum.setFocusable(false);
            holder.etNewNum.setEnabled(false);
            holder.etNewNum.setText(bean.getEg_curr());

            holder.tvUse.setText(bean.getEg_use());

            //设置背景颜色
            holder.llTopTitle.setBackgroundDrawable(doneBg);
            holder.tvState.setText(doneStr);
        } else {
            holder.tvCheckTime.setText(currentDate);

            //设置数字输入
            holder.etNewNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            // The bean is stored as the input's tag so the watcher reads whichever bean is
            // currently bound to this row.
            holder.etNewNum.setTag(bean);
            // A recycled row still carries the watcher from its previous bind. Removing it first
            // leaves only one watcher on the input, so typing updates only the current bean.
            if (holder.watcher != null) {
                holder.etNewNum.removeTextChangedListener(holder.watcher);
            }
            holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    //限制两位小数
                    StringUtils.dealDecimals(holder.etNewNum, s, 2);

                    // Previous reading: an empty or unparseable eg_priv leaves preDouble at 0.
                    PowerListResponse.PowerOrderBean taggedBean = (PowerListResponse.PowerOrderBean) holder.etNewNum.getTag();
                    String eg_priv = taggedBean.getEg_priv();
                    double preDouble = 0;
                    if (!TextUtils.isEmpty(eg_priv)) {
                        try {
                            preDouble = Double.parseDouble(eg_priv);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    //输入的当前值
                    String curStr = s.toString();
                    double currentDouble = 0;
                    if (!TextUtils.isEmpty(curStr)) {
                        try {
                            currentDouble = Double.parseDouble(curStr);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            currentDouble = 0;
                        }
                    }
                    //计算用量
                    double useNum = StringUtils.subDouble(currentDouble,preDouble);
                    // A reading is accepted only if it is above 0 and the usage is not negative.
                    // For example, typing 0, clearing the field, or typing an unparseable text
                    // such as "." all leave currentDouble at 0. That takes the else branch, which
                    // zeroes the bean's reading and usage and marks the row not read.
                    if (currentDouble > 0 && useNum >= 0) {
                        //有值且用量不小于0
                        taggedBean.setUseNum(useNum);
                        taggedBean.setCurrentNum(currentDouble);

                        holder.tvUse.setText(String.valueOf(useNum));

                        //颜色变了
                        holder.llTopTitle.setBackgroundDrawable(doneBg);
                        holder.tvState.setText(doneStr);
                    } else {
                        //无效输入或用量为负
                        taggedBean.setUseNum(0);
                        taggedBean.setCurrentNum(0);

                        holder.tvUse.setText("0.0");

                        holder.llTopTitle.setBackgroundDrawable(defaultBg);
                        holder.tvState.setText(noneStr);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            // The watcher is attached before the text is set below. That setText call therefore
            // also runs onTextChanged, which recomputes tvUse and rewrites the bean's reading and
            // usage from the restored text.
            holder.etNewNum.addTextChangedListener(holder.watcher);


            // The watcher overwrites this value when the setText below runs.
            holder.tvUse.setText(String.valueOf(bean.getUseNum()));

            double currentNum = bean.getCurrentNum();
            // A stored reading above 0 is put back into the input. A value of 0 or less clears the
            // input instead, and through the watcher that also resets the bean's reading and usage
            // to 0.
            if (currentNum > 0) {
                holder.etNewNum.setText(String.valueOf(currentNum));
                //已抄表
                holder.llTopTitle.setBackgroundDrawable(doneBg);
                holder.tvState.setText(doneStr);
            } else {
                //清空输入
                holder.etNewNum.setText("");
                //未抄表
                holder.llTopTitle.setBackgroundDrawable(defaultBg);
                holder.tvState.setText(noneStr);
            }


            // Expansion is read from the bean on each bind, so it survives row recycling.
            if (bean.isSelected()) {
                //详情显示
                holder.llDetail.setVisibility(View.VISIBLE);
                holder.ivUpDown.setImageDrawable(upDraw);
            } else {
                holder.llDetail.setVisibility(View.GONE);
                holder.ivUpDown.setImageDrawable(downDraw);
            }

            // Touching the input lets llParent's children take focus so the EditText can be
            // edited, and touching the header blocks that focus again. Both listeners return
            // false, so the touch still reaches the views' normal handling.
            holder.etNewNum.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //允许父布局的子view获取焦点
                    holder.llParent.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                    return false;
                }
            });

            holder.llTopTitle.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //禁用父布局的子view获取焦点
                    holder.llParent.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                    return false;
                }
            });
        }


    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.iv_up_down)
        ImageView ivUpDown;
        @BindView(R.id.ll_top_title)
        LinearLayout llTopTitle;
        @BindView(R.id.tv_check_time)
        TextView tvCheckTime;
        @BindView(R.id.tv_last_num)
        TextView tvLastNum;
        @BindView(R.id.et_new_num)
        EditText etNewNum;
        @BindView(R.id.tv_rate)
        TextView tvRate;
        @BindView(R.id.tv_use)
        TextView tvUse;
        @BindView(R.id.tv_check_state)
        TextView tvCheckState;
        @BindView(R.id.ll_detail)
        LinearLayout llDetail;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        /**
         * The watcher currently attached to etNewNum, kept so the next bind of this recycled
         * holder can remove it.
         */
        TextWatcher watcher;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
