/*
 * Shows a read-only list of cart items in a RecyclerView. setItems replaces the backing list and
 * redraws it. Each bound row gets the item image, the name, and the price as currency code plus a
 * two-decimal amount. A divider under each row is hidden only on the last row.
 */
package com.synovan.orders.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.imageloading.ImageLoader;
import com.synovan.databinding.HeaderBinding;
import com.synovan.ui.binding.BindingViewHolder;

import datamanager.model.buynow.cart.CartItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CartItemsAdapter extends RecyclerView.Adapter {
    private List<CartItem> items;
    private Context context;

    public CartItemsAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<CartItem> itemList) {
        // Copies into the adapter's own list rather than keeping the caller's list, so a null
        // argument just leaves the list empty.
        items.clear();
        if (itemList != null) {
            items.addAll(itemList);
        }
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same item_cart_read_only layout, whatever the view type.
        HeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_cart_read_only, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder<HeaderBinding> binding = (BindingViewHolder<HeaderBinding>) holder;
        CartItem item = items.get(position);

        ImageLoader.getInstance().load(item.getImageUrl(), binding.binding.image, context);
        binding.binding.subtitle.setText(item.getName());
        // The price string is parsed as a float and formatted with the English locale so the
        // separator is a dot; currency "AED" and price "12.5" give "AED 12.50". A price that is
        // not numeric throws NumberFormatException.
        binding.binding.title.setText((item.getCurrencyCode().concat(" ").concat(String.format(Locale.ENGLISH, "%.02f",
                Float.parseFloat(item.getPriceInclTax())))));
        int last = items.size() - 1;

        // Both branches set visibility because holders are recycled, and a holder that was once
        // the last row must show its divider again.
        if (position == last) {
            binding.binding.divider.setVisibility(View.GONE);
        } else {
            binding.binding.divider.setVisibility(View.VISIBLE);
        }
    }
}
