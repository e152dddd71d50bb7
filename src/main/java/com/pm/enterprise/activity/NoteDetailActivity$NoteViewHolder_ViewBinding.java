/*
 * Connects the post header's views to the fields of a NoteDetailActivity.NoteViewHolder and later
 * disconnects them. The constructor finds each view by id under the given root and stores it in
 * the matching holder field. unbind forgets the holder and nulls every field the constructor set.
 * One binding object serves one holder, and unbind works only once; a second call throws.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.ShapeImageView;

// Generated code from Butter Knife. Do not modify!
public class NoteDetailActivity$NoteViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. The constructor sets it and unbind nulls it, so a null value means the
   * bindings are already cleared.
   */
  private NoteDetailActivity.NoteViewHolder target;

  /**
   * Must run on the UI thread. Each lookup searches source for the id and fails with an
   * IllegalStateException when the id is missing; the error names the field through its
   * description string. The typed calls also cast the view to the given class. A layout change
   * that drops or retypes any of these ids therefore stops the holder from being built.
   */
  @UiThread
  public NoteDetailActivity$NoteViewHolder_ViewBinding(NoteDetailActivity.NoteViewHolder target,
      View source) {
    this.target = target;

    target.ivNoteHead = Utils.findRequiredViewAsType(source, R.id.iv_note_head, "field 'ivNoteHead'", ShapeImageView.class);
    target.tvNoteName = Utils.findRequiredViewAsType(source, R.id.tv_note_name, "field 'tvNoteName'", TextView.class);
    target.tvNoteCategory = Utils.findRequiredViewAsType(source, R.id.tv_note_category, "field 'tvNoteCategory'", TextView.class);
    target.llNamePos = Utils.findRequiredViewAsType(source, R.id.ll_name_pos, "field 'llNamePos'", LinearLayout.class);
    target.tvNoteTitle = Utils.findRequiredViewAsType(source, R.id.tv_note_title, "field 'tvNoteTitle'", TextView.class);
    target.tvNoteContent = Utils.findRequiredViewAsType(source, R.id.tv_note_content, "field 'tvNoteContent'", TextView.class);
    target.gvNoteImage = Utils.findRequiredViewAsType(source, R.id.gv_note_image, "field 'gvNoteImage'", MyGridView.class);
    target.rlGrid = Utils.findRequiredViewAsType(source, R.id.rl_grid, "field 'rlGrid'", RelativeLayout.class);
    target.tvNoteDate = Utils.findRequiredViewAsType(source, R.id.tv_note_date, "field 'tvNoteDate'", TextView.class);
    target.ibZan = Utils.findRequiredViewAsType(source, R.id.ib_zan, "field 'ibZan'", TextView.class);
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
    target.ibComment = Utils.findRequiredViewAsType(source, R.id.ib_comment, "field 'ibComment'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    // The two divider lines are bound as plain View, so no cast is applied and a view of any type
    // with that id is accepted.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.tvSupportNum = Utils.findRequiredViewAsType(source, R.id.tv_support_num, "field 'tvSupportNum'", TextView.class);
    target.rlSupport = Utils.findRequiredViewAsType(source, R.id.rl_support, "field 'rlSupport'", RelativeLayout.class);
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.tvOpposeNum = Utils.findRequiredViewAsType(source, R.id.tv_oppose_num, "field 'tvOpposeNum'", TextView.class);
    target.rlOppose = Utils.findRequiredViewAsType(source, R.id.rl_oppose, "field 'rlOppose'", RelativeLayout.class);
  }

  /**
   * Subclasses that override this must call through to it. The target is copied to a local and the
   * field is cleared before the holder's fields are nulled, so a repeated call finds null and
   * throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    NoteDetailActivity.NoteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of a holder field sees null, while the holder object itself stays as it
    // was.
    target.ivNoteHead = null;
    target.tvNoteName = null;
    target.tvNoteCategory = null;
    target.llNamePos = null;
    target.tvNoteTitle = null;
    target.tvNoteContent = null;
    target.gvNoteImage = null;
    target.rlGrid = null;
    target.tvNoteDate = null;
    target.ibZan = null;
    target.tvZanCount = null;
    target.ibComment = null;
    target.tvCommentCount = null;
    target.viewLine1 = null;
    target.tvSupportNum = null;
    target.rlSupport = null;
    target.viewLine2 = null;
    target.tvOpposeNum = null;
    target.rlOppose = null;
  }
}
