/*
 * Dagger module that binds the sign-in query screen's contract pair. The view comes from the
 * constructor, and the model interface maps to the concrete SignInQueryModel that Dagger supplies.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.mvp.contract.SignInQueryContract;
import com.lantatro.module_app.mvp.model.SignInQueryModel;

import dagger.Provides;

@dagger.Module
public class SignInQueryModule {
    private SignInQueryContract.View view;

    public SignInQueryModule(SignInQueryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SignInQueryContract.View provideSignInQueryView() {
        return view;
    }

    @ActivityScope
    @Provides
    SignInQueryContract.Model provideSignInQueryModel(SignInQueryModel model) {
        // The model is upcast so that consumers depend on the contract and never on the concrete
        // class.
        return model;
    }
}
