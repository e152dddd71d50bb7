/*
 * Shows maintenance items as an expandable list in which each group is one item with a single
 * child, a free-text log field. Each group is a list of strings: entry 0 keys the caller's maps,
 * and entry 2 is the project text shown. getGroupView fills the header, restores the ok/no choice
 * from mainPosMap and reports expand or collapse from expandMap. getChildView restores log text
 * from demoMap or infoMap. Edits flow back through keepPick and the child's text watcher into
 * isMainMap and infoMap, and into the caller's maps by key.
 */
package com.pm.enterprise.adapter;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.view.XWEditText;

import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

public class MainRecordExpandAdapter extends BaseExpandableListAdapter {
   private List<List<String>> contentList;
   /**
    * Used only to load the radio-button drawables from its resources.
    */
   private FragmentActivity mActivity;

    public MainRecordExpandAdapter(FragmentActivity activty, List<List<String>> contentList) {
        this.mActivity = activty;
        this.contentList = contentList;
    }

    /* 获取一级目录数 */
    @Override
    public int getGroupCount() {
        return contentList.size();
    }

    /* 获取一级item对象 */
    @Override
    public List<String> getGroup(int position) {
        return contentList.get(position);
    }

    /* 获取一级item的id */
    @Override
    public long getGroupId(int position) {
        return position;
    }

    /*
     * 一级目录是否拥有稳定的id
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * 绘制一级item
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row brings its holder in the view's tag, so only new rows are inflated and
        // bound.
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_device_content, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        try {
            viewHolder.tvTitle.setText("保养项目" + (groupPosition + 1) + ": ");
            List<String> items = getGroup(groupPosition);
            if (items != null && items.size() > 0) {
                // Entry 2 holds the shown project text. A shorter list throws here, and the catch
                // only prints the trace, so a recycled row keeps its earlier project text.
                String temp = items.get(2);
                viewHolder.tvMaintainPro.setText(temp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener is set again on every bind so it reports the group this row now shows.
        // Checked ids other than the two buttons are ignored.
        viewHolder.rgIsRecord.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_record_ok:
                        keepPick(groupPosition, "1");
                        break;
                    case R.id.rb_record_no:
                        keepPick(groupPosition, "0");
                        break;
                }
            }
        });
        if (mainPosMap != null) {
            try {
                // Defaults to "ok", so groups missing from mainPosMap show "ok".
                // Any stored value other than "1" shows "no".
                List<String> items = getGroup(groupPosition);
                boolean stored = items != null && items.size() > 0 && mainPosMap.containsKey(items.get(0));
                String storedValue = stored ? mainPosMap.get(items.get(0)) : null;
                viewHolder.rgIsRecord.check(R.id.rb_record_ok);
                if (items != null && items.size() > 0) {
                    if (stored) {
                        ALog.i("is_groupPosition: " + groupPosition + ": " + storedValue);
                        if ("1".equals(storedValue)) {
                            viewHolder.rgIsRecord.check(R.id.rb_record_ok);
                        } else {
                            viewHolder.rgIsRecord.check(R.id.rb_record_no);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only key presence matters: a group whose entry 0 is in expandMap is reported as
        // expanded, whatever the value. The adapter itself expands nothing.
        if (expandMap != null) {
            try {
                List<String> items = getGroup(groupPosition);
                if (items != null && items.size() > 0) {
                    String temp = items.get(0);
                    ALog.i("text_groupPosition: " + groupPosition + ": " + expandMap.get(temp));
                    if (expandMap.containsKey(temp)) {
                        if (myExpandListener != null)
                            myExpandListener.expand(groupPosition);
                    } else {
                        if (myExpandListener != null)
                            myExpandListener.collapse(groupPosition);
                    }
                }
            } catch (Exception e) {
                // On any failure the group is reported as collapsed.
                if (myExpandListener != null)
                    myExpandListener.collapse(groupPosition);
                e.printStackTrace();
            }
        }
        // setCompoundDrawables draws with each drawable's current bounds, not its intrinsic size,
        // so both drawables get a square of 17 dp in pixels.
        Drawable drawableOk = mActivity.getResources().getDrawable(R.drawable.security_radiobutton_drawable);
        int px = DensityUtils.dip2px(EcmobileApp.application, 17);
        drawableOk.setBounds(0, 0, px, px);

        Drawable drawableNo = mActivity.getResources().getDrawable(R.drawable.security_radiobutton_drawable);
        drawableNo.setBounds(0, 0, px, px);
        viewHolder.rbRecordOk.setCompoundDrawables(drawableOk, null, null, null);
        viewHolder.rbRecordNo.setCompoundDrawables(drawableNo, null, null, null);
        // The tap only forwards the group position; with no listener set it does nothing.
        viewHolder.tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myExpandListener != null)
                    myExpandListener.toClick(groupPosition);
            }
        });
        return convertView;
    }

    // 子item相关
    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child, the log field.
        return 1;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_main_record, null);
            childHolder = new ChildHolder(convertView);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder)convertView.getTag();
        }
        // The tag is set before any setText below. The previous watcher is still attached during
        // that setText, and it compares its own group with this tag, so it skips writing once the
        // row shows another group.
        childHolder.maintainLogValue.setTag(groupPosition);
        // With demoMap set, text is looked up by the group's entry 0, and a missing key clears the
        // field. Without demoMap, text comes from infoMap by position.
        if (demoMap != null) {
            try {
                List<String> items = getGroup(groupPosition);
                if (items != null && items.size() > 0) {
                    String temp = items.get(0);
                    ALog.i("text_groupPosition: " + groupPosition + ": " + demoMap.get(temp));
                    if (demoMap.containsKey(temp)) {
                        childHolder.maintainLogValue.setText(demoMap.get(temp));
                    } else {
                        childHolder.maintainLogValue.setText("");
                    }
                }
            } catch (Exception e) {
                childHolder.maintainLogValue.setText("");
                e.printStackTrace();
            }
        } else {
            String info = infoMap.get(groupPosition);
            childHolder.maintainLogValue.setText(info);
        }
        final ChildHolder finalHolder = childHolder;
        // Each bind replaces the watcher added by the previous bind. The watcher writes only
        // while its group matches the current tag.
        if (childHolder.textWatcher != null) {
            childHolder.maintainLogValue.removeTextChangedListener(childHolder.textWatcher);
        }
        childHolder.textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String info = s.toString(); // 获取编辑的数据
                int pos = (int)finalHolder.maintainLogValue.getTag(); // 获取pos
                // Example: a row showing group 2 is rebound to group 5, so the tag becomes 5. The
                // old watcher, still attached during setText, sees 2 != 5 and writes nothing.
                if (groupPosition == pos) { // 和holderChild存的位置绑定
                    List<String> items = getGroup(groupPosition);
                    // Entry 0 is the demoMap key. If it cannot be read, temp stays empty and only
                    // infoMap is updated.
                    String temp = "";
                    if (items != null) {
                        try {
                            if (items.size() > 0) {
                                temp = items.get(0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Empty text is stored as an empty string rather than removed, so infoMap
                    // keeps an entry for each group whose text has changed.
                    if (!TextUtils.isEmpty(info)) {
                        infoMap.put(groupPosition, info);
                        ALog.i("info : " + info);
                        ALog.i("infoMap : " + groupPosition + ": " + infoMap.get(groupPosition));

                        // 额外数据
                        if (demoMap != null)
                            if (!TextUtils.isEmpty(temp))
                                demoMap.put(temp, info);
                    } else {
                        infoMap.put(groupPosition, "");
                        if (demoMap != null)
                            if (!TextUtils.isEmpty(temp))
                                demoMap.put(temp, "");
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        childHolder.maintainLogValue.addTextChangedListener(childHolder.textWatcher);
        return convertView;
    }

    private HashMap<String, String> expandMap;

    /**
     * getGroupView calls expand or collapse on each bind, according to expandMap, and calls
     * toClick when the record label is tapped.
     */
    public interface MyExpandListener {
        void expand(int position);

