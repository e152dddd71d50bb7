// Small working replacement of xUtils, written from this project's callers.
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

/** Told on the main thread how a request goes: its progress, then success or failure. */
public abstract class RequestCallBack<T> {

    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    public abstract void onFailure(HttpException error, String msg);

    /** Bytes done so far; total is -1 when the server does not say the length. */
    public void onLoading(long total, long current, boolean isUploading) {
    }
}
