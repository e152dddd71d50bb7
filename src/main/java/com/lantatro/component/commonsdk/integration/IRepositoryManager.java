package com.lantatro.component.commonsdk.integration;

import androidx.annotation.NonNull;

/**
 * Hands out the Retrofit services that the models call.
 */
public interface IRepositoryManager {

    /**
     * One instance per service interface, created on first use.
     */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
