/*
 * Lists work tasks, each given as a string of the form "name|id", as rows with a label and an
 * input box, and collects what the user types for each task id. getView splits the item, shows the
 * name, tags the EditText with the id and swaps in a fresh TextWatcher. Every text change writes
 * the value under that id into logMap and, when set, into the caller's recordMap, then hands
 * logMap to the listener. setRecordMap supplies saved values, which are written back into the box
 * each time the row is bound.
 */
package com.pm.enterprise.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.seny.android.utils.ALog;

/**
 * @Description: 协同安监日志列表->作业任务的适配器
 */
public class SecurityTaskAdapter extends BaseAdapter {

    private ArrayList<String> taskList;
    /**
     * Keyed by task id. Empty input is stored as an empty string rather than removed, so every id
     * that was ever edited stays in the map.
     */
    HashMap<String, String> logMap = new HashMap<>(); //输入的内容，与recordMap相互独立
    private OnTaskTextChangeListener changeListener;//输入框内容变化监听
    /**
     * Owned by the caller and changed in place by the watcher. While it is null, no saved values
     * are restored or updated.
     */
    private HashMap<String, String> recordMap; //已存储的记录


    public SecurityTaskAdapter(ArrayList<String> list) {
        this.taskList = list;
    }

    public interface OnTaskTextChangeListener {
        void onTastTextChange(HashMap<String, String> map);
    }

    @Override
    public int getCount() {
        return taskList.size();
    }

    @Override
    public String getItem(int position) {
        return taskList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_security_task, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String taskItem = getItem(position);
        // The pipe is escaped because split takes a regex. For example "Hot work|17" gives the
        // name "Hot work" and the id "17". Any other number of parts skips all binding for this
        // row.
        String[] split = taskItem.split("\\|");
        if (split.length == 2) {
            holder.tvName.setText(split[0]);
            String id = split[1];
            // The id is kept on the EditText tag so the watcher reads the row's current id when
            // the text changes.
            holder.etValue.setTag(id);
            //输入框监听
            if (holder.watcher != null) {
                // The old watcher must be removed first. Otherwise a recycled EditText would keep
                // writing into the id of the row it showed before.
                holder.etValue.removeTextChangedListener(holder.watcher);
            }
            holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String value = s.toString();
                    String id = (String) holder.etValue.getTag();
                    if (!TextUtils.isEmpty(value)) {
                        logMap.put(id, value);
                        if (recordMap != null) {
                            recordMap.put(id, value);
                        }
                    } else {
                        logMap.put(id, "");
                        if (recordMap != null) {
                            recordMap.put(id, "");
                        }
                    }
                    ALog.i("log : " + id + ": " + value);
                    ALog.i("logMap值 : " + id + ": " + logMap.get(id));
                    // The listener gets the adapter's own logMap, not a copy, so the map it holds
                    // also reflects later edits.
                    if (null != changeListener) {
                        //抛出map给使用者
                        changeListener.onTastTextChange(logMap);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            holder.etValue.addTextChangedListener(holder.watcher);
            ALog.i("position: " + position);
            // This runs after the new watcher is attached, so restoring a saved value fires
            // onTextChanged. That rewrites the same value into both maps and notifies the
            // listener. A missing or empty record clears the box.
            if (recordMap != null) {
                String record = recordMap.get(id);
                holder.etValue.setText(TextUtils.isEmpty(record) ? "" : record);
            }
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.et_value)
        EditText etValue;
        /**
         * The watcher currently attached to etValue, kept so the next bind of this holder can
         * remove it.
         */
        TextWatcher watcher;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnTaskTextChangeListener(OnTaskTextChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setRecordMap(HashMap<String, String> recordMap) {
        this.recordMap = recordMap;
    }
}
