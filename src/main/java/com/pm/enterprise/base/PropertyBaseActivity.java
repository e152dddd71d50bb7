/*
 * Base for the property-side screens. onCreate sets up swipe-back, reads the stored login values
 * and watermark text, and builds the waiting dialog. It then calls initView, setStatusBar and
 * initData in that order and adds the watermark last, so subclasses set their content view in
 * initView. dispatchTouchEvent hides the soft keyboard when a press lands outside the focused text
 * field. The static coid and isHasWater are rewritten on each onCreate and shared by all
 * subclasses.
 */
package com.pm.enterprise.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.lantatro.component.commonres.utils.WaterUtils;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.leading.im.qrcode.swipeback.SwipeBackActivityBase;
import com.leading.im.qrcode.swipeback.SwipeBackActivityHelper;
import com.leading.im.qrcode.swipeback.SwipeBackLayout;
import com.pm.enterprise.R;
import com.pm.enterprise.utils.StateBarTranslucentUtils;
import com.pm.enterprise.view.MyProgressDialog;

/**
 * 物业端页面基类：侧滑返回、沉浸状态栏、等待框、登录信息（uid/coid/usid/leid）、水印，
 * 点击输入框以外区域收起软键盘。子类在 initView 中设置布局，在 initData 中加载数据。
 */
public abstract class PropertyBaseActivity extends FragmentActivity implements SwipeBackActivityBase {

    /**
     * 企业ID，退出登录或重新认证时由外部清空
     */
    public static String coid = "";
    /**
     * 是否显示水印，有水印文字时为 true，重新认证时由外部清除
     */
    public static boolean isHasWater = false;

    public String userid = "";
    public String usid = "";
    public String leid = "";
    public MyProgressDialog pd;
    public Resources mResources;

    private SwipeBackActivityHelper mHelper;
    private boolean isDealSoftInput = true;
    /**
     * This is read only once, after initData returns, so only changes made before then take
     * effect.
     */
    private boolean isAddWater = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mHelper must exist before onPostCreate and the SwipeBackActivityBase methods run,
        // because they all go through it.
        mHelper = new SwipeBackActivityHelper(this);
        mHelper.onActivtyCreate();
        mResources = getResources();
        userid = SpUtils.getString("uid", "");
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        leid = SpUtils.getString("leid", "");
        // Any non-empty stored watermark text turns the watermark on, and an empty or missing
        // value turns it off.
        isHasWater = !TextUtils.isEmpty(SpUtils.getString("waterText", ""));
        pd = new MyProgressDialog(this, mResources.getString(R.string.hold_on));
        initView();
        // This runs after initView, so the status bar styling is applied once the subclass's
        // layout is in place.
        setStatusBar();
        initData();
        // The watermark is added after initData, so a setAddWater(false) call made there is seen
        // here.
        if (isAddWater && isHasWater) {
            WaterUtils.addWater(this, SpUtils.getString("waterText", ""));
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mHelper.onPostCreate();
    }

    /**
     * 设置布局
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 沉浸状态栏，根布局替换后需重新调用
     */
    protected void setStatusBar() {
        StateBarTranslucentUtils.setStateBarTranslucent(this);
        StateBarTranslucentUtils.setStateBarDrawable(this, getResources().getDrawable(R.drawable.bg_statusbar));
    }

    /**
     * 是否在点击输入框以外区域时收起软键盘
     */
    protected void setIsDealSoftInput(boolean isDealSoftInput) {
        this.isDealSoftInput = isDealSoftInput;
    }

    /**
     * 是否添加水印，需在 initData 中调用
     */
    protected void setAddWater(boolean isAddWater) {
        this.isAddWater = isAddWater;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the press that starts a gesture is checked, so moves and releases pass straight
        // through.
        if (isDealSoftInput && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // isShouldHideInput returns false for a null focus, so v is always an EditText inside
            // this branch.
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the tap still reaches its target after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares the event's x and y with the field's bounds from getLocationInWindow. For a field
     * at left 100, top 200, 300 wide and 80 high, a press at (150, 250) is inside and keeps the
     * keyboard. A press at (150, 300) is below the bottom edge of 280 and hides it. Points exactly
     * on an edge count as outside.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // 点击的是输入框区域，保留点击EditText的事件
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return mHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        getSwipeBackLayout().scrollToFinishActivity();
    }
}
