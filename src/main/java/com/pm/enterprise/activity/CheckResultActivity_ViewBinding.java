/*
 * Connects CheckResultActivity's three view fields to the views in its layout and sends back-arrow
 * clicks to the activity's onClick. The one-argument constructor looks the views up from the
 * activity window's decor view. Each lookup throws if the id is absent or the view has the wrong
 * type. unbind clears the fields and the listener and may run only once.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class CheckResultActivity_ViewBinding implements Unbinder {
  private CheckResultActivity target;

  private View topViewBackView;

  @UiThread
  public CheckResultActivity_ViewBinding(CheckResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckResultActivity_ViewBinding(final CheckResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    // Kept here so that unbind can still reach the view and remove its listener after the
    // activity's field is cleared.
    topViewBackView = view;
    // Debounced, so a fast double tap runs onClick once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckResultActivity target = this.target;
    // A second unbind finds target already nulled and is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topViewBack = null;
    target.topViewText = null;
    target.tvResult = null;

    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
  }
}
