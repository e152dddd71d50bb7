// Small working replacement of RxErrorHandler, written from this project's callers.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/** The app's one place that handles the errors of its Rx requests. */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
