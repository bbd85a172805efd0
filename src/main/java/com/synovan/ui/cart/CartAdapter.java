package com.synovan.ui.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.imageloading.ImageLoader;
import com.synovan.databinding.ErrorBannerBaseBinding;
import com.synovan.ui.binding.BindingViewHolder;

import datamanager.model.buynow.cart.CartItem;

import java.util.List;
import java.util.Locale;

/**
 * Shows cart items in rows built from view_item_cart; the list is held by reference and replaced
 * as a whole.
 */
public class CartAdapter extends RecyclerView.Adapter {


    /**
     * List of cart items
     */
    private List<CartItem> cartItems;

    /**
     * Context object
     */
    private Context context;


    private CartItemListener itemListener;

    /**
     * Creates cart adapter by sending context
     *
     * @param context activity context
     */
    public CartAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setCartItems is first
        // called.
        return cartItems == null ? 0 : cartItems.size();
    }

    /**
     * Optional; with null, item and quantity clicks are dropped.
     */
    public void setItemListener(CartItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Sets cart items to current adapter and
     * refreshes the list.
     *
     * @param cartItems list of cart items
     */
    public void setCartItems(List<CartItem> cartItems) {
        this.cartItems = cartItems;
        // Every row is rebound for each new list, even when only one item changed.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Creating Binding instance using LayoutInflater
        ErrorBannerBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_item_cart, parent, false);
        return new BindingViewHolder<>(binding);
    }

    /**
     * The price is the currency code, a space and the tax-inclusive price parsed as a float with
     * two decimals in English digits, e.g. "AED" and "12.5" give "AED 12.50"; a non-numeric price
     * throws. The last row hides its divider, and since rows are recycled, the other rows must set
     * it visible again.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders always come from onCreateViewHolder as BindingViewHolder around
        // ErrorBannerBaseBinding, so the casts below hold.
        BindingViewHolder holder1 = ((BindingViewHolder) holder);

        // Caching cart item for future use
        final CartItem cartItem = cartItems.get(position);

        // Loading cart item image
        ImageLoader.getInstance().load(cartItem.getImageUrl(),
                ((ErrorBannerBaseBinding) holder1.binding).imageIcon, context);

        // Setting cart item title
        ((ErrorBannerBaseBinding) holder1.binding).textTitle.setText(cartItem.getName());

        // Setting cart item price
        ((ErrorBannerBaseBinding) holder1.binding).textMessage.setText(cartItem.getCurrencyCode()
                .concat(" ").concat(String.format(Locale.ENGLISH, "%.02f", Float.parseFloat(cartItem.getPriceInclTax()))));

        // Setting cart item quantity
        ((ErrorBannerBaseBinding) holder1.binding).textError.setText(String.valueOf(cartItem.getQty()));

        // Hiding divider if reached last item
        if (position == cartItems.size() - 1) {
            ((ErrorBannerBaseBinding) holder1.binding).divider.setVisibility(View.GONE);
        } else {
            ((ErrorBannerBaseBinding) holder1.binding).divider.setVisibility(View.VISIBLE);
        }

        // Setting click listener on cart item
        ((ErrorBannerBaseBinding) holder1.binding).imageLogo.setOnClickListener(new View.OnClickListener() {
            /**
             * Notifies {@link CartItemListener#onItemClick(CartItem cartItem)}
             * to open product details page
             * @param view current view instance
             */
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after binding still applies; with
                // none set the click is dropped.
                if (itemListener != null)
                    itemListener.onItemClick(cartItem);
            }
        });

        // Setting click listener on cart item quantity
        ((ErrorBannerBaseBinding) holder1.binding).textError.setOnClickListener(new View.OnClickListener() {
            /**
             * Notifies {@link CartItemListener#onQuantityClick(CartItem cartItem)}
             * when quantity is clicked
             * @param view current view instance
             */
            @Override
            public void onClick(View view) {
                // As for the item click, a listener set later still applies, and null drops the
                // click.
                if (itemListener != null)
                    itemListener.onQuantityClick(cartItem);
            }
        });
    }

    /**
     * Notifies various actions taken by User inside Cart Items
     *
     */
    public interface CartItemListener {

        /**
         * Notifies when cart is clicked by User
         *
         * @param cartItem chosen cart item object
         */
        void onItemClick(CartItem cartItem);

        /**
         * Notifies when cart quantity is clicked by User
         *
         * @param cartItem chosen cart item object
         */
        void onQuantityClick(CartItem cartItem);
    }
}
