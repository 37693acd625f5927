/*
 * Both tests reach the channel list through the card's sheet and settings menu with openChannels,
 * which waits until the E-commerce row is drawn so that the list has loaded. Changes go through a
 * separate PIN screen. The backend's channel list is then read to check the third channel's
 * status: 1 after the right PIN, still 0 after a wrong one.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ControlChannel;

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

/** The card's settings menu turns a channel of the card on, confirmed with the PIN. */
@RunWith(RobolectricTestRunner.class)
public class ControlChannelTest {

    static final String CARD = "900100001";

    private static void openChannels(MainActivity main) {
        openFromSheet(main, CARD, "Card settings");
        waitForScreen(main, R.id.cardSettingFragment);
        click(root(main), R.id.container_control_channel);
        waitForScreen(main, R.id.controlChannelFragment);
        waitUntil("the channels", () -> texts(root(main)).contains("E-commerce"));
    }

    @Test
    public void eCommerceIsTurnedOn() {
        Backend backend = AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        waitForScreen(main, R.id.nav_home);
        openChannels(main);

        // The toggle is looked for only inside the row holding the E-commerce label, so it is that
        // channel's switch and not another row's.
        View row = (View) text(root(main), "E-commerce").getParent();
        android.widget.CompoundButton toggle = views(row, android.widget.CompoundButton.class).get(0);
        // The switch is off before the tap, so the later status 1 comes from this change.
        assertEquals(false, toggle.isChecked());
        toggle(toggle);
        AppDriver.click((View) AppDriver.field(AppDriver.binding(screen(main)), "confirmButton"));
        waitForScreen(main, R.id.controlChannelPinFragment);
        typePin(root(main), AppDriver.PIN);
        AppDriver.click((View) AppDriver.field(AppDriver.binding(screen(main)), "actionButton"));

        waitForScreen(main, R.id.cardSettingSuccessFragment);
        assertEquals("Control channel", main.getSupportActionBar().getTitle().toString());
        assertEquals(1, CardEndpoints.of(backend).channels(backend.state.equipment(CARD)).get(2).channelStatus);
    }

    @Test
    public void aWrongPinChangesNothing() {
        Backend backend = AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        waitForScreen(main, R.id.nav_home);
        openChannels(main);

        // No channel is toggled here; confirm still leads to the PIN screen, and the wrong PIN
        // 9999 must end on the error screen.
        AppDriver.click((View) AppDriver.field(AppDriver.binding(screen(main)), "confirmButton"));
        waitForScreen(main, R.id.controlChannelPinFragment);
        typePin(root(main), "9999");
        AppDriver.click((View) AppDriver.field(AppDriver.binding(screen(main)), "actionButton"));
        waitForScreen(main, R.id.errorFragment);
        assertTrue(errorTexts().toString(), errorTexts().contains("Wrong PIN"));
        // The third channel, the one the first test turns on, keeps status 0.
        assertEquals(0, CardEndpoints.of(backend).channels(backend.state.equipment(CARD)).get(2).channelStatus);
    }
}
