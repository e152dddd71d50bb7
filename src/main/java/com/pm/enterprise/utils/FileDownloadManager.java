/*
 * Wraps the system DownloadManager in a process-wide singleton bound to the application context.
 * startDownload rewrites the URL through CommonUtils.serverUrl, enqueues a request saved under the
 * app's external files directory and returns its id. The status and reason getters query that id
 * and read one integer column, returning -1 when no row is found or the query fails.
 */
package com.pm.enterprise.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * 系统下载管理器的封装：下载到应用外部文件目录，查询下载状态与原因
 */
public class FileDownloadManager {

    /**
     * Created on the first getInstance call, after which the context argument of later calls is
     * ignored.
     */
    private static FileDownloadManager instance;
    private final DownloadManager dm;
    private final Context context;

    private FileDownloadManager(Context context) {
        // Holding the application context means the singleton keeps no screen alive.
        this.context = context.getApplicationContext();
        dm = (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * synchronized keeps two threads from each creating an instance.
     */
    public static synchronized FileDownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new FileDownloadManager(context);
        }
        return instance;
    }

    public DownloadManager getDm() {
        return dm;
    }

    /**
     * 开始下载，文件存到 getExternalFilesDir(dirType)/fileName，返回下载 id
     */
    public long startDownload(String url, String desc, String title, String dirType, String fileName) {
        // Downloads follow the pm.server override like the app's other requests.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(CommonUtils.serverUrl(url)));
        request.setTitle(title);
        request.setDescription(desc);
        // The notification is visible while downloading and stays after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Files under getExternalFilesDir are deleted when the app is uninstalled.
        request.setDestinationInExternalFilesDir(context, dirType, fileName);
        return dm.enqueue(request);
    }

    /**
     * 下载状态（DownloadManager.STATUS_*），查不到时为 -1
     */
    public int getDownloadStatus(long downloadId) {
        return queryInt(downloadId, DownloadManager.COLUMN_STATUS);
    }

    /**
     * 暂停或失败的原因（DownloadManager.PAUSED_* / ERROR_*），查不到时为 -1
     */
    public int getDownloadReason(long downloadId) {
        return queryInt(downloadId, DownloadManager.COLUMN_REASON);
    }

    private int queryInt(long downloadId, String column) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        try (Cursor cursor = dm.query(query)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndexOrThrow(column));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // -1 is not one of the STATUS_ values, so callers can tell a missing download from a real
        // status.
        return -1;
    }
}
