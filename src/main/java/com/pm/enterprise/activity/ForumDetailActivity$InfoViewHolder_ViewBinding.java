/*
 * Connects the header views of a forum post's detail screen to the fields of
 * ForumDetailActivity.InfoViewHolder by looking each one up by resource id inside a given root
 * view. The constructor fills all fourteen fields at once and unbind clears them again, so the
 * holder's fields point at views only between those two calls.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.ShapeImageView;

public class ForumDetailActivity$InfoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ForumDetailActivity.InfoViewHolder target;

  /**
   * Runs with source as the inflated header view. Each lookup throws an exception naming the field
   * if the id is missing or the view has a different type, so a layout that drops or retypes one
   * of these ids fails here, at construction. viewLine uses findRequiredView because it is held as
   * a plain View and needs no cast.
   */
  @UiThread
  public ForumDetailActivity$InfoViewHolder_ViewBinding(ForumDetailActivity.InfoViewHolder target, View source) {
    this.target = target;

    target.ivNoteHead = Utils.findRequiredViewAsType(source, R.id.iv_note_head, "field 'ivNoteHead'", ShapeImageView.class);
    target.tvNoteName = Utils.findRequiredViewAsType(source, R.id.tv_note_name, "field 'tvNoteName'", TextView.class);
    target.ibZan = Utils.findRequiredViewAsType(source, R.id.ib_zan, "field 'ibZan'", ImageView.class);
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
    target.tvNoteDate = Utils.findRequiredViewAsType(source, R.id.tv_note_date, "field 'tvNoteDate'", TextView.class);
    target.ivNoteHot = Utils.findRequiredViewAsType(source, R.id.iv_note_hot, "field 'ivNoteHot'", ImageView.class);
    target.tvNoteContent = Utils.findRequiredViewAsType(source, R.id.tv_note_content, "field 'tvNoteContent'", TextView.class);
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.iv_image_1, "field 'ivImage1'", ImageView.class);
    target.gvImage2 = Utils.findRequiredViewAsType(source, R.id.gv_image_2, "field 'gvImage2'", MyGridView.class);
    target.gvImage3 = Utils.findRequiredViewAsType(source, R.id.gv_image_3, "field 'gvImage3'", MyGridView.class);
    target.flImage = Utils.findRequiredViewAsType(source, R.id.fl_image, "field 'flImage'", FrameLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.llNotData = Utils.findRequiredViewAsType(source, R.id.ll_not_data, "field 'llNotData'", LinearLayout.class);
  }

  /**
   * Copies the target to a local and nulls the field before clearing the views, so a repeated call
   * finds null and throws IllegalStateException. After a successful call every view field on the
   * holder is null and must not be touched.
   */
  @Override
  @CallSuper
  public void unbind() {
    ForumDetailActivity.InfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoteHead = null;
    target.tvNoteName = null;
    target.ibZan = null;
    target.tvZanCount = null;
    target.tvNoteDate = null;
    target.ivNoteHot = null;
    target.tvNoteContent = null;
    target.ivImage1 = null;
    target.gvImage2 = null;
    target.gvImage3 = null;
    target.flImage = null;
    target.viewLine = null;
    target.llInfo = null;
    target.llNotData = null;
  }
}
