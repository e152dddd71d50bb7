package com.pm.enterprise.speech.recognization.online;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * Audio from a file instead of the microphone: when the recognition parameters carry the
 * "infile" setting, the recording is read from that file of the app's assets. The screens set
 * the context before speech starts.
 */
public class InFileStream {

    private static Context context;

    public static void setContext(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    /** Opens the named asset of the app as 16 kHz PCM audio. */
    public static InputStream create16kStream(String assetName) throws IOException {
        if (context == null) {
            throw new IOException("InFileStream has no context");
        }
        return context.getAssets().open(assetName);
    }
}
