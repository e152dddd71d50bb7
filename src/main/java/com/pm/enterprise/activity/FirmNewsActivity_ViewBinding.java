/*
 * Connects FirmNewsActivity's annotated fields to views in its layout and sends clicks on the back
 * image to the activity's onClick method. unbind clears the fields and the click listener and
 * throws if it is called again.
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

public class FirmNewsActivity_ViewBinding implements Unbinder
{
  private FirmNewsActivity target;
  private View ivBackView;


  /**
   * Searches the decor view, so the layout must be set first, as initView does before
   * ButterKnife.bind(this).
   */
  @UiThread public FirmNewsActivity_ViewBinding(FirmNewsActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread public FirmNewsActivity_ViewBinding(final FirmNewsActivity target, View source)
  {
    this.target = target;
    // The back image is the only clickable view, so it alone is also kept here for unbind.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    this.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    // The remaining four are plain lookups that throw if the id is missing or the view has a
    // different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mXListView = Utils.findRequiredViewAsType(source, R.id.notify_list, "field 'mXListView'", XListView.class);
    target.bgHeadList = Utils.findRequiredViewAsType(source, R.id.bg_head_list, "field 'bgHeadList'", ImageView.class);
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind()
  {
    FirmNewsActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.mXListView = null;
    target.bgHeadList = null;
    target.layoutNotData = null;
    // The listener captures target, so it is removed before the kept view is dropped.
    this.ivBackView.setOnClickListener(null);
    this.ivBackView = null;
  }
}
