/*
 * Links SelectReceiverActivity's seven annotated fields to views in its layout and routes taps on
 * both the back icon and the confirm text to the activity's onClick. That method tells the two
 * apart by view id. The one-argument constructor searches the window's decor view. Each lookup
 * throws if the id is missing or the view has the wrong type, naming the field. unbind clears the
 * fields and both listeners, and throws IllegalStateException if called a second time.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class SelectReceiverActivity_ViewBinding implements Unbinder {
  private SelectReceiverActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View ivBackView;

  private View tvManageView;

  @UiThread
  public SelectReceiverActivity_ViewBinding(SelectReceiverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectReceiverActivity_ViewBinding(final SelectReceiverActivity target, View source) {
    this.target = target;

    // One local variable is reused for both clickable lookups, so each must be stored in its field
    // before the next lookup replaces it.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_name, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onClick'");
    target.tvManage = Utils.castView(view, R.id.tv_manage, "field 'tvManage'", TextView.class);
    tvManageView = view;
    // Same debouncing listener as for the back icon. Rapid repeat taps on confirm are filtered
    // out, which limits duplicate posts and duplicate composer screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbCheckAll = Utils.findRequiredViewAsType(source, R.id.cb_check_all, "field 'cbCheckAll'", CheckBox.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectReceiverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call fails the null check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.layoutNotData = null;
    target.listView = null;
    target.tvManage = null;
    target.cbCheckAll = null;
    target.llCheck = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    // Both saved views lose their listeners here, so neither can call back into the unbound
    // activity.
    tvManageView.setOnClickListener(null);
    tvManageView = null;
  }
}
