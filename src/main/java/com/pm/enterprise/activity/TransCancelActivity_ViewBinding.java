/*
 * Binds the cancel screen's views into a TransCancelActivity and routes clicks on the back icon
 * and the submit text to its onClick. The constructor resolves each id under the root view,
 * failing at once if one is missing or of another type, and keeps its own references to the two
 * clickable views. unbind may run once: it nulls the activity's fields and detaches both
 * listeners, so the views stop referencing the activity.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.MyListView;

public class TransCancelActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw IllegalStateException.
   */
  private TransCancelActivity target;

  private View topViewBackView;

  private View tvSubmitView;

  @UiThread
  public TransCancelActivity_ViewBinding(TransCancelActivity target) {
    // Looks views up from the window's decor view, covering the whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransCancelActivity_ViewBinding(final TransCancelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    topViewBackView = view;
    // The listener captures target, so unbind must remove it for the view to drop its hold on the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are looked up and cast with no listener, so no separate reference is kept
    // for them.
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    target.topViewShare = Utils.findRequiredViewAsType(source, R.id.top_view_share, "field 'topViewShare'", ImageView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransCancelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topViewBack = null;
    target.topViewText = null;
    target.topViewShare = null;
    target.tvManage = null;
    target.layoutNotData = null;
    target.listview = null;
    target.tvSubmit = null;
    target.llInfo = null;

    // Listeners are detached through the kept references because the activity's own fields were
    // already nulled just above.
    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
