/*
 * Connects a MobileOfficeFragment to its inflated view: the constructor looks up each widget by id
 * and stores it in the fragment's field. It attaches a click listener to the seven clickable
 * views, all forwarding to the same handler. The clickable views are also kept in this binding's
 * own fields, because unbind needs them to detach the listeners. unbind runs once: it drops the
 * fragment reference, nulls every view field on the fragment, then removes and forgets each
 * listener.
 */
package com.lantatro.module_app.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantatro.component.commonsdk.widget.CustomNestedScrollView;
import com.lantatro.module_app.R;

/**
 * Binds the views of app_fragment_mobile_office to MobileOfficeFragment's fields and sends clicks
 * on tv_planning, tv_overdue, tv_work_query, tv_internal_mail, card_3, card_5 and tv_more to its
 * onViewClicked.
 */
public class MobileOfficeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here marks the binding as already
   * released.
   */
  private MobileOfficeFragment target;

  /**
   * Each of these seven fields keeps a clickable view only so that unbind can detach its listener.
   */
  private View tvPlanningView;

  private View tvOverdueView;

  private View tvWorkQueryView;

  private View tvInternalMailView;

  /**
   * card_3, card_5 and tv_more have no field on the fragment, so these binding fields are the only
   * references kept to them.
   */
  private View card3View;

  private View card5View;

  private View tvMoreView;

  /**
   * source is the fragment's root view. Every lookup below is required and throws
   * IllegalStateException if the id is absent or, for the typed lookups, the view is of another
   * class, with the quoted description in the message.
   */
  @UiThread
  public MobileOfficeFragment_ViewBinding(final MobileOfficeFragment target, View source) {
    this.target = target;

    // view is reused as scratch for each clickable widget, since its field and its listener need
    // the same found view.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivProfessionalJob = Utils.findRequiredViewAsType(source, R.id.iv_professional_job, "field 'ivProfessionalJob'", ImageView.class);
    target.tvProfessionalJob = Utils.findRequiredViewAsType(source, R.id.tv_professional_job, "field 'tvProfessionalJob'", TextView.class);
    target.tvPlanningNum = Utils.findRequiredViewAsType(source, R.id.tv_planning_num, "field 'tvPlanningNum'", TextView.class);
    // One lookup feeds both the field and the listener: findRequiredView finds the view, then
    // castView checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_planning, "field 'tvPlanning' and method 'onViewClicked'");
    target.tvPlanning = Utils.castView(view, R.id.tv_planning, "field 'tvPlanning'", TextView.class);
    tvPlanningView = view;
    // The debouncing listener drops further clicks until the main thread has run the current one,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onViewClicked, so the fragment must tell the source
        // apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvOverdueNum = Utils.findRequiredViewAsType(source, R.id.tv_overdue_num, "field 'tvOverdueNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_overdue, "field 'tvOverdue' and method 'onViewClicked'");
    target.tvOverdue = Utils.castView(view, R.id.tv_overdue, "field 'tvOverdue'", TextView.class);
    tvOverdueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_query, "field 'tvWorkQuery' and method 'onViewClicked'");
    target.tvWorkQuery = Utils.castView(view, R.id.tv_work_query, "field 'tvWorkQuery'", TextView.class);
    tvWorkQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInternalMailNum = Utils.findRequiredViewAsType(source, R.id.tv_internal_mail_num, "field 'tvInternalMailNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_internal_mail, "field 'tvInternalMail' and method 'onViewClicked'");
    target.tvInternalMail = Utils.castView(view, R.id.tv_internal_mail, "field 'tvInternalMail'", TextView.class);
    tvInternalMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // card_1, card_2 and card_4 are only stored; unlike card_3 and card_5 they get no click
    // listener.
    target.card1 = Utils.findRequiredViewAsType(source, R.id.card_1, "field 'card1'", CardView.class);
    target.card2 = Utils.findRequiredViewAsType(source, R.id.card_2, "field 'card2'", CardView.class);
    target.card4 = Utils.findRequiredViewAsType(source, R.id.card_4, "field 'card4'", CardView.class);
    target.rbNotApproved = Utils.findRequiredViewAsType(source, R.id.rb_not_approved, "field 'rbNotApproved'", RadioButton.class);
    target.rbApproved = Utils.findRequiredViewAsType(source, R.id.rb_approved, "field 'rbApproved'", RadioButton.class);
    target.rlvApproved = Utils.findRequiredViewAsType(source, R.id.rlv_approved, "field 'rlvApproved'", RecyclerView.class);
    target.rlvNotification = Utils.findRequiredViewAsType(source, R.id.rlv_notification, "field 'rlvNotification'", RecyclerView.class);
    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tv_notification, "field 'tvNotification'", TextView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", CustomNestedScrollView.class);
    // Listener-only lookup: the view is kept in card3View but never cast or stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.card_3, "method 'onViewClicked'");
    card3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_5, "method 'onViewClicked'");
    card5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling target before anything else makes a second unbind fail with the
    // exception instead of nulling fields twice.
    MobileOfficeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields leaves it holding no views of the layout once it is unbound.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.ivProfessionalJob = null;
    target.tvProfessionalJob = null;
    target.tvPlanningNum = null;
    target.tvPlanning = null;
    target.tvOverdueNum = null;
    target.tvOverdue = null;
    target.tvWorkQuery = null;
    target.tvInternalMailNum = null;
    target.tvInternalMail = null;
    target.card1 = null;
    target.card2 = null;
    target.card4 = null;
    target.rbNotApproved = null;
    target.rbApproved = null;
    target.rlvApproved = null;
    target.rlvNotification = null;
    target.tvNotification = null;
    target.mSwipeRefresh = null;
    target.mNestedScrollView = null;

    // Each listener captures the fragment, so removing it breaks the view's link back to the
    // fragment; the view fields are nulled after.
    tvPlanningView.setOnClickListener(null);
    tvPlanningView = null;
    tvOverdueView.setOnClickListener(null);
    tvOverdueView = null;
    tvWorkQueryView.setOnClickListener(null);
    tvWorkQueryView = null;
    tvInternalMailView.setOnClickListener(null);
    tvInternalMailView = null;
    card3View.setOnClickListener(null);
    card3View = null;
    card5View.setOnClickListener(null);
    card5View = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