        void collapse(int position);

        void toClick(int position);
    }

    /* 展开和关闭的监听 */
    private MyExpandListener myExpandListener;

    public void setMyExpandListener(MyExpandListener myExpandListener) {
        this.myExpandListener = myExpandListener;
    }

    /**
     * Log text by group position. It is written by the child watcher, and getRecordInfo hands out
     * this same map.
     */
    HashMap<Integer, String> infoMap = new HashMap<Integer, String>();
    /**
     * Ok/no choice by group position, "1" for ok and "0" for no, written only by keepPick.
     */
    HashMap<Integer, String> isMainMap = new HashMap<Integer, String>();

    public HashMap<Integer, String> getRecordInfo() {
        return infoMap;
    }

    public HashMap<Integer, String> getIsMainInfo() {
        return isMainMap;
    }

    /**
     * 记录数据
     */
    private HashMap<String, String> demoMap;

    /**
     * The caller's map is kept by reference, so the watcher's edits show up in it. Passing null
     * makes getChildView read infoMap instead.
     */
    public void setDemoMap(HashMap<String, String> demoMap) {
        this.demoMap = demoMap;
    }

    /**
     * 记录单选
     */
    private HashMap<String, String> mainPosMap;

    /**
     * Kept by reference like demoMap; getGroupView restores the buttons only while this map is
     * set.
     */
    public void setPosMap(HashMap<String, String> mainPosMap) {
        this.mainPosMap = mainPosMap;
    }

    /**
     * Stores the choice by position in isMainMap, and by entry 0 in mainPosMap when that map is
     * set and the group has entries.
     */
    private void keepPick(int groupPosition, String value) {
        isMainMap.put(groupPosition, value);
        List<String> items = getGroup(groupPosition);
        if (mainPosMap != null && items != null && items.size() > 0)
            mainPosMap.put(items.get(0), value);
    }

    public void setIsExpandMap(HashMap<String, String> expandMap) {
        this.expandMap = expandMap;
    }

    /**
     * ButterKnife fills these fields from the group row in the constructor, so a recycled row is
     * not searched again.
     */
    class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_maintain_pro)
        TextView tvMaintainPro;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_record)
        TextView tvRecord;
        @BindView(R.id.rb_record_ok)
        RadioButton rbRecordOk;
        @BindView(R.id.rb_record_no)
        RadioButton rbRecordNo;
        @BindView(R.id.rg_is_record)
        RadioGroup rgIsRecord;
        @BindView(R.id.maintain_log_value)
        XWEditText maintainLogValue;
        @BindView(R.id.iv_scan_device)
        ImageView ivScanDevice;
        @BindView(R.id.maintain_device_info)
        XWEditText maintainDeviceInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Keeps the watcher last attached to the field, so the next bind can remove it before adding
     * its own.
     */
    class ChildHolder {
        @BindView(R.id.maintain_log_value)
        XWEditText maintainLogValue;
        TextWatcher textWatcher;

        ChildHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
