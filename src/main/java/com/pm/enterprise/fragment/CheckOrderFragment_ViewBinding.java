/*
 * Attaches a CheckOrderFragment to the views under a given root. Each required id is looked up and
 * cast into a fragment field. The clean and search icons also get debounced listeners that call
 * the fragment's single onClick. unbind can run once: it clears the target and every bound field,
 * then detaches both listeners; a repeated call throws IllegalStateException.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.refreshview.XListView;

/**
 * Binds the views of fragment_maintain_list to CheckOrderFragment's fields and sends clicks on
 * iv_clean and iv_search to its onClick.
 */
public class CheckOrderFragment_ViewBinding implements Unbinder {
  private CheckOrderFragment target;

  /**
   * The icon is held here so its listener can be removed in unbind without going through the
   * fragment.
   */
  private View ivCleanView;

  private View ivSearchView;

  @UiThread
  public CheckOrderFragment_ViewBinding(final CheckOrderFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class fails here with the quoted field name in the
    // message, so the layout must keep these ids and types.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onClick'");
    target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    ivCleanView = view;
    // The debounced listener ignores a quick second tap, and both icons share one onClick that
    // decides by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lv_order is bound to lvOrder here, while the CheckLogListFragment binding puts the same id
    // into lvNews.
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", XListView.class);
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOrderFragment target = this.target;
    // A null target means unbind already ran; failing here keeps the fields from being cleared a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivClean = null;
    target.llSearch = null;
    target.ivSearch = null;
    target.lvOrder = null;
    target.layoutNotData = null;

    // Dropping the listeners releases the captured fragment from the view tree.
    ivCleanView.setOnClickListener(null);
    ivCleanView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
