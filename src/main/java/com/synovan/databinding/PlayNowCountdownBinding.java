/*
 * Binds a countdown screen to a view model: two LiveData strings from the view model drive the
 * title and subtitle text views in slots 1 and 2, and the other twenty-two mapped views go to the
 * superclass. Setting the view model, or a change in either LiveData, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then reads those bits, re-registers the LiveData
 * observers and copies the current values into the two text views.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.emirates.loto.R;
import com.synovan.playnow.PlayNowViewModel;

public class PlayNowCountdownBinding extends WebPageBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 have no id entries, because the root and the two text views bound by
        // expressions are found by their binding tags. The ids therefore start at slot 3, and 25
        // slots are needed.
        sViewsWithIds.put(R.id.no_lotto, 3);
        sViewsWithIds.put(R.id.ll_sand_timer, 4);
        sViewsWithIds.put(R.id.play_success, 5);
        sViewsWithIds.put(R.id.txt_playnow_header, 6);
        sViewsWithIds.put(R.id.txt_participateLotto, 7);
        sViewsWithIds.put(R.id.day_digit1, 8);
        sViewsWithIds.put(R.id.day_digit2, 9);
        sViewsWithIds.put(R.id.lbl_days, 10);
        sViewsWithIds.put(R.id.ll_dots_1, 11);
        sViewsWithIds.put(R.id.hour_digit1, 12);
        sViewsWithIds.put(R.id.hour_digit2, 13);
        sViewsWithIds.put(R.id.lbl_hrs, 14);
        sViewsWithIds.put(R.id.ll_dots_2, 15);
        sViewsWithIds.put(R.id.min_digit1, 16);
        sViewsWithIds.put(R.id.min_digit2, 17);
        sViewsWithIds.put(R.id.lbl_mins, 18);
        sViewsWithIds.put(R.id.ll_dots_3, 19);
        sViewsWithIds.put(R.id.sec_digit1, 20);
        sViewsWithIds.put(R.id.sec_digit2, 21);
        sViewsWithIds.put(R.id.lbl_sec, 22);
        sViewsWithIds.put(R.id.iv_mazooz, 23);
        sViewsWithIds.put(R.id.webView, 24);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.synovan.widgets.TeshrinTextView titleText;
    @NonNull
    private final com.synovan.widgets.TeshrinTextView subtitleText;

    public PlayNowCountdownBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private PlayNowCountdownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1 for the two LiveData registered
        // in executeBindings. The web view in slot 24 is the last argument to the superclass.
        super(bindingComponent, root, 2
            , (com.synovan.widgets.TeshrinTextView) bindings[8]
            , (com.synovan.widgets.TeshrinTextView) bindings[9]
            , (com.synovan.widgets.TeshrinTextView) bindings[12]
            , (com.synovan.widgets.TeshrinTextView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (com.synovan.widgets.TeshrinTextView) bindings[10]
            , (com.synovan.widgets.TeshrinTextView) bindings[14]
            , (com.synovan.widgets.TeshrinTextView) bindings[18]
            , (com.synovan.widgets.TeshrinTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (com.synovan.widgets.TeshrinTextView) bindings[16]
            , (com.synovan.widgets.TeshrinTextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.synovan.widgets.TeshrinTextView) bindings[20]
            , (com.synovan.widgets.TeshrinTextView) bindings[21]
            , (android.widget.Button) bindings[7]
            , (com.synovan.widgets.TeshrinTextView) bindings[6]

            , (android.webkit.WebView) bindings[24]
            );
        // The root and both bound text views are fields of this class, not the superclass.
        // Clearing their tags removes the binding tags that mapBindings read.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (com.synovan.widgets.TeshrinTextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (com.synovan.widgets.TeshrinTextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valueTextGet = null;
        java.lang.String labelTextGet = null;
        com.synovan.playnow.PlayNowViewModel viewModel = mViewModel;

        // 0xf covers all four bits. 0xd is 1+4+8, so the winner count is reread when its LiveData
        // changed, the view model changed or everything was invalidated; 0xe is 2+4+8 for the
        // prize. For example, if only the prize LiveData fires, the flags are 0x2, 0x2 & 0xd is 0,
        // and only the title is updated.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    LiveData<java.lang.String> viewModelValueText = null;
                    if (viewModel != null) {
                        viewModelValueText = viewModel.getWinnerCountLiveData();
                    }
                    // Registering null when there is no view model drops any previous observer in
                    // slot 0. A different LiveData replaces the old one in that slot.
                    updateLiveDataRegistration(0, viewModelValueText);


                    if (viewModelValueText != null) {
                        valueTextGet = viewModelValueText.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    LiveData<java.lang.String> viewModelLabelText = null;
                    if (viewModel != null) {
                        viewModelLabelText = viewModel.getPrizeLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelLabelText);


                    if (viewModelLabelText != null) {
                        labelTextGet = viewModelLabelText.getValue();
                    }
            }
        }
        // The prize goes to titleText and the winner count to subtitleText, and each view is
        // written only when its bits in the mask are set.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, labelTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, valueTextGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags:
        0x1L: viewModel.getWinnerCountLiveData()
        0x2L: viewModel.getPrizeLiveData()
        0x4L: viewModel
        0x8L: invalidate all
    */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, because 0x8 alone already selects
                // every update in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 40 is the only variable this layout accepts; any other id returns false, so the
        // caller knows the value was not applied.
        if (40 == variableId) {
            setViewModel((com.synovan.playnow.PlayNowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PlayNowViewModel viewModel) {
        // Assigns the inherited mViewModel field before setting bit 4, so the next executeBindings
        // sees the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 match the registrations made in executeBindings: 0 is the winner
        // count and 1 is the prize.
        switch (localFieldId) {
            case 0 :
                return onChangeValueText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLabelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValueText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValueText, int fieldId) {
        // Field id 0 means the LiveData's value changed. Only then is bit 1 set and true returned,
        // which makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLabelText, int fieldId) {
        // Same rule as onChangeValueText, but sets bit 2, so only the title is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
