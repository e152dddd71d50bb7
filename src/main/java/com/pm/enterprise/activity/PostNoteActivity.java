/*
 * Lets the user write and send a forum post with a title, a body, a category and up to four
 * pictures. On start it loads the top-level categories into a list. Tapping a category either
 * picks it directly or, if it has sub-entries, opens MenuSelectActivity and waits for a sub-entry
 * to arrive over EventBus. Pictures are kept in mSelectPath with a trailing "000000" placeholder
 * tile that opens the picker, behind a camera and storage permission check. Sending compresses any
 * pictures and posts everything on a background thread, which reports back to the main thread
 * through handler messages.
 */
package com.pm.enterprise.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.NoteSelectImageAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.intent.PhotoPickerIntent;
import com.pm.enterprise.intent.PhotoPreviewIntent;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.response.BbsMenuResponse;
import com.pm.enterprise.response.Common4Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.MenuTitleResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DataCleanManager;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.utils.MyCompressUtils;
import com.pm.enterprise.utils.OkHttpUtils;
import com.pm.enterprise.view.MyDialog;
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.MyListView;
import com.pm.enterprise.view.XWEditText;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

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
 * The PermissionsDispatcher annotation processor generates PostNoteActivityPermissionsDispatcher
 * from this class and the annotated methods below. selectImage is reached only through that
 * dispatcher.
 */
@RuntimePermissions
public class PostNoteActivity extends PropertyBaseActivity {


