/*
 * Shows one meter's reading form and a yearly energy line chart. An event with what 107 supplies a
 * PowerRecordBean, and initUI reacts to it. A non-null bean fills the form and asks the presenter
 * for chart data by the bean's meter id. A null bean brings back the scan and search hints and
 * hides the form actions and the chart. showChartList draws one line per year and rescales the Y
 * axis, save checks the entered reading and posts the updated bean as event 109, and submit posts
 * the reading in dataMap as event 108. initData must run before showChartList, because it caches
 * the axis objects that method uses.
 */
package com.lantatro.module_app.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.lantatro.component.commonsdk.base.BaseFragment;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.utils.DateUtils;
import com.lantatro.module_app.R;
import com.lantatro.module_app.R2;
import com.lantatro.module_app.di.component.DaggerPowerRecordControlComponent;
import com.lantatro.module_app.di.module.PowerRecordControlModule;
import com.lantatro.module_app.mvp.contract.PowerRecordControlContract;
import com.lantatro.module_app.mvp.model.entity.PowerRecordBean;
import com.lantatro.module_app.mvp.model.entity.PowerRecordChartBean;
import com.lantatro.module_app.mvp.presenter.PowerRecordControlPresenter;
import com.lantatro.module_app.mvp.ui.activity.PowerSearchActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 用电远程控制
 */

public class PowerRecordControlFragment extends BaseFragment<PowerRecordControlPresenter> implements PowerRecordControlContract.View {

    @BindView(R2.id.iv_scan)
    ImageView ivScan;//扫描
    @BindView(R2.id.tv_address)
    TextView tvAddress;//地址
    @BindView(R2.id.tv_energy_meter)
    TextView tvEnergyMeter;//能量表名称
    @BindView(R2.id.tv_multiplying_power)
    TextView tvMultiplyingPower;//倍率
    @BindView(R2.id.tv_prior_period)
    TextView tvPriorPeriod;//上期读数
    @BindView(R2.id.tv_last_time)
    TextView tvLastTime;//上次抄表时间
    @BindView(R2.id.tv_type)
    EditText tvType;//本期读数
    @BindView(R2.id.tv_save)
    TextView tvSave;//保存
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;//提交
    @BindView(R2.id.chart)
    LineChart mChart;
    @BindView(R2.id.ll_search_hit)
    LinearLayout llSearchHit;
    @BindView(R2.id.ll_scan_hit)
    LinearLayout llScanHit;

    /**
     * Bean from the latest event 107, read and changed by both the save and submit branches; those
     * buttons only become visible once initUI has received a non-null bean.
     */
    PowerRecordBean powerRecordBean;

    /**
     * Axis and legend handles are cached in initData so that showChartList can later rescale yAxis
     * without looking it up again.
     */
    XAxis xAxis;//x轴坐标
    YAxis yAxis;//Y轴坐标
    Legend legend;//坐标系旁标签

    public static PowerRecordControlFragment newInstance() {
        return new PowerRecordControlFragment();
    }

