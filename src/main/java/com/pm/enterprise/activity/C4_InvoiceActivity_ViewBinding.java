/*
 * Connects C4_InvoiceActivity's view fields and click handling to its layout, and undoes that on
 * unbind. The constructor finds each view by id under a root view and stores it in the activity's
 * field. Clicks on the back icon and the save text are sent to the activity's onClick. unbind then
 * clears those fields and listeners, and it may run only once per binding.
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
import com.pm.enterprise.view.MyListView;

public class C4_InvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses that null to detect a second call.
   */
  private C4_InvoiceActivity target;

  /**
   * Views that got a click listener are kept here so unbind can detach those listeners after the
   * activity's own fields are cleared.
   */
  private View view7f090210;

  private View view7f090235;

  @UiThread
  public C4_InvoiceActivity_ViewBinding(C4_InvoiceActivity target) {
    // With no root given, lookups search the whole window through its decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public C4_InvoiceActivity_ViewBinding(final C4_InvoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming this field and method when the id is absent
    // under source, so a layout without the view breaks at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onClick'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view7f090210 = view;
    // The debouncing listener drops a second tap that arrives right after the first, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.invTypeListView = Utils.findRequiredViewAsType(source, R.id.inv_type_list, "field 'invTypeListView'", MyListView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.invContentListView = Utils.findRequiredViewAsType(source, R.id.inv_content_list, "field 'invContentListView'", MyListView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.inv_save, "field 'invSave' and method 'onClick'");
    target.invSave = Utils.castView(view, R.id.inv_save, "field 'invSave'", TextView.class);
    view7f090235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etTaitou = Utils.findRequiredViewAsType(source, R.id.et_taitou, "field 'etTaitou'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    C4_InvoiceActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.tvTitle = null;
    target.invTypeListView = null;
    target.llType = null;
    target.invContentListView = null;
    target.llContent = null;
    target.invSave = null;
    target.etTaitou = null;

    // Detaching the listeners means the retained views no longer call back into the cleared
    // activity.
    view7f090210.setOnClickListener(null);
    view7f090210 = null;
    view7f090235.setOnClickListener(null);
    view7f090235 = null;
  }
}
