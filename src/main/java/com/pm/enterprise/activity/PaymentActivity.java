/*
 * Shows a payment screen whose frame holds a PayLogFragment, with two header tabs and a bottom pay
 * bar that is shown or hidden as the tabs change. initView sets the layout and binds the views
 * with ButterKnife. initData stores the fragment manager and places the first fragment, and fm
 * must be set before any tab click or a call to jumpToRightFragment. Each tab switch disables the
 * pressed tab, enables the other, toggles the pay bar and replaces the frame's fragment with a new
 * instance. Other code can store and read an owner name through the setter and getter.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.fragment.PayLogFragment;

public class PaymentActivity extends PropertyBaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.text_left)
    TextView textLeft;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_sum_money)
    TextView tvSumMoney;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.rl_Bottom_pay)
    RelativeLayout rlBottomPay;
    /**
     * Set in initData and null until then, so the tab cases of onClick and jumpToRightFragment
     * depend on initData having run.
     */
    private FragmentManager fm;
    private String ownerName;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_payment);
        // Binding must follow setContentView because ButterKnife looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // 进入默认页面payLog
        fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes whatever fragment is already in fl_container before adding the new one.
        ft.replace(R.id.fl_container, new PayLogFragment());
        ft.commit();
    }

    @OnClick({R.id.iv_back, R.id.text_left, R.id.text_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // Applies the slide animation to the closing transition; it is called right after
                // finish so that it applies to this exit.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.text_left:
                // Disabling the pressed tab marks it as current and keeps it from being clicked
                // again until the other tab is chosen.
                textLeft.setEnabled(false);
                textRight.setEnabled(true);
                rlBottomPay.setVisibility(View.VISIBLE);
                FragmentTransaction ft1 = fm.beginTransaction();

                ft1.replace(R.id.fl_container, new PayLogFragment());
                ft1.commit();
                break;
            // Same as the left tab but with the enabled states swapped and the pay bar hidden;
            // GONE means the bar takes no layout space.
            case R.id.text_right:
                textLeft.setEnabled(true);
                textRight.setEnabled(false);
                rlBottomPay.setVisibility(View.GONE);

                FragmentTransaction ft2 = fm.beginTransaction();

                ft2.replace(R.id.fl_container, new PayLogFragment());
                ft2.commit();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerName() {
        return this.ownerName;
    }

    /**
     * Lets other code switch to the right-tab state without a click; it repeats the text_right
     * branch of onClick and needs fm to be set.
     */
    public void jumpToRightFragment() {
        textLeft.setEnabled(true);
        textRight.setEnabled(false);
        rlBottomPay.setVisibility(View.GONE);

        FragmentTransaction ft2 = fm.beginTransaction();

        ft2.replace(R.id.fl_container, new PayLogFragment());
        ft2.commit();
    }
}
