/*
 * Binds the fragment's empty-state image and list view by id and forwards clicks on the image to
 * the fragment's onClick. unbind clears both fields and removes that click listener.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.refreshview.XListView;

public class PurchaseGroupFragment_ViewBinding implements Unbinder {
  private PurchaseGroupFragment target;

  /**
   * Keeps the clicked view so that unbind can remove its listener.
   */
  private View view7f0902e4;

  @UiThread
  public PurchaseGroupFragment_ViewBinding(final PurchaseGroupFragment target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and cast separately, so the same reference can also receive the
    // click listener.
    target.layoutNotData = Utils.castView(view = Utils.findRequiredView(source, R.id.layout_not_data, "field 'layoutNotData' and method 'onClick'"), R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
    view7f0902e4 = view;
    // DebouncingOnClickListener filters repeated clicks that arrive in quick succession before it
    // calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mXListView = Utils.findRequiredViewAsType(source, R.id.document_list, "field 'mXListView'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseGroupFragment target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNotData = null;
    target.mXListView = null;

    view7f0902e4.setOnClickListener(null);
    view7f0902e4 = null;
  }
}
