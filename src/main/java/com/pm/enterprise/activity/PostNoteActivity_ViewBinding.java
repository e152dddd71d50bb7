/*
 * Wires PostNoteActivity's view fields and click handling to its layout, and undoes that on
 * unbind. The constructor looks up each required view by id and casts it to the field's type. It
 * also attaches debouncing click listeners to the back icon and the send view, and both listeners
 * call the activity's onClick. unbind nulls the fields and detaches those listeners, and it may
 * run only once per binding.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.MyListView;
import com.pm.enterprise.view.XWEditText;

public class PostNoteActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null here marks the binding as already cleared.
     */
    private PostNoteActivity target;

    /**
     * Both views are kept only so unbind can detach their click listeners: the back icon here and
     * the send view below.
     */
    private View view2131296849;
    private View view2131297435;

    @UiThread
    public PostNoteActivity_ViewBinding(PostNoteActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PostNoteActivity_ViewBinding(final PostNoteActivity target, View source) {
        this.target = target;

        View view;
        // A missing id fails here with an error carrying this description, instead of leaving the
        // field null.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296849 = view;
        // The debouncing listener drops clicks that arrive before the previous one has finished
        // being handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvBbsTitle = Utils.findRequiredViewAsType(source, R.id.tv_bbs_title, "field 'tvBbsTitle'", TextView.class);
        // Same pattern as the back icon: one lookup serves both the typed field and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.post_send, "field 'postSend' and method 'onClick'");
        target.postSend = Utils.castView(view, R.id.post_send, "field 'postSend'", TextView.class);
        view2131297435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etPostName = Utils.findRequiredViewAsType(source, R.id.et_post_name, "field 'etPostName'", EditText.class);
        target.etPostContent = Utils.findRequiredViewAsType(source, R.id.et_post_content, "field 'etPostContent'", XWEditText.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView_post, "field 'gridView'", MyGridView.class);
        target.lvSelectCategory = Utils.findRequiredViewAsType(source, R.id.lv_select_category, "field 'lvSelectCategory'", MyListView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PostNoteActivity target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvBbsTitle = null;
        target.postSend = null;
        target.etPostName = null;
        target.etPostContent = null;
        target.gridView = null;
        target.lvSelectCategory = null;
        target.tvCategory = null;

        // Listeners are removed so the views stop referencing the anonymous classes that hold the
        // activity.
        view2131296849.setOnClickListener(null);
        view2131296849 = null;
        view2131297435.setOnClickListener(null);
        view2131297435 = null;
    }
}
