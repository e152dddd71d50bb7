/*
 * Connects a CheckContinueActivity to its layout. The constructors look up each required view by
 * id, store it in the activity's fields, and send clicks on the back icon and the commit button to
 * the activity's onClick. unbind undoes this once: it nulls the activity's view fields and
 * detaches both click listeners.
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
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.MyListView;

/**
 * Provides unbinding from instances of {@link CheckContinueActivity}
 *
 */
public class CheckContinueActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CheckContinueActivity target;

  /**
   * Kept apart from the activity's field so unbind can still remove this view's click listener
   * after it has nulled that field.
   */
  private View ivBackView;

  /**
   * Kept for the same reason as ivBackView, so unbind can detach the commit button's listener.
   */
  private View repairCommitView;

  @UiThread
  public CheckContinueActivity_ViewBinding(CheckContinueActivity target) {
    // The window's decor view is the search root, so every id below must exist somewhere in the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckContinueActivity_ViewBinding(final CheckContinueActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description text names both the field and
    // the method, so the error shows what was expected.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops further clicks until the main thread has handled the previous
    // one, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkNameValue = Utils.findRequiredViewAsType(source, R.id.check_name_value, "field 'checkNameValue'", TextView.class);
    target.checkClassValue = Utils.findRequiredViewAsType(source, R.id.check_class_value, "field 'checkClassValue'", TextView.class);
    target.checkTimeValue = Utils.findRequiredViewAsType(source, R.id.check_time_value, "field 'checkTimeValue'", TextView.class);
    target.checkManValue = Utils.findRequiredViewAsType(source, R.id.check_man_value, "field 'checkManValue'", TextView.class);
    target.checkPosValue = Utils.findRequiredViewAsType(source, R.id.check_pos_value, "field 'checkPosValue'", TextView.class);
    target.lvCheck = Utils.findRequiredViewAsType(source, R.id.lv_check, "field 'lvCheck'", MyListView.class);
    target.repairImgText = Utils.findRequiredViewAsType(source, R.id.repair_img_text, "field 'repairImgText'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView1, "field 'gridView'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.repair_commit, "field 'repairCommit' and method 'onClick'");
    target.repairCommit = Utils.castView(view, R.id.repair_commit, "field 'repairCommit'", TextView.class);
    repairCommitView = view;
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
    CheckContinueActivity target = this.target;
    // A second unbind fails here instead of dereferencing listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.checkNameValue = null;
    target.checkClassValue = null;
    target.checkTimeValue = null;
    target.checkManValue = null;
    target.checkPosValue = null;
    target.lvCheck = null;
    target.repairImgText = null;
    target.gridView = null;
    target.repairCommit = null;

    // Removing the listeners lets go of the anonymous classes that captured target, so the views
    // no longer reach the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    repairCommitView.setOnClickListener(null);
    repairCommitView = null;
  }
}
