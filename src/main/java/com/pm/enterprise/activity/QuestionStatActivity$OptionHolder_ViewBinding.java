/*
 * Binds the three views of one option row to an option holder's fields and clears them again on
 * unbind. The constructor fills the fields, and unbind may run only once after it.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class QuestionStatActivity$OptionHolder_ViewBinding implements Unbinder {
  private QuestionStatActivity.OptionHolder target;

  @UiThread
  public QuestionStatActivity$OptionHolder_ViewBinding(QuestionStatActivity.OptionHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks a view with that id or the view has another type,
    // so the layout and the holder fields must stay in step.
    target.tvOptionName = Utils.findRequiredViewAsType(source, R.id.tv_option_name, "field 'tvOptionName'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvOptionCount = Utils.findRequiredViewAsType(source, R.id.tv_option_count, "field 'tvOptionCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionStatActivity.OptionHolder target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from keeping its row's views.
    target.tvOptionName = null;
    target.progress = null;
    target.tvOptionCount = null;
  }
}
