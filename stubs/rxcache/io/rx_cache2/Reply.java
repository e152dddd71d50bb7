// Small working replacement of RxCache (annotations and types), written from this project's callers.
package io.rx_cache2;

/** Return type of a cache provider method: the data it answered with. */
public final class Reply<T> {

    private final T data;

    public Reply(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
