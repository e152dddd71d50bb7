package com.lantatro.component.commonsdk.mvp;

import com.lantatro.component.commonsdk.integration.IRepositoryManager;

/**
 * Models get their Retrofit services from the repository manager.
 */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
