/*
 * Connects NoteSearchActivity's view fields to views under a root view and sends clicks on three
 * of them to the activity's onClick. The constructor looks up each view by id and assigns it to
 * the activity. The three clickable views are also kept here so unbind can detach their listeners.
 * unbind must follow the constructor and may run only once, after which the activity's view fields
 * are null.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.ZhyFlowLayout;
import com.pm.enterprise.view.refreshview.XListView;

public class NoteSearchActivity_ViewBinding implements Unbinder {
  private NoteSearchActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the two View fields below serve the same
   * purpose.
   */
  private View flCleanWordView;

  private View tvSearchCancelView;

  private View tvSearchClearView;

  @UiThread
  public NoteSearchActivity_ViewBinding(NoteSearchActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteSearchActivity_ViewBinding(final NoteSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearchValue = Utils.findRequiredViewAsType(source, R.id.et_search_value, "field 'etSearchValue'", EditText.class);
    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout, so binding stops at the first absent view.
    view = Utils.findRequiredView(source, R.id.fl_clean_word, "field 'flCleanWord' and method 'onClick'");
    target.flCleanWord = Utils.castView(view, R.id.fl_clean_word, "field 'flCleanWord'", FrameLayout.class);
    flCleanWordView = view;
    // Repeat taps are dropped until the current click has been handled. All three listeners
    // forward to the same onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onClick'");
    target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    tvSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_clear, "field 'tvSearchClear' and method 'onClick'");
    target.tvSearchClear = Utils.castView(view, R.id.tv_search_clear, "field 'tvSearchClear'", TextView.class);
    tvSearchClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mXListView = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'mXListView'", XListView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tv_not_found, "field 'tvNotFound'", TextView.class);
    target.scrollLog = Utils.findRequiredViewAsType(source, R.id.scroll_log, "field 'scrollLog'", ScrollView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", ZhyFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteSearchActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchValue = null;
    target.flCleanWord = null;
    target.tvSearchCancel = null;
    target.tvSearchClear = null;
    target.mXListView = null;
    target.tvNotFound = null;
    target.scrollLog = null;
    target.flowLayout = null;

    // Clearing the listeners drops the views' references back to the activity, after the
    // activity's own fields are already nulled.
    flCleanWordView.setOnClickListener(null);
    flCleanWordView = null;
    tvSearchCancelView.setOnClickListener(null);
    tvSearchCancelView = null;
    tvSearchClearView.setOnClickListener(null);
    tvSearchClearView = null;
  }
}
