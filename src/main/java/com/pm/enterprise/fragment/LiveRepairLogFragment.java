/*
 * Shows a repair log as a pull-to-refresh list whose rows expand on tap. initData sets up the
 * list, shows the progress dialog and posts a request. On success the callback replaces mLogList
 * and either creates the adapter or notifies it. An error response, a non-zero error field or an
 * empty list instead switches to the no-data image. Tapping a row flips its detail panel and
 * records the state on the item, so recycled rows redraw it correctly. Requests are tagged with
 * the fragment so onDestroyView can cancel them by that tag.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.LiveRepairActivity;
import com.pm.enterprise.base.PropertyBaseFragment;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LiveRepairLogResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.refreshview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.seny.android.utils.ALog;

public class LiveRepairLogFragment extends PropertyBaseFragment implements XListView.IXListViewListener {

  /**
   * Each successful load replaces this list rather than appending to it. The adapter reads the
   * field on every call, so the new list shows after notifyDataSetChanged. It may become null when
   * the response has no notes, and getCount returns 0 in that case.
   */
  private List<LiveRepairLogResponse.NoteBean> mLogList = new ArrayList<LiveRepairLogResponse.NoteBean>();

  @BindView(R.id.lv_news)
  XListView lvNews;
  @BindView(R.id.layout_not_data)
  ImageView layoutNotData;

  private MyAdapter mAdapter;
  private LiveRepairActivity mActivity;
  private Map<String, String> params;

  @Override
  public View initView() {
    // Inflated with the application context rather than the host activity.
    View view = View.inflate(EcmobileApp.application, R.layout.fragment_pro_news, null);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void initData() {
    // Paging stays off, so onLoadMore can stay empty.
    lvNews.setPullLoadEnable(false);//上拉加载
    lvNews.setRefreshTime();//设置更新时间
    // The 1 comes back as the id argument of onRefresh, which ignores it.
    lvNews.setXListViewListener(this, 1);//刷新
    // The host must be a LiveRepairActivity, or this cast throws ClassCastException.
    mActivity = (LiveRepairActivity) getActivity();
    pd.show();
    loadRepairLog();
    lvNews.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The panel's current visibility decides the new state, and the item's selected flag is
        // set to match. Without the flag, getView would show the wrong state when this row view is
        // reused for another position.
        LinearLayout llNewsDetail = (LinearLayout) view.findViewById(R.id.ll_news_detail);
        LiveRepairLogResponse.NoteBean itemAtPosition = (LiveRepairLogResponse.NoteBean) lvNews.getItemAtPosition(position);
        if (View.GONE == llNewsDetail.getVisibility()) {
          itemAtPosition.setSelected(true);
          llNewsDetail.setVisibility(View.VISIBLE);
        } else {
          itemAtPosition.setSelected(false);
          llNewsDetail.setVisibility(View.GONE);
        }
      }
    });
  }

  private void loadRepairLog() {
    params = new HashMap<>();
    params.put("id", "106");
    params.put("coid", coid);
    params.put("usid", usid);
    // 606 is passed as the request code and checked again in the callback, so only a
    // LiveRepairLogResponse with that code is treated as data.
    HttpLoader.post("https://203.0.113.10/weixin/", params, LiveRepairLogResponse.class, 606, new HttpLoader.ResponseListener() {
      @Override
      public void onGetResponseSuccess(int responseCode, ECResponse response) {
        if (pd.isShowing())
          pd.dismiss();
        if (responseCode == 606 && response instanceof LiveRepairLogResponse) {
          LiveRepairLogResponse logResponse = (LiveRepairLogResponse) response;
          String error = logResponse.getError();
          ALog.i(error + "");
          // "0" is the only success value. Any other value shows the text from getDate as a toast
          // and then the placeholder.
          if ("0".equals(error)) {
            lvNews.stopRefresh();
            lvNews.setRefreshTime();
            mLogList = logResponse.getNote();
            // A non-empty list shows the list view and creates the adapter on the first load only.
            // An empty or null list still notifies an existing adapter so old rows disappear
            // before the placeholder shows.
            if (mLogList != null && mLogList.size() > 0) {
              lvNews.setVisibility(View.VISIBLE);
              layoutNotData.setVisibility(View.INVISIBLE);
              if (mAdapter == null) {
                mAdapter = new MyAdapter();
                lvNews.setAdapter(mAdapter);
              } else {
                mAdapter.notifyDataSetChanged();
              }
            } else {
              if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
              }
              notData();
            }
          } else {
            String date = logResponse.getDate();
            ECToastUtils.showEctoast(date);
            notData();
          }
        } else {
          notData();
        }
      }

      // A network failure also shows the placeholder, so a failed refresh hides rows loaded
      // earlier.
      @Override
      public void onGetResponseError(int responseCode, VolleyError error) {
        notData();
        if (pd.isShowing())
          pd.dismiss();
        ECToastUtils.showNetworkFail();
      }
    }).setTag(this);
  }

  /**
   * Every failure path ends here, so this also stops the pull-to-refresh spinner.
   */
  public void notData() {
    lvNews.stopRefresh();
    lvNews.setVisibility(View.INVISIBLE);
    layoutNotData.setVisibility(View.VISIBLE);
  }

  @Override
  public void onRefresh(int id) {
    loadRepairLog();
  }

  @Override
  public void onLoadMore(int id) {

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    HttpLoader.cancelRequest(this);
  }


  /**
   * getItemId returns the position itself; items have no stable ids.
   */
  class MyAdapter extends BaseAdapter {
    @Override
    public int getCount() {
      return mLogList == null ? 0 : mLogList.size();
    }

    @Override
    public LiveRepairLogResponse.NoteBean getItem(int position) {
      return mLogList.get(position);
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    /**
     * Reuses the holder stored in the row tag, so views are looked up only when a row is first
     * inflated.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder mHolder = null;
      if (convertView == null) {
        convertView = View.inflate(EcmobileApp.application, R.layout.item_live_rep_log, null);
        mHolder = new ViewHolder(convertView);
        convertView.setTag(mHolder);
      } else {
        mHolder = (ViewHolder) convertView.getTag();
      }

      LiveRepairLogResponse.NoteBean noteBean = getItem(position);
      String or_requestTime = noteBean.getOr_requestTime();
      String sstates = noteBean.getSstates();
      String or_linkman = noteBean.getOr_linkman();

      mHolder.orIdValue.setText(noteBean.getOrid());

      // The header line joins the contact name and request time with a full-width space.
      mHolder.orRequesttime.setText(or_linkman + "　" + or_requestTime);
      mHolder.orNameValue.setText(or_linkman);
      mHolder.orRequesttimeValue.setText(or_requestTime);
      mHolder.orState.setText(sstates);
      mHolder.orStatesValue.setText(sstates);
      mHolder.orPhoneValue.setText(noteBean.getOr_tel());
      mHolder.orProValue.setText(noteBean.getLe_name());
      mHolder.orLocValue.setText(noteBean.getOr_location());
      mHolder.orDescValue.setText(noteBean.getEr_desc());
      mHolder.orCategoryValue.setText(noteBean.getEm_type());
      // Both branches must set visibility, because a reused convertView may come from a row that
      // was expanded.
      if (noteBean.isSelected()) {
        mHolder.llNewsDetail.setVisibility(View.VISIBLE);
      } else {
        mHolder.llNewsDetail.setVisibility(View.GONE);
      }
      return convertView;
    }
  }

  /**
   * Holder for one log row; it is kept in the row view's tag by getView.
   */
  static class ViewHolder {
    @BindView(R.id.or_state)
    TextView orState;
    @BindView(R.id.or_requesttime)
    TextView orRequesttime;
    @BindView(R.id.or_id_value)
    TextView orIdValue;
    @BindView(R.id.or_servertime_value)
    TextView orServertimeValue;
    @BindView(R.id.or_name_value)
    TextView orNameValue;
    @BindView(R.id.or_phone_value)
    TextView orPhoneValue;
    @BindView(R.id.or_pro_value)
    TextView orProValue;
    @BindView(R.id.or_loc_value)
    TextView orLocValue;
    @BindView(R.id.or_states_value)
    TextView orStatesValue;
    @BindView(R.id.or_requesttime_value)
    TextView orRequesttimeValue;
    @BindView(R.id.or_category_value)
    TextView orCategoryValue;
    @BindView(R.id.rl_category)
    RelativeLayout rlCategory;
    @BindView(R.id.or_desc_value)
    TextView orDescValue;
    @BindView(R.id.ll_news_detail)
    LinearLayout llNewsDetail;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
