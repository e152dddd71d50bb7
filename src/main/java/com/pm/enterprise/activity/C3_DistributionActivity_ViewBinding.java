/*
 * Binds the shipping screen's back icon, title and list under a root view into the activity, and
 * routes back-icon clicks to its onClick. The list is looked up by payment_list, which matches the
 * shared layout. unbind clears the three fields and the one listener, and throws on a repeated
 * call.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class C3_DistributionActivity_ViewBinding implements Unbinder {
  private C3_DistributionActivity target;

  private View view7f08032f;

  /**
   * The decor view root means setContentView must already have run.
   */
  @UiThread
  public C3_DistributionActivity_ViewBinding(C3_DistributionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public C3_DistributionActivity_ViewBinding(final C3_DistributionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onClick'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view7f08032f = view;
    // The debounced listener ignores a repeat tap that comes before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.payment_list, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    C3_DistributionActivity target = this.target;
    // Throws when an earlier call has already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.tvTitle = null;
    target.listView = null;

    view7f08032f.setOnClickListener(null);
    view7f08032f = null;
  }
}
