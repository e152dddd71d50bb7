/*
 * Shows a grid of office menu entries fetched from the server and opens the screen that a tapped
 * entry names. initData reads the stored company and user ids and the push info from the launching
 * intent, takes its type_id and title, shows the progress dialog and calls getInfo, which posts a
 * request carrying the session and the type. The success callback leads either to showContent,
 * which fills the banner and the grid, or to notData, which swaps the content area for a
 * placeholder image. Tapping that placeholder calls getInfo again. Requests are tagged with the
 * activity so that onDestroy can cancel them.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.WorkDealMenuAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.bean.MenuBean;
import com.pm.enterprise.jpush.PushTypeBean;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.MenuListRequest;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.MenuListResponse;
import com.pm.enterprise.utils.ClassJumpUtils;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECCommonUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.MyGridView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * Registers this screen under a route path, so the router library can open it by path instead of
 * by class.
 */
@Route(path = "/app/OfficeMenuActivity")
public class OfficeMenuActivity extends PropertyBaseActivity {
	@BindView(R.id.top_view_back)
	ImageView topViewBack;
	@BindView(R.id.top_view_text)
	TextView topViewText;
	@BindView(R.id.top_view_share)
	ImageView topViewShare;
	@BindView(R.id.top_view_menu)
	ImageView topViewMenu;
	@BindView(R.id.tv_manage)
	TextView tvManage;
	@BindView(R.id.progressBar)
	ProgressBar progressBar;
	@BindView(R.id.banner_top)
	ImageView bannerTop;
	@BindView(R.id.gv_menu)
	MyGridView gvMenu;
	@BindView(R.id.ll_info)
	LinearLayout llInfo;
	@BindView(R.id.layout_not_data)
	ImageView layoutNotData;

	private Intent intent;
	/**
	 * Form parameters of the latest menu request, rebuilt on each getInfo call.
	 */
	private HashMap<String, String> params;
	/**
	 * Menu type taken from the push info. It stays 0 when the intent carries none and is sent as a
	 * string in each menu request.
	 */
	private int type_id;
	/**
	 * Pixel size used when decoding the banner, computed from 100 through DensityUtils and set
	 * again in showContent before use.
	 */
	private int size;

	@Override
	protected void initView() {
		setContentView(R.layout.activity_work_deal_home);
		ButterKnife.bind(this);

	}

	@Override
	protected void initData() {
		// coid and usid are inherited fields. Each falls back to an empty string when nothing is
		// stored.
		coid = SpUtils.getString("coid", "");
		usid = SpUtils.getString("usid", "");

		// Push info, when present, supplies both the menu type and the title. Without it type_id
		// stays 0 and the title keeps whatever the layout gives it.
		PushTypeBean pushTypeBean = ECCommonUtils.getPushInfo(getIntent());
		if (pushTypeBean != null) {
			type_id = pushTypeBean.getType_id();
			topViewText.setText(pushTypeBean.getName());
		}

		size = DensityUtils.dip2px(EcmobileApp.application, 100.0F);
		// The dialog is dismissed in both response callbacks.
		pd.show();
		getInfo();
	}

