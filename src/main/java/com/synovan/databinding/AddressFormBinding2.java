/*
 * Keeps an address form's input views and its secondary button in step with an address view model,
 * in both directions. Model to view: each LiveData the form reads is registered under a local id
 * from 0 to 19. A change to it reaches onFieldChange, which sets bit 1 << id in pendingFlags, and
 * executeBindings() later takes and clears those bits and refreshes only the views whose masks
 * they hit. View to model: text listeners, attached on the full-rebind pass, read each view and
 * push its text into the matching MutableLiveData, which starts the model-to-view path again.
 * Every read and write of pendingFlags happens under the instance lock.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.emirates.loto.R;
import com.synovan.inputbinding.InputViewBinder;
import com.synovan.address.AddressViewModel;
import com.synovan.widgets.AppActionButton;
import com.synovan.widgets.AppCheckBox;
import com.synovan.widgets.AppInputView;
import com.synovan.widgets.MobileInputView;

/**
 * Binds an address form to an AddressViewModel. Twenty LiveData properties feed the input views
 * and the secondary button, and the listeners below write edits back to the model. Each observed
 * property owns one bit in pendingFlags, and executeBindings() only touches the views whose bits are dirty.
 */
public class AddressFormBinding2 extends AbstractFormBinding  {

    /**
     * No included layouts, so mapBindings gets null here and fills only the view slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the views with these ids fixed slots 11 to 17 in the array that mapBindings fills. The
     * private constructor casts each slot to a set type, so a view here whose layout type differs
     * fails with ClassCastException when the binding is built.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.view_country, 12);
        sViewsWithIds.put(R.id.view_state, 13);
        sViewsWithIds.put(R.id.check_bx_billing, 14);
        sViewsWithIds.put(R.id.check_bx_shipping, 15);
        sViewsWithIds.put(R.id.card_view, 16);
        sViewsWithIds.put(R.id.btn_cancel, 17);
    }
    // listeners
    private InverseBindingListener billingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads inputField1's text and writes it to street1; that LiveData change marks bit
            // 0x8000, so the next pass hands the value back to inputField1 and recomputes the
            // secondary button.
            String input = InputViewBinder.readInputText(inputField1);
            // mViewModel is read at the moment of the edit, so after setViewModel the edit already
            // lands in the new model before any rebind runs. With no model, or a null street1, the
            // edit is dropped and nothing is marked.
            AddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> streetData = viewModel.getStreet1();
                if (streetData != null) {
                    // MutableLiveData.setValue must run on the main thread, so this relies on the
                    // text callback being delivered there.
                    streetData.setValue(input);
                }
            }
        }
    };
    private InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes inputField2's text to street2, whose bit 0x800 refreshes only inputField2;
            // street2 is not one of the button's eight inputs.
            String input = InputViewBinder.readInputText(inputField2);
            AddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> streetData = viewModel.getStreet2();
                if (streetData != null) {
                    streetData.setValue(input);
                }
            }
        }
    };
    private InverseBindingListener stateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes inputField3's text to landmark, registered under id 2, so the write comes
            // back as bit 0x4 and refreshes inputField3's text.
            String input = InputViewBinder.readInputText(inputField3);
            AddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> streetData = viewModel.getLandmark();
                if (streetData != null) {
                    streetData.setValue(input);
                }
            }
        }
    };
    private InverseBindingListener countryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes inputField4's text to city; city is in the eight-value group, so besides
            // refreshing inputField4 it recomputes the secondary button.
            String input = InputViewBinder.readInputText(inputField4);
            AddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> streetData = viewModel.getCity();
                if (streetData != null) {
                    streetData.setValue(input);
                }
            }
        }
    };
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes inputField5's text to firstName, which comes back as bit 0x100 and touches
            // both inputField5 and the button.
            String input = InputViewBinder.readInputText(inputField5);
            AddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> streetData = viewModel.getFirstName();
                if (streetData != null) {
                    streetData.setValue(input);
                }
            }
        }
    };
    private InverseBindingListener line1Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes inputField6's text to lastName, which comes back as bit 0x4000 and touches
            // both inputField6 and the button.
            String input = InputViewBinder.readInputText(inputField6);
            AddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> streetData = viewModel.getLastName();
                if (streetData != null) {
                    streetData.setValue(input);
                }
            }
        }
    };
    private InverseBindingListener line2Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes inputField7's text to postcode; its bit 0x2000 refreshes only inputField7's
            // text.
            String input = InputViewBinder.readInputText(inputField7);
            AddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> streetData = viewModel.getPostcode();
                if (streetData != null) {
                    streetData.setValue(input);
                }
            }
        }
    };
    private InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes inputField8's text to regionName, which comes back as bit 0x20 and touches
            // both inputField8 and the button.
            String input = InputViewBinder.readInputText(inputField8);
            AddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> streetData = viewModel.getRegionName();
                if (streetData != null) {
                    streetData.setValue(input);
                }
            }
        }
    };
    private InverseBindingListener zipListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads only the country-code part of inputMobile and stores it in isdCode; the number
            // part is handled by zipErrorListener on the same view.
            String input = InputViewBinder.readCountryCode(inputMobile);
            AddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> streetData = viewModel.getIsdCode();
                if (streetData != null) {
                    streetData.setValue(input);
                }
            }
        }
    };
    private InverseBindingListener zipErrorListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads only the number part of inputMobile and stores it in telephone, which comes
            // back as bit 0x8 and touches the button and the number shown.
            String input = InputViewBinder.readMobile(inputMobile);
            AddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> streetData = viewModel.getTelephone();
                if (streetData != null) {
                    streetData.setValue(input);
                }
            }
        }
    };
    // one dirty bit per observed LiveData (bits 0-19), 0x100000 = view model, 0x200000 = full rebind
    private long pendingFlags = -1L;

    /**
     * mapBindings scans root and returns an array of 18 slots, 0 to 17, which the private
     * constructor casts and passes on.
     */
    public AddressFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private AddressFormBinding2(DataBindingComponent bindingComponent, View root, Object bindings[]) {
        // 20 is the count of local field ids, matching registrations 0 to 19 in executeBindings
        // and the twenty cases in onFieldChange; a new registration id must stay below it.
        super(bindingComponent, root, 20
                , (AppActionButton) bindings[17]
                , (AppActionButton) bindings[10]
                , (CardView) bindings[16]
                , (AppCheckBox) bindings[14]
                , (AppCheckBox) bindings[15]
                , (AppInputView) bindings[4]
                , (AppInputView) bindings[5]
                , (AppInputView) bindings[6]
                , (AppInputView) bindings[8]
                , (AppInputView) bindings[1]
                , (AppInputView) bindings[2]
                , (AppInputView) bindings[9]
                , (AppInputView) bindings[7]
                , (MobileInputView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (ScrollView) bindings[11]
                , (AppInputView) bindings[12]
                , (AppInputView) bindings[13]
        );
        // Clears the tags of the eleven views this binding writes to; setRootTag then associates
        // the binding with root.
        this.btnSecondary.setTag(null);
        this.inputField1.setTag(null);
        this.inputField2.setTag(null);
        this.inputField3.setTag(null);
        this.inputField4.setTag(null);
        this.inputField5.setTag(null);
        this.inputField6.setTag(null);
        this.inputField7.setTag(null);
        this.inputField8.setTag(null);
        this.inputMobile.setTag(null);
        this.layoutRoot.setTag(null);
        this.setRootTag(root);

        // invalidateAll() replaces the initial -1L with just 0x200000. Every mask in executeBindings() includes that bit, so
        // the first pass reads every property and attaches the text listeners.
        invalidateAll();
    }

    /**
     * Local field 15 (street1) sets bit 0x8000, which is 1 << 15. Only fieldId 0 marks the bit;
     * any other fieldId returns false and schedules nothing. The lock pairs with the swap of
     * pendingFlags in executeBindings().
     */
    private boolean onTitleChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 11, street2: marks 0x800, which refreshes only inputField2's text.
     */
    private boolean onUnitChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2, landmark: marks 0x4, which refreshes only inputField3's text.
     */
    private boolean onVatChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 19, address1Error: marks 0x80000, which refreshes only inputField1's error text.
     */
    private boolean onShippingChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0, address2Error: marks 0x1, which refreshes only inputField2's error text.
     */
    private boolean onFirstNameChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 9, address3Error: marks 0x200, which refreshes only inputField3's error text.
     */
    private boolean onCountryChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6, city: marks 0x40, which rereads the eight-value group, recomputes the button
     * and sets inputField4's text.
     */
    private boolean onLastNameChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 17, cityError: marks 0x20000, which refreshes only inputField4's error text.
     */
    private boolean onEmailChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 18, countryId: marks 0x40000, which no view's text mask contains, so a country
     * change only recomputes the button.
     */
    private boolean onPhoneChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7, isdCode: marks 0x80, which recomputes the button and sets the country code on
     * inputMobile.
     */
    private boolean onAddressChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8, firstName: marks 0x100, which recomputes the button and sets inputField5's
     * text.
     */
    private boolean onAddressLineChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 16, firstNameError: marks 0x10000, which refreshes only inputField5's error
     * text.
     */
    private boolean onCityChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 14, lastName: marks 0x4000, which recomputes the button and sets inputField6's
     * text.
     */
    private boolean onStateChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4, lastNameError: marks 0x10, which refreshes only inputField6's error text.
     */
    private boolean onPostalCodeChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3, telephone: marks 0x8, which recomputes the button and sets the number on
     * inputMobile.
     */
    private boolean onErrorChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1, phoneError: marks 0x2, which refreshes only inputMobile's error.
     */
    private boolean onSubtitleChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 13, postcode: marks 0x2000, which refreshes only inputField7's text.
     */
    private boolean onRegionChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 10, postcodeError: marks 0x400, which refreshes only inputField7's error text.
     */
    private boolean onHintChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5, regionName: marks 0x20, which recomputes the button and sets inputField8's
     * text.
     */
    private boolean onLabelChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 12, stateError: marks 0x1000, which refreshes only inputField8's error text.
     */
    private boolean onTooltipChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a bit marked while this pass runs
        // stays in pendingFlags for a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // The model is read once, so every property in this pass comes from the same object.
        AddressViewModel viewModel = mViewModel;
        // Each value starts as null. Every write mask further down is contained in the mask of the
        // block that reads its value, so a view never receives a null left over from a skipped
        // read; a null model or a null LiveData still yields null.
        String address2Error = null;
        String phoneError = null;
        String landmark = null;
        String lastNameError = null;
        String address3Error = null;
        String addressError = null;
        String street2 = null;
        String stateError = null;
        String postCode = null;
        String cityError = null;
        String telePhone = null;
        String region = null;
        String cityName = null;
        String dialCode = null;
        String fName = null;
        String lName = null;
        String error = null;
        String country = null;
        String address1Error = null;
        String fNameError = null;

        // 0x3fffff covers bits 0 to 21, every bit this class sets, so it passes whenever anything
        // at all is pending.
        if ((dirtyFlags & 0x3fffffL) != 0) {
            if ((dirtyFlags & 0x300001L) != 0) {
                LiveData<String> address2ErrorData = null;
                if (viewModel != null) {
                    // read viewModel.address2Error
                    address2ErrorData = viewModel.getAddress2Error();
                }
                // Re-registering under the same id moves the observer to the current LiveData, so
                // after a model swap the old one no longer marks bit 0; with null, the earlier
                // registration is dropped.
                updateLiveDataRegistration(0, address2ErrorData);
                if (address2ErrorData != null) {
                    // read viewModel.address2Error.getValue()
                    address2Error = address2ErrorData.getValue();
                }
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                LiveData<String> phoneErrorData = null;
                if (viewModel != null) {
                    // read viewModel.phoneError
                    phoneErrorData = viewModel.getPhoneError();
                }
                updateLiveDataRegistration(1, phoneErrorData);
                if (phoneErrorData != null) {
                    // read viewModel.phoneError.getValue()
                    phoneError = phoneErrorData.getValue();
                }
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                LiveData<String> landmarkData = null;
                if (viewModel != null) {
                    // read viewModel.landmark
                    landmarkData = viewModel.getLandmark();
                }
                updateLiveDataRegistration(2, landmarkData);
                if (landmarkData != null) {
                    // read viewModel.landmark.getValue()
                    landmark = landmarkData.getValue();
                }
            }
            // The button needs all eight values together, so any one of their bits rereads the
            // whole group. Example: city changes, id 6 marks 0x40; 0x40 & 0x34c1e8 is 0x40, so all
            // eight are read and the button is recomputed. 0x300040 matches and inputField4 gets
            // the city, while 0x300008 is zero and inputMobile's number is left alone.
            if ((dirtyFlags & 0x34c1e8L) != 0) {
                LiveData<String> telePhoneData = null;
                LiveData<String> regionData = null;
                LiveData<String> cityData = null;
                LiveData<String> dialCodeData = null;
                LiveData<String> fNameData = null;
                LiveData<String> lNameData = null;
                LiveData<String> errorData = null;
                LiveData<String> countryData = null;

                if (viewModel != null) {
                    // read viewModel.telephone
                    telePhoneData = viewModel.getTelephone();
                    // read viewModel.regionName
                    regionData = viewModel.getRegionName();
                    // read viewModel.city
                    cityData = viewModel.getCity();
                    // read viewModel.isdCode
                    dialCodeData = viewModel.getIsdCode();
                    // read viewModel.firstName
                    fNameData = viewModel.getFirstName();
                    // read viewModel.lastName
                    lNameData = viewModel.getLastName();
                    // read viewModel.street1
                    errorData = viewModel.getStreet1();
                    // read viewModel.countryId
                    countryData = viewModel.getCountryId();
                }

                // Each id here must be the one whose handler marks a bit inside 0x34c1e8, such as
                // city under 6 and bit 0x40, or a change to that property would not reach this
                // block.
                updateLiveDataRegistration(3, telePhoneData);
                updateLiveDataRegistration(5, regionData);
                updateLiveDataRegistration(6, cityData);
                updateLiveDataRegistration(7, dialCodeData);
                updateLiveDataRegistration(8, fNameData);
                updateLiveDataRegistration(14, lNameData);
                updateLiveDataRegistration(15, errorData);
                updateLiveDataRegistration(18, countryData);

                if (telePhoneData != null) {
                    // read viewModel.telephone.getValue()
                    telePhone = telePhoneData.getValue();
                }
                if (regionData != null) {
                    // read viewModel.regionName.getValue()
                    region = regionData.getValue();
                }
                if (cityData != null) {
                    // read viewModel.city.getValue()
                    cityName = cityData.getValue();
                }
                if (dialCodeData != null) {
                    // read viewModel.isdCode.getValue()
                    dialCode = dialCodeData.getValue();
                }
                if (fNameData != null) {
                    // read viewModel.firstName.getValue()
                    fName = fNameData.getValue();
                }
                if (lNameData != null) {
                    // read viewModel.lastName.getValue()
                    lName = lNameData.getValue();
                }
                if (errorData != null) {
                    // read viewModel.street1.getValue()
                    error = errorData.getValue();
                }
                if (countryData != null) {
                    // read viewModel.countryId.getValue()
                    country = countryData.getValue();
                }
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                LiveData<String> lastNameErrorData = null;
                if (viewModel != null) {
                    // read viewModel.lastNameError
                    lastNameErrorData = viewModel.getLastNameError();
                }
                updateLiveDataRegistration(4, lastNameErrorData);
                if (lastNameErrorData != null) {
                    // read viewModel.lastNameError.getValue()
                    lastNameError = lastNameErrorData.getValue();
                }
            }

            if ((dirtyFlags & 0x300200L) != 0) {
                LiveData<String> address3ErrorData = null;
                if (viewModel != null) {
                    // read viewModel.address3Error
                    address3ErrorData = viewModel.getAddress3Error();
                }
                updateLiveDataRegistration(9, address3ErrorData);
                if (address3ErrorData != null) {
                    // read viewModel.address3Error.getValue()
                    address3Error = address3ErrorData.getValue();
                }
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                LiveData<String> addressErrorData = null;
                if (viewModel != null) {
                    // read viewModel.postcodeError
                    addressErrorData = viewModel.getPostcodeError();
                }
                // This block reads getPostcodeError under id 10, and bit 0x400 is what drives
                // inputField7's error text below.
                updateLiveDataRegistration(10, addressErrorData);
                if (addressErrorData != null) {
                    // read viewModel.addressError.getValue()
                    addressError = addressErrorData.getValue();
                }
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                LiveData<String> street2Data = null;
                if (viewModel != null) {
                    // read viewModel.street2
                    street2Data = viewModel.getStreet2();
                }
                updateLiveDataRegistration(11, street2Data);
                if (street2Data != null) {
                    // read viewModel.street2.getValue()
                    street2 = street2Data.getValue();
                }
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                LiveData<String> stateErrorData = null;
                if (viewModel != null) {
                    // read viewModel.stateError
                    stateErrorData = viewModel.getStateError();
                }
                updateLiveDataRegistration(12, stateErrorData);
                if (stateErrorData != null) {
                    // read viewModel.stateError.getValue()
                    stateError = stateErrorData.getValue();
                }
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                LiveData<String> postCodeData = null;
                if (viewModel != null) {
                    // read viewModel.postcode
                    postCodeData = viewModel.getPostcode();
                }
                updateLiveDataRegistration(13, postCodeData);
                if (postCodeData != null) {
                    // read viewModel.postcode.getValue()
                    postCode = postCodeData.getValue();
                }
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                LiveData<String> fNameErrorData = null;
                if (viewModel != null) {
                    // read viewModel.firstNameError
                    fNameErrorData = viewModel.getFirstNameError();
                }
                updateLiveDataRegistration(16, fNameErrorData);
                if (fNameErrorData != null) {
                    // read viewModel.firstNameError.getValue()
                    fNameError = fNameErrorData.getValue();
                }
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                LiveData<String> cityErrorData = null;
                if (viewModel != null) {
                    // read viewModel.cityError
                    cityErrorData = viewModel.getCityError();
                }
                updateLiveDataRegistration(17, cityErrorData);
                if (cityErrorData != null) {
                    // read viewModel.cityError.getValue()
                    cityError = cityErrorData.getValue();
                }
            }
            if ((dirtyFlags & 0x380000L) != 0) {
                LiveData<String> address1ErrorData = null;
                if (viewModel != null) {
                    // read viewModel.address1Error
                    address1ErrorData = viewModel.getAddress1Error();
                }
                // Id 19 is the highest slot that the 20 passed to the superclass allows.
                updateLiveDataRegistration(19, address1ErrorData);
                if (address1ErrorData != null) {
                    // read viewModel.address1Error.getValue()
                    address1Error = address1ErrorData.getValue();
                }
            }
        }
        // Recomputed from all eight values whenever any of them is dirty; with a null model, all
        // eight arrive as null.
        if ((dirtyFlags & 0x34c1e8L) != 0) {
            InputViewBinder.setButtonEnabledForAllFields(this.btnSecondary, fName, lName, country, dialCode, telePhone, error, region, cityName);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            InputViewBinder.setErrorText(this.inputField1, address1Error);
        }
        // 0x8000 is street1's bit; its value was read in the group block because street1 is also
        // one of the button's inputs.
        if ((dirtyFlags & 0x308000L) != 0) {
            InputViewBinder.setInputTextIfChanged(this.inputField1, error);
        }
        // Only the full-rebind bit attaches listeners. setViewModel marks 0x100000, which this
        // mask lacks, so swapping models does not add the listeners a second time; they read
        // mViewModel on each edit anyway.
        if ((dirtyFlags & 0x200000L) != 0) {
            InputViewBinder.addTextChangedCallback(this.inputField1, billingListener);
            InputViewBinder.addTextChangedCallback(this.inputField2, addressListener);
            InputViewBinder.addTextChangedCallback(this.inputField3, stateListener);
            InputViewBinder.addTextChangedCallback(this.inputField4, countryListener);
            InputViewBinder.addTextChangedCallback(this.inputField5, phoneListener);
            InputViewBinder.addTextChangedCallback(this.inputField6, line1Listener);
            InputViewBinder.addTextChangedCallback(this.inputField7, line2Listener);
            InputViewBinder.addTextChangedCallback(this.inputField8, cityListener);
            // inputMobile carries two listeners, one for the code part feeding isdCode and one for
            // the number part feeding telephone.
            InputViewBinder.addCodeChangeCallback(this.inputMobile, zipListener);
            InputViewBinder.addMobileChangeCallback(this.inputMobile, zipErrorListener);

        }
        if ((dirtyFlags & 0x300001L) != 0) {
            InputViewBinder.setErrorText(this.inputField2, address2Error);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            InputViewBinder.setInputTextIfChanged(this.inputField2, street2);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            InputViewBinder.setErrorText(this.inputField3, address3Error);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            InputViewBinder.setInputTextIfChanged(this.inputField3, landmark);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            InputViewBinder.setErrorText(this.inputField4, cityError);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            InputViewBinder.setInputTextIfChanged(this.inputField4, cityName);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            InputViewBinder.setErrorText(this.inputField5, fNameError);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            InputViewBinder.setInputTextIfChanged(this.inputField5, fName);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            InputViewBinder.setErrorText(this.inputField6, lastNameError);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            InputViewBinder.setInputTextIfChanged(this.inputField6, lName);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            InputViewBinder.setErrorText(this.inputField7, addressError);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            InputViewBinder.setInputTextIfChanged(this.inputField7, postCode);

        }
        if ((dirtyFlags & 0x301000L) != 0) {
            InputViewBinder.setErrorText(this.inputField8, stateError);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            InputViewBinder.setInputTextIfChanged(this.inputField8, region);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            InputViewBinder.setCountryCodeIfChanged(this.inputMobile, dialCode);

        }
        if ((dirtyFlags & 0x300002L) != 0) {
            // The phone error goes straight to the view's own setError, not through
            // InputViewBinder like the other error texts.
            this.inputMobile.setError(phoneError);
        }
        // 0x8 is telephone's bit; the value came from the group block, whose mask includes it.
        if ((dirtyFlags & 0x300008L) != 0) {
            InputViewBinder.setMobileIfChanged(this.inputMobile, telePhone);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including 0x200000 alone after invalidateAll, so a freshly built
        // binding always reports pending work.
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 40, the same id setViewModel reports, is accepted; any other id returns
     * false and changes nothing. A non-null value of another type fails the cast with
     * ClassCastException, while null passes and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((AddressViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only the bit update is locked; mViewModel itself is assigned just before it.
     */
    public void setViewModel(AddressViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x100000 is in every read mask, so the next pass rereads and re-registers all twenty
            // properties from the new model. With null, every registration is dropped and every
            // view is handed null values.
            pendingFlags |= 0x100000L;
        }
        // Tells listeners on this binding that variable 40 changed before the rebind is requested.
        notifyPropertyChanged(40);
        // The views are not updated here; the new model shows only once executeBindings runs for
        // the requested rebind.
        super.requestRebind();
    }

    /**
     * Routes a change from registration id n to the handler that marks bit 1 << n, such as 15 to
     * onTitleChanged and 0x8000. An id outside 0 to 19 returns false, and nothing is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onFirstNameChanged((MutableLiveData<String>) object, fieldId);
            }
            case 1: {
                return onSubtitleChanged((MutableLiveData<String>) object, fieldId);
            }
            case 2: {
                return onVatChanged((MutableLiveData<String>) object, fieldId);
            }
            case 3: {
                return onErrorChanged((MutableLiveData<String>) object, fieldId);
            }
            case 4: {
                return onPostalCodeChanged((MutableLiveData<String>) object, fieldId);
            }
            case 5: {
                return onLabelChanged((MutableLiveData<String>) object, fieldId);
            }
            case 6: {
                return onLastNameChanged((MutableLiveData<String>) object, fieldId);
            }
            case 7: {
                return onAddressChanged((MutableLiveData<String>) object, fieldId);
            }
            case 8: {
                return onAddressLineChanged((MutableLiveData<String>) object, fieldId);
            }
            case 9: {
                return onCountryChanged((MutableLiveData<String>) object, fieldId);
            }
            case 10: {
                return onHintChanged((MutableLiveData<String>) object, fieldId);
            }
            case 11: {
                return onUnitChanged((MutableLiveData<String>) object, fieldId);
            }
            case 12: {
                return onTooltipChanged((MutableLiveData<String>) object, fieldId);
            }
            case 13: {
                return onRegionChanged((MutableLiveData<String>) object, fieldId);
            }
            case 14: {
                return onStateChanged((MutableLiveData<String>) object, fieldId);
            }
            case 15: {
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            }
            case 16: {
                return onCityChanged((MutableLiveData<String>) object, fieldId);
            }
            case 17: {
                return onEmailChanged((MutableLiveData<String>) object, fieldId);
            }
            case 18: {
                return onPhoneChanged((MutableLiveData<String>) object, fieldId);
            }
            case 19: {
                return onShippingChanged((MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // This replaces the pending bits rather than adding to them. Dropping them loses nothing,
        // because 0x200000 alone matches every mask in executeBindings().
        synchronized (this) {
            pendingFlags = 0x200000L;
        }
        // Asks for a pass that will see only 0x200000 and so refresh every view and attach the
        // listeners.
        requestRebind();
    }
}
