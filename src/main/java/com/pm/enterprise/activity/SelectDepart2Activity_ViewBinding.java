/*
 * Links SelectDepart2Activity's annotated fields to views in its layout and routes back-button
 * taps to its onClick, then undoes both in unbind. The one-argument constructor searches the
 * window's decor view. Each lookup throws if the id is missing or the view has the wrong type, and
 * the message names the field. unbind may run only once: a second call throws
 * IllegalStateException because target is already cleared.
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

public class SelectDepart2Activity_ViewBinding implements Unbinder {
  private SelectDepart2Activity target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View ivBackView;

  @UiThread
  public SelectDepart2Activity_ViewBinding(SelectDepart2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDepart2Activity_ViewBinding(final SelectDepart2Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters out rapid repeat clicks, so a double tap does not finish the
    // activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_name, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDepart2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call fails the null check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.layoutNotData = null;
    target.listView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
