// Small working replacement of xUtils, written from this project's callers.
package com.lidroid.xutils.exception;

/** A failed request: an error status from the server, or an I/O failure. */
public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
