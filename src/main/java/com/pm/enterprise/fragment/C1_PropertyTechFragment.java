/*
 * Shows a pull-to-refresh list of articles fetched by HTTP POST, with an unread-notification badge
 * and a title button that opens the notification list. initView binds the views and registers with
 * EventBus; initData sets the title and loads page 1. onRefresh reloads page 1, and onLoadMore
 * fetches the next page and appends it to dataList, the list the adapter is given. The page field
 * is the shared cursor: loadList resets it, onLoadMore increments it before each request and
 * decrements it again if that request fails. onDestroyView cancels the requests tagged with this
 * fragment and unregisters from EventBus.
 */
package com.pm.enterprise.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.CityNewsDetailActivity;
import com.pm.enterprise.activity.G1_NotifyListActivity;
import com.pm.enterprise.adapter.CityNewsAdapter;
import com.pm.enterprise.base.BaseFragment;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.GoodsSearchRequest;
import com.pm.enterprise.request.OnlySessionRequest;
import com.pm.enterprise.response.ArticleListResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.GoodsSearchResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

public class C1_PropertyTechFragment extends BaseFragment implements XListView.IXListViewListener {

  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.notify_num) TextView notifyNum;
  @BindView(R.id.notify_num_bg) LinearLayout notifyNumBg;
  @BindView(R.id.profile_notify) FrameLayout profileNotify;
  @BindView(R.id.fl_title) FrameLayout flTitle;
  @BindView(R.id.layout_not_data) ImageView layoutNotData;

  @BindView(R.id.property_list) XListView mXListView;
  private CityNewsAdapter newsAdapter;
  /**
   * Rebuilt for every request; it holds only the "json" field.
   */
  private HashMap<String, String> params;
  private Intent intent;
  private int page;

  /**
   * Replaced by each page-1 response and appended to by each load-more response; the adapter is
   * handed this same list.
   */
  private List<ArticleListResponse.DataBean> dataList = new ArrayList<>();

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_a0_property, null);
    //类似于黄油刀控件绑定框架
    ButterKnife.bind(this, view);
    // Paired with the unregister call in onDestroyView; onEvent receives user updates only between
    // the two.
    EventBus.getDefault().register(this);
    setImmerseLayout(flTitle);

    // Pull-up loading stays off until a response reports more pages.
    mXListView.setPullLoadEnable(false);
    mXListView.setRefreshTime();
    // Both listener callbacks ignore the id passed here.
    mXListView.setXListViewListener(this,1);
    mXListView.setAdapter(null);
    mXListView.setSelector(R.drawable.common_selector_trans);
    mXListView.setSmoothScrollbarEnabled(true);
    mXListView.setVerticalScrollBarEnabled(true);

    return view;
  }

  @Override
  public void initData() {
    tvTitle.setText(mResources.getString(R.string.tab_name3));
    loadList();
  }

  @OnClick({R.id.profile_notify})
  public void onClick(View view) {
    if (view.getId() == R.id.profile_notify) {
      // The notification list opens only when SpUtils.judgeIsSign returns true; onActivityResult
      // opens it too for request code 1 when the login extra is true.
      if (SpUtils.judgeIsSign(mActivity, 1)) {
        toNotify();
      }
    }
  }

  /**
   * 加载列表
   */
  private void loadList() {
    // A refresh always restarts at page 1, so the next load-more asks for page 2.
    page = 1;

    params = new HashMap<>();
    OnlySessionRequest request = new OnlySessionRequest();
    String uid = SpUtils.getString("uid", "");
    String sid = SpUtils.getString("sid", "");
    // The session is built from the uid and sid stored in SpUtils, with empty strings when they
    // are absent.
    request.setSession(new LoginResponse.DataBean.SessionBean(uid, sid));
    GoodsSearchRequest.PaginationBean paginationBean = new GoodsSearchRequest.PaginationBean();
    paginationBean.setPage(page);
    request.setPagination(paginationBean);
    params.put("json", GsonUtils.toJson(request));
    // Request code 710 marks this call; a response with another code or type is handled like an
    // empty result.
    HttpLoaderForPost.post("https://203.0.113.16/shop/ecmobile/?url=article/advanced/list", params, ArticleListResponse.class, 710, new HttpLoaderForPost.ResponseListener() {
      @Override
      public void onGetResponseSuccess(int requestCode, ECResponse response) {
        if (requestCode == 710 && response instanceof ArticleListResponse) {
          ArticleListResponse articleListResponse = (ArticleListResponse) response;
          LoginResponse.StatusBean statusBean = articleListResponse.getStatus();
          // A response without a status only ends the refresh; the list keeps its current rows.
          if (statusBean == null) {
            ALog.e("statusBean==null!!");
            mXListView.stopRefresh();
          } else if (1 == statusBean.getSucceed()) {
            ALog.i("获取物业科技列表成功");

            GoodsSearchResponse.PaginatedBean paginatedBean = articleListResponse.getPaginated();
            if (paginatedBean != null) {
              //0表示无更多，其他表示有更多
              if (paginatedBean.getMore() == 0) {
                mXListView.setPullLoadEnable(false);
              } else {
                mXListView.setPullLoadEnable(true);
              }
            }
            mXListView.setRefreshTime();
            mXListView.stopRefresh();

            // The new page replaces dataList, so a refresh discards any pages appended earlier.
            dataList = articleListResponse.getData();
            if (dataList == null || dataList.size() == 0) {
              notData();
              return;
            }

            mXListView.setVisibility(View.VISIBLE);
            layoutNotData.setVisibility(View.INVISIBLE);
            // The adapter and item-click listener are created on the first non-empty result; later
            // refreshes pass the new list to the existing adapter.
            if (newsAdapter == null) {
              newsAdapter = new CityNewsAdapter(mActivity, dataList, true);
              mXListView.setAdapter(newsAdapter);
              mXListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                  toDetail(i);
                }
              });
            } else {
              newsAdapter.setDataList(dataList);
              newsAdapter.notifyDataSetChanged();
            }
          } else {
            // A failure status is logged with its code and description and treated like an empty
            // result.
            ALog.d("Error_code:" + statusBean.getError_code() + ", Error_desc:" + statusBean.getError_desc());
            notData();
          }
        } else {
          notData();
        }
      }

      @Override
      public void onGetResponseError(int requestCode, VolleyError error) {
        notData();
      }
    }, false).setTag(this);
  }

  /**
   * 进入物业科技详情界面
   */
  private void toDetail(int i) {
    // Position 0 is the list header, so position i maps to adapter item i-1; tapping position 3
    // opens the article at index 2, and position 0 is ignored.
    if (i < 1) return;
    intent = new Intent(EcmobileApp.application, CityNewsDetailActivity.class);
    intent.putExtra("id", newsAdapter.getItem(i - 1).getId());//0是标题
    startActivity(intent);
    mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
  }

  /**
   * 进入通知界面
   */
  public void toNotify() {
    intent = new Intent(mActivity, G1_NotifyListActivity.class);
    startActivity(intent);
    mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
  }

  @Override
  protected void setImmerseLayout(View view) {
    // On API 19 and above, the title bar is padded by the status bar height so its content starts
    // below the status bar.
    if (Build.VERSION.SDK_INT >= 19) {
      int statusBarHeight = DensityUtils.getStatusHeight(EcmobileApp.application);
      view.setPadding(0, statusBarHeight, 0, 0);
    }
  }

  @Override
  public void onRefresh(int id) {
    loadList();
  }

  @Override
  public void onLoadMore(int id) {
    // Incremented before the request so that it names the page being fetched; onGetResponseError
    // undoes this.
    page++;
    params = new HashMap<>();
    OnlySessionRequest request = new OnlySessionRequest();
    String uid = SpUtils.getString("uid", "");
    String sid = SpUtils.getString("sid", "");
    request.setSession(new LoginResponse.DataBean.SessionBean(uid, sid));
    GoodsSearchRequest.PaginationBean paginationBean = new GoodsSearchRequest.PaginationBean();
    paginationBean.setPage(page);
    request.setPagination(paginationBean);
    params.put("json", GsonUtils.toJson(request));
    // The request code scales with the page, so each response must match the request that made it.
    // Page 2 gives 1420 and page 3 gives 2130; a callback carrying any other code returns at once.
    final int code = page * 710;
    HttpLoaderForPost.post("https://203.0.113.16/shop/ecmobile/?url=article/advanced/list", params, ArticleListResponse.class, code, new HttpLoaderForPost.ResponseListener() {
      @Override
      public void onGetResponseSuccess(int requestCode, ECResponse response) {
        if (requestCode != code) return;
        if (response instanceof ArticleListResponse) {
          ArticleListResponse articleListResponse = (ArticleListResponse) response;
          LoginResponse.StatusBean statusBean = articleListResponse.getStatus();
          if (statusBean == null) {
            ALog.e("statusBean==null!!");
          } else if (1 == statusBean.getSucceed()) {
            ALog.i("获取更多物业科技成功");

            mXListView.stopLoadMore();
            GoodsSearchResponse.PaginatedBean paginatedBean = articleListResponse.getPaginated();
            if (paginatedBean != null) {
              //0表示无更多，其他表示有更多
              if (paginatedBean.getMore() == 0) {
                mXListView.setPullLoadEnable(false);
              } else {
                mXListView.setPullLoadEnable(true);
              }
            }
            List<ArticleListResponse.DataBean> data = articleListResponse.getData();
            // An empty page turns off pull-up loading even when the more flag said otherwise,
            // because this call runs after that check.
            if (data == null || data.size() == 0) {
              mXListView.setPullLoadEnable(false);
              return;
            }
            // New rows are appended to the list the adapter already holds, and setDataList
            // receives that same list.
            dataList.addAll(data);
            newsAdapter.setDataList(dataList);
            newsAdapter.notifyDataSetChanged();
          } else {
            ALog.d("Error_code:" + statusBean.getError_code() + ", Error_desc:" + statusBean.getError_desc());
            mXListView.stopLoadMore();
          }
        }
      }

      @Override
      public void onGetResponseError(int requestCode, VolleyError error) {
        // Rolls the page back so the next pull-up asks for the same page again.
        page--;
        mXListView.stopLoadMore();
      }
    }, false).setTag(this);
  }

  public void onEvent(LoginResponse.DataBean.UserBean userBean) {
    int not_read = userBean.getNot_read();
    // The badge is shown only for a non-zero unread count, but its text is updated in every case.
    notifyNumBg.setVisibility(not_read != 0 ? View.VISIBLE : View.INVISIBLE);
    notifyNum.setText(String.valueOf(not_read));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent d) {
    super.onActivityResult(requestCode, resultCode, d);
    // A result that carries no Intent is ignored.
    if (d == null) return;
    switch (requestCode) {
      case 1:
        boolean login = d.getBooleanExtra("login", false);
        ALog.i("login: " + login);
        if (login) {
          toNotify();
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cancels the requests that loadList and onLoadMore tagged with this fragment, so their
    // callbacks are not left pending after the views are gone.
    HttpLoaderForPost.cancelRequest(this);
    EventBus.getDefault().unregister(this);
  }

  /**
   * Only ends the pull-down refresh; the rows already shown stay as they are.
   */
  private void notData() {
    mXListView.stopRefresh();
  }
}
