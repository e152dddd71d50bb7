package com.pm.enterprise.speech.recognization.online;

import android.app.Activity;
import android.content.SharedPreferences;

import com.pm.enterprise.speech.recognization.CommonRecogParams;

import java.util.Map;

/**
 * Parameters of an online recognition: the common settings plus the language model ("pid",
 * Mandarin by default) and the silence that ends speech.
 */
public class OnlineRecogParams extends CommonRecogParams {

    /** Mandarin with punctuation. */
    private static final int DEFAULT_PID = 1537;

    public OnlineRecogParams(Activity context) {
        super(context);
        intParams.add("pid");
        stringParams.add("vad");
    }

    @Override
    public Map<String, Object> fetch(SharedPreferences sp) {
        Map<String, Object> map = super.fetch(sp);
        if (!map.containsKey("pid")) {
            map.put("pid", DEFAULT_PID);
        }
        return map;
    }
}
