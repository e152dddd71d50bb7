/*
 * Binds the four views of VideoConferenceActivity. The constructor finds each one under the given
 * root and casts it to its field's type, failing if any is missing. No click listeners are set, so
 * unbind only sets the fields back to null. Calling unbind a second time throws.
 */
package com.lantatro.module_app.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantatro.module_app.R;

public class VideoConferenceActivity_ViewBinding implements Unbinder {
  private VideoConferenceActivity target;

  @UiThread
  public VideoConferenceActivity_ViewBinding(VideoConferenceActivity target) {
    // The window's decor view is the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoConferenceActivity_ViewBinding(VideoConferenceActivity target, View source) {
    this.target = target;

    target.edtMeetingNo = Utils.findRequiredViewAsType(source, R.id.edtMeetingNo, "field 'edtMeetingNo'", EditText.class);
    target.edtMeetingPassword = Utils.findRequiredViewAsType(source, R.id.edtMeetingPassword, "field 'edtMeetingPassword'", EditText.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edtUserName, "field 'edtUserName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoConferenceActivity target = this.target;
    // target doubles as the bound flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtMeetingNo = null;
    target.edtMeetingPassword = null;
    target.publicToolbarTitle = null;
    target.edtUserName = null;
  }
}
