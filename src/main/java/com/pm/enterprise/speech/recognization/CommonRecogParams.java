package com.pm.enterprise.speech.recognization;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The recognition parameters that the user may set in the default SharedPreferences: each known
 * key that is set goes into the map with its type (text, whole number or yes/no), under the same
 * name. Subclasses add their own keys and defaults.
 */
public class CommonRecogParams {

    protected Activity context;
    protected List<String> stringParams = new ArrayList<String>();
    protected List<String> intParams = new ArrayList<String>();
    protected List<String> boolParams = new ArrayList<String>();

    public CommonRecogParams(Activity context) {
        this.context = context;
        stringParams.add("infile");
        stringParams.add("outfile");
        intParams.add("vad.endpoint-timeout");
        boolParams.add("accept-audio-volume");
        boolParams.add("accept-audio-data");
    }

    public Map<String, Object> fetch(SharedPreferences sp) {
        Map<String, Object> map = new HashMap<String, Object>();
        for (String key : stringParams) {
            if (sp.contains(key)) {
                String value = sp.getString(key, "");
                if (value != null && value.length() > 0) {
                    map.put(key, value);
                }
            }
        }
        for (String key : intParams) {
            if (sp.contains(key)) {
                // Number settings are kept as text by preference screens.
                String value = String.valueOf(sp.getAll().get(key));
                try {
                    map.put(key, Integer.parseInt(value.trim()));
                } catch (NumberFormatException e) {
                    // an unreadable number is left out, so the engine keeps its default
                }
            }
        }
        for (String key : boolParams) {
            if (sp.contains(key) && sp.getAll().get(key) instanceof Boolean) {
                map.put(key, sp.getBoolean(key, false));
            }
        }
        return map;
    }
}
