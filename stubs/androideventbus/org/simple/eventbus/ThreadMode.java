// Small working replacement of AndroidEventBus, written from this project's callers.
package org.simple.eventbus;

/** The thread a subscriber method runs on. */
public enum ThreadMode {
    /** The main thread. */
    MAIN,
    /** The thread that posted the event. */
    POST,
    /** A background thread. */
    ASYNC
}
