/*
 * Two-way binds a personal information form to a PersonalInfoViewModel. setViewModel stores the
 * model and marks it dirty. executeBindings then reads the model's error LiveData and its
 * PersonalInformation LiveData, and registers each object it reads so that later changes come back
 * through onFieldChange as dirty bits. It pushes into the input views only the values whose bits
 * are set. Text typed into the email, legal name, address and mobile views travels back through
 * five InverseBindingListeners that write into the PersonalInformation the LiveData currently
 * holds. Dirty bits are read and written under the binding's own lock.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.emirates.loto.R;
import com.synovan.AppUtils;
import com.synovan.inputbinding.InputViewBinder;
import com.synovan.util2.ObservableLiveData;
import com.synovan.claim.PersonalInfoViewModel;
import com.synovan.widgets.AppInputView;
import com.synovan.widgets.MobileInputView;

import datamanager.model.addresses.Country;
import datamanager.model.addresses.NationalityData;
import datamanager.model.submission.claimNow.PersonalInformation;

public class PersonalInfoBinding extends FormInputsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Only the info label is looked up by id, into slot 8; mapBindings fills the other tagged
     * views into slots 1 to 7, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ScrollView scrollView;
    /**
     * Fires when secondInput's text changes, through the callback attached in executeBindings. It
     * walks viewModel, then its personalInfoLiveData, then that LiveData's current value, and
     * stops silently at the first null. It then sets the email on that object in place. The
     * LiveData is not given a new value, so no LiveData change follows from this write.
     */
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personalInfoLiveData.value.email
            String emailGetInputText = InputViewBinder.readInputText(secondInput);
            // viewModel
            PersonalInfoViewModel viewModel = PersonalInfoBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.personalInfoLiveData
            LiveData<PersonalInformation> viewModelPersonalInfoLiveData = null;
            // viewModel.personalInfoLiveData.value
            PersonalInformation viewModelPersonalInfoLiveDataValue = null;
            // viewModel.personalInfoLiveData.value != null
            boolean viewModelPersonalInfoLiveDataValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPersonalInfoLiveData = viewModel.getPersonalInfoLiveData();

                viewModelPersonalInfoLiveDataValueJavaLangObjectNull = (viewModelPersonalInfoLiveData) != (null);
                if (viewModelPersonalInfoLiveDataValueJavaLangObjectNull) {


                    viewModelPersonalInfoLiveDataValue = viewModelPersonalInfoLiveData.getValue();

                    viewModelPersonalInfoLiveDataValueJavaLangObjectNull = (viewModelPersonalInfoLiveDataValue) != (null);
                    if (viewModelPersonalInfoLiveDataValueJavaLangObjectNull) {




                        viewModelPersonalInfoLiveDataValue.setEmail(emailGetInputText);
                    }
                }
            }
        }
    };
    /**
     * Same walk as the email listener, for thirdInput's text into the legal name; with no view
     * model or no current value, the typed text is stored nowhere.
     */
    private InverseBindingListener legalNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personalInfoLiveData.value.legalname
            String legalNameGetInputText = InputViewBinder.readInputText(thirdInput);
            // viewModel
            PersonalInfoViewModel viewModel = PersonalInfoBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.personalInfoLiveData
            LiveData<PersonalInformation> viewModelPersonalInfoLiveData = null;
            // viewModel.personalInfoLiveData.value
            PersonalInformation viewModelPersonalInfoLiveDataValue = null;
            // viewModel.personalInfoLiveData.value != null
            boolean viewModelPersonalInfoLiveDataValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPersonalInfoLiveData = viewModel.getPersonalInfoLiveData();

                viewModelPersonalInfoLiveDataValueJavaLangObjectNull = (viewModelPersonalInfoLiveData) != (null);
                if (viewModelPersonalInfoLiveDataValueJavaLangObjectNull) {


                    viewModelPersonalInfoLiveDataValue = viewModelPersonalInfoLiveData.getValue();

                    viewModelPersonalInfoLiveDataValueJavaLangObjectNull = (viewModelPersonalInfoLiveDataValue) != (null);
                    if (viewModelPersonalInfoLiveDataValueJavaLangObjectNull) {




                        viewModelPersonalInfoLiveDataValue.setLegalname(legalNameGetInputText);
                    }
                }
            }
        }
    };
    /**
     * Same walk for fourthInput's text into the address.
     */
    private InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personalInfoLiveData.value.address
            String addressGetInputText = InputViewBinder.readInputText(fourthInput);
            // viewModel
            PersonalInfoViewModel viewModel = PersonalInfoBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.personalInfoLiveData
            LiveData<PersonalInformation> viewModelPersonalInfoLiveData = null;
            // viewModel.personalInfoLiveData.value
            PersonalInformation viewModelPersonalInfoLiveDataValue = null;
            // viewModel.personalInfoLiveData.value != null
            boolean viewModelPersonalInfoLiveDataValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPersonalInfoLiveData = viewModel.getPersonalInfoLiveData();

                viewModelPersonalInfoLiveDataValueJavaLangObjectNull = (viewModelPersonalInfoLiveData) != (null);
                if (viewModelPersonalInfoLiveDataValueJavaLangObjectNull) {


                    viewModelPersonalInfoLiveDataValue = viewModelPersonalInfoLiveData.getValue();

                    viewModelPersonalInfoLiveDataValueJavaLangObjectNull = (viewModelPersonalInfoLiveDataValue) != (null);
                    if (viewModelPersonalInfoLiveDataValueJavaLangObjectNull) {




                        viewModelPersonalInfoLiveDataValue.setAddress(addressGetInputText);
                    }
                }
            }
        }
    };
    /**
     * Reads the country code part of mobileInput and stores it as isd_code; it is attached with
     * the code-change callback, separately from the number callback below.
     */
    private InverseBindingListener isdCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personalInfoLiveData.value.isd_code
            String isdCodeGetCountryCode = InputViewBinder.readCountryCode(mobileInput);
            // viewModel
            PersonalInfoViewModel viewModel = PersonalInfoBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.personalInfoLiveData
            LiveData<PersonalInformation> viewModelPersonalInfoLiveData = null;
            // viewModel.personalInfoLiveData.value
            PersonalInformation viewModelPersonalInfoLiveDataValue = null;
            // viewModel.personalInfoLiveData.value != null
            boolean viewModelPersonalInfoLiveDataValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPersonalInfoLiveData = viewModel.getPersonalInfoLiveData();

                viewModelPersonalInfoLiveDataValueJavaLangObjectNull = (viewModelPersonalInfoLiveData) != (null);
                if (viewModelPersonalInfoLiveDataValueJavaLangObjectNull) {


                    viewModelPersonalInfoLiveDataValue = viewModelPersonalInfoLiveData.getValue();

                    viewModelPersonalInfoLiveDataValueJavaLangObjectNull = (viewModelPersonalInfoLiveDataValue) != (null);
                    if (viewModelPersonalInfoLiveDataValueJavaLangObjectNull) {




                        viewModelPersonalInfoLiveDataValue.setIsd_code(isdCodeGetCountryCode);
                    }
                }
            }
        }
    };
    /**
     * Reads the number part of the same mobileInput and stores it as the telephone.
     */
    private InverseBindingListener telephoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personalInfoLiveData.value.telephone
            String telephoneGetMobile = InputViewBinder.readMobile(mobileInput);
            // viewModel
            PersonalInfoViewModel viewModel = PersonalInfoBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.personalInfoLiveData
            LiveData<PersonalInformation> viewModelPersonalInfoLiveData = null;
            // viewModel.personalInfoLiveData.value
            PersonalInformation viewModelPersonalInfoLiveDataValue = null;
            // viewModel.personalInfoLiveData.value != null
            boolean viewModelPersonalInfoLiveDataValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPersonalInfoLiveData = viewModel.getPersonalInfoLiveData();

                viewModelPersonalInfoLiveDataValueJavaLangObjectNull = (viewModelPersonalInfoLiveData) != (null);
                if (viewModelPersonalInfoLiveDataValueJavaLangObjectNull) {


                    viewModelPersonalInfoLiveDataValue = viewModelPersonalInfoLiveData.getValue();

                    viewModelPersonalInfoLiveDataValueJavaLangObjectNull = (viewModelPersonalInfoLiveDataValue) != (null);
                    if (viewModelPersonalInfoLiveDataValueJavaLangObjectNull) {




                        viewModelPersonalInfoLiveDataValue.setTelephone(telephoneGetMobile);
                    }
                }
            }
        }
    };
    /**
     * Bit layout: 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 belong to registration slots 0 to 5; 0x40
     * marks a new view model; 0x80 to 0x4000 each mark one PersonalInformation property; 0x8000
     * marks a full invalidation. The value is -1 (every bit set) until the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.info_label, 8);
    }

    public PersonalInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views the superclass takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }




    /**
     * Six local fields are reserved for the LiveData and Observable registrations that
     * executeBindings makes in slots 0 to 5. Views are handed over in the superclass's parameter
     * order, so the slot numbers are not ascending. Which view receives which value shows in
     * executeBindings: dob goes to firstInput, email to secondInput, legal name to thirdInput,
     * address to fourthInput, the country name to fifthInput and the nationality name to
     * sixthInput.
     */
    private PersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (AppInputView) bindings[4]
                , (AppInputView) bindings[2]
                , (AppInputView) bindings[1]
                , (AppInputView) bindings[6]
                , (TextView) bindings[8]
                , (MobileInputView) bindings[3]
                , (AppInputView) bindings[7]
                , (AppInputView) bindings[5]
        );
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.mobileInput.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.fifthInput.setTag(null);
        this.sixthInput.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first pass can reach all views and
        // attach the callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (40 == variableId) {
                setViewModel((PersonalInfoViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable PersonalInfoViewModel ViewModel) {
        // Setting 0x40 dirties every read block, because each mask contains 0x40. For example, a
        // model switch with only 0x40 set re-registers all six slots against the new model's
        // objects and rewrites every view. It does not reattach the callbacks, which need 0x8000.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeErrorLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeInformationLiveData((ObservableLiveData) object, fieldId);
            case 3 :
                return onChangeTitleLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeInformation((PersonalInformation) object, fieldId);
            case 5 :
                return onChangeAddressLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStatusLiveData(androidx.lifecycle.MutableLiveData<String> StatusLiveData, int fieldId) {
        // LiveData reports changes with field id 0. That sets 0x1, which only the name-error read
        // and thirdInput's error text test (mask 0x8041).
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeErrorLiveData(androidx.lifecycle.MutableLiveData<String> ErrorLiveData, int fieldId) {
        // Slot 1, the mobile error: sets 0x2, which only mask 0x8042 tests, for mobileInput's
        // error.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInformationLiveData(ObservableLiveData<PersonalInformation> InformationLiveData, int fieldId) {
        // Slot 2, personalInfoLiveData holding a new object: sets 0x4, which is in the
        // value-reading mask 0xffd4 and in every property mask, so every field is reread from the
        // new object.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitleLiveData(androidx.lifecycle.MutableLiveData<String> TitleLiveData, int fieldId) {
        // Slot 3, the email error: sets 0x8, which only mask 0x8048 tests.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    // Each changed property id marks the bindings that read that property as dirty.
    private boolean onChangeInformation(PersonalInformation Information, int fieldId) {
        // Field id 0 means the whole object changed and sets 0x10, which, like 0x4, rereads every
        // property. Each other id sets one bit that only its own property's read and view update
        // test.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // Among the property masks only 0x80d4 contains 0x80: the legal name read and
            // thirdInput's text.
            case 26: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // 0x100 appears only in property mask 0x8154: email, into secondInput.
            case 17: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // 0x200: mask 0x8254, the isd code into mobileInput's country code.
            case 25: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // 0x400: mask 0x8454, the telephone into mobileInput's number.
            case 37: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // 0x800: mask 0x8854, the date of birth into firstInput.
            case 15: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // 0x1000: mask 0x9054, the nationality lookup whose name goes to sixthInput.
            case 27: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            // 0x2000: mask 0xa054, the address into fourthInput.
            case 3: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            // 0x4000: mask 0xc054, the country lookup whose name goes to fifthInput.
            case 13: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAddressLiveData(androidx.lifecycle.MutableLiveData<String> AddressLiveData, int fieldId) {
        // Slot 5, the address error: sets 0x20, which only mask 0x8060 tests, for fourthInput's
        // error.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local left null by a skipped read is never pushed, because each view update tests the
        // same mask as the read that fills its value.
        String personalInfoViewModelNameError = null;
        String personalInfoViewModelMobileError = null;
        PersonalInformation personalInfoViewModelPersonalInfoLiveDataValue = null;
        LiveData<PersonalInformation> personalInfoViewModelPersonalInfoLiveData = null;
        String personalInfoViewModelEmailError = null;
        String personalInfoViewModelAddressError = null;
        Country appUtilsFindCountryByIdCountryId = null;
        String personalInfoViewModelPersonalInfoLiveDataValueIsd_code = null;
        String personalInfoViewModelPersonalInfoLiveDataValueLegalname = null;
        String personalInfoViewModelPersonalInfoLiveDataValueTelephone = null;
        String personalInfoViewModelPersonalInfoLiveDataValueDob = null;
        String personalInfoViewModelPersonalInfoLiveDataValueEmail = null;
        String personalInfoViewModelPersonalInfoLiveDataValueAddress = null;
        String appUtilsFindCountryByIdCountryIdEnglishLocaleName = null;
        String personalInfoViewModelPersonalInfoLiveDataValueCountryId = null;
        String appUtilsFindNationalityByIdNationalityFullEnglishName = null;
        String personalInfoViewModelPersonalInfoLiveDataValueNationality = null;
        PersonalInfoViewModel viewModel = this.viewModel;
        NationalityData appUtilsFindNationalityByIdNationality = null;

        if ((dirtyFlags & 0xffffL) != 0) {


            // 0x8041 matches a full invalidation, a new view model or a name-error change.
            if ((dirtyFlags & 0x8041L) != 0) {
                    // read viewModel != null ? viewModel.nameError : null
                    LiveData<String> viewModelNameError = null;



                    if(viewModel != null) {
                        // read viewModel.nameError
                        viewModelNameError = viewModel.getNameError();
                    }
                    // Re-registering slot 0 swaps the observed LiveData for the one just read; a
                    // null here, as when viewModel is null, leaves the slot observing nothing.
                    updateLiveDataRegistration(0, viewModelNameError);


                    if (viewModelNameError != null) {
                        // read viewModel.nameError.getValue()
                        personalInfoViewModelNameError = viewModelNameError.getValue();
                    }
            }
            if ((dirtyFlags & 0x8042L) != 0) {
                    // read viewModel != null ? viewModel.mobileError : null
                    LiveData<String> viewModelMobileError = null;



                    if(viewModel != null) {
                        // read viewModel.mobileError
                        viewModelMobileError = viewModel.getMobileError();
                    }
                    updateLiveDataRegistration(1, viewModelMobileError);


                    if (viewModelMobileError != null) {
                        // read viewModel.mobileError.getValue()
                        personalInfoViewModelMobileError = viewModelMobileError.getValue();
                    }
            }
            // 0xffd4 is every bit except the four error-slot bits 0x1, 0x2, 0x8 and 0x20, so any
            // view model, LiveData, value or property change rereads the PersonalInformation.
            if ((dirtyFlags & 0xffd4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.personalInfoLiveData
                        personalInfoViewModelPersonalInfoLiveData = viewModel.getPersonalInfoLiveData();
                    }
                    updateLiveDataRegistration(2, personalInfoViewModelPersonalInfoLiveData);


                    if (personalInfoViewModelPersonalInfoLiveData != null) {
                        // read viewModel.personalInfoLiveData.getValue()
                        personalInfoViewModelPersonalInfoLiveDataValue = personalInfoViewModelPersonalInfoLiveData.getValue();
                    }
                    // Registers the current value object in slot 4 so its property notifications
                    // reach onChangeInformation; a null value clears the slot.
                    updateRegistration(4, personalInfoViewModelPersonalInfoLiveDataValue);


                // Each property mask is 0x8054 (invalidation, view model, LiveData, value) plus
                // that property's own bit, here 0x200 for the isd code.
                if ((dirtyFlags & 0x8254L) != 0) {

                        if (personalInfoViewModelPersonalInfoLiveDataValue != null) {
                            // read viewModel.personalInfoLiveData.getValue().isd_code
                            personalInfoViewModelPersonalInfoLiveDataValueIsd_code = personalInfoViewModelPersonalInfoLiveDataValue.getIsd_code();
                        }
                }
                // The country is looked up even when countryId is null; if findCountryById returns
                // null, fifthInput is given a null name.
                if ((dirtyFlags & 0xc054L) != 0) {

                        if (personalInfoViewModelPersonalInfoLiveDataValue != null) {
                            // read viewModel.personalInfoLiveData.getValue().countryId
                            personalInfoViewModelPersonalInfoLiveDataValueCountryId = personalInfoViewModelPersonalInfoLiveDataValue.getCountryId();
                        }
                        // read AppUtils.findCountryById(viewModel.personalInfoLiveData.getValue().countryId)
                        appUtilsFindCountryByIdCountryId = AppUtils.findCountryById(personalInfoViewModelPersonalInfoLiveDataValueCountryId);


                        if (appUtilsFindCountryByIdCountryId != null) {
                            // read AppUtils.findCountryById(viewModel.personalInfoLiveData.getValue().countryId).getEnglishLocaleName()
                            appUtilsFindCountryByIdCountryIdEnglishLocaleName = appUtilsFindCountryByIdCountryId.getEnglishLocaleName();
                        }
                }
                // Same lookup pattern for the nationality, shown through its full English name.
                if ((dirtyFlags & 0x9054L) != 0) {

                        if (personalInfoViewModelPersonalInfoLiveDataValue != null) {
                            // read viewModel.personalInfoLiveData.getValue().nationality
                            personalInfoViewModelPersonalInfoLiveDataValueNationality = personalInfoViewModelPersonalInfoLiveDataValue.getNationality();
                        }
                        // read AppUtils.findNationalityById(viewModel.personalInfoLiveData.getValue().nationality)
                        appUtilsFindNationalityByIdNationality = AppUtils.findNationalityById(personalInfoViewModelPersonalInfoLiveDataValueNationality);


                        if (appUtilsFindNationalityByIdNationality != null) {
                            // read AppUtils.findNationalityById(viewModel.personalInfoLiveData.getValue().nationality).getFullEnglishName()
                            appUtilsFindNationalityByIdNationalityFullEnglishName = appUtilsFindNationalityByIdNationality.getFullEnglishName();
                        }
                }
                if ((dirtyFlags & 0x80d4L) != 0) {

                        if (personalInfoViewModelPersonalInfoLiveDataValue != null) {
                            // read viewModel.personalInfoLiveData.getValue().legalname
                            personalInfoViewModelPersonalInfoLiveDataValueLegalname = personalInfoViewModelPersonalInfoLiveDataValue.getLegalname();
                        }
                }
                if ((dirtyFlags & 0x8854L) != 0) {

                        if (personalInfoViewModelPersonalInfoLiveDataValue != null) {
                            // read viewModel.personalInfoLiveData.getValue().dob
                            personalInfoViewModelPersonalInfoLiveDataValueDob = personalInfoViewModelPersonalInfoLiveDataValue.getDob();
                        }
                }
                if ((dirtyFlags & 0x8154L) != 0) {

                        if (personalInfoViewModelPersonalInfoLiveDataValue != null) {
                            // read viewModel.personalInfoLiveData.getValue().email
                            personalInfoViewModelPersonalInfoLiveDataValueEmail = personalInfoViewModelPersonalInfoLiveDataValue.getEmail();
                        }
                }
                if ((dirtyFlags & 0xa054L) != 0) {

                        if (personalInfoViewModelPersonalInfoLiveDataValue != null) {
                            // read viewModel.personalInfoLiveData.getValue().address
                            personalInfoViewModelPersonalInfoLiveDataValueAddress = personalInfoViewModelPersonalInfoLiveDataValue.getAddress();
                        }
                }
                if ((dirtyFlags & 0x8454L) != 0) {

                        if (personalInfoViewModelPersonalInfoLiveDataValue != null) {
                            // read viewModel.personalInfoLiveData.getValue().telephone
                            personalInfoViewModelPersonalInfoLiveDataValueTelephone = personalInfoViewModelPersonalInfoLiveDataValue.getTelephone();
                        }
                }
            }
            // Email error, registered in slot 3.
            if ((dirtyFlags & 0x8048L) != 0) {
                    // read viewModel != null ? viewModel.emailError : null
                    LiveData<String> viewModelEmailError = null;



                    if(viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel.getEmailError();
                    }
                    updateLiveDataRegistration(3, viewModelEmailError);


                    if (viewModelEmailError != null) {
                        // read viewModel.emailError.getValue()
                        personalInfoViewModelEmailError = viewModelEmailError.getValue();
                    }
            }
            // Address error, registered in slot 5.
            if ((dirtyFlags & 0x8060L) != 0) {
                    // read viewModel != null ? viewModel.addressError : null
                    LiveData<String> viewModelAddressError = null;



                    if(viewModel != null) {
                        // read viewModel.addressError
                        viewModelAddressError = viewModel.getAddressError();
                    }
                    updateLiveDataRegistration(5, viewModelAddressError);


                    if (viewModelAddressError != null) {
                        // read viewModel.addressError.getValue()
                        personalInfoViewModelAddressError = viewModelAddressError.getValue();
                    }
            }
        }
            // The date of birth goes to firstInput, which gets no inverse listener in this class,
            // so edits there are not written back by it.
            if ((dirtyFlags & 0x8854L) != 0) {

                InputViewBinder.setInputTextIfChanged(this.firstInput, personalInfoViewModelPersonalInfoLiveDataValueDob);
            }
            if ((dirtyFlags & 0x8048L) != 0) {

                InputViewBinder.setErrorText(this.secondInput, personalInfoViewModelEmailError);
            }
            if ((dirtyFlags & 0x8154L) != 0) {

                InputViewBinder.setInputTextIfChanged(this.secondInput, personalInfoViewModelPersonalInfoLiveDataValueEmail);
            }
            // Callbacks are attached only on a full invalidation (0x8000), which the constructor
            // triggers. setViewModel's 0x40 alone does not reattach them, but the listeners read
            // this.viewModel when they fire, so they follow a model change.
            if ((dirtyFlags & 0x8000L) != 0) {

                InputViewBinder.addTextChangedCallback(this.secondInput, emailListener);
                InputViewBinder.addTextChangedCallback(this.thirdInput, legalNameListener);
                InputViewBinder.addTextChangedCallback(this.fourthInput, addressListener);
                InputViewBinder.addCodeChangeCallback(this.mobileInput, isdCodeListener);
                InputViewBinder.addMobileChangeCallback(this.mobileInput, telephoneListener);
            }
            if ((dirtyFlags & 0x8041L) != 0) {

                InputViewBinder.setErrorText(this.thirdInput, personalInfoViewModelNameError);
            }
            if ((dirtyFlags & 0x80d4L) != 0) {

                InputViewBinder.setInputTextIfChanged(this.thirdInput, personalInfoViewModelPersonalInfoLiveDataValueLegalname);
            }
            if ((dirtyFlags & 0x8060L) != 0) {

                InputViewBinder.setErrorText(this.fourthInput, personalInfoViewModelAddressError);
            }
            if ((dirtyFlags & 0xa054L) != 0) {

                InputViewBinder.setInputTextIfChanged(this.fourthInput, personalInfoViewModelPersonalInfoLiveDataValueAddress);
            }
            if ((dirtyFlags & 0x8254L) != 0) {

                InputViewBinder.setCountryCodeIfChanged(this.mobileInput, personalInfoViewModelPersonalInfoLiveDataValueIsd_code);
            }
            if ((dirtyFlags & 0x8042L) != 0) {

                // The mobile error is set directly on the view rather than through
                // InputViewBinder.
                this.mobileInput.setError(personalInfoViewModelMobileError);
            }
            if ((dirtyFlags & 0x8454L) != 0) {

                InputViewBinder.setMobileIfChanged(this.mobileInput, personalInfoViewModelPersonalInfoLiveDataValueTelephone);
            }
            // fifthInput and sixthInput show looked-up names and have no inverse listener in this
            // class.
            if ((dirtyFlags & 0xc054L) != 0) {

                InputViewBinder.setInputTextIfChanged(this.fifthInput, appUtilsFindCountryByIdCountryIdEnglishLocaleName);
            }
            if ((dirtyFlags & 0x9054L) != 0) {

                InputViewBinder.setInputTextIfChanged(this.sixthInput, appUtilsFindNationalityByIdNationalityFullEnglishName);
            }
    }
}
