/*
 * Shows the company news list fetched from a server and opens a tapped item in the detail screen.
 * initData reads coid and usid, shows the progress dialog and calls initNewsList. That method's
 * callback switches between the list and the empty image, and it either creates the adapter or
 * gives it the new list. Tapping a row posts the bean as a sticky EventBus event, reports the
 * item's log id through NotifyBackNetwork and notifyBack, and a success from either reloads the
 * list. Requests tagged with the activity are cancelled in onDestroy.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.engine.NotifyBackNetwork;
import com.pm.enterprise.fragment.E0_UserFragment;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.NotifyBackRequest;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.NewlyNotityResponse;
import com.pm.enterprise.response.OnlyStatusResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.utils.PassHtmlUtils;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.model.entity.NewlyNotityBean;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

public class FirmNewsActivity extends	PropertyBaseActivity implements XListView.IXListViewListener {

	@BindView(R.id.iv_back) ImageView ivBack;//返回
	@BindView(R.id.tv_title) TextView tvTitle;//标题
	@BindView(R.id.notify_list) XListView mXListView;//企业动态列表
	@BindView(R.id.bg_head_list) ImageView bgHeadList;//头部背景
	@BindView(R.id.layout_not_data) ImageView layoutNotData;//空布局

	/**
	 * Stays null until the first non-empty response; that null check decides whether a response
	 * creates the adapter or only swaps its list.
	 */
	private MyNotifyAdapter newsAdapter;
	private Intent intent;

	private String coid;//企业id
	private String usid;//登录用户id
	/**
	 * Shared by initNewsList and notifyBack; each of them builds a fresh map here before posting.
	 */
	private HashMap<String, String> params;
	/**
	 * Loaded once in initData and drawn by the adapter on the first three rows.
	 */
	private Drawable newDraw;

	@Override protected void initView() {
		// initData uses tvTitle, mXListView and the other bound fields, so this binding has to
		// happen before it runs.
		setContentView(R.layout.activity_notify_list);
		ButterKnife.bind(this);
	}

	@Override protected void initData() {
		tvTitle.setText("企业动态");
		// Only pull-to-refresh is used; load-more is turned off and onLoadMore does nothing.
		mXListView.setPullLoadEnable(false);
		mXListView.setRefreshTime();
		mXListView.setXListViewListener(this, 1);
		// A missing key gives an empty string, which is sent to the server as it is.
		coid = SpUtils.getString("coid", "");
		usid = SpUtils.getString("usid", "");
		newDraw = mResources.getDrawable(R.drawable.icon_new_item);

		// Every branch of both callbacks checks pd and dismisses it, so the dialog closes whether
		// the load succeeds or fails.
		pd.show();
		initNewsList(false);
		// This listener is in effect only until the first non-empty response installs the
		// replacement inside the callback.
		mXListView.setOnItemClickListener(new AdapterView.	OnItemClickListener() {
			@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				NewlyNotityBean notifyBean = newsAdapter.getItem(position - 1);
				// Posted as sticky, so the bean stays available to subscribers that register after
				// this call, such as a screen started next.
				EventBus.getDefault().postSticky(notifyBean );
				intent = new Intent(EcmobileApp.application, NotifyDetailActivity.class);
				intent.putExtra("type", 2);
				startActivity(intent);
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			}
		});

	}

	/**
	 * 获取企业动态列表的数据
	 */
	private void initNewsList(final boolean isRefresh) {
		params = new HashMap<>();
		// Fixed "id" and "n_type" values are sent together with coid and usid.
		params.put("id", "32");
		params.put("n_type", "4");
		params.put("coid", coid);
		params.put("usid", usid);
		// The request code 1242 is checked again in the callback, and setTag(this) lets onDestroy
		// cancel this request.
		HttpLoader.post("https://203.0.113.10/weixin/", params, NewlyNotityResponse.class, 1242, new HttpLoader.ResponseListener() {
			@Override public void onGetResponseSuccess(int requestCode, ECResponse response) {
				if (1242 == requestCode && response instanceof NewlyNotityResponse) {
					NewlyNotityResponse newsResponse = (NewlyNotityResponse) response;
					String error = newsResponse.getError();
					ALog.i(error + "");
					// Only the string "0" counts as success; any other value, including null,
					// falls to the else branch and shows the empty image.
					if ("0".equals(error)) {
						final List<NewlyNotityBean> newsList = newsResponse.getNote();
						if (newsList == null || newsList.size() == 0) {
							mXListView.setVisibility(View.INVISIBLE);
							layoutNotData.setVisibility(View.VISIBLE);
							bgHeadList.setVisibility(View.GONE);
						} else {
							// The header background shows only for one to three items: 2 items
							// show it, 4 hide it, and an empty list hides it in the branch above.
							if (newsList.size() <= 3) {
								bgHeadList.setVisibility(View.VISIBLE);
							} else {
								bgHeadList.setVisibility(View.GONE);
							}
							mXListView.setVisibility(View.VISIBLE);
							layoutNotData.setVisibility(View.INVISIBLE);
							ALog.i("newsList.size()" + newsList.size());
							// Only the first non-empty response creates the adapter and installs
							// the item listener; later responses just replace the list, so the
							// listener is set once.
							if (newsAdapter == null) {
								newsAdapter = new MyNotifyAdapter(newsList);
								mXListView.setAdapter(newsAdapter);
								mXListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
										// Position 0 is skipped, so position - 1 maps the first
										// tapped item to index 0.
										if (position < 1) {
											return;
										}
										//反馈通知消息
										E0_UserFragment.isRefresh = true;
										NewlyNotityBean notifyBean = newsAdapter.getItem(position - 1);
										// Reports the log id using the stored uid and sid; on
										// login success the list is reloaded without the refresh
										// flag.
										NotifyBackNetwork.toBack(SpUtils.getString("uid", ""), SpUtils.getString("sid", ""), notifyBean.getLog_id(), FirmNewsActivity.this , new NotifyBackNetwork.NotifyCallBack() {
											@Override public void loginBefore() {
											}

											@Override public void loginSucceedCallBack() {
												initNewsList(false);
											}

											@Override public void loginFailure(String cause) {
											}
										});
										// notifyBack posts the same log id, and its success also
										// reloads the list.
										notifyBack(notifyBean.getLog_id());
										EventBus.getDefault().postSticky(notifyBean);
										startActivity(new Intent(EcmobileApp.application, NotifyDetailActivity.class).putExtra("type", 2));
										overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
									}
								});
							} else {
								// The new list replaces the old one and is not merged with it.
								newsAdapter.setNotifyList(newsList);
								newsAdapter.notifyDataSetChanged();
							}
						}

						// Only refresh-triggered loads stop the refresh header; the first load
						// from initData passes false.
						if (isRefresh) {
							mXListView.setRefreshTime();
							mXListView.stopRefresh();
						}
					} else {
						if (pd.isShowing()) {
							pd.dismiss();
						}
						// When error is not "0", the note field is shown in a toast and the list
						// is swapped for the empty image.
						ECToastUtils.showEctoast(newsResponse.getNote() + "");
						mXListView.setVisibility(View.INVISIBLE);
						layoutNotData.setVisibility(View.VISIBLE);
						bgHeadList.setVisibility(View.GONE);
						if (isRefresh) {
							mXListView.stopRefresh();
						}
					}
				} else {
					// A different request code or response type gets the same empty state.
					mXListView.setVisibility(View.INVISIBLE);
					layoutNotData.setVisibility(View.VISIBLE);
					bgHeadList.setVisibility(View.GONE);
					if (isRefresh) {
						mXListView.stopRefresh();
					}
				}
				// The error branch may already have dismissed the dialog; the isShowing check
				// skips a second dismiss.
				if (pd.isShowing()) {
					pd.dismiss();
				}
			}

			// A network failure gets the same empty state as a server error, but no toast.
			@Override public void onGetResponseError(int requestCode, VolleyError error) {
				if (pd.isShowing()) {
					pd.dismiss();
				}
				if (isRefresh) {
					mXListView.stopRefresh();
				}
				mXListView.setVisibility(View.INVISIBLE);
				layoutNotData.setVisibility(View.VISIBLE);
				bgHeadList.setVisibility(View.GONE);
			}
		}).setTag(this);
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		// Cancels requests tagged with this activity by initNewsList and notifyBack.
		HttpLoader.cancelRequest(this);
	}

	static class NotifyHolder {
		@BindView(R.id.iv_notify) ImageView ivNotify;
		@BindView(R.id.tv_notify_title) TextView tvNotifyTitle;
		@BindView(R.id.tv_notify_content) TextView tvNotifyContent;
		@BindView(R.id.tv_class) TextView tvClass;
		@BindView(R.id.tv_time) TextView tvTime;

		NotifyHolder(View view) {
			ButterKnife.bind(this, view);
		}

	}

	/**
	 * This is a non-static inner class so getView can read the activity's newDraw.
	 */
	class MyNotifyAdapter extends BaseAdapter {
		private List<NewlyNotityBean> notifyList;

		/**
		 * The caller must call notifyDataSetChanged afterwards, as the success callback does.
		 */
		public void setNotifyList(List<NewlyNotityBean> notifyList) {
			this.notifyList = notifyList;
		}

		public MyNotifyAdapter(List<NewlyNotityBean> notifyList) {
			this.notifyList = notifyList;
		}

		@Override public int getCount() {
			// The list is never null here: both the constructor and setNotifyList are called only
			// with non-empty lists.
			return notifyList.size();
		}

		@Override public NewlyNotityBean getItem(int position) {
			return notifyList.get(position);
		}

		@Override public long getItemId(int position) {
			return position;
		}

		@Override public View getView(int position, View convertView, ViewGroup parent) {
			NotifyHolder mHolder;
			// A new row is inflated only when there is nothing to recycle; its holder is stored in
			// the tag so a recycled row skips the lookups.
			if (convertView == null) {
				convertView = View.inflate(EcmobileApp.application, R.layout.item_newly_notify, null);
				mHolder = new NotifyHolder(convertView);
				convertView.setTag(mHolder);
			} else {
				mHolder = (NotifyHolder) convertView.getTag();
			}
			NewlyNotityBean itemNotify = getItem(position);

			// With 5 items, rows 0 to 2 show the icon and rows 3 and 4 hide it; GONE is set
			// explicitly because a recycled row may still be VISIBLE.
			if (position < 3) {
				mHolder.ivNotify.setImageDrawable(newDraw);
				mHolder.ivNotify.setVisibility(View.VISIBLE);
			} else {
				mHolder.ivNotify.setVisibility(View.GONE);
			}
			mHolder.tvNotifyTitle.setText(PassHtmlUtils.filterHtml(itemNotify.getN_title()));
			mHolder.tvNotifyContent.setText(PassHtmlUtils.filterHtml(itemNotify.getN_text()));
			// Keeps the text after the first "---", so "abc---Dept" shows "Dept" and text without
			// the marker shows whole; a null source throws inside the try and is then shown as
			// null.
			String source = itemNotify.getN_source();
			try {
				int sourceStart = source.indexOf("---");
				if (-1 != sourceStart) {
					source = source.substring(sourceStart + 3);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			mHolder.tvClass.setText(source);
			mHolder.tvTime.setText(itemNotify.getN_update());
			return convertView;
		}
	}

	/**
	 * Only the back image is handled; other ids fall through with no effect.
	 */
	@OnClick({R.id.iv_back}) public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_back:
			finish();
			overridePendingTransition(R.anim.push_left_in , R.anim.push_left_out);
			break;
		}
	}

	@Override
	public void onRefresh(int id) {
		initNewsList(true);
	}

	@Override
	public void onLoadMore(int id) {

	}


	/**
	 * 反馈新通知消息
	 */
	private void notifyBack(String log_id) {
		params = new HashMap<>();

		NotifyBackRequest request = new NotifyBackRequest();
		String uid = SpUtils.getString("uid", "");
		String sid = SpUtils.getString("sid", "");
		// The session is built from the uid and sid stored in SpUtils.
		request.setSession(new LoginResponse.DataBean.SessionBean(uid, sid));
		request.setLog_id(log_id);
		// The whole request goes as JSON under a single "json" form key.
		params.put("json", GsonUtils.toJson(request));

		HttpLoaderForPost.post("https://203.0.113.20/wwzs/ecmobile/?url=push/log/read", params,
				OnlyStatusResponse.class, 709,
				new HttpLoaderForPost.ResponseListener() {
					@Override public void onGetResponseSuccess(int requestCode, ECResponse response) {
						// The callback acts only when the request code is 709 and the response is
						// an OnlyStatusResponse.
						if (709 == requestCode && response instanceof OnlyStatusResponse) {
							//获取状态码对象
							LoginResponse.StatusBean statusBean = ((OnlyStatusResponse) response)
									.getStatus();
							if (statusBean == null) {
								ALog.e("statusBean==null!!");
							} else {
								// A succeed value of 1 reloads the list; anything else only logs
								// the error code and description.
								if (1 == statusBean.getSucceed()) {
									ALog.i("反馈成功");
									initNewsList(false);
								} else {
									ALog.d("Error_code:" + statusBean.getError_code() + ", Error_desc:" + statusBean.getError_desc());
								}
							}
						}
					}
					// Failures of this report are ignored.
					@Override public void onGetResponseError(int requestCode, VolleyError error) {
					}
				}, false).setTag(this);
	}
}
