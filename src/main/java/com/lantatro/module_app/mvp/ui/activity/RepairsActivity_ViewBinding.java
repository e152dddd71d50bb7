package com.lantatro.module_app.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.lantatro.module_app.R;

/**
 * Binds the segment tab layout and toolbar of RepairsActivity; both ids are required, so a layout
 * lacking either fails as soon as binding runs.
 */
public class RepairsActivity_ViewBinding implements Unbinder {
  private RepairsActivity target;

  @UiThread
  public RepairsActivity_ViewBinding(RepairsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairsActivity_ViewBinding(RepairsActivity target, View source) {
    this.target = target;

    target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segmentTabLayout, "field 'mSegmentTabLayout'", SegmentTabLayout.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairsActivity target = this.target;
    // Unbinding works only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSegmentTabLayout = null;
    target.publicToolbar = null;
  }
}
