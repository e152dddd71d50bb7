/*
 * Shows one notification that arrives as a sticky NewlyNotityBean event, reports it to the server
 * as read, and lets the user download and open its attached files. initView registers for the
 * sticky event, and onEvent stores the bean; initData then fills the header, HTML body, image
 * preview and attachment list from it, so initView has to run before initData. Downloads go
 * through FileDownloadManager, with a single download id kept under KEY_DOWNLOAD_ID. download
 * decides from that job's status whether to start a new job, and the completion receiver reports
 * the result, clears the id and unregisters itself.
 */
package com.pm.enterprise.activity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.AttachFileAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.intent.PhotoPreviewIntent;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.NotifyBackRequest;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.OnlyStatusResponse;
import com.pm.enterprise.utils.AndroidFileUtil;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.FileDownloadManager;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.utils.PassHtmlUtils;
import com.pm.enterprise.view.MyImageView;
import com.pm.enterprise.view.MyListView;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.model.entity.AttachFileBean;
import com.lantatro.module_app.mvp.model.entity.NewlyNotityBean;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.seny.android.utils.ALog;

@Route(path = "/app/NotifyDetailActivity")
public class NotifyDetailActivity extends PropertyBaseActivity {

    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    //广播接受者，接收下载状态
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra yields 0, which never equals the -1 sentinel. Only a
            // broadcast whose id matches the stored one is reported to the user.
            long downid = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            long mId = SpUtils.getLong(KEY_DOWNLOAD_ID, -1);

