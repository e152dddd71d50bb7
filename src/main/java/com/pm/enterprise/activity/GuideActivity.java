/*
 * Shows a swipeable introduction of three images, with a red dot that follows the swipe across a
 * row of gray dots, and does so only when the saved version code differs from the installed one.
 * onCreate checks that first; otherwise it builds the dots, measures their spacing once layout is
 * done, and attaches the pager adapter and the scroll listener. The start button on the last page
 * saves the current version code and opens PmMainActivity, so the guide is skipped until the
 * version changes.
 */
package com.pm.enterprise.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DensityUtils;
import com.umeng.analytics.MobclickAgent;
import com.lantatro.component.commonsdk.utils.SpUtils;

/**
 * 引导页
 */
public class GuideActivity extends Activity {
    private ViewPager viewpager;
    private LinearLayout ll_container;
    /**
     * The red dot that onPageScrolled moves across the gray ones.
     */
    private ImageView iv_point_red;
    // 点的间距
    private int mPointDis;
    /**
     * Background drawables, one per page; its length sets both the page count and the number of
     * dots.
     */
    private int[] imageRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher: the guide shows once for each version, after that the main screen opens.
        if (SpUtils.getInt("VersionCode", -1) == CommonUtils.getVersionCode(EcmobileApp.application)) {
            startActivity(new Intent(getApplicationContext(), PmMainActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_guide);
        viewpager = (ViewPager) findViewById(R.id.vp_guide);
        ll_container = (LinearLayout) findViewById(R.id.ll_container);
        iv_point_red = (ImageView) findViewById(R.id.iv_point_red);
        setImmerseLayout();
        // The dots must be created here, before layout, so that the layout listener has children
        // to measure.
        initData();
        ll_container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 当视图树完成了layout过程，控件已经在窗体上存在，会回调此函数
                // 可以通过控件提前获取一些布局参数
                ll_container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Needs at least two dots, which the three images provide; until this runs,
                // mPointDis is 0 and the red dot stays at the left.
                mPointDis = ll_container.getChildAt(1).getLeft() - ll_container.getChildAt(0).getLeft();
                System.out.println("mPointDis:" + mPointDis);
            }
        });
        viewpager.setAdapter(myPagerAdapter);
        viewpager.setOnPageChangeListener(pageChangeListener);
    }

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        /**
         * 当页面滚动过程中会触发此方法
         *
         * @param position             当前页面的位置
         * @param positionOffset       页面的位置偏移的百分比
         * @param positionOffsetPixels 页面的位置偏移的像素
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margin in pixels: with mPointDis 60, position 1 and positionOffset 0.5, the dot sits
            // at 60*0.5 + 60*1 = 90.
            params.leftMargin = (int) (mPointDis * positionOffset + mPointDis * position);
            iv_point_red.setLayoutParams(params);
        }

        /**
         * 页面滚动状态回调
         *
         * @param state 滚动状态
         */
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        /**
         * 某个指定的页面被选中会触发此方法
         *
         * @param position 当前被选中的页面
         */
        @Override
        public void onPageSelected(int position) {

        }
    };

    PagerAdapter myPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            // imageRes is set in initData before the adapter is attached, so it is not null when
            // read here.
            return imageRes.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is inflated fresh and added to the container; destroyItem removes it
            // again, and isViewFromObject uses the page view itself as the key.
            View convertView = View.inflate(EcmobileApp.application, R.layout.item_guide, null);
            ImageView btn_start = (ImageView) convertView.findViewById(R.id.btn_start);
            convertView.setBackgroundResource(imageRes[position]);
            // Only the last page shows the start button; on the other pages it is invisible but
            // still has its listener.
            if (position == imageRes.length - 1) {
                btn_start.setVisibility(View.VISIBLE);
            } else {
                btn_start.setVisibility(View.INVISIBLE);
            }
            btn_start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saving the current version code makes onCreate skip the guide on later
                    // launches until the version code changes.
                    SpUtils.setInt("VersionCode", CommonUtils.getVersionCode(EcmobileApp.application));
                    startActivity(new Intent(getApplicationContext(), PmMainActivity.class));
                    finish();
                }
            });
            container.addView(convertView);
            return convertView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    };

    /**
     * 实现沉浸式状态栏
     */
    protected void setImmerseLayout() {
        // A translucent status bar needs API 19; older versions keep the default status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            DensityUtils.getStatusHeight(EcmobileApp.application);
        }
    }


    private void initData() {
        imageRes = new int[]{R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};
        // One gray dot per image; every dot after the first gets a 10dp left margin, converted to
        // pixels.
        for (int i = 0; i < imageRes.length; i++) {
            ImageView point = new ImageView(this);
            point.setBackgroundResource(R.drawable.shape_point_gray);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                params.leftMargin = DensityUtils.dip2px(EcmobileApp.application, 10.0F);
            }
            point.setLayoutParams(params);
            ll_container.addView(point);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics page timing starts here and is ended in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
