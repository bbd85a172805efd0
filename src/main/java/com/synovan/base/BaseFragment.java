/*
 * Gives screen fragments a shared base. Because it extends DialogFragment, each one can sit in a
 * container or be shown as a dialog, and onCreateDialog then stretches the dialog over the whole
 * window. onCreateView and onViewCreated are final and hand off to createView and initViews, after
 * which a page_view analytics event is sent when getPageName is not null. Helpers build confirm,
 * numeric-input, account-deletion and search dialogs and run child-fragment transactions. The
 * transaction, toast and loader helpers return without acting when the fragment is not added. One
 * loader per fragment is created lazily, and several paths cast the host to BaseActivity, so the
 * host must be one.
 */
package com.synovan.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.AppUtils;
import com.synovan.analytics.AnalyticsManager;
import com.synovan.util.LocaleUtils;
import com.synovan.util.SecurePrefs;
import com.synovan.widgets.AppActionButton;
import com.synovan.widgets.AppInputView;
import com.synovan.widgets.FilterableListAdapter;

import datamanager.model.FilterProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public abstract class BaseFragment extends DialogFragment {
    /**
     * Created by the first showLoading call made while the fragment is added. isLoadingShowing and
     * dismissLoading treat null as no loader.
     */
    private LoaderDialog loadingDialog;

    /**
     * Pops the activity's back stack, not this fragment's child stack, and the pop is queued
     * rather than immediate.
     */
    public final void popBackStackIfPossible() {


        // Does nothing unless isAdded() is true and the count is above zero.
        if (isAdded()) {
            if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }

    /**
     * Returns the dialog already shown. Casting getActivity() to BaseActivity throws ClassCastException for
     * any other host.
     */
    protected Dialog showSearchDialog(FilterableListAdapter<? extends FilterProvider> listAdapter, FilterableListAdapter.Action onCancelAction) {
        // The dialog is cancelable, so both Back and the cancel button go through the cancel
        // listener set below, which hides the keyboard.
        Dialog d = AppUtils.createTransparentDialog(getActivity(), R.layout.search_dialog);
        d.setCancelable(true);
        RecyclerView recyclerView = d.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(listAdapter);

        AppCompatEditText mEtSearch = d.findViewById(R.id.input_search);
        ImageView ivDelete = d.findViewById(R.id.iv_delete);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit filters the adapter with the full current text and shows the clear icon
            // only while there is text. Clearing the field passes an empty string to the filter.
            @Override
            public void afterTextChanged(Editable s) {
                ivDelete.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                listAdapter.getFilter().filter(s.toString());
            }
        });

        // Only this button runs onCancelAction, which must be non-null because it is called
        // without a check. Cancelling with Back skips it.
        d.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            d.cancel();
            onCancelAction.onAction();
        });

        d.setOnCancelListener(dialog -> ((BaseActivity) getActivity()).hideKeyboard());
        // Setting empty text fires afterTextChanged with an empty string, which hides this icon
        // and filters with an empty query.
        ivDelete.setOnClickListener(v -> {
            mEtSearch.setText("");
        });
        d.show();


        return d;
    }

    /**
     * Returning null suppresses the page_view event in onViewCreated.
     */
    protected abstract String getPageName();

    /**
     * Dismisses this fragment's loader and hides the keyboard every time the fragment detaches.
     * The cast throws ClassCastException when the host is not a BaseActivity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        dismissLoading();
        ((BaseActivity) getActivity()).hideKeyboard();

    }

    /**
     * Final, so every subclass builds its view through createView.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Every subclass is opted in to options-menu callbacks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }

    /**
     * Skipped when isAdded() is false. The transaction goes on the back stack, so Back reverses it.
     */
    protected final void replaceFragment(int resId, Fragment fragment) {
        if (isAdded()) {
            // Despite the method name this is an add on the child manager, so the earlier child
            // stays in the container beneath the new one.
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.add(resId, fragment);
            fragmentTransaction.commit();
        }
    }


    /**
     * Final, so initViews always runs before the page_view event, which carries the page name
     * under page_name.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        if (getPageName() != null) {
            Map<String, String> attributes = new HashMap<>();
            attributes.put("page_name", getPageName());
            AnalyticsManager.getInstance().trackEvent("page_view", attributes);
        }
    }

    protected abstract void initViews(View view);

    /**
     * Delegates to the host's setup, which requires the host to be a BaseActivity.
     */
    protected void configureWebView(WebView webView) {
        ((BaseActivity) getActivity()).configureWebView(webView);
    }

    /**
     * Shows frag as a dialog on the activity's fragment manager, not this fragment's child
     * manager. It does nothing when this fragment is not added.
     */
    protected final void showFragment(BaseFragment frag, String tag) {
        if (isAdded()) {
            // A null or empty tag falls back to getTag().
            if (TextUtils.isEmpty(tag))
                frag.show(getActivity().getSupportFragmentManager(), getTag());
            else
                frag.show(getActivity().getSupportFragmentManager(), tag);


        }
    }

    /**
     * Declares the same callbacks as BaseActivity.ConfirmListener, but it is a separate type, so
     * the two are not interchangeable.
     */
    public interface ConfirmListener {
        void onPositive();

        void onNegative();
    }

    /**
     * onConfirm receives the text read from showInputDialog's input view when the positive button
     * is pressed.
     */
    public interface InputListener {
        void onNegative();

        void onConfirm(String input);
    }

    /**
     * Uses the application context; nothing happens when isAdded() is false.
     */
    protected void showToast(String message) {
        if (isAdded()) {
            Toast.makeText(getActivity().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike the BaseActivity version, setCancelable(false) means neither Back nor an outside
     * touch closes this dialog. It ends only through a button, so a non-null listener hears about
     * every close. Restyling happens after show(), when the views exist.
     */
    public final void showConfirmDialog(String title, String message, String positiveText, String negativeText,
                                        ConfirmListener listener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null)
                        listener.onPositive();
                });

        if (negativeText != null) {
            alertDialog.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (listener != null)
                        listener.onNegative();
                }
            });
        }
        AlertDialog alert = alertDialog.setCancelable(false).show();

        Typeface regularFont = ResourcesCompat.getFont(
                getActivity(),
                R.font.regular);
        TextView dialogMessage = alert.findViewById(android.R.id.message);
        if (message != null && !message.isEmpty()) {
            if (dialogMessage != null) {
                dialogMessage.setTypeface(regularFont);
            }
        }

        if (title != null && !title.isEmpty()) {
            TextView alertTitle = alert.findViewById(android.R.id.title);
            if (alertTitle != null)
                alertTitle.setTypeface(regularFont);
        }

        //positive text color
        Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextColor(getResources().getColor(android.R.color.holo_blue_bright));

        //negative text color
        Button negativeButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setTextColor(getResources().getColor(android.R.color.darker_gray));

    }

    /**
     * The input view is set to digits only with a maximum length of four. Its text is read only
     * when the positive button is pressed. Unlike showConfirmDialog, the dialog is created first
     * and shown only after the window's soft input mode is set to visible, so the keyboard opens
     * with it. Back still cancels it without calling the listener.
     */
    public final void showInputDialog(String title, String message, String positiveText, String negativeText,
                                      String hint, String inputText, InputListener listener) {
        final AppInputView inputView = new AppInputView(getActivity());
        inputView.setHint(hint);
        inputView.setDigitsOnly();
        inputView.setInputText(inputText);
        inputView.setMaxLength(4);
        inputView.requestInputFocus();
        inputView.setTextFontFamily(R.font.regular);
        inputView.setMargins(50, 0, 50, 0);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setView(inputView)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null)
                        listener.onConfirm(inputView.getInputText());
                });

        if (negativeText != null) {
            alertDialog.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (listener != null)
                        listener.onNegative();
                }
            });
        }
        inputView.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text starting with 0 is wiped whole, not just its first digit. Typing 0
                // first leaves the field empty, and pasting 0123 clears all four digits. The
                // cleared text does not start with 0, so the re-entrant call stops there. An
                // initial inputText starting with 0 stays until the first edit, because the
                // watcher is added after that text is set.
                if (inputView.getInputText().startsWith("0")) {
                    inputView.setInputText("");
                }
            }
        });
        AlertDialog alert = alertDialog.create();
        Typeface regularFont = ResourcesCompat.getFont(
                getActivity(),
                R.font.regular);
        // When findViewById finds no view on the created dialog, the null checks leave the default
        // typeface in place.
        TextView dialogMessage = alert.findViewById(android.R.id.message);
        if (message != null && !message.isEmpty()) {
            if (dialogMessage != null) {
                dialogMessage.setTypeface(regularFont);
            }
        }

        if (title != null && !title.isEmpty()) {
            TextView alertTitle = alert.findViewById(android.R.id.title);
            if (alertTitle != null)
                alertTitle.setTypeface(regularFont);
        }
        Objects.requireNonNull(alert.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        alert.setCanceledOnTouchOutside(false);
        alert.show();

//positive text color
        Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextColor(getResources().getColor(android.R.color.holo_blue_bright));

        //negative text color
        Button negativeButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setTextColor(getResources().getColor(android.R.color.darker_gray));

    }

    /**
     * Builds a custom dialog from its own layout, with btn_shop_more carrying the negative action
     * and btn_checkout the positive one. A null title hides the title view, while an empty title
     * keeps it visible. The close icon only dismisses and calls no listener. isCancelable governs
     * outside touches only.
     */
    public final void showDeleteAccountDialog(String title, String message, String positiveText, String negativeText,
                                              boolean showCloseIcon, boolean isCancelable,
                                              ConfirmListener listener,
                                              boolean isShowIcon, Drawable drawable, String position) {

        Dialog alertDialog = AppUtils.createTransparentDialog(getActivity(), R.layout.dialog_del_acc);
        ImageView crossImg = alertDialog.findViewById(R.id.img_cancel);
        if (showCloseIcon) {
            crossImg.setVisibility(View.VISIBLE);

        } else {
            crossImg.setVisibility(View.GONE);
        }
        AppActionButton negativeBtn = alertDialog.findViewById(R.id.btn_shop_more);
        negativeBtn.setText(negativeText);

        AppActionButton positiveBtn = alertDialog.findViewById(R.id.btn_checkout);
        positiveBtn.setText(positiveText);

        TextView txvMessage = alertDialog.findViewById(R.id.txv_message);

        txvMessage.setGravity(Gravity.CENTER);
        TextView txvTitle = alertDialog.findViewById(R.id.txv_tittle);
        txvMessage.setText(message);
        if (title != null) {
            txvTitle.setText(title);
            txvTitle.setVisibility(View.VISIBLE);
        } else {
            txvTitle.setVisibility(View.GONE);
        }

        // When an icon is requested, position must be non-null, because a switch on a null String
        // throws NullPointerException. Any value other than top, bottom, start or end leaves the
        // title without a drawable. Start and end are relative, so in a right-to-left layout start
        // is on the right.
        if (isShowIcon == true) {
                switch (position) {
                    case "top":
                        txvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
                        break;
                    case "bottom":
                        txvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, drawable);
                        break;
                    case "start":
                        txvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                        break;
                    case "end":
                        txvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                        break;
                }
            }

        // A null negativeText hides the negative button, which leaves the positive button and the
        // close icon as the visible ways to close the dialog.
        if (negativeText != null) {
            {
                negativeBtn.setVisibility(View.VISIBLE);
                negativeBtn.setOnClickListener(v -> {
                    alertDialog.dismiss();
                    if (listener != null)
                        listener.onNegative();

                });
            }
        } else {
            negativeBtn.setVisibility(View.GONE);
            if (listener != null)
                negativeBtn.setOnClickListener(null);
        }
        positiveBtn.setOnClickListener(v -> {
            alertDialog.dismiss();
            if (listener != null)
                listener.onPositive();
        });
        crossImg.setOnClickListener(v -> alertDialog.dismiss());

        alertDialog.setCanceledOnTouchOutside(isCancelable);

        alertDialog.show();
    }

    /**
     * One loader per fragment, created on first use with getActivity(). A loader already showing ignores the
     * new arguments. BadTokenException is swallowed, so a request made while the host window is
     * gone does nothing.
     */
    protected void showLoading(String message, boolean isProgress, LoaderDialog.Orientation orientation) {
        try {
            // With isProgress true, Back and outside touches can cancel the loader. The message
            // and orientation are applied after show().
            if (isAdded()) {
                if (loadingDialog == null) {
                    loadingDialog = new LoaderDialog(getActivity());
                }
                if (!loadingDialog.isShowing()) {
                    loadingDialog.setCancelable(isProgress);
                    loadingDialog.setCanceledOnTouchOutside(isProgress);
                    loadingDialog.show();
                    loadingDialog.setMessage(message);
                    loadingDialog.setOrientation(orientation);
                }
            }
        } catch (WindowManager.BadTokenException e) {

        }
    }

    /**
     * Replaces the child container's content with no back-stack entry, so Back does not return to
     * the replaced child. It is skipped when the fragment is not added.
     */
    protected final void swapFragment(int resId, Fragment fragment) {
        if (isAdded()) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(resId, fragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Same rule as BaseActivity: locale id 2 gives Arabic and anything else gives English,
        // reapplied each time onStart() runs.
        if (SecurePrefs.getInstance().getInt("app_locale_id") == 2) {
            LocaleUtils.applyLanguage(getContext(), "ar", 2, LocaleUtils.getSavedLanguage(getContext()));
        } else {
            LocaleUtils.applyLanguage(getContext(), "en", 1, LocaleUtils.getSavedLanguage(getContext()));
        }

    }

    /**
     * Runs only when the fragment is shown as a dialog. The window is stretched to full width and
     * height and the translucent status flag is cleared. FEATURE_NO_TITLE is requested here,
     * before the fragment's view is set as the dialog content, as requestFeature requires.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    /**
     * Has no effect before a showLoading call has created the loader.
     */
    protected void dismissLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * Returns false both before the loader exists and after it has been dismissed.
     */
    protected boolean isLoadingShowing() {
        return loadingDialog != null && loadingDialog.isShowing();
    }
}
