/*
 * Connects the repair-order home screen's views to the fields of a RepairOrderHomeActivity and
 * routes clicks on the back button to its onClick method. The one-argument constructor searches
 * from the activity's window decor view. The two-argument constructor looks up each id under the
 * given root, checks its type and assigns it. unbind clears all eleven activity fields, then
 * removes the single stored click listener. It can run only once.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.NoScrollViewPager;

public class RepairOrderHomeActivity_ViewBinding  implements Unbinder {
  private RepairOrderHomeActivity target;

  /**
   * Kept separately because unbind nulls the activity's topViewBack before detaching this view's
   * listener.
   */
  private View view2131297817;

  @UiThread
  public RepairOrderHomeActivity_ViewBinding(RepairOrderHomeActivity target) {
    // The activity's content view must already be set, or each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairOrderHomeActivity_ViewBinding(final RepairOrderHomeActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    view2131297817 = view;
    // Only the back button gets a listener. The debouncing base filters rapid repeated taps before
    // onClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    target.topViewShare = Utils.findRequiredViewAsType(source, R.id.top_view_share, "field 'topViewShare'", ImageView.class);
    target.topViewMenu = Utils.findRequiredViewAsType(source, R.id.top_view_menu, "field 'topViewMenu'", ImageView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rgMenu = Utils.findRequiredViewAsType(source, R.id.rg_menu, "field 'rgMenu'", RadioGroup.class);
    // vp_content must be a NoScrollViewPager in the layout, or the type check throws during
    // binding.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the following lines keep clearing fields after this.target is set to
    // null.
    RepairOrderHomeActivity target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topViewBack = null;
    target.topViewText = null;
    target.topViewShare = null;
    target.topViewMenu = null;
    target.tvManage = null;
    target.progressBar = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rgMenu = null;
    target.vpContent = null;

    // The listener captured the activity, so removing it ends the view's reference back to it.
    view2131297817.setOnClickListener(null);
    view2131297817 = null;
  }
}
