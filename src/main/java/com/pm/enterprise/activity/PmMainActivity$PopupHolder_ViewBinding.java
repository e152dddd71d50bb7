/*
 * Looks up each view of the speech popup layout by id inside a source view and stores it in the
 * matching field of a PmMainActivity.PopupHolder. unbind later sets those fields back to null. The
 * constructor fills every field in one pass and fails as soon as any required view is missing or
 * has the wrong class. unbind may run only once, and after it the holder no longer references the
 * popup's views.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.WaveView;

public class PmMainActivity$PopupHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. A null value here marks the bindings as already cleared.
   */
  private PmMainActivity.PopupHolder target;

  @UiThread
  public PmMainActivity$PopupHolder_ViewBinding(PmMainActivity.PopupHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent from source or the view
    // has a different class. A layout change therefore fails here instead of leaving a null field
    // for later code.
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    target.scrollLog = Utils.findRequiredViewAsType(source, R.id.scroll_log, "field 'scrollLog'", ScrollView.class);
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
    target.tvSpeech = Utils.findRequiredViewAsType(source, R.id.tv_speech, "field 'tvSpeech'", TextView.class);
    // viewBottom is fetched as a plain View, so no type check applies to it.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.btnSpeech = Utils.findRequiredViewAsType(source, R.id.btn_speech, "field 'btnSpeech'", FrameLayout.class);
    target.ivSpeechOrig = Utils.findRequiredViewAsType(source, R.id.iv_speech_orig, "field 'ivSpeechOrig'", ImageView.class);
    target.ivSpeechPress = Utils.findRequiredViewAsType(source, R.id.iv_speech_press, "field 'ivSpeechPress'", ImageView.class);
    target.waveView = Utils.findRequiredViewAsType(source, R.id.waveview, "field 'waveView'", WaveView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PmMainActivity.PopupHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a second unbind hit the exception above
    // instead of repeating silently.
    this.target = null;

    target.ivExit = null;
    target.scrollLog = null;
    target.tvTip1 = null;
    target.tvTip2 = null;
    target.tvSpeech = null;
    target.viewBottom = null;
    target.tvState = null;
    target.btnSpeech = null;
    target.ivSpeechOrig = null;
    target.ivSpeechPress = null;
    target.waveView = null;
  }
}
