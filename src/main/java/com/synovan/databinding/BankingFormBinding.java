/*
 * Binds a bank-details form to a BankingViewModel in both directions: eleven editable inputs plus
 * one country input. Values and per-field error strings flow from the model into the views in
 * executeBindings. Typed text flows back through one InverseBindingListener per editable input,
 * which writes into the current BankingInformation. Change callbacks from the view model's
 * LiveData objects and from BankingInformation arrive in onFieldChange, which turns them into bits
 * of the shared mDirtyFlags mask. executeBindings snapshots and clears that mask, then refreshes
 * only the views whose bits are set.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.emirates.loto.R;
import com.synovan.AppUtils;
import com.synovan.claim.BankingViewModel;
import com.synovan.inputbinding.InputViewBinder;
import com.synovan.util2.ObservableLiveData;

import datamanager.model.addresses.Country;
import datamanager.model.submission.claimNow.BankingInformation;

/**
 * Keeps every pending change in one long bit mask, so a whole batch of model changes collapses
 * into a single executeBindings pass. Each view write is guarded by the same mask that computed
 * its value, so bits must stay consistent between the onChange handlers and executeBindings.
 */
public class BankingFormBinding extends FormBaseBinding  {

    /**
     * The layout has no included sub-layouts, so null is handed to mapBindings for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives binding-array indices to the three views found by resource id rather than by binding
     * tag: the checkbox at 14, the banking view at 15 and the label at 16. These indices must
     * agree with the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_accountDetail, 14);
        sViewsWithIds.put(R.id.banking_view, 15);
        sViewsWithIds.put(R.id.label, 16);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener accountNameListener = new InverseBindingListener() {
        // Runs when the first input's text changes and copies that text into the account name of
        // the BankingInformation currently held by the view model. The chain of view model, then
        // LiveData, then held value is checked link by link. If any link is null, the typed text
        // is silently dropped and nothing is stored.
        @Override
        public void onChange() {
            // The text is read before any null check, so it is read even when the chain below
            // turns out to be broken and the value is discarded.
            String inputaccountNameLiveDataGetValue = InputViewBinder.readInputText(inputFirst);
            // is mViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // mViewModel.bankingInformationLiveData != null
            boolean viewModelBankingInformationLiveDataJavaLangObjectNull = false;
            // mViewModel.bankingInformationLiveData
            ObservableLiveData<BankingInformation> viewModelBankingInformationLiveData = null;
            // mViewModel
            BankingViewModel viewModel = mViewModel;
            // mViewModel.bankingInformationLiveData.getValue()
            BankingInformation viewModelBankingInformationLiveDataGetValue = null;

            // A view model that was never set, or that was set to null, ends the listener here
            // with no write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBankingInformationLiveData = viewModel.getBankingInformationLiveData();

                viewModelBankingInformationLiveDataJavaLangObjectNull = (viewModelBankingInformationLiveData) != (null);
                if (viewModelBankingInformationLiveDataJavaLangObjectNull) {

                    // The LiveData may hold null, which is why the value gets its own check below.
                    viewModelBankingInformationLiveDataGetValue = viewModelBankingInformationLiveData.getValue();

                    if ((viewModelBankingInformationLiveDataGetValue) != null) {
                        // Mutates the object held by the LiveData instead of posting a new value.
                        // If BankingInformation then reports field id 1,
                        // onChangeBankingInformation sets 0x80000 and the next pass re-reads
                        // getAccountname into inputFirst.
                        viewModelBankingInformationLiveDataGetValue.setAccountname(inputaccountNameLiveDataGetValue);
                    }
                }
            }
        }
    };
    /**
     * Mirrors the account-name listener for the second input and stores its text as the account
     * number. Any null in the view-model chain drops the text.
     */
    private InverseBindingListener accountNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputaccountNumberLiveDataGetValue = InputViewBinder.readInputText(inputSecond);
            // is mViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // mViewModel.bankingInformationLiveData != null
            boolean viewModelBankingInformationLiveDataJavaLangObjectNull = false;
            // mViewModel.bankingInformationLiveData
            ObservableLiveData<BankingInformation> viewModelBankingInformationLiveData = null;
            // mViewModel
            BankingViewModel viewModel = mViewModel;
            // mViewModel.bankingInformationLiveData.getValue()
            BankingInformation viewModelBankingInformationLiveDataGetValue = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBankingInformationLiveData = viewModel.getBankingInformationLiveData();

