/*
 * Checks the branch and agent locator, reached both from the sign-in screen and from the drawer.
 * The expected row counts come from the backend's own location list (InfoEndpoints.locations), so
 * the tests follow whatever data that backend holds. The first test also toggles the agent filter
 * and checks the row count and the rows that are drawn.
 */
package com.s2m.yemenpostcustomer.Modules.Location;

import static com.s2m.yemenpostcustomer.AppDriver.binding;
import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.field;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.screenText;
import static com.s2m.yemenpostcustomer.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.InfoScreens;
import com.s2m.yemenpostcustomer.base.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.InfoEndpoints;

/** The branch and agent locator: the stand-in's locations listed, filtered by type. */
@RunWith(RobolectricTestRunner.class)
public class LocatorTest {

    @Before
    public void setUp() {
        // Each test starts its own backend, which the list sizes below are read from.
        AppDriver.startBackend();
    }

    @Test
    public void locationsFromTheSignInScreenAndTheAgentFilter() {
        FragmentActivity offline = InfoScreens.toLoginScreen();
        // On the sign-in screen the binding's fourthImage opens the locator without signing in.
        click((View) field(binding(screen(offline)), "fourthImage"));
        waitUntil(() -> screen(offline) instanceof LocationFragment);
        Object screen = binding(screen(offline));
        RecyclerView list = (RecyclerView) field(screen, "locationList");
        int all = InfoEndpoints.of(AppDriver.backend).locations().size();
        // Waits for the adapter to hold every location the backend has, not just the first ones.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == all);
        // Rows are drawn after the adapter fills, so the test waits for a known address to appear
        // before reading the screen text.
        waitUntil(() -> screenText(offline).contains("Tahrir Square Sanaa"));
        String shown = screenText(offline);
        assertTrue(shown, shown.contains("BRANCH"));
        assertTrue(shown, shown.contains("Hadda Street 40 Sanaa"));

        // the agent filter hides the agents and shows them again
        click((View) field(screen, "headerLayout"));
        // One fewer row means the backend's data holds exactly one agent, the one at Hadda Street
        // 40.
        assertEquals(all - 1, list.getAdapter().getItemCount());
        // Lets the list redraw, so the screen text no longer holds the hidden agent's row.
        AppDriver.idle();
        assertFalse(screenText(offline).contains("Hadda Street 40 Sanaa"));
        // A second click on the header switches the filter off and brings back every location.
        click((View) field(screen, "headerLayout"));
        assertEquals(all, list.getAdapter().getItemCount());
    }

    @Test
    public void locatorFromTheDrawer() {
        MainActivity main = AppDriver.signIn();
        // The binding's drawerItem20 opens the locator after sign-in.
        click((View) field(binding(main), "drawerItem20"));
        waitUntil(() -> screen(main) instanceof LocationFragment);
        RecyclerView list = (RecyclerView) field(binding(screen(main)), "locationList");
        // Waits for the first rows, then requires the full backend count at once.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(InfoEndpoints.of(AppDriver.backend).locations().size(), list.getAdapter().getItemCount());
    }
}
