package com.pm.enterprise.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

/**
 * Binds ten TextViews of a CheckDataDetailActivity.MainRepairHolder to a main-repair view tree and
 * unbinds them later. Construction happens through ButterKnife.bind(this, view) in the
 * MainRepairHolder constructor. Each lookup reads one id from source and stores the cast view in
 * the holder. unbind() reverses all ten assignments. The constructor must run before unbind(), and
 * unbind() may run only once.
 */
public class CheckDataDetailActivity$MainRepairHolder_ViewBinding implements Unbinder {
  private CheckDataDetailActivity.MainRepairHolder target;

  @UiThread
  public CheckDataDetailActivity$MainRepairHolder_ViewBinding(CheckDataDetailActivity.MainRepairHolder target,
      View source) {
    this.target = target;

    target.orid = Utils.findRequiredViewAsType(source, R.id.orid, "field 'orid'", TextView.class);
    // or_requestTime differs in letter case from the or_requesttime id used by the repair binding.
    // The two are distinct R constants, so each layout must use its own spelling.
    target.orRequestTime = Utils.findRequiredViewAsType(source, R.id.or_requestTime, "field 'orRequestTime'", TextView.class);
    target.pyName = Utils.findRequiredViewAsType(source, R.id.py_name, "field 'pyName'", TextView.class);
    target.cuName = Utils.findRequiredViewAsType(source, R.id.cu_name, "field 'cuName'", TextView.class);
    target.erDesc = Utils.findRequiredViewAsType(source, R.id.er_desc, "field 'erDesc'", TextView.class);
    target.orLinkman = Utils.findRequiredViewAsType(source, R.id.or_linkman, "field 'orLinkman'", TextView.class);
    target.orTel = Utils.findRequiredViewAsType(source, R.id.or_tel, "field 'orTel'", TextView.class);
    target.orInstancy = Utils.findRequiredViewAsType(source, R.id.or_instancy, "field 'orInstancy'", TextView.class);
    // Lookup failure, meaning a missing id or a view that is not a TextView, throws
    // IllegalStateException with the quoted field description.
    target.sStates = Utils.findRequiredViewAsType(source, R.id.sStates, "field 'sStates'", TextView.class);
    target.wsCompletetime = Utils.findRequiredViewAsType(source, R.id.ws_completetime, "field 'wsCompletetime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is taken into a local before the instance field is cleared. The null check then
    // catches repeat calls.
    CheckDataDetailActivity.MainRepairHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the inflated main-repair views be collected once the activity
    // drops them.
    target.orid = null;
    target.orRequestTime = null;
    target.pyName = null;
    target.cuName = null;
    target.erDesc = null;
    target.orLinkman = null;
    target.orTel = null;
    target.orInstancy = null;
    target.sStates = null;
    target.wsCompletetime = null;
  }
}
