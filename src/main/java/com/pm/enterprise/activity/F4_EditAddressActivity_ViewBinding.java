/*
 * Wires the edit-address screen's views into the activity's fields and sends clicks on the back
 * icon, the area row and the add button to the activity's single onClick. Construction must come
 * after the layout is set, because each lookup is required and fails if its id is absent. unbind
 * reverses the work: it clears the fields, then detaches the three listeners through the views
 * kept here.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.XWEditText;

public class F4_EditAddressActivity_ViewBinding implements Unbinder {
  private F4_EditAddressActivity target;

  /**
   * This is held apart from the activity's field so its listener can still be removed after unbind
   * nulls that field.
   */
  private View topViewBackView;

  private View addAddressAreaView;

  private View addAddressAddView;

  @UiThread
  public F4_EditAddressActivity_ViewBinding(F4_EditAddressActivity target) {
    // The window's decor view is the search root, so each id is looked up across the whole
    // activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public F4_EditAddressActivity_ViewBinding(final F4_EditAddressActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source is found once, then cast and kept, rather
    // than looked up twice.
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    topViewBackView = view;
    // The debouncing listener drops a click that comes while an earlier one is still being
    // handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    target.topViewShare = Utils.findRequiredViewAsType(source, R.id.top_view_share, "field 'topViewShare'", ImageView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.addAddressName = Utils.findRequiredViewAsType(source, R.id.add_address_name, "field 'addAddressName'", EditText.class);
    target.addAddressTelNum = Utils.findRequiredViewAsType(source, R.id.add_address_telNum, "field 'addAddressTelNum'", EditText.class);
    target.addAddressAddress = Utils.findRequiredViewAsType(source, R.id.add_address_address, "field 'addAddressAddress'", TextView.class);
    target.ivSelectAdd = Utils.findRequiredViewAsType(source, R.id.iv_select_add, "field 'ivSelectAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_address_area, "field 'addAddressArea' and method 'onClick'");
    target.addAddressArea = Utils.castView(view, R.id.add_address_area, "field 'addAddressArea'", LinearLayout.class);
    addAddressAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The detail field is typed as XWEditText, so binding fails at once if the layout declares
    // another class for this id.
    target.addAddressDetail = Utils.findRequiredViewAsType(source, R.id.add_address_detail, "field 'addAddressDetail'", XWEditText.class);
    view = Utils.findRequiredView(source, R.id.add_address_add, "field 'addAddressAdd' and method 'onClick'");
    target.addAddressAdd = Utils.castView(view, R.id.add_address_add, "field 'addAddressAdd'", TextView.class);
    addAddressAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    F4_EditAddressActivity target = this.target;
    // A second unbind throws rather than doing nothing; clearing target first is what makes any
    // later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topViewBack = null;
    target.topViewText = null;
    target.topViewShare = null;
    target.tvManage = null;
    target.addAddressName = null;
    target.addAddressTelNum = null;
    target.addAddressAddress = null;
    target.ivSelectAdd = null;
    target.addAddressArea = null;
    target.addAddressDetail = null;
    target.addAddressAdd = null;

    // Detaching drops the anonymous listeners, which refer to the activity.
    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
    addAddressAreaView.setOnClickListener(null);
    addAddressAreaView = null;
    addAddressAddView.setOnClickListener(null);
    addAddressAddView = null;
  }
}
