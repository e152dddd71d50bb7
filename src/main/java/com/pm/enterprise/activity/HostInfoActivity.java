/*
 * Shows a forum user's profile and posts in a pull-to-refresh list, for the user id given in the
 * launching intent. initData adds a profile header, then requests the profile info and the first
 * page of posts. onLoadMore fetches later pages and appends them to dataList, which PostAdapter
 * renders. Every request is tagged with the activity so onDestroy can cancel the ones still
 * pending. Tapping a post opens its detail screen. The post button opens the compose screen and
 * reloads page one when that screen returns data. A user viewing their own profile can tap the
 * name or avatar to edit it.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.text.TextUtils;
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
import com.android.volley.toolbox.ImageLoader;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.NoteUserInfoResponse;
import com.pm.enterprise.response.UserPostListResponse;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.ShapeImageView;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

public class HostInfoActivity extends PropertyBaseActivity implements XListView.IXListViewListener {
    @BindView(R.id.post_list)
    XListView mXListView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_post)
    ImageView btnPost;
    /**
     * Rebuilt by each request method before use, so one request's parameters never carry into the
     * next.
     */
    private HashMap<String, String> params;
    /**
     * Next page for load-more. Page 1 comes from loadPostList, so this starts at 2 and returns to
     * 2 after each non-empty first-page load. It rises by one after each successful load-more, so
     * the requests go page 1, then 2, then 3.
     */
    private int currentpage = 2;
    private View headerView;
    private HomeViewHolder mHolder;
    /**
     * Avatar decode size in pixels, set in initData from 33.5 dp.
     */
    private int maxWidth;
    private String userinfoid;
    private PostAdapter postAdapter;
    /**
     * Posts shown in the list. A first-page load replaces it wholesale and load-more grows it; the
     * item click listener also reads it.
     */
    private List<UserPostListResponse.NoteBean> dataList = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_host_info);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The profile to show. Both requests send it as userid, and it is compared with the
        // signed-in uid to decide whether editing is allowed.
        userinfoid = getIntent().getStringExtra("userid");
        headerView = View.inflate(EcmobileApp.application, R.layout.header_user_info, null);
        mXListView.addHeaderView(headerView);
        // HomeViewHolder binds the header's avatar, name, title and empty-list text so the
        // response handlers can fill them.
        mHolder = new HomeViewHolder(headerView);
        // Load-more starts disabled and is enabled only once a page returns at least 10 posts.
        mXListView.setPullLoadEnable(false);
        mXListView.setRefreshTime();
        mXListView.setXListViewListener(this, 1);
        mXListView.setAdapter(null);
        maxWidth = DensityUtils.dip2px(EcmobileApp.application, 33.5f);
        // The progress dialog opened here is closed by the post-list callback, on success or
        // error, not by the profile callback.
        pd.show();
        loadUserInfo();
        loadPostList(false);
    }

    private void loadUserInfo() {
        params = new HashMap<>();
        params.put("type", "12");
        params.put("userid", userinfoid);
        // Request code 407 marks this profile call; the success handler ignores any other code or
        // response type.
        HttpLoader.post("https://www.forum-host.example/wwzs/mobile/api/Appforum.php", params, NoteUserInfoResponse.class, 407, new HttpLoader.ResponseListener() {

            public void onGetResponseSuccess(int requestCode, ECResponse ecResponse) {
                if (requestCode == 407) {
                    if (ecResponse instanceof NoteUserInfoResponse) {
                        NoteUserInfoResponse response = (NoteUserInfoResponse) ecResponse;
                        String reason = response.getErr_no();
                        ALog.i(reason + "");
                        // An err_no of "0" means success. Any other value shows err_msg as a toast
                        // and leaves the header unchanged.
                        if ("0".equals(reason)) {
                            NoteUserInfoResponse.NoteBean noteBean = response.getNote();
                            mHolder.tvHostName.setText(noteBean.getUsername());
                            String imgurl = noteBean.getImgurl();
                            // The avatar loads into the header, decoded to at most maxWidth by
                            // maxWidth. The default head image shows while it loads and if it
                            // fails.
                            HttpLoader.getImageLoader().get(imgurl, ImageLoader.getImageListener(mHolder.ivHostHead, R.drawable.default_head_img, R.drawable.default_head_img), maxWidth, maxWidth);

                            // userid holds the signed-in uid, or an empty string when none is
                            // stored; the click handlers below compare it at tap time.
                            userid = SpUtils.getString("uid", "");
                            mHolder.tvHostName.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Only the profile's own user can edit, and for anyone else
                                    // the tap does nothing. TextUtils.equals also counts two nulls
                                    // as equal.
                                    if (TextUtils.equals(userinfoid, userid)) {
                                        //修改用户信息
                                        toModify(noteBean);
                                    }
                                }
                            });
                            mHolder.ivHostHead.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (TextUtils.equals(userinfoid, userid)) {
                                        //修改用户信息
                                        toModify(noteBean);
                                    }
                                }
                            });
                        } else {
                            ALog.i("reason:" + response.getErr_no() + ",result:" + response.getErr_msg());
                            ECToastUtils.showEctoast(response.getErr_msg());
                        }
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
     * Opens the edit screen with the profile's id and name; on return, onResume reloads the
     * profile so the changes show.
     */
    private void toModify(NoteUserInfoResponse.NoteBean noteBean) {
        Intent intent = new Intent(EcmobileApp.application, ModifyInfoActivity.class);
        intent.putExtra("userid", noteBean.getId());
        intent.putExtra("username", noteBean.getUsername());
        startActivity(intent);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * Fetches page 1 of the user's posts and replaces the list. isRefresh is true only when called
     * from a pull-to-refresh, and then the refresh header is stopped on every outcome.
     */
    private void loadPostList(final boolean isRefresh) {
        params = new HashMap<>();
        params.put("type", "10");
        params.put("userid", userinfoid);
        params.put("page", "1");
        HttpLoader.post("https://www.forum-host.example/wwzs/mobile/api/Appforum.php", params, UserPostListResponse.class, 408, new HttpLoader.ResponseListener() {

            public void onGetResponseSuccess(int requestCode, ECResponse ecResponse) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (requestCode == 408) {
                    if (ecResponse instanceof UserPostListResponse) {
                        UserPostListResponse response = (UserPostListResponse) ecResponse;
                        String reason = response.getErr_no();
                        ALog.i(reason + "");
                        if ("0".equals(reason)) {
                            dataList = response.getNote();
                            // A missing list is treated as empty so the size checks and the
                            // adapter never see null.
                            if (dataList == null) {
                                dataList = new ArrayList<>();
                            }
                            if (dataList != null && dataList.size() != 0) {
                                // Fewer than 10 posts is taken as the last page: 7 posts disables
                                // load-more, while exactly 10 enables it.
                                if (dataList.size() < 10) {
                                    mXListView.setPullLoadEnable(false);
                                } else {
                                    mXListView.setPullLoadEnable(true);
                                }
                                // Resets paging so the next load-more asks for page 2 after a
                                // reload.
                                currentpage = 2;
                                mHolder.tvNoPost.setVisibility(View.GONE);
                                // The first non-empty page creates the adapter and the click
                                // listener; later loads swap the new list into the existing
                                // adapter.
                                if (postAdapter == null) {
                                    postAdapter = new PostAdapter(dataList);
                                    mXListView.setAdapter(postAdapter);
                                    mXListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            // Positions 0 and 1 are treated as header rows and
                                            // ignored, so post i sits at position i + 2: a tap at
                                            // position 2 opens dataList entry 0.
                                            if (position < 2) {
                                                return;
                                            }
                                            Intent intent = new Intent(EcmobileApp.application, NoteDetailActivity.class);
                                            // dataList here is the activity field read at tap
                                            // time, so it includes posts appended by load-more.
                                            intent.putExtra("articleid", dataList.get(position - 2).getId());
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                                        }
                                    });
                                } else {
                                    postAdapter.setDataList(dataList);
                                    postAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // With no posts, the header's empty-list text shows. An existing
                                // adapter still gets the empty list so that stale rows are
                                // cleared.
                                mHolder.tvNoPost.setVisibility(View.VISIBLE);
                                if (postAdapter != null) {
                                    postAdapter.setDataList(dataList);
                                    postAdapter.notifyDataSetChanged();
                                }
                            }
                            if (isRefresh) {
                                mXListView.setRefreshTime();
                                mXListView.stopRefresh();
                            }

                        } else {
                            ALog.i("reason:" + response.getErr_no() + ",result:" + response.getErr_msg());
                            ECToastUtils.showEctoast(response.getErr_msg());
                            if (isRefresh) {
                                mXListView.stopRefresh();
                            }
                        }
                    }

                }
            }

            // On a network error the dialog and refresh header are closed and a network-failure
            // toast shows; the list keeps its old content.
            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (isRefresh) {
                    mXListView.stopRefresh();
                }
                ECToastUtils.showNetworkFail();
            }
        }).setTag(this);

    }

    @Override
    public void onRefresh(int id) {
        loadUserInfo();
        loadPostList(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile whenever the screen resumes, which picks up edits made in
        // ModifyInfoActivity.
        loadUserInfo();
    }

    @Override
    public void onLoadMore(int id) {
        params = new HashMap<>();
        params.put("type", "10");
        params.put("userid", userinfoid);
        // Requests the page held in currentpage. It advances only on success, so a failed
        // load-more asks for the same page next time.
        params.put("page", currentpage + "");
        // Request code 30000 separates load-more replies from the first-page call's 408.
        HttpLoader.post("https://www.forum-host.example/wwzs/mobile/api/Appforum.php", params, UserPostListResponse.class, 30000, new HttpLoader.ResponseListener() {

            public void onGetResponseSuccess(int requestCode, ECResponse ecResponse) {
                if (requestCode == 30000) {
                    if (ecResponse instanceof UserPostListResponse) {
                        UserPostListResponse response = (UserPostListResponse) ecResponse;
                        String reason = response.getErr_no();
                        ALog.i(reason + "");
                        if ("0".equals(reason)) {
                            List<UserPostListResponse.NoteBean> note = response.getNote();
                            if (note == null) {
                                note = new ArrayList<>();
                            }
                            if (note.size() < 10) {
                                mXListView.setPullLoadEnable(false);
                            } else {
                                mXListView.setPullLoadEnable(true);
                            }
                            // New posts are appended to the same list that the adapter and the
                            // click listener read. Then the footer is stopped and the page counter
                            // advanced.
                            dataList.addAll(note);
                            postAdapter.setDataList(dataList);
                            postAdapter.notifyDataSetChanged();
                            mXListView.stopLoadMore();
                            currentpage++;

                        } else {
                            ALog.i("reason:" + response.getErr_no() + ",result:" + response.getErr_msg());
                            ECToastUtils.showEctoast(response.getErr_msg());
                            mXListView.stopLoadMore();
                        }
                    }

                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                ECToastUtils.showNetworkFail();
                mXListView.stopLoadMore();
            }
        }, false).setTag(this);

    }

    @OnClick({R.id.iv_back, R.id.btn_post})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.btn_post:
                Intent intent = new Intent(EcmobileApp.application, PostNoteActivity.class);
                // Request code 1 ties the compose screen's result to onActivityResult, which then
                // reloads page 1.
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that carries no Intent causes no reload; only request 1 with data reloads the
        // first page.
        if (null == data) {
            return;
        }
        if (1 == requestCode) {
            loadPostList(false);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with this activity in the methods above.
        HttpLoader.cancelRequest(this);
    }

    /**
     * List adapter over a list reference it does not copy. Callers swap in a new list with
     * setDataList and then call notifyDataSetChanged.
     */
    class PostAdapter extends BaseAdapter {
        private List<UserPostListResponse.NoteBean> dataList;

        public List<UserPostListResponse.NoteBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<UserPostListResponse.NoteBean> dataList) {
            this.dataList = dataList;
        }

        public PostAdapter(List<UserPostListResponse.NoteBean> dataList) {
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            // Reads the current list's size, so the list must not be null once the adapter exists.
            return dataList.size();
        }

        @Override
        public UserPostListResponse.NoteBean getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder postViewHolder;
            // Rows are recycled. A new row inflates item_post_note and stores its ViewHolder as
            // the tag, while a reused row takes that holder back from its tag.
            if (convertView == null) {
                convertView = View.inflate(EcmobileApp.application, R.layout.item_post_note, null);
                postViewHolder = new ViewHolder(convertView);
                convertView.setTag(postViewHolder);
            } else {
                postViewHolder = (ViewHolder) convertView.getTag();
            }

            UserPostListResponse.NoteBean item = getItem(position);
            postViewHolder.postTitle.setText(item.getTitle());
            postViewHolder.postTime.setText(item.getAdd_time());

            return convertView;
        }
    }

    static class ViewHolder {
        @BindView(R.id.post_title)
        TextView postTitle;
        @BindView(R.id.iv_post_type)
        ImageView ivPostType;
        @BindView(R.id.post_time)
        TextView postTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the profile header's views; built once in initData over the inflated header.
     */
    static class HomeViewHolder {
        @BindView(R.id.iv_host_head)
        ShapeImageView ivHostHead;
        @BindView(R.id.tv_host_name)
        TextView tvHostName;
        @BindView(R.id.tv_host_pos)
        TextView tvHostPos;
        @BindView(R.id.tv_no_post)
        TextView tvNoPost;

        HomeViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
