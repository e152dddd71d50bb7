/*
 * Binds the city news detail layout's views into fields of a CityNewsDetailActivity and sends taps
 * on the back and share icons to its onClick. The constructor finds each view by id under the
 * source view and keeps the two clickable views so that their listeners can be removed later.
 * unbind may run only once after binding. It clears every field it set and detaches both
 * listeners.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.MyImageView;
import com.pm.enterprise.view.MyListView;
import com.pm.enterprise.view.x5.X5WebView;

public class CityNewsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards. A second unbind call is detected by this being null.
     */
    private CityNewsDetailActivity target;
    /**
     * This field and the next are kept only so that unbind can remove the click listeners
     * installed on them.
     */
    private View topViewBackView;
    private View topViewShareView;

    /**
     * For an activity, the window's decor view is the root, so ids are searched across the whole
     * window content.
     */
    @UiThread
    public CityNewsDetailActivity_ViewBinding(CityNewsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException naming the field if the id is missing or the view
     * has the wrong type. A layout lacking any of these ids fails here, not later with a null
     * field.
     */
    @UiThread
    public CityNewsDetailActivity_ViewBinding(final CityNewsDetailActivity target, View source) {
        this.target = target;
        // findRequiredView and castView are used instead of findRequiredViewAsType because the
        // untyped view is also needed for the listener and for unbind.
        View view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
        target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
        this.topViewBackView = view;
        // The listener is debounced, so a quick second tap is dropped instead of running onClick
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Back and share both reach the same onClick, which has to tell them apart by
                // v.getId().
                target.onClick(v);
            }
        });
        target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.top_view_share, "field 'topViewShare' and method 'onClick'");
        target.topViewShare = Utils.castView(view2, R.id.top_view_share, "field 'topViewShare'", ImageView.class);
        this.topViewShareView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvBy = Utils.findRequiredViewAsType(source, R.id.tv_by, "field 'tvBy'", TextView.class);
        target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", X5WebView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", MyImageView.class);
        target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'tvImageCount'", TextView.class);
        target.flActiveImg = Utils.findRequiredViewAsType(source, R.id.fl_active_img, "field 'flActiveImg'", FrameLayout.class);
        target.lvTodayHot = Utils.findRequiredViewAsType(source, R.id.lv_today_hot, "field 'lvTodayHot'", MyListView.class);
        target.llTodayHot = Utils.findRequiredViewAsType(source, R.id.ll_today_hot, "field 'llTodayHot'", LinearLayout.class);
    }

    /**
     * The target reference is nulled first so that a repeat call throws. Subclasses that override
     * this must call it.
     */
    @Override
    @CallSuper
    public void unbind() {
        CityNewsDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.topViewBack = null;
        target.topViewText = null;
        target.topViewShare = null;
        target.tvManage = null;
        target.progressBar = null;
        target.tvTitle = null;
        target.tvBy = null;
        target.tvRead = null;
        target.tvShare = null;
        target.tvDate = null;
        target.mWebView = null;
        target.llContent = null;
        target.layoutNotData = null;
        target.ivImage = null;
        target.tvImageCount = null;
        target.flActiveImg = null;
        target.lvTodayHot = null;
        target.llTodayHot = null;
        // Each anonymous listener captures target, so leaving a listener in place would keep the
        // activity reachable through its view.
        this.topViewBackView.setOnClickListener(null);
        this.topViewBackView = null;
        this.topViewShareView.setOnClickListener(null);
        this.topViewShareView = null;
    }
}
