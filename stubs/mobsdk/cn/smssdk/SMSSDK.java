// Plain stand-in for SMSSDK: no SMS is sent; the code check answers as the service would, from input.
// The code it "sends" is logged and readable through sentCode; submitVerificationCode checks the code against it.
package cn.smssdk;

import android.util.Log;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SMSSDK {
    private static final String TAG = "SMSSDK";

    public static final int RESULT_ERROR = 0;
    public static final int RESULT_COMPLETE = -1;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

    private static final List<EventHandler> handlers = new ArrayList<>();
    private static final Map<String, String> sentCodes = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    public static void registerEventHandler(EventHandler handler) {
        synchronized (handlers) {
            if (!handlers.contains(handler)) {
                handlers.add(handler);
            }
        }
    }

    public static void unregisterEventHandler(EventHandler handler) {
        synchronized (handlers) {
            handlers.remove(handler);
        }
    }

    /**
     * "Sends" a new four-digit code to the phone: the code is kept and logged, and the handlers
     * hear EVENT_GET_VERIFICATION_CODE / RESULT_COMPLETE.
     */
    public static void getVerificationCode(String country, String phone) {
        String code = String.format(Locale.US, "%04d", random.nextInt(10000));
        synchronized (sentCodes) {
            sentCodes.put(key(country, phone), code);
        }
        Log.i(TAG, "verification code for +" + country + " " + phone + ": " + code);
        answer(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, true);
    }

    /**
     * Completes only when the code equals the last code sent to that phone; otherwise the handlers
     * get RESULT_ERROR with a Throwable whose message is the service's JSON error.
     */
    public static void submitVerificationCode(String country, String phone, String code) {
        String sent;
        synchronized (sentCodes) {
            sent = sentCodes.get(key(country, phone));
        }
        if (sent != null && sent.equals(code)) {
            answer(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, true);
        } else {
            answer(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR,
                    new Throwable("{\"status\":468,\"detail\":\"验证码错误\"}"));
        }
    }

    /**
     * The last code "sent" to the phone, or null when none was asked for.
     */
    public static String sentCode(String country, String phone) {
        synchronized (sentCodes) {
            return sentCodes.get(key(country, phone));
        }
    }

    private static String key(String country, String phone) {
        return country + "-" + phone;
    }

    // The SDK answers on a worker thread; the callers hand the answer to their own handlers.
    private static void answer(final int event, final int result, final Object data) {
        final List<EventHandler> targets;
        synchronized (handlers) {
            targets = new ArrayList<>(handlers);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (EventHandler handler : targets) {
                    handler.afterEvent(event, result, data);
                }
            }
        }, "SMSSDK").start();
    }
}
