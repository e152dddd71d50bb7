/*
 * Shows one headline: its title, time and content, plus the first of its images and the number of
 * images. Tapping the image opens a preview of all of them. The headline arrives as a sticky
 * EventBus event posted before this screen starts. onCreate registers for sticky events, which
 * delivers the bean to onEvent, before initData reads it. The back button and the back key both
 * finish with a slide animation, and onDestroy unregisters from the bus.
 */
package com.pm.enterprise.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.ImageLoader;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.intent.PhotoPreviewIntent;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.HeadLineResponse;
import com.pm.enterprise.view.MyImageView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class HeadDetailActivity extends Activity{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.tv_head_date)
    TextView tvHeadDate;
    @BindView(R.id.iv_head_img)
    MyImageView ivHeadImg;
    @BindView(R.id.tv_head_img_count)
    TextView tvHeadImgCount;
    @BindView(R.id.fl_head_img)
    RelativeLayout flHeadImg;
    @BindView(R.id.tv_head_content)
    TextView tvHeadContent;

    /**
     * Starts empty and is replaced in initData by the bean's image list, which may be null.
     */
    private ArrayList<String> imgUrlList=new ArrayList<>();
    private HeadLineResponse.NoteBean headBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_detail);
        ButterKnife.bind(this);
        // registerSticky hands over the last posted sticky NoteBean during registration, so
        // headBean is set before initData. Without a posted bean nothing is filled in.
        EventBus.getDefault().registerSticky(this);
        // Must come after registerSticky; otherwise headBean is still null and the screen stays
        // blank.
        initData();
    }

    private void initData() {
        if (headBean != null) {
            tvHeadTitle.setText(headBean.getTitle());
            tvHeadDate.setText(headBean.getAdd_time());
            tvHeadContent.setText(headBean.getContent());
            // The cast requires getImgurl to return an ArrayList instance.
            imgUrlList= (ArrayList<String>) headBean.getImgurl();
            // With no images the whole image block is GONE, so the image cannot be tapped and
            // showBigImg is never reached with a null list.
            if(imgUrlList==null||imgUrlList.size()==0){
                flHeadImg.setVisibility(View.GONE);
            }else {
                flHeadImg.setVisibility(View.VISIBLE);
                // Volley loads only the first URL, using default_image both while loading and on
                // error.
                HttpLoader.getImageLoader().get(imgUrlList.get(0), ImageLoader.getImageListener(ivHeadImg, R.drawable.default_image, R.drawable.default_image));
                // For example, three URLs give the text 共3张.
                tvHeadImgCount.setText("共"+imgUrlList.size()+"张");
                tvHeadImgCount.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * EventBus calls this by its method name for events of this type. Events arriving after
     * initData update the field but do not redraw the views.
     */
    public void onEvent(HeadLineResponse.NoteBean headBean) {
        this.headBean = headBean;
    }

    @OnClick({R.id.iv_back, R.id.iv_head_img})
    public void onClick(View view) {
       switch (view.getId()){
           case R.id.iv_back:
               finish();
               overridePendingTransition(R.anim.push_left_in,
                       R.anim.push_left_out);
               break;
           case R.id.iv_head_img:
               showBigImg();
               break;
       }
    }
    /**
     * @Description: 查看大图
     */
    private void showBigImg() {
        // The preview opens at the first image of the full list, and deletion is turned off.
        PhotoPreviewIntent intent = new PhotoPreviewIntent(EcmobileApp.application);
        intent.setCurrentItem(0);
        intent.setPhotoPaths(imgUrlList);
        intent.isCanDelete(false);
        startActivity(intent);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for every key code, so other keys are consumed without any effect; only
        // back finishes.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_left_out);
                break;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further events from reaching this finished activity.
        EventBus.getDefault().unregister(this);
    }
}
