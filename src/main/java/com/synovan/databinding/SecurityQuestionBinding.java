/*
 * Keeps a registration view model's LiveData and the security-answer widgets in step.
 * executeBindings registers five LiveData values in local slots 0 to 4; their notifications come
 * back through onFieldChange as dirty bits, and the next pass reads only the values those bits
 * select. The answer input's text listener is attached once per full rebind and writes typed text
 * back into the answer LiveData, whose notification then refreshes the button state.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.emirates.loto.R;
import com.synovan.inputbinding.InputViewBinder;
import com.synovan.registration.RegistrationViewModel;
import com.synovan.widgets.AppActionButton;
import com.synovan.widgets.AppInputView;

/**
 * Binds the security-answer input (text, error and write-back) and the action button. The button's
 * state is fed from the nationality, terms acceptance, answer and question id.
 */
public class SecurityQuestionBinding extends InputFormBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 3 to 7 are looked up by id; slot 1 (answer input) and slot 2 (action button) are not
   * listed and have their tags cleared in the constructor.
   */
  private static final SparseIntArray sViewsWithIds;

  static {

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.spinner_security_quest, 3);
    sViewsWithIds.put(R.id.view_country, 4);
    sViewsWithIds.put(R.id.view_nationality, 5);
    sViewsWithIds.put(R.id.lly_terms_n_condition, 6);
    sViewsWithIds.put(R.id.card_view, 7);

  }

  private final RelativeLayout rootLayout;

  /**
   * Writes the answer input's text into the view model's security answer LiveData; with no view
   * model or a null LiveData the text is dropped. The resulting notification on slot 3 sets bit
   * 0x8, which refreshes the button and the input text.
   */
  private InverseBindingListener textCallback = new InverseBindingListener() {
    @Override
    public void onChange() {

      String text =
          InputViewBinder.readInputText(nameInput);
      RegistrationViewModel viewModel = seriesViewModel;

      if (viewModel != null) {
        MutableLiveData<String> answerLive = viewModel.getSecurityAnswer();

        if (answerLive != null) {
          answerLive.setValue(text);
        }
      }
    }
  };

  /**
   * Bits follow the registration slots in executeBindings, not the handler names. 0x1 nationality,
   * 0x2 question id, 0x4 answer error, 0x8 answer, 0x10 terms accepted, 0x20 view model,
   * 0x40 full rebind.
   */
  private long mDirtyFlags = -1L;

  public SecurityQuestionBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes,
        sViewsWithIds));
  }

  private SecurityQuestionBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Local field count 5 matches registration slots 0 to 4 below.
    super(bindingComponent, root, 5,
        (AppActionButton) bindings[2],

        (CardView) bindings[7],
        (AppInputView) bindings[1],
        (LinearLayout) bindings[6],

        (Spinner) bindings[3],
        (AppInputView) bindings[4],
        (AppInputView) bindings[5]);
    this.actionButton.setTag(null);
    this.nameInput.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 64 is the full-rebind bit, present in every mask, so all values are re-read, all views set
      // and the text listener attached; assignment discards other pending bits.
      mDirtyFlags = 64;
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
      setViewModel((RegistrationViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true makes the framework request a rebind; a nonzero fieldId is ignored and
    // returns false.
    switch (localFieldId) {
      case 0:
        return onTitleChanged((MutableLiveData<String>) object, fieldId);
      case 1:
        return onAnswerChanged((MutableLiveData<String>) object, fieldId);
      case 2:
        return onHintChanged((MutableLiveData<String>) object, fieldId);
      case 3:
        return onOptionChanged(
            (MutableLiveData<String>) object, fieldId);
      case 4:
        return onEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onTitleChanged(MutableLiveData<String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onAnswerChanged(MutableLiveData<String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onHintChanged(MutableLiveData<String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onOptionChanged(MutableLiveData<String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onEnabledChanged(MutableLiveData<Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock lets notifications that arrive mid-pass set bits for
      // the next pass instead of being lost.
      mDirtyFlags = 0;
    }

    boolean enabledGet = false;
    String errorText = null;
    String titleDialog = null;
    String answer = null;
    String option = null;
    RegistrationViewModel seriesViewModel = this.seriesViewModel;

    if ((dirtyFlags & 127) != 0) {
      // 123 is every bit but 0x4, so an error-only change skips this block. Its four LiveData are
      // always re-registered and read together, so a change to any one of them recomputes the
      // button from all four.
      if ((dirtyFlags & 123) != 0) {
        LiveData<String> enabled = null;
        if (seriesViewModel != null) {
          enabled = seriesViewModel.getNationality();
        }
        updateLiveDataRegistration(0, enabled);

        MutableLiveData<String> optionLive = null;
        if (seriesViewModel != null) {
          optionLive = seriesViewModel.getSecurityQuestionId();
        }
        updateLiveDataRegistration(1, optionLive);

        LiveData<String> answerLive = null;
        if (seriesViewModel != null) {
          answerLive = seriesViewModel.getSecurityAnswer();
        }
        updateLiveDataRegistration(3, answerLive);

        LiveData<Boolean> enabledSet = null;
        if (seriesViewModel != null) {
          enabledSet = seriesViewModel.getTermsAccepted();
        }
        updateLiveDataRegistration(4, enabledSet);

        if (enabled != null) {
          titleDialog = enabled.getValue();
        }
        if (optionLive != null) {
          option = optionLive.getValue();
        }
        if (answerLive != null) {
          answer = answerLive.getValue();
        }
        Boolean enabledValue = null;
        if (enabledSet != null) {
          enabledValue = enabledSet.getValue();
        }
        // safeUnbox turns a null terms value into false, so the button sees false until terms are
        // set.
        enabledGet = ViewDataBinding.safeUnbox(enabledValue);
      }
      // 100 is the error, view-model and full-rebind bits; only then is the error LiveData
      // re-registered and read.
      if ((dirtyFlags & 100) != 0) {
        LiveData<String> errorLive = null;
        if (seriesViewModel != null) {
          errorLive = seriesViewModel.getSecurityAnswerError();
        }
        updateLiveDataRegistration(2, errorLive);
        if (errorLive != null) {
          errorText = errorLive.getValue();
        }
      }
    }
    if ((dirtyFlags & 123) != 0) {

      // Example: typing in the answer sets 0x8; 0x8 & 123 reruns this call, 0x8 & 104 runs the
      // text update below, and 0x8 & 100 is 0, so the error stays as it was.
      InputViewBinder.setButtonEnabledWithToggle(this.actionButton, titleDialog, enabledGet, answer,
          option);
    }
    if ((dirtyFlags & 100) != 0) {

      InputViewBinder.setErrorText(this.nameInput, errorText);
    }
    if ((dirtyFlags & 104) != 0) {

      // 104 is the answer, view-model and full-rebind bits.
      InputViewBinder.setInputTextIfChanged(this.nameInput, answer);
    }
    if ((dirtyFlags & 64) != 0) {

      // Only a full rebind (bit 64) attaches the listener, so setViewModel, which sets only 0x20,
      // does not add it again.
      InputViewBinder.addTextChangedCallback(this.nameInput, textCallback);
    }
  }

  public void setViewModel(RegistrationViewModel ViewModel) {
    // 0x20 is in the 123, 100 and 104 masks, so a new view model re-registers all five LiveData
    // and refreshes every view except the listener.
    this.seriesViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
}
