/*
 * Lists check-path entries as tappable labels. Each label is styled by whether a saved file exists
 * for its position. The constructor converts the spacing values from dp to pixels and reads the
 * two text colors. bindViewDatas reads these values together with saveId and save_path on every
 * bind. Taps go out through the MyCheckPathListener set by the caller, and nothing happens while
 * none is set.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.HolderAdapter;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.FileUtils;

import java.util.ArrayList;

public class TransCheckPathAdapter extends HolderAdapter<String, TransCheckPathAdapter.ViewHolder> {
    /**
     * left, top, top2 and bottom are paddings in pixels, converted once from 8, 2, 6 and 13 dp.
     */
    private final int left;
    private final int top;
    private final int top2;
    private final int bottom;
    private final Drawable checkedDrawable;
    private final Drawable checkedDrawableLast;
    private final Drawable uncheckedDrawableLast;
    private final Drawable uncheckedDrawable;
    private final int checkedColor;
    private final int uncheckedColor;
    /**
     * save_path is the folder searched for saved files, and saveId is the prefix of their names.
     */
    private String save_path;
    private String saveId;
    private MyCheckPathListener myCheckPathListener;

    public TransCheckPathAdapter(Context context, ArrayList<String> datas, String save_path, String saveId) {
        super(context, datas);
        this.save_path = save_path;
        this.saveId = saveId;
        left = DensityUtils.dip2px(EcmobileApp.application, 8.0F);
        top = DensityUtils.dip2px(EcmobileApp.application, 2.0F);
        top2 = DensityUtils.dip2px(EcmobileApp.application, 6.0F);
        bottom = DensityUtils.dip2px(EcmobileApp.application, 13.0F);

        Resources resources = context.getResources();
        checkedDrawable = resources.getDrawable(R.drawable.bg_check_unenable);
        checkedDrawableLast = resources.getDrawable(R.drawable.bg_check_unenable_last);

        uncheckedDrawable = resources.getDrawable(R.drawable.bg_check_enable);
        uncheckedDrawableLast = resources.getDrawable(R.drawable.bg_check_enable_last);

        uncheckedColor = resources.getColor(R.color.common_text_color);
        checkedColor = resources.getColor(R.color.white);
    }

    /**
     * Receives the tapped row index and its label text.
     */
    public interface MyCheckPathListener {
        void toClick(int position, String path);
    }

    public void setMyCheckPathListener(MyCheckPathListener myCheckPathListener) {
        this.myCheckPathListener = myCheckPathListener;
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, String item, int position) {
        return inflater.inflate(R.layout.item_check_path, null);
    }

    @Override
    public ViewHolder buildHolder(View convertView, String item, int position) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final String poName, final int position) {
        holder.tvPath.setText(poName);
        // A new listener is attached on each bind and captures this row's position and name, so a
        // recycled view reports its current item.
        holder.tvPath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myCheckPathListener != null) {
                    myCheckPathListener.toClick(position, poName);
                }
            }
        });
        // The file name is saveId plus the position counted from one. For example, with saveId
        // "A", row 0 checks "A1" and row 2 checks "A3".
        if(FileUtils.fileIsExists(EcmobileApp.application, saveId + (position + 1), save_path)){
            holder.tvPath.setTextColor(checkedColor);
            // The last row gets even padding of 6 dp on top and bottom. Other rows get 2 dp on top
            // and 13 dp below, each with a matching background.
            if(position == getCount() - 1){
                holder.tvPath.setPadding(left,top2, left,top2);
                holder.tvPath.setBackgroundResource(R.drawable.bg_check_unenable_last);
            }else{
                holder.tvPath.setPadding(left,top, left,bottom);
                holder.tvPath.setBackgroundResource(R.drawable.bg_check_unenable);
            }
        }else{
            // Without a saved file, the row uses the default text color and the enabled
            // backgrounds.
            holder.tvPath.setTextColor(uncheckedColor);
            if(position == getCount() - 1){
                holder.tvPath.setPadding(left,top2, left,top2);
                holder.tvPath.setBackgroundResource(R.drawable.bg_check_enable_last);
            }else{
                holder.tvPath.setPadding(left,top, left,bottom);
                holder.tvPath.setBackgroundResource(R.drawable.bg_check_enable);
            }
        }
    }

    static class ViewHolder {
        @BindView(R.id.tv_path)
        TextView tvPath;
        @BindView(R.id.iv_scan_path)
        ImageView ivScanPath;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