    @BindView(R.id.et_post_content)
    XWEditText etPostContent;
    @BindView(R.id.tv_bbs_title)
    TextView tvBbsTitle;
    @BindView(R.id.et_post_name)
    EditText etPostName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.post_send)
    TextView postSend;
    @BindView(R.id.gridView_post)
    MyGridView gridView;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.lv_select_category)
    MyListView lvSelectCategory;
    /**
     * One map shared by every request builder here. loadCategory, checkSecondMenu and toSendNote
     * each replace it with a fresh map before filling it in.
     */
    private HashMap<String, String> params;
    private MyDialog mDialog;

    //从Album来的数据集合
    private ArrayList<String> mSelectPath = new ArrayList<>();
    /**
     * Replaced by loadAdpater after each picker or preview result. The remove callbacks read this
     * field, so they always refresh whichever adapter is current.
     */
    private NoteSelectImageAdapter selectImageAdapter;

    //imagepicker
    private String cacheImgDir;
    /**
     * Request codes that onActivityResult uses to tell picker results from preview results.
     */
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_PREVIEW_CODE = 20;

    /**
     * what-codes the upload thread sends to handler. Any other code falls into the default branch
     * and is treated as a failure.
     */
    private static final int UPLOAD_SUCCESS = 2;
    private static final int UPLOAD_FAILED = 3;
    private static final int UPLOAD_CANCEL = 4;
    private String title;
    private String content;
    /**
     * Id of the chosen (sub)category. It is set only in onEvent or in checkSecondMenu when a
     * category has no children. While it is empty, sending is refused.
     */
    private String category;
    /**
     * Top-level category last tapped in the list. onEvent reads its name to build the combined
     * "parent - child" label.
     */
    private BbsMenuResponse.NoteBean noteBean;
    private MyAdapter categoryAdapter;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_post_note);
        ButterKnife.bind(this);
    }

    /**
     * Registering with EventBus here is what lets onEvent receive the sub-category picked in
     * MenuSelectActivity. onDestroy unregisters it.
     */
    @Override
    protected void initData() {
        //注册eventBus
        EventBus.getDefault().register(this);


        //获取论坛分类
        loadCategory();

        //图片选择器
        cacheImgDir = EcmobileApp.POST_NOTE_IMG_DIR;

        //添加图片
        initImgGridView();

    }


    /**
     * Created in a field initializer without a Looper argument, so it runs on the looper of the
     * thread that builds the activity. That lets the upload thread's messages safely touch views
     * here.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case UPLOAD_FAILED:

                    postSend.setEnabled(true);
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }

                    // Only UPLOAD_FAILED messages carry the parsed response in obj. The other
                    // codes leave obj null.
                    Common4Response response = (Common4Response) msg.obj;
                    String err_no = response.getErr_no();
                    String err_msg = response.getErr_msg();
                    ALog.d("Error_code:" + err_no + ", Error_desc:" + err_msg);
                    ECToastUtils.showEctoast(err_msg);

                    break;
                case UPLOAD_SUCCESS:
                    postSend.setEnabled(true);
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    ECToastUtils.showEctoast("发送成功");
                    // Returns result code 300 to whichever activity started this one, then closes
                    // with the same slide animation as the back button.
                    setResult(300, new Intent());
                    finish();
                    overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);

                    break;

                case UPLOAD_CANCEL:
                    submitFailed();
                    break;
                default:
                    submitFailed();
                    break;
            }
            // Returning false lets Handler fall through to its own default handleMessage after
            // this callback.
            return false;
        }
    });


    /**
     * Shared failure path for thrown exceptions and unknown message codes. It re-enables the send
     * button that onClick disabled and hides the progress dialog.
     */
    public void submitFailed() {
        postSend.setEnabled(true);
        if (pd.isShowing()) {
            pd.dismiss();
        }
        ECToastUtils.showEctoast("提交失败，请稍后再试");
    }

    /**
     * Collects the fields read in onClick into a new map. The fixed type value "4" goes with the
     * user id inherited from the base activity.
     */
    private void toSendNote() {

        params = new HashMap<>();
        params.put("type", "4");// 固定
        params.put("userid", userid);
        params.put("title", title);//帖子标题
        params.put("content", content);//帖子内容
        params.put("category", category);
        networkSubmit("https://www.forum-service.example/app/mobile/api/Appforum.php", params);

    }

    //1、提交帖子，有图片时压缩后一并上传
    private void networkSubmit(String url, Map<String, String> params) {
        // Snapshot of the selection, taken on the main thread, so later edits to mSelectPath
        // cannot change the list while it is uploaded.
        final ArrayList<String> uploadPaths = new ArrayList<>(mSelectPath);
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    String result = "";
                    // Drops the add-tile placeholder so that only real image paths are counted and
                    // uploaded.
                    uploadPaths.remove("000000");
                    if (uploadPaths.size() != 0) {

                        String compressedPath = "";
                        String cachePath = "";

                        List<File> mSelectPathFile = new ArrayList<>();
                        List<String> nameList = new ArrayList<>();
                        // Each image is compressed into cacheImgDir and given a part name by its
                        // index. For example, two pictures are sent as "file0" and "file1".
                        for (int i = 0; i < uploadPaths.size(); i++) {
                            cachePath = uploadPaths.get(i);
                            compressedPath = MyCompressUtils.saveBitmap(cacheImgDir, cachePath);
                            mSelectPathFile.add(new File(compressedPath));
                            nameList.add("file" + i);
                        }

                        File[] mFile = mSelectPathFile.toArray(new File[mSelectPathFile.size()]);
                        String[] names = nameList.toArray(new String[nameList.size()]);

                        // Sends the params and the compressed files together in one upload. With
                        // no pictures, the else branch posts just the key-value pairs.
                        result = OkHttpUtils.postUploadFiles(url, params, mFile, names);
                    } else {
                        result = OkHttpUtils.postKeyValuePair(url, params);
                    }
                    // Only err_no "0" counts as success. Any other code, including a null one,
                    // goes to UPLOAD_FAILED with the response attached for its message.
                    Common4Response response = GsonUtils.fromJson(result, Common4Response.class);
                    String err_no = response.getErr_no();
                    ALog.i("" + err_no);
                    if ("0".equals(err_no)) {
                        ALog.i("发帖成功");
                        Message message = Message.obtain();
                        message.what = UPLOAD_SUCCESS;
                        handler.sendMessage(message);
                    } else {
                        Message message = Message.obtain();
                        message.what = UPLOAD_FAILED;
                        message.obj = response;
                        handler.sendMessage(message);
                    }
                    // Clears the compressed copies once a response has been parsed. This line is
                    // reached only when neither the request nor the parsing threw.
                    DataCleanManager.deleteFolderFile(cacheImgDir, true);
                } catch (Exception e) {
                    Message msg = Message.obtain();
                    msg.what = UPLOAD_CANCEL;
                    handler.sendMessage(msg);
                    e.printStackTrace();
                }

            }

        }.start();
    }

    //2、旧接口上传图片
    private void oldSubmit(String url, HashMap<String, String> params) {

        HttpLoaderForPost.post(url, params, Common4Response.class, 406, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {

                if (requestCode == 406 && response instanceof Common4Response) {
                    Common4Response common = (Common4Response) response;
                    String err_no = common.getErr_no();
                    ALog.i("" + err_no);
                    if ("0".equals(err_no)) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showEctoast("发送成功");
                        setResult(300, new Intent());
                        finish();
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    } else {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showEctoast("发送失败，请稍后再试");
                        ALog.i("reason:" + common.getErr_no() + ",result:" + common.getErr_msg());
                    }
                } else {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    ECToastUtils.showEctoast("发送失败，请稍后再试");
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }

                if (CommonUtils.CheckNetwork(PostNoteActivity.this)) {
                    ECToastUtils.showEctoast("发送失败，请稍后再试");
                } else {
                    ECToastUtils.showEctoast("网络错误，请检查网络设置");
                }

            }
        }, false).setTag(this);
    }



    /**
     * ButterKnife wires this click handler to both the back arrow and the send button.
     */
    @OnClick({R.id.iv_back, R.id.post_send})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.post_send:


                // The title is trimmed before the empty check, but the content is not. A body made
                // only of spaces still passes.
                title = etPostName.getText().toString().trim();
                content = etPostContent.getText().toString();

                // Validation and sending happen only when SpUtils.judgeIsSign returns true.
                // Otherwise the tap does nothing here.
                if (SpUtils.judgeIsSign(this, -1)) {
                    if (TextUtils.isEmpty(title)) {
                        ECToastUtils.showEctoast("请输入标题");
                    } else if (TextUtils.isEmpty(content)) {
                        ECToastUtils.showEctoast("请输入发帖内容");
                    } else if (TextUtils.isEmpty(category)) {
                        ECToastUtils.showEctoast("请选择发帖分类");
                    } else {
                        // Disabling send before the request stops a second tap from starting a
                        // parallel upload. Every handler outcome turns it back on.
                        postSend.setEnabled(false);
                        pd.show();
                        toSendNote();
                    }
                }
                break;

        }
    }



    /**
     * 获取论坛分类
     */
    private void loadCategory() {

        // Asks the forum API with type "1". Request code 301 tags this call so the callback can
        // check it is answering the matching request.
        params = new HashMap<>();
        params.put("type", "1");
        HttpLoader.post("https://www.forum-service.example/app/mobile/api/Appforum.php", params, BbsMenuResponse.class, 301, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, final ECResponse response) {

                // A code mismatch or another response type is ignored silently. Only err_no "0"
                // fills the list.
                if (requestCode == 301 && response instanceof BbsMenuResponse) {
                    final BbsMenuResponse common = (BbsMenuResponse) response;
                    String err_no = common.getErr_no();
                    ALog.i("" + err_no);
                    if ("0".equals(err_no)) {
                        List<BbsMenuResponse.NoteBean> note = common.getNote();

                        // The adapter and its click listener are created only on the first
                        // successful load. Later loads swap the data and refresh the list.
                        if (categoryAdapter == null) {
                            categoryAdapter = new MyAdapter(note);
                            lvSelectCategory.setAdapter(categoryAdapter);
                            lvSelectCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Remembered so onEvent can prefix the sub-category name, and
                                    // then checked for children.
                                    noteBean = categoryAdapter.getItem(position);

                                    checkSecondMenu(noteBean);
                                }
                            });
                        } else {
                            categoryAdapter.setMenuDataList(note);
                            categoryAdapter.notifyDataSetChanged();
                        }

                    } else {
                        ALog.i("reason:" + common.getErr_no() + ",result:" + common.getErr_msg());
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                ECToastUtils.showNetworkFail();
            }
        }).setTag(this);
    }

    /**
     * Receives a sub-category posted on the default EventBus. For parent "A" and child "B", the
     * label reads "A - B" and category becomes the child's id. It relies on noteBean having been
     * set by a list tap.
     */
    public void onEvent(MenuTitleResponse.NoteBean note) {
        tvCategory.setText(noteBean.getName() + " - " + note.getName());
        category = note.getId();
    }

    /**
     * Asks for the children of the tapped category (type "8", parentid = its id), tagged with
     * request code 300.
     */
    private void checkSecondMenu(final BbsMenuResponse.NoteBean childMenu) {
        params = new HashMap<>();
        params.put("type", "8");
        params.put("parentid", childMenu.getId());
        HttpLoader.post("https://www.forum-service.example/app/mobile/api/Appforum.php", params, MenuTitleResponse.class, 300, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, final ECResponse response) {

                if (requestCode == 300 && response instanceof MenuTitleResponse) {
                    MenuTitleResponse common = (MenuTitleResponse) response;
                    String err_no = common.getErr_no();
                    ALog.i("" + err_no);
                    if ("0".equals(err_no)) {
                        List<MenuTitleResponse.NoteBean> note = common.getNote();

                        // With no children, the tapped category itself becomes the post's
                        // category.
                        if (note == null || note.size() == 0) {
                            tvCategory.setText(childMenu.getName());
                            category = childMenu.getId();
                        } else {

                            // With children, the choice moves to MenuSelectActivity, which is
                            // given the parent id. The pick comes back through onEvent, not
                            // through an activity result.
                            Intent intent = new Intent(EcmobileApp.application, MenuSelectActivity.class);
                            intent.putExtra("parentid", childMenu.getId());
                            startActivity(intent);
                            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);

                        }
                    } else {
                        ECToastUtils.showEctoast("获取数据失败");
                        ALog.i("reason:" + common.getErr_no() + ",result:" + common.getErr_msg());
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }


    /**
     * Inner list adapter that shows category names from the shared list. setMenuDataList only
     * swaps the reference, so callers must call notifyDataSetChanged afterwards, as loadCategory
     * does.
     */
    public class MyAdapter extends BaseAdapter {

        private List<BbsMenuResponse.NoteBean> menuDataList;

        public List<BbsMenuResponse.NoteBean> getMenuDataList() {
            return menuDataList;
        }

        public void setMenuDataList(List<BbsMenuResponse.NoteBean> menuDataList) {
            this.menuDataList = menuDataList;
        }

        public MyAdapter(List<BbsMenuResponse.NoteBean> menuDataList) {
            this.menuDataList = menuDataList;
        }

        @Override
        public int getCount() {
            return menuDataList.size();
        }

        @Override
        public BbsMenuResponse.NoteBean getItem(int position) {
            return menuDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, since the categories carry no numeric id used here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            PostNoteActivity.ViewHolder viewHolder;
            // Recycles rows by storing the ViewHolder in the view's tag. Only a new row pays for
            // inflation and ButterKnife binding.
            if (convertView == null) {
                convertView = View.inflate(EcmobileApp.application, R.layout.item_auth_project, null);
                viewHolder = new PostNoteActivity.ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (PostNoteActivity.ViewHolder) convertView.getTag();
            }

            BbsMenuResponse.NoteBean dataBean = getItem(position);
            viewHolder.authProjectValue.setText(dataBean.getName());
            // The text color is picked again on every bind, so a recycled or scrolled row can
            // change color.
            viewHolder.authProjectValue.setTextColor(Color.parseColor(CommonUtils.getRandomColor()));

            return convertView;
        }
    }

    /**
     * Row holder for item_auth_project. ButterKnife.bind fills its two fields through the
     * generated PostNoteActivity$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.auth_project_value)
        TextView authProjectValue;
        @BindView(R.id.iv_next)
        ImageView ivNext;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Sets the grid's column count to the screen width in inches, with at least 2 columns. It adds
     * the placeholder tile, attaches the adapter, and routes taps through the permission check.
     */
    private void initImgGridView() {

        int columnCount;
        int deviceWidth = this.getResources().getDisplayMetrics().widthPixels;
        float screenDensity = this.getResources().getDisplayMetrics().densityDpi;
        // Dividing width in pixels by dpi gives inches as a float. For example, 1080/420 ≈ 2.57
        // gives 2 columns, and 1440/320 = 4.5 gives 4 columns.
        if (deviceWidth / screenDensity < 2) {
            columnCount = 2;
        } else {
            columnCount = (int) (deviceWidth / screenDensity);
        }
        gridView.setNumColumns(columnCount);
        // The placeholder is the only entry at first, so the grid starts with a single add tile.
        mSelectPath.add("000000");

        //适配
        selectImageAdapter = new NoteSelectImageAdapter(this, mSelectPath, new NoteSelectImageAdapter.ImageAdapterCallback() {
            @Override
            public void imageRemove(int pos) {
                // Removes by index from the list the adapter shows, then redraws the grid.
                mSelectPath.remove(pos);
                selectImageAdapter.notifyDataSetChanged();
            }
        });
        gridView.setAdapter(selectImageAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Checks or requests CAMERA and READ_EXTERNAL_STORAGE, then calls selectImage with
                // the same arguments once they are granted.
                PostNoteActivityPermissionsDispatcher.selectImageWithCheck(PostNoteActivity.this, parent, view, position);
            }
        });
    }

    /**
     * Opens the picker from the placeholder tile, or a deletable preview from an image tile.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void selectImage(AdapterView<?> parent, View view, int position) {

        String item = (String) parent.getItemAtPosition(position);

        // With four images, the placeholder sits at index 4 (four paths plus the tile). Tapping it
        // only reports that the limit is reached.
        if (position == 4) {
            ECToastUtils.showEctoast("图片数4张已满");
        } else {
            if ("000000".equals(item)) {
                PhotoPickerIntent intent = new PhotoPickerIntent(this);
                intent.setShowCarema(true);
                intent.setMaxTotal(4);
                intent.setSelectedPaths(mSelectPath);
                startActivityForResult(intent, REQUEST_CAMERA_CODE);
            } else {
                PhotoPreviewIntent intent = new PhotoPreviewIntent(this);
                // The placeholder is always last in mSelectPath, so a tapped image's grid position
                // equals its index in the list passed to the preview.
                intent.setCurrentItem(position);
                // The preview gets only real images, so positions match the tapped tiles; the
                // placeholder stays in the grid's own list.
                ArrayList<String> imgList = new ArrayList<>(mSelectPath);
                imgList.remove("000000");
                intent.setPhotoPaths(imgList);
                intent.isCanDelete(true);
                startActivityForResult(intent, REQUEST_PREVIEW_CODE);
            }
        }
    }

    /**
     * Shown when the system wants a rationale. The dialog cannot be dismissed without choosing,
     * and its buttons continue or cancel the pending request.
     */
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showRationaeForRecord(final PermissionRequest request) {
        DialogHelper.getConfirmDialog(this, "此功能将需要申请权限", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.proceed();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.cancel();
            }
        }).setCancelable(false).show();
    }

    /**
     * A denial only shows a toast. The tapped tile's action is not run.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showRecordDenied() {
        ECToastUtils.showCommonToast("您禁止了权限");
    }

    /**
     * After "don't ask again", the only way forward offered is the app's system settings page.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void onRecordNeverAskAgain() {
        DialogHelper.getConfirmDialog(this, "您已经禁止了权限，是否现在去开启？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CommonUtils.startAppSettings(PostNoteActivity.this);
            }
        }).setCancelable(false).show();
    }

    /**
     * The generated dispatcher needs these results to finish the check started in
     * selectImageWithCheck.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        PostNoteActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or preview leaves the current selection untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    // The picker returns the full new selection under "select_result", and the
                    // preview returns the remaining paths under "preview_result". Both replace the
                    // grid contents.
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    ALog.d("list: list = [" + list.size());
                    loadAdpater(list);
                    break;
                case REQUEST_PREVIEW_CODE:
                    ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                    ALog.d("ListExtra: ListExtra = [" + ListExtra.size());
                    loadAdpater(ListExtra);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Rebuilds mSelectPath from the returned paths and moves the placeholder to the end. For
     * example, ["a","000000","b"] becomes ["a","b","000000"].
     */
    private void loadAdpater(ArrayList<String> paths) {
        if (mSelectPath != null && mSelectPath.size() > 0) {
            mSelectPath.clear();
        }
        // Removing the placeholder and adding it back keeps it last even when the returned list
        // already contained it, for example from setSelectedPaths.
        paths.remove("000000");
        paths.add("000000");
        mSelectPath.addAll(paths);

        // A new adapter is built over the same mSelectPath list, and the field is updated, so the
        // remove callback refreshes this adapter.
        selectImageAdapter = new NoteSelectImageAdapter(this, mSelectPath, new NoteSelectImageAdapter.ImageAdapterCallback() {
            @Override
            public void imageRemove(int pos) {
                mSelectPath.remove(pos);
                selectImageAdapter.notifyDataSetChanged();
            }
        });
        gridView.setAdapter(selectImageAdapter);

        try {
            // Logs the new path list as a JSON array only for debugging. A failure here is only
            // printed.
            JSONArray arr_json = new JSONArray(paths);
            Log.e("--", arr_json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Pending handler messages are dropped so a late upload result cannot touch finished views.
     * Network requests tagged with this activity are cancelled, and EventBus delivery is stopped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        HttpLoader.cancelRequest(this);
        HttpLoaderForPost.cancelRequest(this);

        //注销EventBus
        EventBus.getDefault().unregister(this);

    }

}
