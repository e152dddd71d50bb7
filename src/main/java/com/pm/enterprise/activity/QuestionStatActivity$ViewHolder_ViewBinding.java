/*
 * Binds the subject name text and the nested option list of one subject row to a view holder, and
 * clears both on unbind, which may run only once.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.MyListView;

public class QuestionStatActivity$ViewHolder_ViewBinding implements Unbinder {
  private QuestionStatActivity.ViewHolder target;

  @UiThread
  public QuestionStatActivity$ViewHolder_ViewBinding(QuestionStatActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.tvQuestName = Utils.findRequiredViewAsType(source, R.id.tv_quest_name, "field 'tvQuestName'", TextView.class);
    // The nested list must be a MyListView in the row layout, or this lookup throws.
    target.lvOption = Utils.findRequiredViewAsType(source, R.id.lv_option, "field 'lvOption'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionStatActivity.ViewHolder target = this.target;
    // Clearing target first makes any later unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestName = null;
    target.lvOption = null;
  }
}
