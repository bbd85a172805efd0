/*
 * Binds a personal-details form to an EditProfileViewModel in both directions. Twelve LiveData
 * values from the view model are observed in slots 0 to 11, and a change in slot N sets bit 1<<N
 * in dirtyFlags; bit 4096 marks a new view model and bit 8192 a full invalidation. executeBindings
 * tests the bits against masks, fetches and re-registers only the affected LiveData, and writes
 * their values into the input views and the action button. In the other direction, six
 * InverseBindingListener fields copy what is typed into the inputs back into the matching
 * MutableLiveData, which marks that slot dirty and triggers another pass.
 */
package com.synovan.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.emirates.loto.R;
import com.synovan.inputbinding.InputViewBinder;
import com.synovan.profile.viewmodel.EditProfileViewModel;
import com.synovan.widgets.AppActionButton;
import com.synovan.widgets.AppInputView;
import com.synovan.widgets.MobileInputView;

@SuppressWarnings("unchecked")
public class PersonalDetailsFormBinding extends RegistrationBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout contentContainer;

    /**
     * Copies the text of nameInput into the view model's getNameError LiveData, the same value
     * executeBindings writes back into nameInput. With a null view model or a null LiveData the
     * typed text is dropped.
     */
    private InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String username = InputViewBinder.readInputText(nameInput);
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> userTemp = viewModel.getNameError();
                boolean nameErrorJavaLangObjectNull = (userTemp) != (null);
                if (nameErrorJavaLangObjectNull) {
                    userTemp.setValue(username);
                }
            }
        }
    };

    /**
     * Round trip between emailInput and getLastNameError, the value shown in emailInput, with the
     * same null handling as the first listener.
     */
    private InverseBindingListener secondNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailpass = InputViewBinder.readInputText(emailInput);
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> userTemp = viewModel.getLastNameError();
                boolean lastNameErrorJavaLangObjectNull = (userTemp) != (null);
                if (lastNameErrorJavaLangObjectNull) {
                    userTemp.setValue(emailpass);
                }
            }
        }
    };

    /**
     * Round trip between passwordInput and getGenderError.
     */
    private InverseBindingListener thirdNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordpass = InputViewBinder.readInputText(passwordInput);
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> userTemp = viewModel.getGenderError();
                boolean genderErrorJavaLangObjectNull = (userTemp) != (null);
                if (genderErrorJavaLangObjectNull) {
                    userTemp.setValue(passwordpass);
                }
            }
        }
    };

    /**
     * Round trip between addressInput and getDobError.
     */
    private InverseBindingListener fourthNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dobpass = InputViewBinder.readInputText(addressInput);
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> userTemp = viewModel.getDobError();
                boolean dobErrorJavaLangObjectNull = (userTemp) != (null);
                if (dobErrorJavaLangObjectNull) {
                    userTemp.setValue(dobpass);
                }
            }
        }
    };

    /**
     * Reads only the country code part of mobileInput and stores it in getIsdCode, the value later
     * passed to setCountryCodeIfChanged.
     */
    private InverseBindingListener fifthNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String guildpass = InputViewBinder.readCountryCode(mobileInput);
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> userTemp = viewModel.getIsdCode();
                boolean countryCodeJavaLangObjectNull = (userTemp) != (null);
                if (countryCodeJavaLangObjectNull) {
                    userTemp.setValue(guildpass);
                }
            }
        }
    };

    /**
     * Reads the number part of mobileInput into getMobileNumber; this listener and the one above
     * are attached to the same view through separate callbacks.
     */
    private InverseBindingListener sixthNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String gamespass = InputViewBinder.readMobile(mobileInput);
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> userTemp = viewModel.getMobileNumber();
                boolean mobileNumberJavaLangObjectNull = (userTemp) != (null);
                if (mobileNumberJavaLangObjectNull) {
                    userTemp.setValue(gamespass);
                }
            }
        }
    };

    /**
     * Bits 1 to 2048 follow slots 0 to 11, 4096 marks the view model and 8192 a full invalidation.
     * That is 14 bits in all, so 16383 covers every one.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The gender spinner and the card have ids but no expressions, so they take indices 7 and
        // 8, after the bound views at 0 to 6.
        viewsWithIds.put(R.id.input_gender, 7);
        viewsWithIds.put(R.id.card_view, 8);
    }

    public PersonalDetailsFormBinding(DataBindingComponent bindingComponent, View root) {
        // Nine entries: the root, six bound views and the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    private PersonalDetailsFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 12, (AppActionButton) bindings[6], (CardView) bindings[8], (AppInputView) bindings[5], (AppInputView) bindings[3], (AppInputView) bindings[1], (Spinner) bindings[7], (AppInputView) bindings[2], (MobileInputView) bindings[4]);
        this.actionButton.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.addressInput.setTag(null);
        this.mobileInput.setTag(null);
        this.contentContainer = (LinearLayout) bindings[0];
        this.contentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 7 holds the ISD code LiveData, and bit 128 is 1<<7. As in every handler below, only
     * fieldId 0, a whole-value change, marks the bit.
     */
    private boolean onProperty7Changed(MutableLiveData<String> value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 11, the name error, bit 2048.
     */
    private boolean onProperty11Changed(MutableLiveData<String> p, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Slot 10, the last name error, bit 1024.
     */
    private boolean onProperty10Changed(MutableLiveData<String> p, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Slot 6, the mobile error, bit 64.
     */
    private boolean onProperty6Changed(MutableLiveData<String> p, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 8, the gender error, bit 256.
     */
    private boolean onProperty8Changed(MutableLiveData<String> value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Slot 1, the email error, bit 2.
     */
    private boolean onProperty1Changed(MutableLiveData<String> value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 4, the loading flag, bit 16.
     */
    private boolean onProperty4Changed(MutableLiveData<Boolean> p, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 0, the form-valid flag, bit 1.
     */
    private boolean onProperty0Changed(MutableLiveData<Boolean> p, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 5, the date of birth error, bit 32.
     */
    private boolean onProperty5Changed(MutableLiveData<String> value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 3, the mobile number, bit 8.
     */
    private boolean onProperty3Changed(MutableLiveData<String> value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 2, the OTP error, bit 4.
     */
    private boolean onProperty2Changed(MutableLiveData<String> value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 9, the OTP verified flag, bit 512.
     */
    private boolean onProperty9Changed(MutableLiveData<Boolean> value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        // Taking and zeroing the bits under the lock means a change during this pass schedules a
        // fresh pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditProfileViewModel viewModel = this.viewModel;
        boolean formValid = false;
        boolean loading = false;
        boolean verified = false;
        String emailError = null;
        String dobError = null;
        String disposables = null;
        String genderError = null;
        String lastNameError = null;
        String nameError = null;
        String otpError = null;
        String mobileNumber = null;
        String mobileError = null;
        TextWatcher createTextWatcher = null;
        // 16383 is every bit from 1 to 8192, so any dirty bit enters this block.
        if ((flags & 16383) != 0) {
            // 16307 is every bit except 4, 8 and 64. The nine values in this group are fetched and
            // re-registered together when any one of them changes, or when the view model is set
            // or everything is invalidated. For example, a new loading value sets 16, and 16 &
            // 16307 is nonzero.
            if ((flags & 16307) != 0) {
                LiveData<Boolean> isFormValidValue = null;
                LiveData<String> emailErrorValue = null;
                LiveData<Boolean> loadingValue = null;
                LiveData<String> dobErrorValue = null;
                LiveData<String> disposablesValue = null;
                LiveData<String> genderErrorValue = null;
                LiveData<Boolean> otpVerifiedValue = null;
                LiveData<String> lastNameErrorValue = null;
                LiveData<String> nameErrorValue = null;
                // With no view model every LiveData stays null, so the registrations below drop
                // their observers and the values fall back to null or false.
                if (viewModel != null) {
                    isFormValidValue = viewModel.isFormValid();
                    emailErrorValue = viewModel.getEmailError();
                    loadingValue = viewModel.getLoading();
                    dobErrorValue = viewModel.getDobError();
                    disposablesValue = viewModel.getIsdCode();
                    genderErrorValue = viewModel.getGenderError();
                    otpVerifiedValue = viewModel.getOtpVerified();
                    lastNameErrorValue = viewModel.getLastNameError();
                    nameErrorValue = viewModel.getNameError();
                }
                // Each registration id is the slot whose bit onFieldChange sets, for example slot
                // 11 and bit 2048 for the name error.
                updateLiveDataRegistration(0, isFormValidValue);
                updateLiveDataRegistration(1, emailErrorValue);
                updateLiveDataRegistration(4, loadingValue);
                updateLiveDataRegistration(5, dobErrorValue);
                updateLiveDataRegistration(7, disposablesValue);
                updateLiveDataRegistration(8, genderErrorValue);
                updateLiveDataRegistration(9, otpVerifiedValue);
                updateLiveDataRegistration(10, lastNameErrorValue);
                updateLiveDataRegistration(11, nameErrorValue);
                // safeUnbox turns a null Boolean into false.
                formValid = ViewDataBinding.safeUnbox(isFormValidValue != null ? isFormValidValue.getValue() : null);
                emailError = emailErrorValue != null ? emailErrorValue.getValue() : null;
                loading = ViewDataBinding.safeUnbox(loadingValue != null ? loadingValue.getValue() : null);
                dobError = dobErrorValue != null ? dobErrorValue.getValue() : null;
                disposables = disposablesValue != null ? disposablesValue.getValue() : null;
                genderError = genderErrorValue != null ? genderErrorValue.getValue() : null;
                verified = ViewDataBinding.safeUnbox(otpVerifiedValue != null ? otpVerifiedValue.getValue() : null);
                lastNameError = lastNameErrorValue != null ? lastNameErrorValue.getValue() : null;
                nameError = nameErrorValue != null ? nameErrorValue.getValue() : null;
            }
            // 12292 is bit 4 plus 4096 and 8192, so the OTP error is fetched again only when it
            // changes, when the view model is set or on a full invalidation.
            if ((flags & 12292) != 0) {
                LiveData<String> otpErrorValue = null;
                if (viewModel != null) {
                    otpErrorValue = viewModel.getOtpError();
                }
                updateLiveDataRegistration(2, otpErrorValue);
                otpError = otpErrorValue != null ? otpErrorValue.getValue() : null;
            }
            if ((flags & 12296) != 0) {
                LiveData<String> mobileNumberValue = null;
                if (viewModel != null) {
                    mobileNumberValue = viewModel.getMobileNumber();
                }
                updateLiveDataRegistration(3, mobileNumberValue);
                mobileNumber = mobileNumberValue != null ? mobileNumberValue.getValue() : null;
            }
            if ((flags & 12352) != 0) {
                LiveData<String> mobileErrorValue = null;
                if (viewModel != null) {
                    mobileErrorValue = viewModel.getMobileError();
                }
                updateLiveDataRegistration(6, mobileErrorValue);
                mobileError = mobileErrorValue != null ? mobileErrorValue.getValue() : null;
            }
            // 12288 is 4096 plus 8192, so a watcher is created only when the view model is set or
            // everything is invalidated, never on a LiveData change.
            if ((flags & 12288) != 0 && viewModel != null) {
                createTextWatcher = viewModel.createTextWatcher();
            }
        }
        // The button state depends on all nine values of the first group, so it uses that group's
        // mask.
        if ((flags & 16307) != 0) {
            InputViewBinder.setButtonEnabledWithFlags(this.actionButton, dobError, genderError, verified, disposables, nameError, lastNameError, emailError, loading, formValid);
        }
        if ((flags & 14336) != 0) {
            // Each mask below is a subset of the mask under which its value was fetched, so a view
            // is never given a default left by a skipped group. 14336 is 2048 plus 4096 and 8192.
            InputViewBinder.setInputTextIfChanged(this.nameInput, nameError);
        }
        // Two-way binding listeners are attached only on the initial full rebind.
        if ((flags & 8192) != 0) {
            // Bit 8192 is set only by invalidateAll, so this branch runs on every call of
            // invalidateAll, including the one in the constructor.
            InputViewBinder.addTextChangedCallback(this.nameInput, this.firstNameListener);
            InputViewBinder.addTextChangedCallback(this.emailInput, this.secondNameListener);
            InputViewBinder.addTextChangedCallback(this.passwordInput, this.thirdNameListener);
            InputViewBinder.addTextChangedCallback(this.addressInput, this.fourthNameListener);
            InputViewBinder.addCodeChangeCallback(this.mobileInput, this.fifthNameListener);
            InputViewBinder.addMobileChangeCallback(this.mobileInput, this.sixthNameListener);
        }
        if ((flags & 12352) != 0) {
            // The error text of emailInput comes from the mobile error value, under that value's
            // mask 12352.
            InputViewBinder.setErrorText(this.emailInput, mobileError);
        }
        if ((flags & 13312) != 0) {
            InputViewBinder.setInputTextIfChanged(this.emailInput, lastNameError);
        }
        if ((flags & 12288) != 0) {
            // The watcher from the view model is attached to emailInput under the same mask 12288
            // used to create it; with no view model it is null.
            InputViewBinder.addTextWatcher(this.emailInput, createTextWatcher);
        }
        if ((flags & 12544) != 0) {
            InputViewBinder.setInputTextIfChanged(this.passwordInput, genderError);
        }
        if ((flags & 12320) != 0) {
            InputViewBinder.setInputTextIfChanged(this.addressInput, dobError);
        }
        if ((flags & 12416) != 0) {
            InputViewBinder.setCountryCodeIfChanged(this.mobileInput, disposables);
        }
        if ((flags & 12292) != 0) {
            // The OTP error is set on the view directly rather than through InputViewBinder.
            this.mobileInput.setError(otpError);
        }
        if ((flags & 12296) != 0) {
            InputViewBinder.setMobileIfChanged(this.mobileInput, mobileNumber);
        }
        if ((flags & 12800) != 0) {
            InputViewBinder.setVerifiedState(this.mobileInput, verified);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8192 alone passes every mask in executeBindings, since each mask includes it;
            // earlier bits are replaced.
            this.dirtyFlags = 8192;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 40 is the id of the view model variable; any other id returns false.
        if (40 == variableId) {
            setViewModel((EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(EditProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4096 passes every mask except the listener branch's 8192, so a new view model
            // fetches all LiveData again without adding the listeners again.
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must match a registration id in executeBindings, and each cast must match the
        // type held in that slot: slots 0, 4 and 9 hold Boolean values, the rest hold String.
        switch (localFieldId) {
            case 0:
                return onProperty0Changed((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onProperty1Changed((MutableLiveData<String>) object, fieldId);
            case 2:
                return onProperty2Changed((MutableLiveData<String>) object, fieldId);
            case 3:
                return onProperty3Changed((MutableLiveData<String>) object, fieldId);
            case 4:
                return onProperty4Changed((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onProperty5Changed((MutableLiveData<String>) object, fieldId);
            case 6:
                return onProperty6Changed((MutableLiveData<String>) object, fieldId);
            case 7:
                return onProperty7Changed((MutableLiveData<String>) object, fieldId);
            case 8:
                return onProperty8Changed((MutableLiveData<String>) object, fieldId);
            case 9:
                return onProperty9Changed((MutableLiveData<Boolean>) object, fieldId);
            case 10:
                return onProperty10Changed((MutableLiveData<String>) object, fieldId);
            case 11:
                return onProperty11Changed((MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }
}
