/*
 * Shows one repair work order and, depending on the integer "type" extra, lets the user accept it,
 * record the on-site work and submit it, or review a finished record. The order arrives as a
 * sticky EventBus RepairOrderBean in onEvent, so setContent fills the screen only when that event
 * was delivered before initData runs. For an in-progress order, the arrival, start and finish
 * times, fee, record, outcome, replacement items and photos live in fields. They are written as
 * JSON to a per-user, per-order draft file on back or on an offline submit, and restoreInfo reads
 * them back next time. Submitting validates the fields, uploads compressed photos on a background
 * thread when there are any, passes the outcome to a main-thread Handler and then posts the form;
 * the draft file is deleted only after the server answers with error "0".
 */
package com.pm.enterprise.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.RepairSelectImageAdapter;
import com.pm.enterprise.adapter.RepairShowSampleAdapter;
import com.pm.enterprise.adapter.ShowImageRvAdapter;
import com.pm.enterprise.base.SpeechBaseActivity;
import com.pm.enterprise.bean.RepairOrderBean;
import com.pm.enterprise.bean.RepairSaveInfo;
import com.pm.enterprise.intent.PhotoPickerIntent;
import com.pm.enterprise.intent.PhotoPreviewIntent;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.Common3Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.RepairSampleResponse;
import com.pm.enterprise.response.UploadFileResponse;
import com.pm.enterprise.speech.control.MyRecognizer;
import com.pm.enterprise.speech.recognization.CommonRecogParams;
import com.pm.enterprise.speech.recognization.MessageStatusRecogListener;
import com.pm.enterprise.speech.recognization.offline.OfflineRecogParams;
import com.pm.enterprise.speech.util.Logger;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DataCleanManager;
import com.pm.enterprise.utils.DateUtils;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECCommonUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.FileUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.utils.MyCompressUtils;
import com.pm.enterprise.utils.OkHttpUtils;
import com.pm.enterprise.utils.RecycleViewDivider;
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.MyListView;
import com.pm.enterprise.view.XWEditText;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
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
 * 工单详情界面
 **/
@RuntimePermissions
public class RepairOrderDetailActivity extends SpeechBaseActivity {

