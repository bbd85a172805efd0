package com.synovan.ui.product;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.util.LocaleUtils;
import com.synovan.imageloading.ImageLoader;
import com.synovan.imageloading.ImageOptions;
import com.synovan.databinding.CardBindingBase;

import datamanager.model.buynow.Product;

import java.util.List;

/**
 * Shows product cards from view_item_product_list; the list is held by reference and replaced as a
 * whole.
 */
public class ProductAdapter extends RecyclerView.Adapter {


    /**
     * List of Products
     */
    private List<Product> products;

    /**
     * Context object
     */
    private Context context;

    /**
     * Options used by image loader when
     * image is loading from URL
     */
    private ImageOptions imagePlaceholder;

    private ProductClickListener productClickListener;

    /**
     * Creates product adapter by sending context
     *
     * @param context activity context
     */
    public ProductAdapter(Context context) {
        this.context = context;
        imagePlaceholder = new ImageOptions();
        // Placeholder drawable shown while each product image loads.
        imagePlaceholder.setPlaceholder(R.drawable.ic_product_placeholder);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setProducts is
        // called.
        return products == null ? 0 : products.size();
    }

    public void setProductClickListener(ProductClickListener productClickListener) {
        this.productClickListener = productClickListener;
    }

    /**
     * Sets Products to current adapter and
     * refreshes the list.
     *
     * @param products list of products
     */
    public void setProducts(List<Product> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    /**
     * Returns null only while no list is set; a position outside the list still throws.
     */
    public Product getProduct(int position){
        if(products == null)
            return null;
        return products.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creating Binding instance using LayoutInflater
        CardBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_item_product_list, parent, false);
        return new ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders always come from onCreateViewHolder as ProductViewHolder, so this cast holds.
        ProductViewHolder holder1 = ((ProductViewHolder) holder);

        // Caching product for future use
        final Product product = products.get(position);

        // Using Image Loader to load product image
        ImageLoader.getInstance().load(product.getImageUrl(),
                holder1.binding.iconImage, context, imagePlaceholder);

        // Setting product title in UI Component
        holder1.binding.captionText.setText(product.getName());
        // The price string is shown exactly as supplied, with no currency or decimal formatting.
        holder1.binding.valueText.setText(product.getPrice());
        if(LocaleUtils.getLocale(context.getResources()).getLanguage() == "ar")
        {

            // On API 28 and later the row takes the locale's layout direction; on older versions
            // the whole row is mirrored by a 180 degree Y rotation instead.
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= Build.VERSION_CODES.P) {
                holder.itemView.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
            }
            else {
                holder.itemView.setRotationY( 180 );
            }
        }

        // Setting click listener on product layout
        holder1.binding.titleText.setOnClickListener(new View.OnClickListener() {
            /**
             * Notifies {@link ProductClickListener#onProductClick(Product)}
             * to open product details page
             * @param view current view instance
             */
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after binding still applies; with
                // none set the click is dropped.
                if (productClickListener != null)
                    productClickListener.onProductClick(product);
            }
        });
    }


    public interface ProductClickListener {
        void onProductClick(Product product);
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {



        /**
         * Will hold and make easy access to ViewBinding class hold by this view
         */
        public CardBindingBase binding;

        /**
         * Public constructor to hold inflated binding class.
         *
         * @param binding must inflated view
         */
        public ProductViewHolder(CardBindingBase binding) {
            // The binding's root becomes the item view, so the binding must be inflated first.
            super(binding.getRoot());
            this.binding = binding;
        }


    }
}
