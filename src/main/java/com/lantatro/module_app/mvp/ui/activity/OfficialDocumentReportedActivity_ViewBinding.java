/*
 * Binds OfficialDocumentReportedActivity's five view fields by id from a root view and clears them
 * on unbind. Each lookup is required and type-checked, so a missing id or a view of another type
 * stops binding with an exception naming the field. No listeners are attached here, so unbind only
 * nulls the fields.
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

public class OfficialDocumentReportedActivity_ViewBinding implements Unbinder {
  private OfficialDocumentReportedActivity target;

  @UiThread
  public OfficialDocumentReportedActivity_ViewBinding(OfficialDocumentReportedActivity target) {
    // Without an explicit root, views are searched from the window's decor view, which needs the
    // content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficialDocumentReportedActivity_ViewBinding(OfficialDocumentReportedActivity target,
      View source) {
    this.target = target;

    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", ImageView.class);
    target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segmentTabLayout, "field 'mSegmentTabLayout'", SegmentTabLayout.class);
    target.publicToolbarRight = Utils.findRequiredViewAsType(source, R.id.public_toolbar_right, "field 'publicToolbarRight'", TextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialDocumentReportedActivity target = this.target;
    // unbind may run once. A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarBack = null;
    target.mSegmentTabLayout = null;
    target.publicToolbarRight = null;
    target.publicToolbar = null;
    target.flContainer = null;
  }
}
