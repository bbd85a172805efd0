/*
 * Holds the views of an address card as public final fields, plus an Address variable for
 * subclasses to set. The constructor takes thirteen child views but keeps only eight of them.
 * labelAddress, labelName, llyActionView, view and view2 are received and not stored.
 */
package com.synovan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import datamanager.model.addresses.Address;

public abstract class AddressCardBinding extends ViewDataBinding {


    // views
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ImageView imgSelected;
    public final android.widget.TextView labelBillingAddress;
    public final android.widget.RelativeLayout relativeLayout;
    public final android.widget.TextView txtAddress;
    public final android.widget.TextView txtDelete;
    public final android.widget.TextView txtEdit;
    public final android.widget.TextView txtName;
    // variables
    protected Address address;

    protected AddressCardBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView imgSelected
        , android.widget.TextView labelAddress
        , android.widget.TextView labelBillingAddress
        , android.widget.TextView labelName
        , android.widget.LinearLayout llyActionView
        , android.widget.RelativeLayout relativeLayout
        , android.widget.TextView txtAddress
        , android.widget.TextView txtDel
        , android.widget.TextView txtEdt
        , android.widget.TextView txtName
        , android.view.View view
        , android.view.View view2
    ) {
        // The ViewDataBinding base uses localFieldCount to size how many observable fields it
        // tracks for this layout.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imgSelected = imgSelected;
        this.labelBillingAddress = labelBillingAddress;
        this.relativeLayout = relativeLayout;
        this.txtAddress = txtAddress;
        // txtDel and txtEdt are exposed under the longer names txtDelete and txtEdit.
        this.txtDelete = txtDel;
        this.txtEdit = txtEdt;
        this.txtName = txtName;
    }
}
