/*
 * Binds the four views PowerRecordActivity reads and later releases them. The constructor looks up
 * each id under a root view and stores it, cast to its type, in the matching activity field.
 * unbind sets those fields back to null. The one-argument constructor uses the window's decor view
 * as the root, so it only finds the views once the activity's content view is in place.
 */
package com.lantatro.module_app.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import br.com.mauker.materialsearchview.MaterialSearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.lantatro.module_app.R;

public class PowerRecordActivity_ViewBinding implements Unbinder {
  private PowerRecordActivity target;

  @UiThread
  public PowerRecordActivity_ViewBinding(PowerRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PowerRecordActivity_ViewBinding(PowerRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted string names the field in that error. The fields are filled in this order, so
    // a failure leaves the later ones unset.
    target.publicToolbarRight = Utils.findRequiredViewAsType(source, R.id.public_toolbar_right, "field 'publicToolbarRight'", TextView.class);
    target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segmentTabLayout, "field 'mSegmentTabLayout'", SegmentTabLayout.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerRecordActivity target = this.target;
    // A second unbind call fails here, because the first call nulls target before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarRight = null;
    target.mSegmentTabLayout = null;
    target.publicToolbar = null;
    target.searchView = null;
  }
}
