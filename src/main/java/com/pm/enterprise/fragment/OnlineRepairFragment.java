/*
 * Runs the online repair form: on start it loads the user's property data, fills in name, phone,
 * company and a default project and position, and then lets the user change the project, position,
 * service time, description and up to five photos before posting a repair request. Project and
 * position choices go to separate picker activities as sticky EventBus events and come back
 * through the two onEvent methods, so the register call in initView and the unregister call in
 * onDestroyView must stay paired. The photo list mSelectPath is shared by the grid adapter, the
 * picker and preview screens and the submit step, and it is built and rebuilt to end with a
 * sentinel entry that acts as the add tile. Submitting checks project, position and description,
 * encodes each photo as hex JPEG text, and disables the activity's commit button until the request
 * answers.
 */
package com.pm.enterprise.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.bigkoo.pickerview.TimePickerView;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.RepairActivity;
import com.pm.enterprise.activity.RepairPositionActivity;
import com.pm.enterprise.activity.RepairProjectActivity;
import com.pm.enterprise.adapter.SelectLocalImageAdapter;
import com.pm.enterprise.base.PropertyBaseFragment;
import com.pm.enterprise.intent.PhotoPickerIntent;
import com.pm.enterprise.intent.PhotoPreviewIntent;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.response.AuthInfoResponse;
import com.pm.enterprise.response.Common2Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DateUtils;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.MyUploadImgUtils;
import com.pm.enterprise.utils.ZoomBitmap;
import com.pm.enterprise.view.MyGridView;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.seny.android.utils.ALog;

/**
 * Implements OnTouchListener only for the description box, so drags inside it scroll the text and
 * do not scroll the parent layout.
 */
public class OnlineRepairFragment extends PropertyBaseFragment implements View.OnTouchListener {

    /**
     * Belongs to the host activity's layout, not this fragment's, so ButterKnife cannot bind it;
     * initData looks it up after the activity exists.
     */
    private TextView repairCommit;
    private Intent intent;
    @BindView(R.id.iv_select_project)
    ImageView ivSelectProject;
    @BindView(R.id.iv_select_pos)
    ImageView ivSelectPos;
    @BindView(R.id.rl_rootview)
    RelativeLayout rlRootview;
    @BindView(R.id.repair_name_text)
    TextView repairNameText;
    @BindView(R.id.repair_name_value)
    TextView repairNameValue;
    @BindView(R.id.repair_phone_text)
    TextView repairPhoneText;
    @BindView(R.id.repair_phone_value)
    TextView repairPhoneValue;
    @BindView(R.id.repair_company_text)
    TextView repairCompanyText;
    @BindView(R.id.repair_company_value)
    TextView repairCompanyValue;
    @BindView(R.id.repair_project_text)
    TextView repairProjectText;
    @BindView(R.id.repair_project_value)
    TextView repairProjectValue;
    @BindView(R.id.repair_pos_text)
    TextView repairPosText;
    @BindView(R.id.repair_pos_value)
    TextView repairPosValue;
    @BindView(R.id.repair_date_text)
    TextView repairDateText;
    @BindView(R.id.repair_date_value)
    TextView repairDateValue;
    @BindView(R.id.repair_content_text)
    TextView repairContentText;
    @BindView(R.id.repair_content_value)
    public EditText repairContentValue;
    @BindView(R.id.gridView1)
    MyGridView gridView;
    @BindView(R.id.repair_img_text)
    TextView repairImgText;

    private TimePickerView timePicker;
    /**
     * Set only when the project request returns a response of this type; the project click handler
     * uses null to tell that there is no list to offer.
     */
    private AuthInfoResponse authInfoResponse;
    private AuthInfoResponse.NoteBean projectBean;//当前选择的项目
    private AuthInfoResponse.NoteBean.PositionBean posBean;//当前选择的位置
    private RepairActivity mActivity;
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_PREVIEW_CODE = 20;
    private SelectLocalImageAdapter selectImageAdapter;
    /**
     * Holds the chosen photo paths plus the "000000" sentinel; the grid adapter reads the same
     * list instance, so changes need notifyDataSetChanged or a new adapter to show.
     */
    private ArrayList<String> mSelectPath = new ArrayList<String>();
    private String ownerName;
    public String mobile;
    private String company;
    /**
     * location, leid and servicetime are sent as-is in the submit request; location is the
     * position id, not its display name.
     */
    public String location;
    public String desc;
    public String servicetime;//报修时间
    public String leid;
    public String leName;

