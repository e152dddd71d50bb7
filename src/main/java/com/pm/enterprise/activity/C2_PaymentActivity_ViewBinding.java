/*
 * Binds the payment screen's back icon, title and list from a root view into the activity, and
 * routes back-icon clicks to the activity's onClick. unbind nulls those three fields, removes the
 * click listener, and throws if it is called a second time.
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

public class C2_PaymentActivity_ViewBinding implements Unbinder {
  private C2_PaymentActivity target;

  private View view7f08032f;

  /**
   * Searches the whole window from its decor view, so the layout must be set before this runs.
   */
  @UiThread
  public C2_PaymentActivity_ViewBinding(C2_PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public C2_PaymentActivity_ViewBinding(final C2_PaymentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onClick'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view7f08032f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The list field is bound from payment_list; a missing id or a view there that is not a
    // ListView throws.
    target.listView = Utils.findRequiredViewAsType(source, R.id.payment_list, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    C2_PaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.tvTitle = null;
    target.listView = null;

    // Removing the listener drops its reference to the activity.
    view7f08032f.setOnClickListener(null);
    view7f08032f = null;
  }
}
