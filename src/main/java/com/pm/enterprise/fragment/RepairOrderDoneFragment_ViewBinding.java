/*
 * Connects a RepairOrderDoneFragment to its layout. It fills the layoutNotData and mListView
 * fields by id and forwards debounced taps on the empty-state image to onViewClicked. unbind
 * clears the fields and the click listener, and a second call throws.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.refreshview.XListView;

public class RepairOrderDoneFragment_ViewBinding implements Unbinder {
  private RepairOrderDoneFragment target;

  /**
   * Kept only so that unbind can remove the listener it set on the empty-state image.
   */
  private View view2131296996;

  @UiThread
  public RepairOrderDoneFragment_ViewBinding(final RepairOrderDoneFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_not_data, "field 'layoutNotData' and method 'onViewClicked'");
    target.layoutNotData = Utils.castView(view, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
    view2131296996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'mListView'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairOrderDoneFragment target = this.target;
    // Guards against unbinding twice. After the first call target is null, so the released views
    // are never touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNotData = null;
    target.mListView = null;

    view2131296996.setOnClickListener(null);
    view2131296996 = null;
  }
}
