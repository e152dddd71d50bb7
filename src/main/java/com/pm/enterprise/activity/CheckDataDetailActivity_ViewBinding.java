/*
 * Connects a CheckDataDetailActivity to its layout. The back icon, title text and scroll view are
 * looked up by id into the activity's fields, and back-icon clicks go through a debouncing
 * listener to onClick. unbind may run only once; it nulls those fields and detaches the listener.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

/**
 * Provides unbinding from instances of {@link CheckDataDetailActivity}
 *
 */
public class CheckDataDetailActivity_ViewBinding implements Unbinder {
  private CheckDataDetailActivity target;

  /**
   * Held so unbind can still detach the click listener after it has nulled the activity's
   * topViewBack field.
   */
  private View topViewBackView;

  @UiThread
  public CheckDataDetailActivity_ViewBinding( CheckDataDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckDataDetailActivity_ViewBinding( final CheckDataDetailActivity target,  View source) {
    this.target = target;

    View view;
    // Throws if top_view_back is missing from source, so the layout must contain that view.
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
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckDataDetailActivity target = this.target;
    // A null target means unbind has already run, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topViewBack = null;
    target.topViewText = null;
    target.scrollView = null;

    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
  }
}
