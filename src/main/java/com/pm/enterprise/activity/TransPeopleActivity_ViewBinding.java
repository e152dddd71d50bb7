/*
 * Binds the layout views of TransPeopleActivity to its fields and sends taps on the back icon and
 * the clean-word frame to its onClick; unbind reverses both. The two clickable views are also kept
 * in fields of their own, so unbind can still remove their listeners after the target's fields
 * have been cleared.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class TransPeopleActivity_ViewBinding implements Unbinder {
  private TransPeopleActivity target;

  private View view7f090210;

  private View view7f0901c3;

  @UiThread
  public TransPeopleActivity_ViewBinding(TransPeopleActivity target) {
    // With no root given, views are looked up in the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransPeopleActivity_ViewBinding(final TransPeopleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used where the view serves both as a field and as a click source, while
    // plain fields use findRequiredViewAsType. A missing id or a wrong type throws instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onClick'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view7f090210 = view;
    // The debouncing listener drops a tap that follows another too closely. It then passes the
    // view to target.onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);
    target.searchSearch = Utils.findRequiredViewAsType(source, R.id.search_search, "field 'searchSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_clean_word, "field 'flCleanWord' and method 'onClick'");
    target.flCleanWord = Utils.castView(view, R.id.fl_clean_word, "field 'flCleanWord'", FrameLayout.class);
    view7f0901c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlRecycleView = Utils.findRequiredViewAsType(source, R.id.rl_recycle_view, "field 'rlRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransPeopleActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.searchInput = null;
    target.searchSearch = null;
    target.flCleanWord = null;
    target.rlRecycleView = null;

    view7f090210.setOnClickListener(null);
    view7f090210 = null;
    view7f0901c3.setOnClickListener(null);
    view7f0901c3 = null;
  }
}
