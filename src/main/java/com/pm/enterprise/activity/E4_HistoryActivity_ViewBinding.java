/*
 * Binds the four view fields of E4_HistoryActivity by resource id and routes back-icon clicks to
 * its onClick. unbind clears those fields and detaches the click listener.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.refreshview.XListView;

public class E4_HistoryActivity_ViewBinding implements Unbinder {
  private E4_HistoryActivity target;

  /**
   * Keeps the back icon so unbind can remove its click listener.
   */
  private View view7f090210;

  @UiThread
  public E4_HistoryActivity_ViewBinding(E4_HistoryActivity target) {
    // This one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public E4_HistoryActivity_ViewBinding(final E4_HistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing; the text names the field and method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onClick'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view7f090210 = view;
    // The debouncing listener drops rapid repeated clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.xlistView = Utils.findRequiredViewAsType(source, R.id.cart_listview, "field 'xlistView'", XListView.class);
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    E4_HistoryActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.tvTitle = null;
    target.xlistView = null;
    target.layoutNotData = null;

    view7f090210.setOnClickListener(null);
    view7f090210 = null;
  }
}
