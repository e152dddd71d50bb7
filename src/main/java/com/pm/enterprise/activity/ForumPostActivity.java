/*
 * Runs the quick forum-post screen, where the user types text, picks one category from a tag list
 * loaded from the server, optionally attaches up to nine images, and sends the post. initData
 * disables the send button, loads the categories, builds the image grid and adds a text watcher;
 * the text watcher and the tag listener enable send only while both text and a category are
 * present. Sending runs on a background thread that compresses any chosen images into cacheImgDir
 * and posts them with the JSON body. That thread reports the outcome to the main-thread handler as
 * UPLOAD_SUCCESS, UPLOAD_FAILED or UPLOAD_CANCEL. mSelectPath keeps the chosen image paths
 * followed by a "000000" entry that the grid shows as the add-image cell; taps on the grid go
 * through the generated permissions dispatcher before any picker opens.
 */
package com.pm.enterprise.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.ArticleSelectImageAdapter;
import com.pm.enterprise.adapter.ForumPostTagAdapter;
import com.pm.enterprise.base.SpeechBaseActivity;
import com.pm.enterprise.intent.PhotoPickerIntent;
import com.pm.enterprise.intent.PhotoPreviewIntent;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.ForumPostRequest;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.ForumCategoryResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.OnlyStatusResponse;
import com.pm.enterprise.speech.control.MyRecognizer;
import com.pm.enterprise.speech.recognization.CommonRecogParams;
import com.pm.enterprise.speech.recognization.MessageStatusRecogListener;
import com.pm.enterprise.speech.recognization.offline.OfflineRecogParams;
import com.pm.enterprise.speech.util.Logger;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DataCleanManager;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.utils.MyCompressUtils;
import com.pm.enterprise.utils.OkHttpUtils;
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.XWEditText;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.seny.android.utils.ALog;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * ClassName: ForumPostActivity
 * -----------------------------------------------
 * Description： 论坛快捷发帖
 */
@RuntimePermissions
public class ForumPostActivity extends SpeechBaseActivity {


