package com.lantatro.component.commonsdk.mvp;

/**
 * Model layer of a screen: it fetches the data; the presenter releases it with onDestroy.
 */
public interface IModel {

    void onDestroy();
}
