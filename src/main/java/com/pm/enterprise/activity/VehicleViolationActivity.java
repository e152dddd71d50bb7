/*
 * Lets the user choose a province and city from a list fetched over HTTP, enter plate, engine and
 * frame numbers, and opens ViolationResultActivity with them. initData attaches the clear-button
 * watchers, then posts the city request. On a "200" result, province names and each province's
 * first-city abbr are collected into two parallel lists that feed the province and plate-prefix
 * spinners. Choosing a province fills the city spinner and moves the prefix spinner to the same
 * index. Choosing a city records its code and shows or hides the engine and frame rows, with
 * length hints taken from that city. The check button validates against those rows and hints
 * before launching the result screen, and onDestroy cancels the pending request by its tag.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.ViolationCityResponse;
import com.pm.enterprise.utils.ECToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.seny.android.utils.ALog;

/**
 * 车辆违章查询
 */
public class VehicleViolationActivity extends PropertyBaseActivity {

    /**
     * Endpoint that checkCity posts to for the list of queryable cities.
     */
    public static final String VIOLATION_CITY_URL = "https://v.juhe.cn/wz/citys";
    public static final String APPKEY_VEHICLE_VIO = "YOUR_JUHE_APP_KEY";

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.spi_province)
    Spinner spiProvince;

    @BindView(R.id.spi_city)
    Spinner spiCity;

    @BindView(R.id.spi_num_head)
    Spinner spiNumHead;

    @BindView(R.id.et_car_num)
    EditText etCarNum;

    @BindView(R.id.fl_clean_car_num)
    FrameLayout flCleanCarNum;

    @BindView(R.id.et_engine_num)
    EditText etEngineNum;

    @BindView(R.id.fl_clean_engine_num)
    FrameLayout flCleanEngineNum;

    @BindView(R.id.et_class_num)
    EditText etClassNum;

    @BindView(R.id.fl_clean_class_num)
    FrameLayout flCleanClassNum;

    @BindView(R.id.tv_check)
    TextView tvCheck;

    @BindView(R.id.ll_engine)
    LinearLayout llEngine;

    @BindView(R.id.ll_class)
    LinearLayout llClass;

    /**
     * Provinces from the last successful city response; provNameList and abbrList are built from
     * it in one loop, so index i in all three refers to the same province.
     */
    private List<ViolationCityResponse.ResultBean> infoList = new ArrayList<>();
    private List<String> provNameList = new ArrayList<>();
    private List<String> abbrList = new ArrayList<>();
    /**
     * Cities of the selected province, in the same order as the names shown in spiCity, so a city
     * spinner position indexes straight into this list.
     */
    private List<ViolationCityResponse.ResultBean.CitysBean> cityInfoList = new ArrayList<>();

    /**
     * Stays null until a spinner selection fires; the check step treats null here or in cityCode
     * as no city chosen yet.
     */
    private String carHeadNum;
    private String provName;
    private String cityName;
    private String cityCode;

    /**
     * Trailing-character counts for the selected city kept as strings, where "0" means the whole
     * number is required; each is set only when its row is shown.
     */
    private String engineno;
    private String classno;

    @Override
    protected void initView() {
        // ButterKnife.bind must run after setContentView so the bound ids exist in the layout.
        setContentView(R.layout.activity_vehicle_violation);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        initListener();
        // The spinners stay empty until this request succeeds, because initSpinner is only called
        // from its success callback.
        checkCity();
    }

    // 初始化监听器
    private void initListener() {
        // Each watcher shows its clear button only while the field has text; onClick clears a
        // field with setText(""), which fires this again and hides the button.
        etCarNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    flCleanCarNum.setVisibility(View.VISIBLE);
                } else {
                    flCleanCarNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etEngineNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    flCleanEngineNum.setVisibility(View.VISIBLE);
                } else {
                    flCleanEngineNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etClassNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    flCleanClassNum.setVisibility(View.VISIBLE);
                } else {
                    flCleanClassNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // 查询可查询的城市
    private void checkCity() {
        // The dialog is dismissed in the "200" branch, in the other-result branch and in the error
        // callback.
        pd.show();
        Map<String, String> params = new HashMap<>();
        params.put("key", APPKEY_VEHICLE_VIO);
        params.put("format", "2");
        // Request code 701 is checked again in the success callback; the tag set at the end lets
        // onDestroy cancel this request.
        HttpLoader.post(VIOLATION_CITY_URL, params, ViolationCityResponse.class, 701, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == 701 && response instanceof ViolationCityResponse) {
                    ViolationCityResponse cityResponse = (ViolationCityResponse) response;
                    String resultCode = cityResponse.getResultcode();
                    ALog.i(resultCode);
                    // Only result code "200" fills the lists; any other code logs the reason and
                    // leaves the spinners without data.
                    if (TextUtils.equals("200", resultCode)) {
                        infoList = cityResponse.getResult();
                        // New lists are created rather than cleared, so any adapter already
                        // holding the old lists keeps them.
                        provNameList = new ArrayList<>();
                        abbrList = new ArrayList<>();
                        for (ViolationCityResponse.ResultBean ri : infoList) {
                            provNameList.add(ri.getProvince());

                            List<ViolationCityResponse.ResultBean.CitysBean> citys = ri.getCitys();
                            // A province's plate prefix is the abbr of its first city, added at
                            // the same index as the province name so the two spinners stay
                            // aligned.
                            String abbr = citys.get(0).getAbbr();
                            abbrList.add(abbr);
                        }
                        initSpinner();
                        pd.dismiss();
                    } else {
                        pd.dismiss();
                        ALog.i("reason:" + cityResponse.getReason() + ",result:" + cityResponse.getResult());
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                pd.dismiss();
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag("hehe");
    }

    // 初始化省份
    private void initSpinner() {

        ArrayAdapter<String> adapter = new ArrayAdapter<>(VehicleViolationActivity.this, R.layout.item_simple_spinner, provNameList);
        adapter.setDropDownViewResource(R.layout.item_simple_spinner_dropdown);
        spiProvince.setAdapter(adapter);
        // Setting an adapter leaves position 0 selected, and the spinner reports that selection to
        // this listener, so the city spinner and prefix fill without a user tap.
        spiProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                provName = provNameList.get(position);
                ViolationCityResponse.ResultBean res = infoList.get(position);
                // cityInfoList is replaced before initCitySpinner runs, so city positions index
                // into the new province's cities.
                cityInfoList = res.getCitys();
                List<String> cityList = new ArrayList<>();
                for (ViolationCityResponse.ResultBean.CitysBean resCitysItem : cityInfoList) {
                    cityList.add(resCitysItem.getCity_name());
                }
                initCitySpinner(cityList);
                // Both spinners use lists built in the same loop, so position 3 here is the same
                // province's prefix; the user can still pick another prefix afterwards.
                spiNumHead.setSelection(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        ArrayAdapter<String> numHeadAdapter = new ArrayAdapter<>(VehicleViolationActivity.this, R.layout.item_simple_spinner, abbrList);
        numHeadAdapter.setDropDownViewResource(R.layout.item_simple_spinner_dropdown);
        spiNumHead.setAdapter(numHeadAdapter);
        spiNumHead.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The check step prepends this prefix to the plate number.
                carHeadNum = abbrList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    // 初始化城市
    private void initCitySpinner(final List<String> cityNameList) {

        // The listener captures cityNameList, which was built from cityInfoList in the same order,
        // so one position reads from both.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(EcmobileApp.application, R.layout.item_simple_spinner, cityNameList);
        adapter.setDropDownViewResource(R.layout.item_simple_spinner_dropdown);
        spiCity.setAdapter(adapter);
        spiCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cityName = cityNameList.get(position);
                ViolationCityResponse.ResultBean.CitysBean citysBean = cityInfoList.get(position);
                cityCode = citysBean.getCity_code();

                String engine = citysBean.getEngine();
                String clazz = citysBean.getClassa();
                // Classa "0" hides the frame row and clears its text; the check step reads row
                // visibility, so a hidden row is neither validated nor sent.
                if (TextUtils.equals("0", clazz)) {
                    llClass.setVisibility(View.GONE);
                    etClassNum.setText("");
                } else {
                    llClass.setVisibility(View.VISIBLE);
                    classno = citysBean.getClassno();
                    // Classno "0" asks for the full number; any other value N asks for the last N
                    // characters, e.g. "6" produces a hint for the last 6.
                    if (TextUtils.equals("0", classno)) {
                        etClassNum.setHint("请输入全部车架号码");
                    } else {
                        etClassNum.setHint("请输入车架号码后" + classno + "位");
                    }
                }
                // The engine row follows the same rule, driven by engine and engineno.
                if (TextUtils.equals("0", engine)) {
                    llEngine.setVisibility(View.GONE);
                    etEngineNum.setText("");
                } else {
                    llEngine.setVisibility(View.VISIBLE);
                    engineno = citysBean.getEngineno();
                    if (TextUtils.equals("0", engineno)) {
                        etEngineNum.setHint("请输入全部发动机号码");
                    } else {
                        etEngineNum.setHint("请输入发动机号码后" + engineno + "位");
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Each bound view's id selects the branch.
     */
    @OnClick({R.id.iv_back, R.id.fl_clean_car_num, R.id.fl_clean_engine_num, R.id.fl_clean_class_num, R.id.tv_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // The exit animation is applied right after finish().
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.fl_clean_car_num:
                etCarNum.setText("");
                break;
            case R.id.fl_clean_engine_num:
                etEngineNum.setText("");
                break;
            case R.id.fl_clean_class_num:
                etClassNum.setText("");
                break;
            case R.id.tv_check:
                // 车牌号
                String carNum = etCarNum.getText().toString().trim();
                // 发动机号
                String engineNum = etEngineNum.getText().toString().trim();
                // 车架号
                String classNum = etClassNum.getText().toString().trim();
                // Row visibility, set by the city listener, decides which fields are validated and
                // which extras are sent.
                int engineVisiable = llEngine.getVisibility();
                int classVisiable = llClass.getVisibility();
                if (TextUtils.isEmpty(carNum)) {
                    ECToastUtils.showEctoast("请输入车牌号");
                    return;
                }
                // The plate must be exactly 6 characters after trimming; the province prefix comes
                // from spiNumHead instead.
                if (carNum.length() != 6) {
                    ECToastUtils.showEctoast("请输入车牌号后6位");
                    return;
                }

                if (engineVisiable == View.VISIBLE) {
                    if (TextUtils.isEmpty(engineNum)) {
                        if (TextUtils.equals("0", engineno)) {
                            ECToastUtils.showEctoast("请输入全部发动机号码");
                        } else {
                            ECToastUtils.showEctoast("请输入发动机号码后" + engineno + "位");
                        }
                        return;
                    } else {
                        // A count of 0 accepts any non-empty length; otherwise the length must
                        // match exactly, e.g. engineno "6" rejects a 5-character entry.
                        int engineInt = Integer.parseInt(engineno);
                        if (engineInt == 0) {
                            // 0表示全部输入，无长短限制
                        } else {
                            if (engineNum.length() != engineInt) {
                                ECToastUtils.showEctoast("发动机号码需要后" + engineno + "位");
                                return;
                            }
                        }
                    }
                }

                if (classVisiable == View.VISIBLE) {
                    if (TextUtils.isEmpty(classNum)) {
                        if (TextUtils.equals("0", classno)) {
                            ECToastUtils.showEctoast("请输入全部车架号码");
                        } else {
                            ECToastUtils.showEctoast("请输入车架号码后" + classno + "位");
                        }
                        return;
                    } else {
                        // Same rule as the engine check: 0 accepts any length, otherwise the
                        // trimmed length must equal classno.
                        int classInt = Integer.parseInt(classno);
                        if (classInt == 0) {
                            // 0表示全部输入，无长短限制
                        } else {
                            if (classNum.length() != classInt) {
                                ECToastUtils.showEctoast("车架号码需要后" + classno + "位");
                                return;
                            }
                        }
                    }
                }
                // This check comes after the field checks, so a missing selection is only reported
                // once the inputs pass.
                if (carHeadNum == null || cityCode == null) {
                    ECToastUtils.showEctoast("请选择城市");
                    return;
                }
                Intent intent = new Intent(EcmobileApp.application, ViolationResultActivity.class);
                // hphm joins the prefix with the uppercased plate, e.g. prefix "X" and "ab1234"
                // give "XAB1234".
                intent.putExtra("hphm", carHeadNum + carNum.toUpperCase());
                ALog.i("hphm" + carHeadNum + carNum.toUpperCase());
                intent.putExtra("city", cityCode);
                ALog.i("city" + cityCode);
                intent.putExtra("provName", provName);
                intent.putExtra("cityName", cityName);
                // Engine and frame extras are added only for visible rows, so a hidden row yields
                // no key at all.
                if (engineVisiable == View.VISIBLE) {
                    intent.putExtra("engineno", engineNum);
                }
                if (classVisiable == View.VISIBLE) {
                    intent.putExtra("classno", classNum);
                }
                startActivity(intent);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the city request still pending under the tag set in checkCity.
        HttpLoader.cancelRequest("hehe");
    }
}
