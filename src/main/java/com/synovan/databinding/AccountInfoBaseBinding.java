/*
 * Abstract base binding for the account info layout that holds final references to its buttons,
 * image, list and text views, so screen code can reach them without calling findViewById. A
 * subclass finds the views in the inflated hierarchy and passes them to the protected constructor,
 * which hands the binding component, root and local field count on to ViewDataBinding. Four text
 * views are published under two names each, so code written against either name works on the same
 * widget.
 */
package com.synovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AccountInfoBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnChangePwd;
    @NonNull
    public final android.widget.Button btnDeleteAccount;
    @Nullable
    public final com.synovan.widgets.EmptyView emptyView;
    @NonNull
    public final android.widget.ImageView addImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView txtEmail;
    @NonNull
    public final android.widget.TextView txtNumber;
    @NonNull
    public final android.widget.TextView txvUserInitials;
    @NonNull
    public final android.widget.TextView txvUserName;
    // the same views under the names the profile screen uses
    @NonNull
    public final android.widget.TextView emailText;
    @NonNull
    public final android.widget.TextView numberText;
    @NonNull
    public final android.widget.TextView userInitialsText;
    @NonNull
    public final android.widget.TextView userNameText;

    /**
     * Views are taken by position. Swapping two arguments of the same type, such as txtEmail and
     * txtNumber, still compiles but binds the wrong widgets.
     */
    protected AccountInfoBaseBinding(@Nullable Object _bindingComponent, View _root,
                                     int _localFieldCount, android.widget.Button btnChangePwd, android.widget.Button btnDeleteAccount,
                                     androidx.cardview.widget.CardView cardView, com.synovan.widgets.EmptyView emptyView, android.widget.ImageView imgAdd,
                                     android.widget.LinearLayout acctInfoLayout, androidx.recyclerview.widget.RecyclerView recyclerView,
                                     android.widget.TextView txtEmail, android.widget.TextView txtNumber, android.widget.TextView txtTitle,
                                     android.widget.TextView txvUserInitials, android.widget.TextView txvUserName) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.btnChangePwd = btnChangePwd;
        this.btnDeleteAccount = btnDeleteAccount;
        this.emptyView = emptyView;
        // The field name differs from the argument: the view passed as imgAdd is published as
        // addImage.
        this.addImage = imgAdd;
        this.recyclerView = recyclerView;
        this.txtEmail = txtEmail;
        this.txtNumber = txtNumber;
        this.txvUserInitials = txvUserInitials;
        this.txvUserName = txvUserName;
        // Both names hold the same instance, so text set through emailText shows up when read
        // through txtEmail.
        this.emailText = txtEmail;
        this.numberText = txtNumber;
        this.userInitialsText = txvUserInitials;
        this.userNameText = txvUserName;
    }
}
