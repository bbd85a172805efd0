/*
 * Binds one MyOrder to an order card. setOrder stores the order, sets flag 0x1 and requests a
 * rebind. executeBindings later reads the order and writes eight text views. invalidateAll shares
 * the same flags field and sets 0x2. executeBindings copies and zeroes the flags under the lock
 * before it reads this.order, so a setOrder that lands meanwhile leaves its bit for another pass.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.emirates.loto.R;
import com.synovan.orders.adapter.OrderTextBinder;

import datamanager.model.myorders.MyOrder;

public class MyOrderItemBinding extends AbstractMyOrderItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 8 to 11 are views found by id, and executeBindings never writes to them. Slots 0
        // to 7 are not listed here; the constructor clears their layout tags after mapping.
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.tv_view_details, 9);
        sViewsWithIds.put(R.id.btnReorder, 10);
        sViewsWithIds.put(R.id.lbl_mobile, 11);
    }

    // views
    private final androidx.cardview.widget.CardView cardView;
    private final android.widget.TextView orderNumberText;
    private final android.widget.TextView statusText;

    // state, dirtyFlags
    private long dirtyFlags = -1;

    public MyOrderItemBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the highest slot, 11, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MyOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: the reorder button from slot 10 first,
        // then slots 11, 5, 3, 8, 6, 7, 4 and 9.
        super(bindingComponent, root,
            0
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Slots 0, 1 and 2 are kept in this class because the parent constructor receives none of
        // them.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.orderNumberText = (android.widget.TextView) bindings[1];
        this.orderNumberText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        // textOne, textTwo, textFour, textFive and textSix are parent fields. Their tags are
        // cleared here like those of the three views above.
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        setRootTag(root);
        // This call comes after every view field is assigned, because the rebind it requests leads
        // to executeBindings, which writes to those views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidateAll bit and 0x1 is the order bit. Either one passes the 0x3
            // test in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted, the same id that setOrder passes to
        // notifyPropertyChanged.
        if (30 == variableId) {
            setOrder((MyOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(MyOrder Order) {
        this.order = Order;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so it is either seen by a running pass or left for the next one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. Bits set after this point start
        // another pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The order is read once into a local, so every view in this pass sees the same object
        // even if setOrder runs meanwhile.
        final MyOrder Order = this.order;
        String lastNameText = null;
        String orderStatusCode = null;
        String orderIncrementId = null;
        String orderDeliveryOption = null;
        String orderStatus = null;

        // Any pending bit rewrites all eight views. For example, after invalidateAll the flags are
        // 0x2, and 0x2 & 0x3 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            String firstNameText = null;
            MyOrder.Address address = null;
            String addressFirstName = null;
            String addressAddressLastName = null;

            // With a null order, the string locals stay null, setText receives null and the
            // OrderTextBinder calls receive the null Order.
            if (Order != null) {
                address = Order.getAddress();
                orderStatusCode = Order.getStatusCode();
                orderIncrementId = Order.getIncrementId();
                orderStatus = Order.getStatus();
                orderDeliveryOption = Order.getDeliveryOption();
            }

            // address is only filled from a non-null order, so this check also covers a missing
            // order.
            if (address != null) {
                addressAddressLastName = address.getLastName();
                addressFirstName = address.getFirstName();
            }

            // full name: first name, a space, last name
            firstNameText = (addressFirstName) + " ";
            lastNameText =  firstNameText + addressAddressLastName;

            TextViewBindingAdapter.setText(this.orderNumberText, orderIncrementId);

            // The status binder gets both the status and the status code. The other
            // OrderTextBinder calls take the whole Order instead of a single field.
            OrderTextBinder.setStatus(this.statusText, orderStatus, orderStatusCode);

            OrderTextBinder.setShippingAddress(this.textOne, Order);

            OrderTextBinder.setGrandTotal(this.textTwo, Order);

            TextViewBindingAdapter.setText(this.textFour, orderDeliveryOption);

            OrderTextBinder.setPhone(this.textFive, Order);

            TextViewBindingAdapter.setText(this.textSix, lastNameText);
        }
    }
}
