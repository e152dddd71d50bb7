/*
 * Binds the back button, title and statistics list of the activity to its fields and routes
 * back-button clicks to its onClick method. The one-argument constructor looks views up in the
 * window's decor view. Unbind clears the fields and the click listener and may run only once.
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
import com.pm.enterprise.view.refreshview.XListView;

public class QuestionStatActivity_ViewBinding implements Unbinder {
  private QuestionStatActivity target;

  private View view7f090251;

  @UiThread
  public QuestionStatActivity_ViewBinding(QuestionStatActivity target) {
    // Binding against the decor view needs setContentView to have run first, so the layout's views
    // exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionStatActivity_ViewBinding(final QuestionStatActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The clicked view is kept so unbind can remove its listener later.
    view7f090251 = view;
    // A debouncing listener drops quick repeated clicks, so one burst of taps closes the page
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mXListView = Utils.findRequiredViewAsType(source, R.id.stat_list, "field 'mXListView'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionStatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mXListView = null;

    // Removing the listener drops its reference to the activity.
    view7f090251.setOnClickListener(null);
    view7f090251 = null;
  }
}
