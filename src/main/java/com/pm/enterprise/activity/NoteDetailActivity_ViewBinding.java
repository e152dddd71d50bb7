/*
 * When given only the activity, looks up every view from the decor view of its window. Each lookup
 * goes through Utils.findRequired*, whose failure message names the field when a view is missing
 * or of the wrong type. The two clickable views are kept in fields so unbind can detach their
 * listeners. unbind nulls every bound field and may run only once.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.refreshview.XListView;

/**
 * Binds the views of activity_note_detail to NoteDetailActivity's fields and sends clicks on
 * iv_back and tv_comment_send to its onClick.
 */
public class NoteDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private NoteDetailActivity target;

  /**
   * Held only so unbind can remove the click listener set in the constructor.
   */
  private View ivBackView;

  private View tvCommentSendView;

  @UiThread
  public NoteDetailActivity_ViewBinding(NoteDetailActivity target) {
    // The decor view is the search root, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteDetailActivity_ViewBinding(final NoteDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mXListView = Utils.findRequiredViewAsType(source, R.id.detail_list, "field 'mXListView'", XListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A DebouncingOnClickListener drops a click that follows another too quickly; both buttons
    // pass the tapped view to the target's single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.tvLookMore = Utils.findRequiredViewAsType(source, R.id.tv_look_more, "field 'tvLookMore'", TextView.class);
    target.etCommentValue = Utils.findRequiredViewAsType(source, R.id.et_comment_value, "field 'etCommentValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_send, "field 'tvCommentSend' and method 'onClick'");
    target.tvCommentSend = Utils.castView(view, R.id.tv_comment_send, "field 'tvCommentSend'", TextView.class);
    tvCommentSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'tvNoComment'", TextView.class);
    target.llCommentMore = Utils.findRequiredViewAsType(source, R.id.ll_comment_more, "field 'llCommentMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDetailActivity target = this.target;
    // target was nulled by the first unbind, so a second call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXListView = null;
    target.ivBack = null;
    target.parent = null;
    target.tvLookMore = null;
    target.etCommentValue = null;
    target.tvCommentSend = null;
    target.tvNoComment = null;
    target.llCommentMore = null;

    // The anonymous listeners capture target, so removing them releases the activity from these
    // views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCommentSendView.setOnClickListener(null);
    tvCommentSendView = null;
  }
}
