/*
 * Binds a claim screen's action button to a claim view model: the text depends on whether the
 * current claim profile is editable, and the button is enabled unless an update was already
 * requested. Three local fields are observed: the profile object (0), the included toolbar binding
 * (1) and the profile LiveData (2). Each change ORs a bit into mDirtyFlags. executeBindings then
 * reads the view model, re-registers both profile observations and applies the results to the
 * button, and finally runs the toolbar's own bindings.
 */
package com.synovan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;

public class ClaimBinding extends com.synovan.databinding.ClaimBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots; the toolbar layout included in the root view (slot 0) is bound into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Views located only by id take slots 3 and 4; the button is a tagged view at slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.card_view, 4);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    // dirty bits: 0x1 claim profile, 0x2 toolbar, 0x4 claim profile LiveData,
    // 0x8 view model, 0x10 claim profile property 39, 0x20 invalidate all
    private long mDirtyFlags = -1L;

    public ClaimBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ClaimBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Three observed local fields, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
                , (com.synovan.databinding.ToolbarBinding) bindings[2]
        );
        this.button.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 alone matches both masks used in executeBindings (0x3d and 0x2d), so the
                // next pass recomputes both the text and the enabled state.
                mDirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 40 is accepted; any other id returns false.
            if (40 == variableId) {
                setViewModel((com.synovan.claim.ClaimViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synovan.claim.ClaimViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClaimProfile((datamanager.model.claim.ClaimProfileDTO) object, fieldId);
            case 1 :
                return onChangeToolbar((com.synovan.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.synovan.util2.ObservableLiveData<datamanager.model.claim.ClaimProfileDTO>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed object changed
    private boolean onChangeClaimProfile(datamanager.model.claim.ClaimProfileDTO ClaimProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.synovan.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.synovan.util2.ObservableLiveData<datamanager.model.claim.ClaimProfileDTO> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelClaimProfileGetValueIsEditable = false;
        boolean claimProfileGetValueIsUpdatedAlreadyRequested = false;
        String buttonTextString = null;
        android.content.res.Resources resourcesButtonTextGetInstanceAddFirst = null;
        String buttonTextGetInstanceAddFirst = null;
        androidx.lifecycle.LiveData<datamanager.model.claim.ClaimProfileDTO> viewModelClaimProfile = null;
        datamanager.model.claim.ClaimProfileDTO claimProfileGetValue = null;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so bits set during binding wait
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synovan.claim.ClaimViewModel viewModel = this.viewModel;
        // 0x3d covers every bit except the toolbar's 0x2, so a change reported only by the toolbar
        // skips the button work and just runs toolbarBinding below.
        if ((dirtyFlags & 0x3dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.claimProfile
                    viewModelClaimProfile = viewModel.getClaimProfileLive();
                }
            // Observes the view model's current profile LiveData as local field 2 and drops any
            // earlier one; the value is null when there is no view model.
            updateLiveDataRegistration(2, viewModelClaimProfile);

                if (viewModelClaimProfile != null) {
                    // read viewModel.claimProfile.getValue()
                    claimProfileGetValue = viewModelClaimProfile.getValue();
                }
            // The profile value is also observed, as local field 0, so that its property changes
            // reach onChangeClaimProfile.
            updateRegistration(0, claimProfileGetValue);

            // 0x2d is 0x3d without 0x10. When only property 39 changed (dirtyFlags 0x10), 0x10 &
            // 0x2d = 0, so the text is untouched and only setButtonEnabled runs.
            if ((dirtyFlags & 0x2dL) != 0) {

                    if (claimProfileGetValue != null) {
                        // read viewModel.claimProfile.getValue().isEditable()
                        viewModelClaimProfileGetValueIsEditable = claimProfileGetValue.isEditable();
                    }
                if((dirtyFlags & 0x2dL) != 0) {
                    if(viewModelClaimProfileGetValueIsEditable) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    resourcesButtonTextGetInstanceAddFirst = button.getResources();
                    // A null profile counts as not editable, so the button shows
                    // request_for_update; an editable profile gets the edit string instead.
                    buttonTextGetInstanceAddFirst =  viewModelClaimProfileGetValueIsEditable
                            ? String.format(resourcesButtonTextGetInstanceAddFirst.getString(R.string.edit))
                            : String.format(resourcesButtonTextGetInstanceAddFirst.getString(R.string.request_for_update));
                buttonTextString = buttonTextGetInstanceAddFirst;
            }

                if (claimProfileGetValue != null) {
                    // read viewModel.claimProfile.getValue().isUpdatedAlreadyRequested()
                    claimProfileGetValueIsUpdatedAlreadyRequested = claimProfileGetValue.isUpdatedAlreadyRequested();
                }

            // Inverted so the enabled value is true unless the profile reports that an update was
            // already requested; with no profile the value starts false and becomes true.
            claimProfileGetValueIsUpdatedAlreadyRequested = !claimProfileGetValueIsUpdatedAlreadyRequested;
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            com.synovan.ui.binding2.ViewBindings.setButtonEnabled(this.button, claimProfileGetValueIsUpdatedAlreadyRequested);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonTextString);
        }
        // The included toolbar binding runs after the button has been updated.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
