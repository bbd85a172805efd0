/*
 * Ties a registration form to a RegistrationViewModel in both directions. Setting the view model
 * marks a dirty bit and schedules a rebind. executeBindings takes and clears mDirtyFlags under the
 * lock, reads the view model's LiveData fields, registers each in an observation slot from 0 to
 * 15, and pushes the values into the inputs and the submit button. A change in a registered
 * LiveData reaches onFieldChange, which sets that slot's dirty bit so the next pass refreshes only
 * the views that depend on it. The InverseBindingListener fields, installed on a full rebind, copy
 * edited view values back into MutableLiveData, and a submit click reaches onItemClick, which asks
 * the view model to validate.
 */
package com.synovan.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

/**
 * Implements ItemClickCallback so the PositionClickListener built in the constructor can call
 * onItemClick on this binding.
 */
public class InputFormBinding3 extends FormBinding2 implements com.synovan.listeners.PositionClickListener.ItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block and shared by every instance.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by binding tag. They take bindings indices 9 to
        // 11, after the root at 0 and the eight tagged inputs and button at 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.emirates.loto.R.id.info_label, 9);
        sViewsWithIds.put(com.emirates.loto.R.id.input_gender, 10);
        sViewsWithIds.put(com.emirates.loto.R.id.card_view, 11);
    }
    /**
     * Root layout from bindings index 0; its tag is cleared in the constructor.
     */
    private final android.widget.LinearLayout formLayout;
    /**
     * Created once in the constructor and attached to submitButton only when a pass sees the full
     * rebind bit.
     */
    private final android.view.View.OnClickListener clickListener;
    // Inverse binding listeners: each one writes the edited view value back into the view model
    private InverseBindingListener mInputACallback = new InverseBindingListener() {
        @Override
        public void onChange() {
                // The text is read before the null checks, so with no view model or a null
                // LiveData the edit is simply dropped.
                java.lang.String callbackArg_0 = com.synovan.inputbinding.InputViewBinder.readInputText(firstNameInput);
                boolean viewModelConfirmPasswordJavaLangObjectNull = false;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
                // Read at call time, so the listener follows whichever view model is set when the
                // user types.
                com.synovan.registration.RegistrationViewModel viewModel = InputFormBinding3.this.viewModel;

                // One boolean is reused for both null checks: first the view model, then the
                // LiveData it returns.
                viewModelConfirmPasswordJavaLangObjectNull = (viewModel) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {

                    viewModelConfirmPassword = viewModel.getConfirmPassword();

                    viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                    if (viewModelConfirmPasswordJavaLangObjectNull) {

                        // setValue notifies observers, including this binding's slot 7
                        // registration, so the value comes back through executeBindings on the
                        // next pass. LiveData requires setValue on the main thread.
                        viewModelConfirmPassword.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    /**
     * Copies lastNameInput's text into dob, the LiveData that executeBindings pushes into
     * lastNameInput under bit 0x8000.
     */
    private InverseBindingListener mInputBCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
                java.lang.String callbackArg_0 = com.synovan.inputbinding.InputViewBinder.readInputText(lastNameInput);
                boolean viewModelDobJavaLangObjectNull = false;
                com.synovan.registration.RegistrationViewModel viewModel = InputFormBinding3.this.viewModel;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDob = null;

                viewModelDobJavaLangObjectNull = (viewModel) != (null);
                if (viewModelDobJavaLangObjectNull) {

                    viewModelDob = viewModel.getDob();

                    viewModelDobJavaLangObjectNull = (viewModelDob) != (null);
                    if (viewModelDobJavaLangObjectNull) {

                        viewModelDob.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    /**
     * Copies addressInput's text into email, which is pushed back into addressInput under bit
     * 0x4000. addressInput also shows emailError.
     */
    private InverseBindingListener mInputCCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
                java.lang.String callbackArg_0 = com.synovan.inputbinding.InputViewBinder.readInputText(addressInput);
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
                boolean viewModelEmailJavaLangObjectNull = false;
                com.synovan.registration.RegistrationViewModel viewModel = InputFormBinding3.this.viewModel;

                viewModelEmailJavaLangObjectNull = (viewModel) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmail = viewModel.getEmail();

                    viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                    if (viewModelEmailJavaLangObjectNull) {

                        viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    /**
     * Copies cityInput's text into firstName, which is pushed back into cityInput under bit 0x40.
     * cityInput shows firstNameError.
     */
    private InverseBindingListener mInputDCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
                java.lang.String callbackArg_0 = com.synovan.inputbinding.InputViewBinder.readInputText(cityInput);
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
                boolean viewModelFirstNameJavaLangObjectNull = false;
                com.synovan.registration.RegistrationViewModel viewModel = InputFormBinding3.this.viewModel;

                viewModelFirstNameJavaLangObjectNull = (viewModel) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {

                    viewModelFirstName = viewModel.getFirstName();

                    viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                    if (viewModelFirstNameJavaLangObjectNull) {

                        viewModelFirstName.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    /**
     * Copies postcodeInput's text into lastName, which is pushed back under bit 0x200.
     * postcodeInput shows lastNameError.
     */
    private InverseBindingListener mInputFCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
                java.lang.String callbackArg_0 = com.synovan.inputbinding.InputViewBinder.readInputText(postcodeInput);
                boolean viewModelLastNameJavaLangObjectNull = false;
                com.synovan.registration.RegistrationViewModel viewModel = InputFormBinding3.this.viewModel;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;

                viewModelLastNameJavaLangObjectNull = (viewModel) != (null);
                if (viewModelLastNameJavaLangObjectNull) {

                    viewModelLastName = viewModel.getLastName();

                    viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                    if (viewModelLastNameJavaLangObjectNull) {

                        viewModelLastName.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    /**
     * Reads the country code part of mobileInput into isdCode. The number part has its own
     * listener below, so the two halves of one view update separate LiveData fields.
     */
    private InverseBindingListener mInputGCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
                java.lang.String callbackArg_0 = com.synovan.inputbinding.InputViewBinder.readCountryCode(mobileInput);
                com.synovan.registration.RegistrationViewModel viewModel = InputFormBinding3.this.viewModel;
                boolean viewModelIsdCodeJavaLangObjectNull = false;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIsdCode = null;

                viewModelIsdCodeJavaLangObjectNull = (viewModel) != (null);
                if (viewModelIsdCodeJavaLangObjectNull) {

                    viewModelIsdCode = viewModel.getIsdCode();

                    viewModelIsdCodeJavaLangObjectNull = (viewModelIsdCode) != (null);
                    if (viewModelIsdCodeJavaLangObjectNull) {

                        viewModelIsdCode.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    /**
     * Reads the number part of mobileInput into mobileNumber, which is pushed back by
     * setMobileIfChanged under bit 0x8.
     */
    private InverseBindingListener mInputGNumberCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
                java.lang.String callbackArg_0 = com.synovan.inputbinding.InputViewBinder.readMobile(mobileInput);
                com.synovan.registration.RegistrationViewModel viewModel = InputFormBinding3.this.viewModel;
                boolean viewModelMobileNumberJavaLangObjectNull = false;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileNumber = null;

                viewModelMobileNumberJavaLangObjectNull = (viewModel) != (null);
                if (viewModelMobileNumberJavaLangObjectNull) {

                    viewModelMobileNumber = viewModel.getMobileNumber();

                    viewModelMobileNumberJavaLangObjectNull = (viewModelMobileNumber) != (null);
                    if (viewModelMobileNumberJavaLangObjectNull) {

                        viewModelMobileNumber.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    /**
     * Copies emailInput's text into password, which is pushed back under bit 0x100. emailInput
     * shows passwordError.
     */
    private InverseBindingListener mInputHCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
                java.lang.String callbackArg_0 = com.synovan.inputbinding.InputViewBinder.readInputText(emailInput);
                com.synovan.registration.RegistrationViewModel viewModel = InputFormBinding3.this.viewModel;
                boolean viewModelPasswordJavaLangObjectNull = false;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

                viewModelPasswordJavaLangObjectNull = (viewModel) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword = viewModel.getPassword();

                    viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                    if (viewModelPasswordJavaLangObjectNull) {

                        viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };

    /**
     * Public entry: maps the inflated root into the bindings array and hands it to the private
     * constructor.
     */
    public InputFormBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0, the eight tagged views at 1 to 8 and the three id-mapped
        // views at 9 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private InputFormBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observation slots, one per case 0 to 15 in onFieldChange. Each cast
        // must match the view's type at its bindings index, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 16
            , (com.synovan.widgets.AppActionButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.synovan.widgets.AppInputView) bindings[7]
            , (com.synovan.widgets.AppInputView) bindings[5]
            , (com.synovan.widgets.AppInputView) bindings[3]
            , (com.synovan.widgets.AppInputView) bindings[1]
            , (android.widget.Spinner) bindings[10]
            , (com.synovan.widgets.AppInputView) bindings[2]
            , (com.synovan.widgets.MobileInputView) bindings[4]
            , (com.synovan.widgets.AppInputView) bindings[6]
            );
        // Clears the tags of the eight tagged views at indices 1 to 8. The id-mapped views at 9 to
        // 11 are left alone.
        this.submitButton.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.addressInput.setTag(null);
        this.cityInput.setTag(null);
        this.postcodeInput.setTag(null);
        this.mobileInput.setTag(null);
        this.emailInput.setTag(null);
        this.formLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared too, before setRootTag stores this binding on root.
        this.formLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back as sourceId in onItemClick, where it is not checked.
        clickListener = new com.synovan.listeners.PositionClickListener(this, 1);
        // Sets the full rebind bit so the first pass installs the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by bit 17. Every mask in
                // executeBindings includes 0x20000, so the next pass reruns each block and
                // installs the view listeners again.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones value held before the first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((com.synovan.registration.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.synovan.registration.RegistrationViewModel ViewModel) {
        // The field is written outside the lock; executeBindings copies it into a local once per
        // pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits that are already pending. Bit 16 alone makes every LiveData block run,
            // since each of their masks includes 0x10000.
            mDirtyFlags |= 0x10000L;
        }
        // Tells property-change listeners registered on this binding that variable 40 changed.
        notifyPropertyChanged(40);
        // Schedules the pass that reads the new view model's fields and moves the slot
        // registrations to its LiveData objects.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSlotChanged0((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSlotChanged1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onSlotChanged2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onSlotChanged3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onSlotChanged4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onSlotChanged5((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onSlotChanged6((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onSlotChanged7((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onSlotChanged8((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onSlotChanged9((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onSlotChanged10((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onSlotChanged11((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onSlotChanged12((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onSlotChanged13((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onSlotChanged14((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onSlotChanged15((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1, gender's bit. Any other fieldId returns false without marking
     * anything, so no rebind follows. The same pattern repeats for slots 1 to 15 below.
     */
    private boolean onSlotChanged0(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGender, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which reruns the mobileError block and mobileInput's setError.
     */
    private boolean onSlotChanged1(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileError, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, refreshing emailInput's error text from passwordError.
     */
    private boolean onSlotChanged2(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordError, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, refreshing the number part of mobileInput.
     */
    private boolean onSlotChanged3(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileNumber, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, refreshing postcodeInput's error text.
     */
    private boolean onSlotChanged4(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastNameError, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20. Since that bit is in 0x3a3e1, the submit button's enabled state is
     * recomputed along with the country code.
     */
    private boolean onSlotChanged5(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIsdCode, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, refreshing cityInput and the submit button.
     */
    private boolean onSlotChanged6(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, refreshing firstNameInput and the submit button.
     */
    private boolean onSlotChanged7(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, refreshing emailInput and the submit button.
     */
    private boolean onSlotChanged8(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, refreshing postcodeInput and the submit button.
     */
    private boolean onSlotChanged9(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400, refreshing addressInput's error text.
     */
    private boolean onSlotChanged10(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailError, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800, refreshing firstNameInput's error text.
     */
    private boolean onSlotChanged11(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPasswordError, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 12 sets bit 0x1000, refreshing cityInput's error text.
     */
    private boolean onSlotChanged12(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstNameError, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The only Boolean slot: bit 0x2000 refreshes mobileInput's verified state and the submit
     * button.
     */
    private boolean onSlotChanged13(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOtpVerified, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 14 sets bit 0x4000, refreshing addressInput's text.
     */
    private boolean onSlotChanged14(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 15 sets bit 0x8000, refreshing lastNameInput and the submit button.
     */
    private boolean onSlotChanged15(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDob, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them in one locked step. A change that arrives during
        // this pass then sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null or false, which is what the views receive when the view model or
        // a LiveData is null.
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetEmailError = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetPasswordError = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetFirstNameError = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetMobileNumber = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetConfirmPassword = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetEmail = null;
        boolean viewModelGetOtpVerified = false;
        java.lang.Boolean viewModelOtpVerified = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetLastNameError = null;
        java.lang.String viewModelEmailValueString = null;
        java.lang.String viewModelGenderValue = null;
        java.lang.String viewModelFirstNameError = null;
        java.lang.String viewModelMobileErrorValue = null;
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile.
        com.synovan.registration.RegistrationViewModel viewModel = this.viewModel;
        java.lang.String viewModelFirstNameValue = null;
        java.lang.String viewModelConfirmPasswordErrorValue = null;
        java.lang.String viewModelMobileNumberValue = null;
        java.lang.String viewModelConfirmPasswordValue = null;
        java.lang.String viewModelEmailErrorValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGender = null;
        java.lang.String viewModelLastNameErrorValue = null;
        java.lang.String viewModelLastNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIsdCode = null;
        java.lang.String viewModelIsdCodeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordError = null;
        java.lang.String viewModelPasswordValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOtpVerifiedJavaLangObjectNull = null;
        java.lang.String viewModelPasswordErrorValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
        java.lang.String viewModelDobValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileNumber = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMobileError = null;

        // Mask 0x3a3e1 is bits 16 and 17 plus slots 0, 5, 6, 7, 8, 9, 13 and 15, the fields read
        // here. For example, a dob change sets 0x8000, and 0x8000 & 0x3a3e1 is nonzero, so this
        // whole group is re-read even though only one field moved.
        if ((dirtyFlags & 0x3a3e1L) != 0) {

                // The local names here do not follow the getters. For instance,
                // viewModelMobileNumber holds getLastName() and viewModelEmail holds getDob(), and
                // the setters further down use them by what they hold.
                if (viewModel != null) {
                    // read viewModel.gender
                    viewModelGender = viewModel.getGender();
                    // read viewModel.isdCode
                    viewModelIsdCode = viewModel.getIsdCode();
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                    // read viewModel.password
                    viewModelPasswordError = viewModel.getPassword();
                    // read viewModel.lastName
                    viewModelMobileNumber = viewModel.getLastName();
                    // read viewModel.otpVerified
                    viewModelOtpVerifiedJavaLangObjectNull = viewModel.getOtpVerified();
                    // read viewModel.dob
                    viewModelEmail = viewModel.getDob();
                }

                // Each call ties a slot to the LiveData just read, or to null when there is no
                // view model. The slot numbers match the bits set by the onSlotChanged handlers.
                updateLiveDataRegistration(0, viewModelGender);
                updateLiveDataRegistration(5, viewModelIsdCode);
                updateLiveDataRegistration(6, viewModelFirstName);
                updateLiveDataRegistration(7, viewModelConfirmPassword);
                updateLiveDataRegistration(8, viewModelPasswordError);
                updateLiveDataRegistration(9, viewModelMobileNumber);
                updateLiveDataRegistration(13, viewModelOtpVerifiedJavaLangObjectNull);
                updateLiveDataRegistration(15, viewModelEmail);

                if (viewModelGender != null) {
                    // read viewModel.gender.getValue()
                    viewModelGenderValue = viewModelGender.getValue();
                }
                if (viewModelIsdCode != null) {
                    // read viewModel.isdCode.getValue()
                    viewModelIsdCodeValue = viewModelIsdCode.getValue();
                }
                if (viewModelFirstName != null) {
                    // read viewModel.firstName.getValue()
                    viewModelFirstNameValue = viewModelFirstName.getValue();
                }
                if (viewModelConfirmPassword != null) {
                    // read viewModel.confirmPassword.getValue()
                    viewModelConfirmPasswordValue = viewModelConfirmPassword.getValue();
                }
                if (viewModelPasswordError != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordValue = viewModelPasswordError.getValue();
                }
                if (viewModelMobileNumber != null) {
                    // read viewModel.lastName.getValue()
                    viewModelLastNameValue = viewModelMobileNumber.getValue();
                }
                // otpVerified is the one Boolean LiveData; its value stays boxed until safeUnbox
                // below.
                if (viewModelOtpVerifiedJavaLangObjectNull != null) {
                    // read viewModel.otpVerified.getValue()
                    viewModelOtpVerified = viewModelOtpVerifiedJavaLangObjectNull.getValue();
                }
                if (viewModelEmail != null) {
                    // read viewModel.dob.getValue()
                    viewModelDobValue = viewModelEmail.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing otpVerified value reads
                // as false.
                viewModelGetOtpVerified = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOtpVerified);

        }
        // This and the following single-field blocks run on their own bit or on bits 16 and 17.
        // For example, mobileError's block runs on 0x2 but not on a dob change, since 0x8000 &
        // 0x30002 is zero.
        if ((dirtyFlags & 0x30002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mobileError
                    viewModelMobileError = viewModel.getMobileError();
                }

                // Slot 1 is bound or cleared each time this block runs, so a replaced view model's
                // mobileError stops triggering rebinds.
                updateLiveDataRegistration(1, viewModelMobileError);

                if (viewModelMobileError != null) {
                    // read viewModel.mobileError.getValue()
                    viewModelMobileErrorValue = viewModelMobileError.getValue();
                }
        }
        if ((dirtyFlags & 0x30004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordError
                    viewModelGetPasswordError = viewModel.getPasswordError();
                }

                updateLiveDataRegistration(2, viewModelGetPasswordError);

                if (viewModelGetPasswordError != null) {
                    // read viewModel.passwordError.getValue()
                    viewModelPasswordErrorValue = viewModelGetPasswordError.getValue();
                }
        }
        // mobileNumber gets its own block and slot 3, separate from the slot 9 registration of
        // lastName in the first block.
        if ((dirtyFlags & 0x30008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mobileNumber
                    viewModelGetMobileNumber = viewModel.getMobileNumber();
                }

                updateLiveDataRegistration(3, viewModelGetMobileNumber);

                if (viewModelGetMobileNumber != null) {
                    // read viewModel.mobileNumber.getValue()
                    viewModelMobileNumberValue = viewModelGetMobileNumber.getValue();
                }
        }
        if ((dirtyFlags & 0x30010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastNameError
                    viewModelGetLastNameError = viewModel.getLastNameError();
                }

                updateLiveDataRegistration(4, viewModelGetLastNameError);

                if (viewModelGetLastNameError != null) {
                    // read viewModel.lastNameError.getValue()
                    viewModelLastNameErrorValue = viewModelGetLastNameError.getValue();
                }
        }
        if ((dirtyFlags & 0x30400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailError
                    viewModelGetEmailError = viewModel.getEmailError();
                }

                updateLiveDataRegistration(10, viewModelGetEmailError);

                if (viewModelGetEmailError != null) {
                    // read viewModel.emailError.getValue()
                    viewModelEmailErrorValue = viewModelGetEmailError.getValue();
                }
        }
        // The LiveData from getConfirmPasswordError is held in viewModelGetConfirmPassword and
        // registered in slot 11.
        if ((dirtyFlags & 0x30800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPasswordError
                    viewModelGetConfirmPassword = viewModel.getConfirmPasswordError();
                }

                updateLiveDataRegistration(11, viewModelGetConfirmPassword);

                if (viewModelGetConfirmPassword != null) {
                    // read viewModel.confirmPasswordError.getValue()
                    viewModelConfirmPasswordErrorValue = viewModelGetConfirmPassword.getValue();
                }
        }
        // firstNameError's value lands in a local named viewModelFirstNameError and is shown on
        // cityInput.
        if ((dirtyFlags & 0x31000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstNameError
                    viewModelGetFirstNameError = viewModel.getFirstNameError();
                }

                updateLiveDataRegistration(12, viewModelGetFirstNameError);

                if (viewModelGetFirstNameError != null) {
                    // read viewModel.firstNameError.getValue()
                    viewModelFirstNameError = viewModelGetFirstNameError.getValue();
                }
        }
        // email is read here under bit 0x4000, apart from the first block, so typing in
        // addressInput does not recompute the submit button.
        if ((dirtyFlags & 0x34000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelGetEmail = viewModel.getEmail();
                }

                updateLiveDataRegistration(14, viewModelGetEmail);

                if (viewModelGetEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailValueString = viewModelGetEmail.getValue();
                }
        }
        // Only bit 17 installs the click and change listeners; setViewModel's bit 16 leaves them
        // in place. The inverse listeners read this.viewModel at call time, so they follow a new
        // view model without being reinstalled.
        if ((dirtyFlags & 0x20000L) != 0) {

            // The listener forwards clicks through PositionClickListener to onItemClick with
            // source id 1.
            this.submitButton.setOnClickListener(this.clickListener);
            com.synovan.inputbinding.InputViewBinder.addTextChangedCallback(this.firstNameInput, mInputACallback);
            com.synovan.inputbinding.InputViewBinder.addTextChangedCallback(this.lastNameInput, mInputBCallback);
            com.synovan.inputbinding.InputViewBinder.addTextChangedCallback(this.addressInput, mInputCCallback);
            com.synovan.inputbinding.InputViewBinder.addTextChangedCallback(this.cityInput, mInputDCallback);
            com.synovan.inputbinding.InputViewBinder.addTextChangedCallback(this.postcodeInput, mInputFCallback);
            com.synovan.inputbinding.InputViewBinder.addCodeChangeCallback(this.mobileInput, mInputGCallback);
            com.synovan.inputbinding.InputViewBinder.addMobileChangeCallback(this.mobileInput, mInputGNumberCallback);
            com.synovan.inputbinding.InputViewBinder.addTextChangedCallback(this.emailInput, mInputHCallback);
        }
        // The button receives eight values, all computed in the first block under the same mask,
        // so they are fresh whenever this runs. A change to firstName alone (0x40) reruns it,
        // while a change to email (0x4000) does not, since 0x4000 & 0x3a3e1 is zero.
        if ((dirtyFlags & 0x3a3e1L) != 0) {

            com.synovan.inputbinding.InputViewBinder.setButtonEnabledWhenFlagSet(this.submitButton, viewModelFirstNameValue, viewModelLastNameValue, viewModelIsdCodeValue, viewModelGetOtpVerified, viewModelGenderValue, viewModelDobValue, viewModelPasswordValue, viewModelConfirmPasswordValue);
        }
        // Each setter below runs under a mask that is a subset of the block computing its value,
        // so it never sees a value left null by a skipped read. Here confirmPasswordError feeds
        // firstNameInput's error.
        if ((dirtyFlags & 0x30800L) != 0) {

            com.synovan.inputbinding.InputViewBinder.setErrorText(this.firstNameInput, viewModelConfirmPasswordErrorValue);
        }
        // firstNameInput's text comes from confirmPassword, computed in the first block since 0x80
        // is in 0x3a3e1.
        if ((dirtyFlags & 0x30080L) != 0) {

            com.synovan.inputbinding.InputViewBinder.setInputTextIfChanged(this.firstNameInput, viewModelConfirmPasswordValue);
        }
        // lastNameInput's text comes from dob; 0x38000 is bit 15 plus bits 16 and 17.
        if ((dirtyFlags & 0x38000L) != 0) {

            com.synovan.inputbinding.InputViewBinder.setInputTextIfChanged(this.lastNameInput, viewModelDobValue);
        }
        // addressInput gets emailError as its error and, below, email as its text.
        if ((dirtyFlags & 0x30400L) != 0) {

            com.synovan.inputbinding.InputViewBinder.setErrorText(this.addressInput, viewModelEmailErrorValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            com.synovan.inputbinding.InputViewBinder.setInputTextIfChanged(this.addressInput, viewModelEmailValueString);
        }
        // cityInput's text comes from firstName; its error from firstNameError follows.
        if ((dirtyFlags & 0x30040L) != 0) {

            com.synovan.inputbinding.InputViewBinder.setInputTextIfChanged(this.cityInput, viewModelFirstNameValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            com.synovan.inputbinding.InputViewBinder.setErrorText(this.cityInput, viewModelFirstNameError);
        }
        // postcodeInput's error comes from lastNameError and, below, its text from lastName.
        if ((dirtyFlags & 0x30010L) != 0) {

            com.synovan.inputbinding.InputViewBinder.setErrorText(this.postcodeInput, viewModelLastNameErrorValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            com.synovan.inputbinding.InputViewBinder.setInputTextIfChanged(this.postcodeInput, viewModelLastNameValue);
        }
        // The country code and the number of mobileInput are set by separate calls on separate
        // bits, matching its two inverse listeners.
        if ((dirtyFlags & 0x30020L) != 0) {

            com.synovan.inputbinding.InputViewBinder.setCountryCodeIfChanged(this.mobileInput, viewModelIsdCodeValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            // setError is called directly on the view, with null when mobileError or its value is
            // null.
            this.mobileInput.setError(viewModelMobileErrorValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            com.synovan.inputbinding.InputViewBinder.setMobileIfChanged(this.mobileInput, viewModelMobileNumberValue);
        }
        // Uses the unboxed otpVerified from the first block. Every bit of 0x32000 is in 0x3a3e1,
        // so that value was computed in this pass.
        if ((dirtyFlags & 0x32000L) != 0) {

            com.synovan.inputbinding.InputViewBinder.setVerifiedState(this.mobileInput, viewModelGetOtpVerified);
        }
        // emailInput's error comes from passwordError and, below, its text from password.
        if ((dirtyFlags & 0x30004L) != 0) {

            com.synovan.inputbinding.InputViewBinder.setErrorText(this.emailInput, viewModelPasswordErrorValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            com.synovan.inputbinding.InputViewBinder.setInputTextIfChanged(this.emailInput, viewModelPasswordValue);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        com.synovan.registration.RegistrationViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // No form values are passed; they already sit in the view model's LiveData fields
            // through the inverse listeners.
            viewModel.validateRegistrationDetails();
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first pass; only bits 0
     * to 17 are read.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gender
        flag 1 (0x2L): viewModel.mobileError
        flag 2 (0x4L): viewModel.passwordError
        flag 3 (0x8L): viewModel.mobileNumber
        flag 4 (0x10L): viewModel.lastNameError
        flag 5 (0x20L): viewModel.isdCode
        flag 6 (0x40L): viewModel.firstName
        flag 7 (0x80L): viewModel.confirmPassword
        flag 8 (0x100L): viewModel.password
        flag 9 (0x200L): viewModel.lastName
        flag 10 (0x400L): viewModel.emailError
        flag 11 (0x800L): viewModel.confirmPasswordError
        flag 12 (0x1000L): viewModel.firstNameError
        flag 13 (0x2000L): viewModel.otpVerified
        flag 14 (0x4000L): viewModel.email
        flag 15 (0x8000L): viewModel.dob
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): full rebind
    flag mapping end*/
}
