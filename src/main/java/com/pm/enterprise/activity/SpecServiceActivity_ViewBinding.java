/*
 * Binds the views of SpecServiceActivity with ButterKnife. The constructor looks up a back icon,
 * two text views, a frame container and a commit text view inside the given root view, and stores
 * them in the activity's fields. Taps on the first three go to the activity's onClick through
 * debounced listeners. Those three views are also kept in private fields so unbind can later
 * detach their listeners and null every reference.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class SpecServiceActivity_ViewBinding implements Unbinder {
  private SpecServiceActivity target;

  private View view2131297015;
  private View view2131297031;
  private View view2131297032;

  @UiThread
  public SpecServiceActivity_ViewBinding(SpecServiceActivity target) {
    // With no root view given, the window's decor view is searched, so the activity must already
    // have set its content view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecServiceActivity_ViewBinding(final SpecServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field, when the id is absent from the layout, so each id
    // bound here must exist in the activity's layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_left, "field 'textLeft' and method 'onClick'");
    target.textLeft = Utils.castView(view, R.id.text_left, "field 'textLeft'", TextView.class);
    view2131297032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
    target.textRight = Utils.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
    view2131297031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.repairCommit = Utils.findRequiredViewAsType(source, R.id.repair_commit, "field 'repairCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecServiceActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.textLeft = null;
    target.textRight = null;
    target.flContainer = null;
    target.repairCommit = null;

    // Listeners are detached so the clicked views no longer hold callbacks that reach the released
    // activity.
    view2131297015.setOnClickListener(null);
    view2131297015 = null;
    view2131297032.setOnClickListener(null);
    view2131297032 = null;
    view2131297031.setOnClickListener(null);
    view2131297031 = null;
  }
}
