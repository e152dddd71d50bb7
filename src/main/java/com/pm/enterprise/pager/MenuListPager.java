/*
 * Shows one forum category's notes in a pull-to-refresh list and opens a note's detail screen on
 * tap. With a menu bean, the page shows a banner header with the category image and uses the
 * bean's id as the category. With a parent id, it removes that header and uses the parent id.
 * initData shows a dialog and loads page 1 through loadNoteList, which replaces dataList.
 * onLoadMore appends the page numbered currentpage and then advances it. Both requests carry
 * category-derived ids that their callbacks check before using a response.
 */
package com.pm.enterprise.pager;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.NoteDetailActivity;
import com.pm.enterprise.adapter.NoteListAdapter;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.BbsNoteListResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.MenuTitleResponse;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.refreshview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

public class MenuListPager extends MenuBasePager implements XListView.IXListViewListener, AdapterView.OnItemClickListener {


    /**
     * Set only by the first constructor. initData reads it only when parentid is empty.
     */
    private MenuTitleResponse.NoteBean menuBean;

    private XListView mXListView;//listview控件

    private NoteListAdapter mAdapter;
    private List<BbsNoteListResponse.NoteBean> dataList = new ArrayList<>();

    private String category;
    private HashMap<String ,String> params;

    /**
     * Page number for the next load-more. Page 1 always comes from loadNoteList, which resets this
     * to 2.
     */
    private int currentpage = 2; //当前页

    private View headerView;

    private String parentid;



    /**
     * Fields are assigned after super returns, so they are ready by initData but not during
     * initView.
     */
    public MenuListPager(FragmentActivity mActivity,MenuTitleResponse.NoteBean menuBean) {
        super(mActivity);
        this.menuBean = menuBean;
    }
    public MenuListPager(FragmentActivity activity,String parentid) {
        super(activity);
        this.parentid = parentid;
    }

    @Override
    public View initView() {
        View view = View.inflate(EcmobileApp.application, R.layout.menu_detail, null);
        mXListView = (XListView) view.findViewById(R.id.note_list);
        headerView = View.inflate(EcmobileApp.application,R.layout.header_menu,null);
        mXListView.addHeaderView(headerView);
        mXListView.setRefreshTime();
        // Pull-load is not switched on here. It is only set from the page sizes in the two success
        // callbacks.
        mXListView.setXListViewListener(this,1);
        return view;
    }

