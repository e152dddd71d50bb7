/*
 * Binds the views of a CleanDetailActivity layout to the activity's fields and sends clicks on
 * four of them to the activity's single onClick method. The constructor looks up each view by id
 * under a root view, casts it to the field's type and assigns it. For the back, commit, save and
 * check-man views it also keeps the view in a field here, so that unbind can later remove its
 * listener. unbind must run at most once after construction: it clears every activity field it
 * set, removes the listeners and drops its reference to the activity.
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

public class CleanDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private CleanDetailActivity target;

  /**
   * Held only so unbind can remove the back view's click listener; the three View fields below do
   * the same for the commit, save and check-man views.
   */
  private View view2131297817;

  private View view2131296351;

  private View view2131296352;

  private View view2131297903;

  @UiThread
  public CleanDetailActivity_ViewBinding(CleanDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // and must contain every id bound below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CleanDetailActivity_ViewBinding(final CleanDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description, which names the field and method, if the id is
    // not under source; castView fails if the view is not of the requested class.
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    view2131297817 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    target.topViewShare = Utils.findRequiredViewAsType(source, R.id.top_view_share, "field 'topViewShare'", ImageView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.taName = Utils.findRequiredViewAsType(source, R.id.ta_name, "field 'taName'", TextView.class);
    target.poName = Utils.findRequiredViewAsType(source, R.id.po_name, "field 'poName'", TextView.class);
    target.tabc = Utils.findRequiredViewAsType(source, R.id.tabc, "field 'tabc'", TextView.class);
    // The field name does not match the layout id; lookup goes by R.id.stid.
    target.etStid = Utils.findRequiredViewAsType(source, R.id.stid, "field 'etStid'", EditText.class);
    // This field is bound to R.id.st_name, so the view with that id must be a MultiLineRadioGroup
    // or the cast fails.
    target.checkContent = Utils.findRequiredViewAsType(source, R.id.st_name, "field 'checkContent'", MultiLineRadioGroup.class);
    target.scPubdate = Utils.findRequiredViewAsType(source, R.id.sc_pubdate, "field 'scPubdate'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    // The commit, save and check-man views all call the same onClick, so onClick has to tell them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.apply_commit, "field 'applyCommit' and method 'onClick'");
    target.applyCommit = Utils.castView(view, R.id.apply_commit, "field 'applyCommit'", TextView.class);
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_save, "field 'applySave' and method 'onClick'");
    target.applySave = Utils.castView(view, R.id.apply_save, "field 'applySave'", TextView.class);
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_man, "field 'tvCheckMan' and method 'onClick'");
    target.tvCheckMan = Utils.castView(view, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
    view2131297903 = view;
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
    CleanDetailActivity target = this.target;
    // A second unbind throws here because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topViewBack = null;
    target.topViewText = null;
    target.topViewShare = null;
    target.tvManage = null;
    target.taName = null;
    target.poName = null;
    target.tabc = null;
    target.etStid = null;
    target.checkContent = null;
    target.scPubdate = null;
    target.listview = null;
    target.applyCommit = null;
    target.applySave = null;
    target.tvCheckMan = null;

    // Removing the listeners releases the anonymous listeners, each of which holds the activity
    // through the captured target.
    view2131297817.setOnClickListener(null);
    view2131297817 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131297903.setOnClickListener(null);
    view2131297903 = null;
  }
}
