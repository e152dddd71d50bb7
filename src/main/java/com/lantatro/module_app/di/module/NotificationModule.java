/*
 * Provides NotificationComponent with the view passed at construction and a NotificationModel as
 * NotificationContract.Model, both scoped to one activity graph.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.mvp.contract.NotificationContract;
import com.lantatro.module_app.mvp.model.NotificationModel;

import dagger.Provides;

@dagger.Module
public class NotificationModule {
    private NotificationContract.View view;

    /**
     * 构建NotificationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NotificationModule(NotificationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NotificationContract.View provideNotificationView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NotificationContract.Model provideNotificationModel(NotificationModel model) {
        return model;
    }
}
