/*
 * Supplies the rows of an order list view. Each row shows one order's number, total fee, goods
 * count and a nested list of its goods, plus up to two action buttons. The button labels depend on
 * which order list the adapter serves. The flag given to the constructor picks the labels once,
 * and getView checks it again on every row to show or hide the buttons. Taps on the buttons or on
 * a goods entry are passed to the OrderDoingClickListener set through setOrderDoingClickListener;
 * with no listener set, they do nothing.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.response.OrderListResponse;
import com.pm.enterprise.view.MyListView;

import java.util.ArrayList;

public class OrderListAdapter extends BaseAdapter {
    /**
     * Backing list read by getCount and getItem. setOrderList only swaps the reference and does
     * not refresh the list view itself.
     */
    private ArrayList<OrderListResponse.GoodOrderBean> orderList;
    private OrderDoingClickListener doingClickListener;
    /**
     * Which list this adapter serves, 0 to 3. With the one-argument constructor it stays 0, while
     * go and back stay null, because only the two-argument constructor sets the labels.
     */
    private int flag;
    /**
     * Labels for the go and back action buttons, chosen once in the two-argument constructor.
     */
    private String go,back;

    public void setOrderList(ArrayList<OrderListResponse.GoodOrderBean> orderList) {
        this.orderList = orderList;
    }

    public OrderListAdapter(ArrayList<OrderListResponse.GoodOrderBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * @param orderList
     * @param flag   0、1、2、3 对应哪个列表
     */

    public OrderListAdapter(ArrayList<OrderListResponse.GoodOrderBean> orderList, int flag) {
        this.orderList = orderList;
        this.flag = flag;

        // Flag 0 gives pay and cancel-order labels, 2 gives confirm-receipt and view-logistics,
        // and 3 gives review and view-logistics. Any other value leaves both labels null.
        if (flag == 0) {
            go = "付款";
            back = "取消订单";
        } else if (1 == flag) {
            //隐藏两个操作按钮
            go = "";
            back = "";
        } else if (2 == flag) {
            go = "确认收货";
            back = "查看物流";
        } else if (3 == flag) {
            go = "评价";
            back = "查看物流";
        }

    }

    public void setOrderDoingClickListener(OrderDoingClickListener doingClickListener) {
        this.doingClickListener = doingClickListener;
    }

    @Override
    public int getCount() {
        return orderList.size();
    }

    @Override
    public OrderListResponse.GoodOrderBean getItem(int position) {
        return orderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled: a new row is inflated, and its holder stored as the view tag, only
        // when there is no view to reuse. Every visibility, text and listener below must therefore
        // be set again on each call.
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_order_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Visibility is reset on every row because a reused view keeps whatever state the previous
        // row left on it.
        if (1 == flag) {
            //隐藏两个操作按钮
            holder.llDoing.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.GONE);
            holder.tvOrderBack.setVisibility(View.VISIBLE);
        } else {
            holder.llDoing.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.VISIBLE);

            holder.tvOrderBack.setText(back);
            holder.tvOrderGo.setText(go);
            if (2 == flag || 3 == flag) {
                //查看物流按钮隐藏
                holder.tvOrderBack.setVisibility(View.INVISIBLE);
            } else {
                holder.tvOrderBack.setVisibility(View.VISIBLE);
            }
        }

        final OrderListResponse.GoodOrderBean goodOrderBean = getItem(position);

        final ArrayList<OrderListResponse.GoodOrderBean.OrderGoodListBean> goodsList = goodOrderBean.getGoods_list();
        // The count is the number of goods entries. For example, an order with three goods shows 3
        // and gets a nested adapter over those three entries. A null or empty goods list shows 0
        // and hides the nested list.
        if (goodsList != null && goodsList.size() != 0) {
            holder.tvOrderCount.setText("" + goodsList.size());

            OrderGoodsListAdapter adapter = new OrderGoodsListAdapter(goodsList);
            holder.goodsListview.setAdapter(adapter);
            holder.goodsListview.setVisibility(View.VISIBLE);

            // The position here is the index inside this order's goods list, so it picks the goods
            // id of the tapped entry.
            holder.goodsListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (doingClickListener != null) {
                        doingClickListener.toGoodDetail(goodsList.get(position).getGoods_id());
                    }
                }
            });
        } else {
            holder.tvOrderCount.setText("0");
            holder.goodsListview.setVisibility(View.GONE);
        }

        holder.tvOrderId.setText(goodOrderBean.getOrder_sn());

        holder.tvTotalFee.setText(goodOrderBean.getTotal_fee());

        // Listeners are replaced on each bind so that a reused row reports the order it now shows.
        // Back passes only the order id; go passes the whole order bean.
        holder.tvOrderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (doingClickListener != null) {
                    doingClickListener.doingBack(goodOrderBean.getOrder_id());
                }
            }
        });
        holder.tvOrderGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (doingClickListener != null) {
                    doingClickListener.doingGo(goodOrderBean);
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.goods_listview)
        MyListView goodsListview;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_order_count)
        TextView tvOrderCount;
        @BindView(R.id.tv_total_fee)
        TextView tvTotalFee;
        @BindView(R.id.tv_shipping_fee)
        TextView tvShippingFee;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_order_back)
        TextView tvOrderBack;
        @BindView(R.id.tv_order_go)
        TextView tvOrderGo;
        @BindView(R.id.ll_doing)
        LinearLayout llDoing;
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OrderDoingClickListener {
        void doingBack(String goodOrderId);

        void doingGo(OrderListResponse.GoodOrderBean goodOrderBean);

        void toGoodDetail(String goodId);
    }
}
