/*
 * Tests favourite number series through the app and the plays and draws modules. The drawer test
 * adds a series by typing an alias and six digit fields, is refused a duplicate alias, and then
 * deletes the series. The picker test saves a quick pick as a favourite, clears the pick, loads
 * the favourite back and checks the series submitted for the open draw.
 */
package com.synovan.favourites;

import android.widget.EditText;

import com.emirates.loto.R;
import com.synovan.bririnia.widget.CircularNumberLayout;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;

import org.junit.Test;

import standin.api.Accounts;
import standin.api.Draws;
import standin.api.Plays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Favourite series in the drawer's Favourites and in the picker. */
public class FavouritesTest extends JobTest {

    @Test
    public void favouritesAreAddedAndDeletedInTheDrawer() {
        AppDriver.customer("sam@example.com", "Secret#123");
        AppDriver.signIn("sam@example.com", "Secret#123");
        app.launchToDashboard();
        app.click(R.id.favourites_layout);

        // The numbers are typed without padding; the list shows them two digits wide, as 03 09 14
        // 17 20 21.
        addInDrawer("Lucky", "3", "9", "14", "17", "20", "21");
        assertTrue(app.screen(), app.screen().contains("The series has been added to your favourites."));
        app.click("OK");
        assertTrue(app.screen(), app.screen().contains("Lucky | 03 09 14 17 20 21"));

        // the same alias again, for other numbers
        addInDrawer("lucky", "1", "2", "3", "4", "5", "6");
        // The alias differs from Lucky only in case and the numbers differ, yet the name is
        // refused, so the name check ignores case.
        assertTrue(app.screen(), app.screen().contains("A favourite with this name already exists."));
        app.click("OK");

        // Only one favourite is left, so the single delete icon found by id belongs to Lucky.
        app.click(R.id.iv_fav_delete);
        app.click("OK");
        assertFalse(app.screen(), app.screen().contains("Lucky"));
        assertTrue(app.screen(), app.screen().contains("No favourites yet"));
    }

    @Test
    public void thePickerSavesAPickAsFavouriteAndLoadsItBack() {
        Accounts.Customer c = AppDriver.customer("sam@example.com", "Secret#123");
        // One play is granted so the customer can take part in the picker.
        AppDriver.api().module(Plays.class).addPlays(c, 1, "order");
        AppDriver.signIn("sam@example.com", "Secret#123");
        app.launchToDashboard();
        app.click(R.id.txt_play_now);
        app.click("Take part");
        app.click("Quick pick");
        // Quick pick gets 2.5 seconds of settling before the circle layout is read for its chosen
        // numbers.
        app.settle(2500);
        // The pick is joined with single spaces, the form that both the favourites list and the
        // stored submission are compared in.
        String picked = String.join(" ", ((CircularNumberLayout) app.view(R.id.cir_num_layout)).getSelectData());

        app.click("Set as favourite");
        app.type(R.id.edt_input, "Weekend");
        app.click("Save");
        assertTrue(app.screen(), app.screen().contains("The series has been added to your favourites."));
        app.click("OK");

        // Clearing the pick first means the submission can only have come from the loaded
        // favourite.
        app.click("Clear all");
        app.click("Favourites");
        assertTrue(app.screen(), app.screen().contains("Weekend | " + picked));
        app.click(R.id.fav_pik);
        app.settle(2500);
        app.click("Submit and next");
        // Only the first submission for the open draw is checked; the single granted play allows
        // one.
        assertEquals(picked, AppDriver.api().module(Plays.class).submissions(c, openDraw()).get(0).series);
    }

    /** The id of the draw open now. */
    private static int openDraw() {
        // The draw id is read from the current lotto JSON as a string and parsed to an int.
        return Integer.parseInt(AppDriver.api().module(Draws.class).currentLotto().get("id").getAsString());
    }

    private void addInDrawer(String alias, String... numbers) {
        app.type(R.id.txt_alias_name, alias);
        // Each of the six fields gets focus before its text is set, so numbers must hold at least
        // six values or the loop throws.
        int[] digits = {R.id.etDigit1, R.id.etDigit2, R.id.etDigit3, R.id.etDigit4, R.id.etDigit5, R.id.etDigit6};
        for (int i = 0; i < 6; i++) {
            EditText digit = (EditText) app.view(digits[i]);
            digit.requestFocus();
            digit.setText(numbers[i]);
        }
        app.settle(100);
        app.click("Save and exit");
    }
}
