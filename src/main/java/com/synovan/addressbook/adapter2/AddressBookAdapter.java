/*
 * Shows saved Address objects as bound cards in a RecyclerView. onBindViewHolder joins the address
 * parts into one line, labels the card by its default flags and wires its buttons; edit and card
 * taps call AddressActionListener directly, while delete first asks for confirmation through
 * confirmDelete. The list is read by index at bind time and again at click time, so it should be
 * swapped through setAddresses, which redraws every row.
 */
package com.synovan.addressbook.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.AppUtils;
import com.synovan.addressbook.view.AddressBookActivity;
import com.synovan.base.BaseActivity;
import com.synovan.databinding.AddressCardBinding;

import datamanager.model.addresses.Address;

import java.util.List;

public class AddressBookAdapter extends RecyclerView.Adapter<AddressBookAdapter.AddressViewHolder> {

    private List<Address> addresses;
    private LayoutInflater inflater;
    private Context context;
    private AddressActionListener listener;

    public AddressBookAdapter(List<Address> addresses, AddressActionListener listener, Context context) {
        this.addresses = addresses;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        // Each street line is appended after a space, so the text starts with one: streets "1 Main
        // St" and "Flat 2" give " 1 Main St Flat 2".
        String address = "";
        for (String street : addresses.get(position).getStreet()) {
            address = String.format("%s %s", address, street);
        }
        // Each later part is added only when it is not null, after a comma, in the order city,
        // region, country name, postcode, phone.
        if (addresses.get(position).getCity() != null) {
            address = address + ", " + addresses.get(position).getCity();
        }
        if (addresses.get(position).getRegion() != null) {
            address = address + ", " + addresses.get(position).getRegion();
        }
        if (addresses.get(position).getCountryId() != null) {
            address = address + ", " + AppUtils.getCountryLocaleName(addresses.get(position).getCountryId());
        }
        if (addresses.get(position).getPostcode() != null) {
            address = address + ", " + addresses.get(position).getPostcode();
        }

        if (addresses.get(position).getTelephone() != null) {
            // The phone is prefixed with the ISD code from the extension attributes, so code 971
            // and phone 5551234 add ", +971-5551234"; a non-null telephone therefore needs
            // non-null extension attributes.
            String isdCode = "+" + addresses.get(position).getExtensionAttributes().getIsdCode() + "-";
            address = address + ", " + isdCode + addresses.get(position).getTelephone();
        }

        holder.binding.txtAddress.setText(address);


        // The default flags are strings compared with "true". Every branch sets the label, the
        // background and the tick, because a recycled card keeps whatever look its last address
        // gave it.
        if (addresses.get(position).getDefaultBillingAddress().equals("true") || addresses.get(position).getDefaultShippingAddress().equals("true")) {
            if(addresses.get(position).getDefaultBillingAddress().equals("true")) {
                holder.binding.labelBillingAddress.setText(context.getString(R.string.default_billing_address));
                holder.binding.relativeLayout.setBackground(null);
                holder.binding.imgSelected.setVisibility(View.GONE);

            }
            // When both flags are "true" this check runs second, so the card ends with the
            // shipping label, the blue outline and the visible tick.
            if(addresses.get(position).getDefaultShippingAddress().equals("true")) {
                holder.binding.labelBillingAddress.setText(context.getString(R.string.default_shipping_address));
                holder.binding.relativeLayout.setBackground(context.getDrawable(R.drawable.bg_outline_blue));
                holder.binding.imgSelected.setVisibility(View.VISIBLE);
            }


        } else {
            holder.binding.labelBillingAddress.setText(context.getString(R.string.other_address));
            holder.binding.relativeLayout.setBackground(null);
            holder.binding.imgSelected.setVisibility(View.GONE);
        }

        holder.binding.txtName.setText(String.format("%s %s", addresses.get(position).getFirstname(), addresses.get(position).getLastname()));
        // Edit and delete call the listener without a null check, so one must be supplied for
        // those buttons; edit passes isEdit true with the bound position.
        holder.binding.txtEdit.setOnClickListener(v -> {
            listener.onAddressAction(addresses.get(position), true, position);
        });
        holder.binding.txtDelete.setOnClickListener(v -> {
            confirmDelete(position);
        });

        // A plain tap on the card selects the address and is skipped when no listener was given.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAddressSelected(addresses.get(position));
            }
        });

    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is taken from the first parent's context and reused for every later card.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        AddressCardBinding cBinding = DataBindingUtil
                .inflate(inflater, R.layout.address_book_list_item, parent, false);
        return new AddressViewHolder(cBinding);
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    /**
     * The context given to the constructor must be an AddressBookActivity, since the dialog is
     * shown through it; any other context makes the cast throw.
     */
    public void confirmDelete(int position) {
        ((AddressBookActivity) context).showConfirmDialog("", context.getString(R.string.delete_address_confirmation), context.getString(R.string.yes), context.getString(R.string.no), new BaseActivity.ConfirmListener() {
            @Override
            public void onNegative() {

            }

            // Only "yes" reports the delete, as onAddressAction with isEdit false; "no" triggers
            // no callback.
            @Override
            public void onPositive() {
                listener.onAddressAction(addresses.get(position), false, position);
            }
        });
    }

    public interface AddressActionListener {
        void onAddressSelected(Address address);

        void onAddressAction(Address address, boolean isEdit, int position);
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {

        private final AddressCardBinding binding;

        AddressViewHolder(AddressCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
