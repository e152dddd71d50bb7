package com.pm.enterprise.speech.recognization;

/**
 * The states of a recognition and the Handler message codes that MessageStatusRecogListener and
 * Logger send. The codes differ from the screens' own codes (1 = exit).
 */
public interface IStatus {

    /** No recognition is running (also the state after it ends). */
    int STATUS_NONE = 2;
    /** The engine is listening and waits for speech. */
    int STATUS_READY = 3;
    /** Speech was heard. */
    int STATUS_SPEAKING = 4;
    /** Speech ended and is being recognised. */
    int STATUS_RECOGNITION = 5;
    /** The recognition ended, with a result or an error. */
    int STATUS_FINISHED = 6;
    /** start() was called and the engine is not yet listening. */
    int STATUS_WAITING_READY = 8001;

    /** A partial result; obj is the text so far. */
    int WHAT_MESSAGE_PARTIAL = 22222222;
    /** The final result; obj is the recognised text. */
    int WHAT_MESSAGE_FINAL = 33333333;
    /** A state change or log line; arg1 is the state, obj the text. */
    int WHAT_MESSAGE_STATUS = 9001;
}
