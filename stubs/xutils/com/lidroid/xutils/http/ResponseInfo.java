// Small working replacement of xUtils, written from this project's callers.
package com.lidroid.xutils.http;

/** The answer of a finished request: for a download, the written file. */
public class ResponseInfo<T> {

    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