            Log.v("intent", "" + downid);
            if (downid == mId) {
                FileDownloadManager fileDownloadManager= FileDownloadManager.getInstance(context);
                int status=fileDownloadManager.getDownloadStatus(downid);
                if(status== DownloadManager.STATUS_SUCCESSFUL){//下载成功回调
                    if(fileAdapter != null){
                        // Rebuilds the attachment rows once the file has arrived; the check is
                        // needed because fileAdapter exists only when the notice has attachments.
                        fileAdapter.notifyDataSetChanged();
                    }
                    ECToastUtils.showCommonToast("下载成功");
                }else if(status== DownloadManager.STATUS_FAILED){//下载失败回调,可以执行适当的操作
                    ECToastUtils.showCommonToast("下载失败，请稍后再试");
                }
            }
            SpUtils.putLong(KEY_DOWNLOAD_ID, -1);
            context.unregisterReceiver(this);
        }
    };
    /**
     * Preference key for the one tracked download id, where -1 means none. All attachments share
     * this key, so only one download is tracked at a time.
     */
    private static final String KEY_DOWNLOAD_ID = "downloadId";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.iv_head_img)
    MyImageView ivHeadImg;
    @BindView(R.id.tv_head_img_count)
    TextView tvHeadImgCount;
    @BindView(R.id.fl_head_img)
    RelativeLayout flHeadImg;
    @BindView(R.id.tv_head_content)
    TextView tvHeadContent;
    @BindView(R.id.tv_head_unit)
    TextView tvHeadUnit;
    @BindView(R.id.tv_head_date)
    TextView tvHeadDate;
    @BindView(R.id.lv_file)
    MyListView lvFile;
    @BindView(R.id.webview)
    WebView webview;

    private AttachFileAdapter fileAdapter;

    /**
     * Set by onEvent during sticky registration and cleared in onDestroy. While it is null,
     * initData configures only the WebView and hides the image header.
     */
    private NewlyNotityBean notifyBean;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The receiver may already have unregistered itself after a completion, or may never have
        // been registered if nothing was downloaded; both cases raise IllegalArgumentException.
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // 未注册或已注销
        }
        notifyBean = null;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_notify_detail);
        ButterKnife.bind(this);
        // registerSticky hands over the most recent sticky NewlyNotityBean as part of
        // registration, so notifyBean is set before initData reads it.
        EventBus.getDefault().registerSticky(this);

    }

    @Override
    protected void initData() {

        WebSettings settings = webview.getSettings();
        settings.setLoadWithOverviewMode(true);//自适应屏幕
//设置可以支持缩放
        settings.setSupportZoom(true);
//设置出现缩放工具
        settings.setBuiltInZoomControls(true);
//扩大比例的缩放
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应布局
        // The image header starts hidden and is shown below only when at least one image path is
        // parsed.
        flHeadImg.setVisibility(View.GONE);
        if (notifyBean != null) {
            tvHeadTitle.setText(PassHtmlUtils.filterHtml(notifyBean.getN_title()));
            // Marks the notification as read as soon as it is displayed.
            notifyBack(notifyBean.getLog_id());

            String n_source = notifyBean.getN_source();
            // Keeps only the text after the first "---", so "A---B" shows "B" and text without the
            // marker is shown unchanged. A null source throws inside the try and is passed to
            // setText as null.
            try {
                int strIndex = n_source.indexOf("---");
                if (-1 != strIndex) {
                    n_source = n_source.substring(strIndex + "---".length());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            tvHeadUnit.setText(n_source);
            tvHeadDate.setText(PassHtmlUtils.filterHtml(notifyBean.getN_update()));

            String html = notifyBean.getN_text();
            // The same HTML is shown twice, once as styled text and once in the WebView.
            tvHeadContent.setText(Html.fromHtml(html));
            webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

            String image_list = notifyBean.getN_photourl();
            if (image_list != null && !TextUtils.isEmpty(image_list)) {
                // split drops trailing empty strings. "a.jpg,b.jpg," gives two paths, and a string
                // of only commas gives an empty array, which leaves the header hidden.
                String[] img_paths = image_list.split(",");
                if (img_paths.length != 0) {
                    final ArrayList<String> imgUrlList = new ArrayList<>(Arrays.asList(img_paths));

                    flHeadImg.setVisibility(View.VISIBLE);
                    // Only the first path is loaded into the header, with the same drawable as
                    // placeholder and error image. The count label shows the total, for example 2
                    // for two paths.
                    HttpLoader.getImageLoader().get(imgUrlList.get(0).replace(",", ""), ImageLoader.getImageListener(ivHeadImg, R.drawable.color_bg_pressed, R.drawable.color_bg_pressed));

                    tvHeadImgCount.setText("共" + imgUrlList.size() + "张");
                    tvHeadImgCount.setVisibility(View.VISIBLE);

                    flHeadImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The full list opens in the previewer, starting at the first image.
                            showBigImg(imgUrlList);
                        }
                    });
                }
            }

            final ArrayList<AttachFileBean> file_path = notifyBean.getFile_path();
            if (file_path == null || file_path.size() == 0) {
                lvFile.setVisibility(View.GONE);
            } else {
                fileAdapter = new AttachFileAdapter(NotifyDetailActivity.this, file_path);
                lvFile.setAdapter(fileAdapter);
                lvFile.setVisibility(View.VISIBLE);

                // Both download and open requests from a row come back here with that row's bean.
                fileAdapter.setOnAttachDownloadListener(new AttachFileAdapter.OnAttachDownloadListener() {
                    @Override
                    public void onDownload(AttachFileBean attachFileBean, int pos) {
                        download(attachFileBean, pos);
                    }

                    @Override
                    public void openFile(AttachFileBean attachFileBean, int pos) {
                        try {
                            String path = attachFile(attachFileBean.getName()).getPath();
                            ALog.i("path: " + path);
                            AndroidFileUtil.openFile(NotifyDetailActivity.this, path);
                        } catch (Exception e) {
                            ECToastUtils.showCommonToast("无应用程序可打开此文件");
                            e.printStackTrace();
                        }
                    }
                });
            }

        }

    }

    /**
     * 消息已读
     */
    private void notifyBack(String log_id) {


        // Builds a read receipt holding the session, made from the stored uid and sid (empty
        // strings when absent), and the log id. It is sent as JSON in a single form field named
        // json.
        Map<String, String> params = new HashMap<>();
        NotifyBackRequest request = new NotifyBackRequest();

        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        request.setSession(new LoginResponse.DataBean.SessionBean(uid, sid));
        request.setLog_id(log_id);

        params.put("json", GsonUtils.toJson(request));
        // Request id 709 is passed here and checked in the callback to match the response. Network
        // errors are ignored, a non-success status is only logged, and the request is tagged with
        // this activity.
        HttpLoaderForPost.post("https://203.0.113.16/portal/ecmobile/?url=push/log/read", params, OnlyStatusResponse.class, 709, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestId, ECResponse result) {
                if (requestId == 709) {
                    if (result instanceof OnlyStatusResponse) {
                        LoginResponse.StatusBean statusBean = ((OnlyStatusResponse) result).getStatus();
                        // A response without a status block is logged and dropped.
                        if (statusBean == null) {
                            ALog.e("statusBean==null!!");
                            return;
                        }
                        if (1 == statusBean.getSucceed()) {
                            ALog.i("反馈成功");

                        } else {
                            String error_desc = statusBean.getError_desc();
                            ALog.d("Error_code:" + statusBean.getError_code() + ", Error_desc:" + error_desc);
                        }
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestId, VolleyError error) {

            }
        }, false).setTag(this);
    }

    /**
     * The previewer opens at index 0 with deletion turned off.
     */
    private void showBigImg(ArrayList<String> imgUrlList) {
        PhotoPreviewIntent intent = new PhotoPreviewIntent(EcmobileApp.application);
        intent.setCurrentItem(0);
        intent.setPhotoPaths(imgUrlList);
        intent.isCanDelete(false);
        startActivity(intent);
    }

    //下载
    private void download(final AttachFileBean fileBean, int position) {
        // -1 means no job is tracked. Any other value is the id of the last started job, which can
        // be for a different attachment than fileBean, and its status decides what this request
        // does.
        long mId = SpUtils.getLong(KEY_DOWNLOAD_ID, -1);
        Log.v("intent", "" + mId);
        if (mId != -1) {
            //非首次下载
            FileDownloadManager fileDownloadManager= FileDownloadManager.getInstance(this);
            int status=fileDownloadManager.getDownloadStatus(mId);
            int reason=fileDownloadManager.getDownloadReason(mId);//获取错误码或者失败原因

            // A paused job only logs, or shows a dialog when it is held for Wi-Fi. A finished,
            // failed or unrecognised job is removed, the id is cleared and this file is
            // downloaded. A pending or running job blocks a new download with a toast.
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    Log.v("down", "STATUS_PAUSED");
                    switch (reason) {
                        case DownloadManager.PAUSED_WAITING_FOR_NETWORK:
                            //可提示用户:"请打开网络"
                            Log.v("down", "PAUSED_WAITING_FOR_NETWORK");
                            break;
                        case DownloadManager.PAUSED_WAITING_TO_RETRY:
                            //可提示用户:"请稍后再试"
                            Log.v("down", "PAUSED_WAITING_TO_RETRY");
                            break;
                        case DownloadManager.PAUSED_UNKNOWN:
                            Log.v("down", "PAUSED_UNKNOWN");
                            break;
                        case DownloadManager.PAUSED_QUEUED_FOR_WIFI:
                            Log.v("down", "PAUSED_QUEUED_FOR_WIFI");
                            DialogHelper.getMessageDialog(this, "提示", "移动网络下载受限，请到下载管理器中进行设置", null).show();
                            break;
                    }
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    Log.v("down", "下载完成");
                    fileDownloadManager.getDm().remove(mId);
                    SpUtils.putLong(KEY_DOWNLOAD_ID, -1);//注意要清空
                    toDownload(fileBean);
                    break;
                case DownloadManager.STATUS_FAILED:
                    Log.v("down", "STATUS_FAILED");
                    fileDownloadManager.getDm().remove(mId);
                    SpUtils.putLong(KEY_DOWNLOAD_ID, -1);
                    toDownload(fileBean);
                    break;
                case DownloadManager.STATUS_PENDING:
                    ECToastUtils.showCommonToast("文件正在等待下载");
                    Log.v("down", "STATUS_PENDING");
                    break;
                case DownloadManager.STATUS_RUNNING:
                    Log.v("down", "STATUS_RUNNING");
                    ECToastUtils.showCommonToast("文件已经在下载了");
                    break;
                default:
                    Log.v("down", "STATUS_default");
                    fileDownloadManager.getDm().remove(mId);
                    SpUtils.putLong(KEY_DOWNLOAD_ID, -1);
                    toDownload(fileBean);
                    break;
            }

        } else {
            //首次下载
            String name = fileBean.getName();
            File file;
            try {
                // An invalid name ends here with a failure toast before anything is queued.
                file = attachFile(name);
            } catch (IOException e) {
                ECToastUtils.showCommonToast("下载失败，请稍后再试");
                return;
            }
            // An existing copy is replaced only after the user confirms.
            if (!file.exists()) {
                toDownload(fileBean);
            } else {
                toAlertExist(fileBean);
            }
        }
    }

    //提示文件是否存在
    private void toAlertExist(final AttachFileBean fileBean) {
        DialogHelper.getConfirmDialog(this, mResources.getString(R.string.app_tip), "文件已经存在，是否继续下载？",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        toDownload(fileBean);
                    }
                }, null).show();
    }

    /**
     * If the system download provider is disabled, the user is sent to its settings page and
     * nothing is queued.
     */
    private void toDownload(AttachFileBean fileBean) {
        //下载服务可用时
        if (!canDownloadState()) {
            ECToastUtils.showCommonToast("下载服务不可用,请您启用");
            showDownloadSetting();
            return;
        }


        String name = fileBean.getName();
        File file;
        try {
            file = attachFile(name);
        } catch (IOException e) {
            ECToastUtils.showCommonToast("下载失败，请稍后再试");
            return;
        }
        // Removes the copy at attachFile's path before a new job for the same name is queued.
        if (file.exists()) {
            file.delete();
        }
        long downloadId = FileDownloadManager.getInstance(this).startDownload(fileBean.getPath(), name, "开始下载...", Environment.DIRECTORY_DOWNLOADS, name);
        // The new id replaces any stored one, and the receiver registered next compares each
        // broadcast against it.
        SpUtils.putLong(KEY_DOWNLOAD_ID, downloadId);
        ALog.i("apk start download " + downloadId);

        //注册广播
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }


    /**
     * Resolves a name inside the app's external Downloads directory and rejects any name whose
     * canonical path leaves it. For example, "a.pdf" stays inside, while "../a.pdf" resolves to
     * the parent and throws. If the directory is null, the name is resolved and checked against
     * the working directory instead.
     */
    private File attachFile(String name) throws IOException {
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(dir, name);
        // The trailing separator stops a sibling such as "Downloads2" from passing the prefix
        // check for "Downloads".
        String base = (dir == null ? new File("") : dir).getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(base)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    private void showDownloadSetting() {
        // Opens the system app-details screen for the download provider. It does so only when some
        // activity resolves the intent, so startActivity cannot fail for lack of a handler.
        String packageName = "com.android.providers.downloads";
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + packageName));
        if (intentAvailable(intent)) {
            startActivity(intent);
        }
    }

    private boolean intentAvailable(Intent intent) {
        final PackageManager packageManager = getPackageManager();
        // MATCH_DEFAULT_ONLY limits results to activities that accept the default category, which
        // are the ones startActivity can reach with this intent.
        List list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    private boolean canDownloadState() {
        try {
            // Any of the three disabled states counts as unavailable, and so does an exception,
            // such as the package not being installed. Default and enabled states pass.
            int state = this.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
            if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }


    /**
     * Sticky event handler for the notification to display; it only stores the bean for initData.
     */
    public void onEvent(NewlyNotityBean notifyBean) {
        this.notifyBean = notifyBean;

    }


    /**
     * Only the back button is bound. Applying the transition right after finish sets the slide-out
     * animation for this close.
     */
    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
        }
    }
}
