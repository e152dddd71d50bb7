// Plain stand-in for the Baidu speech SDK: there is no microphone or speech service here. What the
// user says is the text given to setSpokenText; a recording that ends recognises that text.
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.speech.asr.SpeechConstant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class EventManagerFactory {

    private static String spokenText;

    /** What the user says into the next recording (null: nothing is heard). */
    public static void setSpokenText(String text) {
        spokenText = text;
    }

    /**
     * Context and name are ignored here and each call gives a new Recogniser, unlike the Baidu
     * SDK, where the name picks the manager and speech comes from the microphone.
     */
    public static EventManager create(Context context, String name) {
        return new Recogniser();
    }

    private static class Recogniser implements EventManager {
        private final List<EventListener> listeners = new ArrayList<>();
        private final Handler handler = new Handler(Looper.getMainLooper());
        private boolean recording;

        @Override
        public void registerListener(EventListener listener) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(EventListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            // Params and data are ignored, and other commands such as the keyword-engine ones do
            // nothing here, unlike the SDK; every event is posted to the main looper.
            if (SpeechConstant.ASR_START.equals(name)) {
                recording = true;
                post(SpeechConstant.CALLBACK_EVENT_ASR_READY, "{}");
                post(SpeechConstant.CALLBACK_EVENT_ASR_BEGIN, "{}");
            } else if (SpeechConstant.ASR_STOP.equals(name) && recording) {
                recording = false;
                post(SpeechConstant.CALLBACK_EVENT_ASR_END, "{}");
                String text = spokenText;
                spokenText = null;
                try {
                    if (text == null || text.length() == 0) {
                        post(SpeechConstant.CALLBACK_EVENT_ASR_FINISH,
                                new JSONObject().put("error", 7).put("desc", "No recognition result match").toString());
                    } else {
                        post(SpeechConstant.CALLBACK_EVENT_ASR_PARTIAL, new JSONObject()
                                .put("result_type", "final_result").put("best_result", text)
                                .put("results_recognition", new JSONArray().put(text)).toString());
                        post(SpeechConstant.CALLBACK_EVENT_ASR_FINISH, new JSONObject().put("error", 0).toString());
                    }
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                post(SpeechConstant.CALLBACK_EVENT_ASR_EXIT, "{}");
            } else if (SpeechConstant.ASR_CANCEL.equals(name) && recording) {
                recording = false;
                post(SpeechConstant.CALLBACK_EVENT_ASR_EXIT, "{}");
            }
        }

        private void post(final String event, final String params) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (EventListener listener : new ArrayList<>(listeners)) {
                        listener.onEvent(event, params, null, 0, 0);
                    }
                }
            });
        }
    }
}
