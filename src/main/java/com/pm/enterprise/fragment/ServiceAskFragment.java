/*
 * Collects a service request from the user and posts it to the app's backend. On start it fetches
 * the user's property info (type 3) and the service catalogue (type 12). It pre-fills the form
 * with the first project, position, class and item each response holds. Picker screens are opened
 * with the current data posted as sticky EventBus events, and the onEvent methods write chosen
 * beans back into the fields that the submit check reads. Images are kept as local paths in
 * mSelectPath with a placeholder entry at the end, and toSubmit shrinks, encodes and joins them
 * into one imgurl parameter of the type 13 post.
 */
package com.pm.enterprise.fragment;

import android.Manifest;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.bigkoo.pickerview.TimePickerView;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.RepairPositionActivity;
import com.pm.enterprise.activity.RepairProjectActivity;
import com.pm.enterprise.activity.ServiceClassActivity;
import com.pm.enterprise.activity.ServiceProjectActivity;
import com.pm.enterprise.activity.SpecServiceActivity;
import com.pm.enterprise.adapter.SelectLocalImageAdapter;
import com.pm.enterprise.base.PropertyBaseFragment;
import com.pm.enterprise.intent.PhotoPickerIntent;
import com.pm.enterprise.intent.PhotoPreviewIntent;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.response.AuthInfoResponse;
import com.pm.enterprise.response.Common2Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.ServiceInfoResponse;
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
 * RuntimePermissions makes selectImage reachable through ServiceAskFragmentPermissionsDispatcher.
 * The dispatcher asks for camera and storage access first and routes the outcome to the annotated
 * rationale, denied and never-ask-again methods.
 */
@RuntimePermissions
public class ServiceAskFragment extends PropertyBaseFragment implements View.OnTouchListener {

	@BindView(R.id.repair_name_text)
	TextView repairNameText;
	@BindView(R.id.repair_company_text)
	TextView repairCompanyText;
	@BindView(R.id.repair_phone_text)
	TextView repairPhoneText;
	@BindView(R.id.property_project_value)
	TextView propertyProjectValue;
	@BindView(R.id.service_pos_value)
	TextView servicePosValue;
	@BindView(R.id.iv_select_pos)
	ImageView ivSelectPos;
	@BindView(R.id.repair_date_text)
	TextView repairDateText;
	@BindView(R.id.Service_date_value)
	TextView ServiceDateValue;
	@BindView(R.id.iv_select_scope)
	ImageView ivSelectScope;
	@BindView(R.id.repair_content_text)
	TextView repairContentText;
	@BindView(R.id.service_desc_value)
	EditText serviceDescValue;
	@BindView(R.id.repair_img_text)
	TextView repairImgText;
	@BindView(R.id.gridView1)
	MyGridView gridView;

	@BindView(R.id.owner_name_value)
	TextView ownerNameValue;
	@BindView(R.id.owner_phone_value)
	TextView ownerPhoneValue;
	@BindView(R.id.service_company_value)
	TextView serviceCompanyValue;

	@BindView(R.id.service_class_value)
	TextView serviceClassValue;
	@BindView(R.id.iv_select_type)
	ImageView ivSelectType;
	@BindView(R.id.service_project_value)
	TextView serviceProjectValue;
	@BindView(R.id.iv_select_project)
	ImageView ivSelectProject;

	/**
	 * Whole property response, kept so the project picker can be sent the full list; it stays null
	 * until loadPropertyInfo succeeds.
	 */
	private AuthInfoResponse authInfoResponse;

	/**
	 * Host activity, set in initData by a cast. Its commit button, owner setters,
	 * jumpToRightFragment and initData are all used here, so the fragment needs
	 * SpecServiceActivity as its host.
	 */
	private SpecServiceActivity mActivity;

	private TimePickerView timePicker;

	/**
	 * Service time as a string of whole seconds since the epoch; set to now in initData and
	 * replaced when the time picker returns a date.
	 */
	private String servicetime;
	/**
	 * Values sent with the request. leid and poid come from the property response or later picks,
	 * kiid and seid from the catalogue, and mobile from the property response.
	 */
	private String mobile;
	private String leName;
	private String leid;
	/**
	 * Mirrors the trimmed description field through the TextWatcher in textListener.
	 */
	private String desc;
	private String kiid;
	private String seid;
	private String location;
	private String poid;

	private Intent intent;

