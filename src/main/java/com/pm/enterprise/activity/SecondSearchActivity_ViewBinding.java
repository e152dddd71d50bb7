/*
 * ButterKnife binding for SecondSearchActivity: finds the back icon, title and child list in the
 * given root view and sends back-icon clicks to onClick; unbind clears those fields and the
 * listener.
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

import com.pm.enterprise.R;
import com.pm.enterprise.view.refreshview.XListView;

public class SecondSearchActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private SecondSearchActivity target;

  /**
   * Held so unbind can detach the click listener.
   */
  private View iconBackClickView;

  @UiThread
  public SecondSearchActivity_ViewBinding(SecondSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondSearchActivity_ViewBinding(final SecondSearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws from findRequiredView with the field name in the message.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onClick'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackClickView = view;
    // Debounced, so a rapid second tap does not call onClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.childrenList = Utils.findRequiredViewAsType(source, R.id.children_list, "field 'childrenList'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondSearchActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.tvTitle = null;
    target.childrenList = null;

    iconBackClickView.setOnClickListener(null);
    iconBackClickView = null;
  }
}