    @BindView(R.id.et_post_content)
    XWEditText etPostContent;
    @BindView(R.id.post_send)
    TextView postSend;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_bbs_title)
    TextView tvBbsTitle;

    /**
     * Holds the id of the chosen tag, not its display name; null until a tag is chosen and set to
     * an empty string when the selection is cleared.
     */
    private String category;        // 发帖分类
    /**
     * Chosen image paths with the "000000" add-image placeholder kept last; the upload thread
     * copies it before reading, and the grid adapter reads it directly.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();

    private final static int REQUEST_CAMERA_CODE = 10;//相机的请求码
    private final static int REQUEST_PREVIEW_CODE = 20;//预览照片的请求码
    /**
     * Message codes posted by the upload thread in networkSubmit and handled by handler on the
     * main thread.
     */
    private final static int UPLOAD_SUCCESS = 2;
    private final static int UPLOAD_FAILED = 3;
    private final static int UPLOAD_CANCEL = 4;
    private String content;
    private HashMap<String, String> params;
    private Intent intent;
    @BindView(R.id.gridView_post)
    MyGridView gridView;
    private ArticleSelectImageAdapter selectImageAdapter;
    @BindView(R.id.flow_category)
    FlowTagLayout flowCategory;
    // 语音
    protected CommonRecogParams apiParams;
    private MessageStatusRecogListener mRecogListener;
    private MyRecognizer myRecognizer;
    protected int status;
    protected boolean enableOffline = false;
    private String cacheImgDir;

    /**
     * Back closes with a slide animation. Send re-reads the text, checks sign-in through
     * SpUtils.judgeIsSign, and validates content and category again before toSendNote, so a
     * missing value gets a toast instead of a request.
     */
    @OnClick({R.id.iv_back, R.id.post_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.post_send:
                content = etPostContent.getText().toString();
                // 网络判断请求接口
                if (SpUtils.judgeIsSign(this, -1)) {
                    if (TextUtils.isEmpty(content)) {
                        ECToastUtils.showEctoast("请输入发帖内容");
                    } else if (TextUtils.isEmpty(category)) {
                        ECToastUtils.showEctoast("请选择发帖分类");
                    } else {
                        toSendNote();
                    }
                }
                break;
        }
    }

    /**
     * Built in a field initializer, so it uses the Looper of the thread that creates the activity,
     * and its callback can touch views. Success and failure both re-enable send and dismiss the
     * progress dialog that toSendNote showed.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case UPLOAD_SUCCESS:
                    postSend.setEnabled(true);
                    if (pd.isShowing()) pd.dismiss();
                    ECToastUtils.showEctoast("发送成功");
                    // Leaves time for the success toast to show before the screen closes;
                    // onDestroy removes this runnable if the activity is destroyed first.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Result code 300 with an empty intent is what the launching screen
                            // receives in its onActivityResult.
                            setResult(300, new Intent());
                            finish();
                            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                        }
                    }, 1500);
                    break;
                case UPLOAD_FAILED:
                    postSend.setEnabled(true);
                    if (pd.isShowing()) pd.dismiss();
                    // For UPLOAD_FAILED, networkSubmit puts the parsed StatusBean in obj; other
                    // codes carry no object.
                    LoginResponse.StatusBean status = (LoginResponse.StatusBean) msg.obj;
                    int error_code = status.getError_code();
                    String error_desc = status.getError_desc();
                    ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                    if (pd.isShowing()) pd.dismiss();
                    // When the error code marks an expired session, the sign-in screen opens; any
                    // other error shows the server's description.
                    if (CommonUtils.isSessionExpires(error_code)) {
                        ECToastUtils.showEctoast(mResources.getString(R.string.session_expires_tips));
                        intent = new Intent(EcmobileApp.application, A0_SigninActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.push_buttom_in, R.anim.push_buttom_out);
                    } else {
                        ECToastUtils.showEctoast(error_desc);
                    }
                    break;
                // Sent when the upload thread throws, including parse failures, so the button and
                // dialog are reset.
                case UPLOAD_CANCEL:
                    submitFailed();
                    break;
                default:
                    submitFailed();
                    break;
            }
            return false;
        }
    });

    /**
     * Restores the send button, hides the progress dialog and shows a generic failure toast.
     */
    public void submitFailed() {
        postSend.setEnabled(true);
        if (pd.isShowing()) pd.dismiss();
        ECToastUtils.showEctoast("发送失败，请稍后再试");
    }

    /**
     * Wires the recognizer to speechHandler through the status listener. The offline engine loads
     * only when enableOffline is true, and it stays false here.
     */
    @Override
    protected void initBaiduSpeech() {
        Logger.setHandler(speechHandler);
        mRecogListener = new MessageStatusRecogListener(speechHandler);
        myRecognizer = new MyRecognizer(EcmobileApp.application, mRecogListener);
        apiParams = getApiParams();
        status = 2;
        if (enableOffline) {
            myRecognizer.loadOfflineEngine(OfflineRecogParams.fetchOfflineParams());
        }
    }

    /**
     * Reads recognition settings from the default SharedPreferences through apiParams, so
     * initBaiduSpeech must have run first or apiParams and myRecognizer are null.
     */
    @Override
    protected void startSpeech() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        Map<String, Object> speechParams = apiParams.fetch(sp);
        myRecognizer.start(speechParams);
    }

    @Override
    protected void stopSpeech() {
        myRecognizer.stop();
    }

    @Override
    protected void cancelSpeech() {
        myRecognizer.cancel();
    }

    @Override
    protected void releaseSpeech() {
        myRecognizer.release();
    }

    @Override
    protected void initView() {
        // Views must be bound here before initData touches postSend, the grid or the tag layout.
        setContentView(R.layout.activity_forum_post);
        ButterKnife.bind(this);
        setIsSetMargin(false);
    }

    @Override
    protected void initData() {
        super.initData();
        // Send stays disabled until both text and a category exist.
        postSend.setEnabled(false);
        // 获取分类列表
        loadCategory();
        // 初始化图片选择器
        initImgGridView();
        // 添加EdittText监听
        initListener();
        // Set after the grid is built but before any upload can start; the upload thread saves
        // compressed copies here and then empties it.
        cacheImgDir = EcmobileApp.POST_NOTE_IMG_DIR;
    }

    /**
     * Re-evaluates the send button on every text change; it needs non-empty text and a non-empty
     * category.
     */
    private void initListener() {
        etPostContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String text = charSequence.toString();
                if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(category)) {
                    postSend.setEnabled(true);
                } else {
                    postSend.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * 获取分类
     */
    private void loadCategory() {
        // Posts an empty parameter map with request code 602. A successful status with data turns
        // the category names into tags. Empty data, a failed status or a network error hides the
        // tag layout. setTag(this) lets onDestroy cancel the request.
        params = new HashMap<>();
        HttpLoaderForPost.post("https://203.0.113.16/ecmobile/?url=forum/category/list", params, ForumCategoryResponse.class, 602, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == 602) {
                    if (response instanceof ForumCategoryResponse) {
                        ForumCategoryResponse categoryResponse = (ForumCategoryResponse) response;
                        LoginResponse.StatusBean status = categoryResponse.getStatus();
                        if (status == null) {
                            ALog.e("statusBean==null!!");
                        } else {
                            if (1 == status.getSucceed()) {
                                ALog.i("获取分类列表成功");

                                List<ForumCategoryResponse.DataBean> data = categoryResponse.getData();
                                if (data == null || data.size() == 0) {
                                    flowCategory.setVisibility(View.GONE);
                                } else {
                                    List<String> categoryData = new ArrayList<>();
                                    for (ForumCategoryResponse.DataBean dataBean : data) {
                                        categoryData.add(dataBean.getName());
                                    }
                                    flowCategory.setVisibility(View.VISIBLE);
                                    ForumPostTagAdapter myTagAdapter = new ForumPostTagAdapter(ForumPostActivity.this, categoryPoss);
                                    // Single-check mode with cancel disabled means a tap selects
                                    // one tag, and tapping it again does not clear it.
                                    flowCategory.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);   // 设置单选
                                    flowCategory.setAdapter(myTagAdapter);
                                    flowCategory.setCanCancel(false);       // 设置不可反选
                                    flowCategory.setOnTagSelectListener(new OnTagSelectListener() {
                                        @Override
                                        public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                                            // categoryPoss mirrors the selected positions; in
                                            // single-check mode the first entry is the chosen tag.
                                            categoryPoss.clear();
                                            categoryPoss.addAll(selectedList);
                                            if (categoryPoss.size() != 0) {
                                                // Maps the position back to the server item.
                                                // Example: picking the third tag gives selectedList
                                                // [2], so category becomes data.get(2).getId().
                                                category = data.get(categoryPoss.get(0)).getId();
                                                String content = etPostContent.getText().toString();
                                                postSend.setEnabled(!TextUtils.isEmpty(content));
                                            } else {
                                                category = "";
                                                postSend.setEnabled(false);
                                            }

                                        }
                                    });
                                    // Tag names are added only after the adapter and listener are
                                    // attached.
                                    myTagAdapter.onlyAddAll(categoryData);
                                }
                            } else {
                                ALog.d("Error_code:" + status.getError_code() + ", Error_desc:" + status.getError_desc());
                                flowCategory.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError volleyError) {
                flowCategory.setVisibility(View.GONE);
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    /**
     * Positions of the selected tags, refilled on each selection callback.
     */
    private List<Integer> categoryPoss = new ArrayList<>();

    /**
     * The column count is the screen width divided by densityDpi, roughly the width in inches, and
     * is never below 3. Example: 1080 px at 480 dpi gives 2, which becomes 3; 1600 px at 320 dpi
     * gives 5.
     */
    private void initImgGridView() {
        int width = getResources().getDisplayMetrics().widthPixels;
        int widthDPI = getResources().getDisplayMetrics().densityDpi;
        int cols = width / widthDPI;
        cols = cols < 3 ? 3 : cols;
        gridView.setNumColumns(cols);
        // "000000" 为添加图片的占位项
        mSelectPath.add("000000");
        selectImageAdapter = new ArticleSelectImageAdapter(this,
                mSelectPath, new ArticleSelectImageAdapter.ImageAdapterCallback() {
            @Override
            public void imageRemove(int position) {
                // Removes the tapped image from the shared list and redraws the current adapter.
                mSelectPath.remove(position);
                selectImageAdapter.notifyDataSetChanged();
            }
        });
        gridView.setAdapter(selectImageAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Goes through the dispatcher so selectImage runs only once camera and storage
                // permissions are granted.
                ForumPostActivityPermissionsDispatcher.selectImageWithCheck(ForumPostActivity.this, parent, view, position);
            }
        });
    }

    /**
     * With nine images chosen, the placeholder sits at index 9, so tapping that cell shows the
     * limit toast. The placeholder opens the picker with a cap of nine and the current selection;
     * any other cell opens the preview at that position with deletion enabled. Both return through
     * onActivityResult.
     */
    @NeedsPermission(value = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void selectImage(AdapterView<?> parent, View view, int position) {
        String path = (String) parent.getItemAtPosition(position);
        if (position == 9) {
            ECToastUtils.showEctoast("图片数9张已满");
        } else {
            if ("000000".equals(path)) {
                PhotoPickerIntent intent = new PhotoPickerIntent(this);
                intent.setShowCarema(true); // 显示拍照
                intent.setMaxTotal(9); // 最多选择照片数量
                intent.setSelectedPaths(mSelectPath); // 已选中的照片地址
                startActivityForResult(intent, REQUEST_CAMERA_CODE);
            } else {
                PhotoPreviewIntent intent = new PhotoPreviewIntent(this);
                intent.setCurrentItem(position);
                // Copied so that removing the placeholder for the preview leaves mSelectPath and
                // the grid unchanged.
                ArrayList<String> list = new ArrayList<String>(mSelectPath);
                list.remove("000000");
                intent.setPhotoPaths(list);
                intent.isCanDelete(true);
                startActivityForResult(intent, REQUEST_PREVIEW_CODE);
            }
        }
    }

    /**
     * proceed asks the system for the permissions again; cancel goes to the denial toast through
     * the pending request.
     */
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showRationaeForRecord(final PermissionRequest request) {
        DialogHelper.getConfirmDialog(this, "此功能将需要申请权限", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                request.proceed();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                request.cancel();
            }
        }).setCancelable(false).show();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showRecordDenied() {
        ECToastUtils.showCommonToast("您禁止了权限");
    }

    /**
     * Reached when the user chose not to be asked again; confirming opens the app's system
     * settings page.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void onRecordNeverAskAgain() {
        DialogHelper.getConfirmDialog(this, "您已经禁止了权限，是否现在去开启？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                CommonUtils.startAppSettings(ForumPostActivity.this);
            }
        }).setCancelable(false).show();
    }

    /**
     * 网络请求
     */
    private void toSendNote() {
        // Disables send and shows the progress dialog until the handler reports back. The session
        // is rebuilt from the stored uid and sid, and the whole request is sent as Gson JSON under
        // the "json" key.
        postSend.setEnabled(false);
        pd.show();
        params = new HashMap<>();
        // 封装Json
        ForumPostRequest request = new ForumPostRequest();
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        LoginResponse.DataBean.SessionBean session = new LoginResponse.DataBean.SessionBean(uid, sid);
        request.setSession(session);
        request.setContent(content);
        request.setCategory(category);
        params.put("json", GsonUtils.toJson(request));
        networkSubmit("https://203.0.113.16/ecmobile/?url=forum/post/add", params);
    }



    /**
     * Runs off the main thread and talks to the UI only through handler messages. Images are
     * compressed one by one into cacheImgDir and sent as multipart parts. With no images, a plain
     * key-value post is made instead. A response whose succeed field is 1 counts as success; any
     * other value sends the status bean as a failure.
     */
    private void networkSubmit(final String url, final Map<String, String> params) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    String response;
                    ArrayList<String> urlList = new ArrayList<>(mSelectPath);
                    // 移除添加图片的占位项
                    urlList.remove("000000");
                    if (urlList.size() != 0) {
                        // 上传文件
                        // 压缩图片
                        List<File> filesList = new ArrayList<>();  // 压缩后的图片
                        List<String> taglist = new ArrayList<>();  // 标签列表
                        for (int i = 0; i < urlList.size(); i++) {
                            String path = MyCompressUtils.saveBitmap(cacheImgDir, urlList.get(i)); // 压缩图片，并保存在cacheImgDir里面
                            filesList.add(new File(path));
                            // Part names follow list order. Example: three images become file0,
                            // file1 and file2.
                            taglist.add("file" + i);
                        }
                        int size = filesList.size();
                        File[] files = filesList.toArray(new File[size]);
                        String[] tags = taglist.toArray(new String[size]);
                        response = OkHttpUtils.postUploadFiles(url, params, files, tags);
                    } else {
                        // 不带文件上传
                        response = OkHttpUtils.postKeyValuePair(url, params);
                    }
                    ALog.i("reponse: " + response);
                    OnlyStatusResponse statusResponse = GsonUtils.fromJson(response, OnlyStatusResponse.class);
                    LoginResponse.StatusBean statusBean = statusResponse.getStatus();
                    if (1 == statusBean.getSucceed()) {
                        ALog.i("发表主题成功");
                        Message message = Message.obtain();
                        message.what = UPLOAD_SUCCESS;
                        handler.sendMessage(message);
                    } else {
                        Message message = Message.obtain();
                        message.what = UPLOAD_FAILED;
                        message.obj = statusBean;
                        handler.sendMessage(message);
                    }
                    // 最后删除压缩之后的图片
                    DataCleanManager.deleteFolderFile(cacheImgDir, true);
                } catch (Exception e) {
                    Message message = Message.obtain();
                    message.what = UPLOAD_CANCEL;
                    handler.sendMessage(message);
                    e.printStackTrace();
                }

            }
        }.start();
    }

    // NOTE: delegate the permission handling to generated method
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the dispatcher finish or deny the image pick that was waiting on the permission
        // dialog.
        ForumPostActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so the grid keeps its current images.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    // The picker returns its full selection under "select_result", and the preview
                    // returns what remains after deletions under "preview_result"; either replaces
                    // the grid contents.
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    ALog.d("list: list = [" + list.size());
                    loadAdpater(list);
                    break;
                case REQUEST_PREVIEW_CODE:
                    ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                    ALog.d("ListExtra: ListExtra = [" + ListExtra.size());
                    loadAdpater(ListExtra);
                    break;
            }
        }
    }

    /**
     * Replaces the shared list with the returned paths and rebuilds the adapter. Removing and then
     * adding the placeholder moves one copy to the end. Example: ["a","000000","b"] becomes
     * ["a","b","000000"]. The passed list itself is changed too.
     */
    private void loadAdpater(ArrayList<String> paths) {
        if (mSelectPath != null && mSelectPath.size() > 0) {
            mSelectPath.clear();
        }
        paths.remove("000000");
        paths.add("000000");
        mSelectPath.addAll(paths);
        selectImageAdapter = new ArticleSelectImageAdapter(this,
                mSelectPath, new ArticleSelectImageAdapter.ImageAdapterCallback() {
            @Override
            public void imageRemove(int position) {
                mSelectPath.remove(position);
                selectImageAdapter.notifyDataSetChanged();
            }
        });
        gridView.setAdapter(selectImageAdapter);
        try {
            // Logs the new path list as a JSON array.
            JSONArray obj = new JSONArray(paths);
            Log.e("--", obj.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued upload messages and the delayed finish runnable, then cancels the category
        // request tagged with this activity.
        handler.removeCallbacksAndMessages(null);
        HttpLoaderForPost.cancelRequest(this);
    }

    /**
     * Recognition results are not used on this screen.
     */
    @Override
    protected void getSpeechResult(String speechResult) {

    }

    @Override
    protected void getTempSpeechText(String tempSpeechText) {

    }

}