	/**
	 * 获取数据
	 */
	private void getInfo() {
		params = new HashMap<>();
		// The session is built from the stored uid and sid, so a request made with nothing stored
		// carries empty strings.
		LoginResponse.DataBean.SessionBean sessionBean = new LoginResponse.DataBean.SessionBean(SpUtils.getString("uid", ""), SpUtils.getString("sid", ""));
		MenuListRequest menuListRequest = new MenuListRequest();
		menuListRequest.setSession(sessionBean);
		menuListRequest.setType_id(String.valueOf(type_id));

		// The whole request object is serialized to JSON and sent as a single form field named
		// json.
		params.put("json", GsonUtils.toJson(menuListRequest));
		// Request code 737 comes back to the listener, which rejects any other code. setTag(this)
		// lets onDestroy cancel this request.
		HttpLoaderForPost.post("https://203.0.113.16/wwzs/ecmobile/?url=staff/office/menu_list", params, MenuListResponse.class, 737, new HttpLoaderForPost.ResponseListener() {
			@Override
			public void onGetResponseSuccess(int requestCode, ECResponse response) {
				if (pd.isShowing())
					pd.dismiss();
				// A mismatched code or a response of another type is handled the same way as an
				// empty result.
				if (requestCode != 737 || !(response instanceof MenuListResponse)) {
					notData();
					return;
				}
				//请求服务器结果，判断是否有请求到数据
				MenuListResponse menuListResponse = (MenuListResponse) response;
				LoginResponse.StatusBean statusBean = menuListResponse.getStatus();
				// A missing status only logs and returns, so the views keep whatever state they
				// already had.
				if (statusBean == null) {
					ALog.e("statusBean==null!!");
					return;
				}
				// A succeed value of 1 means success. Any other value shows the server's error
				// description as a toast and falls back to the placeholder.
				if (1 == statusBean.getSucceed()) {//获取成功
					ALog.i("获取菜单成功");
					MenuListResponse.DataBean dataBean = menuListResponse.getData();
					// A successful status with no data body also shows the placeholder.
					if (dataBean == null)
						notData();
					else
						showContent(dataBean);
				} else {
					int code = statusBean.getError_code();
					String desc = statusBean.getError_desc();
					ALog.d("Error_code:" + code + ", Error_desc:" + desc);
					ECToastUtils.showEctoast(desc);
					notData();
				}
			}

			@Override
			public void onGetResponseError(int requestCode, VolleyError volleyError) {
				if (pd.isShowing())
					pd.dismiss();
				ECToastUtils.showNetworkFail();
				notData();
			}
		}, false).setTag(this);
	}

	/**
	 * 展示内容
	 *
	 * @param dataBean
	 */
	private void showContent(MenuListResponse.DataBean dataBean) {
		// Content and placeholder are toggled together. INVISIBLE keeps the space each one takes
		// in the layout.
		llInfo.setVisibility(View.VISIBLE);
		layoutNotData.setVisibility(View.INVISIBLE);

		//展示顶部banner
		MenuListResponse.DataBean.BannerBean bannerBean = dataBean.getBanner();
		size = DensityUtils.dip2px(EcmobileApp.application, 100.0F);
		// A missing banner object or an empty image url hides the banner entirely with GONE.
		String imgurl = bannerBean == null ? null : bannerBean.getImgurl();
		if (!TextUtils.isEmpty(imgurl)) {
			bannerTop.setVisibility(View.VISIBLE);
			// Volley loads the banner scaled to at most size by size pixels. It shows
			// color_bg_pressed while loading and default_image on error.
			HttpLoader.getImageLoader().get(imgurl, ImageLoader.getImageListener(bannerTop, R.drawable.color_bg_pressed, R.drawable.default_image), size, size);
		} else
			bannerTop.setVisibility(View.GONE);

		//展示菜单
		final List<MenuBean> navList = dataBean.getMenu();
		// The grid's column count is handed to the adapter along with the menu list.
		int columns = gvMenu.getNumColumns();
		WorkDealMenuAdapter adapter = new WorkDealMenuAdapter(this, navList, columns);
		gvMenu.setAdapter(adapter);
		gvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// Positions outside the menu list, or a null list, are ignored, so a cell with no
				// matching entry does nothing.
				if (null == navList || i >= navList.size()) return;
				MenuBean menuBean = navList.get(i);
				// Entries without an Android target do nothing when tapped. Others are passed to
				// ClassJumpUtils to open.
				if (menuBean.getAndroid() != null) {
					ClassJumpUtils.jumpClass(OfficeMenuActivity.this, menuBean.getAndroid());
				}
			}
		});
	}

	/**
	 * 无数据
	 */
	private void notData() {
		// Reverse of showContent: it hides the content and shows the placeholder image, which also
		// works as the retry button.
		llInfo.setVisibility(View.INVISIBLE);
		layoutNotData.setVisibility(View.VISIBLE);
	}

	@OnClick({R.id.top_view_back, R.id.layout_not_data})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.top_view_back:
				this.finish();
				// The slide animation is applied right after finish so that it is used for the
				// exit.
				this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				break;
			case R.id.layout_not_data:
				// Retry sends the same request again with the current type_id.
				getInfo();
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels any pending request tagged with this activity, so Volley does not deliver its
		// callbacks to views that have been destroyed.
		HttpLoaderForPost.cancelRequest(this);
	}

}
