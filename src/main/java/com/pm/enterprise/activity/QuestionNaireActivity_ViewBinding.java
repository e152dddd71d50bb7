/*
 * Connects QuestionNaireActivity's annotated fields to views in its layout and routes clicks on
 * four views to its onClick. The one-argument constructor binds from the window's decor view. The
 * two-argument constructor looks up each view by id, casts it, stores it on the activity, and
 * keeps the clickable ones so that unbind can detach their listeners. unbind may run once: it
 * clears the target, nulls every bound field and removes the click listeners.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class QuestionNaireActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private QuestionNaireActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other three view fields serve
   * the same purpose.
   */
  private View viewIvBack;

  private View viewQuestBack;

  private View viewQuestNext;

  private View viewBtnSubmit;

  @UiThread
  public QuestionNaireActivity_ViewBinding(QuestionNaireActivity target) {
    // Looks views up from the decor view, so the content view must already be set; the activity
    // binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionNaireActivity_ViewBinding(final QuestionNaireActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, with a message naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Clicks are forwarded to the activity's single onClick, which switches on the view id; the
    // debouncing base class drops a quick repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vpQuestion = Utils.findRequiredViewAsType(source, R.id.vp_question, "field 'vpQuestion'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.quest_back, "field 'questBack' and method 'onClick'");
    target.questBack = Utils.castView(view, R.id.quest_back, "field 'questBack'", ImageView.class);
    viewQuestBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvCurrentPage = Utils.findRequiredViewAsType(source, R.id.tv_current_page, "field 'tvCurrentPage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.quest_next, "field 'questNext' and method 'onClick'");
    target.questNext = Utils.castView(view, R.id.quest_next, "field 'questNext'", ImageView.class);
    viewQuestNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivFloor = Utils.findRequiredViewAsType(source, R.id.iv_floor, "field 'ivFloor'", ImageView.class);
    target.ivFloorLast = Utils.findRequiredViewAsType(source, R.id.iv_floor_last, "field 'ivFloorLast'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionNaireActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.vpQuestion = null;
    target.questBack = null;
    target.tvCurrentPage = null;
    target.questNext = null;
    target.ivFloor = null;
    target.ivFloorLast = null;
    target.btnSubmit = null;

    // Removes the listeners so these views no longer hold a reference to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewQuestBack.setOnClickListener(null);
    viewQuestBack = null;
    viewQuestNext.setOnClickListener(null);
    viewQuestNext = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