                viewModelBankingInformationLiveDataJavaLangObjectNull = (viewModelBankingInformationLiveData) != (null);
                if (viewModelBankingInformationLiveDataJavaLangObjectNull) {

                    viewModelBankingInformationLiveDataGetValue = viewModelBankingInformationLiveData.getValue();

                    if ((viewModelBankingInformationLiveDataGetValue) != null) {
                        // A following property report with field id 2 sets bit 0x100000. That bit
                        // passes only the masks 0xfffe280 and 0x8102280, so the next pass re-reads
                        // getAccountnumber and touches inputSecond alone.
                        viewModelBankingInformationLiveDataGetValue.setAccountnumber(inputaccountNumberLiveDataGetValue);
                    }
                }
            }
        }
    };
    /**
     * Copies the third input's text into the IBAN of the held BankingInformation, following the
     * same null-checked chain as the other listeners.
     */
    private InverseBindingListener ibanListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputIbanLiveDataGetValue = InputViewBinder.readInputText(inputThird);
            // is mViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // mViewModel.bankingInformationLiveData != null
            boolean viewModelBankingInformationLiveDataJavaLangObjectNull = false;
            // mViewModel.bankingInformationLiveData
            ObservableLiveData<BankingInformation> viewModelBankingInformationLiveData = null;
            // mViewModel
            BankingViewModel viewModel = mViewModel;
            // mViewModel.bankingInformationLiveData.getValue()
            BankingInformation viewModelBankingInformationLiveDataGetValue = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBankingInformationLiveData = viewModel.getBankingInformationLiveData();

                viewModelBankingInformationLiveDataJavaLangObjectNull = (viewModelBankingInformationLiveData) != (null);
                if (viewModelBankingInformationLiveDataJavaLangObjectNull) {

                    viewModelBankingInformationLiveDataGetValue = viewModelBankingInformationLiveData.getValue();

                    if ((viewModelBankingInformationLiveDataGetValue) != null) {
                        // A later field id 23 from BankingInformation maps to bit 0x400000, which
                        // re-reads getIban and pushes it back to inputThird through the 0x8402280
                        // mask.
                        viewModelBankingInformationLiveDataGetValue.setIban(inputIbanLiveDataGetValue);
                    }
                }
            }
        }
    };
    /**
     * Copies the fourth input's text into the branch name, following the same null-checked chain
     * of view model, LiveData and held value.
     */
    private InverseBindingListener branchNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputBranchNameLiveDataGetValue = InputViewBinder.readInputText(inputFourth);
            // is mViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // mViewModel.bankingInformationLiveData != null
            boolean viewModelBankingInformationLiveDataJavaLangObjectNull = false;
            // mViewModel.bankingInformationLiveData
            ObservableLiveData<BankingInformation> viewModelBankingInformationLiveData = null;
            // mViewModel
            BankingViewModel viewModel = mViewModel;
            // mViewModel.bankingInformationLiveData.getValue()
            BankingInformation viewModelBankingInformationLiveDataGetValue = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBankingInformationLiveData = viewModel.getBankingInformationLiveData();

                viewModelBankingInformationLiveDataJavaLangObjectNull = (viewModelBankingInformationLiveData) != (null);
                if (viewModelBankingInformationLiveDataJavaLangObjectNull) {

                    viewModelBankingInformationLiveDataGetValue = viewModelBankingInformationLiveData.getValue();

                    if ((viewModelBankingInformationLiveDataGetValue) != null) {
                        // Field id 10 from BankingInformation maps to bit 0x10000, which drives
                        // the 0x8012280 reads and writes for inputFourth.
                        viewModelBankingInformationLiveDataGetValue.setBranchname(inputBranchNameLiveDataGetValue);
                    }
                }
            }
        }
    };
    /**
     * Copies the fifth input's text into the branch city. If the view model or its held value is
     * missing, the text is not kept anywhere.
     */
    private InverseBindingListener branchCityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputBranchCityLiveDataGetValue = InputViewBinder.readInputText(inputFifth);
            // is mViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // mViewModel.bankingInformationLiveData != null
            boolean viewModelBankingInformationLiveDataJavaLangObjectNull = false;
            // mViewModel.bankingInformationLiveData
            ObservableLiveData<BankingInformation> viewModelBankingInformationLiveData = null;
            // mViewModel
            BankingViewModel viewModel = mViewModel;
            // mViewModel.bankingInformationLiveData.getValue()
            BankingInformation viewModelBankingInformationLiveDataGetValue = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBankingInformationLiveData = viewModel.getBankingInformationLiveData();

                viewModelBankingInformationLiveDataJavaLangObjectNull = (viewModelBankingInformationLiveData) != (null);
                if (viewModelBankingInformationLiveDataJavaLangObjectNull) {

                    viewModelBankingInformationLiveDataGetValue = viewModelBankingInformationLiveData.getValue();

                    if ((viewModelBankingInformationLiveDataGetValue) != null) {
                        // Field id 8 maps to bit 0x20000, so a city change reported by the model
                        // refreshes inputFifth via mask 0x8022280.
                        viewModelBankingInformationLiveDataGetValue.setBranchCity(inputBranchCityLiveDataGetValue);
                    }
                }
            }
        }
    };
    /**
     * Copies the sixth input's text into the confirmation account number. It uses the same three
     * null checks; only the order of the local declarations differs.
     */
    private InverseBindingListener confirmAccountNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputConfirmAccountNumberLiveDataGetValue = InputViewBinder.readInputText(inputSixth);
            // mViewModel.bankingInformationLiveData != null
            boolean viewModelBankingInformationLiveDataJavaLangObjectNull = false;
            // mViewModel.bankingInformationLiveData
            ObservableLiveData<BankingInformation> viewModelBankingInformationLiveData = null;
            // mViewModel
            BankingViewModel viewModel = mViewModel;
            // mViewModel.bankingInformationLiveData.getValue()
            BankingInformation viewModelBankingInformationLiveDataGetValue = null;
            // is mViewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBankingInformationLiveData = viewModel.getBankingInformationLiveData();

                viewModelBankingInformationLiveDataJavaLangObjectNull = (viewModelBankingInformationLiveData) != (null);
                if (viewModelBankingInformationLiveDataJavaLangObjectNull) {

                    viewModelBankingInformationLiveDataGetValue = viewModelBankingInformationLiveData.getValue();

                    if ((viewModelBankingInformationLiveDataGetValue) != null) {
                        // Field id 12 maps to bit 0x200000, which re-reads getConfirmAccountNumber
                        // for inputSixth under mask 0x8202280.
                        viewModelBankingInformationLiveDataGetValue.setConfirmAccountNumber(inputConfirmAccountNumberLiveDataGetValue);
                    }
                }
            }
        }
    };
    /**
     * Copies the seventh input's text into the bank name of the held BankingInformation.
     */
    private InverseBindingListener bankNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputBankNameLiveDataGetValue = InputViewBinder.readInputText(inputSeventh);
            // is mViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // mViewModel.bankingInformationLiveData != null
            boolean viewModelBankingInformationLiveDataJavaLangObjectNull = false;
            // mViewModel
            BankingViewModel viewModel = mViewModel;
            // mViewModel.bankingInformationLiveData
            ObservableLiveData<BankingInformation> viewModelBankingInformationLiveData = null;
            // mViewModel.bankingInformationLiveData.getValue()
            BankingInformation viewModelBankingInformationLiveDataGetValue = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBankingInformationLiveData = viewModel.getBankingInformationLiveData();

                viewModelBankingInformationLiveDataJavaLangObjectNull = (viewModelBankingInformationLiveData) != (null);
                if (viewModelBankingInformationLiveDataJavaLangObjectNull) {

                    viewModelBankingInformationLiveDataGetValue = viewModelBankingInformationLiveData.getValue();

                    if ((viewModelBankingInformationLiveDataGetValue) != null) {
                        // Field id 5 maps to bit 0x8000, which passes mask 0x800a280 and resets
                        // inputSeventh from getBankName.
                        viewModelBankingInformationLiveDataGetValue.setBankName(inputBankNameLiveDataGetValue);
                    }
                }
            }
        }
    };
    /**
     * Copies the eighth input's text into the IFSC code of the held BankingInformation.
     */
    private InverseBindingListener ifscCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputIfscCodeLiveDataGetValue = InputViewBinder.readInputText(inputEighth);
            // is mViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // mViewModel.bankingInformationLiveData != null
            boolean viewModelBankingInformationLiveDataJavaLangObjectNull = false;
            // mViewModel.bankingInformationLiveData
            ObservableLiveData<BankingInformation> viewModelBankingInformationLiveData = null;
            // mViewModel
            BankingViewModel viewModel = mViewModel;
            // mViewModel.bankingInformationLiveData.getValue()
            BankingInformation viewModelBankingInformationLiveDataGetValue = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBankingInformationLiveData = viewModel.getBankingInformationLiveData();

                viewModelBankingInformationLiveDataJavaLangObjectNull = (viewModelBankingInformationLiveData) != (null);
                if (viewModelBankingInformationLiveDataJavaLangObjectNull) {

                    viewModelBankingInformationLiveDataGetValue = viewModelBankingInformationLiveData.getValue();

                    if ((viewModelBankingInformationLiveDataGetValue) != null) {
                        // Field id 24 maps to bit 0x1000000, which passes mask 0x9002280 and
                        // resets inputEighth from getIfscCode.
                        viewModelBankingInformationLiveDataGetValue.setIfscCode(inputIfscCodeLiveDataGetValue);
                    }
                }
            }
        }
    };
    /**
     * Copies the ninth input's text into the routing code of the held BankingInformation.
     */
    private InverseBindingListener routingCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputRoutingCodeLiveDataGetValue = InputViewBinder.readInputText(inputNinth);
            // is mViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // mViewModel.bankingInformationLiveData != null
            boolean viewModelBankingInformationLiveDataJavaLangObjectNull = false;
            // mViewModel
            BankingViewModel viewModel = mViewModel;
            // mViewModel.bankingInformationLiveData
            ObservableLiveData<BankingInformation> viewModelBankingInformationLiveData = null;
            // mViewModel.bankingInformationLiveData.getValue()
            BankingInformation viewModelBankingInformationLiveDataGetValue = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBankingInformationLiveData = viewModel.getBankingInformationLiveData();

                viewModelBankingInformationLiveDataJavaLangObjectNull = (viewModelBankingInformationLiveData) != (null);
                if (viewModelBankingInformationLiveDataJavaLangObjectNull) {

                    viewModelBankingInformationLiveDataGetValue = viewModelBankingInformationLiveData.getValue();

                    if ((viewModelBankingInformationLiveDataGetValue) != null) {
                        // Field id 34 maps to bit 0x4000000, the highest per-property bit. It
                        // passes mask 0xc002280 and resets inputNinth.
                        viewModelBankingInformationLiveDataGetValue.setRoutingCode(inputRoutingCodeLiveDataGetValue);
                    }
                }
            }
        }
    };
    /**
     * Copies the tenth input's text into the sort code of the held BankingInformation.
     */
    private InverseBindingListener sortCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputSortCodeLiveDataGetValue = InputViewBinder.readInputText(inputTenth);
            // mViewModel.bankingInformationLiveData != null
            boolean viewModelBankingInformationLiveDataJavaLangObjectNull = false;
            // mViewModel.bankingInformationLiveData.getValue()
            BankingInformation viewModelBankingInformationLiveDataGetValue = null;
            // mViewModel.bankingInformationLiveData
            ObservableLiveData<BankingInformation> viewModelBankingInformationLiveData = null;
            // is mViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // mViewModel
            BankingViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBankingInformationLiveData = viewModel.getBankingInformationLiveData();

                viewModelBankingInformationLiveDataJavaLangObjectNull = (viewModelBankingInformationLiveData) != (null);
                if (viewModelBankingInformationLiveDataJavaLangObjectNull) {

                    viewModelBankingInformationLiveDataGetValue = viewModelBankingInformationLiveData.getValue();

                    if ((viewModelBankingInformationLiveDataGetValue) != null) {
                        // Field id 35 maps to bit 0x2000000, which passes mask 0xa002280 and
                        // resets inputTenth from getSortcode.
                        viewModelBankingInformationLiveDataGetValue.setSortcode(inputSortCodeLiveDataGetValue);
                    }
                }
            }
        }
    };
    /**
     * Copies the eleventh input's text into the SWIFT code. This is the last editable input with a
     * listener; inputLast has none.
     */
    private InverseBindingListener swiftCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputSwiftCodeLiveDataGetValue = InputViewBinder.readInputText(inputEleventh);
            // mViewModel.bankingInformationLiveData != null
            boolean viewModelBankingInformationLiveDataJavaLangObjectNull = false;
            // mViewModel.bankingInformationLiveData.getValue()
            BankingInformation viewModelBankingInformationLiveDataGetValue = null;
            // mViewModel
            BankingViewModel viewModel = mViewModel;
            // mViewModel.bankingInformationLiveData
            ObservableLiveData<BankingInformation> viewModelBankingInformationLiveData = null;
            // is mViewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBankingInformationLiveData = viewModel.getBankingInformationLiveData();

                viewModelBankingInformationLiveDataJavaLangObjectNull = (viewModelBankingInformationLiveData) != (null);
                if (viewModelBankingInformationLiveDataJavaLangObjectNull) {

                    viewModelBankingInformationLiveDataGetValue = viewModelBankingInformationLiveData.getValue();

                    if ((viewModelBankingInformationLiveDataGetValue) != null) {
                        // Field id 36 maps to bit 0x800000, which passes mask 0x8802280 and resets
                        // inputEleventh from getSwiftcode.
                        viewModelBankingInformationLiveDataGetValue.setSwiftcode(inputSwiftCodeLiveDataGetValue);
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8000000.
     * Bits 0x1 to 0x1000 follow local slots 0 to 12 (error LiveData objects, the
     * BankingInformation object at 0x80, the banking LiveData at 0x200). 0x2000 marks a new view
     * model. 0x4000 to 0x4000000 are single BankingInformation properties, and 0x8000000 forces a
     * full rebind. Always read and written under the instance lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the 17 bound views of the inflated root into an array, located by binding tag or by
     * the id table above, then passes them on.
     */
    public BankingFormBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private BankingFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 13 tells the base binding how many observed local slots exist, matching cases 0 to
        // 12 of onFieldChange. Each cast must match the view type stored at that index, or
        // construction fails with ClassCastException.
        super(bindingComponent, view, 13,
                (android.widget.LinearLayout) bindings[15],
                (android.widget.CheckBox) bindings[14],
                (com.synovan.widgets.AppInputView) bindings[6],
                (com.synovan.widgets.AppInputView) bindings[7],
                (com.synovan.widgets.AppInputView) bindings[9],
                (com.synovan.widgets.AppInputView) bindings[3],
                (com.synovan.widgets.AppInputView) bindings[4],
                (com.synovan.widgets.AppInputView) bindings[8],
                (com.synovan.widgets.AppInputView) bindings[2],
                (com.synovan.widgets.AppInputView) bindings[11],
                (com.synovan.widgets.AppInputView) bindings[13],
                (com.synovan.widgets.AppInputView) bindings[12],
                (com.synovan.widgets.AppInputView) bindings[10],
                (android.widget.TextView) bindings[16],
                (android.widget.RelativeLayout) bindings[0],
                (android.widget.ScrollView) bindings[1],
                (com.synovan.widgets.AppInputView) bindings[5]
        );
        // Clears the binding tags that mapBindings used to find these views, so the views no
        // longer carry them as ordinary tags.
        this.inputFirst.setTag(null);
        this.inputSecond.setTag(null);
        this.inputThird.setTag(null);
        this.inputFourth.setTag(null);
        this.inputFifth.setTag(null);
        this.inputSixth.setTag(null);
        this.inputSeventh.setTag(null);
        this.inputEighth.setTag(null);
        this.inputNinth.setTag(null);
        this.inputTenth.setTag(null);
        this.inputEleventh.setTag(null);
        this.rootLayout.setTag(null);
        this.scrollRoot.setTag(null);
        this.inputLast.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(view);
        // Sets the full-rebind bit and schedules the first pass. Without it no initial values,
        // error texts or text-change listeners would be applied.
        invalidateAll();
    }

    /**
     * Only field id 0 marks work here, setting bit 0x8. That bit is in mask 0x8002008, which both
     * re-reads accountNameError and writes it to inputFirst. Returning false for other ids tells
     * the base binding that no rebind is needed.
     */
    private boolean onChangeViewModelAccountNameError(androidx.lifecycle.MutableLiveData<String> viewModelAccountNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 sets 0x200, which lies in 0xfffe280 and in every per-field mask inside it. So a
     * new value in the LiveData refreshes all eleven texts, the country name and the availability
     * state. Field id 6 sets only 0x4000, the availability bit.
     */
    private boolean onChangeViewModelBankingInformationLiveData(ObservableLiveData<BankingInformation> viewModelBankingInformationLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Translates a property report from the held BankingInformation into the one bit for the view
     * it affects. Example: id 9 sets 0x40000, which only passes masks 0xfffe280 and 0x8042280, so
     * just the country lookup and inputLast are redone. Id 0 sets 0x80, which every per-field mask
     * contains, so all values are re-read. Ids not listed return false and change nothing.
     */
    private boolean onChangeBankingInformation(BankingInformation bankingInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        // Shares bit 0x4000 with the LiveData handler, so an availability change from either
        // source is redone the same way.
        if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        if (fieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
                return true;
            }
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
                return true;
            }
        }
        if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
                return true;
            }
        }
        if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
                return true;
            }
        }
        if (fieldId == 36) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
                return true;
            }
        }
        if (fieldId == 24) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
                return true;
            }
        }
        if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
                return true;
            }
        }
        if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 is part of mask 0x8002020, which re-reads accountNumError and sets it as
     * inputSecond's error text.
     */
    private boolean onChangeViewModelAccountNumError(androidx.lifecycle.MutableLiveData<String> viewModelAccountNumError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x400 is part of mask 0x8002400, which re-reads bankNameError for inputSeventh.
     */
    private boolean onChangeViewModelBankNameError(androidx.lifecycle.MutableLiveData<String> viewModelBankNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 is part of mask 0x8002004, which re-reads branchCityError for inputFifth.
     */
    private boolean onChangeViewModelBranchCityError(androidx.lifecycle.MutableLiveData<String> viewModelBranchCityError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 is part of mask 0x8002800, which re-reads branchNameError for inputFourth.
     */
    private boolean onChangeViewModelBranchNameError(androidx.lifecycle.MutableLiveData<String> viewModelBranchNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 is part of mask 0x8003000, which re-reads confirmAccountNumError for inputSixth.
     */
    private boolean onChangeViewModelConfirmAccountNumError(androidx.lifecycle.MutableLiveData<String> viewModelConfirmAccountNumError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 is part of mask 0x8002010, which re-reads ibanError for inputThird.
     */
    private boolean onChangeViewModelIbanError(androidx.lifecycle.MutableLiveData<String> viewModelIbanError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 is part of mask 0x8002002, which re-reads ifscCodeError for inputEighth.
     */
    private boolean onChangeViewModelIfscCodeError(androidx.lifecycle.MutableLiveData<String> viewModelIfscCodeError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 is part of mask 0x8002001, which re-reads routingCodeError for inputNinth.
     */
    private boolean onChangeViewModelRoutingCodeError(androidx.lifecycle.MutableLiveData<String> viewModelRoutingCodeError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 is part of mask 0x8002100, which re-reads sortCodeError for inputTenth.
     */
    private boolean onChangeViewModelSortCodeError(androidx.lifecycle.MutableLiveData<String> viewModelSortCodeError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 is part of mask 0x8002040, which re-reads swiftCodeError for inputEleventh.
     */
    private boolean onChangeViewModelSwiftCodeError(androidx.lifecycle.MutableLiveData<String> viewModelSwiftCodeError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {

            setViewModel((BankingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is assigned outside the lock; only the flag update is synchronized. Bit 0x2000 is
     * in every error mask and in 0xfffe280, so a new view model re-reads every error, value and
     * registration. It does not re-add text listeners, because 0x8000000 is not set. A null view
     * model makes every read null, and each slot's registration is cleared on the next pass.
     */
    public void setViewModel(BankingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that variable 40 changed, then asks for a pass on the
        // next frame rather than binding immediately.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Routes a change callback by the local slot it was registered under. These slot numbers must
     * stay identical to the first argument of each updateLiveDataRegistration or
     * updateRegistration call in executeBindings, or a change would set the wrong bit. The casts
     * are raw, so the handlers take whatever object was registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRoutingCodeError((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelIfscCodeError((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelBranchCityError((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelAccountNameError((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelIbanError((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelAccountNumError((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelSwiftCodeError((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7:
                return onChangeBankingInformation((BankingInformation) object, fieldId);
            case 8:
                return onChangeViewModelSortCodeError((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9:
                return onChangeViewModelBankingInformationLiveData((ObservableLiveData) object, fieldId);
            case 10:
                return onChangeViewModelBankNameError((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11:
                return onChangeViewModelBranchNameError((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12:
                return onChangeViewModelConfirmAccountNumError((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Reads the view model once, computes only the values whose masks hit the snapshot,
     * re-registers observers for those slots, then writes the results to the views. Computing
     * everything before any view write means a listener fired by a write cannot see half-updated
     * locals.
     */
    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask in one locked step means a change arriving during this pass
        // sets fresh bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null, false or 0 defaults unless their mask hits. Each view
        // write below uses the same mask as the read that fills it, so a default never overwrites
        // a view whose bits are clean.
        float boolean1Anim01alpha04f = 0;
        String viewModelAccountNameErrorLiveDataValue = null;
        String bankingInformationAccountname = null;
        String bankingInformationAccountnumber = null;
        String viewModelAccountNumErrorLiveDataValue = null;
        String viewModelBankNameErrorLiveDataValue = null;
        String bankingInformationBankName = null;
        // mViewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        String viewModelBranchCityErrorLiveDataValue = null;
        String viewModelRoutingCodeErrorLiveDataValue = null;
        String bankingInformationRoutingCode = null;
        String bankingInformationBranchname = null;
        // mViewModel.bankingInformationLiveData.getValue()
        BankingInformation viewModelBankingInformationLiveDataGetValue = null;
        String viewModelIfscCodeErrorLiveDataValue = null;
        // mViewModel.bankingInformationLiveData
        ObservableLiveData<BankingInformation> viewModelBankingInformationLiveData = null;
        String bankingInformationBranchCity = null;
        String bankingInformationSwiftcode = null;
        String viewModelSortCodeErrorLiveDataValue = null;
        String bankingInformationSortcode = null;
        String viewModelSwiftCodeErrorLiveDataValue = null;
        String bankingInformationIfscCode = null;
        String branchCountryName = null;
        Country branchCountryName1 = null;
        // mViewModel
        BankingViewModel viewModel = mViewModel;
        String viewModelBranchNameErrorLiveDataValue = null;
        String bankingInformationIban = null;
        String viewModelConfirmAccountNumErrorLiveDataValue = null;
        String bankingInformationConfirmAccountNumber = null;
        String viewModelIbanErrorLiveDataValue = null;
        boolean bankingInformationBankingInfoAvailable = false;

        // Runs on a full rebind, a new view model or a routingCodeError change (0x8000000, 0x2000
        // or 0x1).
        if ((dirtyFlags & 0x8002001L) != 0) {

            // read mViewModel.routingCodeError
            LiveData<String> viewModelRoutingCodeError = null;
            // is mViewModel != null
            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {
                viewModelRoutingCodeError = viewModel.getRoutingCodeError();
            }
            // Observes the error LiveData in slot 0. Passing null when there is no view model
            // drops whatever was registered there before.
            updateLiveDataRegistration(0, viewModelRoutingCodeError);

            // read mViewModel.routingCodeError.getValue()
            if (viewModelRoutingCodeError != null) {
                viewModelRoutingCodeErrorLiveDataValue = viewModelRoutingCodeError.getValue();
            }
        }
        // Same pattern for the IFSC error in slot 1. Each error block below differs only in its
        // getter, slot and mask bit.
        if ((dirtyFlags & 0x8002002L) != 0) {

            // read mViewModel.ifscCodeError
            LiveData<String> viewModelIfscCodeError = null;
            // is mViewModel != null
            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {
                viewModelIfscCodeError = viewModel.getIfscCodeError();
            }
            updateLiveDataRegistration(1, viewModelIfscCodeError);

            // read mViewModel.ifscCodeError.getValue()
            if (viewModelIfscCodeError != null) {
                viewModelIfscCodeErrorLiveDataValue = viewModelIfscCodeError.getValue();
            }
        }
        if ((dirtyFlags & 0x8002004L) != 0) {

            // read mViewModel.branchCityError
            LiveData<String> viewModelBranchCityError = null;
            // is mViewModel != null
            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {
                viewModelBranchCityError = viewModel.getBranchCityError();
            }
            updateLiveDataRegistration(2, viewModelBranchCityError);

            // read mViewModel.branchCityError.getValue()
            if (viewModelBranchCityError != null) {
                viewModelBranchCityErrorLiveDataValue = viewModelBranchCityError.getValue();
            }
        }
        // The account-name error is slot 3 and bit 0x8. Its value is later applied to inputFirst,
        // not to an input of matching ordinal.
        if ((dirtyFlags & 0x8002008L) != 0) {

            // read mViewModel.accountNameError
            LiveData<String> viewModelAccountNameError = null;
            // is mViewModel != null
            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {
                viewModelAccountNameError = viewModel.getAccountNameError();
            }
            updateLiveDataRegistration(3, viewModelAccountNameError);

            // read mViewModel.accountNameError.getValue()
            if (viewModelAccountNameError != null) {
                viewModelAccountNameErrorLiveDataValue = viewModelAccountNameError.getValue();
            }
        }
        if ((dirtyFlags & 0x8002010L) != 0) {

            // read mViewModel.ibanError
            LiveData<String> viewModelIbanError = null;
            // is mViewModel != null
            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {
                viewModelIbanError = viewModel.getIbanError();
            }
            updateLiveDataRegistration(4, viewModelIbanError);

            // read mViewModel.ibanError.getValue()
            if (viewModelIbanError != null) {
                viewModelIbanErrorLiveDataValue = viewModelIbanError.getValue();
            }
        }
        if  ((dirtyFlags & 0x8002020L) != 0) {

            // read mViewModel.accountNumError
            LiveData<String> viewModelAccountNumError = null;
            // is mViewModel != null
            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {
                viewModelAccountNumError = viewModel.getAccountNumError();
            }
            updateLiveDataRegistration(5, viewModelAccountNumError);

            // read mViewModel.accountNumError.getValue()
            if (viewModelAccountNumError != null) {
                viewModelAccountNumErrorLiveDataValue = viewModelAccountNumError.getValue();
            }
        }
        if ((dirtyFlags & 0x8002040L) != 0) {

            // read mViewModel.swiftCodeError
            LiveData<String> viewModelSwiftCodeError = null;
            // is mViewModel != null
            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {
                viewModelSwiftCodeError = viewModel.getSwiftCodeError();
            }
            updateLiveDataRegistration(6, viewModelSwiftCodeError);

            // read mViewModel.swiftCodeError.getValue()
            if (viewModelSwiftCodeError != null) {
                viewModelSwiftCodeErrorLiveDataValue = viewModelSwiftCodeError.getValue();
            }
        }
        if ((dirtyFlags & 0x8002100L) != 0) {

            // read mViewModel.sortCodeError
            LiveData<String> viewModelSortCodeError = null;
            // is mViewModel != null
            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {
                viewModelSortCodeError = viewModel.getSortCodeError();
            }
            updateLiveDataRegistration(8, viewModelSortCodeError);

            // read mViewModel.sortCodeError.getValue()
            if (viewModelSortCodeError != null) {
                viewModelSortCodeErrorLiveDataValue = viewModelSortCodeError.getValue();
            }
        }
        // Entered for any BankingInformation-related bit: the whole object, the LiveData, the view
        // model, the full-rebind bit or any single property bit from 0x4000 up.
        if ((dirtyFlags & 0xfffe280L) != 0) {

            // read mViewModel.bankingInformationLiveData
            // is mViewModel != null
            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {

                viewModelBankingInformationLiveData = viewModel.getBankingInformationLiveData();
            }
            // Slot 9 observes the LiveData itself, so swapping in a different BankingInformation
            // sets 0x200 and re-reads all values.
            updateLiveDataRegistration(9, viewModelBankingInformationLiveData);

            // read mViewModel.bankingInformationLiveData.getValue()
            viewModelBankingInformationLiveDataGetValue = viewModelBankingInformationLiveData != null ? viewModelBankingInformationLiveData.getValue() : null;
            // Slot 7 observes the held object's own property changes. Re-registering on each pass
            // moves the observer from an old object to the new one.
            updateRegistration(7, viewModelBankingInformationLiveDataGetValue);

            // is mViewModel.bankingInformationLiveData.getValue() != null
            boolean bankingInformationJavaLangObjectNull = (viewModelBankingInformationLiveDataGetValue) != (null);

            // Looks up the branch country by id and takes its English-locale name for inputLast.
            // If the value, the country id or the lookup result is null, branchCountryName stays
            // null.
            if ((dirtyFlags & 0x8042280L) != 0) {

                // read AppUtils.findCountryById(mViewModel.bankingInformationLiveData.getValue().getBranchCountry())
                branchCountryName1 = AppUtils
                        .findCountryById(viewModelBankingInformationLiveDataGetValue != null ? viewModelBankingInformationLiveDataGetValue.getBranchCountry() : null);

                // read AppUtils.findCountryById(mViewModel.bankingInformationLiveData.getValue().getBranchCountry()).getEnglishLocaleName()
                branchCountryName = branchCountryName1 != null ? branchCountryName1.getEnglishLocaleName() : null;
            }
            // Each block below reads one getter only when the held value is non-null. Otherwise
            // the local stays null and the matching input is later given null text.
            if ((dirtyFlags & 0x8012280L) != 0) {

                // read mViewModel.bankingInformationLiveData.getValue().getBranchname()
                if (bankingInformationJavaLangObjectNull) {

                    bankingInformationBranchname = viewModelBankingInformationLiveDataGetValue.getBranchname();
                }
            }
            if ((dirtyFlags & 0xc002280L) != 0) {

                // read mViewModel.bankingInformationLiveData.getValue().getRoutingCode()
                if (bankingInformationJavaLangObjectNull) {

                    bankingInformationRoutingCode = viewModelBankingInformationLiveDataGetValue.getRoutingCode();
                }
            }
            if ((dirtyFlags & 0x8022280L) != 0) {

                // read mViewModel.bankingInformationLiveData.getValue().getBranchCity()
                if (bankingInformationJavaLangObjectNull) {

                    bankingInformationBranchCity = viewModelBankingInformationLiveDataGetValue.getBranchCity();
                }
            }
            if ((dirtyFlags & 0x8102280L) != 0) {

                // read mViewModel.bankingInformationLiveData.getValue().getAccountnumber()
                if (bankingInformationJavaLangObjectNull) {

                    bankingInformationAccountnumber = viewModelBankingInformationLiveDataGetValue.getAccountnumber();
                }
            }
            if ((dirtyFlags & 0x9002280L) != 0) {

                // read mViewModel.bankingInformationLiveData.getValue().getIfscCode()
                if (bankingInformationJavaLangObjectNull) {

                    bankingInformationIfscCode = viewModelBankingInformationLiveDataGetValue
                            .getIfscCode();
                }
            }
            if ((dirtyFlags & 0xa002280L) != 0) {

                // read mViewModel.bankingInformationLiveData.getValue().getSortcode()
                if (bankingInformationJavaLangObjectNull) {

                    bankingInformationSortcode = viewModelBankingInformationLiveDataGetValue.getSortcode();
                }
            }
            if ((dirtyFlags & 0x8202280L) != 0) {

                // read mViewModel.bankingInformationLiveData.getValue().getConfirmAccountNumber()
                if (bankingInformationJavaLangObjectNull) {

                    bankingInformationConfirmAccountNumber = viewModelBankingInformationLiveDataGetValue.getConfirmAccountNumber();
                }
            }
            if ((dirtyFlags & 0x800a280L) != 0) {

                // read mViewModel.bankingInformationLiveData.getValue().getBankName()
                if (bankingInformationJavaLangObjectNull) {

                    bankingInformationBankName = viewModelBankingInformationLiveDataGetValue.getBankName();
                }
            }
            if ((dirtyFlags & 0x8402280L) != 0) {

                // read mViewModel.bankingInformationLiveData.getValue().getIban()
                if (bankingInformationJavaLangObjectNull) {

                    bankingInformationIban = viewModelBankingInformationLiveDataGetValue.getIban();
                }
            }
            if ((dirtyFlags & 0x8802280L) != 0) {

                // read mViewModel.bankingInformationLiveData.getValue().getSwiftcode()
                if (bankingInformationJavaLangObjectNull) {

                    bankingInformationSwiftcode = viewModelBankingInformationLiveDataGetValue.getSwiftcode();
                }
            }
            // With no held value, availability stays false. The inputs then become unfocusable and
            // the scroll area is dimmed, as the next lines show.
            if ((dirtyFlags & 0x8006280L) != 0) {

                // read mViewModel.bankingInformationLiveData.getValue().isBankingInfoAvailable()
                if (bankingInformationJavaLangObjectNull) {

                    bankingInformationBankingInfoAvailable = viewModelBankingInformationLiveDataGetValue
                            .isBankingInfoAvailable();
                }
                // marks which branch of the conditional values below was taken
                if ((dirtyFlags & 0x8006280L) != 0) {
                    if (bankingInformationBankingInfoAvailable) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                    }
                }

                // read mViewModel.bankingInformationLiveData.getValue().isBankingInfoAvailable() ? 1f : 0.4f
                boolean1Anim01alpha04f = bankingInformationBankingInfoAvailable ? 1f : 0.4f;
            }
            if ((dirtyFlags & 0x8082280L) != 0) {

                // read mViewModel.bankingInformationLiveData.getValue().getAccountname()
                if (bankingInformationJavaLangObjectNull) {

                    bankingInformationAccountname = viewModelBankingInformationLiveDataGetValue.getAccountname();
                }
            }
        }
        // Bank-name error, slot 10. It is handled after the BankingInformation block, but slot
        // order does not matter because each slot has its own bit.
        if ((dirtyFlags & 0x8002400L) != 0) {

            // read mViewModel.bankNameError
            LiveData<String> viewModelBankNameError = null;
            // is mViewModel != null
            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {
                viewModelBankNameError = viewModel.getBankNameError();
            }
            updateLiveDataRegistration(10, viewModelBankNameError);

            // read mViewModel.bankNameError.getValue()
            if (viewModelBankNameError != null) {
                viewModelBankNameErrorLiveDataValue = viewModelBankNameError.getValue();
            }
        }
        if ((dirtyFlags & 0x8002800L) != 0) {

            // read mViewModel.branchNameError
            LiveData<String> viewModelBranchNameError = null;
            // is mViewModel != null
            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {
                viewModelBranchNameError = viewModel.getBranchNameError();
            }
            updateLiveDataRegistration(11, viewModelBranchNameError);

            // read mViewModel.branchNameError.getValue()
            if (viewModelBranchNameError != null) {
                viewModelBranchNameErrorLiveDataValue = viewModelBranchNameError.getValue();
            }
        }
        // Confirmation-number error, slot 12, the last slot counted by the constructor's 13.
        if ((dirtyFlags & 0x8003000L) != 0) {

            // read mViewModel.confirmAccountNumError
            LiveData<String> viewModelConfirmAccountNumError = null;
            // is mViewModel != null
            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {
                viewModelConfirmAccountNumError = viewModel.getConfirmAccountNumError();
            }
            updateLiveDataRegistration(12, viewModelConfirmAccountNumError);

            // read mViewModel.confirmAccountNumError.getValue()
            if (viewModelConfirmAccountNumError != null) {
                viewModelConfirmAccountNumErrorLiveDataValue = viewModelConfirmAccountNumError.getValue();
            }
        }
        // Applies availability to all eleven editable inputs at once. inputLast is not included
        // and keeps its own focus state.
        if ((dirtyFlags & 0x8006280L) != 0) {

            this.inputFirst.setFocusable(bankingInformationBankingInfoAvailable);
            this.inputSecond.setFocusable(bankingInformationBankingInfoAvailable);
            this.inputThird.setFocusable(bankingInformationBankingInfoAvailable);
            this.inputFourth.setFocusable(bankingInformationBankingInfoAvailable);
            this.inputFifth.setFocusable(bankingInformationBankingInfoAvailable);
            this.inputSixth.setFocusable(bankingInformationBankingInfoAvailable);
            this.inputSeventh.setFocusable(bankingInformationBankingInfoAvailable);
            this.inputEighth.setFocusable(bankingInformationBankingInfoAvailable);
            this.inputNinth.setFocusable(bankingInformationBankingInfoAvailable);
            this.inputTenth.setFocusable(bankingInformationBankingInfoAvailable);
            this.inputEleventh.setFocusable(bankingInformationBankingInfoAvailable);
            // setAlpha exists only from API level 11, so older platforms keep the default alpha.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.scrollRoot.setAlpha(boolean1Anim01alpha04f);
            }
        }
        if ((dirtyFlags & 0x8002008L) != 0) {

            InputViewBinder.setErrorText(this.inputFirst, viewModelAccountNameErrorLiveDataValue);
        }
        if ((dirtyFlags & 0x8082280L) != 0) {

            InputViewBinder.setInputTextIfChanged(this.inputFirst, bankingInformationAccountname);
        }
        // Only the full-rebind bit adds the text callbacks, and only invalidateAll sets it. Field
        // changes and setViewModel never attach them again.
        if ((dirtyFlags & 0x8000000L) != 0) {

            // From here each editable input gets the listener that writes its text back. The
            // inverse listener and the model-to-view text write below form the two ends of each
            // two-way field.
            InputViewBinder.addTextChangedCallback(this.inputFirst, accountNameListener);
            InputViewBinder.addTextChangedCallback(this.inputSecond, accountNumberListener);
            InputViewBinder.addTextChangedCallback(this.inputThird, ibanListener);
            InputViewBinder.addTextChangedCallback(this.inputFourth, branchNameListener);
            InputViewBinder.addTextChangedCallback(this.inputFifth, branchCityListener);
            InputViewBinder.addTextChangedCallback(this.inputSixth, confirmAccountNumberListener);
            InputViewBinder.addTextChangedCallback(this.inputSeventh, bankNameListener);
            InputViewBinder.addTextChangedCallback(this.inputEighth, ifscCodeListener);
            InputViewBinder.addTextChangedCallback(this.inputNinth, routingCodeListener);
            InputViewBinder.addTextChangedCallback(this.inputTenth, sortCodeListener);
            InputViewBinder.addTextChangedCallback(this.inputEleventh, swiftCodeListener);
        }
        // Each input gets two independent writes: its error text under the error mask and its
        // value under the value mask. Either can run without the other.
        if ((dirtyFlags & 0x8002020L) != 0) {

            InputViewBinder.setErrorText(this.inputSecond, viewModelAccountNumErrorLiveDataValue);
        }
        if ((dirtyFlags & 0x8102280L) != 0) {

            InputViewBinder.setInputTextIfChanged(this.inputSecond, bankingInformationAccountnumber);
        }
        if ((dirtyFlags & 0x8002010L) != 0) {

            InputViewBinder.setErrorText(this.inputThird, viewModelIbanErrorLiveDataValue);
        }
        if ((dirtyFlags & 0x8402280L) != 0) {

            InputViewBinder.setInputTextIfChanged(this.inputThird, bankingInformationIban);
        }
        if ((dirtyFlags & 0x8002800L) != 0) {

            InputViewBinder.setErrorText(this.inputFourth, viewModelBranchNameErrorLiveDataValue);
        }
        if ((dirtyFlags & 0x8012280L) != 0) {

            InputViewBinder.setInputTextIfChanged(this.inputFourth, bankingInformationBranchname);
        }
        if ((dirtyFlags & 0x8002004L) != 0) {

            InputViewBinder.setErrorText(this.inputFifth, viewModelBranchCityErrorLiveDataValue);
        }
        if ((dirtyFlags & 0x8022280L) != 0) {

            InputViewBinder.setInputTextIfChanged(this.inputFifth, bankingInformationBranchCity);
        }
        if ((dirtyFlags & 0x8003000L) != 0) {

            InputViewBinder.setErrorText(this.inputSixth, viewModelConfirmAccountNumErrorLiveDataValue);
        }
        if ((dirtyFlags & 0x8202280L) != 0) {

            InputViewBinder.setInputTextIfChanged(this.inputSixth, bankingInformationConfirmAccountNumber);
        }
        if ((dirtyFlags & 0x8002400L) != 0) {

            InputViewBinder.setErrorText(this.inputSeventh, viewModelBankNameErrorLiveDataValue);
        }
        if ((dirtyFlags & 0x800a280L) != 0) {

            InputViewBinder.setInputTextIfChanged(this.inputSeventh, bankingInformationBankName);
        }
        if ((dirtyFlags & 0x8002002L) != 0) {

            InputViewBinder.setErrorText(this.inputEighth, viewModelIfscCodeErrorLiveDataValue);
        }
        if ((dirtyFlags & 0x9002280L) != 0) {

            InputViewBinder.setInputTextIfChanged(this.inputEighth, bankingInformationIfscCode);
        }
        if ((dirtyFlags & 0x8002001L) != 0) {

            InputViewBinder.setErrorText(this.inputNinth, viewModelRoutingCodeErrorLiveDataValue);
        }
        if ((dirtyFlags & 0xc002280L) != 0) {

            InputViewBinder.setInputTextIfChanged(this.inputNinth, bankingInformationRoutingCode);
        }
        if ((dirtyFlags & 0x8002100L) != 0) {

            InputViewBinder.setErrorText(this.inputTenth, viewModelSortCodeErrorLiveDataValue);
        }
        if ((dirtyFlags & 0xa002280L) != 0) {

            InputViewBinder.setInputTextIfChanged(this.inputTenth, bankingInformationSortcode);
        }
        if ((dirtyFlags & 0x8002040L) != 0) {

            InputViewBinder.setErrorText(this.inputEleventh, viewModelSwiftCodeErrorLiveDataValue);
        }
        if ((dirtyFlags & 0x8802280L) != 0) {

            InputViewBinder.setInputTextIfChanged(this.inputEleventh, bankingInformationSwiftcode);
        }

        // inputLast only receives the derived country name. No listener was attached to it above,
        // so text typed there is never written back to BankingInformation.
        if ((dirtyFlags & 0x8042280L) != 0) {

            InputViewBinder.setInputTextIfChanged(this.inputLast, branchCountryName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000000L;
        }
        requestRebind();
    }
}
