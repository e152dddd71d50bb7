/*
 * Sets up the meeting screen's dependency graph and layout, then relies on a round trip through
 * the presenter. initData passes the inherited dataMap to queryOperator, and the presenter answers
 * through showOperator. The text fields are bound by the matching view binding class.
 */
package com.lantatro.module_app.mvp.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lantatro.component.commonsdk.base.BaseActivity;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.module_app.R;
import com.lantatro.module_app.R2;
import com.lantatro.module_app.di.component.DaggerVideoConferenceComponent;
import com.lantatro.module_app.di.module.VideoConferenceModule;
import com.lantatro.module_app.mvp.contract.VideoConferenceContract;
import com.lantatro.module_app.mvp.model.entity.OperatorBean;
import com.lantatro.module_app.mvp.presenter.VideoConferencePresenter;

/**
 * Screen with meeting number, password and user name fields. initData asks for the operator, and
 * showOperator fills the user name with it.
 */
public class VideoConferenceActivity extends BaseActivity<VideoConferencePresenter>
        implements VideoConferenceContract.View {

    @BindView(R2.id.edtMeetingNo)
    EditText edtMeetingNo;
    @BindView(R2.id.edtMeetingPassword)
    EditText edtMeetingPassword;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.edtUserName)
    EditText edtUserName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component, with a module that holds this view. It then
        // injects the presenter this screen calls.
        DaggerVideoConferenceComponent
                .builder()
                .appComponent(appComponent)
                .videoConferenceModule(new VideoConferenceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This layout must contain all four bound ids, because the view binding requires each one
        // and fails if one is missing.
        return R.layout.app_activity_video_conference;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // dataMap is sent as it is; nothing is added to it here.
        mPresenter.queryOperator(dataMap);
    }

    @Override
    protected void onEventRefresh(Message message) {

    }

    @Override
    public void showOperator(OperatorBean dataBean) {
        // dataBean must be non-null. The alias replaces any text already typed in the user name
        // field.
        edtUserName.setText(dataBean.getUs_alias());
    }

    private void registerMeetingServiceListener() {
    }

}
