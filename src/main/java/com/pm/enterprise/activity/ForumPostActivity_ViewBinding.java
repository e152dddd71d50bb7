/*
 * Binds a ForumPostActivity's back icon, title, send label, content editor, grid and category flow
 * layout to its fields, and sends taps on the back icon and send label to the activity's onClick.
 * The constructor looks up each view under a root view and fails if a required id is missing or
 * has the wrong type. unbind undoes this by clearing the fields and detaching both listeners, and
 * can run only once per binding.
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

import com.hhl.library.FlowTagLayout;
import com.pm.enterprise.R;
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.XWEditText;

public class ForumPostActivity_ViewBinding implements Unbinder {
  private ForumPostActivity target;

  private View view7f090251;

  private View view7f09049b;

  @UiThread
  public ForumPostActivity_ViewBinding(ForumPostActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumPostActivity_ViewBinding(final ForumPostActivity target, View source) {
    this.target = target;

    View view;
    // A view that needs both a field and a listener is looked up once and cast separately; the raw
    // reference is kept so unbind can still detach the listener after the field is cleared.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090251 = view;
    // The debouncing listener ignores repeat taps until it re-enables itself on the main thread,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBbsTitle = Utils.findRequiredViewAsType(source, R.id.tv_bbs_title, "field 'tvBbsTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.post_send, "field 'postSend' and method 'onClick'");
    target.postSend = Utils.castView(view, R.id.post_send, "field 'postSend'", TextView.class);
    view7f09049b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPostContent = Utils.findRequiredViewAsType(source, R.id.et_post_content, "field 'etPostContent'", XWEditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView_post, "field 'gridView'", MyGridView.class);
    target.flowCategory = Utils.findRequiredViewAsType(source, R.id.flow_category, "field 'flowCategory'", FlowTagLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumPostActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw here, instead of failing on
    // listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvBbsTitle = null;
    target.postSend = null;
    target.etPostContent = null;
    target.gridView = null;
    target.flowCategory = null;

    // Each anonymous listener holds the activity, so removing it lets the view drop that
    // reference.
    view7f090251.setOnClickListener(null);
    view7f090251 = null;
    view7f09049b.setOnClickListener(null);
    view7f09049b = null;
  }
}
