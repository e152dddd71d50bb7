/*
 * Binds the views of the CheckQrCodeActivity layout into the activity's @BindView fields and later
 * clears them. The one-argument constructor searches the window's decor view, and the two-argument
 * constructor looks up each id with ButterKnife's Utils. Only the back icon gets a
 * DebouncingOnClickListener, which forwards to target.onClick. That icon is kept in a field so
 * unbind can detach its listener after nulling all 30 target fields; a second unbind throws.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class CheckQrCodeActivity_ViewBinding implements Unbinder {
    /**
     * Activity being filled. It is null after unbind, which is how a repeat unbind is detected.
     */
    private CheckQrCodeActivity target;

    /**
     * The back icon, the only view given a listener, kept so that unbind can remove the listener.
     */
    private View view7f090619;
    /**
     * Searches the activity's whole decor view, so the activity's layout must already be set;
     * CheckQrCodeActivity.initView calls ButterKnife.bind(this) right after setContentView.
     */
    @UiThread
    public CheckQrCodeActivity_ViewBinding(CheckQrCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a wrong view type throws with the quoted field
     * description and leaves the later fields unset.
     */
    @UiThread
    public CheckQrCodeActivity_ViewBinding(final CheckQrCodeActivity target, View source) {
        this.target = target;

        View view;
        // Fetched first as a plain View so the same object can be both cast into topViewBack and
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
        target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
        view7f090619 = view;
        // Debounced so that rapid taps on back reach onClick once; onClick then checks the id and
        // finishes the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
        target.topViewShare = Utils.findRequiredViewAsType(source, R.id.top_view_share, "field 'topViewShare'", ImageView.class);
        target.topViewMenu = Utils.findRequiredViewAsType(source, R.id.top_view_menu, "field 'topViewMenu'", ImageView.class);
        target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // layoutNotData is typed ImageView here, matching the activity's field; the view under
        // this id must be an ImageView, or the cast fails.
        target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
        target.asidc = Utils.findRequiredViewAsType(source, R.id.asidc, "field 'asidc'", TextView.class);
        target.asName = Utils.findRequiredViewAsType(source, R.id.as_name, "field 'asName'", TextView.class);
        target.obType = Utils.findRequiredViewAsType(source, R.id.ob_type, "field 'obType'", TextView.class);
        target.asServer = Utils.findRequiredViewAsType(source, R.id.as_server, "field 'asServer'", TextView.class);
        target.obSyid = Utils.findRequiredViewAsType(source, R.id.ob_syid, "field 'obSyid'", TextView.class);
        target.obClid = Utils.findRequiredViewAsType(source, R.id.ob_clid, "field 'obClid'", TextView.class);
        target.obName = Utils.findRequiredViewAsType(source, R.id.ob_name, "field 'obName'", TextView.class);
        target.maName = Utils.findRequiredViewAsType(source, R.id.ma_name, "field 'maName'", TextView.class);
        target.asBuytime = Utils.findRequiredViewAsType(source, R.id.as_buytime, "field 'asBuytime'", TextView.class);
        target.asInstalltime = Utils.findRequiredViewAsType(source, R.id.as_installtime, "field 'asInstalltime'", TextView.class);
        target.asDiscardtime = Utils.findRequiredViewAsType(source, R.id.as_discardtime, "field 'asDiscardtime'", TextView.class);
        target.epBgDate = Utils.findRequiredViewAsType(source, R.id.ep_BgDate, "field 'epBgDate'", TextView.class);
        target.epEdTime = Utils.findRequiredViewAsType(source, R.id.ep_EdTime, "field 'epEdTime'", TextView.class);
        target.epStates = Utils.findRequiredViewAsType(source, R.id.ep_states, "field 'epStates'", TextView.class);
        target.epWorkName = Utils.findRequiredViewAsType(source, R.id.ep_WorkName, "field 'epWorkName'", TextView.class);
        target.isFire = Utils.findRequiredViewAsType(source, R.id.is_fire, "field 'isFire'", TextView.class);
        target.isCheck = Utils.findRequiredViewAsType(source, R.id.is_check, "field 'isCheck'", TextView.class);
        target.ycrNextdate = Utils.findRequiredViewAsType(source, R.id.ycr_nextdate, "field 'ycrNextdate'", TextView.class);
        target.ycrMan = Utils.findRequiredViewAsType(source, R.id.ycr_man, "field 'ycrMan'", TextView.class);
        target.ycrDept = Utils.findRequiredViewAsType(source, R.id.ycr_dept, "field 'ycrDept'", TextView.class);
        target.ycrResult = Utils.findRequiredViewAsType(source, R.id.ycr_result, "field 'ycrResult'", TextView.class);
        target.ycrQualityId = Utils.findRequiredViewAsType(source, R.id.ycr_qualityId, "field 'ycrQualityId'", TextView.class);
        // llResult is the last binding; adding a @BindView field to the activity needs a line here
        // and a null in unbind.
        target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    }

    /**
     * Releases the 30 view references and the single listener.
     */
    @Override
    @CallSuper
    public void unbind() {
        CheckQrCodeActivity target = this.target;
        // Throws on a second call because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeat call is rejected even if this one fails partway
        // through.
        this.target = null;

        // Works through the local copy, since this.target is now null.
        target.topViewBack = null;
        target.topViewText = null;
        target.topViewShare = null;
        target.topViewMenu = null;
        target.tvManage = null;
        target.progressBar = null;
        target.layoutNotData = null;
        target.asidc = null;
        target.asName = null;
        target.obType = null;
        target.asServer = null;
        target.obSyid = null;
        target.obClid = null;
        target.obName = null;
        target.maName = null;
        target.asBuytime = null;
        target.asInstalltime = null;
        target.asDiscardtime = null;
        target.epBgDate = null;
        target.epEdTime = null;
        target.epStates = null;
        target.epWorkName = null;
        target.isFire = null;
        target.isCheck = null;
        target.ycrNextdate = null;
        target.ycrMan = null;
        target.ycrDept = null;
        target.ycrResult = null;
        target.ycrQualityId = null;
        target.llResult = null;

        // Detaches the back listener so the icon no longer forwards clicks to the released
        // activity.
        view7f090619.setOnClickListener(null);
        view7f090619 = null;
    }
}
