/*
 * Shows a list of transport staff in a RecyclerView, one TransPeopleListResponse.NoteBean per row
 * with its id, alias and phone. The adapter owns its list. addAll replaces the contents and
 * redraws everything, while the add overloads insert one bean and notify only that slot. A tap on
 * a row goes to up to two listeners, first the position-based OnRecyclerItemListener and then the
 * bean-based MyItemListener.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pm.enterprise.R;
import com.pm.enterprise.listener.OnRecyclerItemListener;
import com.pm.enterprise.response.TransPeopleListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * @purpose 运送人员列表
 */
public class TransPeopleAdapter extends RecyclerView.Adapter<TransPeopleAdapter.MyRecycleHolder>{
    private OnRecyclerItemListener onItemClickListener;
    private Context mContext;
    private MyItemListener itemListener;
    private List<TransPeopleListResponse.NoteBean> contactBeanList;
    public TransPeopleAdapter(Context mContext) {
        this.mContext = mContext;
        contactBeanList=new ArrayList<TransPeopleListResponse.NoteBean>();
    }
    public void addAll(List<TransPeopleListResponse.NoteBean> noteList) {
        // Replaces rather than appends. A null noteList makes ArrayList.addAll throw after the old
        // contents are already cleared.
        if(contactBeanList.size()>0){
            contactBeanList.clear();
        }
        contactBeanList.addAll(noteList);
        this.notifyDataSetChanged();
    }
    public void add(TransPeopleListResponse.NoteBean noteBean, int position){
        // position must be 0 to size: 0 inserts at the top and size appends, while anything else
        // throws IndexOutOfBoundsException.
        contactBeanList.add(position, noteBean);
        this.notifyItemInserted(position);
    }
    public void add(TransPeopleListResponse.NoteBean noteBean){
        contactBeanList.add(noteBean);
        // Notifies the last index, which is where the bean just landed.
        this.notifyItemInserted(contactBeanList.size()-1);
    }

    @Override
    public MyRecycleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_item_trans_people, parent, false);
        return new MyRecycleHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyRecycleHolder holder, final int position) {
        // Guards against a stale position beyond the list and returns with the row left as it was
        // previously bound.
        if (contactBeanList == null || contactBeanList.size() == 0){ return; }
        if(contactBeanList.size()<=position){
            return;
        }
        final TransPeopleListResponse.NoteBean noteBean=contactBeanList.get(position);
        if(noteBean!=null){
            // Prefixing "" turns whatever getId returns into text before it is set.
            holder.tvId.setText(""+noteBean.getId());
            holder.usName.setText(noteBean.getUs_alias());
            holder.usTel.setText("（"+noteBean.getUs_tel()+"）");
        }
        // The listener captures the bind-time position, so after inserts without a rebind it can
        // report an old index. With a null bean the row is still clickable and MyItemListener
        // receives null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClicked(holder.itemView, position);
                }
                if (itemListener != null) {
                    itemListener.onItemClicked(noteBean,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return contactBeanList.size();
    }

    public void setOnItemClickListener(OnRecyclerItemListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    public void setMyItemListener(MyItemListener itemListener){
        this.itemListener = itemListener;
    }
    public interface MyItemListener{
        public void onItemClicked(TransPeopleListResponse.NoteBean noteBean, int position);
    }

    static class MyRecycleHolder extends RecyclerView.ViewHolder {
        TextView tvId;
        TextView usName;
        TextView usTel;

        MyRecycleHolder(View convertView) {
            super(convertView);
            tvId=(TextView)convertView.findViewById(R.id.tv_id);
            usName=(TextView)convertView.findViewById(R.id.us_name);
            usTel=(TextView)convertView.findViewById(R.id.us_tel);
        }
    }
}
