/*
 * Connects LiveRepairActivity's layout to its fields and clicks. The constructor finds each
 * required view under the source view, casts it and assigns it to the target. It also gives the
 * back button and both tabs a debouncing listener that calls the target's onClick. unbind undoes
 * all of this exactly once.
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

public class LiveRepairActivity_ViewBinding implements Unbinder {
  private LiveRepairActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View ivBackClickView;

  private View textLeftClickView;

  private View textRightClickView;

  @UiThread
  public LiveRepairActivity_ViewBinding(LiveRepairActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRepairActivity_ViewBinding(final LiveRepairActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, with a message naming both the field and the click method that
    // need it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // Repeated taps are dropped until the listener re-enables itself on the main thread, so a
    // quick double tap triggers a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_left, "field 'textLeft' and method 'onClick'");
    target.textLeft = Utils.castView(view, R.id.text_left, "field 'textLeft'", TextView.class);
    textLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
    target.textRight = Utils.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
    textRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container is only looked up and typed; it gets no listener.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRepairActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.textLeft = null;
    target.textRight = null;
    target.flContainer = null;

    // Listeners are removed so the views stop holding a reference to the activity through the
    // anonymous classes.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    textLeftClickView.setOnClickListener(null);
    textLeftClickView = null;
    textRightClickView.setOnClickListener(null);
    textRightClickView = null;
  }
}
