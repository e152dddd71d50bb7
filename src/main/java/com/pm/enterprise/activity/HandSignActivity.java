/*
 * Lets the user draw a signature on a LinePathView and writes it to the file path passed in the
 * "signImgPath" intent extra, then finishes with RESULT_OK. initView inflates the layout and binds
 * the views. initData then reads the path, and if a readable image already exists there it shows
 * that image in ivLog in place of the pad. Clear hides the old image and shows an empty pad. Save
 * writes only when the pad has been touched, and on failure the screen stays open with no result
 * set.
 */
package com.pm.enterprise.activity;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GlideUtils;
import com.pm.enterprise.view.LinePathView;

import java.io.IOException;

public class HandSignActivity extends PropertyBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.view_sign)
    LinePathView viewSign;

    @BindView(R.id.iv_log)
    ImageView ivLog;

    @BindView(R.id.progress)
    ProgressBar progress;


    private String signImgPath;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_hand_sign);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        setAddWater(false);
        setSwipeBackEnable(false);
        signImgPath = getIntent().getStringExtra("signImgPath");
        // The file is fully decoded only to test that it is a readable image. A null result covers
        // both a missing file and one that cannot be decoded, and in that case the empty pad stays
        // shown.
        if (!TextUtils.isEmpty(signImgPath) && BitmapFactory.decodeFile(signImgPath) != null) {
            ivLog.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE, so the pad keeps its layout space while the stored image
            // covers it.
            viewSign.setVisibility(View.INVISIBLE);
            GlideUtils.loadLocalImage(HandSignActivity.this, ivLog, signImgPath);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.tv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.tv_save:
                // If the pad was never touched, nothing is written and a toast asks the user to
                // sign.
                if (viewSign.getTouched()) {
                    try {
                        // Writes to the same path that was read in initData, so an existing
                        // signature file is replaced.
                        viewSign.save(signImgPath, true, 10);
                        // The result must be set before finish() so the caller receives RESULT_OK.
                        // On IOException neither line runs and the caller gets no OK result.
                        setResult(RESULT_OK);
                        finish();
                    } catch (IOException e) {
                        e.printStackTrace();
                        ECToastUtils.showCommonToast("签名保存失败~");
                    }
                } else {
                    ECToastUtils.showCommonToast("您没有签名~");
                }
                break;
            case R.id.tv_clear:
                // Empties the pad and swaps the old image out, so a later save writes a new
                // drawing.
                viewSign.clear();
                ivLog.setVisibility(View.INVISIBLE);
                viewSign.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * 重写dispatchTouchEvent方法 监听当前用户的动作
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Window win = getWindow();
        // 时刻监测当前有无用户交互
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            onUserInteraction();
        }
        // Follows the default Activity dispatch order: the window's views get the event first, and
        // the activity's onTouchEvent runs only if no view consumed it.
        if (win.superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
