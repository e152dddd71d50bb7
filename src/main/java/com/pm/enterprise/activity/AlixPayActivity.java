package com.pm.enterprise.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pm.enterprise.response.FlowDoneResponse;

import de.greenrobot.event.EventBus;

import org.seny.android.utils.ALog;

/**
 * Stand-in for the Alipay payment screen (a billing service, not rebuilt here). It takes the
 * order that the caller posts sticky, pays nothing and answers every order as unpaid:
 * "pay_result" = "fail", the value C2_CheckOutActivity and OrderFragment show as a failed payment.
 */
public class AlixPayActivity extends Activity {
    private FlowDoneResponse.FlowDoneBean.OrderInfoBean orderInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().registerSticky(this);
        ALog.i("alipay stand-in, pay_code: " + (orderInfo == null ? null : orderInfo.getPay_code()));
        Intent data = new Intent();
        data.putExtra("pay_result", "fail");
        setResult(RESULT_OK, data);
        finish();
    }

    public void onEvent(FlowDoneResponse.FlowDoneBean.OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
