/*
 * Connects PersonalFragment's view fields to the views in its inflated layout, and sends taps on
 * fifteen of those views to the fragment's single onViewClicked(View) method. The constructor must
 * get a root view that contains every id looked up here, since each lookup is required. unbind()
 * undoes the wiring once: it nulls the fragment's fields, then detaches the listeners through the
 * view references kept in this object.
 */
package com.lantatro.module_app.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantatro.component.commonsdk.widget.CustomNestedScrollView;
import com.lantatro.module_app.R;

public class PersonalFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind(); null means the bindings were already cleared, and
     * that is the state unbind() checks first.
     */
    private PersonalFragment target;
    /**
     * Each viewNNN field keeps one clickable view so unbind() can still reach it and remove its
     * listener after the fragment's own fields have been set to null.
     */
    private View view2131427682;
    private View view2131427537;
    private View view2131427444;
    private View view2131427924;
    private View view2131427539;
    private View view2131427651;
    private View view2131427914;
    private View view2131427898;
    private View view2131427705;
    private View view2131427819;
    private View view2131427667;
    private View view2131427902;
    private View view2131427614;
    private View view2131427617;
    private View view2131427600;

    @UiThread
    public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception if the id is absent or the view is not a
        // TextView; the quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        View view;
        // The clickable view is fetched as a plain View first, so the same instance feeds the
        // typed field, the stored viewNNN reference and the listener.
        view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
        target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        view2131427682 = view;
        // ButterKnife's DebouncingOnClickListener drops further taps that arrive before the
        // current one has been handled, so a quick double tap opens its target only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor calls the same onViewClicked with the tapped
                // view, so the fragment must tell the views apart by their ids.
                target.onViewClicked(p0);
            }
        });
        // The toolbar is looked up by the id public_toolbar, not toolbar, so a layout that renames
        // it will fail here.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
        view2131427537 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_info, "field 'ivInfo' and method 'onViewClicked'");
        target.ivInfo = Utils.castView(view, R.id.iv_info, "field 'ivInfo'", ImageView.class);
        view2131427444 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_identity, "field 'tvIdentity' and method 'onViewClicked'");
        target.tvIdentity = Utils.castView(view, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
        view2131427924 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clock_in, "field 'tvClockIn' and method 'onViewClicked'");
        target.tvClockIn = Utils.castView(view, R.id.tv_clock_in, "field 'tvClockIn'", TextView.class);
        view2131427539 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_activie_record, "field 'tvActivieRecord' and method 'onViewClicked'");
        target.tvActivieRecord = Utils.castView(view, R.id.tv_activie_record, "field 'tvActivieRecord'", TextView.class);
        view2131427651 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_post, "field 'tvMyPost' and method 'onViewClicked'");
        target.tvMyPost = Utils.castView(view, R.id.tv_my_post, "field 'tvMyPost'", TextView.class);
        view2131427914 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
        target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
        view2131427898 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address_book, "field 'tvAddressBook' and method 'onViewClicked'");
        target.tvAddressBook = Utils.castView(view, R.id.tv_address_book, "field 'tvAddressBook'", TextView.class);
        view2131427705 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
        target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
        view2131427819 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_active, "field 'ivActive' and method 'onViewClicked'");
        target.ivActive = Utils.castView(view, R.id.iv_active, "field 'ivActive'", ImageView.class);
        view2131427667 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvDynamic, tvAdvisory and tvLearn are headings with no listener; only their matching
        // "more" views respond to taps.
        target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
        target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        view2131427902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three lists are bound here only as RecyclerViews; their adapters and layout managers
        // are left to the fragment.
        target.rlvDynamic = Utils.findRequiredViewAsType(source, R.id.rlv_dynamic, "field 'rlvDynamic'", RecyclerView.class);
        target.tvAdvisory = Utils.findRequiredViewAsType(source, R.id.tv_advisory, "field 'tvAdvisory'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_advisory_more, "field 'tvAdvisoryMore' and method 'onViewClicked'");
        target.tvAdvisoryMore = Utils.castView(view, R.id.tv_advisory_more, "field 'tvAdvisoryMore'", TextView.class);
        view2131427614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlvAdvisory = Utils.findRequiredViewAsType(source, R.id.rlv_advisory, "field 'rlvAdvisory'", RecyclerView.class);
        target.tvLearn = Utils.findRequiredViewAsType(source, R.id.tv_learn, "field 'tvLearn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_learn_more, "field 'tvLearnMore' and method 'onViewClicked'");
        target.tvLearnMore = Utils.castView(view, R.id.tv_learn_more, "field 'tvLearnMore'", TextView.class);
        view2131427617 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlvLearn = Utils.findRequiredViewAsType(source, R.id.rlv_learn, "field 'rlvLearn'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_footer, "field 'ivFooter' and method 'onViewClicked'");
        target.ivFooter = Utils.castView(view, R.id.iv_footer, "field 'ivFooter'", ImageView.class);
        view2131427600 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The cast requires the layout to declare the commonsdk CustomNestedScrollView itself; a
        // plain NestedScrollView under this id fails the type check.
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.mNestedScrollView, "field 'mNestedScrollView'", CustomNestedScrollView.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.mSwipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the rest of the method
        // can still null its fields while a second call sees null and throws.
        PersonalFragment target = this.target;
        // A second unbind() throws instead of doing nothing, so a double release shows up as a
        // crash rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views of a destroyed layout; the
        // fragment object can live on with no view.
        target.tvTitle = null;
        target.toolbarTitle = null;
        target.ivSetting = null;
        target.toolbar = null;
        target.ivHead = null;
        target.tvName = null;
        target.ivInfo = null;
        target.tvIdentity = null;
        target.tvClockIn = null;
        target.tvActivieRecord = null;
        target.tvMyPost = null;
        target.tvFeedback = null;
        target.tvAddressBook = null;
        target.tvRule = null;
        target.ivActive = null;
        target.tvDynamic = null;
        target.tvMore = null;
        target.rlvDynamic = null;
        target.tvAdvisory = null;
        target.tvAdvisoryMore = null;
        target.rlvAdvisory = null;
        target.tvLearn = null;
        target.tvLearnMore = null;
        target.rlvLearn = null;
        target.ivFooter = null;
        target.mNestedScrollView = null;
        target.mSwipeRefresh = null;

        // Listeners are removed through the stored viewNNN references because the fragment's
        // fields are already null at this point. Detaching them cuts the path from each view back
        // to the fragment.
        view2131427682.setOnClickListener(null);
        view2131427682 = null;
        view2131427537.setOnClickListener(null);
        view2131427537 = null;
        view2131427444.setOnClickListener(null);
        view2131427444 = null;
        view2131427924.setOnClickListener(null);
        view2131427924 = null;
        view2131427539.setOnClickListener(null);
        view2131427539 = null;
        view2131427651.setOnClickListener(null);
        view2131427651 = null;
        view2131427914.setOnClickListener(null);
        view2131427914 = null;
        view2131427898.setOnClickListener(null);
        view2131427898 = null;
        view2131427705.setOnClickListener(null);
        view2131427705 = null;
        view2131427819.setOnClickListener(null);
        view2131427819 = null;
        view2131427667.setOnClickListener(null);
        view2131427667 = null;
        view2131427902.setOnClickListener(null);
        view2131427902 = null;
        view2131427614.setOnClickListener(null);
        view2131427614 = null;
        view2131427617.setOnClickListener(null);
        view2131427617 = null;
        view2131427600.setOnClickListener(null);
        view2131427600 = null;
    }
}
