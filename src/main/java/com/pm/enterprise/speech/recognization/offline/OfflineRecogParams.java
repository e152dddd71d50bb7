package com.pm.enterprise.speech.recognization.offline;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters of the offline engine: it recognises the phrases of the grammar file in the app's
 * assets.
 */
public class OfflineRecogParams {

    public static Map<String, Object> fetchOfflineParams() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("decoder", 2);
        map.put("grammar", "assets:///baidu_speech_grammar.bsg");
        return map;
    }
}
