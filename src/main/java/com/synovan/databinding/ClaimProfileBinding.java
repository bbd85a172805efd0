/*
 * Binds a claim profile screen. A ClaimViewModel supplies a LiveData of ClaimProfileDTO, and the
 * profile's nationality, banking and personal sub-objects fill the text views and switch optional
 * rows between VISIBLE and GONE. Change callbacks from the observed objects arrive through
 * onFieldChange and only set bits in dirtyFlags. A later rebind runs executeBindings, which
 * snapshots and clears those bits, re-registers observers on whatever objects the profile now
 * holds, reads only the values whose bits are set, and writes only the views those bits cover.
 * setViewModel and invalidateAll feed the same flag word, and after construction it is changed
 * only inside blocks synchronized on the binding.
 */
package com.synovan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.synovan.ui.binding2.ViewBindings;
import com.synovan.claim.ClaimViewModel;
import com.synovan.util2.ObservableLiveData;
import com.synovan.widgets.AppCheckBox;

import datamanager.model.claim.ClaimProfileDTO;
import datamanager.model.submission.claimNow.BankingInformation;
import datamanager.model.submission.claimNow.NationalityInfoDataModel;
import datamanager.model.submission.claimNow.PersonalInformation;

/**
 * The superclass receives the checkbox, the image and two text views through its constructor, and
 * it supplies the mViewModel and subtitleText fields that this class reads and writes.
 */