    /**
     * Builds the injection component with a module that holds this view, then injects the
     * presenter into this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPowerRecordControlComponent
                .builder()
                .appComponent(appComponent)
                .powerRecordControlModule(new PowerRecordControlModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_power_record_control, container, false);
    }

    /**
     * Sets the fixed chart style once the views are bound: touch is off, only the left Y axis is
     * drawn, and the Y range starts at 0 to 200 until showChartList replaces the maximum.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mChart.setBackgroundColor(Color.WHITE);
        mChart.getDescription().setEnabled(true);
        mChart.setTouchEnabled(false);
        xAxis = mChart.getXAxis();
        yAxis = mChart.getAxisLeft();
        legend = mChart.getLegend();
        mChart.getAxisRight().setEnabled(false);//右侧Y轴隐藏
        xAxis.setDrawAxisLine(true);//展示X轴线
        xAxis.setDrawGridLines(false);//不绘制网格线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        yAxis.setDrawGridLines(false);//不绘制网格线
        yAxis.setAxisMaximum(200f);
        yAxis.setAxisMinimum(0f);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);//设置图例展示方向
    }

    /**
     * Places a left-aligned title whose left edge is 15 dp left of the screen's horizontal centre
     * and whose y position is one text height plus 14 dp from the chart top; on a 1080 px wide
     * screen at density 3, x = 540 - 45 = 495 px.
     */
    private void setDescription(String string) {
        Description description = new Description();
        description.setText(string);
        description.setTextSize(14);
        description.setTextAlign(Paint.Align.LEFT);
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        Paint paint = new Paint();
        // Paint sizes are raw pixels; this paint is used here only to measure the title's height.
        paint.setTextSize(14);
        paint.setColor(getResources().getColor(R.color.public_default_color_3296FA));
        // widthPixels / 2 is integer division, so an odd width such as 1081 gives 540 before the
        // dp offset is subtracted.
        float textW = metrics.widthPixels / 2 - Utils.convertDpToPixel(15);
        float textH = Utils.calcTextHeight(paint, string) + Utils.convertDpToPixel(14);
        description.setPosition(textW, textH);
        mChart.setDescription(description);
    }

    /**
     * Only what 107 is handled, and its obj must be a PowerRecordBean or null; every other what
     * value is ignored.
     */
    @Override
    protected void onEventRefresh(Message msg) {
        switch (msg.what) {
            case 107:
                powerRecordBean = (PowerRecordBean) msg.obj;
                initUI(powerRecordBean);
                break;
        }
    }

