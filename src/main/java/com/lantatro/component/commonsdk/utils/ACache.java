package com.lantatro.component.commonsdk.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A small object cache on disk: each cache is a folder in the app's cache folder, each entry a
 * serialized object in a file of its own.
 */
public class ACache {

    private static final String DEFAULT_CACHE_NAME = "ACache";

    private final File mCacheDir;

    private ACache(File cacheDir) {
        this.mCacheDir = cacheDir;
    }

    public static ACache get(Context context) {
        return get(context, DEFAULT_CACHE_NAME);
    }

    public static ACache get(Context context, String cacheName) {
        File dir = new File(context.getCacheDir(), cacheName);
        dir.mkdirs();
        return new ACache(dir);
    }

    private File file(String key) {
        return new File(mCacheDir, String.valueOf(key.hashCode()));
    }

    public void put(String key, Serializable value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            file(key).delete();
        }
    }

    /**
     * The stored object, or null when there is none or it can't be read.
     */
    public Object getAsObject(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public boolean remove(String key) {
        return file(key).delete();
    }
}
