/*
 * Shows one local news article fetched by the id passed in the launching Intent. initData works
 * out the header image bounds, shows the progress dialog pd, sets up the web view and posts the
 * detail request. The success callback fills the title, counts, date, header image, HTML body and
 * today-hot list; most failures show the no-data image instead. pd is dismissed when the response
 * arrives, shown again while any HTML body loads, and dismissed once the page reaches 100 percent.
 * Tapping a today-hot item opens another instance of this screen for that article. onDestroy
 * cancels requests tagged with this activity and tears down the web view.
 */
package com.pm.enterprise.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.CityNewsAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.intent.PhotoPreviewIntent;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.OnlyIdRequest;
import com.pm.enterprise.response.ArticleListResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.NewsDetailResponse;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.utils.JsoupUtils;
import com.pm.enterprise.utils.MyShareUtils;
import com.pm.enterprise.utils.WebViewUtils;
import com.pm.enterprise.view.MyImageView;
import com.pm.enterprise.view.MyListView;
import com.pm.enterprise.view.x5.X5WebView;
import com.tencent.smtt.sdk.WebView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.seny.android.utils.ALog;

/**
 * 同城资讯详情
 */
public class CityNewsDetailActivity extends PropertyBaseActivity {
    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_by)
    TextView tvBy;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.iv_image)
    MyImageView ivImage;
    @BindView(R.id.tv_image_count)
    TextView tvImageCount;
    @BindView(R.id.fl_active_img)
    FrameLayout flActiveImg;
    @BindView(R.id.webview)
    X5WebView mWebView;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.top_view_share)
    ImageView topViewShare;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.lv_today_hot)
    MyListView lvTodayHot;
    @BindView(R.id.ll_today_hot)
    LinearLayout llTodayHot;


    @BindView(R.id.top_view_text)
    TextView topViewText;
    /**
     * Article id from the launching Intent, sent as the id of the detail request.
     */
    private String id;
    /**
     * Holds the last successful payload; the share button does nothing while this is null.
     */
    private NewsDetailResponse.DataBean detailBean;
    /**
     * Pixel bounds for the header image request, converted from 360 by 130 dp in initData.
     */
    private int maxWidth;
    private int maxHeight;
    private Intent intent;
    /**
     * Rebuilt on each load; it carries the whole request under the single key json.
     */
    private HashMap<String, String> params;

    @Override
    protected void initView() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // 开启硬件加速
        try {
            // Build.VERSION.SDK is the API level as a string; below level 11, or if parsing
            // throws, the flag is simply not set.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
        setContentView(R.layout.activity_citynews_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        topViewText.setText("详情");
        id = getIntent().getStringExtra("id");
        maxWidth = DensityUtils.dip2px(EcmobileApp.application, 360);
        maxHeight = DensityUtils.dip2px(EcmobileApp.application, 130);
        // Dismissed later by the response callback, or by the web view's progress reaching 100.
        pd.show();
        initWebview();
        loadNewsDetail();
    }

    private void loadNewsDetail() {
        params = new HashMap<>();
        OnlyIdRequest onlyIdRequest = new OnlyIdRequest();
        // The uid and sid read from SpUtils go in the request session together with the article
        // id.
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        LoginResponse.DataBean.SessionBean session = new LoginResponse.DataBean.SessionBean(uid, sid);
        onlyIdRequest.setSession(session);
        onlyIdRequest.setId(id);
        params.put("json", GsonUtils.toJson(onlyIdRequest));

        // The success callback checks this same request code before casting. setTag(this) lets
        // onDestroy cancel the request.
        HttpLoaderForPost.post("https://203.0.113.16/app/ecmobile/?url=article/advanced/detail", params, NewsDetailResponse.class, 0x2D0, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int responseCode, ECResponse t) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // A wrong code or type, a failed status or null data show the no-data image. A
                // null status is only logged, so the content stays hidden and no no-data image
                // appears.
                if (responseCode == 0x2D0 && t instanceof NewsDetailResponse) {
                    NewsDetailResponse response = (NewsDetailResponse) t;
                    LoginResponse.StatusBean statusBean = response.getStatus();
                    if (statusBean == null) {
                        ALog.e("statusBean==null!!");
                    } else {
                        int succeed = statusBean.getSucceed();
                        // A succeed value of 1 means success; any other value shows the server's
                        // error_desc as a toast before the no-data image.
                        if (1 == succeed) {
                            ALog.i("获取详情成功");
                            detailBean = response.getData();
                            if (detailBean == null) {
                                notData();
                            } else {
                                showContent(detailBean);
                            }
                        } else {
                            int error_code = statusBean.getError_code();
                            String error_desc = statusBean.getError_desc();
                            ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                            ECToastUtils.showEctoast(error_desc);
                            notData();
                        }
                    }
                } else {
                    notData();
                }
            }

            @Override
            public void onGetResponseError(int responseCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                ECToastUtils.showNetworkFail();
                notData();
            }
        }, false).setTag(this);
    }

    @SuppressLint("SetTextI18n")
    private void showContent(NewsDetailResponse.DataBean response) {
        tvTitle.setText(response.getTitle());
        tvBy.setText(response.getAuthor());
        tvRead.setText("阅读 " + response.getRead_count());
        tvShare.setText("分享 " + response.getShare_count());
        tvDate.setText(response.getAdd_time());
        ArrayList<String> imgUrlList = response.getImgurl();
        // With no image URLs the header frame is hidden. Otherwise only the first URL is loaded,
        // the label shows the total (three URLs give 共3张), and tapping the frame opens all of them
        // in the previewer.
        if (imgUrlList == null || imgUrlList.size() == 0) {
            flActiveImg.setVisibility(View.GONE);
        } else {
            ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(ivImage, R.drawable.default_image, R.drawable.default_image);
            // Scaled to fit within maxWidth by maxHeight; default_image shows while loading and on
            // error.
            HttpLoader.getImageLoader().get(imgUrlList.get(0), imageListener, maxWidth, maxHeight);
            flActiveImg.setVisibility(View.VISIBLE);
            tvImageCount.setText("共" + imgUrlList.size() + "张");
            tvImageCount.setVisibility(View.VISIBLE);
            flActiveImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBigImg(imgUrlList);
                }
            });
        }
        String s = response.getContent();
        // An empty body skips the load, so pd is not shown again after the response dismissed it.
        if (!TextUtils.isEmpty(s)) {
            try {
                // If formatImageSize throws, the HTML is loaded unchanged.
                s = JsoupUtils.formatImageSize(s);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!pd.isShowing()) {
                pd.show();
            }
            // Progress from this load drives pd and progressBar through the listener set in
            // initWebview.
            mWebView.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
        }
        // The share button is only ever made visible here, when share data is present; onClick
        // checks it again before sharing.
        if (response.getShare() != null) {
            topViewShare.setVisibility(View.VISIBLE);
        }
        showTodayHot(response);
        llContent.setVisibility(View.VISIBLE);
    }

    private void showTodayHot(NewsDetailResponse.DataBean response) {
        ArrayList<ArticleListResponse.DataBean> todayHot = response.getToday_hot();
        if (todayHot == null || todayHot.size() == 0) {
            llTodayHot.setVisibility(View.GONE);
        } else {
            CityNewsAdapter adapter = new CityNewsAdapter(this, todayHot, false);
            lvTodayHot.setAdapter(adapter);
            // The lambda's id parameter hides the field. The article id comes from the adapter
            // item at the tapped position, and each tap opens a new detail screen on top of this
            // one.
            lvTodayHot.setOnItemClickListener((parent, view, position, id) -> {
                String articleId = adapter.getItem(position).getId();
                intent = new Intent(EcmobileApp.application, CityNewsDetailActivity.class);
                intent.putExtra("id", articleId);
                startActivity(intent);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            });
            llTodayHot.setVisibility(View.VISIBLE);
        }

    }

    private void showBigImg(ArrayList<String> imgList) {
        PhotoPreviewIntent mPreviewIntent = new PhotoPreviewIntent(EcmobileApp.application);
        //从0开始
        mPreviewIntent.setCurrentItem(0);
        mPreviewIntent.setPhotoPaths(imgList);
        // Opens the previewer at the first image, with deleting turned off.
        mPreviewIntent.isCanDelete(false);
        startActivity(mPreviewIntent);
    }

    private void notData() {
        // Only reveals the no-data image; any content already shown stays visible.
        layoutNotData.setVisibility(View.VISIBLE);
    }

    private void initWebview() {
        WebViewUtils.getInstance().initWebview(this, mWebView, true, new WebViewUtils.MyWebViewListener() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the load is done, so pd is dismissed and the bar is hidden. Any lower
                // value shows the bar at that percentage; for example, 40 sets progress to 40.
                if (newProgress == 100) {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
    }

    @OnClick({R.id.top_view_back, R.id.top_view_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.top_view_share:
                // Does nothing before a successful load, or when the article carries no share
                // data.
                if (detailBean != null) {
                    NewsDetailResponse.DataBean.ShareBean share = detailBean.getShare();
                    if (share != null) {
                        String title = share.getTitle();
                        String content = share.getContent();
                        String img = share.getImgurl();
                        String url = share.getUrl();
                        MyShareUtils.showShare(EcmobileApp.application, null, true, title, content, img, url);
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request posted with this activity as its tag, and then tears down the web
        // view.
        HttpLoaderForPost.cancelRequest(this);
        WebViewUtils.exitWebView(mWebView);
    }
}
