/*
 * Binds PmMainActivity's fields to the pager, radio group, speech images and other views of its
 * layout. Clicks on the no-network tip and the speech button are routed to onViewClicked. Each id
 * is resolved under the source view and cast to the field's type, and a failure names the field.
 * The two clickable views are kept here so unbind can remove their listeners after nulling the
 * activity's fields. unbind works once and throws on a repeat call.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.NoScrollViewPager;

public class PmMainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private PmMainActivity target;

  private View tipNotNetworkView;

  private View btnSpeechView;

  @UiThread
  public PmMainActivity_ViewBinding(PmMainActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PmMainActivity_ViewBinding(final PmMainActivity target, View source) {
    this.target = target;

    View view;
    // The pager is cast to NoScrollViewPager, so the view with id vp_content must be that type or
    // a subclass of it.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mViewPager'", NoScrollViewPager.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tip_not_network, "field 'tipNotNetwork' and method 'onViewClicked'");
    target.tipNotNetwork = Utils.castView(view, R.id.tip_not_network, "field 'tipNotNetwork'", TextView.class);
    tipNotNetworkView = view;
    // Both clickable views share onViewClicked, which must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSpeechOrig = Utils.findRequiredViewAsType(source, R.id.iv_speech_orig, "field 'ivSpeechOrig'", ImageView.class);
    target.ivSpeechPress = Utils.findRequiredViewAsType(source, R.id.iv_speech_press, "field 'ivSpeechPress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_speech, "field 'btnSpeech' and method 'onViewClicked'");
    target.btnSpeech = Utils.castView(view, R.id.btn_speech, "field 'btnSpeech'", FrameLayout.class);
    btnSpeechView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PmMainActivity target = this.target;
    // Reading target into a local first lets the fields still be cleared after this.target is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.rgGroup = null;
    target.tipNotNetwork = null;
    target.ivSpeechOrig = null;
    target.ivSpeechPress = null;
    target.btnSpeech = null;
    target.viewTop = null;

    // Detaching the listeners breaks their link to the activity through target.
    tipNotNetworkView.setOnClickListener(null);
    tipNotNetworkView = null;
    btnSpeechView.setOnClickListener(null);
    btnSpeechView = null;
  }
}
