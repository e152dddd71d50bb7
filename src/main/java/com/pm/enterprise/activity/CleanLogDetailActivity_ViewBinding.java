/*
 * Binds CleanLogDetailActivity's annotated fields to views found by id under a root view and sends
 * clicks on the back view to the activity's onClick. Each lookup fails if the id is missing from
 * the layout or the view is not of the field's class. Only the back view gets a listener, so it is
 * the only view kept here for unbind to detach. unbind must run at most once; it nulls every field
 * it set on the activity and removes the listener.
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
import com.pm.enterprise.view.MyListView;

public class CleanLogDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a repeated unbind call be detected.
   */
  private CleanLogDetailActivity target;

  private View view2131297817;

  @UiThread
  public CleanLogDetailActivity_ViewBinding(CleanLogDetailActivity target) {
    // Searches from the decor view, so setContentView must already have run with a layout holding
    // every id bound below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CleanLogDetailActivity_ViewBinding(final CleanLogDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    view2131297817 = view;
    // The debouncing listener ignores rapid repeat clicks, so one quick double tap calls finish
    // only once.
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
    // R.id.ta_note must be in the layout even though CleanDetailActivity's binding has no such
    // view.
    target.taNote = Utils.findRequiredViewAsType(source, R.id.ta_note, "field 'taNote'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CleanLogDetailActivity target = this.target;
    // Reading target into a local before clearing it lets the fields below still be nulled after
    // this.target is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topViewBack = null;
    target.topViewText = null;
    target.topViewShare = null;
    target.tvManage = null;
    target.taName = null;
    target.poName = null;
    target.tabc = null;
    target.taNote = null;
    target.listview = null;

    // Removing the listener releases the anonymous listener, which holds the activity through the
    // captured target.
    view2131297817.setOnClickListener(null);
    view2131297817 = null;
  }
}