	/**
	 * Request codes for the picker and preview screens; onActivityResult tells their results apart
	 * by them.
	 */
	private static final int REQUEST_CAMERA_CODE = 10;
	private static final int REQUEST_PREVIEW_CODE = 20;

	/**
	 * Currently chosen project, position, class and item. submit refuses to send while any of them
	 * is null, and choosing a new parent clears its child.
	 */
	private AuthInfoResponse.NoteBean.PositionBean posBean;
	private AuthInfoResponse.NoteBean projectBean;
	private ServiceInfoResponse serviceInfoResponse;
	private ServiceInfoResponse.NoteBean classBean;
	private ServiceInfoResponse.NoteBean.DetailBean typeBean;

	private SelectLocalImageAdapter selectImageAdapter;
	/**
	 * Local paths of chosen images, ending with the "000000" placeholder that the grid shows as
	 * the add tile; the placeholder is stripped before preview and upload.
	 */
	private ArrayList<String> mSelectPath = new ArrayList<String>();
	/**
	 * Shared by both load methods; each replaces it with a new map before posting.
	 */
	private Map<String, String> params;

	@Override
	public View initView() {
		View view = View.inflate(EcmobileApp.application, R.layout.fragment_service_ask, null);
		ButterKnife.bind(this, view);
		// Registered here so the onEvent methods receive picks; paired with the unregister in
		// onDestroyView.
		EventBus.getDefault().register(this);
		return view;

	}


	@Override
	public void initData() {
		mActivity = (SpecServiceActivity) getActivity();
		// Only the property load's callbacks dismiss this dialog, whether it succeeds or fails;
		// the catalogue load leaves it alone.
		pd.show();
		loadPropertyInfo();
		serviceDescValue.setOnTouchListener(this);
		loadCategory();
		Date date = new Date();
		this.ServiceDateValue.setText(DateUtils.DateToString(date));
		// Date.getTime is in milliseconds; keeping the first ten digits of a 13-digit value gives
		// seconds, e.g. 1500000000123 becomes 1500000000.
		servicetime = (date.getTime() + "").substring(0, 10);

		initTimeListener();
		initImageSelect();
		textListener();

		// The commit button belongs to the activity layout, not this fragment's view, so it is
		// looked up through mActivity.
		submit((TextView) mActivity.findViewById(R.id.repair_commit));

	}


