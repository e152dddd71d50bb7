/*
 * Hosts the NotificationContract view on the shared public_activity_recyclerview layout.
 * setupActivityComponent builds a Dagger component from the app component and a NotificationModule
 * that wraps this activity. It then injects the activity so its presenter is set. initData and
 * onEventRefresh have empty bodies, so beyond injection and the layout id no further work happens
 * in this class.
 */
package com.lantatro.module_app.mvp.ui.activity;

import android.os.Bundle;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantatro.component.commonsdk.base.BaseActivity;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.module_app.R;
import com.lantatro.module_app.di.component.DaggerNotificationComponent;
import com.lantatro.module_app.di.module.NotificationModule;
import com.lantatro.module_app.mvp.contract.NotificationContract;
import com.lantatro.module_app.mvp.presenter.NotificationPresenter;

public class NotificationActivity extends BaseActivity<NotificationPresenter> implements NotificationContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNotificationComponent
                .builder()
                .appComponent(appComponent)
                .notificationModule(new NotificationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.public_activity_recyclerview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onEventRefresh(android.os.Message message) {

    }

}