public class ClaimProfileBinding extends CheckBoxItemBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and the bindings array holds
     * only this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are found by id rather than by a binding expression; mapBindings puts them in the
     * fixed array slots given below, and the constructor reads them from those same slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 31 to 33 are the last three of the 34-slot array built in the public constructor,
        // after slots 0 to 30 used by the bound views.
        sViewsWithIds.put(com.emirates.loto.R.id.title, 31);
        sViewsWithIds.put(com.emirates.loto.R.id.img_selected, 32);
        sViewsWithIds.put(com.emirates.loto.R.id.checkbox, 33);
    }

    // Each bit marks a bound value whose views need refreshing.
    private long dirtyFlags = -1;
    /**
     * Each view is cast from a fixed slot of the bindings array in the constructor, so a slot
     * number must match the position mapBindings gives that view.
     */
    private final ScrollView scrollRoot;
    private final TextView legalNameText;
    /**
     * Filled from the nationality info model; the neighbouring expiryText and typeText are filled
     * from the same model.
     */
    private final TextView numberText;
    private final TextView expiryText;
    private final TextView noBankingHintText;
    /**
     * Shown when banking info is available and hidden when it is not; noBankingHintText always
     * takes the opposite visibility in the same pass.
     */
    private final LinearLayout noBankingLayout;
    private final TextView bankNameText;
    private final TextView branchNameText;
    private final TextView branchCityText;
    private final TextView bankCountryText;
    private final TextView accountNameText;
    /**
     * Hidden when the personal email is null or empty; otherwise shown together with emailText.
     */
    private final LinearLayout emailLayout;
    private final TextView accountNumberText;
    /**
     * This and each row layout below (SWIFT, IFSC, sort code, routing) is hidden when its code is
     * null or empty, and its paired text view receives the code.
     */
    private final LinearLayout ibanLayout;
    private final TextView ibanText;
    private final LinearLayout swiftLayout;
    private final TextView swiftCodeText;
    private final LinearLayout ifscLayout;
    private final TextView ifscText;
    private final LinearLayout sortCodeLayout;
    private final TextView sortCodeText;
    private final LinearLayout routingLayout;
    private final TextView emailText;
    private final TextView routingCodeText;
    private final TextView phoneText;
    /**
     * Receives the date of birth string exactly as the model returns it.
     */
    private final TextView dobText;
    /**
     * Shows the country name that the view model returns for the stored nationality value, not the
     * raw value; countryText is filled the same way from the country id.
     */
    private final TextView nationalityText;
    private final TextView addressText;
    private final TextView countryText;
    private final TextView typeText;

    /**
     * Public entry point: mapBindings walks the view tree under root and fills a 34-slot array,
     * which the private constructor then unpacks by index.
     */
    public ClaimProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ClaimProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the five observed slots, 0 to 4, that onFieldChange dispatches on and
        // executeBindings registers: nationality info, banking info, profile, profile LiveData and
        // personal info.
        super(bindingComponent, root, 5
                , (AppCheckBox) bindings[33]
                , (ImageView) bindings[32]
                , (TextView) bindings[31]
                , (TextView) bindings[12]
        );
        this.scrollRoot = (ScrollView) bindings[0];
        // Each view's tag is reset to null once it has been taken from the array, so the markers
        // mapBindings used to find it do not stay on the view.
        this.scrollRoot.setTag(null);
        this.legalNameText = (TextView) bindings[1];
        this.legalNameText.setTag(null);
        this.numberText = (TextView) bindings[10];
        this.numberText.setTag(null);
        this.expiryText = (TextView) bindings[11];
        this.expiryText.setTag(null);
        this.noBankingHintText = (TextView) bindings[13];
        this.noBankingHintText.setTag(null);
        this.noBankingLayout = (LinearLayout) bindings[14];
        this.noBankingLayout.setTag(null);
        this.bankNameText = (TextView) bindings[15];
        this.bankNameText.setTag(null);
        this.branchNameText = (TextView) bindings[16];
        this.branchNameText.setTag(null);
        this.branchCityText = (TextView) bindings[17];
        this.branchCityText.setTag(null);
        this.bankCountryText = (TextView) bindings[18];
        this.bankCountryText.setTag(null);
        this.accountNameText = (TextView) bindings[19];
        this.accountNameText.setTag(null);
        this.emailLayout = (LinearLayout) bindings[2];
        this.emailLayout.setTag(null);
        this.accountNumberText = (TextView) bindings[20];
        this.accountNumberText.setTag(null);
        this.ibanLayout = (LinearLayout) bindings[21];
        this.ibanLayout.setTag(null);
        this.ibanText = (TextView) bindings[22];
        this.ibanText.setTag(null);
        this.swiftLayout = (LinearLayout) bindings[23];
        this.swiftLayout.setTag(null);
        this.swiftCodeText = (TextView) bindings[24];
        this.swiftCodeText.setTag(null);
        this.ifscLayout = (LinearLayout) bindings[25];
        this.ifscLayout.setTag(null);
        this.ifscText = (TextView) bindings[26];
        this.ifscText.setTag(null);
        this.sortCodeLayout = (LinearLayout) bindings[27];
        this.sortCodeLayout.setTag(null);
        this.sortCodeText = (TextView) bindings[28];
        this.sortCodeText.setTag(null);
        this.routingLayout = (LinearLayout) bindings[29];
        this.routingLayout.setTag(null);
        this.emailText = (TextView) bindings[3];
        this.emailText.setTag(null);
        this.routingCodeText = (TextView) bindings[30];
        this.routingCodeText.setTag(null);
        this.phoneText = (TextView) bindings[4];
        this.phoneText.setTag(null);
        this.dobText = (TextView) bindings[5];
        this.dobText.setTag(null);
        this.nationalityText = (TextView) bindings[6];
        this.nationalityText.setTag(null);
        this.addressText = (TextView) bindings[7];
        this.addressText.setTag(null);
        this.countryText = (TextView) bindings[8];
        this.countryText.setTag(null);
        this.typeText = (TextView) bindings[9];
        this.typeText.setTag(null);
        // subtitleText is held by the superclass; its tag is cleared in the same way as the views
        // above.
        this.subtitleText.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Replaces the all-ones starting value of the flags with the full-refresh bit and
        // schedules the first pass, so every view is written once before any change arrives.
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40000000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame lead to a single pass.
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((ClaimViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNationalityInfo((NationalityInfoDataModel) object, fieldId);
            case 1:
                return onChangeBankingInformation((BankingInformation) object, fieldId);
            case 2:
                return onChangeClaimProfile((ClaimProfileDTO) object, fieldId);
            case 3:
                return onChangeClaimProfileLiveData((ObservableLiveData<ClaimProfileDTO>) object, fieldId);
            case 4:
                return onChangePersonalInformation((PersonalInformation) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0, which data binding sends when a whole object reports a change, sets 0x1 and so
     * refreshes all four nationality views. Each other listed id sets one bit from 0x40 to 0x200
     * that belongs to one view. For example, id 29 sets 0x80, which is in the number mask
     * 0x400000ad but not in the type mask 0x4000006d. Unlisted ids return false and leave the
     * flags alone.
     */
    private boolean onChangeNationalityInfo(NationalityInfoDataModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 38) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the same pattern for banking info: id 0 sets 0x2, which is in every banking view
     * mask, and each listed id sets one bit from 0x400 to 0x200000. For example, id 23 sets
     * 0x20000, which only the IBAN mask 0x4002002e contains, so only the IBAN row and its
     * visibility are redone.
     */
    private boolean onChangeBankingInformation(BankingInformation object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 36) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 0 sets 0x4, which every section mask contains, so the whole screen is re-read. Ids 28, 7
     * and 31 set the same bits as a whole change of the nationality model (0x1), banking model
     * (0x2) and personal model (0x10). Replacing one of those sub-objects therefore refreshes just
     * that section, and executeBindings moves its observer to the new object.
     */
    private boolean onChangeClaimProfile(ClaimProfileDTO object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 31) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Matches the profile handler, except that a change of the LiveData itself (id 0) sets 0x8.
     * Every section mask contains 0x8, so a new value re-reads the profile and all three sections.
     */
    private boolean onChangeClaimProfileLiveData(ObservableLiveData<ClaimProfileDTO> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 31) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 0 sets 0x10, which every personal view mask shares; each other listed id sets one bit
     * from 0x400000 to 0x20000000. The phone mask 0x4300003c takes both 0x1000000 and 0x2000000,
     * because its text is built from the telephone and the ISD code together.
     */
    private boolean onChangePersonalInformation(PersonalInformation object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                dirtyFlags |= 0x2000000L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                dirtyFlags |= 0x4000000L;
            }
            return true;
        } else if (fieldId == 27) {
            synchronized (this) {
                dirtyFlags |= 0x8000000L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                dirtyFlags |= 0x10000000L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The local dirtyFlags shadows the field for the rest of the method, and the bits OR-ed in
        // below change only this copy.
        long dirtyFlags;
        // Copying and clearing the field under one lock means a change arriving while views are
        // being written sets fresh bits and leads to another pass, instead of being wiped by a
        // later clear.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once for the whole pass. A null view model gives a null LiveData, which leaves
        // every value null and every visibility at its default.
        ClaimViewModel viewModel = this.mViewModel;
        String legalName;
        String nationalityName;
        String address;
        String phone;
        String iban;
        String accountname;
        String branchCountryName;
        String countryName;
        String email;
        String type;
        String fileName;
        String expire;
        int emailVisibility;
        String bankName;
        int ifscVisibility;
        String ifscCode;
        int routingVisibility;
        String routingCode;
        String branchname;
        int sortCodeVisibility;
        String sortcode;
        int swiftVisibility;
        String swiftcode;
        int noBankingHintVisibility;
        int bankingLayoutVisibility;
        int ibanVisibility;
        String dob;
        String number;
        String branchCity;
        String accountnumber;

        // 0x7fffffff covers every bit that any handler, setViewModel or invalidateAll can set, so
        // this block is skipped only when the pass starts with nothing pending. In that case every
        // view mask below is zero as well.
        if ((dirtyFlags & 0x7fffffffL) != 0) {
            LiveData claimProfileLiveData;
            if (viewModel != null) {
                claimProfileLiveData = viewModel.getClaimProfileLive();
            } else {
                claimProfileLiveData = null;
            }
            // Re-registering slot 3 on each pass moves the observer when the view model hands back
            // a different LiveData, and passing null drops the old observer.
            updateLiveDataRegistration(3, claimProfileLiveData);
            ClaimProfileDTO claimProfile;
            if (claimProfileLiveData != null) {
                // A LiveData that holds no value yields null here, which nulls every value read
                // from the profile below.
                claimProfile = (ClaimProfileDTO) claimProfileLiveData.getValue();
            } else {
                claimProfile = null;
            }
            // Slot 2 follows the current profile object, so that profile's own change events reach
            // onChangeClaimProfile.
            updateRegistration(2, claimProfile);

            // Example: 0x400003ed holds 0x1, 0x4, 0x8, 0x20, the nationality field bits 0x40 to
            // 0x200 and 0x40000000. A new view model, a new profile or a nationality change
            // reaches this block, while a banking-only change such as 0x400 skips it.
            if ((dirtyFlags & 0x400003edL) != 0) {
                NationalityInfoDataModel nationalityInfoDataModel;
                if (claimProfile != null) {
                    nationalityInfoDataModel = claimProfile.getNationalityInfoDataModel();
                } else {
                    nationalityInfoDataModel = null;
                }
                // Registering before the reads means later field changes on this model are
                // observed. Each of the four reads below runs only if the mask of its own view
                // matched; otherwise the value stays null.
                updateRegistration(0, nationalityInfoDataModel);
                if ((dirtyFlags & 0x4000006dL) != 0 && nationalityInfoDataModel != null) {
                    type = nationalityInfoDataModel.getType();
                } else {
                    type = null;
                }
                if ((dirtyFlags & 0x4000022dL) != 0 && nationalityInfoDataModel != null) {
                    fileName = nationalityInfoDataModel.getFileName();
                } else {
                    fileName = null;
                }
                if ((dirtyFlags & 0x4000012dL) != 0 && nationalityInfoDataModel != null) {
                    expire = nationalityInfoDataModel.getExpire();
                } else {
                    expire = null;
                }
                if ((dirtyFlags & 0x400000adL) != 0 && nationalityInfoDataModel != null) {
                    number = nationalityInfoDataModel.getNumber();
                } else {
                    number = null;
                }
            } else {
                number = null;
                type = null;
                fileName = null;
                expire = null;
            }

            // Starts hidden. Only a non-empty email in the personal section turns the row VISIBLE,
            // so a null or empty email leaves the email row GONE.
            emailVisibility = View.GONE;
            // 0x403ffc2e takes the banking whole-object bit 0x2, the shared bits 0x4, 0x8 and
            // 0x20, every banking field bit from 0x400 to 0x200000, and the full-refresh bit.
            if ((dirtyFlags & 0x403ffc2eL) != 0) {
                BankingInformation bankingInformation;
                if (claimProfile != null) {
                    bankingInformation = claimProfile.getBankingInformation();
                } else {
                    bankingInformation = null;
                }
                updateRegistration(1, bankingInformation);
                if ((dirtyFlags & 0x4000802eL) != 0 && bankingInformation != null) {
                    accountname = bankingInformation.getAccountname();
                } else {
                    accountname = null;
                }
                if ((dirtyFlags & 0x4000402eL) != 0) {
                    // The branch country is shown through the view model's country name lookup.
                    // Without a view model the country text becomes null even when banking info
                    // exists.
                    String branchCountry = bankingInformation != null ? bankingInformation.getBranchCountry() : null;
                    if (viewModel != null) {
                        branchCountryName = viewModel.getCountryName(branchCountry);
                    } else {
                        branchCountryName = null;
                    }
                } else {
                    branchCountryName = null;
                }
                if ((dirtyFlags & 0x4000082eL) != 0 && bankingInformation != null) {
                    bankName = bankingInformation.getBankName();
                } else {
                    bankName = null;
                }
                // Each optional code follows the same rule. TextUtils.isEmpty is true for both
                // null and "", so a missing code and an empty one both hide the row. An empty
                // ifscCode gives GONE, and a one-character code gives VISIBLE.
                long ifscDirty = dirtyFlags & 0x4008002eL;
                if (ifscDirty != 0) {
                    if (bankingInformation != null) {
                        ifscCode = bankingInformation.getIfscCode();
                    } else {
                        ifscCode = null;
                    }
                    boolean empty = TextUtils.isEmpty(ifscCode);
                    if (ifscDirty != 0) {
                        dirtyFlags |= empty ? 1099511627776L : 549755813888L;
                    }
                    if (empty) {
                        ifscVisibility = View.GONE;
                    } else {
                        ifscVisibility = View.VISIBLE;
                    }
                } else {
                    // These defaults exist only so the locals are definitely assigned. The IFSC
                    // row is written only under this same mask, so they are never applied to a
                    // view.
                    ifscVisibility = View.VISIBLE;
                    ifscCode = null;
                }
                long routingDirty = dirtyFlags & 0x4020002eL;
                if (routingDirty != 0) {
                    if (bankingInformation != null) {
                        routingCode = bankingInformation.getRoutingCode();
                    } else {
                        routingCode = null;
                    }
                    boolean empty = TextUtils.isEmpty(routingCode);
                    if (routingDirty != 0) {
                        dirtyFlags |= empty ? 68719476736L : 34359738368L;
                    }
                    if (empty) {
                        routingVisibility = View.GONE;
                    } else {
                        routingVisibility = View.VISIBLE;
                    }
                } else {
                    routingVisibility = View.VISIBLE;
                    routingCode = null;
                }
                if ((dirtyFlags & 0x4000102eL) != 0 && bankingInformation != null) {
                    branchname = bankingInformation.getBranchname();
                } else {
                    branchname = null;
                }
                long sortCodeDirty = dirtyFlags & 0x4010002eL;
                if (sortCodeDirty != 0) {
                    if (bankingInformation != null) {
                        sortcode = bankingInformation.getSortcode();
                    } else {
                        sortcode = null;
                    }
                    boolean empty = TextUtils.isEmpty(sortcode);
                    if (sortCodeDirty != 0) {
                        dirtyFlags |= empty ? 17592186044416L : 8796093022208L;
                    }
                    if (empty) {
                        sortCodeVisibility = View.GONE;
                    } else {
                        sortCodeVisibility = View.VISIBLE;
                    }
                } else {
                    sortCodeVisibility = View.VISIBLE;
                    sortcode = null;
                }
                if ((dirtyFlags & 0x4000202eL) != 0 && bankingInformation != null) {
                    branchCity = bankingInformation.getBranchCity();
                } else {
                    branchCity = null;
                }
                if ((dirtyFlags & 0x4001002eL) != 0 && bankingInformation != null) {
                    accountnumber = bankingInformation.getAccountnumber();
                } else {
                    accountnumber = null;
                }
                long swiftDirty = dirtyFlags & 0x4004002eL;
                if (swiftDirty != 0) {
                    if (bankingInformation != null) {
                        swiftcode = bankingInformation.getSwiftcode();
                    } else {
                        swiftcode = null;
                    }
                    boolean empty = TextUtils.isEmpty(swiftcode);
                    if (swiftDirty != 0) {
                        dirtyFlags |= empty ? 70368744177664L : 35184372088832L;
                    }
                    if (empty) {
                        swiftVisibility = View.GONE;
                    } else {
                        swiftVisibility = View.VISIBLE;
                    }
                } else {
                    swiftVisibility = View.VISIBLE;
                    swiftcode = null;
                }
                // One flag drives two views in opposite directions. When banking info is available
                // the hint is GONE and noBankingLayout is VISIBLE; otherwise the hint shows and
                // the layout is hidden.
                long availabilityDirty = dirtyFlags & 0x4000042eL;
                if (availabilityDirty != 0) {
                    boolean bankingInfoAvailable;
                    if (bankingInformation != null) {
                        bankingInfoAvailable = bankingInformation.isBankingInfoAvailable();
                    } else {
                        // A missing banking object counts as unavailable, so the no-banking hint
                        // is shown.
                        bankingInfoAvailable = false;
                    }
                    if (availabilityDirty != 0) {
                        long firstFlag;
                        long secondFlag;
                        if (bankingInfoAvailable) {
                            firstFlag = dirtyFlags | 0x100000000L;
                            secondFlag = 4398046511104L;
                        } else {
                            firstFlag = dirtyFlags | 0x80000000L;
                            secondFlag = 2199023255552L;
                        }
                        dirtyFlags = firstFlag | secondFlag;
                    }
                    if (bankingInfoAvailable) {
                        noBankingHintVisibility = View.GONE;
                    } else {
                        noBankingHintVisibility = View.VISIBLE;
                    }
                    if (!bankingInfoAvailable) {
                        bankingLayoutVisibility = View.GONE;
                    } else {
                        bankingLayoutVisibility = View.VISIBLE;
                    }
                } else {
                    noBankingHintVisibility = View.VISIBLE;
                    bankingLayoutVisibility = View.VISIBLE;
                }
                long ibanDirty = dirtyFlags & 0x4002002eL;
                if (ibanDirty != 0) {
                    if (bankingInformation != null) {
                        iban = bankingInformation.getIban();
                    } else {
                        iban = null;
                    }
                    boolean empty = TextUtils.isEmpty(iban);
                    if (ibanDirty != 0) {
                        dirtyFlags |= empty ? 17179869184L : 8589934592L;
                    }
                    if (empty) {
                        ibanVisibility = View.GONE;
                    } else {
                        ibanVisibility = View.VISIBLE;
                    }
                } else {
                    iban = null;
                    ibanVisibility = View.VISIBLE;
                }
            } else {
                iban = null;
                accountname = null;
                branchCountryName = null;
                bankName = null;
                ifscVisibility = View.VISIBLE;
                ifscCode = null;
                routingVisibility = View.VISIBLE;
                routingCode = null;
                branchname = null;
                sortCodeVisibility = View.VISIBLE;
                sortcode = null;
                branchCity = null;
                accountnumber = null;
                swiftVisibility = View.VISIBLE;
                swiftcode = null;
                noBankingHintVisibility = View.VISIBLE;
                bankingLayoutVisibility = View.VISIBLE;
                ibanVisibility = View.VISIBLE;
            }

            // 0x7fc0003c holds 0x4, 0x8, 0x10, 0x20 and every personal field bit from 0x400000 up,
            // so a banking or nationality field change never reaches this block.
            if ((dirtyFlags & 0x7fc0003cL) != 0) {
                PersonalInformation personalInformation;
                if (claimProfile != null) {
                    personalInformation = claimProfile.getPersonalInformation();
                } else {
                    personalInformation = null;
                }
                // Slot 4 follows the current personal information object, so that object's field
                // changes reach onChangePersonalInformation.
                updateRegistration(4, personalInformation);
                // The legal name is read only when its own mask matched; otherwise null is kept,
                // and the view is not written in this pass either.
                legalName = (dirtyFlags & 0x4040003cL) != 0 && personalInformation != null ? personalInformation.getLegalname() : null;
                if ((dirtyFlags & 0x6000003cL) != 0) {
                    // The stored country id is turned into a display name by the view model; a
                    // null id is still passed to the lookup.
                    String countryId = personalInformation != null ? personalInformation.getCountryId() : null;
                    if (viewModel != null) {
                        countryName = viewModel.getCountryName(countryId);
                    } else {
                        countryName = null;
                    }
                } else {
                    countryName = null;
                }
                if ((dirtyFlags & 0x4400003cL) != 0 && personalInformation != null) {
                    dob = personalInformation.getDob();
                } else {
                    dob = null;
                }
                if ((dirtyFlags & 0x4300003cL) != 0) {
                    String telephone;
                    String isdCode;
                    if (personalInformation != null) {
                        telephone = personalInformation.getTelephone();
                        isdCode = personalInformation.getIsd_code();
                    } else {
                        telephone = null;
                        isdCode = null;
                    }
                    // The phone text is always formatted through the string resource with the ISD
                    // code and the telephone as its two arguments, even when both are null because
                    // personalInformation is null.
                    phone = phoneText.getResources()
                            .getString(com.emirates.loto.R.string.mobile_with_isd, isdCode, telephone);
                } else {
                    phone = null;
                }
                if ((dirtyFlags & 0x4800003cL) != 0) {
                    String nationality = personalInformation != null ? personalInformation.getNationality() : null;
                    if (viewModel != null) {
                        nationalityName = viewModel.getCountryName(nationality);
                    } else {
                        nationalityName = null;
                    }
                } else {
                    nationalityName = null;
                }
                long emailDirty = dirtyFlags & 0x4080003cL;
                if (emailDirty != 0) {
                    if (personalInformation != null) {
                        email = personalInformation.getEmail();
                    } else {
                        email = null;
                    }
                    boolean empty = TextUtils.isEmpty(email);
                    if (emailDirty != 0) {
                        dirtyFlags |= empty ? 274877906944L : 137438953472L;
                    }
                    // Only the non-empty case changes the GONE value set before the banking
                    // section.
                    if (!empty) {
                        emailVisibility = View.VISIBLE;
                    }
                } else {
                    // This VISIBLE default is never applied, because the email row is written only
                    // under the same mask, 0x4080003c.
                    emailVisibility = View.VISIBLE;
                    email = null;
                }
                if ((dirtyFlags & 0x5000003cL) != 0 && personalInformation != null) {
                    address = personalInformation.getAddress();
                } else {
                    address = null;
                }
            } else {
                emailVisibility = View.VISIBLE;
                email = null;
                legalName = null;
                phone = null;
                dob = null;
                nationalityName = null;
                address = null;
                countryName = null;
            }
        } else {
            // Nothing is pending here. These defaults only make the locals definitely assigned,
            // because every view mask below is also zero.
            bankingLayoutVisibility = View.VISIBLE;
            emailVisibility = View.VISIBLE;
            noBankingHintVisibility = View.VISIBLE;
            routingVisibility = View.VISIBLE;
            sortCodeVisibility = View.VISIBLE;
            ifscVisibility = View.VISIBLE;
            swiftVisibility = View.VISIBLE;
            ibanVisibility = View.VISIBLE;
            accountnumber = null;
            email = null;
            accountname = null;
            branchCountryName = null;
            branchCity = null;
            legalName = null;
            number = null;
            expire = null;
            bankName = null;
            branchname = null;
            iban = null;
            swiftcode = null;
            ifscCode = null;
            sortcode = null;
            routingCode = null;
            phone = null;
            dob = null;
            nationalityName = null;
            address = null;
            countryName = null;
            type = null;
            fileName = null;
        }

        // Each view is written only under the same mask that gated the reading of its value above,
        // so a view never receives a default that was set in place of a value that was not read.
        if ((dirtyFlags & 0x4040003cL) != 0) {
            TextViewBindingAdapter.setText(this.legalNameText, legalName);
        }
        if ((dirtyFlags & 0x400000adL) != 0) {
            TextViewBindingAdapter.setText(this.numberText, number);
        }
        if ((dirtyFlags & 0x4000012dL) != 0) {
            TextViewBindingAdapter.setText(this.expiryText, expire);
        }
        // Both visibilities share mask 0x4000042e, the mask under which they were computed, so the
        // hint and the layout always switch together.
        if ((dirtyFlags & 0x4000042eL) != 0) {
            this.noBankingHintText.setVisibility(noBankingHintVisibility);
            this.noBankingLayout.setVisibility(bankingLayoutVisibility);
        }
        if ((dirtyFlags & 0x4000082eL) != 0) {
            TextViewBindingAdapter.setText(this.bankNameText, bankName);
        }
        if ((dirtyFlags & 0x4000102eL) != 0) {
            TextViewBindingAdapter.setText(this.branchNameText, branchname);
        }
        if ((dirtyFlags & 0x4000202eL) != 0) {
            TextViewBindingAdapter.setText(this.branchCityText, branchCity);
        }
        if ((dirtyFlags & 0x4000402eL) != 0) {
            TextViewBindingAdapter.setText(this.bankCountryText, branchCountryName);
        }
        if ((dirtyFlags & 0x4000802eL) != 0) {
            TextViewBindingAdapter.setText(this.accountNameText, accountname);
        }
        if ((dirtyFlags & 0x4080003cL) != 0) {
            // The visibility and the text of each optional row are applied together, so a row is
            // hidden in the same pass in which its value becomes empty.
            this.emailLayout.setVisibility(emailVisibility);
            TextViewBindingAdapter.setText(this.emailText, email);
        }
        if ((dirtyFlags & 0x4001002eL) != 0) {
            TextViewBindingAdapter.setText(this.accountNumberText, accountnumber);
        }
        if ((dirtyFlags & 0x4002002eL) != 0) {
            this.ibanLayout.setVisibility(ibanVisibility);
            TextViewBindingAdapter.setText(this.ibanText, iban);
        }
        if ((dirtyFlags & 0x4004002eL) != 0) {
            this.swiftLayout.setVisibility(swiftVisibility);
            TextViewBindingAdapter.setText(this.swiftCodeText, swiftcode);
        }
        if ((dirtyFlags & 0x4008002eL) != 0) {
            this.ifscLayout.setVisibility(ifscVisibility);
            TextViewBindingAdapter.setText(this.ifscText, ifscCode);
        }
        if ((dirtyFlags & 0x4010002eL) != 0) {
            this.sortCodeLayout.setVisibility(sortCodeVisibility);
            TextViewBindingAdapter.setText(this.sortCodeText, sortcode);
        }
        if ((dirtyFlags & 0x4020002eL) != 0) {
            this.routingLayout.setVisibility(routingVisibility);
            TextViewBindingAdapter.setText(this.routingCodeText, routingCode);
        }
        // The phone mask includes both the telephone and the ISD code bits, so a change to either
        // one rebuilds the whole formatted line.
        if ((dirtyFlags & 0x4300003cL) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, phone);
        }
        if ((dirtyFlags & 0x4400003cL) != 0) {
            TextViewBindingAdapter.setText(this.dobText, dob);
        }
        if ((dirtyFlags & 0x4800003cL) != 0) {
            // Shows the looked-up name for the nationality value, or null when the view model is
            // absent.
            TextViewBindingAdapter.setText(this.nationalityText, nationalityName);
        }
        if ((dirtyFlags & 0x5000003cL) != 0) {
            TextViewBindingAdapter.setText(this.addressText, address);
        }
        if ((dirtyFlags & 0x6000003cL) != 0) {
            TextViewBindingAdapter.setText(this.countryText, countryName);
        }
        if ((dirtyFlags & 0x4000006dL) != 0) {
            TextViewBindingAdapter.setText(this.typeText, type);
        }
        if ((dirtyFlags & 0x4000022dL) != 0) {
            // The nationality file name goes to the superclass's subtitleText through the
            // ViewBindings helper rather than through TextViewBindingAdapter.
            ViewBindings.setUnderlinedText(this.subtitleText, fileName);
        }
    }

    /**
     * Bit 0x20 is in every section mask. A new view model therefore makes the next pass re-read
     * the LiveData, re-register all five slots and rewrite every view.
     */
    public void setViewModel(ClaimViewModel viewModel) {

        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        // Announces variable id 40, the id setVariable accepts, to property listeners before the
        // rebind is scheduled.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
}
