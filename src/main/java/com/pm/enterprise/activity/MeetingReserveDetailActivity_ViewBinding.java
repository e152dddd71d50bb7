/*
 * Connects MeetingReserveDetailActivity's annotated fields to the views in its layout and routes
 * six clickable views to its onClick method. The constructor looks up each id under the source
 * view, casts the view to the field's declared type and assigns it. It keeps the clickable views
 * in separate fields so that unbind can later detach their listeners after nulling the activity's
 * view fields. The binding holds the activity only between construction and unbind.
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

public class MeetingReserveDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which also marks this binding as spent.
     */
    private MeetingReserveDetailActivity target;
    /**
     * These six fields keep the clickable views so that unbind can remove each one's click
     * listener.
     */
    private View view7f090251;
    private View view7f0906ad;
    private View view7f0906ae;
    private View view7f0906b0;
    private View view7f09005f;
    private View view7f090751;

    @UiThread
    public MeetingReserveDetailActivity_ViewBinding(MeetingReserveDetailActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeetingReserveDetailActivity_ViewBinding(final MeetingReserveDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming the given field and method if the id is
        // absent, and castView does the same if the type does not match.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090251 = view;
        // The debouncing listener drops repeat clicks that arrive before the previous one has been
        // handled. Every clickable view forwards to the same onClick, which switches on the view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Fields without a click handler use the combined lookup-and-cast helper, since no view
        // reference needs to be kept.
        target.tvMeetingRoom = Utils.findRequiredViewAsType(source, R.id.tv_meeting_room, "field 'tvMeetingRoom'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.tvSeat = Utils.findRequiredViewAsType(source, R.id.tv_seat, "field 'tvSeat'", TextView.class);
        target.orLocText = Utils.findRequiredViewAsType(source, R.id.or_loc_text, "field 'orLocText'", TextView.class);
        target.tvEpIsty = Utils.findRequiredViewAsType(source, R.id.tv_ep_isty, "field 'tvEpIsty'", TextView.class);
        target.orNameText = Utils.findRequiredViewAsType(source, R.id.or_name_text, "field 'orNameText'", TextView.class);
        target.tvEpIstv = Utils.findRequiredViewAsType(source, R.id.tv_ep_istv, "field 'tvEpIstv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_divan_class, "field 'tvDivanClass' and method 'onClick'");
        target.tvDivanClass = Utils.castView(view, R.id.tv_divan_class, "field 'tvDivanClass'", TextView.class);
        view7f0906ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etDivanContent = Utils.findRequiredViewAsType(source, R.id.et_divan_content, "field 'etDivanContent'", EditText.class);
        target.etDivanNumber = Utils.findRequiredViewAsType(source, R.id.et_divan_number, "field 'etDivanNumber'", EditText.class);
        target.tvMostNum = Utils.findRequiredViewAsType(source, R.id.tv_most_num, "field 'tvMostNum'", TextView.class);
        target.tvDivanDayText = Utils.findRequiredViewAsType(source, R.id.tv_divan_day_text, "field 'tvDivanDayText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_divan_day, "field 'tvDivanDay' and method 'onClick'");
        target.tvDivanDay = Utils.castView(view, R.id.tv_divan_day, "field 'tvDivanDay'", TextView.class);
        view7f0906ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.repairDateText = Utils.findRequiredViewAsType(source, R.id.repair_date_text, "field 'repairDateText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_divan_eday, "field 'tvDivanEday' and method 'onClick'");
        target.tvDivanEday = Utils.castView(view, R.id.tv_divan_eday, "field 'tvDivanEday'", TextView.class);
        view7f0906b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
        view = Utils.findRequiredView(source, R.id.apply_commit, "field 'applyCommit' and method 'onClick'");
        target.applyCommit = Utils.castView(view, R.id.apply_commit, "field 'applyCommit'", TextView.class);
        view7f09005f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.etOpNum = Utils.findRequiredViewAsType(source, R.id.et_op_num, "field 'etOpNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_op_unit, "field 'tvOpUnit' and method 'onClick'");
        target.tvOpUnit = Utils.castView(view, R.id.tv_op_unit, "field 'tvOpUnit'", TextView.class);
        view7f090751 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeetingReserveDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.ivBack = null;
        target.tvMeetingRoom = null;
        target.tvSize = null;
        target.tvSeat = null;
        target.orLocText = null;
        target.tvEpIsty = null;
        target.orNameText = null;
        target.tvEpIstv = null;
        target.tvDivanClass = null;
        target.etDivanContent = null;
        target.etDivanNumber = null;
        target.tvMostNum = null;
        target.tvDivanDayText = null;
        target.tvDivanDay = null;
        target.repairDateText = null;
        target.tvDivanEday = null;
        target.etNote = null;
        target.applyCommit = null;
        target.llInfo = null;
        target.etOpNum = null;
        target.tvOpUnit = null;
        target.etTel = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // back into the activity.
        view7f090251.setOnClickListener(null);
        view7f090251 = null;
        view7f0906ad.setOnClickListener(null);
        view7f0906ad = null;
        view7f0906ae.setOnClickListener(null);
        view7f0906ae = null;
        view7f0906b0.setOnClickListener(null);
        view7f0906b0 = null;
        view7f09005f.setOnClickListener(null);
        view7f09005f = null;
        view7f090751.setOnClickListener(null);
        view7f090751 = null;
    }
}
