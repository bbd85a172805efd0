/*
 * Supplies shared behavior that screen activities inherit: fragment transactions on the support
 * fragment manager, a lazily created loading dialog, styled confirm dialogs, WebView setup,
 * keyboard hiding and a restart into the dashboard. onCreate and onStart both reapply the stored
 * locale, and onCreate also marks the window secure. The loading dialog is the only state held. It
 * is created on the first showLoading call, reused after that, and closed by dismissLoading.
 * BaseFragment calls back into this class by casting its host activity, for hideKeyboard and
 * configureWebView.
 */
package com.synovan.base;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.emirates.loto.R;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.util.LocaleUtils;
import com.synovan.util.SecurePrefs;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * A single loader reused across showLoading calls. It is null until the first call, which is
     * why dismissLoading checks for null before dismissing.
     */
    private LoaderDialog loadingDialog;

    /**
     * Adds the fragment over whatever the container already holds and records an unnamed
     * back-stack entry, so Back removes it and shows the earlier content again. commit() is
     * queued, so the fragment is not attached yet when this returns.
     */
    public void addFragment(int resId, Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.add(resId, fragment);
        fragmentTransaction.commit();
    }

    /**
     * The third argument becomes the fragment's tag, not a back-stack name, and no back-stack
     * entry is recorded. Back therefore does not undo this add, though the fragment can later be
     * found by that tag.
     */
    public void addFragment(int resId, Fragment fragment, String backName) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(resId, fragment, backName);
        fragmentTransaction.commit();
    }

    /**
     * CLEAR_TASK together with NEW_TASK finishes every activity in the current task, so the
     * dashboard starts as the only one and Back from it does not return here. The tab index and
     * the action travel as the extras VIEW_PAGER_INDEX and action.
     */
    public void openDashboard(int tabPos, String action) {
        Intent intent = new Intent(this, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("VIEW_PAGER_INDEX", tabPos);
        intent.putExtra("action", action);
        startActivity(intent);
    }

    /**
     * Callback for showConfirmDialog. onPositive or onNegative runs after the matching button has
     * already dismissed the dialog.
     */
    public interface ConfirmListener {
        void onNegative();

        void onPositive();
    }

    /**
     * Installs AppWebViewClient and the download listener and turns on JavaScript. Call it before
     * loading a URL so these are in place for the first page.
     */
    protected void configureWebView(WebView webView) {
        webView.setWebViewClient(new AppWebViewClient());
        webView.setVerticalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().getLoadWithOverviewMode();
        webView.getSettings().getUseWideViewPort();
        // Downloads are handed to whatever app handles ACTION_VIEW for the URL. If no app does,
        // the download is ignored.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            try {
                startActivity(i);
            } catch (ActivityNotFoundException ignored) {
            }
        });
    }

    /**
     * Builds and shows a standard AlertDialog, then restyles it, because findViewById and
     * getButton only find the dialog's views once show() has created them. A null negativeText
     * leaves out the negative button, and a null listener makes both buttons just dismiss.
     * Touching outside does not close it, but Back still cancels it without calling the listener.
     */
    public final void showConfirmDialog(String title, String message, String positiveText, String negativeText,
                                        ConfirmListener listener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this)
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
        AlertDialog alert = alertDialog.show();

        // The title and message get the regular font only when their text is non-empty and the
        // view is found.
        Typeface regularFont = ResourcesCompat.getFont(
                this,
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
        alert.setCanceledOnTouchOutside(false);
        //positive text color
        Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextColor(ContextCompat.getColor(this, android.R.color.holo_blue_bright));

        //negative text color
        Button negativeButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setTextColor(ContextCompat.getColor(this, android.R.color.darker_gray));

    }

    /**
     * Creates the loader on first use and reuses it afterwards. If it is already showing, the call
     * returns without changing the message or orientation, so a second call with new text has no
     * visible effect. With isProgress true, Back and outside touches can cancel it. With false, it
     * stays up until dismissLoading.
     */
    protected void showLoading(String message, boolean isProgress, LoaderDialog.Orientation orientation) {
        if (loadingDialog == null) {
            loadingDialog = new LoaderDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.setCancelable(isProgress);
            loadingDialog.setCanceledOnTouchOutside(isProgress);
            loadingDialog.show();
            loadingDialog.setMessage(message);
            loadingDialog.setOrientation(orientation);
        }
    }

    /**
     * Replaces the container's content with no back-stack entry and tags the new fragment with its
     * class name, so findFragmentByTag with that name finds it later.
     */
    public void swapFragment(int resId, Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(resId, fragment, fragment.getClass().getName());
        fragmentTransaction.commit();
    }

    /**
     * Replaces the container's content without a back-stack entry, so Back leaves the screen
     * rather than returning to the replaced fragment.
     */
    public void replaceFragment(int resId, Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(resId, fragment);
        fragmentTransaction.commit();
    }

    /**
     * The action bar that a subclass set from its toolbar; null when the screen has none.
     */
    public ActionBar getToolbar() {
        return getSupportActionBar();
    }

    /**
     * Like swapFragment, but the transaction also goes on the back stack under the class name.
     * Back then restores the replaced fragment, and popping by that name returns to this point.
     */
    public void switchFragment(int resId, Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.addToBackStack(fragment.getClass().getName());
        fragmentTransaction.replace(resId, fragment, fragment.getClass().getName());
        fragmentTransaction.commit();
    }

    /**
     * A stored locale id of 2 selects Arabic, and any other value selects English. FLAG_SECURE
     * keeps the window's contents out of screenshots, screen recordings and non-secure displays.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            if (SecurePrefs.getInstance().getInt("app_locale_id") == 2) {
                LocaleUtils.applyLanguage(this, "ar", 2, LocaleUtils.getSavedLanguage(this));
            } else {
                LocaleUtils.applyLanguage(this, "en", 1, LocaleUtils.getSavedLanguage(this));
            }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }


    /**
     * The locale id is read again on every start, so a value changed while this activity was
     * stopped is picked up when it comes back.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (SecurePrefs.getInstance().getInt("app_locale_id") == 2) {
            LocaleUtils.applyLanguage(this, "ar", 2, LocaleUtils.getSavedLanguage(this));
        } else {
            LocaleUtils.applyLanguage(this, "en", 1, LocaleUtils.getSavedLanguage(this));
        }


    }

    /**
     * A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the support back stack. The
     * pop is queued, not run at once.
     */
    protected void popBackStack() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Has no effect before the first showLoading call, since the loader is created there.
     */
    protected void dismissLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    protected abstract int getLayoutResId();

    protected abstract void initViews();

   /**
    * Hides the soft keyboard for the focused view's window. With nothing focused, it falls back to
    * a new View that belongs to no window, whose token is null.
    */
   public void hideKeyboard(){
       InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
       View v = getCurrentFocus();
       if (v == null) {
           v = new View(this);
       }
       inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
   }


    /**
     * Setting any WebViewClient keeps link navigation inside the WebView. Page finish, load errors
     * and SSL errors all fall through to the default handling, which cancels the load on an SSL
     * error.
     */
    private class AppWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

        }

        /**
         * Any HTTP error response, including one for a sub-resource such as an image, removes
         * every cookie in the app's WebView cookie store. The empty callback ignores whether the
         * removal succeeded.
         */
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookies(value -> {
            });

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);

        }
    }
    /**
     * Pops only the top back-stack entry, and that pop is queued rather than run at once. It does
     * not call FragmentManager.executePendingTransactions.
     */
    public final void executePendingTransactions() {
        getSupportFragmentManager().popBackStack();
    }

}
