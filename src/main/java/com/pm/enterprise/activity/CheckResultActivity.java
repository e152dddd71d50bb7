/*
 * Shows a result screen that puts the text passed in the launching Intent under the "reponse"
 * extra into an edit field below a fixed title. The back arrow closes the screen with a slide-out
 * animation. initData uses view fields that exist only after initView has set the layout and bound
 * them.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;

public class CheckResultActivity extends PropertyBaseActivity {

    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.tv_result)
    EditText tvResult;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_check_result);
        // Fills the @BindView fields and wires the @OnClick handler; until this runs, every view
        // field is null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        topViewText.setText("结果");
        Intent intent = getIntent();
       // A missing extra gives null, which setText shows as empty text.
       String  reponse = intent.getStringExtra("reponse");
        tvResult.setText(reponse);

    }

    @OnClick({R.id.top_view_back})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.top_view_back:
                finish();
                // Runs after finish so that the exit uses the slide-left animation instead of the
                // default one.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
