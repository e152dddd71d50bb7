// Small working replacement of RxCache (annotations and types), written from this project's callers.
package io.rx_cache2;

/** Parameter type of a cache provider method: whether its cached data is dropped first. */
public class EvictProvider {

    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    @Override
    public String toString() {
        return "EvictProvider{evict=" + evict + "}";
    }
}
