/*
 * Binds the document-apply screen's views to fields of DocumentApplyActivity, using the
 * ButterKnife library's runtime helpers. The constructor finds each view by resource id, assigns
 * it to the matching activity field, and attaches click listeners to six of them. Every listener
 * calls the same target.onClick, so the activity must tell clicks apart by the clicked view's id.
 * unbind reverses this: it clears every field, detaches the six listeners, and may run only once.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.MyListView;

/**
 * Holds the activity until unbind and keeps its own references to the clickable views, because the
 * activity's fields are cleared before the listeners are removed.
 */
public class DocumentApplyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind, so unbind uses it to detect a repeated call.
     */
    private DocumentApplyActivity target;

    /**
     * Views that received a click listener, kept so unbind can detach the listeners even after the
     * activity's fields are nulled.
     */
    private View topViewBackView;
    private View llMaClassView;
    private View llTypeView;
    private View llReceiveTimeView;
    private View llPathView;
    private View applyCommitView;

    @UiThread
    public DocumentApplyActivity_ViewBinding(DocumentApplyActivity target) {
        // Uses the window's decor view as the root, so every view in the activity's window can be
        // found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DocumentApplyActivity_ViewBinding(final DocumentApplyActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views take two steps: the untyped view is kept for the listener, and castView
        // checks its type before it is assigned to the field. A missing id or wrong type fails
        // here, during construction.
        view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
        target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
        topViewBackView = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding to onClick. The
        // anonymous class captures target, so the listener holds a reference to the activity until
        // it is removed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Views that are only read or written get one typed lookup and no listener.
        target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
        target.llMaNo = Utils.findRequiredViewAsType(source, R.id.ll_ma_no, "field 'llMaNo'", LinearLayout.class);
        target.tvMaClass = Utils.findRequiredViewAsType(source, R.id.tv_ma_class, "field 'tvMaClass'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_ma_class, "field 'llMaClass' and method 'onClick'");
        target.llMaClass = Utils.castView(view, R.id.ll_ma_class, "field 'llMaClass'", LinearLayout.class);
        llMaClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onClick'");
        target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
        llTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_receive_time, "field 'llReceiveTime' and method 'onClick'");
        target.llReceiveTime = Utils.castView(view, R.id.ll_receive_time, "field 'llReceiveTime'", LinearLayout.class);
        llReceiveTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.etMaCaption = Utils.findRequiredViewAsType(source, R.id.et_ma_caption, "field 'etMaCaption'", EditText.class);
        target.etMaSummary = Utils.findRequiredViewAsType(source, R.id.et_ma_summary, "field 'etMaSummary'", EditText.class);
        target.etCdNo = Utils.findRequiredViewAsType(source, R.id.et_cd_no, "field 'etCdNo'", EditText.class);
        target.etMaZhusong = Utils.findRequiredViewAsType(source, R.id.et_ma_zhusong, "field 'etMaZhusong'", EditText.class);
        target.etMaChaosong = Utils.findRequiredViewAsType(source, R.id.et_ma_chaosong, "field 'etMaChaosong'", EditText.class);
        target.etMaHegao = Utils.findRequiredViewAsType(source, R.id.et_ma_hegao, "field 'etMaHegao'", EditText.class);
        target.etMaJiaodui = Utils.findRequiredViewAsType(source, R.id.et_ma_jiaodui, "field 'etMaJiaodui'", EditText.class);
        // The attachment list must be the project's MyListView in the layout; a plain ListView
        // with this id would fail the type check.
        target.lvAttach = Utils.findRequiredViewAsType(source, R.id.lv_attach, "field 'lvAttach'", MyListView.class);
        target.tvPath = Utils.findRequiredViewAsType(source, R.id.tv_path, "field 'tvPath'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_path, "field 'llPath' and method 'onClick'");
        target.llPath = Utils.castView(view, R.id.ll_path, "field 'llPath'", LinearLayout.class);
        llPathView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The commit control is a TextView but gets the same debounced onClick forwarding as the
        // row layouts.
        view = Utils.findRequiredView(source, R.id.apply_commit, "field 'applyCommit' and method 'onClick'");
        target.applyCommit = Utils.castView(view, R.id.apply_commit, "field 'applyCommit'", TextView.class);
        applyCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.etMaNo = Utils.findRequiredViewAsType(source, R.id.et_ma_no, "field 'etMaNo'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field into a local so it can be nulled first while the local is still used to
        // clear the views.
        DocumentApplyActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, which exposes double-release
        // mistakes.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topViewBack = null;
        target.topViewText = null;
        target.llMaNo = null;
        target.tvMaClass = null;
        target.llMaClass = null;
        target.tvType = null;
        target.llType = null;
        target.tvReceiveTime = null;
        target.llReceiveTime = null;
        target.etMaCaption = null;
        target.etMaSummary = null;
        target.etCdNo = null;
        target.etMaZhusong = null;
        target.etMaChaosong = null;
        target.etMaHegao = null;
        target.etMaJiaodui = null;
        target.lvAttach = null;
        target.tvPath = null;
        target.llPath = null;
        target.applyCommit = null;
        target.llInfo = null;
        target.etMaNo = null;

        // Removing the listeners drops their captured reference to the activity, so views that
        // outlive it do not keep it reachable. These fields are assumed non-null, which holds
        // because the constructor sets all six or throws.
        topViewBackView.setOnClickListener(null);
        topViewBackView = null;
        llMaClassView.setOnClickListener(null);
        llMaClassView = null;
        llTypeView.setOnClickListener(null);
        llTypeView = null;
        llReceiveTimeView.setOnClickListener(null);
        llReceiveTimeView = null;
        llPathView.setOnClickListener(null);
        llPathView = null;
        applyCommitView.setOnClickListener(null);
        applyCommitView = null;
    }
}
