// Small working replacement of RxCache (annotations and types), written from this project's callers.
package io.rx_cache2;

/** Parameter type of a cache provider method: the key that tells its cached records apart. */
public class DynamicKey {

    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    @Override
    public String toString() {
        return String.valueOf(dynamicKey);
    }
}
