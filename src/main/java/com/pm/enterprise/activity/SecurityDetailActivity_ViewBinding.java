/*
 * Binds SecurityDetailActivity's views into its fields when constructed and releases them in
 * unbind. Each required id is looked up under the root and cast to the field's type. Four views
 * also get a debouncing click listener: the back button, the check-man text, save and commit. Each
 * listener sends the clicked view to the activity's single onClick, which has to tell them apart
 * by the view it receives. Those four views are also kept in this binding's own fields, because
 * unbind must detach their listeners after the activity's fields are nulled.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.MultiLineRadioGroup;
import com.pm.enterprise.view.MyListView;

/**
 * Binds the views of activity_security_detail to SecurityDetailActivity's fields and sends clicks
 * on top_view_back, tv_check_man, apply_save and apply_commit to its onClick.
 */
public class SecurityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind uses null to detect a repeated call and
   * throws.
   */
  private SecurityDetailActivity target;

  /**
   * This field and the three below each keep one clickable view, independent of the activity's
   * fields, so unbind can still reach them.
   */
  private View topViewBackView;

  private View tvCheckManView;

  private View applySaveView;

  private View applyCommitView;

  @UiThread
  public SecurityDetailActivity_ViewBinding(SecurityDetailActivity target) {
    // Using the decor view as the root lets any id in the window's tree be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityDetailActivity_ViewBinding(final SecurityDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws here with a message naming the field and handler. A layout that drops
    // one of these ids fails at bind time, not later with a null field.
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    topViewBackView = view;
    // Debouncing keeps a quick double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    target.topViewShare = Utils.findRequiredViewAsType(source, R.id.top_view_share, "field 'topViewShare'", ImageView.class);
    target.taName = Utils.findRequiredViewAsType(source, R.id.ta_name, "field 'taName'", TextView.class);
    target.poName = Utils.findRequiredViewAsType(source, R.id.po_name, "field 'poName'", TextView.class);
    target.scPubdate = Utils.findRequiredViewAsType(source, R.id.sc_pubdate, "field 'scPubdate'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    // checkContent is bound from the st_name id, not an id matching its own name. Renaming either
    // side must keep the pair in step.
    target.checkContent = Utils.findRequiredViewAsType(source, R.id.st_name, "field 'checkContent'", MultiLineRadioGroup.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_man, "field 'tvCheckMan' and method 'onClick'");
    target.tvCheckMan = Utils.castView(view, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
    tvCheckManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_save, "field 'applySave' and method 'onClick'");
    target.applySave = Utils.castView(view, R.id.apply_save, "field 'applySave'", TextView.class);
    applySaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_commit, "field 'applyCommit' and method 'onClick'");
    target.applyCommit = Utils.castView(view, R.id.apply_commit, "field 'applyCommit'", TextView.class);
    applyCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabc = Utils.findRequiredViewAsType(source, R.id.tabc, "field 'tabc'", TextView.class);
    // etStid likewise comes from the stid id, not from an id named after the field.
    target.etStid = Utils.findRequiredViewAsType(source, R.id.stid, "field 'etStid'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityDetailActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topViewBack = null;
    target.topViewText = null;
    target.topViewShare = null;
    target.taName = null;
    target.poName = null;
    target.scPubdate = null;
    target.listview = null;
    target.checkContent = null;
    target.tvManage = null;
    target.tvCheckMan = null;
    target.applySave = null;
    target.applyCommit = null;
    target.tabc = null;
    target.etStid = null;

    // Listeners are detached through the kept views, since the activity's fields were nulled above
    // and can no longer reach them.
    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
    tvCheckManView.setOnClickListener(null);
    tvCheckManView = null;
    applySaveView.setOnClickListener(null);
    applySaveView = null;
    applyCommitView.setOnClickListener(null);
    applyCommitView = null;
  }
}
