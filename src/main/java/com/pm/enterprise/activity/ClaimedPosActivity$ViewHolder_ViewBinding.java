/*
 * Fills the two views of one ClaimedPosActivity list-row holder from the row view, and clears them
 * on unbind. A missing id or wrong type throws at bind time, and a second unbind throws
 * IllegalStateException.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class ClaimedPosActivity$ViewHolder_ViewBinding implements Unbinder {
    private ClaimedPosActivity.ViewHolder target;

    @UiThread
    public ClaimedPosActivity$ViewHolder_ViewBinding(ClaimedPosActivity.ViewHolder target, View source) {
        this.target = target;
        target.authProjectValue = Utils.findRequiredViewAsType(source, R.id.auth_project_value, "field 'authProjectValue'", TextView.class);
        target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClaimedPosActivity.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is nulled before the fields so that a repeated unbind hits the check above.
        this.target = null;
        target.authProjectValue = null;
        target.ivNext = null;
    }
}
