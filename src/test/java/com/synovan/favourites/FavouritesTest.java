package com.synovan.favourites;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;

import org.junit.Test;

import standin.api.Accounts;
import standin.api.Plays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J7: favourite series in the drawer's Favourites and in the picker. */
public class FavouritesTest extends JobTest {

    @Test
    public void favouritesAreAddedAndDeletedInTheDrawer() {
        AppDriver.customer("sam@example.com", "Secret#123");
        AppDriver.signIn("sam@example.com", "Secret#123");
        app.launchToDashboard();
        app.click(R.id.favourites_layout);
        System.out.println("SCREEN " + app.screen());

        addInDrawer("Lucky", "3", "9", "14", "17", "20", "21");
        System.out.println("SCREEN " + app.screen());
        assertTrue(app.screen(), app.screen().contains("The series has been added to your favourites."));
        app.click("OK");
        assertTrue(app.screen(), app.screen().contains("Lucky | 03 09 14 17 20 21"));

        // the same alias again, for other numbers
        addInDrawer("lucky", "1", "2", "3", "4", "5", "6");
        System.out.println("SCREEN " + app.screen());
        assertTrue(app.screen(), app.screen().contains("A favourite with this name already exists."));
        app.click("OK");

        app.click(R.id.iv_fav_delete);
        app.click("OK");
        System.out.println("SCREEN " + app.screen());
        assertFalse(app.screen(), app.screen().contains("Lucky"));
        assertTrue(app.screen(), app.screen().contains("No favourites yet"));
    }

    private void addInDrawer(String alias, String... numbers) {
        app.type(R.id.txt_alias_name, alias);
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
