package com.lantatro.module_app.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantatro.module_app.R;

/**
 * Binds RecordStateActivity's toolbar, title, list and number views from one view tree, and clears
 * them again on unbind.
 */
public class RecordStateActivity_ViewBinding implements Unbinder {
  private RecordStateActivity target;

  @UiThread
  public RecordStateActivity_ViewBinding(RecordStateActivity target) {
    // The window's decor view is the root, so every bound id must exist somewhere in the
    // activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordStateActivity_ViewBinding(RecordStateActivity target, View source) {
    this.target = target;

    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordStateActivity target = this.target;
    // Unbinding works only once; a second call throws because the first one already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
    target.publicToolbar = null;
    target.mRecyclerView = null;
    target.tvNumber = null;
  }
}
