/*
 * Each test opens the country screen through the card's sheet and settings menu with
 * openCountries, which returns the screen's binding once the country spinner holds more than one
 * entry. A save goes through only with the enable switch on and the PIN typed. The backend's
 * restricted list is then read. The tests cover a saved restriction, a wrong PIN followed by
 * reopening the screen, and a save refused because the switch is off.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.CountryAcceptance;

import static com.s2m.yemenpostcustomer.Modules.CardSetting.CardScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.base.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.CardEndpoints;

/** The card's settings menu restricts the card to refuse a country, confirmed with the PIN. */
@RunWith(RobolectricTestRunner.class)
public class CountryAcceptanceTest {

    static final String CARD = "900100001";

    private static Object openCountries(MainActivity main) {
        openFromSheet(main, CARD, "Card settings");
        waitForScreen(main, R.id.cardSettingFragment);
        click(root(main), R.id.container_restricted_countries);
        waitForScreen(main, R.id.countryAcceptanceFragment);
        Object form = AppDriver.binding(screen(main));
        android.widget.Spinner countries = (android.widget.Spinner) AppDriver.field(form, "currencySpinner");
        // Waits for more than one entry, which the test takes as the sign that the countries are
        // in.
        waitUntil("the countries", () -> countries.getAdapter() != null && countries.getAdapter().getCount() > 1);
        return form;
    }

    @Test
    public void franceIsRestricted() {
        Backend backend = AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        waitForScreen(main, R.id.nav_home);
        Object form = openCountries(main);

        toggle((View) AppDriver.field(form, "enableSwitch"));
        android.widget.Spinner countries = (android.widget.Spinner) AppDriver.field(form, "currencySpinner");
        // Compares each country's display value and selects the match; the loop does not stop, so
        // the last match wins, and with no match the selection is left as it was.
        for (int i = 0; i < countries.getAdapter().getCount(); i++) {
            if ("France".equals(((com.s2m.yemenpostcustomer.Model.Country) countries.getAdapter().getItem(i)).getValue())) {
                countries.setSelection(i);
            }
        }
        AppDriver.idle();
        typePin(root(main), AppDriver.PIN);
        AppDriver.click((View) AppDriver.field(form, "saveButton"));

        waitForScreen(main, R.id.cardSettingSuccessFragment);
        assertEquals("Country acceptance", main.getSupportActionBar().getTitle().toString());
        // The spinner matched the value France, but the saved restriction carries the key FR, so
        // the screen sends the country's key.
        assertEquals("FR", CardEndpoints.of(backend).restricted(backend.state.equipment(CARD)).get(0).key);
    }

    @Test
    public void aWrongPinsErrorIsNotShownAgainOnReopening() {
        AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        waitForScreen(main, R.id.nav_home);
        Object form = openCountries(main);

        toggle((View) AppDriver.field(form, "enableSwitch"));
        typePin(root(main), "9876");
        AppDriver.click((View) AppDriver.field(form, "saveButton"));
        // The error screen is awaited by destination only. Popping back to the settings menu,
        // which stays on the stack, then lets the country screen be opened afresh.
        waitUntil("the error", () -> nav(main).getCurrentDestination().getId() == R.id.errorFragment);
        nav(main).popBackStack(R.id.cardSettingFragment, false);
        waitForScreen(main, R.id.cardSettingFragment);

        click(root(main), R.id.container_restricted_countries);
        waitForScreen(main, R.id.countryAcceptanceFragment);
        android.widget.Spinner countries = (android.widget.Spinner) AppDriver.field(AppDriver.binding(screen(main)), "currencySpinner");
        waitUntil("the countries", () -> countries.getAdapter() != null && countries.getAdapter().getCount() > 1);
        AppDriver.idle();
        // Once the countries load on the reopened screen, the destination must still be the
        // country screen, so the earlier wrong PIN does not send it to the error screen again.
        assertEquals(R.id.countryAcceptanceFragment, nav(main).getCurrentDestination().getId());
    }

    @Test
    public void withTheSwitchOffNothingIsSent() {
        Backend backend = AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        waitForScreen(main, R.id.nav_home);
        Object form = openCountries(main);

        // The PIN is typed but the switch is left off: the toast refuses the save, and the backend
        // holds no restriction.
        typePin(root(main), AppDriver.PIN);
        AppDriver.click((View) AppDriver.field(form, "saveButton"));
        assertEquals("Activate switch", latestToast());
        assertEquals(0, CardEndpoints.of(backend).restricted(backend.state.equipment(CARD)).size());
    }
}
