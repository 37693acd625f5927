/*
 * Opens the exchange rates screen in two ways, from the sign-in screen's fifthImage entry and from
 * the signed-in drawer's drawerItem0. It compares what the list shows with the backend's forex
 * list. Both tests wait until the rates list has an adapter and at least one laid-out row before
 * reading the screen text. The drawer test changes the backend's first sale rate before signing
 * in, so it passes only if the screen shows the changed value.
 */
package com.s2m.yemenpostcustomer.Modules.ForexRate;

import static com.s2m.yemenpostcustomer.AppDriver.binding;
import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.field;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.screenText;
import static com.s2m.yemenpostcustomer.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.InfoScreens;
import com.s2m.yemenpostcustomer.base.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.InfoEndpoints;

/** The exchange rates, from the sign-in screen and from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeRatesTest {

    @Before
    public void setUp() {
        // Each test gets a new backend, so the rate changed in one test does not carry into the
        // other.
        AppDriver.startBackend();
    }

    @Test
    public void ratesFromTheSignInScreen() {
        FragmentActivity offline = InfoScreens.toLoginScreen();
        click((View) field(binding(screen(offline)), "fifthImage"));
        waitUntil(() -> screen(offline) instanceof ForexRateFragment);
        RecyclerView rates = (RecyclerView) field(binding(screen(offline)), "ratesRecycler");
        // getChildCount counts laid-out rows, so the text checks run only once rows exist.
        waitUntil(() -> rates.getAdapter() != null && rates.getChildCount() > 0);

        // every rate the stand-in holds is listed, with its label, code and both rates
        assertEquals(InfoEndpoints.of(AppDriver.backend).forexList().size(), rates.getAdapter().getItemCount());
        String shown = screenText(offline);
        // The first entry of the backend list is compared field by field with the screen text.
        JsonObject usd = InfoEndpoints.of(AppDriver.backend).forexList().get(0).getAsJsonObject();
        assertTrue(shown, shown.contains(usd.get("sourceCurrencyLabel").getAsString()));
        // The currency code must appear wrapped in parentheses.
        assertTrue(shown, shown.contains("(" + usd.get("sourceCurrencyAlpha3Code").getAsString() + ")"));
        assertTrue(shown, shown.contains(usd.get("saleRate").getAsString()));
        assertTrue(shown, shown.contains(usd.get("purchaseRate").getAsString()));
        // Rates are expected with a " YER" suffix that includes the leading space.
        assertTrue(shown, shown.contains(" YER"));
    }

    @Test
    public void ratesFromTheDrawerFollowTheStandIn() {
        // the stand-in's rate changes; the screen shows the new one
        InfoEndpoints.of(AppDriver.backend).forexList().get(0).getAsJsonObject().addProperty("saleRate", "541.25");
        // The sign-in and the screen's load happen after the edit, so the rates the screen
        // receives include the changed value.
        MainActivity main = AppDriver.signIn();
        click((View) field(binding(main), "drawerItem0"));
        waitUntil(() -> screen(main) instanceof ForexRateFragment);
        RecyclerView rates = (RecyclerView) field(binding(screen(main)), "ratesRecycler");
        waitUntil(() -> rates.getAdapter() != null && rates.getChildCount() > 0);
        assertTrue(screenText(main), screenText(main).contains("541.25"));
    }
}
