/*
 * Binds a two-field form to a ForgotPasswordViewModel in both directions. executeBindings reads
 * two MutableLiveData<String> values from the view model and observes them in slots 0 and 1. It
 * writes them into the first and second inputs and enables the submit button from both values. Two
 * InverseBindingListener fields push typed text back into the same LiveData. Four dirty bits steer
 * each pass: 0x1 and 0x2 mark a LiveData change, 0x4 a new view model, and 0x8 a full
 * invalidation, which also attaches the text listeners.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;
import com.synovan.passwordrecovery.ForgotPasswordViewModel;
import com.synovan.inputbinding.InputViewBinder;
import com.synovan.widgets.AppActionButton;
import com.synovan.widgets.AppInputView;

public class QuestionFormBinding extends FormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only txt_ques is looked up by id, into slot 4; slots 1 to 3 hold the bound views, whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.txt_ques, 4);
    }
    private final ScrollView scrollRoot;

    /**
     * -1 sets every bit, but the constructor's invalidateAll replaces it with 8 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;
    // Writes the text of the second input back to viewModel.getConfirmLiveData()
    private InverseBindingListener mViewModelGetConfirmLiveDataAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputText = InputViewBinder.readInputText(secondInput);
            ForgotPasswordViewModel viewModel = mViewModel;
            // A null view model or LiveData drops the typed text; setValue must run on the main
            // thread, as MutableLiveData requires.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> liveData = viewModel.getConfirmLiveData();
                if (liveData != null) {
                    liveData.setValue(inputText);
                }
            }
        }
    };
    // Writes the text of the first input back to viewModel.getDisposables()
    private InverseBindingListener mViewModelGetDisposablesAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputText = InputViewBinder.readInputText(firstInput);
            ForgotPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> liveData = viewModel.getDisposables();
                if (liveData != null) {
                    liveData.setValue(inputText);
                }
            }
        }
    };

    public QuestionFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuestionFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: the two LiveData slots registered in executeBindings
        // and handled in onFieldChange.
        super(bindingComponent, root, 2
            , (AppActionButton) bindings[3]
            , (AppInputView) bindings[2]
            , (AppInputView) bindings[1]
            , (TextView) bindings[4]
            );
        this.submitButton.setTag(null);
        this.secondInput.setTag(null);
        this.firstInput.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the flags under the lock means a change arriving mid-pass sets
            // fresh bits and brings another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelGetDisposablesGetValue = null;
        String viewModelGetConfirmLiveDataGetValue = null;
        ForgotPasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<String> viewModelGetDisposables = null;
        androidx.lifecycle.MutableLiveData<String> viewModelGetConfirmLiveData = null;

        // 0xf covers every bit, so any change re-reads both values, because the button depends on
        // both. Registering a null LiveData, as when the view model is null, removes the observer
        // from that slot.
        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    viewModelGetDisposables = viewModel.getDisposables();
                    viewModelGetConfirmLiveData = viewModel.getConfirmLiveData();
                }
                updateLiveDataRegistration(0, viewModelGetDisposables);
                updateLiveDataRegistration(1, viewModelGetConfirmLiveData);

                if (viewModelGetDisposables != null) {
                    viewModelGetDisposablesGetValue = viewModelGetDisposables.getValue();
                }
                if (viewModelGetConfirmLiveData != null) {
                    viewModelGetConfirmLiveDataGetValue = viewModelGetConfirmLiveData.getValue();
                }

                // Example: with only 0x1 dirty, 0x1 & 0xf is nonzero, so the button is refreshed,
                // and 0x1 & 0xd updates the first input. Meanwhile 0x1 & 0xe and 0x1 & 0x8 are
                // zero, so the second input and the listeners are left alone.
                InputViewBinder.setButtonEnabledIfTwoFilled(this.submitButton, viewModelGetDisposablesGetValue, viewModelGetConfirmLiveDataGetValue);
        }
        // 0xe = 0x2 | 0x4 | 0x8: the second input is refreshed on a change to its own LiveData, a
        // new view model or a full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {
                InputViewBinder.setInputTextIfChanged(this.secondInput, viewModelGetConfirmLiveDataGetValue);
        }
        // Only a full invalidation (0x8) attaches the listeners, so setViewModel alone (0x4) never
        // adds them again.
        if ((dirtyFlags & 0x8L) != 0) {
                InputViewBinder.addTextChangedCallback(this.secondInput, mViewModelGetConfirmLiveDataAttrChanged);
                InputViewBinder.addTextChangedCallback(this.firstInput, mViewModelGetDisposablesAttrChanged);
        }
        // 0xd = 0x1 | 0x4 | 0x8, mirroring the second input with the first LiveData's bit.
        if ((dirtyFlags & 0xdL) != 0) {
                InputViewBinder.setInputTextIfChanged(this.firstInput, viewModelGetDisposablesGetValue);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping other pending bits; 8 still runs every
                // branch, since each mask above includes 0x8.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 40 sets the view model; any other id returns false.
            if (40 == variableId) {
                setViewModel((ForgotPasswordViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(ForgotPasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 makes the next pass re-read both LiveData and refresh both inputs and the
            // button, but not re-attach the listeners.
            mDirtyFlags |= 0x4L;
        }
        // Notifies callbacks registered on this binding that variable 40 changed, then schedules
        // the pass.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetDisposables((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelGetConfirmLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetDisposables(androidx.lifecycle.MutableLiveData<String> ViewModelGetDisposables, int fieldId) {
        // LiveData changes arrive with field id 0; any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetConfirmLiveData(androidx.lifecycle.MutableLiveData<String> ViewModelGetConfirmLiveData, int fieldId) {
        // Same rule as for the first LiveData, but it sets bit 0x2, which reaches the second input
        // through mask 0xe.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
