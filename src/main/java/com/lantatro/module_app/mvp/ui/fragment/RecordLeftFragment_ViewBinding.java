/*
 * Looks up RecordLeftFragment's tab strip and view pager in the given root when constructed, and
 * clears both fields on unbind.
 */
package com.lantatro.module_app.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lantatro.module_app.R;

/**
 * Binds the views of app_fragment_live_repair_record to RecordLeftFragment's fields.
 */
public class RecordLeftFragment_ViewBinding implements Unbinder {
  private RecordLeftFragment target;

  @UiThread
  public RecordLeftFragment_ViewBinding(RecordLeftFragment target, View source) {
    this.target = target;

    // Here the ids are slidingTabLayout and viewPager, with the case as written; a missing id or a
    // wrong class makes construction throw.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordLeftFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPager = null;
  }
}
