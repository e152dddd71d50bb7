/*
 * Builds rows for the delivery task lists, one TransNoneListResponse.NoteBean per row, through
 * HolderAdapter's build-view, build-holder and bind cycle. bindViewDatas fills the pickup details,
 * optional drop-off details, an icon chosen from divan_class and a label chosen from isobj. It
 * then styles the action button by the trans_type fixed at construction. Only in the TRANS_RECEIVE
 * list are the accept and cancel buttons wired to the ItemDoingListener registered with
 * setItemDoingListener. Resource arrays are resolved once in the constructor, so binding only
 * indexes them.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.R;
import com.pm.enterprise.base.HolderAdapter;
import com.pm.enterprise.response.TransNoneListResponse;
import com.pm.enterprise.utils.ECCommonUtils;

import java.util.List;

/**
 * @purpose 未完成列表-适配器 任务配送
 */
public class TransNoneListAdapter extends HolderAdapter<TransNoneListResponse.NoteBean,TransNoneListAdapter.ViewHolder>{
    /*******交接类型*/
    public static final int TRANS_RECEIVE=1;//待接单
    /**
     * The values 1 to 4 are matched against trans_type in bindViewDatas, and each selects a button
     * text, a background and the cancel button's visibility.
     */
    public static final int TRANS_NONE=2;//待取件
    public static final int TRANS_DOING=3;//待配送
    public static final int TRANS_DONE=4;//已完成


    /**
     * Indexed 0 to 2 by divan_class in bindViewDatas; the order must match the three class strings
     * there.
     */
    private final int[] ivrcs;//交接类型 对应的图片
    private final int[] colors;//交接类型 对应的类型文字 颜色
    private final int[] textColors;//状态页面文字颜色
    /**
     * Index 0 is the TRANS_RECEIVE/TRANS_NONE background and index 1 is the TRANS_DOING/TRANS_DONE
     * one.
     */
    private final int[] bgRcs;//状态页面背景
    private int trans_type;
    private ItemDoingListener doingListener;
    /**
     * Colors are read through Resources.getColor, so the context must be usable when the adapter
     * is built.
     */
    public TransNoneListAdapter(Context cxt, List datas, int trans_type){
       super(cxt,datas);
       this.trans_type=trans_type;
       ivrcs=new int[]{R.drawable.icon_trans_type1,R.drawable.icon_trans_type2,R.drawable.icon_trans_type3};
       Resources res=cxt.getResources();
       colors=new int[]{res.getColor(R.color.trans_type1),res.getColor(R.color.trans_type2),res.getColor(R.color.trans_type3)};
       textColors=new int[]{res.getColor(R.color.white),res.getColor(R.color.common_text_color)};
       bgRcs=new int[]{R.drawable.selector_bg_text_trans_receive,R.drawable.selector_bg_text_trans};
    }

    /**
     * 取消
     */
    public interface ItemDoingListener{
        /**
         * Called with the row's bean and the tapped button: onDoing comes from tvAccept and
         * onCancel from tvCancel.
         */
        public void onDoing(TransNoneListResponse.NoteBean responseBean, View view);//接单 or 取件 or 配送
        public void onCancel(TransNoneListResponse.NoteBean responseBean, View view);
    }
    @Override
    public View buildConvertView(LayoutInflater inflater,TransNoneListResponse.NoteBean responseBean,int position) {
        return inflater.inflate(R.layout.item_trans_none_list,null);
    }

