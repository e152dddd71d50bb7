/*
 * Connects F0_AddressSelectActivity's annotated fields to the views in its layout and sends clicks
 * on the back icon and the manage text to the activity's onClick. Each view is found by id and
 * cast to its field's type; a missing id or a wrong type fails at bind time. The two clickable
 * views are also kept here so unbind can detach their listeners. unbind clears every field and may
 * run only once.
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

public class F0_AddressSelectActivity_ViewBinding implements Unbinder {
  private F0_AddressSelectActivity target;

  private View topViewBackView;

  private View tvManageView;

  @UiThread
  public F0_AddressSelectActivity_ViewBinding(F0_AddressSelectActivity target) {
    // Views are found from the activity window's decor view, so this must come after
    // setContentView, as it does in initView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public F0_AddressSelectActivity_ViewBinding(final F0_AddressSelectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    topViewBackView = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap on back reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    target.topViewShare = Utils.findRequiredViewAsType(source, R.id.top_view_share, "field 'topViewShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onClick'");
    target.tvManage = Utils.castView(view, R.id.tv_manage, "field 'tvManage'", TextView.class);
    tvManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list is bound as XListView so the activity can call its refresh methods without casting.
    target.mXListView = Utils.findRequiredViewAsType(source, R.id.address_list, "field 'mXListView'", XListView.class);
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    F0_AddressSelectActivity target = this.target;
    // Clearing target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topViewBack = null;
    target.topViewText = null;
    target.topViewShare = null;
    target.tvManage = null;
    target.mXListView = null;
    target.layoutNotData = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
    tvManageView.setOnClickListener(null);
    tvManageView = null;
  }
}
