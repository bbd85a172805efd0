/*
 * Binds a scrollable nationality-document form: a spinner selection follows the model's type, one
 * input holds the number and another the expiry, and the first input also shows an error string.
 * Values come from the view model's nationality-info LiveData and its error LiveData;
 * executeBindings registers them in local slots 0 to 2, and their change notifications set dirty
 * bits through onFieldChange. The two inverse listeners write typed text back into the current
 * NationalityInfoDataModel. Each rebind snapshots and clears mDirtyFlags, then reads and pushes
 * only the values whose bits are set.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.emirates.loto.R;
import com.synovan.ui.binding2.ViewBindings;
import com.synovan.claim.NationalityInfoViewModel;
import com.synovan.util2.ObservableLiveData;
import com.synovan.inputbinding.InputViewBinder;
import com.synovan.widgets.AppInputView;

import datamanager.model.submission.claimNow.NationalityInfoDataModel;

public class NationalityUploadBinding extends ProgressFormBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 4 to 16 are found by view id; slots 1 to 3 (spinner and both inputs) are not listed
   * here, and the constructor clears their tags after mapping.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.label_nationality, 4);
    sViewsWithIds.put(R.id.lbl_expiry_info, 5);
    sViewsWithIds.put(R.id.card_upload_button_view, 6);
    sViewsWithIds.put(R.id.label_upload, 7);
    sViewsWithIds.put(R.id.btn_upload, 8);
    sViewsWithIds.put(R.id.label_info, 9);
    sViewsWithIds.put(R.id.card_upload_delete_view, 10);
    sViewsWithIds.put(R.id.txt_label_upload, 11);
    sViewsWithIds.put(R.id.tv_open_doc, 12);
    sViewsWithIds.put(R.id.view, 13);
    sViewsWithIds.put(R.id.progress_bar, 14);
    sViewsWithIds.put(R.id.txt_document, 15);
    sViewsWithIds.put(R.id.img_delete, 16);
  }

  private final ScrollView scrollView;
  /**
   * Runs when inputOne's text changes (attached on a full rebind) and copies it into the current
   * model's number; if the view model, the LiveData or its value is null the text is dropped.
   */
  private InverseBindingListener numberCallback = new InverseBindingListener() {
    @Override
    public void onChange() {

      String nationalityNo =
          InputViewBinder.readInputText(inputOne);
      NationalityInfoViewModel viewModel = NationalityUploadBinding.this.viewModel;

      if (viewModel != null) {
        LiveData<NationalityInfoDataModel> nationalityInfo = viewModel.getNationalityInfo();

        if (nationalityInfo != null) {
          NationalityInfoDataModel model = nationalityInfo.getValue();

          if (model != null) {
            model.setNumber(nationalityNo);
          }
        }
      }
    }
  };
  /**
   * Same write-back for inputTwo, storing its text as the model's expiry.
   */
  private InverseBindingListener expireCallback = new InverseBindingListener() {
    @Override
    public void onChange() {

      String nationality =
          InputViewBinder.readInputText(inputTwo);
      NationalityInfoViewModel viewModel = NationalityUploadBinding.this.viewModel;

      if (viewModel != null) {
        LiveData<NationalityInfoDataModel> nationalityInfo = viewModel.getNationalityInfo();

        if (nationalityInfo != null) {
          NationalityInfoDataModel model = nationalityInfo.getValue();

          if (model != null) {
            model.setExpire(nationality);
          }
        }
      }
    }
  };

  /**
   * Bits: 0x1 model, 0x2 nationality-info LiveData, 0x4 error LiveData, 0x8 view model, 0x10 type,
   * 0x20 number, 0x40 expiry, 0x80 full rebind. Starts at -1 so every bit reads as set before the
   * first rebind.
   */
  private long mDirtyFlags = -1L;

  public NationalityUploadBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes,
        sViewsWithIds));
  }

  private NationalityUploadBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 3 matches registration slots 0 to 2 used in executeBindings and switched
    // on in onFieldChange.
    super(bindingComponent, root, 3,
        (TextView) bindings[8],
        (CardView) bindings[6],
        (CardView) bindings[10],

        (AppInputView) bindings[2],
        (AppInputView) bindings[3],
        (ImageView) bindings[16],
        (TextView) bindings[9],

        (TextView) bindings[4],
        (TextView) bindings[7],
        (TextView) bindings[5],
        (ProgressBar) bindings[14],

        (Spinner) bindings[1],
        (TextView) bindings[12],
        (TextView) bindings[15],
        (TextView) bindings[11],
        (View) bindings[13]);
    this.inputOne.setTag(null);
    this.inputTwo.setTag(null);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.spinner.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 128 is the full-rebind bit; it appears in every mask in executeBindings, so all values are
      // re-read, all views updated and the two text listeners attached. Assignment drops any other
      // pending bits, which the full pass covers anyway.
      mDirtyFlags = 128;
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
  public boolean setVariable(int variableId, Object variable) {

    boolean variableSet = true;
    // 40 is the id of the view model variable
    if (40 == variableId) {
      setViewModel((NationalityInfoViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0 the
    // model, 1 the nationality-info LiveData, 2 the error LiveData. Returning true makes the
    // framework request a rebind.
    switch (localFieldId) {
      case 0:
        return onModelChanged((NationalityInfoDataModel) object, fieldId);
      case 1:
        return onDataChanged((ObservableLiveData<NationalityInfoDataModel>) object, fieldId);
      case 2:
        return
            onStringChanged((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onModelChanged(NationalityInfoDataModel object, int fieldId) {
    // Field id 0 means the whole model changed; the other ids set only the bit for that property,
    // so one edit refreshes one view.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == 38) {
      // type
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    } else if (fieldId == 29) {
      // number
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    } else if (fieldId == 18) {
      // expiry
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onDataChanged(ObservableLiveData<NationalityInfoDataModel> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onStringChanged(MutableLiveData<String> object, int fieldId) {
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
    // Flags are copied and cleared under the lock so changes arriving during the pass set fresh
    // bits for the next one. Example: a number change sets 0x20; 0x20 & 251 re-reads the model,
    // 0x20 & 171 pushes the number to inputOne, while 155, 203 and 140 miss, so the spinner,
    // expiry and error are left alone.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    String nationalityError = null;
    String nationalityInfoName = null;
    String nationalityNo = null;
    String expiry = null;
    NationalityInfoViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 255) != 0) {
      // 251 is every bit except 0x4, so an error-only change skips re-reading the model.
      if ((dirtyFlags & 251) != 0) {
        LiveData<NationalityInfoDataModel> nationalityInfo = null;
        if (viewModel != null) {
          nationalityInfo = viewModel.getNationalityInfo();
        }
        // Re-registering on each pass moves the observer when the view model returns a different
        // LiveData; passing null just drops the old registration.
        updateLiveDataRegistration(1, nationalityInfo);

        NationalityInfoDataModel model = null;
        if (nationalityInfo != null) {
          model = nationalityInfo.getValue();
        }
        // Registers the model object itself so its property notifications arrive as slot 0.
        updateRegistration(0, model);

        if ((dirtyFlags & 155) != 0) {
          if (model != null) {
            nationalityInfoName = model.getType();
          }
        }
        if ((dirtyFlags & 171) != 0) {
          if (model != null) {
            nationalityNo = model.getNumber();
          }
        }

        if ((dirtyFlags & 203) != 0) {
          if (model != null) {
            expiry = model.getExpire();
          }
        }
      }
      // 140 is the error, view-model and full-rebind bits.
      if ((dirtyFlags & 140) != 0) {
        LiveData<String> nationalityErrorLiveData = null;
        if (viewModel != null) {
          nationalityErrorLiveData = viewModel.getIdentificationNumError();
        }
        updateLiveDataRegistration(2, nationalityErrorLiveData);
        if (nationalityErrorLiveData != null) {
          nationalityError = nationalityErrorLiveData.getValue();
        }
      }
    }
    if ((dirtyFlags & 140) != 0) {

      InputViewBinder.setErrorText(this.inputOne, nationalityError);
    }
    if ((dirtyFlags & 171) != 0) {

      InputViewBinder.setInputTextIfChanged(this.inputOne, nationalityNo);
    }
    if ((dirtyFlags & 128) != 0) {

      // Attached only on a full rebind (bit 128), so a view-model swap does not add the listeners
      // again.
      InputViewBinder.addTextChangedCallback(this.inputOne, numberCallback);
      InputViewBinder.addTextChangedCallback(this.inputTwo, expireCallback);
    }
    if ((dirtyFlags & 203) != 0) {

      InputViewBinder.setInputTextIfChanged(this.inputTwo, expiry);
    }
    if ((dirtyFlags & 155) != 0) {

      ViewBindings.setSpinnerSelection(this.spinner, nationalityInfoName);
    }
  }

  /**
   * Bit 0x8 sits in every value mask but not in the 128-only listener check, so a new view model
   * refreshes all views without re-adding listeners.
   */
  public void setViewModel(NationalityInfoViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
}
