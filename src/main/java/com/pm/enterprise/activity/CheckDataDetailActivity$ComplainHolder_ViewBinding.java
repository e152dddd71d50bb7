/*
 * Links the nine TextViews of a CheckDataDetailActivity.ComplainHolder to a complain-result view
 * tree and breaks the links in unbind(). The ComplainHolder constructor triggers construction by
 * calling ButterKnife.bind(this, view). Each field is taken by id from source and cast to
 * TextView. unbind() sets all nine back to null. Only one unbind() is allowed per binding.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class CheckDataDetailActivity$ComplainHolder_ViewBinding implements Unbinder {
  private CheckDataDetailActivity.ComplainHolder target;

  @UiThread
  public CheckDataDetailActivity$ComplainHolder_ViewBinding(CheckDataDetailActivity.ComplainHolder target,
      View source) {
    this.target = target;

    // A missing id or a non-TextView view throws IllegalStateException mentioning the quoted
    // field. Because lookups run in order, fields after the failing one stay null.
    target.poName = Utils.findRequiredViewAsType(source, R.id.po_name, "field 'poName'", TextView.class);
    target.msgSubject = Utils.findRequiredViewAsType(source, R.id.msg_subject, "field 'msgSubject'", TextView.class);
    target.accuseClass = Utils.findRequiredViewAsType(source, R.id.accuse_class, "field 'accuseClass'", TextView.class);
    target.accuseKind = Utils.findRequiredViewAsType(source, R.id.accuse_kind, "field 'accuseKind'", TextView.class);
    target.pubdate = Utils.findRequiredViewAsType(source, R.id.pubdate, "field 'pubdate'", TextView.class);
    target.completeStatus = Utils.findRequiredViewAsType(source, R.id.complete_status, "field 'completeStatus'", TextView.class);
    target.checkStatus = Utils.findRequiredViewAsType(source, R.id.check_status, "field 'checkStatus'", TextView.class);
    // The id constant isReVisit keeps the layout's camel-case spelling. The holder field carries
    // the same name.
    target.isReVisit = Utils.findRequiredViewAsType(source, R.id.isReVisit, "field 'isReVisit'", TextView.class);
    target.confiStatus = Utils.findRequiredViewAsType(source, R.id.confi_status, "field 'confiStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the instance field be cleared first, before the holder fields are reset.
    CheckDataDetailActivity.ComplainHolder target = this.target;
    // Reached only when unbind() already ran once on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.poName = null;
    target.msgSubject = null;
    target.accuseClass = null;
    target.accuseKind = null;
    target.pubdate = null;
    target.completeStatus = null;
    target.checkStatus = null;
    target.isReVisit = null;
    target.confiStatus = null;
  }
}
