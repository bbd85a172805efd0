/*
 * Binds the favourite dialog's input view and positive button to the inputText LiveData of a
 * DialogViewModel, in both directions. setViewModel stores the model in the inherited viewModel
 * field and requests a rebind. executeBindings then registers an observer on inputText as local
 * field 0, pushes its value into the input view and sets the button's enabled state from it. On a
 * full invalidate it also attaches textListener, so typed text flows back into the LiveData.
 * dirtyFlags uses 0x1 for a LiveData change, 0x2 for a new view model and 0x4 for a full
 * invalidate, all read and cleared under the instance lock.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.emirates.loto.R;
import com.synovan.bririnia.view.play.DialogViewModel;
import com.synovan.inputbinding.InputViewBinder;

public class FavouriteDialogBinding extends DialogBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only slots 3 and 4 are mapped by id. Slots 1 and 2, cast below to the AppInputView and
        // an AppActionButton, are filled by mapBindings from binding tags, which the constructor
        // later clears on inputView and positiveButton.
        viewIdMap.put(R.id.fav_imv_close, 3);
        viewIdMap.put(R.id.txt_fav_skip, 4);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;
    // Writes the text of the input view back into viewModel.inputText
    @NonNull
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads viewModel when the callback fires, so after setViewModel the listener writes
            // into the new model's LiveData. With no view model, or a null LiveData, the typed
            // text is dropped.
            String inputTextValue = InputViewBinder.readInputText(inputView);
            final MutableLiveData<java.lang.String> liveDataSource = viewModel != null ? viewModel.getInputText() : null;
            if (liveDataSource != null) {
                // LiveData.setValue must be called on the main thread, so this listener may only
                // be invoked there.
                liveDataSource.setValue(inputTextValue);
            }
        }
    };
    // state
    private long dirtyFlags = -1;

    public FavouriteDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the two tag-bound views at 1 and 2, and the two ids mapped
        // above at 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private FavouriteDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 1 matches onFieldChange, which tracks one observable, the
        // inputText LiveData, as local field 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (com.synovan.widgets.AppInputView) bindings[1]
                , (com.synovan.widgets.AppActionButton) bindings[2]
                , (com.synovan.widgets.AppActionButton) bindings[4]
        );
        this.inputView.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.positiveButton.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass both pushes the text and attaches textListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4. That bit alone satisfies both the 0x7 and 0x4
            // checks in executeBindings, so a full invalidate refreshes the views and attaches
            // textListener again.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, and a value of another type fails the cast with ClassCastException.
        if (40 == variableId) {
            setViewModel((com.synovan.bririnia.view.play.DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR-ing keeps any pending LiveData or invalidate bit. With 0x2 alone, the next pass
            // re-registers and re-reads inputText, but because 0x2 & 0x4 is zero it does not add
            // textListener again.
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of property 40 now; the view update itself waits for the scheduled
        // rebind.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the inputText LiveData registered in executeBindings; any other field
        // id is ignored.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(MutableLiveData<java.lang.String> liveData, int fieldId) {
        switch (fieldId) {
            // Returning true tells ViewDataBinding the change counts, so it requests a rebind with
            // 0x1 now set.
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so flags set while the views are being updated
            // trigger another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.inputText
        MutableLiveData<java.lang.String> viewModelInputText = null;
        // viewModel
        DialogViewModel viewModel = this.viewModel;
        // viewModel.inputText.getValue()
        java.lang.String viewModelInputTextGet = null;

        // Any of the three bits re-reads inputText. updateLiveDataRegistration moves the observer
        // to the current LiveData when the model changed, and passing null removes it.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelInputText = viewModel.getInputText();
            }
            updateLiveDataRegistration(0, viewModelInputText);

            if (viewModelInputText != null) {
                // read viewModel.inputText.getValue()
                viewModelInputTextGet = viewModelInputText.getValue();
            }
        }
        // Worked case: after only a LiveData change the flags are 0x1, so 0x1 & 0x7 is nonzero and
        // the text and button state refresh, while 0x1 & 0x4 is zero and no listener is added.
        // With no model, null reaches both binder calls.
        if ((dirtyFlags & 0x7L) != 0) {
            com.synovan.inputbinding.InputViewBinder.setInputTextIfChanged(this.inputView, viewModelInputTextGet);
            com.synovan.inputbinding.InputViewBinder.setButtonEnabledIfFilled(this.positiveButton, viewModelInputTextGet);
        }
        // Only the invalidate bit adds the callback, so it is attached on construction and after
        // each invalidateAll, not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.synovan.inputbinding.InputViewBinder.addTextChangedCallback(this.inputView, (androidx.databinding.InverseBindingListener) textListener);
        }
    }
}
