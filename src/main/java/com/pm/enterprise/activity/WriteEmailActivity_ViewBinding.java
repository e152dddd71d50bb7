/*
 * Connects WriteEmailActivity's view fields to the views of its layout by id, and sends clicks on
 * the back button, manage text and receiver picker to the activity's onClick. The constructor
 * fills the fields and keeps the three clickable views. unbind then nulls the fields and detaches
 * those listeners, and it may run only once per binding.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.MyListView;
import com.pm.enterprise.view.XWEditText;
import com.pm.enterprise.view.emailtext.view.EmailTextArea;

public class WriteEmailActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it is set to null afterwards, which marks this
   * binding as spent.
   */
  private WriteEmailActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners without looking them
   * up again.
   */
  private View topViewBackView;

  private View tvManageView;

  private View ivSelectReceiverView;

  @UiThread
  public WriteEmailActivity_ViewBinding(WriteEmailActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteEmailActivity_ViewBinding(final WriteEmailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the quoted text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    topViewBackView = view;
    // Debouncing drops a second click that arrives before the first has been handled, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step; a view of another type under
    // this id throws instead of binding.
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    target.topViewShare = Utils.findRequiredViewAsType(source, R.id.top_view_share, "field 'topViewShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onClick'");
    target.tvManage = Utils.castView(view, R.id.tv_manage, "field 'tvManage'", TextView.class);
    tvManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_receiver, "field 'ivSelectReceiver' and method 'onClick'");
    target.ivSelectReceiver = Utils.castView(view, R.id.iv_select_receiver, "field 'ivSelectReceiver'", ImageView.class);
    ivSelectReceiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSubject = Utils.findRequiredViewAsType(source, R.id.et_subject, "field 'etSubject'", EditText.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", XWEditText.class);
    target.flCleanSubject = Utils.findRequiredViewAsType(source, R.id.fl_clean_subject, "field 'flCleanSubject'", FrameLayout.class);
    target.emailTextArea = Utils.findRequiredViewAsType(source, R.id.emailtextarea, "field 'emailTextArea'", EmailTextArea.class);
    target.lvAttach = Utils.findRequiredViewAsType(source, R.id.lv_attach, "field 'lvAttach'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteEmailActivity target = this.target;
    // A second unbind fails loudly rather than touching the fields of an activity that may be
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topViewBack = null;
    target.topViewText = null;
    target.topViewShare = null;
    target.tvManage = null;
    target.ivSelectReceiver = null;
    target.etSubject = null;
    target.etDetail = null;
    target.flCleanSubject = null;
    target.emailTextArea = null;
    target.lvAttach = null;

    // Listeners are detached so the views no longer hold anonymous classes that reference the
    // activity.
    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
    tvManageView.setOnClickListener(null);
    tvManageView = null;
    ivSelectReceiverView.setOnClickListener(null);
    ivSelectReceiverView = null;
  }
}