	private void initImageSelect() {

		// Width in pixels divided by dpi is the screen width in whole inches, used as the column
		// count with a floor of three; e.g. 1080 / 480 = 2, raised to 3.
		int count= getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi;
		if (count < 3) {
			count = 3;
		}
		gridView.setNumColumns(count);

		// Seeds the list with only the placeholder so an empty grid still shows one tile to tap.
		mSelectPath.add("000000");
		selectImageAdapter = new SelectLocalImageAdapter(mActivity, mSelectPath, new SelectLocalImageAdapter.ImageAdapterCallback() {
			@Override
			public void imageRemove(int position) {
				// The adapter reports which index to drop; it works over this same list, so a
				// refresh is enough.
				mSelectPath.remove(position);
				selectImageAdapter.notifyDataSetChanged();
			}
		});
		gridView.setAdapter(selectImageAdapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Goes through the permission dispatcher rather than calling selectImage directly,
				// so the picker opens only once CAMERA and READ_EXTERNAL_STORAGE are granted.
				ServiceAskFragmentPermissionsDispatcher.selectImageWithCheck(ServiceAskFragment.this, parent, view, position);

			}
		});
	}


	private void submit(TextView tv) {

		tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Checks run in form order and stop at the first gap, so each tap shows one toast.
				// toSubmit is reached only with all four beans set and a non-empty description.
				if (projectBean == null) {
					ECToastUtils.showEctoast("请选择物业项目");
				} else if (posBean == null) {
					ECToastUtils.showEctoast("请选择服务位置");
				} else if (classBean == null) {
					ECToastUtils.showEctoast("请选择服务分类");
				} else if (typeBean == null) {
					ECToastUtils.showEctoast("请选择服务项目");
				} else if (TextUtils.isEmpty(desc)) {
					ECToastUtils.showEctoast("请选择服务内容");
				} else {
					toSubmit();
				}
			}
		});
	}

	private void textListener() {
		serviceDescValue.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Trimmed on every edit, so a description of only spaces counts as empty for the
				// submit check.
				desc = serviceDescValue.getText().toString().trim();
			}
		});
	}


	private void initTimeListener() {
		// 时间选择器
		timePicker = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {

			@Override
			public void onTimeSelect(Date date,View v) {
				if(date != null){
					// The chosen date replaces the shown time, now with seconds, and servicetime
					// becomes the string from DateUtils.dateToTimestamp.
					ServiceDateValue.setText(DateUtils.DateToString(date,"yyyy-MM-dd HH:mm:ss"));
					servicetime = DateUtils.dateToTimestamp(date);
				}
			}
		}).setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
				.isCenterLabel(false)
				.setDate(Calendar.getInstance())
				.build();

	}

	private void loadCategory() {
		params = new HashMap<>();
		// Type 12 asks for the service catalogue; request code 112 is echoed to the listener and
		// checked below.
		params.put("type", "12");
		params.put("userid", userid);
		params.put("p", "1");

		HttpLoader.post("https://service.example/mobile/api/Appinterface.php", params, ServiceInfoResponse.class, 112, new HttpLoader.ResponseListener() {
			@Override
			public void onGetResponseSuccess(int requestCode, ECResponse response) {
				// Ignores callbacks with another code or response type.
				if (112 != requestCode || !(response instanceof ServiceInfoResponse)) {
					return;
				}
				serviceInfoResponse = (ServiceInfoResponse) response;
				// On success only the first class and its first item are preselected. Empty lists
				// leave the fields and beans untouched, so submit will ask the user to pick them.
				if (serviceInfoResponse.getErr_no() == 0 ) {
					List<ServiceInfoResponse.NoteBean> note = serviceInfoResponse.getNote();

					//加载服务类型
					if (note != null && note.size() != 0) {

						//加载服务类型第一个数据
						ServiceInfoResponse.NoteBean noteBean = note.get(0);

						if (noteBean != null) {

							classBean = noteBean;

							String ki_name = classBean.getKi_name();
							// Appending "" turns the numeric id into the string the submit map
							// needs.
							kiid = classBean.getKiid() + "";

							serviceClassValue.setText(ki_name);

							//加载服务项目
							if (noteBean.getNote() != null && noteBean.getNote().size() != 0) {

								//加载服务项目第一个数据
								ServiceInfoResponse.NoteBean.DetailBean detailBean = noteBean.getNote().get(0);

								if (detailBean != null) {

									typeBean = detailBean;

									String kiname = typeBean.getKiname();
									seid = typeBean.getSeid() + "";

									serviceProjectValue.setText(kiname);
								}
							}
						}
					}
				}
			}

			// Catalogue failures are silent; serviceInfoResponse stays null, and the class row
			// then reports nothing to choose.
			@Override
			public void onGetResponseError(int requestCode, VolleyError e) {

			}
		}, false).setTag(this);
	}

	private void loadPropertyInfo() {
		params = new HashMap<>();
		// Type 3 fetches the user's property data, matched by request code 103.
		params.put("type", "3");
		params.put("userid", userid);

		HttpLoader.post("https://service.example/mobile/api/Appinterface.php", params, AuthInfoResponse.class, 103, new HttpLoader.ResponseListener() {
			@Override
			public void onGetResponseSuccess(int requestCode, ECResponse response) {
				if (103 == requestCode && response instanceof AuthInfoResponse) {
					authInfoResponse = (AuthInfoResponse) response;
					int err_no = authInfoResponse.getErr_no();
					ALog.i(err_no+"");

					// Requires err_no 0 and a non-empty list; only the first entry fills the owner
					// details and the default project.
					if (err_no == 0 && authInfoResponse.getNote() != null && !authInfoResponse.getNote().isEmpty()) {

						//小区信息
						AuthInfoResponse.NoteBean noteBean = authInfoResponse.getNote().get(0);
						String name = noteBean.getName();
						// The owner name and mobile are also handed to the activity.
						mActivity.setOwnerName(name);

						//手机号
						mobile = noteBean.getMobile();
						mActivity.setOwnerMobile(mobile);
						String company = noteBean.getCompany();

						ownerNameValue.setText(name);
						ownerPhoneValue.setText(mobile);
						serviceCompanyValue.setText(company);
						projectBean = noteBean;
						leName = noteBean.getLe_name();
						leid = noteBean.getLeid();
						propertyProjectValue.setText(leName);


						//位置
						AuthInfoResponse.NoteBean.PositionBean positionBean = noteBean.getNote() != null && !noteBean.getNote().isEmpty() ? noteBean.getNote().get(0) : null;
						if (positionBean != null) {
							posBean = positionBean;

							poid = posBean.getPoid();
							String po_name = posBean.getPo_name();
							servicePosValue.setText(po_name);
						}
					}
				}

				// Runs after any success callback, even for another code or a nonzero err_no, so
				// the dialog does not stay up.
				if (pd.isShowing()) {
					pd.dismiss();
				}

			}

			@Override
			public void onGetResponseError(int requestCode, VolleyError e) {
				if (pd.isShowing()) {
					pd.dismiss();
				}
			}
		}, false).setTag(this);
	}

	private void toSubmit() {
		// Both callbacks of the post below dismiss this dialog.
		pd.show();

		Map<String, String> map = new HashMap<>();

		map.put("type", "13");
		map.put("leid", leid);
		map.put("poid", poid);
		map.put("kiid", kiid);
		map.put("seid", seid);
		map.put("servicetime", servicetime);
		map.put("content", desc);
		map.put("mobile", mobile);

		String imgurl = "";
		// 将获取到的图片路径转化为十六进制字符串
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(imgurl);

		// Works on a copy so removing the placeholder leaves the grid's list as it is.
		ArrayList<String> bitmap2byte = new ArrayList<String>(mSelectPath);
		bitmap2byte.remove("000000");
		for (int i = 0; i < bitmap2byte.size(); i++) {
			// bitmap2byte.get(i) 是本地sdcard 的路径

			// 原始图片
			Bitmap bitmap = BitmapFactory.decodeFile(bitmap2byte.get(i));
			// Files that cannot be decoded are skipped without a message.
			if (bitmap == null) {
				continue;
			}

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// Each side is scaled to a quarter before JPEG compression at quality 70, so a 4000 x
			// 3000 photo is sent as 1000 x 750.
			Bitmap zoomBitmap = ZoomBitmap.zoomImage(bitmap, bitmap.getWidth() / 4f, bitmap.getHeight() / 4f);
			zoomBitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
			// 字节流
			byte[] byteArray = baos.toByteArray();

			// Each image's bytes become one string from MyUploadImgUtils.byte2hex, followed by a
			// comma.
			String byte2hex = MyUploadImgUtils.byte2hex(byteArray);
			stringBuilder.append(byte2hex + ",");

			//释放缩放后的bitmap
			zoomBitmap.recycle();

			try {
				baos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		imgurl = stringBuilder.toString();

		// Drops the trailing comma: for two images, "A,B," becomes "A,B"; with none the string
		// stays empty.
		if (imgurl.length() > 1 && imgurl.endsWith(",")) {
			imgurl = imgurl.substring(0, imgurl.length() - 1);
		}
		map.put("imgurl", imgurl);

		HttpLoaderForPost.post("https://service.example/mobile/api/Appinterface.php", map, Common2Response.class, 114, new HttpLoaderForPost.ResponseListener() {
			@Override
			public void onGetResponseSuccess(int requestCode, ECResponse response) {
				if (114 == requestCode && response instanceof Common2Response) {
					Common2Response common2Response = (Common2Response) response;
					int code = common2Response.getErr_no();
					ALog.i(code+"");
					// err_no 0 means success. The dialog then lets the user open the records page
					// or reset the form through the activity.
					if (code == 0) {

						DialogHelper.getConfirmDialog(mActivity, "提示", "提交成功，是否查看服务记录？", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {

								// 切换页面
								mActivity.jumpToRightFragment();
							}
						}, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {

								// 初始化页面
								mActivity.initData();
							}
						}).setCancelable(false).show();

					} else {

						ECToastUtils.showEctoast("提交失败，请稍后再试");
					}
				}

				if (pd.isShowing()) {
					pd.dismiss();
				}

			}

			@Override
			public void onGetResponseError(int requestCode, VolleyError e) {
				if (pd.isShowing()) {
					pd.dismiss();
				}

				// A failure with the network up gets the retry message; without a network the user
				// is told to check settings.
				if (CommonUtils.CheckNetwork(getActivity())) {
					ECToastUtils.showEctoast("提交失败，请稍后再试");
				} else {
					ECToastUtils.showEctoast("网络错误，请检查网络设置");
				}
			}
		}, false).setTag(this);

	}


	/**
	 * Runs only with both permissions granted; the adapter's item at the tapped position decides
	 * the action.
	 */
	@NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
	void selectImage(AdapterView<?> parent, View view, int position) {

		String item = (String) parent.getItemAtPosition(position);
		// Position 5 is the tile after five images, the picker's limit. With five photos the
		// placeholder sits at index 5, and tapping it shows the full message.
		if (position == 5) {
			ECToastUtils.showEctoast("图片数5张已满");
		} else if ("000000".equals(item)) {

			// Tapping the placeholder opens the picker with the camera shown, a limit of 5, and
			// the current list as the preselection.
			PhotoPickerIntent intent = new PhotoPickerIntent(mActivity);
			intent.setShowCarema(true); // 是否显示拍照
			intent.setMaxTotal(5); // 最多选择照片数量
			intent.setSelectedPaths(mSelectPath); // 已选中的照片地址
			startActivityForResult(intent, REQUEST_CAMERA_CODE);
		} else {
			// Any other tile opens a preview at the tapped index, with deletion allowed. The
			// placeholder is removed so only real images are shown.
			PhotoPreviewIntent intent = new PhotoPreviewIntent(mActivity);
			intent.setCurrentItem(position);
			ArrayList<String> bitmap2byte = new ArrayList<String>(mSelectPath);
			bitmap2byte.remove("000000");
			intent.setPhotoPaths(bitmap2byte);
			intent.isCanDelete(true);
			startActivityForResult(intent, REQUEST_PREVIEW_CODE);
		}
	}

	@OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
	void showRationaeForRecord(final PermissionRequest request) {

		// Confirming resumes the permission request; declining cancels it.
		DialogHelper.getConfirmDialog(mActivity, "此功能将需要申请权限", new DialogInterface.OnClickListener() {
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

	@OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
	void showRecordDenied() {

		// Shown when the user refuses the permissions this time.
		ECToastUtils.showCommonToast("您禁止了权限");

	}

	@OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
	void onRecordNeverAskAgain() {
		// With the permissions blocked for good, the dialog offers the app settings screen as the
		// way to enable them.
		DialogHelper.getConfirmDialog(mActivity, "您已经禁止了权限，是否现在去开启？", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				CommonUtils.startAppSettings(mActivity);
			}
		}).setCancelable(false).show();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Hands results to the dispatcher so the annotated methods above are called.
		ServiceAskFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
	}


	@OnClick({R.id.service_class_value, R.id.service_project_value, R.id.property_project_value, R.id.service_pos_value, R.id.Service_date_value})
	public void onClick(View view) {
		// Butter Knife routes taps on the five value rows here.
		switch (view.getId()) {
			case R.id.Service_date_value:

				timePicker.show();
				break;

			case R.id.property_project_value:

				//设置其他项目
				if (authInfoResponse != null && authInfoResponse.getNote() != null) {

					//发送数据
					EventBus.getDefault().postSticky(authInfoResponse);

					intent = new Intent(EcmobileApp.application, RepairProjectActivity.class);
					startActivity(intent);

					getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);

				} else {
					ECToastUtils.showEctoast("没有可以选择的物业项目");
				}
				break;

			case R.id.service_pos_value:

				//设置服务位置
				if (projectBean == null) {
					ECToastUtils.showEctoast("请先选择物业项目");
				} else {
					//发送数据
					EventBus.getDefault().postSticky(projectBean);
					intent = new Intent(EcmobileApp.application, RepairPositionActivity.class);
					intent.putExtra("title", "选择服务位置");
					startActivity(intent);
					getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
				}
				break;

			case R.id.service_class_value:
				//设置服务分类
				if (serviceInfoResponse != null && serviceInfoResponse.getNote() != null) {

					//发送数据
					EventBus.getDefault().postSticky(serviceInfoResponse);

					intent = new Intent(EcmobileApp.application, ServiceClassActivity.class);
					startActivity(intent);

					getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);

				} else {
					ECToastUtils.showEctoast("没有可以选择的服务分类");
				}
				break;

			case R.id.service_project_value:
				//设置服务项目
				if (classBean == null) {
					ECToastUtils.showEctoast("请先选择服务分类");
				} else {
					//发送数据
					EventBus.getDefault().postSticky(classBean);
					intent = new Intent(EcmobileApp.application, ServiceProjectActivity.class);
					startActivity(intent);
					getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
				}
				break;
		}
	}

	private void loadAdpater(ArrayList<String> paths) {
		// Empties the shared list in place so the adapter and the upload both see only the
		// returned selection.
		if (mSelectPath != null && mSelectPath.size() > 0) {
			mSelectPath.clear();
		}

		// Moves the placeholder to the end, adding it if absent, so the add tile follows the
		// images. This also changes the caller's list.
		paths.remove("000000");
		paths.add("000000");
		mSelectPath.addAll(paths);

		// A new adapter is built over the refilled list, with the same remove callback as in
		// initImageSelect.
		selectImageAdapter = new SelectLocalImageAdapter(mActivity, mSelectPath,
				new SelectLocalImageAdapter.ImageAdapterCallback() {
					@Override
					public void imageRemove(int position) {
						mSelectPath.remove(position);
						selectImageAdapter.notifyDataSetChanged();
					}
				});
		gridView.setAdapter(selectImageAdapter);

		try {
			JSONArray array = new JSONArray(paths);
			// Logs the returned paths as a JSON array.
			Log.e("--", array.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// Canceled picker or preview screens keep the current selection.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}

		switch (requestCode) {

			case REQUEST_CAMERA_CODE:
				// The picker returns the full selection under "select_result", and the preview
				// returns the remaining paths under "preview_result"; both replace mSelectPath.
				List<String> list = data.getStringArrayListExtra("select_result");
				ALog.d("list: list = [" + list.size());
				loadAdpater((ArrayList<String>) list);
				break;
			case REQUEST_PREVIEW_CODE:
				ArrayList<String> listExtra =
						data.getStringArrayListExtra("preview_result");
				ALog.d("ListExtra: ListExtra = [" + listExtra.size());
				loadAdpater(listExtra);
				break;
		}

	}


	/**
	 * 接收传过来项目信息
	 *
	 * @param noteBean
	 */
	public void onEvent(AuthInfoResponse.NoteBean noteBean) {
		ALog.i("接收传过来的项目信息......");

		// Compared by reference. A different project clears the chosen position and its label,
		// since positions depend on the project.
		if (projectBean != noteBean) {

			projectBean = noteBean;

			leName = noteBean.getLe_name();
			leid = noteBean.getLeid();
			posBean = null;

			servicePosValue.setText("请选择");

			if (!TextUtils.isEmpty(leName)) {
				propertyProjectValue.setText(leName);
			}
		}
	}

	/**
	 * 接收传过来位置信息
	 *
	 * @param positionBean
	 */
	public void onEvent(AuthInfoResponse.NoteBean.PositionBean positionBean) {
		// A different position replaces the bean, its id and, when non-empty, the shown name.
		if (posBean != positionBean) {
			ALog.i("接收传过来的位置信息......");
			posBean = positionBean;

			location = posBean.getPo_name();
			poid = posBean.getPoid();

			if (!TextUtils.isEmpty(location)) {
				servicePosValue.setText(location);
			}
		}
	}

	/**
	 * 接收传过来服务类型信息
	 *
	 * @param noteBean
	 */
	public void onEvent(ServiceInfoResponse.NoteBean noteBean) {
		// A different class clears the chosen item and its label, since items belong to a class.
		if (classBean != noteBean) {
			classBean = noteBean;

			String ki_name = classBean.getKi_name();
			kiid = classBean.getKiid() + "";

			//选择服务类型时，清空子项内容
			typeBean = null;
			serviceProjectValue.setText("请选择");

			if (!TextUtils.isEmpty(ki_name)) {
				serviceClassValue.setText(ki_name);
			}
		}
	}


	/**
	 * 接收传过来服务项目信息
	 *
	 * @param detailBean
	 */
	public void onEvent(ServiceInfoResponse.NoteBean.DetailBean detailBean) {

		// A different item replaces the bean and seid, and its name is shown when non-empty.
		if (typeBean != detailBean) {
			typeBean = detailBean;
			String kiname = typeBean.getKiname();
			seid = typeBean.getSeid() + "";

			if (!TextUtils.isEmpty(kiname)) {
				serviceProjectValue.setText(kiname);
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cancels requests tagged with this fragment on both loaders and undoes initView's
		// EventBus registration.
		HttpLoader.cancelRequest(this);
		HttpLoaderForPost.cancelRequest(this);
		EventBus.getDefault().unregister(this);// 解除注册
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// While the description box is touched, the parent is told not to intercept, so the box
		// can scroll its own text. The hold is lifted on finger up, and returning false lets the
		// EditText still handle the event.
		if (v.getId() == R.id.service_desc_value) {
			v.getParent().requestDisallowInterceptTouchEvent(true);
			if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
				v.getParent().requestDisallowInterceptTouchEvent(false);
			}
		}
		return false;
	}


}
