// Plain stand-in for the QR scanner CaptureActivity (a camera device): it answers the text that it is given as the scan.
// The text is typed into the screen, or handed in through the EXTRA_SCAN_TEXT extra.
package com.leading.im.activity.message.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CaptureActivity extends Activity {
    /** The scanned text, when given with the starting intent (the screen then answers at once). */
    public static final String EXTRA_SCAN_TEXT = "scan_text";
    /** Set by the callers: true returns the text as the result; false opens the code's details. */
    private static final String EXTRA_RESULT_IS_BACK = "ResultIsBack";
    /** The result extra that the callers read. */
    private static final String RESULT_TEXT = "text";
    /** The screen that shows a scanned device code, given the text as its "result" extra. */
    private static final String CODE_SCREEN = "com.pm.enterprise.activity.CheckQrCodeActivity";

    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String given = getIntent().getStringExtra(EXTRA_SCAN_TEXT);
        if (!TextUtils.isEmpty(given)) {
            deliver(given);
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView hint = new TextView(this);
        hint.setText("扫描内容");
        root.addView(hint);
        input = new EditText(this);
        input.setSingleLine(true);
        root.addView(input);
        Button scan = new Button(this);
        scan.setText("确定");
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    deliver(text);
                }
            }
        });
        root.addView(scan);
        setContentView(root);
    }

    private void deliver(String text) {
        if (getIntent().getBooleanExtra(EXTRA_RESULT_IS_BACK, false)) {
            Intent data = new Intent();
            data.putExtra(RESULT_TEXT, text);
            setResult(RESULT_OK, data);
        } else {
            Intent show = new Intent();
            show.setClassName(getPackageName(), CODE_SCREEN);
            show.putExtra("result", text);
            startActivity(show);
        }
        finish();
    }
}
