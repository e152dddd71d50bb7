/*
 * Shows the child menus of one forum menu as swipeable tabs, or as one page when there are none.
 * initData reads parentid, the title and linkId from the launching intent, then loadCategory posts
 * a request for the child list. On success the callback builds one MenuListPager per entry, wraps
 * them in MyPagerAdapter, binds the TabPageIndicator and opens the tab whose id equals linkId. An
 * empty or missing list instead gets one MenuListPager keyed by parentid inside SinPagerAdapter,
 * with the tab row hidden. The request is tagged with the activity so onDestroy can cancel it.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.pager.MenuListPager;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.MenuTitleResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.viewpagerindicator.TabPageIndicator;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

public class SecondMenuActivity extends PropertyBaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_post)
    ImageView btnPost;
    @BindView(R.id.indicator_menu)
    TabPageIndicator indicator;
    @BindView(R.id.vp_menu)
    ViewPager vpMenu;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ll_vpi)
    LinearLayout llVpi;
    /**
     * Parent menu id from the intent; sent as the request's parentid and, when no child menus come
     * back, handed to the single MenuListPager.
     */
    private String parentid;
    /**
     * Rebuilt on every loadCategory call, so each request gets a fresh map.
     */
    private HashMap<String, String> params;
    /**
     * Only assigned when the response has at least one child menu; it stays null on the
     * single-page path.
     */
    private MyPagerAdapter mPagerAdapter;
    /**
     * Id of the child menu to open first; if no entry matches it, or it is absent from the intent,
     * the first tab is shown.
     */
    private String linkId;

    @Override
    protected void initView() {
        // ButterKnife.bind must follow setContentView, because it looks the bound views up in the
        // inflated layout.
        setContentView(R.layout.activity_second_menu);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        parentid = intent.getStringExtra("parentid");
        String title = intent.getStringExtra("title");
        tvTitle.setText(title);
        linkId = intent.getStringExtra("linkId");

        // The only place in this class that starts the category request.
        loadCategory();
    }

    private void loadCategory() {
        params = new HashMap<String, String>();
        params.put("type", "8");
        params.put("parentid", parentid);
        // Request id 300 is echoed back to the listener, and setTag(this) lets onDestroy cancel
        // the request by this activity; the type and parentid fields are the only parameters sent.
        HttpLoader.post("https://forum.example/mobile/api/Appforum.php", params,
                MenuTitleResponse.class, 300,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestId, ECResponse response) {
                        // Responses carrying any other request id are ignored.
                        if (requestId != 300)
                            return;
                        if (response instanceof MenuTitleResponse) {
                            MenuTitleResponse result = (MenuTitleResponse) response;
                            String reason = result.getErr_no();
                            ALog.i("" + reason);
                            // Stays 0 unless an entry's id matches linkId.
                            int selectPosition = 0;
                            // Only an err_no of "0" builds pages; any other value shows a toast,
                            // logs err_no and err_msg, and leaves the views as they were.
                            if ("0".equals(reason)) {
                                List<MenuTitleResponse.NoteBean> menuList = result.getNote();
                                if (menuList == null || menuList.size() == 0) {  //没有子菜单时直接显示帖子列表
                                    // One page, built from parentid instead of a NoteBean, goes
                                    // into SinPagerAdapter; the tab row and the no-data text are
                                    // both hidden, and the indicator is never bound on this path.
                                    ArrayList<MenuListPager> menuListPagers = new ArrayList<>();
                                    MenuListPager menuListPager = new MenuListPager(SecondMenuActivity.this, parentid);
                                    menuListPagers.add(menuListPager);
                                    SinPagerAdapter adapter = new SinPagerAdapter(menuListPagers);
                                    vpMenu.setAdapter(adapter);
                                    llVpi.setVisibility(View.GONE);
                                    tvNoData.setVisibility(View.GONE);
                                    return;
                                }
                                llVpi.setVisibility(View.VISIBLE);
                                tvNoData.setVisibility(View.GONE);
                                ArrayList<MenuListPager> menuPagers = new ArrayList<MenuListPager>();
                                // Pages are created in response order, so page i pairs with
                                // menuList.get(i) for its tab title. Example: linkId "12" with
                                // entry ids "5", "12", "20" gives selectPosition 1; if two entries
                                // share that id, the later index wins because the loop keeps
                                // overwriting.
                                for (int i = 0; i < menuList.size(); i++) {
                                    MenuTitleResponse.NoteBean entity = menuList.get(i);
                                    MenuListPager menuListPager = new MenuListPager(SecondMenuActivity.this, entity);
                                    menuPagers.add(menuListPager);
                                    if (TextUtils.equals(entity.getId(), linkId)) {
                                        selectPosition = i;
                                    }
                                }
                                mPagerAdapter = new MyPagerAdapter(menuList, menuPagers);
                                vpMenu.setAdapter(mPagerAdapter);
                                // Registered before setCurrentItem, so jumping to a non-zero
                                // starting tab fires onPageSelected and already disables
                                // swipe-back.
                                vpMenu.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                    }

                                    @Override
                                    public void onPageSelected(int position) {
                                        // Swipe-back stays on only for the first tab; from any
                                        // later tab the user must page back to tab 0 before a
                                        // swipe can close the activity.
                                        if (position == 0) {
                                            setSwipeBackEnable(true);// 容许侧滑返回上一界面
                                        } else {
                                            setSwipeBackEnable(false);// 禁用侧滑返回上一界面
                                        }
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {

                                    }
                                });
                                // 将ViewPager与indicator捆绑在一起(一定在设置了viewPager的adapter后面调用)
                                indicator.setViewPager(vpMenu);
                                indicator.setVisibility(View.VISIBLE);
                                // Applied last, after the adapter and indicator are bound, so the
                                // indicator follows the jump to the chosen tab.
                                vpMenu.setCurrentItem(selectPosition);
                            } else {
                                ECToastUtils.showEctoast("获取数据失败");
                                ALog.i("reason:" + result.getErr_no() + ",result:" + result.getErr_msg());
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestId, VolleyError error) {
                        // Any Volley error only shows the generic network toast; the request id is
                        // not checked here.
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }


    /**
     * Back closes the activity with a left slide; the post button opens PostNoteActivity only when
     * SpUtils.judgeIsSign returns true, otherwise this method does nothing further.
     */
    @OnClick({R.id.btn_post, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.btn_post:  //发贴
                if (SpUtils.judgeIsSign(SecondMenuActivity.this,-1)){
                    // Built on the application instance with no extras, so the post screen
                    // receives no menu id from here.
                    Intent noteIntent = new Intent(EcmobileApp.application, PostNoteActivity.class);
                    startActivity(noteIntent);
                    overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also drops requests filed under the "notelist" tag, besides the category request tagged
        // with this activity.
        HttpLoader.cancelRequest("notelist");
        HttpLoader.cancelRequest(this);

    }

    /**
     * Backs the tabbed layout: titles come from menuList and pages from menuPagers, which
     * loadCategory fills in the same order and to the same size.
     */
    class MyPagerAdapter extends PagerAdapter {

        private List<MenuTitleResponse.NoteBean> menuList;
        private ArrayList<MenuListPager> menuPagers;

        public MyPagerAdapter(List<MenuTitleResponse.NoteBean> menuList, ArrayList<MenuListPager> menuPagers) {
            this.menuList = menuList;
            this.menuPagers = menuPagers;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return menuList.get(position).getName();
        }


        @Override
        public int getCount() {
            return menuPagers.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page's root view itself as the key, so an identity
            // comparison is enough.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MenuListPager menuListPager = menuPagers.get(position);
            // Uses the pager's existing mRootView field; when a page is re-created after
            // destroyItem, the same view is re-added and initData runs again.
            View mRootView = menuListPager.mRootView;
            container.addView(mRootView);
            menuListPager.initData();
            return mRootView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; the MenuListPager stays in menuPagers for reuse.
            container.removeView((View) object);
        }
    }


    /**
     * Adapter for the no-child-menu case; unlike MyPagerAdapter it gets the page view from
     * initView() each time a page is instantiated.
     */
    class SinPagerAdapter extends PagerAdapter {

        private ArrayList<MenuListPager> menuPagers;

        public SinPagerAdapter(ArrayList<MenuListPager> menuPagers) {
            this.menuPagers = menuPagers;
        }


        @Override
        public int getCount() {
            return menuPagers.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MenuListPager menuListPager = menuPagers.get(position);
            View mRootView = menuListPager.initView();          //调用子页面的initView方法
            container.addView(mRootView);
            menuListPager.initData();   //调用子页面的initData方法
            return mRootView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

}