    /**
     * A non-null bean hides both hints, shows save, submit and the chart, copies the bean's fields
     * into the form and requests chart data; null restores the empty state with the hints showing.
     */
    private void initUI(PowerRecordBean bean) {
        if (bean != null) {
            llScanHit.setVisibility(View.GONE);
            llSearchHit.setVisibility(View.GONE);

            tvSave.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);
            mChart.setVisibility(View.VISIBLE);


            tvAddress.setText(bean.getMe_po_lname());
            tvEnergyMeter.setText(bean.getMe_name());
            tvMultiplyingPower.setText(bean.getMe_rate());
            tvPriorPeriod.setText(bean.getEg_priv());
            tvLastTime.setText(bean.getEgda_2());
            tvType.setText(bean.getEg_curr());
            // dataMap is the same map the submit branch of onViewClicked later adds its fields to.
            dataMap.put("meid", bean.getMeid());
            mPresenter.queryChartValue(dataMap);
        } else {
            llScanHit.setVisibility(View.VISIBLE);
            llSearchHit.setVisibility(View.VISIBLE);
            tvSave.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.GONE);
            mChart.setVisibility(View.GONE);
        }
    }

    /**
     * One handler serves all four clickable views and branches on the view id; the scan icon's
     * branch does nothing.
     */
    @OnClick({R2.id.iv_scan, R2.id.tv_save, R2.id.tv_submit, R2.id.ll_search})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_scan) {
            //扫描按钮暂不处理
        } else if (id == R.id.ll_search) {
            launchActivity(new Intent(mActivity, PowerSearchActivity.class));
        } else if (id == R.id.tv_save) {
            // Rejects empty, unparsable, zero or negative input; for example "0" and "abc" fail,
            // while "12.5" passes.
            if (TextUtils.isEmpty(tvType.getText())
                    || !isPositiveReading(tvType.getText().toString())) {
                showMessage("本期读数不能为空或零");
            } else {
                // The trimmed reading and the current time in seconds are written into the shared
                // bean, which is then marked as saved and posted as event 109.
                powerRecordBean.setEg_curr(tvType.getText().toString().trim());
                powerRecordBean.setEg_date_time(DateUtils.getSecondTimestamp(new Date()));
                powerRecordBean.setSave(true);
                Message message = new Message();
                message.what = 109;
                message.obj = powerRecordBean;
                EventBus.getDefault().post(message);
                showMessage("保存成功");
            }
        } else if (id == R.id.tv_submit) {
            // Fills dataMap with the meter id, the trimmed reading and the current time in
            // seconds, then posts the map itself as event 108.
            dataMap.put("meid", powerRecordBean.getMeid());
            dataMap.put("eg_curr", tvType.getText().toString().trim());
            dataMap.put("eg_date", DateUtils.getSecondTimestamp(new Date()));
            Message message = new Message();
            message.what = 108;
            message.obj = dataMap;
            EventBus.getDefault().post(message);
        }
    }
    /**
     * Float.valueOf accepts surrounding whitespace and forms like "1e2"; "NaN" parses but fails
     * the comparison, so it returns false.
     */
    private boolean isPositiveReading(String text) {
        try {
            return Float.valueOf(text) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Builds one line per list entry, labelled with its year and coloured blue for the first entry
     * and orange for every later one; the description's unit comes from the first entry. The
     * largest y over all points sets the Y maximum to 1.5 times that value, so a peak of 80 gives
     * an axis top of 120.
     */
    @Override
    public void showChartList(ArrayList<PowerRecordChartBean> arrayList) {
        //定义个lineDataSet集合存放多组点集合
        ArrayList<ILineDataSet> lineDataSetList = new ArrayList<>();
        setDescription("年度能源统计表 （单位："+arrayList.get(0).getEp_unit()+")");
        // Starts at 0, so if every point is zero or negative the axis maximum ends up as 0.
        float max_value = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            List<Entry> input = new ArrayList<>();
            List<PowerRecordChartBean.YearvaluesBean> yearValues = arrayList.get(i).getYearvalues();

            for (int j = 0, length = yearValues.size(); j < length; j++) {
                PowerRecordChartBean.YearvaluesBean point = yearValues.get(j);
                if (point.getY() > max_value) {
                    max_value = point.getY();
                }
                //遍历集合，创建点集合
                input.add(new Entry(point.getX(), point.getY()));
            }
            // The legend label is the entry's year followed by 年.
            LineDataSet lineDataSet = new LineDataSet(input, arrayList.get(i).getEnergy_year() + "年");
            lineDataSet.setDrawIcons(false);
            lineDataSet.setColor(i == 0 ? getResources().getColor(R.color.public_default_color_3296FA) : getResources().getColor(R.color.public_default_color_FD953B));//设置线条的颜色
            lineDataSet.setCircleColor(i == 0 ? getResources().getColor(R.color.public_default_color_3296FA) : getResources().getColor(R.color.public_default_color_FD953B));//设置圆点颜色
            lineDataSet.setLineWidth(1f);//设置线条的宽度
            lineDataSet.setDrawCircles(false);//是否在点的位置显示小圆点
            lineDataSet.setDrawValues(false);// 是否显示数字Y轴值集合
            lineDataSet.setDrawCircleHole(false);//是否在点的位置显示小圆点内部空心小圆点
            lineDataSet.setFormLineWidth(10f);//设置图示线的宽度
            lineDataSet.setForm(Legend.LegendForm.SQUARE);//实心矩形形式
            lineDataSet.setFormSize(8f);
            lineDataSet.setValueTextSize(10f);
            lineDataSet.setDrawFilled(false);//填充曲线下方的背景颜色
            //将点集合在线条上添加
            lineDataSetList.add(lineDataSet);
        }
        // Replaces the fixed 200 set in initData; the minimum stays at 0.
        yAxis.setAxisMaximum(1.5f * max_value);
        //将点集合和线条样式数据集合组合
        mChart.setData(new LineData(lineDataSetList));
        mChart.invalidate();
        mChart.getLegend().setForm(Legend.LegendForm.LINE);//线形
    }
}
