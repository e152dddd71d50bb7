/*
 * Fills a menu grid or list with second-level entries, each with a name and an image fetched from
 * its Imgurl through HttpLoader's Volley ImageLoader. Each ViewHolder keeps the ImageContainer of
 * its pending request, so a recycled row cancels the old load before starting a new one; otherwise
 * a slow earlier image could land in a cell that now shows another item. Images are requested at
 * 84dp square, and the image view's height is set to that size on every bind.
 */
package com.pm.enterprise.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.ImageLoader;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.SecondLevelResponse;
import com.pm.enterprise.utils.DensityUtils;

import java.util.List;

public class SecondMenuAdapter extends BaseAdapter {

    private List<SecondLevelResponse.SecondBean> secondList;


    /**
     * Computed once per adapter from the application context, then used both as the request's
     * maximum size and as the image view's height.
     */
    int maxHeight = DensityUtils.dip2px(EcmobileApp.application,84);
    int maxWidth = maxHeight;

    /**
     * Only swaps the reference and does not notify, so the rows change on the next refresh the
     * caller triggers.
     */
    public void setSecondList(List<SecondLevelResponse.SecondBean> secondList) {
        this.secondList = secondList;
    }

    public SecondMenuAdapter(List<SecondLevelResponse.SecondBean> secondList) {
        this.secondList = secondList;
    }

    @Override
    public int getCount() {
        // secondList must not be null; an empty list gives zero rows.
        return secondList.size();
    }

    @Override
    public SecondLevelResponse.SecondBean getItem(int position) {
        return secondList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_second_menu, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SecondLevelResponse.SecondBean secondBean = getItem(position);


        holder.tvSecondName.setText(secondBean.getName());

        String imgUrl = secondBean.getImgurl();
        // Cancelling the recycled row's earlier request keeps its late response from overwriting
        // this item's image.
        if (holder.imageContainer != null) {
            holder.imageContainer.cancelRequest();
            holder.imageContainer = null;
        }
        // A null or empty URL shows default_image directly with no request, and the container
        // stays null after the cancel above.
        if (!TextUtils.isEmpty(imgUrl)) {
            // default_image serves as both the placeholder and the error image, and the width and
            // height cap the decoded bitmap size.
            holder.imageContainer = HttpLoader.getImageLoader().get(imgUrl,
                    ImageLoader.getImageListener(holder.ivSecondImg,
                            R.drawable.default_image, R.drawable.default_image),maxWidth,maxHeight);
        } else {
            holder.ivSecondImg.setImageResource(R.drawable.default_image);
        }

        // The cast requires the image view's parent in item_second_menu to be a LinearLayout. Only
        // the height is forced to maxHeight; the width stays as the layout sets it.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.ivSecondImg.getLayoutParams();

        params.height = maxHeight;

        holder.ivSecondImg.setLayoutParams(params);



        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.iv_second_img)
        ImageView ivSecondImg;
        @BindView(R.id.tv_second_name)
        TextView tvSecondName;
        /**
         * Not a bound view: it holds this row's in-flight image request, or null.
         */
        ImageLoader.ImageContainer imageContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
