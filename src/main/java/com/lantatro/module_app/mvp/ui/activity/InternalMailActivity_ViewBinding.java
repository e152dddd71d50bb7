/*
 * ButterKnife binding for InternalMailActivity: the constructor looks up the segment tab layout,
 * the floating action button and the toolbar's right text view, and stores them in the activity's
 * fields. It also routes clicks on the last two views to onViewClicked, and unbind undoes all of
 * it.
 */
package com.lantatro.module_app.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lantatro.module_app.R;

public class InternalMailActivity_ViewBinding implements Unbinder {
  private InternalMailActivity target;

  private View fabView;

  private View publicToolbarRightView;

  @UiThread
  public InternalMailActivity_ViewBinding(InternalMailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InternalMailActivity_ViewBinding(final InternalMailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView calls throw if the id is absent or the view has another type, so a layout
    // missing any of these ids fails here.
    target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segmentTabLayout, "field 'mSegmentTabLayout'", com.flyco.tablayout.SegmentTabLayout.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    // The raw view is kept so unbind can remove its listener after the target's field is cleared.
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_toolbar_right, "field 'publicToolbarRight' and method 'onViewClicked'");
    target.publicToolbarRight = Utils.castView(view, R.id.public_toolbar_right, "field 'publicToolbarRight'", TextView.class);
    publicToolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InternalMailActivity target = this.target;
    // A second call to unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSegmentTabLayout = null;
    target.fab = null;
    target.publicToolbarRight = null;

    fabView.setOnClickListener(null);
    fabView = null;
    publicToolbarRightView.setOnClickListener(null);
    publicToolbarRightView = null;
  }
}
