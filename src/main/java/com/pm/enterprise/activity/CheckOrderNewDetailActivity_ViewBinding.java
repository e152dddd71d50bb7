/*
 * Binds the views of the CheckOrderNewDetailActivity layout to the activity's fields using
 * ButterKnife's Utils lookups, and later releases them. The one-argument constructor passes the
 * window's decor view to the two-argument constructor. That constructor looks up each required
 * view by id and stores it, cast, in the matching target field. On seven clickable views it also
 * installs a DebouncingOnClickListener that forwards to target.onClick. The binding keeps the
 * target and those seven views so that unbind can null every field and detach each listener, and
 * unbind can succeed only once.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.MultiLineRadioGroup;
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.MyListView;
import com.pm.enterprise.view.XWEditText;

/**
 * 绑定
 */
public class CheckOrderNewDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It is set in the constructor and cleared first in unbind,
     * so a null value means the bindings are already released.
     */
    private CheckOrderNewDetailActivity target;

    /**
     * Each of these seven fields keeps a view that was given a click listener, so unbind can
     * remove that listener later; views that are only assigned to the target are not kept here.
     */
    private View view7f090251;
    private View view7f09050f;
    private View view7f09066f;
    private View view7f09051f;
    private View view7f0903d8;
    private View view7f0903d0;
    private View view7f0902a2;

    /**
     * Uses the whole window's decor view as the search root, so the activity's layout must already
     * be set, or the first required lookup fails.
     */
    @UiThread
    public CheckOrderNewDetailActivity_ViewBinding(CheckOrderNewDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up views under source in layout order. Every lookup is required, so a missing id or a
     * view of another type stops binding with an exception naming the quoted field description.
     */
    @UiThread
    public CheckOrderNewDetailActivity_ViewBinding(final CheckOrderNewDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView is used here instead of findRequiredViewAsType because this view also
        // needs a click listener: the raw View is kept in a view7f field, and castView then fills
        // the typed field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090251 = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a quick
        // double tap reaches onClick only once; all seven listeners forward to the same
        // target.onClick, which must tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views from here on that need no listener are only assigned to the target and are not
        // kept in this binding.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.checkNameValue = Utils.findRequiredViewAsType(source, R.id.check_name_value, "field 'checkNameValue'", TextView.class);
        target.checkClassValue = Utils.findRequiredViewAsType(source, R.id.check_class_value, "field 'checkClassValue'", TextView.class);
        target.checkTimeValue = Utils.findRequiredViewAsType(source, R.id.check_time_value, "field 'checkTimeValue'", TextView.class);
        target.checkPosValue = Utils.findRequiredViewAsType(source, R.id.check_pos_value, "field 'checkPosValue'", TextView.class);
        target.lvCheck = Utils.findRequiredViewAsType(source, R.id.lv_check, "field 'lvCheck'", MyListView.class);
        target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
        target.lvCheckPath = Utils.findRequiredViewAsType(source, R.id.lv_check_path, "field 'lvCheckPath'", MyListView.class);
        target.repairImgText = Utils.findRequiredViewAsType(source, R.id.repair_img_text, "field 'repairImgText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_check_man, "field 'tvCheckMan' and method 'onClick'");
        target.tvCheckMan = Utils.castView(view, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
        view7f09066f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView1, "field 'gridView'", MyGridView.class);
        view = Utils.findRequiredView(source, R.id.repair_commit, "field 'repairCommit' and method 'onClick'");
        target.repairCommit = Utils.castView(view, R.id.repair_commit, "field 'repairCommit'", TextView.class);
        view7f09050f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.repair_save, "field 'repairSave' and method 'onClick'");
        target.repairSave = Utils.castView(view, R.id.repair_save, "field 'repairSave'", TextView.class);
        view7f09051f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llNotPath = Utils.findRequiredViewAsType(source, R.id.ll_not_path, "field 'llNotPath'", LinearLayout.class);
        // The field maintainCheckInfo is looked up under R.id.maintain_device_info; the field name
        // and the id differ, so renaming either side must keep this pairing.
        target.maintainCheckInfo = Utils.findRequiredViewAsType(source, R.id.maintain_device_info, "field 'maintainCheckInfo'", XWEditText.class);
        view = Utils.findRequiredView(source, R.id.maintain_startdate_value, "field 'maintainStartdateValue' and method 'onClick'");
        target.maintainStartdateValue = Utils.castView(view, R.id.maintain_startdate_value, "field 'maintainStartdateValue'", TextView.class);
        view7f0903d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.maintain_enddate_value, "field 'maintainEnddateValue' and method 'onClick'");
        target.maintainEnddateValue = Utils.castView(view, R.id.maintain_enddate_value, "field 'maintainEnddateValue'", TextView.class);
        view7f0903d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lvCheckState = Utils.findRequiredViewAsType(source, R.id.lv_check_state, "field 'lvCheckState'", MyListView.class);
        target.llCheckState = Utils.findRequiredViewAsType(source, R.id.ll_check_state, "field 'llCheckState'", LinearLayout.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.llLogMan = Utils.findRequiredViewAsType(source, R.id.ll_log_man, "field 'llLogMan'", LinearLayout.class);
        target.tvLogMan = Utils.findRequiredViewAsType(source, R.id.tv_log_man, "field 'tvLogMan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_scan_path, "field 'ivScanPath' and method 'onClick'");
        target.ivScanPath = Utils.castView(view, R.id.iv_scan_path, "field 'ivScanPath'", ImageView.class);
        view7f0902a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rgCheckMan is the last lookup; any view added to this activity's fields needs a matching
        // line here and a matching null in unbind.
        target.rgCheckMan = Utils.findRequiredViewAsType(source, R.id.rg_check_man, "field 'rgCheckMan'", MultiLineRadioGroup.class);
    }

    /**
     * Releases the activity's view references and the click listeners so this binding no longer
     * ties the views to the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        CheckOrderNewDetailActivity target = this.target;
        // A second call finds target already null and throws IllegalStateException instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before the rest runs means that, even if a later step throws, a
        // repeat call still reports the bindings as cleared.
        this.target = null;

        // Nulls each of the 25 fields set in the constructor, working through the local copy
        // because this.target is already null.
        target.ivBack = null;
        target.scrollView = null;
        target.checkNameValue = null;
        target.checkClassValue = null;
        target.checkTimeValue = null;
        target.checkPosValue = null;
        target.lvCheck = null;
        target.llCheck = null;
        target.lvCheckPath = null;
        target.repairImgText = null;
        target.tvCheckMan = null;
        target.gridView = null;
        target.repairCommit = null;
        target.repairSave = null;
        target.llNotPath = null;
        target.maintainCheckInfo = null;
        target.maintainStartdateValue = null;
        target.maintainEnddateValue = null;
        target.lvCheckState = null;
        target.llCheckState = null;
        target.llInfo = null;
        target.llLogMan = null;
        target.tvLogMan = null;
        target.ivScanPath = null;
        target.rgCheckMan = null;

        // Removes each listener before dropping the stored view, so the views no longer call back
        // into the released activity through target.onClick.
        view7f090251.setOnClickListener(null);
        view7f090251 = null;
        view7f09066f.setOnClickListener(null);
        view7f09066f = null;
        view7f09050f.setOnClickListener(null);
        view7f09050f = null;
        view7f09051f.setOnClickListener(null);
        view7f09051f = null;
        view7f0903d8.setOnClickListener(null);
        view7f0903d8 = null;
        view7f0903d0.setOnClickListener(null);
        view7f0903d0 = null;
        view7f0902a2.setOnClickListener(null);
        view7f0902a2 = null;
    }
}
