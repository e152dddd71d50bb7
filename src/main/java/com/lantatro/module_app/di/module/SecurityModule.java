/*
 * Dagger module that binds the security screen's contract. The constructor fixes the view, and the
 * model interface is mapped to the concrete SecurityModel that Dagger supplies.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.mvp.contract.SecurityContract;
import com.lantatro.module_app.mvp.model.SecurityModel;

import dagger.Provides;

@dagger.Module
public class SecurityModule {
    private SecurityContract.View view;

    public SecurityModule(SecurityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SecurityContract.View provideSecurityView() {
        return view;
    }

    @ActivityScope
    @Provides
    SecurityContract.Model provideSecurityModel(SecurityModel model) {
        // Returns the same object typed as the interface, so dependents never see SecurityModel
        // directly.
        return model;
    }
}
