/*
 * Collects a favourite alias in a bottom sheet and passes it, trimmed, to the listener.
 * onCreateDialog builds the view, wires the buttons and stores the sheet's behavior; onStart then
 * uses that behavior, so it relies on the dialog being created first. The typed text lives in an
 * activity-scoped DialogViewModel, not in the fragment.
 */
package com.synovan.bririnia.view.setfavourite;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.ViewModelProviders;

import com.emirates.loto.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.synovan.bririnia.view.play.DialogViewModel;
import com.synovan.databinding.DialogBindingBase;
import com.synovan.util2.MobileInputValidator;

/**
 * Asks for an alias under which the current pick is saved as a favourite. The alias is typed into
 * the picker's shared DialogViewModel; saving hands it to the listener and closes the sheet, skip
 * and close just close it.
 */
public class SetFavouriteBottomSheet extends BottomSheetDialogFragment {

    /**
     * Same rule as the favourites screen: letters from the listed Arabic ranges, Latin letters,
     * space, dot, ’ and hyphen.
     */
    private static final String ALIAS_PATTERN = "^[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FFa-zA-Z .’-]*$";

    public static SetFavouriteBottomSheet newInstance() {
        return new SetFavouriteBottomSheet();
    }

    public interface OnFavouriteSaveListener {
        void onFavouriteSave(String name);
    }

    private OnFavouriteSaveListener listener;
    private BottomSheetBehavior behavior;

    public void setListener(OnFavouriteSaveListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // behavior is set in onCreateDialog, which the fragment runs before onStart; expanding
        // here opens the sheet fully instead of at its peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Scoped to the activity, so this instance and its input text are shared with anything
        // else in that activity that asks for DialogViewModel.
        final DialogViewModel viewModel = ViewModelProviders.of(requireActivity()).get(DialogViewModel.class);
        // Every sheet starts with an empty alias.
        viewModel.getInputText().setValue("");

        final DialogBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.set_fragment_favourite, null, false);
        binding.setLifecycleOwner(this);
        binding.setVariable(BR.viewModel, viewModel);
        // Caps typing at 20 characters; the pattern check below does not limit length.
        binding.inputView.setMaxLength(20);

        binding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String alias = viewModel.getInputText().getValue();
                // The pattern ends in *, so on its own it accepts an empty or all-space alias,
                // which is why the trim check comes first. For example, "  " is rejected, while "
                // Ali " passes and is saved as "Ali".
                if (alias == null || alias.trim().isEmpty()
                        || !MobileInputValidator.matchesPattern(alias, ALIAS_PATTERN)) {
                    binding.inputView.setErrorMsg(getString(R.string.invalid_fav_series_name));
                    return;
                }
                // Clears an error left by an earlier failed attempt.
                binding.inputView.setErrorMsg("");
                // The sheet closes before the listener runs, and the listener gets the trimmed
                // alias.
                dismiss();
                if (listener != null) {
                    listener.onFavouriteSave(alias.trim());
                }
            }
        });
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        binding.negativeButton.setOnClickListener(close);
        binding.closeIcon.setOnClickListener(close);

        dialog.setContentView(binding.getRoot());
        // The root only has a parent after setContentView has run; that parent is the sheet
        // container the behavior belongs to.
        behavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        return dialog;
    }
}
