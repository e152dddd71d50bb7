/*
 * Dagger module that binds the tracing screen's contract. The constructor fixes the view, and the
 * model interface is bound to the concrete TracingModel supplied by Dagger.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.mvp.contract.TracingContract;
import com.lantatro.module_app.mvp.model.TracingModel;

import dagger.Provides;

@dagger.Module
public class TracingModule {
    private TracingContract.View view;

    public TracingModule(TracingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TracingContract.View provideTracingView() {
        return view;
    }

    @ActivityScope
    @Provides
    TracingContract.Model provideTracingModel(TracingModel model) {
        // Only an upcast, so dependents see the interface type.
        return model;
    }
}
