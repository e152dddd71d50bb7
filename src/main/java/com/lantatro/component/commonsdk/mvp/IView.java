package com.lantatro.component.commonsdk.mvp;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * What a presenter may ask of its screen besides the screen's own contract methods.
 * BaseActivity and BaseFragment implement it.
 */
public interface IView {

    /**
     * Called when a request starts; a screen with a progress view overrides it.
     */
    default void showLoading() {
    }

    /**
     * Called when a request ends, whatever its result.
     */
    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    void launchActivity(@NonNull Intent intent);
}
