package com.lantatro.component.commonsdk.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Drafts kept on the device (an order filled in offline, a chosen path, ...): one text file per
 * record in the app's files folder, named by the record's id (the user id plus the order id) and
 * the kind of draft (e.g. "checksubmit.txt"). Both app packages read and write the same files.
 */
public class FileUtils {

    private static File file(Context context, String id, String path) {
        return new File(context.getFilesDir(), id + path);
    }

    public static boolean fileIsExists(Context context, String id, String path) {
        return file(context, id, path).exists();
    }

    public static void fileDestory(Context context, String id, String path) {
        file(context, id, path).delete();
    }

    /**
     * Writes the text, replacing an earlier draft; false when it could not be written.
     */
    public static boolean writeFileText(Context context, String text, String id, String path) {
        try (FileOutputStream out = new FileOutputStream(file(context, id, path))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The draft's text, or "" when there is none.
     */
    public static String getFileText(Context context, String id, String path) {
        File file = file(context, id, path);
        if (!file.exists()) {
            return "";
        }
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
