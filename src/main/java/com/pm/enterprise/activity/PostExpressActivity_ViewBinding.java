/*
 * Connects PostExpressActivity's view fields and click handling to a layout. The constructor looks
 * up each view by id under a source view, checks its type and stores it in the activity's field.
 * For nine views it also installs a debouncing listener that passes the clicked view to
 * target.onClick. unbind undoes all of this: it nulls the fields and removes the listeners. It may
 * be called only once per binding.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class PostExpressActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this field and unbind clears it; a null value means unbinding has already
   * happened.
   */
  private PostExpressActivity target;

  /**
   * Each of these nine fields keeps a view that received a click listener, so that unbind can
   * remove the listener later. Views bound without a listener are not kept here.
   */
  private View view2131230966;

  private View view2131230938;

  private View view2131230939;

  private View view2131230956;

  private View view2131230832;

  private View view2131230940;

  private View view2131231370;

  private View view2131231372;

  private View view2131231411;

  /**
   * Binds against the activity's decor view, so the layout must already be set on the activity, or
   * every required lookup fails.
   */
  @UiThread
  public PostExpressActivity_ViewBinding(PostExpressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostExpressActivity_ViewBinding(final PostExpressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the id is absent under source, with a message that names
    // the field and method. castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131230966 = view;
    // The listener is debounced so that rapid repeated taps do not reach onClick twice. Every
    // clickable view shares the single target.onClick, which has to tell views apart by the View
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call and are not remembered
    // by the binding, since no listener will need removing.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etExpressOdd = Utils.findRequiredViewAsType(source, R.id.et_express_odd, "field 'etExpressOdd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clean_odd, "field 'ivCleanOdd' and method 'onClick'");
    target.ivCleanOdd = Utils.castView(view, R.id.iv_clean_odd, "field 'ivCleanOdd'", ImageView.class);
    view2131230938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clean_photo, "field 'ivCleanPhoto' and method 'onClick'");
    target.ivCleanPhoto = Utils.castView(view, R.id.iv_clean_photo, "field 'ivCleanPhoto'", ImageView.class);
    view2131230939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_odd, "field 'ivScanOdd' and method 'onClick'");
    target.ivScanOdd = Utils.castView(view, R.id.iv_scan_odd, "field 'ivScanOdd'", ImageView.class);
    view2131230956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_capture, "field 'ivCapture' and method 'onClick'");
    target.ivCapture = Utils.castView(view, R.id.iv_capture, "field 'ivCapture'", ImageView.class);
    view2131230832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clean_phone, "field 'ivCleanPhone' and method 'onClick'");
    target.ivCleanPhone = Utils.castView(view, R.id.iv_clean_phone, "field 'ivCleanPhone'", ImageView.class);
    view2131230940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOwnerInfo = Utils.findRequiredViewAsType(source, R.id.tv_owner_info, "field 'tvOwnerInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_claim_time, "field 'tvClaimTime' and method 'onClick'");
    target.tvClaimTime = Utils.castView(view, R.id.tv_claim_time, "field 'tvClaimTime'", TextView.class);
    view2131231370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_claim_pos, "field 'tvClaimPos' and method 'onClick'");
    target.tvClaimPos = Utils.castView(view, R.id.tv_claim_pos, "field 'tvClaimPos'", TextView.class);
    view2131231372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131231411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostExpressActivity target = this.target;
    // Because target is cleared first, a second unbind call fails here and does not touch views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen fields set by the constructor are nulled, so the activity no longer holds these
    // views.
    target.ivBack = null;
    target.tvTitle = null;
    target.etExpressOdd = null;
    target.ivCleanOdd = null;
    target.ivCleanPhoto = null;
    target.ivScanOdd = null;
    target.ivPhoto = null;
    target.llPhoto = null;
    target.ivCapture = null;
    target.etPhone = null;
    target.ivCleanPhone = null;
    target.tvOwnerInfo = null;
    target.tvClaimTime = null;
    target.tvClaimPos = null;
    target.tvSubmit = null;

    // Each anonymous listener captures the activity, so it is removed from its view before the
    // view field is cleared. After that, the views no longer reach the activity.
    view2131230966.setOnClickListener(null);
    view2131230966 = null;
    view2131230938.setOnClickListener(null);
    view2131230938 = null;
    view2131230939.setOnClickListener(null);
    view2131230939 = null;
    view2131230956.setOnClickListener(null);
    view2131230956 = null;
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
    view2131230940.setOnClickListener(null);
    view2131230940 = null;
    view2131231370.setOnClickListener(null);
    view2131231370 = null;
    view2131231372.setOnClickListener(null);
    view2131231372 = null;
    view2131231411.setOnClickListener(null);
    view2131231411 = null;
  }
}
