/*
 * Dagger module that supplies a list view, passed in at construction, and binds ListLeftModel to
 * its contract model, both fragment-scoped rather than activity-scoped.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.module_app.mvp.contract.ListLeftContract;
import com.lantatro.module_app.mvp.model.ListLeftModel;

import dagger.Provides;

@dagger.Module
public class ListLeftModule {
    private ListLeftContract.View view;

    /**
     * 构建ListLeftModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ListLeftModule(ListLeftContract.View view) {
        // Returned by provideListLeftView; null makes the view factory throw.
        this.view = view;
    }

    @FragmentScope
    @Provides
    ListLeftContract.View provideListLeftView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    ListLeftContract.Model provideListLeftModel(ListLeftModel model) {
        // Returns the model Dagger built, typed as the contract interface.
        return model;
    }
}
