/*
 * Binds the header views of the user screen's holder by looking each one up by id in a source view
 * and casting it to its declared type, then clears them all again on unbind. The constructor fills
 * every field at once; unbind may run only once, because it drops the stored target and a second
 * call throws IllegalStateException.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.MyListView;

public class E0_UserFragment$HomeHolder_ViewBinding implements Unbinder {
  private E0_UserFragment.HomeHolder target;

  /**
   * Each of the fourteen lookups is required: if the id is missing from source or the view has a
   * different type, binding fails with the quoted field name in its message. The header layout
   * must therefore contain every id used below.
   */
  @UiThread
  public E0_UserFragment$HomeHolder_ViewBinding(E0_UserFragment.HomeHolder target, View source) {
    this.target = target;

    target.profileUser = Utils.findRequiredViewAsType(source, R.id.profile_user, "field 'profileUser'", LinearLayout.class);
    target.profileHeadPhoto = Utils.findRequiredViewAsType(source, R.id.profile_head_photo, "field 'profileHeadPhoto'", ImageView.class);
    target.profileHeadName = Utils.findRequiredViewAsType(source, R.id.profile_head_name, "field 'profileHeadName'", TextView.class);
    target.memberLevel = Utils.findRequiredViewAsType(source, R.id.member_level, "field 'memberLevel'", TextView.class);
    target.gvOwner = Utils.findRequiredViewAsType(source, R.id.gv_owner, "field 'gvOwner'", MyGridView.class);
    target.ivMyOrder = Utils.findRequiredViewAsType(source, R.id.iv_to_myorder, "field 'ivMyOrder'", ImageView.class);
    target.ivTitle3 = Utils.findRequiredViewAsType(source, R.id.iv_title3, "field 'ivTitle3'", ImageView.class);
    target.tvNewsNum = Utils.findRequiredViewAsType(source, R.id.tv_news_num, "field 'tvNewsNum'", TextView.class);
    target.ivMoreNews = Utils.findRequiredViewAsType(source, R.id.iv_more_news, "field 'ivMoreNews'", ImageView.class);
    target.lvNews = Utils.findRequiredViewAsType(source, R.id.lv_news, "field 'lvNews'", MyListView.class);
    target.ivTitle4 = Utils.findRequiredViewAsType(source, R.id.iv_title4, "field 'ivTitle4'", ImageView.class);
    target.tvIndustyNum = Utils.findRequiredViewAsType(source, R.id.tv_industy_num, "field 'tvIndustyNum'", TextView.class);
    target.ivMoreIndusty = Utils.findRequiredViewAsType(source, R.id.iv_more_industy, "field 'ivMoreIndusty'", ImageView.class);
    target.lvIndusty = Utils.findRequiredViewAsType(source, R.id.lv_industy, "field 'lvIndusty'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    E0_UserFragment.HomeHolder target = this.target;
    // The target is copied into a local and the field is cleared before the views are nulled. A
    // repeated unbind then sees null here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view reference lets the header views be released even if the holder object
    // itself is still referenced.
    target.profileUser = null;
    target.profileHeadPhoto = null;
    target.profileHeadName = null;
    target.memberLevel = null;
    target.gvOwner = null;
    target.ivMyOrder = null;
    target.ivTitle3 = null;
    target.tvNewsNum = null;
    target.ivMoreNews = null;
    target.lvNews = null;
    target.ivTitle4 = null;
    target.tvIndustyNum = null;
    target.ivMoreIndusty = null;
    target.lvIndusty = null;
  }
}
