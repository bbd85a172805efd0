/*
 * Renders a list of addresses as expandable cards, each with a one-line address summary, a
 * default-billing, default-shipping or other label and the contact name. Each card's expanded
 * state is stored on its Address through setViewOpen, so a recycled view is rebuilt in the right
 * state, and the message view's tag mirrors it for toggling. Card buttons report edit and delete
 * requests to the OnAddressActionListener; delete first asks for confirmation through the hosting
 * activity's dialog.
 */
package com.synovan.addressbook.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.AppUtils;
import com.synovan.addressbook.view.AddressBookActivity;
import com.synovan.databinding.CardBinding;
import com.synovan.base.BaseActivity;

import datamanager.model.addresses.Address;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference and replaced wholesale by setAddresses; every binding and click reads from
     * the current list.
     */
    private List<Address> addresses;
    private OnAddressActionListener listener;
    private Context context;
    /**
     * Created once, from the context of the first parent passed to onCreateViewHolder, and then
     * reused for every card.
     */
    private LayoutInflater inflater;

    public AddressAdapter(List<Address> objects, OnAddressActionListener listener, Context context) {
        addresses = objects;
        this.listener = listener;
        this.context = context;
    }


    /**
     * Builds the summary from the street lines joined by spaces, then appends each non-null part
     * after ", " in a fixed order: city, region, country name, postcode, phone.
     */
    public void bindAddress(AddressViewHolder holder, final int i) {
        // For example, street lines "12 Main St" and "Apt 4" with city "Dubai" give "12 Main St
        // Apt 4, Dubai".
        String addressText = TextUtils.join(" ", addresses.get(i).getStreet());
        if (addresses.get(i).getCity() != null)
            addressText += ", " + addresses.get(i).getCity();
        if (addresses.get(i).getRegion() != null)
            addressText += ", " + addresses.get(i).getRegion();
        if (addresses.get(i).getCountryId() != null)
            addressText += ", " + AppUtils.getCountryLocaleName(addresses.get(i).getCountryId());
        if (addresses.get(i).getPostcode() != null)
            addressText += ", " + addresses.get(i).getPostcode();
        if (addresses.get(i).getTelephone() != null) {
            // The phone is shown as "+<isd>-<number>", so ISD code 971 with telephone 501234567
            // gives "+971-501234567".
            String isdCode = "+" + addresses.get(i).getExtensionAttributes().getIsdCode() + "-";
            addressText += ", " + isdCode + addresses.get(i).getTelephone();
        }

        holder.binding.titleText.setText(addressText);
        // When an address is both default billing and default shipping, the shipping label wins
        // because it is set second.
        if (addresses.get(i).getDefaultBillingAddress().equals("true") || addresses.get(i).getDefaultShippingAddress().equals("true")) {
            if (addresses.get(i).getDefaultBillingAddress().equals("true")) {
                holder.binding.messageText.setText(context.getString(R.string.default_billing_address));
            }
            if (addresses.get(i).getDefaultShippingAddress().equals("true")) {
                holder.binding.messageText.setText(context.getString(R.string.default_shipping_address));
            }
        } else {
            holder.binding.messageText.setText(context.getString(R.string.other_address));
        }
        holder.binding.detailText.setText(String.format("%s %s", addresses.get(i).getFirstname(), addresses.get(i).getLastname()));
        // Both the tag and the visible state are reset on every bind, because a recycled holder
        // may still show a different item's state.
        if (addresses.get(i).isViewOpen()){
            holder.binding.messageText.setTag("1");
            expandItem(holder);
        }else {
            holder.binding.messageText.setTag("0");
            collapseItem(holder);
        }
        bindListeners(holder, i);
    }

    private void collapseItem(AddressViewHolder holder) {
        holder.binding.contentLayout.setVisibility(View.GONE);
        holder.binding.divider.setVisibility(View.GONE);
        holder.binding.messageText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.ic_right_arrow_filled), null, null, null);
    }

    private void expandItem(AddressViewHolder holder) {
        holder.binding.contentLayout.setVisibility(View.VISIBLE);
        holder.binding.divider.setVisibility(View.VISIBLE);
        holder.binding.messageText.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.ic_down_arrow_blue_filled), null, null, null);
    }

    /**
     * The lambdas capture the position as it was at bind time; the clicks act on that index of the
     * current list.
     */
    private void bindListeners(AddressViewHolder holder, int position) {
        // The negative button reports an edit (isEdit true) at once, while the positive button
        // goes through a delete confirmation.
        holder.binding.negativeButton.setOnClickListener(v -> listener.onAddressAction(addresses.get(position), true, position));
        holder.binding.positiveButton.setOnClickListener(v -> {
            confirmDelete(position);
        });

        holder.itemView.setOnClickListener(v -> {
            // Expanding and collapsing only work while a listener is set.
            if (listener != null) {
                toggleExpanded(holder, position);
            }
        });
    }

    // The message view's tag holds the expanded state: "0" collapsed, "1" expanded.
    private void toggleExpanded(AddressViewHolder holder, int position) {
        if (holder.binding.messageText.getTag().equals("0")) {
            holder.binding.messageText.setTag("1");
            expandItem(holder);
            addresses.get(position).setViewOpen(true);
        } else {
            holder.binding.messageText.setTag("0");
            collapseItem(holder);
            addresses.get(position).setViewOpen(false);
        }
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;

        // Every visible card is rebound, so expanded states come from the new list's viewOpen
        // flags.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) inflater = LayoutInflater.from(parent.getContext());
        CardBinding binding = DataBindingUtil.inflate(inflater, R.layout.my_account_item, parent, false);
        return new AddressViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindAddress((AddressViewHolder) holder, position);
    }

    public interface OnAddressActionListener {
        void onAddressAction(Address address, boolean isEdit, int position);
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {

        private final CardBinding binding;

        AddressViewHolder(CardBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

    }

    /**
     * The context given to the constructor must be an AddressBookActivity, because the
     * confirmation dialog is shown through it.
     */
    public void confirmDelete(int i) {
        ((AddressBookActivity) context).showConfirmDialog("", context.getString(R.string.delete_address_confirmation), context.getString(R.string.yes), context.getString(R.string.no), new BaseActivity.ConfirmListener() {
            @Override
            public void onPositive() {
                // Only a confirmed delete reaches the listener, with isEdit false; choosing no
                // does nothing.
                listener.onAddressAction(addresses.get(i), false, i);
            }

            @Override
            public void onNegative() {

            }
        });
    }
}
