/*
 * The speech SDK's events arrive in one callback, and dispatch turns each one, by name, into a
 * call on MessageStatusRecogListener, parsing JSON params for results and for finish. start tells
 * the listener first, then sends ASR_START with the params as JSON. release cancels any running
 * session, unloads the offline engine if it was loaded, and drops the asr reference, so this
 * object cannot be started again afterwards.
 */
package com.pm.enterprise.speech.control;

import android.content.Context;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.baidu.speech.asr.SpeechConstant;
import com.pm.enterprise.speech.recognization.MessageStatusRecogListener;
import com.pm.enterprise.speech.util.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

/**
 * The app's recogniser over the speech SDK's "asr" EventManager: start, stop (recognise what was
 * said), cancel (drop it) and release, with the SDK's events handed to the listener. A screen
 * makes one on resume and releases it on pause; release may run more than once.
 */
public class MyRecognizer {

    private static final String TAG = "MyRecognizer";

    /**
     * Null after release. Every public method checks it, which turns calls after release into
     * no-ops; only start logs an error.
     */
    private EventManager asr;
    private EventListener eventListener;
    private final MessageStatusRecogListener listener;
    /**
     * Records that release owes an unload. It is set as soon as the load is sent, not when the SDK
     * confirms it.
     */
    private boolean isOfflineEngineLoaded = false;

    public MyRecognizer(Context context, MessageStatusRecogListener recogListener) {
        this.listener = recogListener;
        asr = EventManagerFactory.create(context, "asr");
        // Kept in a field because release must pass this same instance to unregisterListener.
        eventListener = new EventListener() {
            @Override
            public void onEvent(String name, String params, byte[] data, int offset, int length) {
                dispatch(name, params);
            }
        };
        asr.registerListener(eventListener);
    }

    /** Loads the offline grammar engine with the given parameters. */
    public void loadOfflineEngine(Map<String, Object> params) {
        if (asr == null) {
            return;
        }
        String json = new JSONObject(params).toString();
        Logger.info(TAG, "loadOfflineEngine params: " + json);
        asr.send(SpeechConstant.ASR_KWS_LOAD_ENGINE, json, null, 0, 0);
        isOfflineEngineLoaded = true;
    }

    public void start(Map<String, Object> params) {
        if (asr == null) {
            Logger.error(TAG, "start after release");
            return;
        }
        String json = new JSONObject(params).toString();
        Logger.info(TAG, "asr params(反馈请带上此行日志): " + json);
        // The listener hears of the start before the command is sent, so the screen gets the
        // waiting state before any event the SDK sends back.
        if (listener != null) {
            listener.onAsrStart();
        }
        asr.send(SpeechConstant.ASR_START, json, null, 0, 0);
    }

    /** Ends the recording; what was said is recognised and reported. */
    public void stop() {
        if (asr != null) {
            asr.send(SpeechConstant.ASR_STOP, "{}", null, 0, 0);
        }
    }

    /** Ends the recording without a result. */
    public void cancel() {
        if (asr != null) {
            asr.send(SpeechConstant.ASR_CANCEL, "{}", null, 0, 0);
        }
    }

    public void release() {
        if (asr == null) {
            return;
        }
        // Cancel first so a running session ends without delivering a result after release.
        cancel();
        if (isOfflineEngineLoaded) {
            asr.send(SpeechConstant.ASR_KWS_UNLOAD_ENGINE, null, null, 0, 0);
            isOfflineEngineLoaded = false;
        }
        // Once unregistered, later SDK events no longer reach dispatch.
        asr.unregisterListener(eventListener);
        asr = null;
    }

    private void dispatch(String name, String params) {
        // With no listener, every event is dropped.
        if (listener == null || name == null) {
            return;
        }
        if (SpeechConstant.CALLBACK_EVENT_ASR_READY.equals(name)) {
            listener.onAsrReady();
        } else if (SpeechConstant.CALLBACK_EVENT_ASR_BEGIN.equals(name)) {
            listener.onAsrBegin();
        } else if (SpeechConstant.CALLBACK_EVENT_ASR_END.equals(name)) {
            listener.onAsrEnd();
        } else if (SpeechConstant.CALLBACK_EVENT_ASR_PARTIAL.equals(name)) {
            JSONObject json = parse(params);
            String[] results = results(json);
            // Partial events carry result_type. For example,
            // {"result_type":"final_result","results_recognition":["你好"]} goes to onAsrFinalResult
            // with ["你好"]; any other type goes to onAsrPartialResult.
            if ("final_result".equals(json.optString("result_type"))) {
                listener.onAsrFinalResult(results);
            } else {
                listener.onAsrPartialResult(results);
            }
        } else if (SpeechConstant.CALLBACK_EVENT_ASR_FINISH.equals(name)) {
            JSONObject json = parse(params);
            // A missing error key reads as 0 and counts as success. For example,
            // {"error":3,"desc":"x"} calls onAsrFinishError(3, "x").
            int error = json.optInt("error", 0);
            if (error != 0) {
                listener.onAsrFinishError(error, json.optString("desc"));
            } else {
                listener.onAsrFinish();
            }
        } else if (SpeechConstant.CALLBACK_EVENT_ASR_EXIT.equals(name)) {
            listener.onAsrExit();
        }
    }

    /**
     * Never returns null: empty, null or malformed params all give an empty object, so callers can
     * use the opt methods without checks.
     */
    private static JSONObject parse(String params) {
        if (params == null || params.length() == 0) {
            return new JSONObject();
        }
        try {
            return new JSONObject(params);
        } catch (Exception e) {
            Logger.error(TAG, "bad event params: " + params);
            return new JSONObject();
        }
    }

    /**
     * Prefers the results_recognition array. Without it, best_result is returned as a single item,
     * or else an empty array, which the listener's results.length > 0 checks then ignore.
     */
    private static String[] results(JSONObject json) {
        JSONArray array = json.optJSONArray("results_recognition");
        if (array == null) {
            String best = json.optString("best_result", null);
            return best == null ? new String[0] : new String[]{best};
        }
        String[] results = new String[array.length()];
        for (int i = 0; i < array.length(); i++) {
            // Order follows the array, so results[0], the text the listener forwards, is its first
            // entry.
            results[i] = array.optString(i);
        }
        return results;
    }
}
