/*
 * Abstract base binding for the alias and series layout, exposing its CustomEditOtp input,
 * favourites list, alias input and two text views as final fields. A subclass passes the views it
 * located in constructor order, and ViewDataBinding receives the binding component, root and local
 * field count.
 */
package com.synovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AliasSeriesBaseBinding extends ViewDataBinding {

    // views
    @Nullable
    public final com.synovan.widgets.CustomEditOtp otpInput;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView favouriteList;
    @NonNull
    public final com.synovan.widgets.AppInputView aliasInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView noRecordText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView submitText;

    /**
     * Parameter names differ from field names: inputSeries becomes otpInput, rvFavourite becomes
     * favouriteList, inputAliasName becomes aliasInput, txtNoRecord becomes noRecordText and
     * txtSubmitExit becomes submitText.
     */
    protected AliasSeriesBaseBinding(@Nullable Object _bindingComponent, View _root,
                                     int _localFieldCount, com.synovan.widgets.CustomEditOtp inputSeries, RecyclerView rvFavourite, com.synovan.widgets.AppInputView inputAliasName,
                                     androidx.appcompat.widget.AppCompatTextView txtNoRecord, androidx.appcompat.widget.AppCompatTextView txtSubmitExit) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.otpInput = inputSeries;
        this.favouriteList = rvFavourite;
        this.aliasInput = inputAliasName;
        this.noRecordText = txtNoRecord;
        this.submitText = txtSubmitExit;
    }
}
