/*
 * Adapter for a RecyclerView list of orders that passes taps on to a MyOrderListener. setOrders
 * replaces the list, addOrders appends to it, and clearOrders empties it; each of them redraws the
 * whole list. Binding hands the order to the data-binding layout and then writes its formatted
 * date into textThree. Each view holder wires three click targets (the row, the action button and
 * textSeven), and each looks up its order by the holder's current adapter position.
 */
package com.synovan.orders.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.AppUtils;
import com.synovan.databinding.AbstractMyOrderItemBinding;

import datamanager.model.myorders.MyOrder;

import java.util.ArrayList;
import java.util.List;

public class MyOrdersAdapter extends RecyclerView.Adapter<MyOrdersAdapter.OrderViewHolder> {
    /**
     * Set once in the constructor and called only from the view holder's click handlers.
     */
    private final MyOrderListener listener;
    private List<MyOrder> orders = new ArrayList<>();

    public MyOrdersAdapter(MyOrderListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        holder.getBinding().setOrder(orders.get(position));
        holder.binding.textThree.setText(AppUtils.formatDateOnly(orders.get(position).getDate()));
    }

    public void addOrders(List<MyOrder> orderList) {
        // A null list appends nothing, but the list is still redrawn.
        if (orderList != null) {
            orders.addAll(orderList);
        }
        notifyDataSetChanged();
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        AbstractMyOrderItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_order, viewGroup, false);
        return new OrderViewHolder(binding);
    }

    public void setOrders(List<MyOrder> orderList) {
        orders.clear();
        if (orderList != null) {
            orders.addAll(orderList);
        }
        notifyDataSetChanged();
    }

    public void clearOrders() {
        if (orders != null) {
            orders.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * An inner class rather than a static one, so its click handlers can reach the adapter's
     * orders list and listener.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {

        AbstractMyOrderItemBinding binding;

        public OrderViewHolder(AbstractMyOrderItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION (-1) while a row is being removed or
                    // the data change is not yet laid out. Indexing orders with it would throw, so
                    // the tap is dropped.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onOrderSelected(orders.get(getAdapterPosition()),getAdapterPosition());
                }
            });
            binding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onReorder(orders.get(getAdapterPosition()));
                }
            });

            binding.textSeven.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onViewOrder(orders.get(getAdapterPosition()));
                }
            });
        }

        public AbstractMyOrderItemBinding getBinding() {
            return binding;
        }

    }

    /**
     * Row callbacks: onOrderSelected for a tap on the row itself, with its position; onReorder for
     * the action button; onViewOrder for textSeven.
     */
    public interface MyOrderListener {
        void onOrderSelected(MyOrder order,int pos);

        void onReorder(MyOrder order);

        void onViewOrder(MyOrder orders);
    }
}
