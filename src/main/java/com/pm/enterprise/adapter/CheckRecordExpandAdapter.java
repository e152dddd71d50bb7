/*
 * Drives an expandable list of check items: each group row shows one item with its name, standard
 * text and a radio group of up to six result labels, and each group has exactly one child row with
 * a note field and a single photo. Typed notes go into infoMap and chosen results into isOkMap,
 * both keyed by zero-based group position, while the caller's oldMap, okPosMap and expandMap use
 * one-based position strings. Callers set those maps and the listener before rows bind, then read
 * getRecordInfo and getIsOkMap back; isCheckDone makes the rows read-only.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.bean.CheckDetailBean;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.PassHtmlUtils;
import com.pm.enterprise.utils.RadioGroupUtils;
import com.pm.enterprise.view.HorizontalListView;
import com.pm.enterprise.view.XWEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

public class CheckRecordExpandAdapter extends BaseExpandableListAdapter {
    private FragmentActivity mActivity;
    private List<CheckDetailBean.CheckPathBean.CheckItemBean> contentList;
    /**
     * Saved notes keyed by one-based position as a string, so group 0 uses "1". When set, it both
     * seeds the note field and receives every edit.
     */
    private HashMap<String, String> oldMap;
    /**
     * Previously chosen result labels under the same one-based string keys; only read, to
     * pre-check a button.
     */
    private HashMap<String, String> okPosMap;
    /**
     * Result labels in button order: index j labels the j-th radio button and matches resId[j].
     * Stays empty if the constructor receives null.
     */
    private List<String> dgNames = new ArrayList<>();
    /**
     * When set, a non-empty value under a group's one-based key marks that item shown, which makes
     * its note field visible.
     */
    private HashMap<String, String> expandMap;
    private boolean isCheckDone;
    /**
     * Current note text per zero-based group; clearing a field stores "" rather than removing the
     * entry.
     */
    HashMap<Integer, String> infoMap = new HashMap<>();
    /**
     * Chosen result label per zero-based group, written by the radio group listener.
     */
    HashMap<Integer, String> isOkMap = new HashMap<>();
    /**
     * Group whose note field or record button was last clicked; -1 until the first click.
     */
    private int currentGruopPosition = -1;
    private CheckRecordExpandAdapter.MyExpandListener myExpandListener;
    private final InputMethodManager inputMethodManager;

    /**
     * contentList is kept as given, so the setImage and setShow calls below change the caller's
     * items.
     */
    public CheckRecordExpandAdapter(FragmentActivity activity, List<CheckDetailBean.CheckPathBean.CheckItemBean> contentList, List<String> dgNames, boolean isCheckDone) {
        super();
        this.mActivity = activity;
        this.contentList = contentList;
        if (dgNames != null) {
            this.dgNames = dgNames;
        }
        this.isCheckDone = isCheckDone;
        inputMethodManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public List<CheckDetailBean.CheckPathBean.CheckItemBean> getContentList() {
        return contentList;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Builds the single child row of a group. Rows are reused, so tags, listeners, text and
     * visibility are reset on every bind.
     */
    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_device_record, null);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        // The tag records which group this reused field now serves; the watcher and the text
        // restore below compare against it.
        holder.maintainLogValue.setTag(groupPosition);
        if (!isCheckDone) {
            // On click the group becomes current, the keyboard opens if the field lacks focus, the
            // cursor moves to the end, and requestFocus makes the field focusable again after
            // clearFocus may have turned that off.
            holder.maintainLogValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentGruopPosition = groupPosition;
                    if (!view.hasFocus()) {
                        inputMethodManager.toggleSoftInput(0,
                                InputMethodManager.HIDE_NOT_ALWAYS);
                        holder.maintainLogValue.setSelection(holder.maintainLogValue.getText().length());
                    }
                    requestFocus(holder.maintainLogValue);
                }
            });
        }
        CheckDetailBean.CheckPathBean.CheckItemBean groupBean = getGroup(groupPosition);
        // The item's show flag, toggled by the record button or set from expandMap, decides
        // whether the note field appears.
        if (groupBean.isShow()) {
            holder.maintainLogValue.setVisibility(View.VISIBLE);
        } else {
            holder.maintainLogValue.setVisibility(View.GONE);
        }
        // Removing the previous watcher keeps a reused field from still writing into the previous
        // group's entries.
        if (holder.textWatcher != null) {
            holder.maintainLogValue.removeTextChangedListener(holder.textWatcher);
        }
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String text = s.toString();
                // Each bind replaces the watcher added by the previous bind. The watcher acts
                // only while the view's tag still equals the group it was created for.
                int position = (int) holder.maintainLogValue.getTag();
                if (groupPosition == position) {
                    // oldMap keys are one-based strings: typing in group 0 writes under "1".
                    String key = (groupPosition + 1) + "";
                    if (!TextUtils.isEmpty(text)) {
                        infoMap.put(groupPosition, text);
                        ALog.i("info : " + text);
                        ALog.i("infoMap : " + groupPosition + ": " + infoMap.get(groupPosition));
                        if (oldMap != null) {
                            oldMap.put(key, text);
                        }
                    } else {
                        infoMap.put(groupPosition, "");
                        if (oldMap != null) {
                            oldMap.put(key, "");
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        holder.maintainLogValue.addTextChangedListener(holder.textWatcher);

        // The text is set after the watcher is attached, so restoring it also fires onTextChanged
        // and copies the value into infoMap.
        if (oldMap != null) {
            int tag = (int) holder.maintainLogValue.getTag();
            if (groupPosition == tag) {
                String key = (groupPosition + 1) + "";
                String text_s = oldMap.get(key);
                ALog.i("text_groupPosition: " + groupPosition + ": " + text_s);
                if (oldMap.containsKey(key)) {
                    holder.maintainLogValue.setText(oldMap.get(key));
                } else {
                    holder.maintainLogValue.setText("");
                }
            }
        } else {
            // A group never edited yields null here, which the field shows as empty text.
            String info = infoMap.get(groupPosition);
            holder.maintainLogValue.setText(info);
        }
        // Only the first comma-separated path is kept: "a.jpg,b.jpg" previews a.jpg and rewrites
        // the item's image to "a.jpg".
        final String imagePath = groupBean.getImage();
        final boolean empty = TextUtils.isEmpty(imagePath);
        if (empty) {
            holder.horizontalListView.setVisibility(View.GONE);
        } else {
            holder.horizontalListView.setVisibility(View.VISIBLE);
            String[] split = imagePath.split(",");
            String photoPath = split[0];
            //本地文件
            ArrayList<String> photos = new ArrayList<>();
            photos.add(photoPath);
            contentList.get(groupPosition).setImage(photoPath);
            // Removing the photo clears the item's image and redraws, so the next bind takes the
            // empty branch and hides the preview.
            ShowLocalImageAdapter adapter = new ShowLocalImageAdapter(mActivity, photos, isCheckDone, new ShowLocalImageAdapter.ImageAdapterCallback() {
                @Override
                public void imageRemove(int position) {
                    contentList.get(groupPosition).setImage("");
                    notifyDataSetChanged();
                }
            });
            holder.horizontalListView.setAdapter(adapter);
        }
        // empty and imagePath are captured at bind time: the add callback fires only when the item
        // had no photo, otherwise a toast refuses a second one.
        holder.ivSelectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myExpandListener != null) {
                    if (empty) {
                        myExpandListener.addImage(groupPosition, imagePath);
                    } else {
                        ECToastUtils.showEctoast("只能上传一张哦！");
                    }
                }
            }
        });
        holder.horizontalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int imgPosition, long l) {
                if (myExpandListener != null) {
                    // Reads the image at click time rather than the captured value, so a photo
                    // removed since the last bind is not previewed.
                    String imagePath = contentList.get(groupPosition).getImage();
                    if (!TextUtils.isEmpty(imagePath)) {
                        myExpandListener.toPreviewImage(groupPosition, imagePath, isCheckDone);
                    }
                }
            }
        });
        // After a note field has been clicked, child rows of other groups lose focus and
        // focusability when rebound, keeping input in the current group.
        if (currentGruopPosition != -1) {
            if (groupPosition != currentGruopPosition) {
                clearFocus(holder.maintainLogValue);
            }
        }
        // Finished checks hide the photo controls and lock the note field; otherwise the field is
        // limited to two lines.
        if (isCheckDone) {
            holder.llPhoto.setVisibility(View.GONE);
            holder.maintainLogValue.setFocusable(false);
            holder.maintainLogValue.setEnabled(false);
        } else {
            holder.maintainLogValue.setMaxLines(2);//限制文本行数
        }
        return convertView;
    }


    /**
     * Also makes the field unfocusable, so it cannot take focus again until requestFocus restores
     * that.
     */
    public void clearFocus(EditText editText) {
        editText.clearFocus();
        editText.setFocusable(false);
    }

    /**
     * Undoes clearFocus and enables the field before asking for focus.
     */
    public void requestFocus(EditText editText) {
        editText.setFocusable(true);
        editText.setEnabled(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.findFocus();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, the note and photo row.
        return 1;
    }

    @Override
    public CheckDetailBean.CheckPathBean.CheckItemBean getGroup(int groupPosition) {
        return contentList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return contentList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Builds a group row: numbered title, HTML-filtered name and standard text, the result radio
     * group, and the record and repair buttons.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_check_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CheckDetailBean.CheckPathBean.CheckItemBean checkBean = getGroup(groupPosition);
        // Titles are one-based: group 0 is shown as item 1.
        holder.tvTitle.setText("检查项目" + (groupPosition + 1) + "：");
        final String obj_name = PassHtmlUtils.filterHtml(checkBean.getObj_name());
        holder.tvName.setText(obj_name);
        String standContent = PassHtmlUtils.filterHtml(checkBean.getStandContent());
        holder.tvContent.setText(standContent);
        // rbs and resId follow dgNames order, so dgNames.get(j) labels rbs[j] and is checked
        // through resId[j].
        RadioButton[] rbs = {holder.rbRecordOk, holder.rbRecordNo, holder.rbRecordImp, holder.rbRecord4, holder.rbRecord5, holder.rbRecord6};
        final int[] resId = {R.id.rb_record_ok, R.id.rb_record_no, R.id.rb_record_imp, R.id.rb_record_4, R.id.rb_record_5, R.id.rb_record_6};
        if (isCheckDone) {
            RadioGroupUtils.disableRadioGroup(holder.rgIsRecord);
        } else {
            RadioGroupUtils.enableRadioGroup(holder.rgIsRecord);
        }
        // The listener is attached before the check calls below, so those calls also record into
        // isOkMap. A checked button's index must exist in dgNames for the lookup to succeed.
        holder.rgIsRecord.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (isCheckDone) {
                    return;
                }
                switch (i) {
                    case R.id.rb_record_ok:
                        isOkMap.put(groupPosition, dgNames.get(0));
                        break;
                    case R.id.rb_record_no:
                        isOkMap.put(groupPosition, dgNames.get(1));
                        break;
                    case R.id.rb_record_imp:
                        isOkMap.put(groupPosition, dgNames.get(2));
                        break;
                    case R.id.rb_record_4:
                        isOkMap.put(groupPosition, dgNames.get(3));
                        break;
                    case R.id.rb_record_5:
                        isOkMap.put(groupPosition, dgNames.get(4));
                        break;
                    case R.id.rb_record_6:
                        isOkMap.put(groupPosition, dgNames.get(5));
                        break;
                }
            }
        });
        // okPosMap is applied first: with {"2": "X"} and dgNames ["Y", "X"], group 1 checks the
        // second button. Exceptions in this block are printed and binding continues.
        if (okPosMap != null) {
            try {
                int tag = groupPosition + 1;
                String key = tag + "";
                if (okPosMap.containsKey(key)) {
                    String value = okPosMap.get(key);
                    for (int j = 0; j < dgNames.size(); j++) {
                        if (TextUtils.equals(dgNames.get(j), value)) {
                            holder.rgIsRecord.check(resId[j]);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An isOkMap entry takes precedence over okPosMap. Without either, the first button is
        // checked. If that changes the checked id, dgNames.get(0) is recorded for this group.
        if (isOkMap != null && isOkMap.containsKey(groupPosition)) {
            String value = isOkMap.get(groupPosition);
            // break stops at the first match, so duplicate labels check the earliest button.
            for (int j = 0; j < dgNames.size(); j++) {
                if (TextUtils.equals(dgNames.get(j), value)) {
                    holder.rgIsRecord.check(resId[j]);
                    break;
                }
            }
        } else if (okPosMap == null || !okPosMap.containsKey((groupPosition + 1) + "")) {
            holder.rgIsRecord.check(R.id.rb_record_ok);
        }
        // Sets the show flag that the child row reads; the flag changes here only while a listener
        // is set.
        if (expandMap != null) {
            CheckDetailBean.CheckPathBean.CheckItemBean checkItemBean = getGroup(groupPosition);
            int tag = groupPosition + 1;
            String key = tag + "";
            String text_s = expandMap.get(key);
            ALog.i("text_groupPosition: " + groupPosition + ": " + text_s);
            if (expandMap.containsKey(key) && !TextUtils.isEmpty(text_s)) {
                if (myExpandListener != null) {
                    contentList.get(groupPosition).setShow(true);
                }
            } else {
                if (myExpandListener != null) {
                    contentList.get(groupPosition).setShow(false);
                }
            }
        }
        // Icons are sized to 17dp in pixels; only the first dgNames.size() buttons are made
        // visible and labelled by this loop.
        int width = DensityUtils.dip2px(EcmobileApp.application, 17);
        if (dgNames != null) {
            for (int j = 0; j < dgNames.size(); j++) {
                rbs[j].setVisibility(View.VISIBLE);
                Drawable img = mActivity.getResources().getDrawable(R.drawable.security_radiobutton_drawable);
                img.setBounds(0, 0, width, width);
                rbs[j].setCompoundDrawables(img, null, null, null);
                rbs[j].setText(dgNames.get(j));
            }
        }
        // Marks the group current and notifies the listener; unless the check is done, it then
        // toggles the item's show flag and redraws. Nothing happens without a listener.
        holder.tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentGruopPosition = groupPosition;
                if (myExpandListener != null) {
                    myExpandListener.toClick(groupPosition);
                    if (isCheckDone) {
                        return;
                    }
                    // checkBean is the same object as contentList.get(groupPosition), captured
                    // when the row was bound.
                    contentList.get(groupPosition).setShow(!checkBean.isShow());
                    notifyDataSetChanged();
                }
            }
        });
        // Passes the item name, the note typed for this group or "" if none, and the item's
        // current image.
        holder.tvToRepair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myExpandListener != null) {
                    String value = "";
                    if (infoMap.containsKey(groupPosition)) {
                        value = infoMap.get(groupPosition);
                    }
                    ALog.i("value: " + value);
                    myExpandListener.toRepair(obj_name, value, contentList.get(groupPosition).getImage());
                }
            }
        });
        return convertView;
    }

    /**
     * Type 1, 2 or 3 shows exactly one of the first three buttons; any other type hides all three.
     */
    private void showRadioItem(final ViewHolder holder, int type) {
        holder.rbRecordOk.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        holder.rbRecordNo.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        holder.rbRecordImp.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean hasStableIds() {
        // Ids are the positions themselves, from getGroupId and getChildId.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setMyExpandListener(CheckRecordExpandAdapter.MyExpandListener myExpandListener) {
        this.myExpandListener = myExpandListener;
    }

    /**
     * The adapter calls toClick from the record button, toRepair from the repair button, and
     * addImage and toPreviewImage from the photo controls.
     */
    public interface MyExpandListener {
        void expand(int groupPosition);

        void collapse(int groupPosition);

        void toClick(int groupPosition);

        void toRepair(String name, String group, String image);

        void addImage(int post, String path);

        void toPreviewImage(int groupPosition, String path, boolean isCheckDone);
    }

    /**
     * Fields are filled by the generated binding when the holder is built.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rb_record_ok)
        RadioButton rbRecordOk;
        @BindView(R.id.rb_record_no)
        RadioButton rbRecordNo;
        @BindView(R.id.rb_record_imp)
        RadioButton rbRecordImp;
        @BindView(R.id.rb_record_4)
        RadioButton rbRecord4;
        @BindView(R.id.rb_record_5)
        RadioButton rbRecord5;
        @BindView(R.id.rb_record_6)
        RadioButton rbRecord6;
        @BindView(R.id.rg_is_record)
        RadioGroup rgIsRecord;
        @BindView(R.id.tv_record)
        TextView tvRecord;
        @BindView(R.id.tv_to_repair)
        TextView tvToRepair;
        @BindView(R.id.iv_scan_device)
        ImageView ivScanDevice;
        @BindView(R.id.check_pos_value)
        XWEditText checkPosValue;
        @BindView(R.id.check_method_value)
        XWEditText checkMethodValue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ChildHolder {
        @BindView(R.id.maintain_log_value)
        XWEditText maintainLogValue;
        @BindView(R.id.iv_select_image)
        ImageView ivSelectImage;
        @BindView(R.id.hlv_image)
        HorizontalListView horizontalListView;
        @BindView(R.id.ll_photo)
        LinearLayout llPhoto;
        /**
         * The watcher last attached to maintainLogValue, kept so the next bind can remove it.
         */
        TextWatcher textWatcher;
        ChildHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns the live map; keys are zero-based group positions and values may be "".
     */
    public HashMap<Integer, String> getRecordInfo() {
        return infoMap;
    }

    /**
     * Returns the live map of chosen labels, keyed by zero-based group position.
     */
    public HashMap<Integer, String> getIsOkMap() {
        return isOkMap;
    }

    /**
     * Stored and written to as the user types; set it before rows bind so restored text comes from
     * it instead of infoMap.
     */
    public void setOldMap(HashMap<String, String> oldMap) {
        this.oldMap = oldMap;
    }

    /**
     * Read on each group bind to pre-check buttons; set it before the list draws.
     */
    public void setPosMap(HashMap<String, String> okPosMap) {
        this.okPosMap = okPosMap;
    }

    /**
     * Read on each group bind to set each item's show flag.
     */
    public void setIsExpandMap(HashMap<String, String> expandMap) {
        this.expandMap = expandMap;
    }
}
