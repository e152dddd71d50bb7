/*
 * Connects a CheckDataSecondActivity to its layout. The back icon, title text and XListView are
 * looked up by id into the activity's fields, and back-icon clicks go to onClick through a
 * debouncing listener. unbind may run only once; it nulls the fields and detaches that listener.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.refreshview.XListView;

/**
 * Provides unbinding from instances of {@link CheckDataSecondActivity}
 *
 */
public class CheckDataSecondActivity_ViewBinding implements Unbinder {
  private CheckDataSecondActivity target;

  /**
   * Held so unbind can detach the click listener after it has nulled the activity's topViewBack
   * field.
   */
  private View topViewBackView;

  @UiThread
  public CheckDataSecondActivity_ViewBinding(CheckDataSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckDataSecondActivity_ViewBinding(final CheckDataSecondActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    topViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    // The XListView id must exist in source or binding throws. The description names mXListView in
    // that error.
    target.mXListView = Utils.findRequiredViewAsType(source, R.id.XListView, "field 'mXListView'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckDataSecondActivity target = this.target;
    // A null target means unbind has already run, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topViewBack = null;
    target.topViewText = null;
    target.mXListView = null;

    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
  }
}
