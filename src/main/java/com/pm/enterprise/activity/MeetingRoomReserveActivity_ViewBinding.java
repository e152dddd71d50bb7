/*
 * Binds the activity's back button, title, empty-state image and refreshable list to its fields,
 * and routes back-button clicks to the activity's onClick; unbind undoes all of it. The
 * one-argument constructor searches the whole window decor view, so it only works after
 * setContentView, which initView calls before binding.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.refreshview.XListView;

public class MeetingRoomReserveActivity_ViewBinding implements Unbinder {
    private MeetingRoomReserveActivity target;

    /**
     * Kept separately so unbind can detach the click listener after target.ivBack has been nulled.
     */
    private View  ivBackView;

    @UiThread
    public MeetingRoomReserveActivity_ViewBinding(MeetingRoomReserveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeetingRoomReserveActivity_ViewBinding(final MeetingRoomReserveActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener ignores quick repeated taps, so a double tap on back cannot
        // reach onClick twice before the debounce resets.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
        target.mXListView = Utils.findRequiredViewAsType(source, R.id.document_list, "field 'mXListView'", XListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeetingRoomReserveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.tvTitle = null;
        target.layoutNotData = null;
        target.mXListView = null;

        // Removing the listener drops the anonymous listener's reference to the activity held
        // through target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

        this.target = null;
    }
}
