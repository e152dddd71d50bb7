package com.lantatro.component.commonsdk.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lantatro.component.commonsdk.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Ties a request to its screen: when the activity or fragment (the view) is destroyed, the
 * request is disposed and its answer is no longer handed to the view.
 */
public class RxLifecycleUtils {

    /**
     * The view must be a LifecycleOwner (an activity or fragment); compose on the main thread.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        return upstream -> upstream.takeUntil(Observable.<Lifecycle.Event>create(emitter -> {
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        }));
    }
}
