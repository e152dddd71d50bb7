package com.pm.enterprise.activity;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.AttachFileAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.InboxListResponse;
import com.pm.enterprise.response.OutboxListResponse;
import com.pm.enterprise.utils.AndroidFileUtil;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.FileDownloadManager;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.MyListView;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.model.entity.AttachFileBean;
import com.lantatro.module_app.mvp.model.entity.InternalMailBean;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * 邮件详情
 */

public class EmailDetailActivity extends PropertyBaseActivity{


    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.top_view_share)
    ImageView topViewShare;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_name)
    TextView tvName; //发件人或收件人
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.lv_file)
    MyListView lvFile;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    /**
     * Set by the onEvent handlers; while it is null, initData leaves the inbox fields as they are
     * in the layout.
     */
    private InboxListResponse.EmailBean emailBean;
    private AttachFileAdapter fileAdapter;
    private static final String TAG = "EmailDetailActivity";
    private static final String KEY_DOWNLOAD_ID = "downloadId";
    /**
     * Step log for the latest download attempt. download replaces it with a new list, so entries
     * from earlier attempts are dropped.
     */
    private ArrayList<String> logList = new ArrayList<>();
    private Intent intent;
    private OutboxListResponse.OutboxBean outboxBean;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_email_detail);
        ButterKnife.bind(this);
        // Sticky registration hands over an already posted mail event right away, so the bean
        // fields are filled before initData reads them; onDestroy unregisters.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void initData() {
        topViewText.setText("邮件详情");
        Intent intent = getIntent();
        // Any value other than "inbox", including a missing extra, takes the outbox branch.
        String type = intent.getStringExtra("type");
        ArrayList<AttachFileBean> list = new ArrayList<>();
        if ("inbox".equals(type)) {//收件箱
            if (emailBean != null) {
                tvNameTitle.setText("发件人：");
                tvSubject.setText(emailBean.getMsg_subject());
                tvName.setText(emailBean.getMsg_from());
                tvDate.setText(emailBean.getMsg_time());
                tvContent.setText(emailBean.getMsg_detail());
                list = emailBean.getMsg_path();
                setFileList(list);
            }
        } else {//发件箱
            if (outboxBean != null) {
                tvNameTitle.setText("收件人：");
                tvSubject.setText(outboxBean.getMsg_subject());
                tvName.setText(outboxBean.getInb_owner());
                tvDate.setText(outboxBean.getMsg_time());
                tvContent.setText(outboxBean.getMsg_detail());
                list = outboxBean.getMsg_path();
                setFileList(list);
            }
        }
    }

    /**
     * Hides the attachment list when list is null or empty. Otherwise it binds the list and sends
     * the adapter's download and open callbacks to this screen.
     */
    private void setFileList(ArrayList<AttachFileBean> list) {
        if (list != null && list.size() != 0) {
            fileAdapter = new AttachFileAdapter(this, list);
            lvFile.setAdapter(fileAdapter);
            lvFile.setVisibility(View.VISIBLE);
            fileAdapter.setOnAttachDownloadListener(new AttachFileAdapter.OnAttachDownloadListener() {
                @Override
                public void onDownload(AttachFileBean fileBean, int position) {
                    download(fileBean, position);
                }

                @Override
                public void openFile(AttachFileBean fileBean, int positon) {
                    try {
                        String name = fileBean.getName();
                        File attachmentFile = getAttachmentFile(name);
                        if (attachmentFile == null) {
                            ECToastUtils.showCommonToast("无应用程序可打开此文件");
                            return;
                        }
                        String path = attachmentFile.getPath();
                        ALog.i("path: " + path);
                        AndroidFileUtil.openFile(EmailDetailActivity.this, path);
                    } catch (Exception e) {
                        ECToastUtils.showCommonToast("无应用程序可打开此文件");
                        e.printStackTrace();
                    }
                }
            });
        } else {
            lvFile.setVisibility(View.GONE);
        }
    }

    /**
     * Acts on the tracked download, not on the attachment that was tapped. With a tracked id it
     * branches on that id's status; with none it checks whether this file is already on disk.
     */
    private void download(AttachFileBean fileBean, int position) {
        logList = new ArrayList<>();
        // -1 is the no-download marker, written after each finished, failed or cleared download.
        long downloadId = SpUtils.getLong(KEY_DOWNLOAD_ID, -1L);
        ALog.i("downloadId: " + downloadId);
        logList.add(getLogTitle() + "downloadId: " + downloadId);
        if (downloadId != -1L) {
            FileDownloadManager downloadUtils = FileDownloadManager.getInstance(this);
            int status = downloadUtils.getDownloadStatus(downloadId);
            int reason = downloadUtils.getDownloadReason(downloadId);
            logList.add(getLogTitle() + "down status：" + status);
            logList.add(getLogTitle() + "down reason：" + reason);
            switch (status) {
                // A paused download stays tracked and nothing new starts. Only the Wi-Fi-only case
                // tells the user why.
                case DownloadManager.STATUS_PAUSED:
                    logList.add(getLogTitle() + "down：STATUS_PAUSED");
                    switch (reason) {
                        case DownloadManager.PAUSED_QUEUED_FOR_WIFI: //等待wifi链接
                            logList.add(getLogTitle() + "down：PAUSED_QUEUED_FOR_WIFI"); //等待 WiFi 下载
                            DialogHelper.getMessageDialog(this, "提示", "移动网络下载受限，请到下载管理器中进行设置", null).show();
                            break;
                        case DownloadManager.PAUSED_WAITING_FOR_NETWORK://网络链接中断
                            logList.add(getLogTitle() + "down：PAUSED_WAITING_FOR_NETWORK");//等待网络
                            break;
                        case DownloadManager.PAUSED_WAITING_TO_RETRY://网络链接失败
                            logList.add(getLogTitle() + "down：PAUSED_WAITING_TO_RETRY");//重新尝试
                            break;
                        case DownloadManager.PAUSED_UNKNOWN: //未知原因
                            logList.add(getLogTitle() + "down：PAUSED_UNKNOWN");
                            break;
                        default:
                            break;
                    }
                    break;
                case DownloadManager.STATUS_SUCCESSFUL: //成功
                    logList.add(getLogTitle() + "down：下载完成");
                    downloadUtils.getDm().remove(downloadId);
                    SpUtils.putLong(KEY_DOWNLOAD_ID, -1L);
                    logList.add(getLogTitle() + "KEY_DOWNLOAD_ID重置为-1");
                    toDownload(fileBean);
                    break;
                // Running and pending keep the tracked id, so repeated taps only show a toast
                // until the completion receiver clears it.
                case DownloadManager.STATUS_RUNNING:
                    logList.add(getLogTitle() + "down：STATUS_RUNNING");
                    ECToastUtils.showCommonToast("文件已经在下载了");
                    break;
                case DownloadManager.STATUS_FAILED:
                    logList.add(getLogTitle() + "down：STATUS_FAILED");
                    downloadUtils.getDm().remove(downloadId);
                    SpUtils.putLong(KEY_DOWNLOAD_ID, -1L);
                    logList.add(getLogTitle() + "KEY_DOWNLOAD_ID重置为-1");
                    toDownload(fileBean);
                    break;
                case DownloadManager.STATUS_PENDING:
                    ECToastUtils.showCommonToast("文件正在等待下载");
                    logList.add(getLogTitle() + "down：STATUS_PENDING");
                    break;
                // Any other status is handled like a failure: the entry is removed and untracked,
                // and the download is restarted.
                default:
                    logList.add(getLogTitle() + "down：STATUS_FAILED");
                    downloadUtils.getDm().remove(downloadId);
                    SpUtils.putLong(KEY_DOWNLOAD_ID, -1L);
                    logList.add(getLogTitle() + "KEY_DOWNLOAD_ID重置为-1");
                    toDownload(fileBean);
                    break;
            }
        } else {
            // With nothing tracked, an existing local copy needs confirmation before it is
            // replaced.
            String name = fileBean.getName();
            File attachmentFile = getAttachmentFile(name);
            if (attachmentFile == null || !attachmentFile.exists()) {
                toDownload(fileBean);
            } else {
                toAlertExist(fileBean);
            }
        }
    }

    /**
     * Resolves a name inside the app's external downloads folder and returns it only when its
     * canonical path lies below that folder. For example, "a.pdf" gives <base>/a.pdf, while
     * "../a.pdf" resolves to the folder's parent and gives null. A null name or an IOException
     * also gives null. The file need not exist.
     */
    private File getAttachmentFile(String name) {
        if (name == null) {
            return null;
        }
        File baseDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(baseDir, name);
        try {
            // getExternalFilesDir returns null when external storage is unavailable. The check
            // then compares against the canonical path of the working directory.
            String basePath = (baseDir != null ? baseDir : new File("")).getCanonicalPath();
            // Appending the separator stops a sibling path such as <base>x/file from passing the
            // prefix test.
            if (file.getCanonicalPath().startsWith(basePath + File.separator)) {
                return file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void toAlertExist(AttachFileBean fileBean) {
        DialogInterface.OnClickListener cancel = null;
        DialogInterface.OnClickListener confirm = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                toDownload(fileBean);
            }
        };
        Dialog dialog = DialogHelper.getConfirmDialog(this, mResources.getString(R.string.app_tip), "文件已经存在，是否继续下载？", confirm, cancel).create();
        dialog.show();
    }

    /**
     * Starts a fresh download of the attachment, replacing any earlier copy, stores its id as the
     * tracked one and listens for completion. When the system download service is disabled, it
     * opens that service's settings page instead.
     */
    private void toDownload(AttachFileBean fileBean) {
        if (canDownloadState()) {
            String name = fileBean.getName();
            File attachmentFile = getAttachmentFile(name);
            // A name that cannot be placed inside the downloads folder is refused before anything
            // is deleted or requested.
            if (attachmentFile == null) {
                logList.add(getLogTitle() + "下载失败，请稍后再试");
                ECToastUtils.showCommonToast("下载失败，请稍后再试");
                return;
            }
            if (attachmentFile.exists()) {
                attachmentFile.delete();
            }
            FileDownloadManager downloadUtils = FileDownloadManager.getInstance(this);
            String title = "开始下载...";
            String desc = name;
            String path = fileBean.getPath();
            String path_ = Environment.DIRECTORY_DOWNLOADS;
            String fileName = name;
            long downloadId = downloadUtils.startDownload(path, desc, title, path_, fileName);
            // Stored before the receiver is registered, because onReceive compares the broadcast
            // id with this value.
            SpUtils.putLong(KEY_DOWNLOAD_ID, downloadId);
            logList.add(getLogTitle() + "apk start download " + downloadId);
            // This registration is paired with the unregister in onReceive, or in onDestroy if the
            // screen closes first.
            registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            receiverRegistered = true;
        } else {
            logList.add(getLogTitle() + "down：下载服务不可用,请您启用");
            ECToastUtils.showCommonToast("下载服务不可用,请您启用");
            showDownloadSetting();
        }
    }

    /**
     * Tells onDestroy whether the receiver still needs unregistering, so it is unregistered at
     * most once.
     */
    private boolean receiverRegistered = false;

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as 0.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            long storedDownloadId = SpUtils.getLong(KEY_DOWNLOAD_ID, -1L);
            logList.add(getLogTitle() + "下载完的downloadId: " + downloadId);

            // Only the tracked download gets a toast and a list refresh. Whatever the id, the code
            // after this block clears the tracked id and unregisters, so a single broadcast ends
            // the listening.
            if (downloadId == storedDownloadId) {
                FileDownloadManager downloadUtils = FileDownloadManager.getInstance(context);
                int status = downloadUtils.getDownloadStatus(downloadId);
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    if (fileAdapter != null) {
                        // Redraws the rows so the adapter can show the new state of the file on
                        // disk.
                        fileAdapter.notifyDataSetChanged();
                    }
                    logList.add(getLogTitle() + "下载成功");
                    ECToastUtils.showCommonToast("下载成功");
                } else if (status == DownloadManager.STATUS_FAILED) {
                    logList.add(getLogTitle() + "下载失败，请稍后再试");
                    ECToastUtils.showCommonToast("下载失败，请稍后再试");
                }
            }
            SpUtils.putLong(KEY_DOWNLOAD_ID, -1L);
            logList.add(getLogTitle() + "KEY_DOWNLOAD_ID重置为-1");
            context.unregisterReceiver(this);
            receiverRegistered = false;

        }
    };


    /**
     * 下载管理器被禁用的时候要提供引导去打开
     */
    private void showDownloadSetting() {
        // Opens the app-details settings page of the system download provider package, but only if
        // some activity can show it.
        String packageName = "com.android.providers.downloads";
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + packageName));
        if (intentAvailable(intent)) {
            startActivity(intent);
        }
    }

    /**
     * True when at least one activity matches the intent under MATCH_DEFAULT_ONLY.
     */
    private boolean intentAvailable(Intent intent) {
        PackageManager packageManager = getPackageManager();
        List list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * 系统下载管理器是否可用
     */
    private boolean canDownloadState() {
        // DEFAULT and ENABLED count as usable; the three disabled states do not.
        // getApplicationEnabledSetting throws IllegalArgumentException for an unknown package,
        // which lands in the catch and reports the service as unusable.
        try {
            int state = getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
            if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED ||
                    state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER ||
                    state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    @OnClick({R.id.top_view_back, R.id.tv_manage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.tv_manage: //跳转日志查看
                if (logList != null) {
                    StringBuilder sb = new StringBuilder();
                    // Each entry ends with a newline: entries "a" and "b" give "a\nb\n".
                    for (String info : logList) {
                        sb.append(info);
                        sb.append("\n");
                    }
                    toResult(sb.toString());
                }
                break;
        }
    }

    private void toResult(String result) {
        intent = new Intent(EcmobileApp.application, CheckResultActivity.class);
        // The log text travels under the extra key "reponse".
        intent.putExtra("reponse", result);
        startActivityForResult(intent, 0);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }


    /**
     * 收件箱接收事件
     */
    public void onEvent(InboxListResponse.EmailBean bean) {
        this.emailBean = bean;
    }

    /**
     * 发件箱接收事件
     */
    public void onEvent(OutboxListResponse.OutboxBean bean) {
        this.outboxBean = bean;
    }

    /**
     * 模块内部邮件（InternalMailActivity）接收事件：同一封邮件按收件箱、发件箱的字段读出
     */
    public void onEvent(InternalMailBean bean) {
        // Converts the bean to JSON and back into both types, so fields with matching names land
        // in each. initData then shows whichever one the type extra selects.
        String json = GsonUtils.toJson(bean);
        this.emailBean = GsonUtils.fromJson(json, InboxListResponse.EmailBean.class);
        this.outboxBean = GsonUtils.fromJson(json, OutboxListResponse.OutboxBean.class);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the adapter and beans and unsubscribes from EventBus. The receiver is
        // unregistered here only if onReceive has not already done it.
        lvFile.setAdapter(null);
        emailBean = null;
        outboxBean = null;
        EventBus.getDefault().unregister(this);
        if (receiverRegistered) {
            unregisterReceiver(receiver);
            receiverRegistered = false;
        }
        HttpLoader.cancelRequest(this);
    }

    /**
     * Builds a log prefix from the stack frame at a fixed depth in the current thread's stack, as
     * simple class name, method and source line. For example, a frame in
     * com.pm.enterprise.activity.EmailDetailActivity.download gives
     * "EmailDetailActivity.download(line): ".
     */
    private static String getLogTitle() {
        StackTraceElement traceElement = Thread.currentThread().getStackTrace()[4];
        String className = traceElement.getClassName();
        // A class name without a package has no dot, so lastIndexOf gives -1 and the name is kept
        // whole.
        int dotIndex = className.lastIndexOf('.');
        if (dotIndex != -1) {
            className = className.substring(dotIndex + 1);
        }
        return className + "." + traceElement.getMethodName() + "(" + traceElement.getLineNumber() + "): ";
    }
}
