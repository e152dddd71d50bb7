/*
 * Hosts two tabs in fl_container on a plain FragmentActivity: a service ask form on the left and a
 * service log on the right. onCreate binds views and calls initData, which always opens the ask
 * tab. Switching tabs flips the labels' enabled states and shows repair_commit only on the ask
 * tab. Owner name and mobile are held through plain setters and getters. A touch-down outside the
 * focused EditText hides the soft keyboard.
 */
package com.pm.enterprise.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pm.enterprise.R;
import com.pm.enterprise.fragment.ServiceAskFragment;
import com.pm.enterprise.fragment.ServiceLogFragment;

    public class SpecServiceActivity extends FragmentActivity {


        @BindView(R.id.iv_back)
        ImageView ivBack;
        @BindView(R.id.text_left)
        TextView textLeft;
        @BindView(R.id.text_right)
        TextView textRight;
        @BindView(R.id.fl_container)
        FrameLayout flContainer;
        @BindView(R.id.repair_commit)
        TextView repairCommit;
        /**
         * Assigned in initData, which onCreate calls right after binding, before any click can
         * reach onClick.
         */
        private FragmentManager fm;
        private String ownerName;
        private String ownerMobile;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_specservice);
            ButterKnife.bind(this);
            initData();
        }

        /**
         * repair_commit is not in this list, so its clicks are not routed here.
         */
        @OnClick({R.id.iv_back, R.id.text_left, R.id.text_right})
        public void onClick(View view) {
            int id = view.getId();
            if (id != R.id.iv_back) {
                switch (id) {
                    case R.id.text_left:
                        textLeft.setEnabled(false);
                        textRight.setEnabled(true);
                        repairCommit.setVisibility(View.VISIBLE);
                        FragmentTransaction transaction1 = fm.beginTransaction();
                        transaction1.replace(R.id.fl_container,new ServiceAskFragment());
                        // Plain commit throws IllegalStateException if called after the activity
                        // has saved its state, unlike commitAllowingStateLoss.
                        transaction1.commit();
                        break;
                    case R.id.text_right:
                        textLeft.setEnabled(true);
                        textRight.setEnabled(false);
                        repairCommit.setVisibility(View.GONE);
                        FragmentTransaction transaction2 = fm.beginTransaction();
                        transaction2.replace(R.id.fl_container,new ServiceLogFragment());
                        transaction2.commit();
                        break;
                    default:
                        break;
                }
            } else {
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        }

        public void initData() {
            fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.fl_container,new ServiceAskFragment());
            transaction.commit();

        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Consumes the back key so the slide-out animation replaces the default back handling;
            // other keys go to super.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }

        public boolean dispatchTouchEvent(MotionEvent ev) {
            // Only the down event triggers the keyboard check; later events in the gesture skip
            // it.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (isShouldHideInput(v, ev)) {

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                // After the check, the down event is still dispatched normally, so the tapped view
                // receives the touch.
                return super.dispatchTouchEvent(ev);
            }
            // 必不可少，否则所有的组件都不会有TouchEvent了
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return onTouchEvent(ev);
        }

        /**
         * Returns true only when the focused view is an EditText and the touch falls outside its
         * window bounds. For example, an EditText at left 100, top 400, size 300×80 spans x
         * 100–400 and y 400–480. A touch at (250, 500) returns true; one at (250, 440) returns
         * false.
         */
        public boolean isShouldHideInput(View v, MotionEvent event) {
            if (v != null && (v instanceof EditText)) {
                int[] leftTop = {0, 0};
                //获取输入框当前的location位置
                v.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();
                // The comparisons are strict, so a touch exactly on an edge, such as x = 100,
                // counts as outside and hides the keyboard.
                if (event.getX() > left && event.getX() < right
                        && event.getY() > top && event.getY() < bottom) {
                    // 点击的是输入框区域，保留点击EditText的事件
                    return false;
                } else {
                    return true;
                }
            }
            // With no focus or a non-EditText focus, the keyboard is never hidden.
            return false;
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
        }

        /**
         * Stored as given with no check; getOwnerName returns it unchanged.
         */
        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;

        }

        public void setOwnerMobile(String ownerMobile) {
            this.ownerMobile = ownerMobile;
        }

        /**
         * 提交后，左侧可点击，右侧不可点击
         */
        public void jumpToRightFragment() {
            // Mirrors the right-tab click, including hiding repair_commit.
            textLeft.setEnabled(true);
            textRight.setEnabled(false);
            repairCommit.setVisibility(View.GONE);
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.fl_container,new ServiceLogFragment());
            transaction.commit();
        }
        public String getOwnerName() {
            return ownerName;
        }

        public String getOwnerMobile() {
            return ownerMobile;
        }


    }
