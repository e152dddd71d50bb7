/*
 * Connects the views of a forum detail layout to fields on a ForumDetailActivity and sends clicks
 * on four of them to its onClick method. The two-argument constructor looks each view up under the
 * given root and assigns it, and the one-argument form uses the activity window's decor view as
 * that root. The four clickable views are also kept here so that unbind can detach their
 * listeners. Unbind then nulls every bound field, and the binding cannot be used again.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.refreshview.XListView;

public class ForumDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value marks the binding as already cleared.
     */
    private ForumDetailActivity target;

    /**
     * View bound to topViewBack, held only so unbind can remove its click listener. The next three
     * fields do the same for topViewMenu, layoutNotData and tvSubmit.
     */
    private View view2131297817;

    private View view2131297818;

    private View view2131296996;

    private View view2131298291;

    @UiThread
    public ForumDetailActivity_ViewBinding(ForumDetailActivity target) {
        // Uses the whole window as the search root, so every required id must be somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForumDetailActivity_ViewBinding(final ForumDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, quoting the description text, if the layout has no view with
        // this id, so each listed view must exist.
        view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
        target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
        view2131297817 = view;
        // The debouncing listener drops rapid repeat clicks on any bound view before forwarding
        // the click to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
        target.topViewShare = Utils.findRequiredViewAsType(source, R.id.top_view_share, "field 'topViewShare'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.top_view_menu, "field 'topViewMenu' and method 'onClick'");
        target.topViewMenu = Utils.castView(view, R.id.top_view_menu, "field 'topViewMenu'", ImageView.class);
        view2131297818 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
        target.xListView = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'xListView'", XListView.class);
        view = Utils.findRequiredView(source, R.id.layout_not_data, "field 'layoutNotData' and method 'onClick'");
        // layout_not_data is cast to ImageView, so the layout must hold an ImageView or a subclass
        // there, or binding fails.
        target.layoutNotData = Utils.castView(view, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
        view2131296996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view2131298291 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llPostContent = Utils.findRequiredViewAsType(source, R.id.ll_post_content, "field 'llPostContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForumDetailActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topViewBack = null;
        target.topViewText = null;
        target.topViewShare = null;
        target.topViewMenu = null;
        target.tvManage = null;
        target.xListView = null;
        target.layoutNotData = null;
        target.flContent = null;
        target.etContent = null;
        target.tvSubmit = null;
        target.llPostContent = null;

        // Listeners are detached before the references are dropped, so the views no longer point
        // back to the activity through them.
        view2131297817.setOnClickListener(null);
        view2131297817 = null;
        view2131297818.setOnClickListener(null);
        view2131297818 = null;
        view2131296996.setOnClickListener(null);
        view2131296996 = null;
        view2131298291.setOnClickListener(null);
        view2131298291 = null;
    }
}
