/*
 * Connects NotifyDetailActivity's view fields to views under a root view and sends clicks on the
 * back button to the activity's onClick. The back button view is also held here so unbind can
 * remove its listener. Every other view is assigned to the activity and later nulled. unbind may
 * run only once after construction.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.MyImageView;
import com.pm.enterprise.view.MyListView;

public class NotifyDetailActivity_ViewBinding implements Unbinder {
  private NotifyDetailActivity target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View ivBackView;

  @UiThread
  public NotifyDetailActivity_ViewBinding(NotifyDetailActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyDetailActivity_ViewBinding(final NotifyDetailActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if iv_back is absent, so a layout without it fails at bind time rather
    // than on click.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops repeat taps until the current one is handled, then forwards to
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", MyImageView.class);
    target.tvHeadImgCount = Utils.findRequiredViewAsType(source, R.id.tv_head_img_count, "field 'tvHeadImgCount'", TextView.class);
    target.flHeadImg = Utils.findRequiredViewAsType(source, R.id.fl_head_img, "field 'flHeadImg'", RelativeLayout.class);
    target.tvHeadContent = Utils.findRequiredViewAsType(source, R.id.tv_head_content, "field 'tvHeadContent'", TextView.class);
    target.tvHeadUnit = Utils.findRequiredViewAsType(source, R.id.tv_head_unit, "field 'tvHeadUnit'", TextView.class);
    target.tvHeadDate = Utils.findRequiredViewAsType(source, R.id.tv_head_date, "field 'tvHeadDate'", TextView.class);
    target.lvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lvFile'", MyListView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyDetailActivity target = this.target;
    // Throws on a second call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHeadTitle = null;
    target.ivHeadImg = null;
    target.tvHeadImgCount = null;
    target.flHeadImg = null;
    target.tvHeadContent = null;
    target.tvHeadUnit = null;
    target.tvHeadDate = null;
    target.lvFile = null;
    target.webview = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
