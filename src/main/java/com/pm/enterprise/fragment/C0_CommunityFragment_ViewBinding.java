/*
 * Looks up eight views of the community fragment's layout inside the given root view and stores
 * each one in the matching field of the fragment. unbind sets those fields back to null. The
 * constructor records the fragment as the target, and unbind clears it, so each binding can be
 * undone exactly once.
 */
package com.pm.enterprise.fragment;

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
import com.pm.enterprise.view.refreshview.XListView;

public class C0_CommunityFragment_ViewBinding implements Unbinder {
  private C0_CommunityFragment target;

  @UiThread
  public C0_CommunityFragment_ViewBinding(C0_CommunityFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different class; the quoted text names the field in that error.
    target.ivBbsSearch = Utils.findRequiredViewAsType(source, R.id.iv_bbs_search, "field 'ivBbsSearch'", FrameLayout.class);
    target.notifyNum = Utils.findRequiredViewAsType(source, R.id.notify_num, "field 'notifyNum'", TextView.class);
    target.notifyNumBg = Utils.findRequiredViewAsType(source, R.id.notify_num_bg, "field 'notifyNumBg'", LinearLayout.class);
    target.profileNotify = Utils.findRequiredViewAsType(source, R.id.profile_notify, "field 'profileNotify'", FrameLayout.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.mXListView = Utils.findRequiredViewAsType(source, R.id.bbs_list, "field 'mXListView'", XListView.class);
    target.ivBottomPost = Utils.findRequiredViewAsType(source, R.id.iv_bottom_post, "field 'ivBottomPost'", ImageView.class);
    target.ivBottomMyNote = Utils.findRequiredViewAsType(source, R.id.iv_bottom_my_note, "field 'ivBottomMyNote'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    C0_CommunityFragment target = this.target;
    // The target is read into a local and then cleared, so a second unbind call throws instead of
    // working on a fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the fragment's references to the old view hierarchy.
    target.ivBbsSearch = null;
    target.notifyNum = null;
    target.notifyNumBg = null;
    target.profileNotify = null;
    target.flTitle = null;
    target.mXListView = null;
    target.ivBottomPost = null;
    target.ivBottomMyNote = null;
  }
}
