/*
 * Shows a placeholder screen for projects in progress: it sets the title and shows the in-progress
 * image, with no network work. The title comes from the intent's title extra unless push info is
 * attached, in which case the push keyword replaces it. The back button is the only click it
 * handles.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.jpush.PushTypeBean;
import com.pm.enterprise.utils.ECCommonUtils;

/**
 * 进行中项目
 */

public class OnGoingActivity extends PropertyBaseActivity {
	@BindView(R.id.top_view_back)
	ImageView topViewBack;
	@BindView(R.id.top_view_text)
	TextView topViewText;
	@BindView(R.id.top_view_share)
	ImageView topViewShare;
	@BindView(R.id.tv_manage)
	TextView tvManage;
	@BindView(R.id.progressBar)
	ProgressBar progressBar;
	@BindView(R.id.ll_content)
	LinearLayout llContent;
	@BindView(R.id.layout_on_doing)
	ImageView layoutOnDoing;

	@Override
	protected void initView() {
		setContentView(R.layout.activity_on_going);
		ButterKnife.bind(this);
	}

	@Override
	protected void initData() {
		Intent intent = getIntent();
		String title = intent.getStringExtra("title");
		//推送信息存在时以其关键字作为标题
		PushTypeBean pushTypeBean = ECCommonUtils.getPushInfo(intent);
		// The push keyword wins over the extra. With neither present, the title text is set to
		// null and shows empty.
		if (pushTypeBean != null)
			title = pushTypeBean.getKeyword();
		topViewText.setText(title);
		// The image is made visible here whatever its visibility is in the layout.
		layoutOnDoing.setVisibility(View.VISIBLE);
	}

	@OnClick({R.id.top_view_back})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.top_view_back:
				this.finish();
				// The slide animation is applied right after finish so that it is used for the
				// exit.
				this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}//end class