    @Override
    public View initView() {
        // Inflates with the application context instead of the activity context, with no parent
        // view.
        View view = View.inflate(EcmobileApp.application, R.layout.fragment_online_rep, null);
        ButterKnife.bind(this, view);
        // Registers this fragment for the onEvent callbacks below; onDestroyView unregisters it.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void initData() {
        mActivity = (RepairActivity) getActivity();
        // The progress dialog opened here is closed in both the success and the error callbacks of
        // loadPropertyInfo.
        pd.show();
        loadPropertyInfo();
        repairContentValue.setOnTouchListener(this);
        Date date = new Date();
        repairDateValue.setText(DateUtils.DateToString(date));
        // Takes the first ten digits of the millisecond time, which turns a 13-digit value into
        // seconds, e.g. 1700000000123 becomes "1700000000".
        servicetime = (date.getTime() + "").substring(0, 10);
        initTimeListener();
        initImageSelect();//图片选择
        textListener();//监听内容：
        // Must run before submit(), which attaches the click listener to this view.
        repairCommit = (TextView) mActivity.findViewById(R.id.repair_commit);
        submit();
    }


    //初始化图片选择
    private void initImageSelect() {
        // Screen width in pixels divided by dpi is the width in whole inches, e.g. 1080 / 480 = 2,
        // which the clamp then raises to 3 columns.
        int columnWidth = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi;
        if (columnWidth < 3) {
            columnWidth = 3;
        }
        gridView.setNumColumns(columnWidth);
        // Seeds the list with only the sentinel, so the grid first shows just the add tile.
        mSelectPath.add("000000");
        selectImageAdapter = new SelectLocalImageAdapter(mActivity, mSelectPath, new SelectLocalImageAdapter.
                ImageAdapterCallback() {
            @Override
            public void imageRemove(int position) {
                // Removes by index from the shared list, then refreshes the grid so the tiles
                // after it shift down.
                mSelectPath.remove(position);
                selectImageAdapter.notifyDataSetChanged();
            }
        });
        gridView.setAdapter(selectImageAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                selectImage(parent, view, position);
            }
        });
    }


    private void selectImage(AdapterView<?> parent, View view, final int position) {
        String tag = (String) parent.getItemAtPosition(position);
        // Index 5 is the sixth tile; with five photos picked, the sentinel sits there, so tapping
        // it shows the limit message and does not open the picker.
        if (position == 5) {
            ECToastUtils.showEctoast("图片数5张已满");
        } else {
            // Tapping the sentinel tile opens the picker with camera allowed and a total of five;
            // any other tile opens a preview.
            if ("000000".equals(tag)) {
                PhotoPickerIntent intent = new PhotoPickerIntent(mActivity);
                intent.setShowCarema(true);
                intent.setMaxTotal(5);
                intent.setSelectedPaths(mSelectPath);
                startActivityForResult(intent, REQUEST_CAMERA_CODE);
            } else {
                PhotoPreviewIntent intent = new PhotoPreviewIntent(mActivity);
                // The preview list has the sentinel removed, and because the sentinel is last, the
                // tapped position still points at the same photo.
                intent.setCurrentItem(position);
                ArrayList<String> list = new ArrayList<String>(mSelectPath);
                list.remove("000000");
                intent.setPhotoPaths(list);
                intent.isCanDelete(true);
                startActivityForResult(intent, REQUEST_PREVIEW_CODE);
            }
        }

    }

    //编辑监听
    private void textListener() {
        repairContentValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates desc on every edit; trimming makes a whitespace-only entry empty, and
                // the submit check then rejects it.
                desc = repairContentValue.getText().toString().trim();
            }
        });

    }

    private void submit() {
        repairCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order, project, then position, then description, and only the
                // first failure is shown.
                if (projectBean == null) {
                    ECToastUtils.showEctoast("请选择物业项目");
                    return;
                }
                if (posBean == null) {
                    ECToastUtils.showEctoast("请选择报修位置");
                    return;
                }
                if (TextUtils.isEmpty(desc)) {
                    ECToastUtils.showEctoast("请输入报修内容");
                    return;
                }
                // Disabled here to block repeat taps; both response callbacks in toSubmit enable
                // it again.
                repairCommit.setEnabled(false);
                toSubmit();
            }
        }

        );
    }

    private void initTimeListener() {

        timePicker = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Replaces the default from initData with the picked date, both as display text
                // and as the servicetime value sent on submit.
                if (date != null) {
                    repairDateValue.setText(DateUtils.DateToString(date, "yyyy-MM-dd HH:mm:ss"));
                    servicetime = DateUtils.dateToTimestamp(date);
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                .isCenterLabel(false)
                .setDate(Calendar.getInstance())
                .build();
    }


    // 加载物业项目
    private void loadPropertyInfo() {
        Map<String, String> params = new HashMap<>();
        // Request type "3" with request code 103; the success callback ignores any response that
        // does not match both the code and AuthInfoResponse.
        params.put("type", "3");
        params.put("userid", userid);
        HttpLoader.post("https://www.repair-api.example/wwzs/mobile/api/Appinterface.php", params, AuthInfoResponse.class, 103,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (requestCode == 103 && response instanceof AuthInfoResponse) {
                            authInfoResponse = (AuthInfoResponse) response;
                            int err_no = authInfoResponse.getErr_no();
                            ALog.i(err_no + "");
                            switch (err_no) {
                                case 0:
                                    // Only the first project in the note list is used to fill the
                                    // form; an empty list leaves every field blank.
                                    AuthInfoResponse.NoteBean noteBean = authInfoResponse.getNote().isEmpty() ? null : authInfoResponse.getNote().get(0);
                                    //从请求去判断是否有项目
                                    if (noteBean != null) {
                                        ownerName = noteBean.getName();
                                        mActivity.setOwnerName(ownerName);//当前报修人
                                        mobile = noteBean.getMobile();
                                        company = noteBean.getCompany();
                                        repairNameValue.setText(ownerName);
                                        repairPhoneValue.setText(mobile);
                                        repairCompanyValue.setText(company);

                                        // The first project becomes the default selection, so
                                        // submit can go ahead without opening the project picker.
                                        projectBean = noteBean;
                                        leName = noteBean.getLe_name();
                                        leid = noteBean.getLeid();
                                        repairProjectValue.setText(leName);
                                        // Likewise the project's first position becomes the
                                        // default; if it has none, posBean stays null and submit
                                        // asks for a position.
                                        AuthInfoResponse.NoteBean.PositionBean positionBean = noteBean.getNote().isEmpty() ? null : noteBean.getNote().get(0);
                                        if (positionBean != null) {
                                            posBean = positionBean;
                                            location = posBean.getPoid();
                                            repairPosValue.setText(positionBean.getPo_name());
                                        }
                                    }
                                    break;
                                // Any non-zero err_no leaves the form unfilled, with no message to
                                // the user.
                                case 1:

                                    break;
                                case 2:
                                    break;
                                default:
                                    break;
                            }

                        }
                        // Runs whatever the err_no or response type, so the dialog from initData
                        // always closes on a response.
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }

                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }

                    }
                }, false).setTag(this);

    }


    private void toSubmit() {
        pd.show();
        Map<String, String> params = new HashMap<>();
        // Request type "8" submits the repair; leid, location and mobile come from the loaded
        // project or the user's later picks.
        params.put("type", "8");
        params.put("leid", leid);//物业项目ID
        params.put("location", location);//报修位置
        params.put("servertime", servicetime);//报修时间
        params.put("desc", desc);//报修内容
        params.put("mobile", mobile);//电话
        StringBuilder info = new StringBuilder();
        info.append("");
        ArrayList<String> list = new ArrayList<String>(mSelectPath);//已选择的照片
        // Removing the sentinel leaves only real file paths to decode.
        list.remove("000000");
        for (int i = 0; i < list.size(); i++) {
            Bitmap bitmap = BitmapFactory.decodeFile(list.get(i));
            // Files that cannot be decoded are skipped, so they add no entry and no comma to
            // imgurl.
            if (bitmap == null) {
                continue;
            }
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Scales each photo to a quarter of each side, e.g. 4000x3000 becomes 1000x750, which
            // is one sixteenth of the pixels.
            float zoomWidth = bitmap.getWidth() / 4.0F;
            float zoomHeight = bitmap.getHeight() / 4.0F;
            Bitmap bit = ZoomBitmap.zoomImage(bitmap, zoomWidth, zoomHeight);
            bit.compress(Bitmap.CompressFormat.JPEG, 70, output);
            // The hex form uses two characters per JPEG byte, so a 100 KB image adds about 200 KB
            // of text plus a comma.
            info.append(MyUploadImgUtils.byte2hex(output.toByteArray()) + ",");
            bit.recycle();
            try {
                output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String str = info.toString();
        // Drops the trailing comma, e.g. "AB,CD," becomes "AB,CD"; with no photos the string stays
        // "" and is sent empty.
        if (str.length() > 1 && str.endsWith(",")) {
            str = str.substring(0, str.length() - 1) + "";
        }
        params.put("imgurl", str);

        HttpLoaderForPost.post("https://www.repair-api.example/wwzs/mobile/api/Appinterface.php", params, Common2Response.class, 107,
                new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (requestCode == 107 && response instanceof Common2Response) {
                            Common2Response commitResponse = (Common2Response) response;
                            int err_no = commitResponse.getErr_no();
                            ALog.i(err_no + "");
                            // Closes the progress dialog before the result dialog or toast
                            // appears.
                            if (pd.isShowing()) {
                                pd.dismiss();
                            }
                            switch (err_no) {
                                case 0:
                                    // The dialog cannot be cancelled, so the user must pick one of
                                    // the two buttons.
                                    DialogHelper.getConfirmDialog(mActivity, "提示", "提交成功，是否查看报修记录？", new
                                            DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // The confirm button switches the activity to its
                                                    // record view; the other button calls the activity's
                                                    // initData instead.
                                                    mActivity.jumpToRightFragment();
                                                }
                                            }, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    mActivity.initData();
                                                }
                                            }).setCancelable(false).show();
                                    break;
                                default:
                                    ECToastUtils.showEctoast("提交失败，请稍后再试");
                                    break;
                            }

                        }
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // Enables the button again after any successful response, whether err_no
                        // reported success or not.
                        repairCommit.setEnabled(true);
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        repairCommit.setEnabled(true);
                        // Picks the message by checking connectivity: with a network the server
                        // failed, without one the user is asked to check the settings.
                        if (CommonUtils.CheckNetwork(getActivity())) {
                            ECToastUtils.showEctoast("提交失败，请稍后再试");
                        } else {
                            ECToastUtils.showEctoast("网络错误，请检查网络设置");
                        }
                    }
                }, false).setTag(this);
    }


    private void loadAdpater(ArrayList<String> paths) {
        // Clears the list in place instead of making a new one, because the old adapter and the
        // picker were given this same instance.
        if (mSelectPath != null && mSelectPath.size() > 0) {
            mSelectPath.clear();
        }
        // Removing the sentinel and then appending it makes it appear once, at the end, e.g. [a,
        // b] becomes [a, b, "000000"].
        paths.remove("000000");
        paths.add("000000");
        mSelectPath.addAll(paths);
        // Builds a new adapter instead of refreshing the old one; its remove callback works on the
        // same mSelectPath.
        selectImageAdapter = new SelectLocalImageAdapter(mActivity, mSelectPath, new SelectLocalImageAdapter.
                ImageAdapterCallback() {
            @Override
            public void imageRemove(int position) {
                mSelectPath.remove(position);
                selectImageAdapter.notifyDataSetChanged();
            }
        });
        gridView.setAdapter(selectImageAdapter);
        try {
            // Only logs the returned paths as JSON; a failure here is caught and changes nothing.
            JSONArray obj = new JSONArray(paths);
            Log.e("--", obj.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 获得图片
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Cancelled or failed picker and preview results are ignored, so the current photo list
        // stays as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    // Picker and preview return their lists under different extra keys; both then
                    // rebuild the grid the same way.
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

    @OnClick({2131297621, R.id.repair_project_value, R.id.repair_pos_value, R.id.repair_date_value,
            R.id.iv_select_project, R.id.iv_select_pos})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_select_project:
            case R.id.repair_project_value:
                // Requires a loaded response with a project list before opening the picker.
                if (authInfoResponse == null || authInfoResponse.getNote() == null) {
                    ECToastUtils.showEctoast("没有可以选择的物业项目");
                    return;
                }
                // Posted as sticky so the picker activity can still get the response after it
                // starts and registers.
                EventBus.getDefault().postSticky(authInfoResponse);
                intent = new Intent(EcmobileApp.application, RepairProjectActivity.class);

                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.iv_select_pos:
            case R.id.repair_pos_value:
                // A position can only be chosen once a project is set, because the position list
                // comes from the chosen project.
                if (projectBean == null) {
                    ECToastUtils.showEctoast("请先选择物业项目");
                    return;
                }
                EventBus.getDefault().postSticky(projectBean);
                intent = new Intent(EcmobileApp.application, RepairPositionActivity.class);
                intent.putExtra("title", "选择报修位置");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.repair_date_value:
                // Opens the picker built in initTimeListener; a pick updates both the label and
                // servicetime.
                timePicker.show();

                break;

            default:
                break;
        }
    }

    /**
     * 在EditText中滑动时阻止父布局拦截触摸事件，抬起手指后恢复
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.repair_content_value) {
            // Stops the parent from taking over the drag while a finger is down in the description
            // box.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    // On finger up the parent may take over touch events again.
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        // Returning false lets the EditText still handle the event itself, for cursor moves and
        // scrolling.
        return false;
    }


    /**
     * Receives a project posted on EventBus; it is compared by object identity, so posting the
     * same instance again changes nothing.
     */
    public void onEvent(AuthInfoResponse.NoteBean noteBean) {
        ALog.i("接收传过来的项目信息......");
        if (projectBean != noteBean) {
            projectBean = noteBean;
            leName = noteBean.getLe_name();
            leid = noteBean.getLeid();
            if (!TextUtils.isEmpty(leName)) {
                repairProjectValue.setText(leName);
            }
            // A new project clears the position, so submit will ask for one until a position from
            // the new project is chosen.
            posBean = null;
            repairPosValue.setText("");
            ivSelectPos.setVisibility(View.VISIBLE);
        }
    }

    public void onEvent(AuthInfoResponse.NoteBean.PositionBean positionBean) {
        ALog.i("接收传过来的位置信息......");
        // Stores the new position and its id; the label changes only when the id is non-empty.
        if (posBean != positionBean) {
            posBean = positionBean;
            location = posBean.getPoid();
            if (!TextUtils.isEmpty(location)) {
                repairPosValue.setText(positionBean.getPo_name());
            }
        }

    }

    @Override
    public void onDestroyView() {
        ALog.i("onDestroyView.........");
        super.onDestroyView();
        // Cancels pending requests tagged with this fragment, so their callbacks do not touch
        // views that are gone.
        HttpLoader.cancelRequest(this);
        HttpLoaderForPost.cancelRequest(this);
        // Pairs with the register call in initView, so events stop reaching this fragment once its
        // view is destroyed.
        EventBus.getDefault().unregister(this);

    }

}