    @Override
    public ViewHolder buildHolder(final View convertView,final TransNoneListResponse.NoteBean responseBean,final int position){
        return new ViewHolder(convertView);
    }
    /**
     * purpose:绑定控件
     */
    @Override
    public void bindViewDatas(final ViewHolder holder,final TransNoneListResponse.NoteBean dataBean,int position){
        holder.tvOrid.setText(dataBean.getOrid());
        String divan_class=dataBean.getDivan_class();
        // Defaults to 0, so an unknown or null divan_class shows the first icon; for example "常规"
        // gives 1 and so icon_trans_type2.
        int ivi=0;
        if("即使".equals(divan_class)){
            ivi=0;
        }else if("常规".equals(divan_class)){
            ivi=1;
        }else if("预约".equals(divan_class)){
            ivi=2;
        }
        holder.ivTransClass.setImageResource(ivrcs[ivi]);
        String day=dataBean.getDivan_day();
        // After ECCommonUtils.removeInvalidDate, an empty result shows the generic prompt instead
        // of a start day.
        day= ECCommonUtils.removeInvalidDate(day);
        holder.tvTransTime.setText(TextUtils.isEmpty(day)?"请及时运送":"请"+day+"开始运送");
        holder.tvTelTime.setText(dataBean.getArr_time());
        //取件信息
        holder.tvGetOffice.setText(dataBean.getQ_cu_name());
        holder.tvGetMan.setText("("+dataBean.getTs_man()+" "+dataBean.getQ_tel()+")");
        holder.tvGetPos.setText(dataBean.getQ_po_name());

        // Drop-off details are shown only when po_name is present; the isobj branch below may hide
        // them again.
        if(TextUtils.isEmpty(dataBean.getPo_name())){
            //无派件信息
            holder.llPutInfo.setVisibility(View.GONE);
        }else{
            //派件信息
            holder.llPutInfo.setVisibility(View.VISIBLE);
            holder.tvPutOffice.setText(dataBean.getPo_co());
            holder.tvPutMan.setText("("+dataBean.getJs_man()+" "+dataBean.getJs_tel()+")");
            holder.tvPutPos.setText(dataBean.getPo_name());

        }

        //判断要运送的东西
        String isobj=dataBean.getIsobj();

        // An isobj that matches none of these clears tvTransType.
        if("isbb".equals(isobj)){
            //标本
            holder.tvTransType.setText("标本");
        }else if("iswj".equals(isobj)){
            //文件
            holder.tvTransType.setText("文件");
        }else if("isyp".equals(isobj)){
            //药品
            holder.tvTransType.setText("药品");
        }else if("isqt".equals(isobj)){
            //其他
            holder.tvTransType.setText("其他");
        }else if("ishz".equals(isobj)){
            //患者
            holder.tvTransType.setText("患者");
            // This runs after the po_name check, so patient rows hide the drop-off block even when
            // po_name is set.
            holder.llPutInfo.setVisibility(View.GONE);
        }else{
            holder.tvTransType.setText("");
        }

        // A trans_type outside 1 to 4 leaves the button text, background and cancel state
        // unchanged.
        switch (trans_type){
            case TRANS_RECEIVE:
                //接单
                holder.tvAccept.setText("接单");
                holder.tvAccept.setBackgroundResource(bgRcs[0]);
                holder.tvCancel.setVisibility(View.VISIBLE);
                break;
            case TRANS_NONE:
                holder.tvAccept.setText("准备运送");
                holder.tvAccept.setBackgroundResource(bgRcs[0]);
                // Pending-pickup rows show the button, but it cannot be pressed.
                holder.tvAccept.setEnabled(false);
                holder.tvAccept.setClickable(false);
                holder.tvCancel.setVisibility(View.GONE);
                break;
            case TRANS_DOING:
                holder.tvAccept.setText("送达");
                holder.tvAccept.setBackgroundResource(bgRcs[1]);
                holder.tvCancel.setVisibility(View.GONE);
                break;
            case TRANS_DONE:
                //已完成
                holder.tvAccept.setText("查看详情");
                holder.tvAccept.setBackgroundResource(bgRcs[1]);
                holder.tvCancel.setVisibility(View.GONE);
                break;
        }

        dataBean.getAudit();
        // Visibility is set after the switch, so every state shows the button.
        holder.tvAccept.setVisibility(View.VISIBLE);

        //待接单
        if(trans_type==TRANS_RECEIVE){
            // Only pending-accept rows get click listeners; other states attach none here. The
            // listener field is read on each tap, and the tapped button is passed back together
            // with the bean.
            holder.tvAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(doingListener!=null){
                        doingListener.onDoing(dataBean,holder.tvAccept);
                    }
                }
            });
            holder.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(doingListener!=null){
                        doingListener.onCancel(dataBean,holder.tvCancel);
                    }
                }
            });
        }
    }

    /**
     * Used only by the TRANS_RECEIVE buttons; a null listener means taps are ignored.
     */
    public void setItemDoingListener(ItemDoingListener doingListener) {
        this.doingListener = doingListener;
    }

    static class ViewHolder {
        @BindView(R.id.tv_orid)
        TextView tvOrid;
        @BindView(R.id.tv_tel_time)
        TextView tvTelTime;
        @BindView(R.id.iv_trans_class)
        ImageView ivTransClass;
        @BindView(R.id.tv_trans_time)
        TextView tvTransTime;
        @BindView(R.id.tv_trans_type)
        TextView tvTransType;
        @BindView(R.id.tv_get_office)
        TextView tvGetOffice;
        @BindView(R.id.tv_get_man)
        TextView tvGetMan;
        @BindView(R.id.tv_get_pos)
        TextView tvGetPos;
        @BindView(R.id.tv_put_office)
        TextView tvPutOffice;
        @BindView(R.id.tv_put_man)
        TextView tvPutMan;
        @BindView(R.id.tv_put_pos)
        TextView tvPutPos;
        @BindView(R.id.tv_accept)
        TextView tvAccept;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.ll_put_info)
        LinearLayout llPutInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
