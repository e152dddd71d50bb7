/*
 * Binds the views of CheckCheckDetailActivity's layout into that activity's fields and wires click
 * handling. The constructor looks up each view by resource id, casts it to the field's declared
 * type and assigns it. Five views (back button, check type row, commit button, check path row and
 * signature image) also get a debounced listener that forwards to the activity's single onClick.
 * Those five are kept in this object's own fields so that unbind can detach their listeners after
 * clearing every activity field. The constructor must run before unbind, and unbind may run only
 * once.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.MyListView;
import com.pm.enterprise.view.XWEditText;

public class CheckCheckDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses a null value to detect that bindings
   * were already cleared.
   */
  private CheckCheckDetailActivity target;

  /**
   * Holds the back button only so unbind can remove its click listener; the four fields below
   * serve the same purpose for the other clickable views.
   */
  private View topViewBackView;

  private View llCheckTypeView;

  private View applyCommitView;

  private View llCheckPathView;

  private View ivSignImgView;

  @UiThread
  public CheckCheckDetailActivity_ViewBinding(CheckCheckDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckCheckDetailActivity_ViewBinding(final CheckCheckDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is missing from the
    // layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    // The reference is kept here as well as in the activity, because unbind clears the activity
    // field before it detaches the listener.
    topViewBackView = view;
    // A debouncing listener collapses rapid repeated taps into a single doClick, so onClick is not
    // run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call this same method, so the activity must tell them apart,
        // for example by the view's id.
        target.onClick(p0);
      }
    });
    // Finds the view and casts it in one step, for views that need a field but no click handler.
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    target.topViewShare = Utils.findRequiredViewAsType(source, R.id.top_view_share, "field 'topViewShare'", ImageView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.paMan = Utils.findRequiredViewAsType(source, R.id.pa_man, "field 'paMan'", TextView.class);
    target.logMan = Utils.findRequiredViewAsType(source, R.id.log_man, "field 'logMan'", TextView.class);
    target.paDateB = Utils.findRequiredViewAsType(source, R.id.pa_dateB, "field 'paDateB'", TextView.class);
    target.paDateE = Utils.findRequiredViewAsType(source, R.id.pa_dateE, "field 'paDateE'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_check_type, "field 'llCheckType' and method 'onClick'");
    target.llCheckType = Utils.castView(view, R.id.ll_check_type, "field 'llCheckType'", LinearLayout.class);
    llCheckTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast fails if the layout declares this id with a class other than MyListView; the same
    // applies to MyGridView and XWEditText below.
    target.lvCheck = Utils.findRequiredViewAsType(source, R.id.lv_check, "field 'lvCheck'", MyListView.class);
    target.paResult = Utils.findRequiredViewAsType(source, R.id.pa_result, "field 'paResult'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    target.rbOpinionOk = Utils.findRequiredViewAsType(source, R.id.rb_opinion_ok, "field 'rbOpinionOk'", RadioButton.class);
    target.rbOpinionNo = Utils.findRequiredViewAsType(source, R.id.rb_opinion_no, "field 'rbOpinionNo'", RadioButton.class);
    target.rgOpinionState = Utils.findRequiredViewAsType(source, R.id.rg_opinion_state, "field 'rgOpinionState'", RadioGroup.class);
    target.maintainStatusText = Utils.findRequiredViewAsType(source, R.id.maintain_status_text, "field 'maintainStatusText'", TextView.class);
    target.opinionValue = Utils.findRequiredViewAsType(source, R.id.opinion_value, "field 'opinionValue'", XWEditText.class);
    // The commit button follows the same find, cast, store and listen sequence as the back button.
    view = Utils.findRequiredView(source, R.id.apply_commit, "field 'applyCommit' and method 'onClick'");
    target.applyCommit = Utils.castView(view, R.id.apply_commit, "field 'applyCommit'", TextView.class);
    applyCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOpinion = Utils.findRequiredViewAsType(source, R.id.ll_opinion, "field 'llOpinion'", LinearLayout.class);
    target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'tvPathName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_check_path, "field 'llCheckPath' and method 'onClick'");
    target.llCheckPath = Utils.castView(view, R.id.ll_check_path, "field 'llCheckPath'", LinearLayout.class);
    llCheckPathView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.arName = Utils.findRequiredViewAsType(source, R.id.ar_name, "field 'arName'", TextView.class);
    target.arClass = Utils.findRequiredViewAsType(source, R.id.ar_class, "field 'arClass'", TextView.class);
    target.arTimeask = Utils.findRequiredViewAsType(source, R.id.ar_timeask, "field 'arTimeask'", TextView.class);
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
    // The signature image is the last view bound; its lookup also fails if the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_sign_img, "field 'ivSignImg' and method 'onClick'");
    target.ivSignImg = Utils.castView(view, R.id.iv_sign_img, "field 'ivSignImg'", ImageView.class);
    ivSignImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckCheckDetailActivity target = this.target;
    // A second call to unbind fails here, not silently, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a later call sees null even if the rest of this method
    // fails partway.
    this.target = null;

    // After this point any activity code that reads these view fields gets null.
    target.topViewBack = null;
    target.topViewText = null;
    target.topViewShare = null;
    target.tvManage = null;
    target.llInfo = null;
    target.paMan = null;
    target.logMan = null;
    target.paDateB = null;
    target.paDateE = null;
    target.tvTypeName = null;
    target.llCheckType = null;
    target.lvCheck = null;
    target.paResult = null;
    target.gridView = null;
    target.llImg = null;
    target.rbOpinionOk = null;
    target.rbOpinionNo = null;
    target.rgOpinionState = null;
    target.maintainStatusText = null;
    target.opinionValue = null;
    target.applyCommit = null;
    target.llOpinion = null;
    target.tvPathName = null;
    target.llCheckPath = null;
    target.arName = null;
    target.arClass = null;
    target.arTimeask = null;
    target.layoutNotData = null;
    target.ivSignImg = null;

    // Each anonymous listener captured the activity through the final target parameter, so
    // removing the listeners drops those references along with the saved views.
    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
    llCheckTypeView.setOnClickListener(null);
    llCheckTypeView = null;
    applyCommitView.setOnClickListener(null);
    applyCommitView = null;
    llCheckPathView.setOnClickListener(null);
    llCheckPathView = null;
    ivSignImgView.setOnClickListener(null);
    ivSignImgView = null;
  }
}
