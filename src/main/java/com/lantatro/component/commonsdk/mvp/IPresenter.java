package com.lantatro.component.commonsdk.mvp;

/**
 * Presenter of a screen. The activity or fragment that holds it calls onDestroy when it is
 * destroyed.
 */
public interface IPresenter {

    void onDestroy();
}
