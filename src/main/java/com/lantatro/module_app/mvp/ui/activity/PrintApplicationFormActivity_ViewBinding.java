/*
 * Fills PrintApplicationFormActivity's five view fields from a root view and clears them again in
 * unbind. The single-argument constructor roots the lookups at the window's decor view, which
 * holds these views only once the content view has been set. After unbind the activity's view
 * fields are null, and a second unbind throws instead of clearing again.
 */
package com.lantatro.module_app.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.lantatro.module_app.R;

public class PrintApplicationFormActivity_ViewBinding implements Unbinder {
  private PrintApplicationFormActivity target;

  @UiThread
  public PrintApplicationFormActivity_ViewBinding(PrintApplicationFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrintApplicationFormActivity_ViewBinding(PrintApplicationFormActivity target,
      View source) {
    // target is kept so unbind knows which activity to clear, and once nulled it also marks the
    // bindings as cleared.
    this.target = target;

    // Lookups run in this order, and the first missing or wrongly typed view throws, leaving the
    // later fields unset.
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", ImageView.class);
    target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segmentTabLayout, "field 'mSegmentTabLayout'", SegmentTabLayout.class);
    target.publicToolbarRight = Utils.findRequiredViewAsType(source, R.id.public_toolbar_right, "field 'publicToolbarRight'", TextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintApplicationFormActivity target = this.target;
    // The first unbind nulls target before it touches the fields, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarBack = null;
    target.mSegmentTabLayout = null;
    target.publicToolbarRight = null;
    target.publicToolbar = null;
    target.flContainer = null;
  }
}
