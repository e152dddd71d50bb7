/*
 * Binds the five views of ContactManListAdapter.ViewHolder from one inflated row and later
 * releases them. The constructor looks up each view under source by resource id with ButterKnife's
 * Utils and stores it in the holder's field. unbind nulls those same fields and works only once
 * per binding.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class ContactManListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactManListAdapter.ViewHolder target;

  @UiThread
  public ContactManListAdapter$ViewHolder_ViewBinding(ContactManListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at once if source has no view with that id or the view is of another
    // class. The quoted field name appears in that error, so a renamed id in item_inner_contact
    // shows up here rather than as a later null.
    target.tvDeName = Utils.findRequiredViewAsType(source, R.id.tv_de_name, "field 'tvDeName'", TextView.class);
    target.tvCompanyTel = Utils.findRequiredViewAsType(source, R.id.tv_company_tel, "field 'tvCompanyTel'", TextView.class);
    target.orLeName = Utils.findRequiredViewAsType(source, R.id.or_le_name, "field 'orLeName'", TextView.class);
    target.orFax = Utils.findRequiredViewAsType(source, R.id.or_fax, "field 'orFax'", TextView.class);
    target.llNewsDetail = Utils.findRequiredViewAsType(source, R.id.ll_news_detail, "field 'llNewsDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactManListAdapter.ViewHolder target = this.target;
    // A second unbind call lands here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeName = null;
    target.tvCompanyTel = null;
    target.orLeName = null;
    target.orFax = null;
    target.llNewsDetail = null;
  }
}
