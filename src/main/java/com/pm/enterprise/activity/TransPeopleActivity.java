/*
 * Lets the user pick one person from a list fetched from the server, then hands that person's
 * alias and phone back to the calling activity as a result. initData sets up the list and the
 * input listeners and starts loadPeopleList. On success, loadPeopleList stores the full list in
 * peopleList, fills and attaches the adapter, and wires item taps to toBack. Searching filters
 * peopleList locally on the keyboard's search action, and clearing the input shows the full list
 * again. The request is tagged with this activity and cancelled in onDestroy.
 */
package com.pm.enterprise.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.TransPeopleAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.recycle.contacts_recycle.itemAnimator.SlideInOutLeftItemAnimator;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.TransPeopleListResponse;
import com.pm.enterprise.utils.ECToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

public class TransPeopleActivity extends PropertyBaseActivity {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.search_input)
    EditText searchInput;
    @BindView(R.id.search_search)
    ImageView searchSearch;
    @BindView(R.id.fl_clean_word)
    FrameLayout flCleanWord;

    @BindView(R.id.rl_recycle_view)
    RecyclerView rlRecycleView;

    /**
     * Used only by hideSoftInput and obtained in initData, so hideSoftInput must not run before
     * initData.
     */
    private InputMethodManager inputMethodManager;
    private HashMap<String,String> params;
    private TransPeopleAdapter mAdapter;
    /**
     * Holds the full list from the last successful load and stays null until then. Searches build
     * a new list from it, so it is never replaced by a filtered result.
     */
    private List<TransPeopleListResponse.NoteBean> peopleList;

    @Override
    protected void initView() {
        // setContentView must come before ButterKnife.bind, because binding looks the views up in
        // the inflated layout.
        setContentView(R.layout.activity_trans_people);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        mAdapter = new TransPeopleAdapter(this);
        rlRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // The item animator is set here, but the adapter is attached only after a non-empty load
        // succeeds.
        rlRecycleView.setItemAnimator(new SlideInOutLeftItemAnimator(rlRecycleView));

        // Each callback of loadPeopleList dismisses pd, which balances this show.
        pd.show();
        loadPeopleList();

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing alone never filters; filtering runs only on the search action. When the
                // field becomes empty, whether the user cleared it or the clean button called
                // setText(""), the clean button is hidden and the full list comes back if it has
                // loaded.
                if(!TextUtils.isEmpty(s.toString())){
                    flCleanWord.setVisibility(View.VISIBLE);
                }else {
                    flCleanWord.setVisibility(View.GONE);

                    if(peopleList != null){
                        mAdapter.addAll(peopleList);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action. Any other action returns false, so
                // its default handling still runs.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // The query is trimmed first. An empty query matches every person with a
                    // non-empty id, alias or tel, because any string contains "", so a blank
                    // search shows everyone.
                    String name = searchInput.getText().toString().trim();

                    List<TransPeopleListResponse.NoteBean> searchList = new ArrayList<>();
                    if(peopleList != null){
                        for (TransPeopleListResponse.NoteBean bean: peopleList){
                            String id = "" + (bean.getId());
                            String us_alias = bean.getUs_alias();
                            String us_tel = bean.getUs_tel();
                            // The id must contain the query. Alias and tel match both ways: the
                            // field contains the query, or the query contains the field. For example, "13800001111 x" still matches tel
                            // "13800001111". The else-if chain adds a person once even when
                            // several fields match.
                            if(!TextUtils.isEmpty(id) && id.contains(name)){
                                searchList.add(bean);
                            }else if(!TextUtils.isEmpty(us_alias) && (us_alias.contains(name) || name.contains(us_alias))){
                                searchList.add(bean);
                            }else if(!TextUtils.isEmpty(us_tel) && (us_tel.contains(name) || name.contains(us_tel))){
                                searchList.add(bean);
                            }
                        }
                    }
                    // The adapter gets the filtered list even when it is empty, and the keyboard
                    // is hidden afterwards.
                    mAdapter.addAll(searchList);
                    hideSoftInput();
                    return true;
                }
                return false;
            }
        });
    }

    private void hideSoftInput(){
        // Both the focused view and its window token are checked, since there may be no focused
        // view and hiding needs a token. HIDE_NOT_ALWAYS leaves open a keyboard that was shown
        // with SHOW_FORCED.
        if(getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null){
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    private void loadPeopleList() {
        // params is rebuilt on every call, and coid comes from the base activity.
        params = new HashMap<>();
        params.put("id", "142");
        params.put("coid", coid);

        // The success callback checks the request code 2439 again. setTag(this) below links the
        // request to this activity so onDestroy can cancel it.
        HttpLoader.post("https://203.0.113.10/weixin/", params, TransPeopleListResponse.class, 2439,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        // pd is dismissed first, so it goes away whatever the result turns out to
                        // be.
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }

                        if (requestCode == 2439
                                && response instanceof TransPeopleListResponse) {
                            TransPeopleListResponse listResponse = (TransPeopleListResponse) response;
                            String error = listResponse.getError();
                            ALog.i(error + "");
                            // Only an error of "0" counts as success. Any other value, including
                            // null, shows the no-data toast.
                            if ("0".equals(error)) {
                                peopleList = listResponse.getNote();

                                // A missing or empty list returns early, so the adapter is never
                                // attached and no item listener is set.
                                if (peopleList == null || peopleList.size() == 0) {
                                    ECToastUtils.showEctoast("没有数据");
                                    return;
                                }

                                // The adapter is filled before it is attached. The item listener
                                // set right after sends the tapped person to toBack.
                                mAdapter.addAll(peopleList);
                                rlRecycleView.setAdapter(mAdapter);
                                mAdapter.setMyItemListener(new TransPeopleAdapter.MyItemListener() {
                                    @Override
                                    public void onItemClicked(TransPeopleListResponse.NoteBean bean, int position) {
                                        toBack(bean);
                                    }
                                });
                            } else {
                                ECToastUtils.showEctoast("没有数据");
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError volleyError) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // After a network error peopleList stays null, so a search shows an empty
                        // list and clearing the field restores nothing.
                        ECToastUtils.showNetworkFail();
                    }
                }).setTag(this);
    }

    /**
     * Returns the alias under the key "us_name" and the tel under "us_tel" with RESULT_OK. The
     * slide animation is set right after finish so that it applies to this exit.
     */
    private void toBack(TransPeopleListResponse.NoteBean bean) {
        Intent intent = new Intent();
        intent.putExtra("us_name",bean.getUs_alias());
        intent.putExtra("us_tel", bean.getUs_tel());
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @OnClick({R.id.icon_back, R.id.fl_clean_word})
    public void onClick(View view) {
        switch (view.getId()) {
            // Going back finishes without setResult, so the caller receives RESULT_CANCELED and no
            // extras.
            case R.id.icon_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;

            case R.id.fl_clean_word:
                // Clearing the text fires onTextChanged with an empty value, which hides this
                // button and restores the full list.
                searchInput.setText("");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This call pairs with setTag(this) in loadPeopleList, so a request still pending at
        // destroy is cancelled along with this activity.
        HttpLoader.cancelRequest(this);
    }
}