	/**
	 * Every view field down to tvCategory is filled by ButterKnife.bind in initView and is null
	 * before that call.
	 */
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_content)
	TextView tvContent;
	@BindView(R.id.tv_orid)
	TextView tvOrid;
	@BindView(R.id.tv_requesttime)
	TextView tvRequesttime;
	@BindView(R.id.tv_location)
	TextView tvLocation;
	@BindView(R.id.tv_instancy)
	TextView tvInstancy;
	@BindView(R.id.tv_cancel)
	TextView tvCancel;
	@BindView(R.id.tv_submit)
	TextView tvSubmit;
	@BindView(R.id.tv_manage)
	TextView tvManage;
	@BindView(R.id.top_view_back)
	ImageView topViewBack;
	@BindView(R.id.top_view_text)
	TextView topViewText;
	@BindView(R.id.top_view_menu)
	ImageView topViewMenu;
	@BindView(R.id.top_view_share)
	ImageView topViewShare;
	@BindView(R.id.tv_end_time)
	TextView tvEndTime;
	@BindView(R.id.tv_done_time)
	TextView tvDoneTime;
	@BindView(R.id.ll_deal)
	LinearLayout llDeal;
	@BindView(R.id.tv_result)
	TextView tvResult;
	@BindView(R.id.tv_money)
	TextView tvMoney;
	@BindView(R.id.progressBar)
	ProgressBar progressBar;
	@BindView(R.id.ll_state)
	LinearLayout llState;
	@BindView(R.id.ratingBar_big)
	RatingBar ratingBarBig;
	@BindView(R.id.tv_comment)
	TextView tvComment;
	@BindView(R.id.ll_detail_info)
	LinearLayout llDetailInfo;
	@BindView(R.id.rb_opinion_ok)
	RadioButton rbOpinionOk;
	@BindView(R.id.rb_opinion_no)
	RadioButton rbOpinionNo;
	@BindView(R.id.rg_opinion_state)
	RadioGroup rgOpinionState;
	@BindView(R.id.tv_detail)
	TextView tvDetail;
	@BindView(R.id.ll_opinion)
	LinearLayout llOpinion;
	@BindView(R.id.ll_select_detail)
	LinearLayout llSelectDetail;
	@BindView(R.id.lv_sample)
	MyListView lvSample;
	@BindView(R.id.tv_begin_time)
	TextView tvBeginTime;
	@BindView(R.id.ll_comment_info)
	LinearLayout llCommentInfo;
	@BindView(R.id.iv_type)
	ImageView ivType;
	@BindView(R.id.tv_state_tip)
	TextView tvStateTip;
	@BindView(R.id.tv_arrive_time)
	TextView tvArriveTime;
	@BindView(R.id.tv_arrive)
	TextView tvArrive;
	@BindView(R.id.tv_begin)
	TextView tvBegin;
	@BindView(R.id.tv_end)
	TextView tvEnd;
	@BindView(R.id.et_input_money)
	EditText etInputMoney;
	@BindView(R.id.iv_arrow)
	ImageView ivArrow;
	@BindView(R.id.iv_arrow_detail)
	ImageView ivArrowDetail;
	@BindView(R.id.gridView_post)
	MyGridView gridView;
	@BindView(R.id.et_reason)
	XWEditText etReason;
	@BindView(R.id.et_record)
	XWEditText etRecord;
	@BindView(R.id.tv_record)
	TextView tvRecord;
	@BindView(R.id.rv_image)
	RecyclerView rvImage;
	@BindView(R.id.fl_image)
	FrameLayout flImage;
	@BindView(R.id.ll_remain_time)
	LinearLayout llRemainTime;
	@BindView(R.id.tv_remain_time)
	TextView tvRemainTime;
	@BindView(R.id.ll_category)
	LinearLayout llCategory;
	@BindView(R.id.tv_category)
	TextView tvCategory;

	/**
	 * Request codes for the photo picker and photo preview screens; onActivityResult routes their
	 * results to loadAdpater.
	 */
	private static final int REQUEST_CAMERA_CODE = 10;
	private static final int REQUEST_PREVIEW_CODE = 20;
	private RepairSelectImageAdapter selectImageAdapter;

	/**
	 * REQUEST_CODE_CANCEL shares the value 2 with UPLOAD_SUCCESS, but one is only used with
	 * startActivityForResult/onActivityResult and the other only as a Handler Message.what, so the
	 * two never collide.
	 */
	private static final int REQUEST_CODE_SAMPLE = 1;//选择换货品目返回码
	private static final int REQUEST_CODE_CANCEL = 2;//故障确认返回码
	/**
	 * Message.what values sent from the upload thread in toUpload to handler.
	 */
	private static final int UPLOAD_SUCCESS = 2;//图片上传成功
	private static final int UPLOAD_FAILED = 3;//图片上传失败
	private static final int UPLOAD_CANCEL = 4;//图片上传异常

	private Intent intent;
	/**
	 * Set only by onEvent from the sticky EventBus post; setContent and saveOrderInfo check it for
	 * null before using it.
	 */
	private RepairOrderBean orderBean;
	/**
	 * Replacement items chosen in RepairSampleActivity. This can become null when a draft or a
	 * returned bundle lacks it, which is why every reader checks for null first.
	 */
	private ArrayList<RepairSampleResponse.NoteBean> selectList = new ArrayList<>();
	private RepairShowSampleAdapter sampleAdapter;
	/**
	 * Paths shown in the photo grid. For type 1 the list ends with the "000000" entry, which
	 * selectImage treats as the add-photo tile; it is stripped before upload, saving and preview.
	 */
	private ArrayList<String> mSelectPath = new ArrayList<>();

	/**
	 * Arrival, start and completion times from DateUtils.dateToTimestamp. An empty string means
	 * that button has not been pressed, and checkData refuses to submit while any of them is
	 * empty.
	 */
	private String arrivetime = "";
	private String begintime = "";
	private String completetime = "";
	/**
	 * Outcome sent as ws_over. It starts as "已完成" and is changed by the radio listener or by a
	 * restored draft; checkData and fillSubmitParams compare it with "未完成" to decide whether a
	 * reason is required and sent.
	 */
	private String ws_over = "已完成";
	private String money = "";
	private String reason = "";
	private String record = "";
	private int type;
	/**
	 * Shared request map. toArrive, fillSubmitParams and startRush each replace it with a new map,
	 * and toUpload sends whichever map is current at that moment.
	 */
	private HashMap<String, String> params;
	/**
	 * Runs the delayed finish() runnables; onDestroy clears its pending callbacks.
	 */
	private Handler mHanlder;
	/**
	 * File name that, together with saveID (userid_orid), locates the draft JSON through
	 * FileUtils.
	 */
	private String save_path;
	private String saveInfo;
	private String saveID;
	/**
	 * Compressed copies of the photos are written here before upload, and the folder is emptied
	 * after the server replies.
	 */
	private String cacheImgDir;
	private String sea_average;
	/**
	 * Becomes true only for type 1. It is passed to the grid adapters, and it decides whether the
	 * picker and preview are started for a result.
	 */
	private boolean isCanDel;
	/**
	 * Comma-joined uploaded URLs, set by handler after a successful upload and sent as "image"
	 * only when non-empty.
	 */
	private String image;

	@Override
	protected void initView() {
		// The layout must be set before ButterKnife.bind, and binding must happen before
		// registerSticky. registerSticky hands any stored RepairOrderBean straight to onEvent, and
		// later steps rely on both the views and orderBean.
		setContentView(R.layout.activity_repair_order_detail);
		ButterKnife.bind(this);
		EventBus.getDefault().registerSticky(this);
		topViewText.setText("详情");
		setSwipeBackEnable(false);
		initRV();
		initEdittext();
		initRadioStyle();
		initRadioListener();
	}

	/**
	 * 初始化RecycleView
	 */
	private void initRV() {
		// Horizontal strip for the order's own photos with a 5 dp white divider. Nested scrolling
		// is turned off so the surrounding scroll view handles vertical drags.
		rvImage.setNestedScrollingEnabled(false);
		rvImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		rvImage.setItemAnimator(new DefaultItemAnimator());
		rvImage.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL,
				DensityUtils.dip2px(this, 5), mResources.getColor(R.color.white)));
	}

	private void initRadioStyle() {
		// The selector is loaded twice so each RadioButton gets its own Drawable object with its
		// own state. Both are bounded to a 17 dp square because setCompoundDrawables uses the
		// bounds as given.
		Drawable drawable_select_yes = getResources().getDrawable(R.drawable.radio_order_selector);
		int ivSize = DensityUtils.dip2px(EcmobileApp.application, 17);
		drawable_select_yes.setBounds(0, 0, ivSize, ivSize);
		Drawable drawable_select_no = getResources().getDrawable(R.drawable.radio_order_selector);
		drawable_select_no.setBounds(0, 0, ivSize, ivSize);
		rbOpinionOk.setCompoundDrawables(drawable_select_yes, null, null, null);
		rbOpinionNo.setCompoundDrawables(drawable_select_no, null, null, null);
	}

	private void initRadioListener() {
		// Keeps ws_over in step with the checked radio button and shows the reason box only for
		// the not-completed choice. This also runs when restoreInfo calls rgOpinionState.check.
		rgOpinionState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId){
					case R.id.rb_opinion_ok:
						ws_over = "已完成";
						etReason.setVisibility(View.GONE);
						break;
					case R.id.rb_opinion_no://未完成
						ws_over = "未完成";
						etReason.setVisibility(View.VISIBLE);
						break;
				}
			}
		});
	}

	/**
	 * 初始化输入框
	 */
	private void initEdittext() {
		// Only digits and a decimal point can be typed. Every change is passed to dealEdittext,
		// which trims it to two decimals and normalises leading zeros.
		etInputMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		etInputMoney.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				dealEdittext(etInputMoney, s);
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	@Override
	protected void initData() {
		super.initData();
		Intent intent = getIntent();
		// A missing "type" extra gives 0, which selects the accept-order layout in setContent and
		// the accept action on submit.
		type = intent.getIntExtra("type", 0);
		// showLogInfo overwrites this with the order's own sea_branch when the order has been
		// rated.
		sea_average = intent.getStringExtra("sea_Average");//部门评价
		mHanlder = new Handler();
		save_path = "repair_order.txt";
		cacheImgDir = EcmobileApp.POST_NOTE_IMG_DIR;
		// setContent runs here, so orderBean must already have come through onEvent; otherwise
		// only the arrow and the image grid are set up.
		setContent();
	}

	private void setContent() {
		Drawable drawable_pre = mResources.getDrawable(R.drawable.icon_repair_type1);
		Drawable drawable_not = mResources.getDrawable(R.drawable.icon_repair_type2);
		ivArrow.setVisibility(View.GONE);//默认为已完成，隐藏细节按钮
		// The grid is set up before the type branch because restoreInfo (type 1) and showLogInfo
		// (type 2) both replace its contents and adapter.
		initImageSelect();
		if (orderBean != null) {
			// A type other than 0, 1 or 2 matches no case, but the common header fields below are
			// still filled.
			switch (type) {
				case 0://待接单
					llCommentInfo.setVisibility(View.GONE);
					llDetailInfo.setVisibility(View.GONE);
					tvSubmit.setText("接单");
					llDeal.setVisibility(View.VISIBLE);
					break;
				case 1://受理中
					llCommentInfo.setVisibility(View.GONE);
					llDetailInfo.setVisibility(View.VISIBLE);
					etInputMoney.setVisibility(View.VISIBLE);
					tvMoney.setVisibility(View.GONE);
					rgOpinionState.setVisibility(View.VISIBLE);
					tvResult.setVisibility(View.GONE);
					llDeal.setVisibility(View.VISIBLE);
					tvCancel.setVisibility(View.GONE);
					gridView.setVisibility(View.VISIBLE);
					//设置一个id来存储
					saveID = userid + "_" + orderBean.getOrid();
					restoreInfo();
					break;
				case 2://已完成
					llState.setVisibility(View.GONE);
					llDetailInfo.setVisibility(View.VISIBLE);
					tvArrive.setVisibility(View.GONE);
					tvBegin.setVisibility(View.GONE);
					tvEnd.setVisibility(View.GONE);
					etInputMoney.setVisibility(View.GONE);
					tvMoney.setVisibility(View.VISIBLE);
					llSelectDetail.setVisibility(View.GONE);
					rgOpinionState.setVisibility(View.GONE);
					tvResult.setVisibility(View.VISIBLE);
					etRecord.setVisibility(View.GONE);
					tvRecord.setVisibility(View.VISIBLE);
					llDeal.setVisibility(View.INVISIBLE);
					showLogInfo();
					break;
			}

		// When removeInvalidDate returns empty, the first icon and the "visit now" tip are shown;
		// otherwise the returned time is inserted into the tip text.
		String time = ECCommonUtils.removeInvalidDate(orderBean.getOr_servertime());
		if (TextUtils.isEmpty(time)) {
			ivType.setImageDrawable(drawable_pre);
			tvStateTip.setText("请立即上门维修");
		} else {
			ivType.setImageDrawable(drawable_not);
			tvStateTip.setText(String.format("请于%s上门维修", time));
		}

		tvOrid.setText(orderBean.getOrid());
		tvName.setText(orderBean.getOr_linkman());
		tvLocation.setText(orderBean.getOr_location());
		tvContent.setText(orderBean.getEr_desc());
		tvRequesttime.setText(orderBean.getOr_requestTime());
		tvCategory.setText(orderBean.getEm_type());
		llCategory.setVisibility(View.VISIBLE);

		// The remaining-time row exists only when EcmobileApp.IS_DAREN_PPT is set.
		if (EcmobileApp.IS_DAREN_PPT) {
			llRemainTime.setVisibility(View.VISIBLE);
			String remainTime = orderBean.getRemain_time();
			// Only a non-empty, all-digit value other than "无" is parsed as minutes and formatted,
			// e.g. "90" goes to DateUtils.getFormatFromMinute(90). Empty, "无" or "1.5" all display
			// "无".
			if (!TextUtils.isEmpty(remainTime) && !TextUtils.equals("无", remainTime) && TextUtils.isDigitsOnly(remainTime)) {
				int time_new = Integer.parseInt(remainTime);
				remainTime = DateUtils.getFormatFromMinute(time_new);
			} else {
				remainTime = "无";
			}

			tvRemainTime.setText(remainTime);
		} else {
			llRemainTime.setVisibility(View.GONE);
		}


			tvInstancy.setText(orderBean.getOr_instancy());

			// or_path is a comma-separated list, e.g. "a.jpg,b.jpg" gives two strip items. Tapping
			// an item opens toPreviewImage at that index, where deletion is off.
			String or_path = orderBean.getOr_path();
			if (!TextUtils.isEmpty(or_path)) {
				ALog.i("显示图片");
				flImage.setVisibility(View.VISIBLE);
				String[] imgs = or_path.split(",");
				ArrayList<String> imgList = new ArrayList<>(Arrays.asList(imgs));
				ALog.i("imgList: " + imgList.size());
				ShowImageRvAdapter adapter = new ShowImageRvAdapter(this, imgList, R.layout.item_show_img);
				rvImage.setAdapter(adapter);
				adapter.setOnImageRvListener(new ShowImageRvAdapter.OnImageRvListener() {
					@Override
					public void onImage(ArrayList<String> imgList, int position) {
						toPreviewImage(imgList, position);
					}
				});
			} else {
				flImage.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 显示维修员填写的记录
	 */
	private void showLogInfo() {
		// An empty seaid means the customer has not rated the order, so the comment block stays
		// hidden.
		if (TextUtils.isEmpty(orderBean.getSeaid())) {//说明客户未评价
			llCommentInfo.setVisibility(View.GONE);
		} else {
			sea_average = orderBean.getSea_branch();
			llCommentInfo.setVisibility(View.VISIBLE);
			// The rating stays 0 when sea_branch is empty or is not a number; the parse error is
			// only printed.
			float ratingNum = 0;
			if (!TextUtils.isEmpty(sea_average)) {
				try {
					ratingNum = Float.parseFloat(sea_average);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
			ratingBarBig.setRating(ratingNum);
			tvComment.setText(orderBean.getSea_idea());
		}

		tvArriveTime.setText(orderBean.getWs_arrivetime());
		tvBeginTime.setText(orderBean.getWs_begintime());
		tvEndTime.setText(orderBean.getWs_completetime());
		tvMoney.setText(orderBean.getFf_fee());
		tvRecord.setText(orderBean.getWs_record());
		String wsOver = orderBean.getWs_over();
		// A not-completed result gets the reason appended, e.g. "未完成" with undo_reason "X" shows
		// "未完成，X".
		if ("未完成".equals(wsOver)) {
			wsOver = wsOver + "，" + orderBean.getUndo_reason();
		}
		tvResult.setText(wsOver);
		ArrayList<RepairSampleResponse.NoteBean> sampleList = orderBean.getHc();
		if (sampleList != null && sampleList.size() != 0) {
			ALog.i("sampleList: " + sampleList.size());
			sampleAdapter = new RepairShowSampleAdapter(RepairOrderDetailActivity.this, sampleList, type);
			lvSample.setAdapter(sampleAdapter);
			lvSample.setVisibility(View.VISIBLE);
		}
		// For type 2, initImageSelect left mSelectPath empty, so this list holds only the server's
		// photos. isCanDel is false here, so the removal callback is left empty.
		String ws_image = orderBean.getWs_image();
		if (TextUtils.isEmpty(ws_image)) {
			gridView.setVisibility(View.GONE);
		} else {
			gridView.setVisibility(View.VISIBLE);
			String[] imgs = ws_image.split(",");
			mSelectPath.addAll(new ArrayList<>(Arrays.asList(imgs)));
			selectImageAdapter = new RepairSelectImageAdapter(this, mSelectPath, isCanDel, new RepairSelectImageAdapter.ImageAdapterCallback() {
				@Override
				public void imageRemove(int position) {
				}
			});
			gridView.setAdapter(selectImageAdapter);
		}
	}

	/**
	 * 还原填写的信息
	 */
	private void restoreInfo() {
		// Reads the draft back into fields and views. Times are stored as second counts and
		// multiplied by 1000 for DateUtils.longToString, e.g. "60" becomes 60000 ms. A JSON or
		// number error is caught and printed, and any fields restored before the failure are kept.
		try {
			if (FileUtils.fileIsExists(EcmobileApp.application, saveID, save_path)) {
				saveInfo = FileUtils.getFileText(EcmobileApp.application, saveID, save_path);
				if (!TextUtils.isEmpty(saveInfo)) {
					RepairSaveInfo repairSaveInfo = GsonUtils.fromJson(saveInfo, RepairSaveInfo.class);
					if (repairSaveInfo != null) {
						arrivetime = repairSaveInfo.getArrivetime();
						begintime = repairSaveInfo.getBegintime();
						completetime = repairSaveInfo.getCompletetime();
						// A restored time is shown in place of its button, so that step cannot be
						// stamped again.
						if (!TextUtils.isEmpty(arrivetime)) {
							tvArriveTime.setText(DateUtils.longToString(Long.parseLong(arrivetime) * 1000, "yyyy-MM-dd HH:mm:ss"));
							tvArrive.setVisibility(View.GONE);
						}
						if (!TextUtils.isEmpty(begintime)) {
							tvBeginTime.setText(DateUtils.longToString(Long.parseLong(begintime) * 1000, "yyyy-MM-dd HH:mm:ss"));
							tvBegin.setVisibility(View.GONE);
						}
						if (!TextUtils.isEmpty(completetime)) {
							tvEndTime.setText(DateUtils.longToString(Long.parseLong(completetime) * 1000, "yyyy-MM-dd HH:mm:ss"));
							tvEnd.setVisibility(View.GONE);
						}
						money = repairSaveInfo.getMoney();
						etInputMoney.setText(money);
						record = repairSaveInfo.getRecord();
						etRecord.setText(record);
						// A missing ws_over in the draft (null) is not "已完成", so it falls into the
						// not-completed branch.
						ws_over = repairSaveInfo.getWs_over();

						if ("已完成".equals(ws_over)) {
							// check() fires the radio listener, which also updates ws_over and the
							// reason box visibility.
							rgOpinionState.check(R.id.rb_opinion_ok);
						} else {
							rgOpinionState.check(R.id.rb_opinion_no);
							etReason.setVisibility(View.VISIBLE);
							reason = repairSaveInfo.getReason();
							etReason.setText(reason);
						}
						ArrayList<String> imgList = repairSaveInfo.getImgList();
						// loadAdpater returns early on null, so a draft without photos keeps the
						// sentinel-only grid built by initImageSelect.
						loadAdpater(imgList);
						selectList = repairSaveInfo.getSampleList();
						showSampleLv();
					}
				}
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-enabled here because the click that opens RepairSampleActivity disables the row to
		// block a second launch.
		llSelectDetail.setEnabled(true);
	}

	@OnClick({R.id.top_view_back, R.id.tv_manage, R.id.tv_submit, R.id.tv_arrive,
			R.id.tv_begin, R.id.tv_end, R.id.ll_select_detail})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.top_view_back:
				// The draft is saved before leaving; saveOrderInfo does nothing unless the type is
				// 1.
				saveOrderInfo();
				finish();
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				break;
			case R.id.tv_manage://故障管理
				startCancel(orderBean);
				break;
			case R.id.tv_submit:
				switch (type) {
					case 0://接单
						startRush(orderBean);
						break;
					case 1:
						// With no network, the form is not validated. The draft is saved and the
						// screen closes after 1 s so the work can be submitted later.
						if (!CommonUtils.CheckNetwork(EcmobileApp.application)) {
							saveOrderInfo();//没有网络，只保存数据
							mHanlder.postDelayed(new Runnable() {
								@Override
								public void run() {
									finish();
									overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
								}
							}, 1000);
						} else {
							checkData();
						}
						break;
				}
				break;
			case R.id.ll_select_detail:
				// The current selectList goes out as a Serializable under "selectList", and the
				// result comes back under the same key in onActivityResult.
				intent = new Intent(EcmobileApp.application, RepairSampleActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("selectList", selectList);
				intent.putExtras(bundle);
				startActivityForResult(intent, REQUEST_CODE_SAMPLE);
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
				llSelectDetail.setEnabled(false);
				break;
			case R.id.tv_arrive://当前时间
				// Each time button stamps the current time once and then hides itself. Only
				// arrival is reported to the server right away; start and finish are sent with the
				// final submit.
				Date arriveDate = new Date();
				tvArriveTime.setText(DateUtils.DateToString(arriveDate));
				arrivetime = DateUtils.dateToTimestamp(arriveDate);
				tvArrive.setVisibility(View.GONE);
				toArrive(arrivetime);
				break;
			case R.id.tv_begin://开始维修
				Date beginDate = new Date();
				tvBeginTime.setText(DateUtils.DateToString(beginDate));
				begintime = DateUtils.dateToTimestamp(beginDate);
				tvBegin.setVisibility(View.GONE);
				break;
			case R.id.tv_end:
				Date endDate = new Date();
				tvEndTime.setText(DateUtils.DateToString(endDate));
				completetime = DateUtils.dateToTimestamp(endDate);
				tvEnd.setVisibility(View.GONE);
				break;
		}
	}

	/**
	 * 到场提交
	 */
	private void toArrive(String arrivetime) {
		// Arrival is posted on its own with id "bxdc". The outcome is only logged, so a failure
		// does not clear the locally shown time.
		params = new HashMap<>();
		String id = "bxdc";
		params.put("id", id);
		params.put("coid", coid);
		params.put("usid", usid);
		params.put("orid", orderBean.getOrid());
		params.put("arrivetime", arrivetime);
		HttpLoader.ResponseListener listener = new HttpLoader.ResponseListener() {
			@Override
			public void onGetResponseSuccess(int what, ECResponse response) {
				// Responses are acted on only when the request code is 736 and the body parsed as
				// Common3Response.
				if (what == 736 && response instanceof Common3Response) {
					Common3Response commonResponse = (Common3Response) response;
					String errorCode = commonResponse.getError();
					ALog.i("" + errorCode);
					if ("0".equals(errorCode)) {
						ALog.i("到场提交成功！");
					} else {
						String errorMsg = commonResponse.getDate();
						ALog.i("errorCode: " + commonResponse.getError() + ", errorMsg: " + errorMsg);
					}
				}
			}

			@Override
			public void onGetResponseError(int what, VolleyError error) {
				ALog.i("到场提交失败！");
			}
		};
		// Tagging with this lets HttpLoader.cancelRequest in onDestroy drop the request.
		HttpLoader.post("https://203.0.113.1/weixin/", params, Common3Response.class, 736, listener, false).setTag(this);
	}

	/**
	 * 提交
	 */
	private void checkData() {
		// Checks run in a fixed order and only the first missing item's toast appears. For
		// example, with arrival and start stamped but the fee empty, only the fee prompt shows,
		// even if the record is also empty.
		money = etInputMoney.getText().toString();
		reason = etReason.getText().toString().trim();
		record = etRecord.getText().toString().trim();
		if (TextUtils.isEmpty(arrivetime)) {
			ECToastUtils.showEctoast("请点击到场按钮");
		} else if (TextUtils.isEmpty(begintime)) {
			ECToastUtils.showEctoast("请点击开工按钮");
		} else if (TextUtils.isEmpty(money)) {
			ECToastUtils.showEctoast("请填写维修费用");
		} else if ("未完成".equals(ws_over) && TextUtils.isEmpty(reason)) {
			ECToastUtils.showEctoast("请填写未完成原因");
		} else if (TextUtils.isEmpty(record)) {
			ECToastUtils.showEctoast("请填写维修记录");
		} else if (TextUtils.isEmpty(completetime)) {
			ECToastUtils.showEctoast("请点击完工按钮");
		} else {
			pd.show();
			// Submit stays disabled until a server response or an upload failure re-enables it,
			// which blocks double submission.
			tvSubmit.setEnabled(false);
			//已完成，进行数据的提交
			mSelectPath.remove("000000");
			if (mSelectPath.size() != 0) {
				toUpload();
			} else {
				toSubmit();
			}
		}
	}

	private void startCancel(RepairOrderBean orderBean) {//跳转到信息确认界面
		intent = new Intent(this, RepairCancelActivity.class);
		intent.putExtra("orid", orderBean.getOrid());
		startActivityForResult(intent, REQUEST_CODE_CANCEL);
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	/**
	 * 图片上传
	 */
	private void toUpload() {
		// Runs off the main thread. Each path is compressed into cacheImgDir, the parts are named
		// file0, file1 and so on, and all are sent in one request. The reply is then posted to
		// handler. Any exception, from compression, network or a missing status, ends as
		// UPLOAD_CANCEL.
		new Thread() {
			@Override
			public void run() {
				super.run();
				try {
					//批量上传
					List<File> fileList = new ArrayList<>();
					List<String> keyList = new ArrayList<>();
					//压缩图片
					for (int i = 0; i < mSelectPath.size(); i++) {
						String newPath = MyCompressUtils.saveBitmap(cacheImgDir, mSelectPath.get(i));
						fileList.add(new File(newPath));
						// Keys follow list order, e.g. three photos give file0, file1 and file2,
						// matching the files array index by index.
						keyList.add("file" + i);
					}

					int size = fileList.size();
					File[] files = fileList.toArray(new File[size]);
					String[] fileKeys = keyList.toArray(new String[size]);

					// The current params map is sent along with the files.
					String result = OkHttpUtils.postUploadFiles("https://203.0.113.2/wwzs/ecmobile/?url=file/upload_file", params, files, fileKeys);
					ALog.i("myupload: " + result);

					UploadFileResponse uploadResponse = GsonUtils.fromJson(result, UploadFileResponse.class);
					LoginResponse.StatusBean status = uploadResponse.getStatus();
					int succeed = status.getSucceed();

					// succeed == 1 sends UPLOAD_SUCCESS with the whole response; any other value
					// sends UPLOAD_FAILED with the status so the handler can log its code and
					// description.
					if (1 == succeed) {
						ALog.i("上传成功");
						Message message = Message.obtain();
						message.what = UPLOAD_SUCCESS;
						message.obj = uploadResponse;
						handler.sendMessage(message);
					} else {
						Message message = Message.obtain();
						message.what = UPLOAD_FAILED;
						message.obj = status;
						handler.sendMessage(message);
					}

					// The compressed copies are removed after either server outcome; this line is
					// skipped when an exception was thrown earlier.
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

	/**
	 * Built with no Looper argument while the activity is constructed, so it is bound to the main
	 * thread and handleMessage may touch views.
	 */
	private Handler handler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
				case UPLOAD_SUCCESS:
					UploadFileResponse response = (UploadFileResponse) msg.obj;
					List<UploadFileResponse.DataBean> dataList = response.getDataX();
					// Only entries with both a name and a URL are kept. For example, URLs u1 and
					// u2 build "u1,u2,", and the trailing-comma trim below turns it into "u1,u2".
					StringBuilder uploadResult = new StringBuilder();
					if (dataList != null) {
						for (UploadFileResponse.DataBean data : dataList) {
							String key = data.getName();
							String url = data.getFile_url();
							if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(url)) {
								uploadResult.append(url);
								uploadResult.append(",");
							}
						}
					}

					image = uploadResult.toString();
					if (!TextUtils.isEmpty(image) && image.endsWith(",")) {
						image = image.substring(0, image.length() - 1);
					}
					break;

				// UPLOAD_FAILED logs the server status and then falls through into the
				// UPLOAD_CANCEL handling.
				case UPLOAD_FAILED:
					LoginResponse.StatusBean status = (LoginResponse.StatusBean) msg.obj;
					ALog.d("Error_code:" + status.getError_code() + ", Error_desc:" + status.getError_desc());
					//上传失败与上传异常统一处理
				case UPLOAD_CANCEL:
					// Recovery on any upload problem: restore the add tile, re-enable submit and
					// return before toSubmit, so the form is not posted without its photos.
					if (pd.isShowing()) {
						pd.dismiss();
					}
					tvSubmit.setEnabled(true);
					restoreAddImage();
					ECToastUtils.showEctoast("图片上传失败，请稍后再试");
					return false;
			}

			// Reached after UPLOAD_SUCCESS, and also for any message code not listed above.
			toSubmit();
			return false;
		}
	});

	/**
	 * 维修提交
	 */
	private void toSubmit() {
		// The sentinel is put back first so the grid shows the add tile whatever the result.
		// fillSubmitParams then rebuilds params, which toUpload had used.
		restoreAddImage();
		fillSubmitParams();
		HttpLoader.ResponseListener listener = new HttpLoader.ResponseListener() {
			@Override
			public void onGetResponseSuccess(int what, ECResponse response) {
				if (pd.isShowing()) {
					pd.dismiss();
				}
				tvSubmit.setEnabled(true);
				if (what == 735 && response instanceof Common3Response) {
					Common3Response commonResponse = (Common3Response) response;
					String errorCode = commonResponse.getError();
					ALog.i("" + errorCode);
					// On success the draft file is deleted. After 1.5 s the screen returns
					// RESULT_OK and closes, so the caller can refresh.
					if ("0".equals(errorCode)) {
						ECToastUtils.showEctoast("提交成功！");
						FileUtils.fileDestory(EcmobileApp.application, saveID, save_path);//移除本地存储
						mHanlder.postDelayed(new Runnable() {
							@Override
							public void run() {
								setResult(RESULT_OK, new Intent());
								finish();
								overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
							}
						}, 1500);
					} else {
						String errorMsg = commonResponse.getDate();
						ALog.i("errorCode: " + commonResponse.getError() + ", errorMsg: " + errorMsg);
						// The server's message is shown when present; otherwise a generic failure
						// text is shown.
						String result = TextUtils.isEmpty(errorMsg) ? "提交失败，请稍后再试" : errorMsg;
						ECToastUtils.showEctoast(result);
					}
				}
			}

			@Override
			public void onGetResponseError(int what, VolleyError error) {
				if (pd.isShowing()) {
					pd.dismiss();
				}
				tvSubmit.setEnabled(true);
				// A network check separates "no connection" from a generic failure in the toast.
				if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
					ECToastUtils.showEctoast("提交失败，请稍后再试");
				} else {
					ECToastUtils.showEctoast(mResources.getString(R.string.error_network));
				}
			}
		};
		HttpLoader.post("https://203.0.113.1/weixin/", params, Common3Response.class, 735, listener, false).setTag(this);
	}

	private void fillSubmitParams() {
		// A fresh map per submit keeps entries from the arrival request or earlier attempts out of
		// this one.
		params = new HashMap<>();
		String id = "bxjilu";
		params.put("id", id);
		params.put("coid", coid);
		params.put("usid", usid);
		params.put("msgid", orderBean.getMsgid());
		params.put("orid", orderBean.getOrid());
		params.put("er_desc", orderBean.getEr_desc());
		params.put("ws_over", ws_over);
		params.put("arrivetime", arrivetime);
		params.put("begintime", begintime);
		params.put("completetime", completetime);
		// undo_reason is sent only for a not-completed outcome, which checkData has already
		// required to be non-empty.
		if ("未完成".equals(ws_over)) {
			params.put("undo_reason", reason);
		}
		params.put("append_m", money);
		params.put("ws_record", record);

		if (!TextUtils.isEmpty(image)) {
			params.put("image", image);
		}

		// resub is the typed fee plus price × num for each item whose source is not "客户". For
		// example, one item at "10.5" × 2 from another source, one item at "20" × 1 from "客户" and
		// a fee of "30" give 21 + 30 = "51.0". An unparseable price counts as 0, and an
		// unparseable fee adds nothing.
		double moneyCalculate = 0.00;//换货品目
		if (selectList != null && selectList.size() != 0) {
			for (int i = 0; i < selectList.size(); i++) {
				RepairSampleResponse.NoteBean note = selectList.get(i);
				// Items are sent under indexed keys, e.g. two items give feid_0, price_0, num_0,
				// stufffrom_0 and feid_1, price_1, num_1, stufffrom_1.
				params.put("feid_" + i, String.valueOf(note.getFeid()));
				String price = note.getFe_price();
				params.put("price_" + i, price);
				int num = note.getNum();
				params.put("num_" + i, String.valueOf(num));
				String stuffFrom = note.getFu_stufffrom();
				params.put("stufffrom_" + i, stuffFrom);//换货品目来源

				//客户提供的商品不计入总价
				if (!"客户".equals(stuffFrom) && !TextUtils.isEmpty(price)) {
					double priceNumber = 0;
					try {
						priceNumber = Double.parseDouble(price);
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
					moneyCalculate += priceNumber * num;
				}
			}
		}
		try {
			moneyCalculate += Double.parseDouble(money);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		params.put("resub", String.valueOf(moneyCalculate));//提交总金额
	}

	/**
	 * 接单
	 */
	private void startRush(RepairOrderBean orderBean) {
		// Accepts the order with id "bxjiedan". Submit is disabled until one of the listener
		// branches re-enables it.
		if (!pd.isShowing()) {
			pd.show();
		}
		tvSubmit.setEnabled(false);
		params = new HashMap<>();
		String id = "bxjiedan";
		params.put("id", id);
		params.put("coid", coid);
		params.put("usid", usid);
		params.put("orid", orderBean.getOrid());
		params.put("msgid", orderBean.getMsgid());
		HttpLoader.ResponseListener listener = new HttpLoader.ResponseListener() {
			@Override
			public void onGetResponseSuccess(int what, ECResponse response) {
				if (pd.isShowing()) {
					pd.dismiss();
				}
				tvSubmit.setEnabled(true);
				// Only the response to request code 733 parsed as Common3Response is handled;
				// error "0" means accepted.
				if (what == 733 && response instanceof Common3Response) {
					Common3Response commonResponse = (Common3Response) response;
					String errorCode = commonResponse.getError();
					ALog.i("" + errorCode);
					if ("0".equals(errorCode)) {
						ECToastUtils.showEctoast("接单成功！");
						// After a successful accept, the screen returns RESULT_OK and closes 1.5 s
						// later.
						mHanlder.postDelayed(new Runnable() {
							@Override
							public void run() {
								setResult(RESULT_OK, new Intent());
								finish();
								overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
							}
						}, 1500);
					} else {
						String errorMsg = commonResponse.getDate();
						ALog.i("errorCode: " + commonResponse.getError() + ", errorMsg: " + errorMsg);
						String result = TextUtils.isEmpty(errorMsg) ? "接单失败，请稍后再试" : errorMsg;
						ECToastUtils.showEctoast(result);
					}
				}
			}

			@Override
			public void onGetResponseError(int what, VolleyError error) {
				if (pd.isShowing()) {
					pd.dismiss();
				}
				tvSubmit.setEnabled(true);
				if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
					ECToastUtils.showEctoast("接单失败，请稍后再试");
				} else {
					ECToastUtils.showEctoast(mResources.getString(R.string.error_network));
				}
			}
		};
		HttpLoader.post("https://203.0.113.1/weixin/", params, Common3Response.class, 733, listener, false).setTag(this);
	}

	private void initImageSelect() {
		// The column count is the screen width in pixels divided by densityDpi, with a minimum of
		// 4. For example, 1080 / 480 = 2 becomes 4.
		int width = getResources().getDisplayMetrics().widthPixels;
		int density = getResources().getDisplayMetrics().densityDpi;
		int columnNum = width / density;
		if (columnNum < 4) {
			columnNum = 4;
		}

		gridView.setNumColumns(columnNum);
		// Only type 1 gets the trailing add-photo sentinel and deletable tiles.
		if (type == 1) {//只有受理中工单才可以添加图片
			mSelectPath.add("000000");
			isCanDel = true;
		}
		// The removal callback edits mSelectPath directly and refreshes this adapter.
		selectImageAdapter = new RepairSelectImageAdapter(this, mSelectPath, isCanDel, new RepairSelectImageAdapter.ImageAdapterCallback() {
			@Override
			public void imageRemove(int position) {
				mSelectPath.remove(position);
				selectImageAdapter.notifyDataSetChanged();
			}
		});
		gridView.setAdapter(selectImageAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The tap goes through the generated PermissionsDispatcher, which calls
				// selectImage only once CAMERA and READ_EXTERNAL_STORAGE are granted and otherwise
				// routes to the annotated methods below.
				RepairOrderDetailActivityPermissionsDispatcher.selectImageWithCheck(RepairOrderDetailActivity.this, parent, view, position);
			}
		});
	}

	@NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
	void selectImage(AdapterView<?> parent, View view, int position) {
		String path = (String) parent.getItemAtPosition(position);
		// Index 4 is the fifth tile. With four photos plus the trailing sentinel, tapping the
		// sentinel shows the limit toast instead of opening the picker.
		if (position == 4) {
			ECToastUtils.showEctoast("最多选择4张哦");
		} else {
			// The sentinel opens the picker with a cap of 4 and the current paths pre-selected;
			// any other tile opens the preview.
			if ("000000".equals(path)) {//拍照
				PhotoPickerIntent intent = new PhotoPickerIntent(RepairOrderDetailActivity.this);
				intent.setShowCarema(true); // 是否显示拍照
				intent.setMaxTotal(4); // 最多选择照片数量
				intent.setSelectedPaths(mSelectPath); // 已选中的照片地址， 用于回显选中状态
				// Results are requested only when editing is allowed, so the non-editable case
				// never reaches onActivityResult.
				if (isCanDel) {//未完成的工单可以进行增删改图片
					startActivityForResult(intent, REQUEST_CAMERA_CODE);
				} else {//完成的工单无法进行增删改图片
					startActivity(intent);
				}
			} else {//跳转到预览界面
				PhotoPreviewIntent intent = new PhotoPreviewIntent(RepairOrderDetailActivity.this);
				intent.setCurrentItem(position);
				// The preview gets a copy without the sentinel. Because the sentinel is always
				// last, the tapped position still points at the same photo.
				ArrayList<String> imgs = new ArrayList<>(mSelectPath);
				imgs.remove("000000");
				intent.setPhotoPaths(imgs);
				intent.isCanDelete(isCanDel);//是否可以删除预览图片
				if (isCanDel) {//未完成的工单可以进行增删改图片
					startActivityForResult(intent, REQUEST_PREVIEW_CODE);
				} else {//完成的工单无法进行增删改图片
					startActivity(intent);
				}
			}
		}
	}

	@OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})//当权限被拒绝过一次，再次申请权限时的操作
	void showRationaeForRecord(final PermissionRequest request) {
		// Explains why access is needed. Confirming calls proceed() to ask again, and cancelling
		// calls cancel(), which leads to showRecordDenied.
		DialogHelper.getConfirmDialog(this, "此功能将需要申请权限", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				request.proceed();//允许权限请求
			}
		}, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				request.cancel();//拒绝权限请求
			}
		}).setCancelable(false).show();
	}

	@OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})//用户拒绝了 请求
	void showRecordDenied() {
		ECToastUtils.showCommonToast("您禁止了权限");
	}

	@OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})//提示用户不要再次提示
	void onRecordNeverAskAgain() {
		// Shown after "don't ask again". Confirming opens the app's system settings, since the
		// permission can no longer be requested from here.
		DialogHelper.getConfirmDialog(this, "您已经禁止了权限，是否现在去开启？", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				CommonUtils.startAppSettings((RepairOrderDetailActivity.this));
			}
		}).setCancelable(false).show();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// Required so the dispatcher can route the grant result to selectImage or to the denial
		// handlers.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// NOTE: delegate the permission handling to generated method
		RepairOrderDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
	}

	/**
	 * Read-only preview for the order's own photos; a null or empty list does nothing.
	 */
	public void toPreviewImage(ArrayList<String> imgList, int position) {
		if (imgList == null || imgList.size() == 0) {
			return;
		}

		PhotoPreviewIntent intent = new PhotoPreviewIntent(RepairOrderDetailActivity.this);
		intent.setCurrentItem(position);
		intent.setPhotoPaths(imgList);
		intent.isCanDelete(false);//是否可以删除预览图片
		startActivity(intent);
	}

	/**
	 * 对输入框进行一些处理
	 */
	public void dealEdittext(EditText editText, CharSequence s) {
		// Each setText here fires onTextChanged again, so the method reruns on its own output.
		// Examples: "12.345" becomes "12.34", "." becomes "0.", "05" becomes "0", and "0.5" is
		// left as it is.
		if (s == null || s.length() == 0) {
			return;
		}
		if (s.toString().contains(".")) {
			// When more than two characters follow the first point, the text is cut to the point
			// plus two digits and the cursor moves to the end.
			if (s.length() - 1 - s.toString().indexOf(".") > 2) {
				s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
				editText.setText(s);
				editText.setSelection(s.length());
			}
		}
		if (s.toString().trim().equals(".")) {
			s = "0" + s;
			editText.setText(s);
			editText.setSelection(2);
		}

		// A leading zero followed by anything other than a point is cut back to "0", so whole
		// amounts cannot start with 0.
		if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
			if (!s.toString().substring(1, 2).equals(".")) {
				editText.setText(s.subSequence(0, 1));
				editText.setSelection(1);
				return;
			}
		}
		if (s.toString().trim().substring(0, 1).equals(".")) {

		}
		if (s.toString().trim().substring(s.toString().trim().length() - 1, s.toString().trim().length()).equals(".")) {

		}
	}

	/**
	 * Called by EventBus, including during registerSticky in initView, and it is the only place
	 * orderBean is assigned.
	 */
	public void onEvent(RepairOrderBean bean) {
		this.orderBean = bean;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results with no data Intent are ignored entirely, so none of the branches below run for
		// them.
		if (data == null) {
			return;
		}
		switch (requestCode) {
			case REQUEST_CODE_SAMPLE://换货品目跳转返回
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					// A missing list leaves null in selectList, which showSampleLv then treats as
					// empty.
					selectList = (ArrayList) bundle.getSerializable("selectList");
				}
				showSampleLv();
				break;
			case REQUEST_CODE_CANCEL://跳转到信息确认界面返回
				// When the fault-confirmation screen returns data, this screen also closes and
				// returns RESULT_OK with isJump = false.
				Intent intent = new Intent();
				intent.putExtra("isJump", false);
				setResult(RESULT_OK, intent);
				finish();
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				break;
			case REQUEST_CAMERA_CODE://拍摄界面返回
				// The picker's selection replaces the whole grid through loadAdpater.
				ArrayList<String> list = data.getStringArrayListExtra("select_result");
				ALog.d("list: list = [" + list.size());
				loadAdpater(list);
				break;
			case REQUEST_PREVIEW_CODE://预览界面返回
				// Photos deleted in the preview are dropped here, because the returned list
				// replaces mSelectPath.
				ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
				ALog.d("ListExtra: ListExtra = [" + ListExtra.size());
				loadAdpater(ListExtra);
				break;
		}
	}

	/**
	 * 显示换货品目
	 */
	private void showSampleLv() {
		// An adapter is created on first use and reused afterwards, with setListData swapping in
		// the new list.
		if (selectList == null || selectList.size() == 0) {
			lvSample.setVisibility(View.GONE);
		} else {
			ALog.i("selectList: " + selectList.size());
			lvSample.setVisibility(View.VISIBLE);
			if (sampleAdapter == null) {
				sampleAdapter = new RepairShowSampleAdapter(RepairOrderDetailActivity.this, selectList, type);
				lvSample.setAdapter(sampleAdapter);
			} else {
				sampleAdapter.setListData(selectList);
				sampleAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * 恢复添加图片按钮
	 */
	private void restoreAddImage() {
		// Adds the sentinel at the end only if it is absent, keeping exactly one add tile.
		if (!mSelectPath.contains("000000")) {
			mSelectPath.add("000000");
			selectImageAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 刷新图片列表
	 */
	private void loadAdpater(ArrayList<String> list) {
		// Replaces mSelectPath's contents with the given list and moves the sentinel to the end.
		// For example, [a, 000000, b] becomes [a, b, 000000]. A new adapter is set each time so it
		// captures the current isCanDel.
		if (list == null) {
			return;
		}
		if (mSelectPath != null && mSelectPath.size() > 0) {
			mSelectPath.clear();
		}
		list.remove("000000");
		list.add("000000");
		mSelectPath.addAll(list);
		selectImageAdapter = new RepairSelectImageAdapter(this, mSelectPath, isCanDel, new RepairSelectImageAdapter.ImageAdapterCallback() {
			@Override
			public void imageRemove(int position) {
				mSelectPath.remove(position);
				selectImageAdapter.notifyDataSetChanged();
			}
		});
		gridView.setAdapter(selectImageAdapter);
		try {
			Log.e("--", new JSONArray(list).toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Hardware back saves the draft before normal back handling finishes the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			saveOrderInfo();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 返回时保存信息
	 */
	private void saveOrderInfo() {
		// Only an in-progress order with a loaded bean is saved.
		if (type != 1 || orderBean == null) {
			return;
		}
		RepairSaveInfo info = new RepairSaveInfo();
		info.setArrivetime(arrivetime);
		info.setBegintime(begintime);
		info.setCompletetime(completetime);
		money = etInputMoney.getText().toString();
		reason = etReason.getText().toString().trim();
		record = etRecord.getText().toString().trim();
		// Empty fee, record or reason are left unset in the draft rather than stored as empty
		// strings.
		if (!TextUtils.isEmpty(money)) {
			info.setMoney(money);
		}
		if (!TextUtils.isEmpty(record)) {
			info.setRecord(record);
		}
		if ("未完成".equals(ws_over) && !TextUtils.isEmpty(reason)) {
			info.setReason(reason);
		}
		info.setWs_over(ws_over);
		// The sentinel is removed from the live list, so only real photo paths go into the draft.
		mSelectPath.remove("000000");
		if (mSelectPath.size() != 0) {
			info.setImgList(mSelectPath);
		}
		if (selectList != null && selectList.size() != 0) {
			info.setSampleList(selectList);
		}
		String jsonInfo = GsonUtils.toJson(info);
		// The toast below is shown whether or not the write succeeded; only the log depends on the
		// result.
		if (FileUtils.writeFileText(EcmobileApp.application, jsonInfo, saveID, save_path)) {
			ALog.i("工单信息保存成功");
		}
		ECToastUtils.showEctoast("信息已保存");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops pending delayed finish runnables, stops EventBus delivery and cancels requests
		// tagged with this activity.
		if (mHanlder != null) {
			mHanlder.removeCallbacksAndMessages(null);
		}
		EventBus.getDefault().unregister(this);
		HttpLoader.cancelRequest(this);
	}

    //==================百度语音识别=======================================================================================
    protected  CommonRecogParams apiParams;
    /**
     * While false, initBaiduSpeech does not load the offline engine.
     */
    protected boolean enableOffline = false;
    private MessageStatusRecogListener mRecogListener;
    protected int status;
    private MyRecognizer myRecognizer;

    @Override
    protected void initBaiduSpeech() {
        // The recogniser and Logger both report through speechHandler from the base class.
        Logger.setHandler(speechHandler);
        // 初始化识别引擎
        mRecogListener = new MessageStatusRecogListener(speechHandler);
        myRecognizer = new MyRecognizer(EcmobileApp.application, mRecogListener);
        apiParams = getApiParams();
        status = 2;
        if (enableOffline) {
            myRecognizer.loadOfflineEngine(OfflineRecogParams.fetchOfflineParams());
        }
    }

    @Override
    protected void startSpeech() {
        // Recognition parameters are read from the default SharedPreferences on every start, so
        // settings changes apply to the next session.
        Map<String, Object> params = apiParams.fetch(PreferenceManager.getDefaultSharedPreferences(this));
        // 开始识别
        myRecognizer.start(params);
    }

    @Override
    protected void stopSpeech() {
        // 识别提前结束，等待识别结果返回
        myRecognizer.stop();
    }

    @Override
    protected void cancelSpeech() {
        // 如果正在进行识别，停止识别（无回调）
        myRecognizer.cancel();
    }

    @Override
    protected void releaseSpeech() {
        // 如果之前调用过myRecognizer.loadOfflineEngine()， release()里会确认释放离线识别的资源
        myRecognizer.release();
    }

    @Override
    protected void getSpeechResult(String result) {

	}

    @Override
    protected void getTempSpeechText(String tempString) {

	}
}