    @Override
    public void initData() {

        // The parentid constructor must pass a non-empty id, because otherwise this branch reads
        // menuBean, which that constructor leaves unset.
        if (TextUtils.isEmpty(parentid)){
            //显示二级界面
            category = menuBean.getId();
            headerView.findViewById(R.id.ll_banner).setVisibility(View.VISIBLE);

            // The banner is a third of the screen width, for example 360 px on a 1080 px screen.
            // The same value caps the decoded image size below.
            int defaultBanner = DensityUtils.getScreenWidthPixels(EcmobileApp.application)/3;
            ImageView iv = (ImageView) headerView.findViewById(R.id.iv_menu);
            //动态修改布局大小
            ViewGroup.LayoutParams params = iv.getLayoutParams();
            params.height = defaultBanner;
            iv.setLayoutParams(params);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);

            HttpLoader.getImageLoader().get(menuBean.getImgurl(), ImageLoader.getImageListener(iv, R.drawable.default_image, R.drawable.default_image), defaultBanner, defaultBanner);
        }else {
            //隐藏二级界面
            mXListView.removeHeaderView(headerView);
            category = parentid;
        }
        // The dialog is dismissed in both callbacks of loadNoteList. Refreshes reach those
        // callbacks without it showing, hence their isShowing checks.
        pd.show();
        loadNoteList(false);


        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }




    /**
     * Always requests page 1 and replaces the whole list. isRefresh only decides whether the
     * pull-to-refresh header is stopped and its time updated.
     */
    public void loadNoteList(final boolean isRefresh){
        params = new HashMap<>();
        params.put("type", "3");
        params.put("category", category);
        params.put("page", "1");
        params.put("userid", userid);

        // The request id is the category plus 5000, for example 5012 for category "12". category
        // must parse as an integer, or parseInt throws before the request is sent.
        HttpLoader.post("https://forum.example/mobile/api/Appforum.php", params, BbsNoteListResponse.class, Integer.parseInt(category)+5000,  new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestId, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // Ignores responses whose id does not match the current category, or whose type is
                // not a note list.
                if (requestId == Integer.parseInt(category)+5000 && response instanceof BbsNoteListResponse) {
                    BbsNoteListResponse result = (BbsNoteListResponse) response;
                    String reason = result.getErr_no();
                    ALog.i(reason + "");
                    if ("0".equals(reason)) {
                        List<BbsNoteListResponse.NoteBean> note = result.getNote();
                        // dataList now refers to the response's own list, so a later load-more
                        // appends into that list.
                        dataList = note;
                        // After a fresh page 1, the next load-more must ask for page 2.
                        currentpage =2;
                        // A page of fewer than 10 notes is taken as the last page and turns
                        // pull-load off. For example, 7 notes disables it and 10 enables it.
                        if (dataList.size() < 10){
                            mXListView.setPullLoadEnable(false);
                        }else {
                            mXListView.setPullLoadEnable(true);
                        }

                        // The adapter and item click listener are created on the first successful
                        // load only. Later loads hand the new list to the same adapter.
                        if (mAdapter == null){
                            mAdapter = new NoteListAdapter(mActivity,dataList,false,true);
                            mXListView.setAdapter(mAdapter);
                            mXListView.setOnItemClickListener(MenuListPager.this);
                        }else {
                            mAdapter.setDataList(dataList);
                            mAdapter.notifyDataSetChanged();
                        }
                        if (isRefresh){
                            mXListView.stopRefresh();
                            mXListView.setRefreshTime();
                        }
                    } else {
                        // The refresh header is stopped on a server error even when this was the
                        // initial load.
                        mXListView.stopRefresh();
                        ALog.i("reason:" + result.getErr_no() + ",result:" + result.getErr_msg());
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestId, VolleyError errorCode) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // Stopped unconditionally, since this callback cannot tell a refresh from the
                // initial load.
                mXListView.stopRefresh();
                ECToastUtils.showNetworkFail();
            }
        }).setTag("notelist");
    }


    @Override
    public void onRefresh(int id) {
        loadNoteList(true);
    }

    @Override
    public void onLoadMore(int id) {
        // Builds its own parameters rather than reusing loadNoteList's, so that page can be
        // currentpage instead of 1.
        params = new HashMap<>();
        params.put("type", "3");
        params.put("category", category);
        params.put("page", ""+ currentpage);
        params.put("userid", userid);

        // The id is the category plus 10000, for example 10012 for category "12", which keeps it
        // apart from the page-1 request of the same category.
        HttpLoader.post("https://forum.example/mobile/api/Appforum.php", params, BbsNoteListResponse.class, Integer.parseInt(category)+10000,  new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestId, ECResponse response) {
                if (requestId == Integer.parseInt(category)+10000 && response instanceof BbsNoteListResponse) {
                    BbsNoteListResponse result = (BbsNoteListResponse) response;
                    String reason = result.getErr_no();
                    ALog.i(reason + "");
                    if ("0".equals(reason)) {
                        List<BbsNoteListResponse.NoteBean> note = result.getNote();
                        // Uses the same rule of fewer than 10 notes meaning no more pages, applied
                        // to this page only.
                        if (note.size() < 10){
                            mXListView.setPullLoadEnable(false);
                        }else {
                            mXListView.setPullLoadEnable(true);
                        }

                        // Requires mAdapter to exist, that is, an earlier successful loadNoteList.
                        dataList.addAll(note);
                        mAdapter.setDataList(dataList);
                        mAdapter.notifyDataSetChanged();
                        mXListView.stopLoadMore();
                        // Advanced only on success, so a failed or rejected page is requested
                        // again on the next pull.
                        currentpage ++;
                    } else {
                        mXListView.stopLoadMore();
                        ALog.i("reason:" + result.getErr_no() + ",result:" + result.getErr_msg());
                    }
                }
            }
            @Override
            public void onGetResponseError(int requestId, VolleyError errorCode) {
                // The page number is left unchanged, so the same page is retried.
                mXListView.stopLoadMore();
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag("notelist");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Read at click time because initData may have removed the banner header, which changes
        // how many header rows come before the notes.
        int headerCount = mXListView.getHeaderViewsCount();
        if (position < headerCount){ //过滤刷新头和banner
            return ;
        }
        Intent intent = new Intent(mActivity, NoteDetailActivity.class);
        // The first list position after the headers maps to dataList index 0.
        intent.putExtra("articleid",dataList.get(position - headerCount).getId());
        mActivity.startActivity(intent);
        mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }
}
