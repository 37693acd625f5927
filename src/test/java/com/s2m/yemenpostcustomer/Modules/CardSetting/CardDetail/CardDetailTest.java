/*
 * Opens a card's settings from the dashboard sheet and checks the detail screen against the limits
 * the backend computes through CardEndpoints, and that a card with status 0 cannot open the limit
 * change. Each test starts its own backend and signs in, and the blocked test sets the status
 * before signing in so the app loads the card as blocked.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.CardDetail;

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

import app.binding.BaseTabsBinding;

import backend.Backend;
import backend.CardEndpoints;

/** The card's settings menu shows the card and the limits the stand-in holds for it. */
@RunWith(RobolectricTestRunner.class)
public class CardDetailTest {

    static final String CARD = "900100001";

    @Test
    public void theCardDetailShowsItsLimits() {
        Backend backend = AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        waitForScreen(main, R.id.nav_home);

        openFromSheet(main, CARD, "Card settings");
        waitForScreen(main, R.id.cardSettingFragment);
        click(root(main), R.id.container_desactivate);
        waitForScreen(main, R.id.cardDetailFragment);
        // Limits load after the screen shows, so the test waits for their PAYMENT label before
        // reading values.
        waitUntil("the limits", () -> texts(root(main)).contains("PAYMENT"));
        assertTrue(texts(root(main)).toString(), texts(root(main)).contains(backend.state.equipment(CARD).maskedPan));
        // The first limit's payment value, as computed by the backend, must appear among the
        // screen's texts.
        int daily = CardEndpoints.of(backend).limits(backend.state.equipment(CARD)).get(0).payment;
        assertTrue(texts(root(main)).toString(), texts(root(main)).contains(String.valueOf(daily)));

        // the fees tab opens its page too
        ((BaseTabsBinding) AppDriver.binding(AppDriver.screen(main))).tabs.getTabAt(1).select();
        AppDriver.idle();
        // Choosing another tab switches the page inside the screen; the navigation destination
        // stays the card detail.
        assertEquals(R.id.cardDetailFragment, nav(main).getCurrentDestination().getId());
    }

    @Test
    public void aBlockedCardOffersOnlyItsDetail() {
        Backend backend = AppDriver.startBackend();
        // Status 0 is set before signing in, so the app reads the card as blocked.
        backend.state.equipment(CARD).status = 0;
        MainActivity main = AppDriver.signIn();
        waitForScreen(main, R.id.nav_home);

        openFromSheet(main, CARD, "Card settings");
        waitForScreen(main, R.id.cardSettingFragment);
        click(root(main), R.id.container_change_limit);
        // The tap on the limit change leaves the settings screen in place.
        assertEquals(R.id.cardSettingFragment, nav(main).getCurrentDestination().getId());
    }
}
