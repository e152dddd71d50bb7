/*
 * Binds PowerSearchActivity's toolbar, search EditText and RecyclerView from a root view, and
 * sends clicks on the EditText to the activity's onViewClicked. unbind nulls the three fields and
 * removes that click listener, so the views no longer reach the activity through it. Calling
 * unbind twice throws.
 */
package com.lantatro.module_app.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantatro.module_app.R;

public class PowerSearchActivity_ViewBinding implements Unbinder {
  private PowerSearchActivity target;

  /**
   * Holds the EditText so unbind can detach its click listener after the target's fields are
   * cleared.
   */
  private View view2131427702;

  @UiThread
  public PowerSearchActivity_ViewBinding(PowerSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PowerSearchActivity_ViewBinding(final PowerSearchActivity target, View source) {
    this.target = target;

    View view;
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    // The view is looked up once and used for both the field and the click handler, so the id must
    // exist and the view must be an EditText.
    view = Utils.findRequiredView(source, R.id.public_toolbar_title, "field 'publicToolbarTitle' and method 'onViewClicked'");
    target.publicToolbarTitle = Utils.castView(view, R.id.public_toolbar_title, "field 'publicToolbarTitle'", EditText.class);
    view2131427702 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread, so a burst of taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.publicRlv = Utils.findRequiredViewAsType(source, R.id.public_rlv, "field 'publicRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbar = null;
    target.publicToolbarTitle = null;
    target.publicRlv = null;

    // Removing the listener drops the anonymous class's reference to the final target captured in
    // the constructor.
    view2131427702.setOnClickListener(null);
    view2131427702 = null;
  }
}
