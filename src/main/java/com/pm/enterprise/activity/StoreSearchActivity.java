/*
 * Shows the shop's category list and a keyword box. The categories are fetched with one POST when
 * data is set up. A tapped leaf row opens the product list for that category, and a row with
 * children is handed to the second-level search screen through a sticky EventBus post. The
 * keyboard's search action opens the same product list filtered by the typed keyword. The request
 * is tagged with the activity and cancelled in onDestroy.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.CategoryListAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.response.CartCreateResponse;
import com.pm.enterprise.response.CategoryResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.refreshview.XListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import org.seny.android.utils.ALog;

/**
 * 商店内的模块：搜索界面
 */
public class StoreSearchActivity extends PropertyBaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.icon_back)
    ImageView iconBack;

    @BindView(R.id.search_input)
    EditText searchInput;
    @BindView(R.id.search_search)
    ImageView searchSearch;
    @BindView(R.id.fl_clean_word)
    FrameLayout flCleanWord;

    @BindView(R.id.parent_list)
    XListView parentList;

    /**
     * Created only when a successful category response arrives, and the item listener is attached
     * right after it, so onItemClick never runs while this is still null.
     */
    private CategoryListAdapter categoryAdapter;
    private HashMap<String, String> params;
    /**
     * Reused by every navigation path, and each path replaces it with a new Intent before starting
     * an activity.
     */
    private Intent intent;


    @Override
    protected void initView() {
        // The layout must be set before ButterKnife.bind, because binding finds the views by id in
        // the content view.
        setContentView(R.layout.activity_store_search);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Pull-to-refresh and load-more are both off, so the list only ever shows the single
        // result of getCategory.
        parentList.setPullLoadEnable(false);
        parentList.setPullRefreshEnable(false);

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the box holds text: typing "a" shows it, and
                // deleting back to empty hides it again.
                if (!TextUtils.isEmpty(s.toString())) {
                    flCleanWord.setVisibility(View.VISIBLE);
                } else {
                    flCleanWord.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Any other action returns false so
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    intent = new Intent(EcmobileApp.application, B1_ProductListActivity.class);
                    // The same trimmed text becomes both the screen title and the search keyword,
                    // so typing " shoes " sends "shoes" for both.
                    intent.putExtra("title",  searchInput.getText().toString().trim());
                    intent.putExtra("keyword",  searchInput.getText().toString().trim());
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                    return true;
                }
                return false;
            }
        });

        getCategory();

    }

    /**
     * 获取分类
     */
    private void getCategory() {
        String url = "https://203.0.113.16/shop/ecmobile/?url=/category";
        // Request code 540 is checked again in the callback, so only this call's CategoryResponse
        // is handled. The tag set to this activity lets onDestroy cancel the request.
        HttpLoaderForPost.post(url, params, CategoryResponse.class,
                540, new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (requestCode == 540 && response instanceof CategoryResponse) {
                            CategoryResponse categoryResponse = (CategoryResponse) response;
                            LoginResponse.StatusBean statusBean = categoryResponse.getStatus();
                            // A response without a status block is logged and ignored, and the
                            // list stays empty.
                            if (null == statusBean) {
                                ALog.e("statusBean==null!!");
                                return;
                            }
                            // A succeed value of 1 means success. Any other value only logs the
                            // server's error code and description.
                            if (1 == statusBean.getSucceed()) {
                                ALog.i("获取分类列表成功");
                                ArrayList<CartCreateResponse.CategoryBean> categoryBeenList = categoryResponse.getData();

                                categoryAdapter = new CategoryListAdapter(categoryBeenList);
                                parentList.setAdapter(categoryAdapter);
                                parentList.setOnItemClickListener(StoreSearchActivity.this);
                            } else {
                                ALog.d("Error_code:" + statusBean.getError_code() + ", Error_desc:" + statusBean.getError_desc());
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        // A network failure only shows a toast. The list stays empty and the
                        // request is not retried.
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position is one ahead of the adapter index, so row position 1 reads adapter
        // item 0.
        CartCreateResponse.CategoryBean item = categoryAdapter.getItem(position - 1);
        // A category whose children are null or empty is a leaf and opens the product list by its
        // id. Any other category opens the second-level screen.
        if (item.getChildren() == null
                || item.getChildren().size() == 0) {
            //最底层children==null 或者 children.size==0
            //跳转商品列表
            intent = new Intent(EcmobileApp.application, B1_ProductListActivity.class);
            intent.putExtra("title", item.getName());
            intent.putExtra("category_id", item.getId());
            startActivity(intent);
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        } else {
            //跳转二级搜索页面
            if (null == item) {
                return;
            }
            intent = new Intent(EcmobileApp.application, SecondSearchActivity.class);
            // Posted as a sticky event before the next screen starts, so the category stays held
            // in EventBus for that screen to read once it is running.
            EventBus.getDefault().postSticky(item);
            startActivity(intent);
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
    }

    @OnClick({R.id.icon_back, R.id.fl_clean_word})
    public void onClick(View view) {
        // Back closes the screen with the reverse slide animation. Clear empties the box, and the
        // text watcher then hides the clear button.
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.fl_clean_word:
                searchInput.setText("");
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the category request tagged with this activity in getCategory once the screen is
        // gone.
        HttpLoaderForPost.cancelRequest(this);
    }
}
