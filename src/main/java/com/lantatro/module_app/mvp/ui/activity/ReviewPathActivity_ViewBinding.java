package com.lantatro.module_app.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantatro.module_app.R;

/**
 * Binds the toolbar parts and list of ReviewPathActivity from one root view. All five ids are
 * required, so a missing or wrongly typed view fails at construction with the field name in the
 * message.
 */
public class ReviewPathActivity_ViewBinding implements Unbinder {
  private ReviewPathActivity target;

  @UiThread
  public ReviewPathActivity_ViewBinding(ReviewPathActivity target) {
    // The decor view is the root, so the ids are searched across the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewPathActivity_ViewBinding(ReviewPathActivity target, View source) {
    this.target = target;

    target.mPublicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'mPublicToolbarBack'", ImageView.class);
    target.mPublicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'mPublicToolbarTitle'", TextView.class);
    target.mPublicToolbarRight = Utils.findRequiredViewAsType(source, R.id.public_toolbar_right, "field 'mPublicToolbarRight'", TextView.class);
    target.mPublicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'mPublicToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewPathActivity target = this.target;
    // Unbinding works only once; a second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPublicToolbarBack = null;
    target.mPublicToolbarTitle = null;
    target.mPublicToolbarRight = null;
    target.mPublicToolbar = null;
    target.mRecyclerView = null;
  }
}
