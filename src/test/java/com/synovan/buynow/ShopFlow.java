package com.synovan.buynow;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.emirates.loto.R;
import com.synovan.session.SessionStore;
import com.synovan.testing.AppDriver;

import app.com.networkmanager.LottoApiClient;
import datamanager.model.addresses.AddEditDataModel;
import datamanager.model.addresses.AddEditRequestModel;
import datamanager.model.addresses.ExtensionAttribute;
import datamanager.model.addresses.ResAddress;

import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Steps of the shop's screens that several shop tests take, on top of the lead's AppDriver. */
public final class ShopFlow {

    private final AppDriver app;

    public ShopFlow(AppDriver app) {
        this.app = app;
    }

    /** A registered customer signed in on the dashboard. */
    public ShopFlow customerOnDashboard() {
        AppDriver.customer("sam@example.com", "Secret#123");
        app.launchToDashboard();
        AppDriver.signIn("sam@example.com", "Secret#123");
        return this;
    }

    /**
     * Adds an address to the signed-in customer's address book the way the app's address form
     * does (add-address through the app's API client); returns its id.
     */
    public String addAddress(String firstName, String street, String city, boolean defaultShipping) {
        AddEditDataModel data = new AddEditDataModel();
        data.setFirstname(firstName);
        data.setLastname("Tester");
        data.setStreet1(street);
        data.setCity(city);
        data.setRegionId("1");
        data.setRegionName("Dubai");
        data.setCountryId("AE");
        data.setPostcode("00000");
        data.setTelephone("501234567");
        ExtensionAttribute isd = new ExtensionAttribute();
        isd.setIsdCode("971");
        data.setExtensionAttribute(isd);
        data.setDefaultShipping(defaultShipping ? "1" : "0");
        AddEditRequestModel request = new AddEditRequestModel();
        request.setData(data);
        ResAddress answer = LottoApiClient.getApi().addAddress(SessionStore.getSession().getToken(), request).blockingFirst();
        return answer.getAddress().getAddressId();
    }

    /** Opens the Buy now tab. */
    public ShopFlow buyNowTab() {
        app.click(R.id.buy_layout);
        app.settle(1000);
        return this;
    }

    /** Taps "Add to cart" on the product with the given name (the carousel shows it). */
    public ShopFlow addToCart(String product) {
        View name = find(app.current().getWindow().getDecorView(), product, false);
        if (name == null) {
            throw new AssertionError("no product " + product + ": " + app.screen());
        }
        View add = find((View) name.getParent(), "Add to cart", false);
        add.performClick();
        app.settle(1000);
        return this;
    }

    /** In the cart, the view with the given id of the line showing the given product. */
    public View cartLine(String product, int id) {
        View name = find(app.current().getWindow().getDecorView(), product, false);
        if (name == null) {
            throw new AssertionError("no line " + product + ": " + app.screen());
        }
        View row = name;
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
    }

    /** Clicks the shown view whose text starts with the given text (radio buttons with a sub-line). */
    public void clickStartingWith(String text) {
        View view = null;
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            view = find(dialog.getWindow().getDecorView(), text, true);
        }
        if (view == null) {
            view = find(app.current().getWindow().getDecorView(), text, true);
        }
        if (view == null) {
            throw new AssertionError("no \"" + text + "...\" on screen: " + app.screen());
        }
        view.performClick();
        app.settle();
    }

    /** Types into the input of the showing dialog (e.g. the quantity dialog). */
    public void typeInDialog(String text) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            EditText edit = shown.get(i).isShowing() ? firstEdit(shown.get(i).getWindow().getDecorView()) : null;
            if (edit != null) {
                edit.setText(text);
                app.settle(100);
                return;
            }
        }
        throw new AssertionError("no input dialog: " + app.screen());
    }

    /** Taps an action of the toolbar's menu. */
    public void clickMenu(int id) {
        shadowOf(app.current()).clickMenuItem(id);
        app.settle(1000);
    }

    static View find(View view, String text, boolean prefix) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString().trim();
            if (prefix ? shown.startsWith(text) : shown.equals(text)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static EditText firstEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText e = firstEdit(((ViewGroup) view).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }
}
