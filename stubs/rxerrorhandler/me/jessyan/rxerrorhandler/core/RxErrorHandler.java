// Small working replacement of RxErrorHandler, written from this project's callers.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;
import android.util.Log;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Hands every error that reaches an ErrorHandleSubscriber to the app's ResponseErrorListener.
 * Built once for the app: {@code RxErrorHandler.builder().with(context).responseErrorListener(l).build()}.
 */
public final class RxErrorHandler {

    private final Context context;
    private final ResponseErrorListener listener;

    private RxErrorHandler(Builder builder) {
        context = builder.context;
        listener = builder.listener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void handleError(Throwable t) {
        // With no listener set, this stub only logs the error, whereas the library's build()
        // throws when no ResponseErrorListener was given.
        if (listener != null) {
            listener.handleResponseError(context, t);
        } else {
            Log.e("RxErrorHandler", "unhandled error", t);
        }
    }

    public static final class Builder {
        private Context context;
        private ResponseErrorListener listener;

        private Builder() {
        }

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.listener = listener;
            return this;
        }

        public RxErrorHandler build() {
            if (context == null) {
                throw new IllegalStateException("context is required");
            }
            return new RxErrorHandler(this);
        }
    }
}
