/*
 * A wallet-to-wallet move into 700100001 makes the backend record alerts, which the tests follow
 * through the toolbar badge, the alerts list and a single alert's screen. The badge is refreshed
 * by a periodic poll, so the first test advances the main looper's clock past one period before
 * each badge check. The private helpers count the backend's alerts for login +967771000001, so the
 * expected badge text and row counts come from the backend's state rather than from fixed numbers.
 */
package com.s2m.yemenpostcustomer.Modules.Alerts;

import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.screenText;
import static com.s2m.yemenpostcustomer.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.Alerts.ui.AlertFragment;
import com.s2m.yemenpostcustomer.Modules.Alerts.ui.AlertsFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;

import java.time.Duration;

import backend.Backend;
import backend.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A transfer received from another customer leaves an alert; the toolbar badge counts it, the bell
 * opens the list, and opening the alert marks it read at the stand-in, which lowers the count.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {

    /**
     * The move of 1500 below shows in the alert with one decimal place, as 1500.0.
     */
    private static final String MESSAGE = "Transfer from Khaled: 1500.0 YER";

    @Test
    public void openingAnAlertMarksItRead() throws Exception {
        Backend backend = AppDriver.startBackend();
        State state = backend.state;
        // Alerts are kept for both sides of the move, so the sender's own alert can be checked at
        // the end for staying unread.
        state.move(state.equipment("700200001"), state.equipment("700100001"), 1500, 0, "W2W", "Transfer from Khaled");
        MainActivity main = AppDriver.signIn();

        // the unread count is polled every pullNotifPeriodicity (60 s)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        waitUntil(() -> badge(main) != null && badge(main).getVisibility() == View.VISIBLE);
        // The badge shows the backend's unread count for the customer as plain digits.
        assertEquals(String.valueOf(unread(state)), badge(main).getText().toString());

        click(bell(main));
        waitUntil(() -> screen(main) instanceof AlertsFragment && list(main).getAdapter() != null);
        // the day's header and the customer's alerts
        assertEquals(1 + alertsOf(state), list(main).getAdapter().getItemCount());
        assertTrue(screenText(main), screenText(main).contains(MESSAGE));
        // Captured before the alert is opened, since opening it is what lowers the count.
        int before = unread(state);

        click(row(list(main), MESSAGE));
        waitUntil(() -> screen(main) instanceof AlertFragment);
        String text = screenText(main);
        assertTrue(text, text.contains("Notification"));
        assertTrue(text, text.contains(MESSAGE));

        State.Alert alert = alertOf(state, "+967771000001");
        // Marking the alert read happens after its screen opens, so the test waits for the
        // backend's flag rather than reading it once.
        waitUntil(() -> alert.read);
        assertEquals(before - 1, unread(state));

        // Another poll period passes so the badge can reflect the lowered count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // With one unread before, the count drops to 0 and the badge must be hidden; with three
        // before, it must read "2".
        waitUntil(() -> before - 1 == 0 ? badge(main).getVisibility() != View.VISIBLE
                : badge(main).getText().toString().equals(String.valueOf(before - 1)));
        // Khaled's own alert stays unread
        assertFalse(alertOf(state, "+967772000002").read);
    }

    @Test
    public void loadingMoreAtTheEndHidesTheButton() throws Exception {
        Backend backend = AppDriver.startBackend();
        State state = backend.state;
        state.move(state.equipment("700200001"), state.equipment("700100001"), 1500, 0, "W2W", "Transfer from Khaled");
        MainActivity main = AppDriver.signIn();

        click(bell(main));
        waitUntil(() -> screen(main) instanceof AlertsFragment && list(main).getAdapter() != null);
        AlertsFragment alerts = (AlertsFragment) screen(main);
        // The button is visible once the first page of alerts has loaded.
        assertEquals(View.VISIBLE, alerts.binding.loadMoreBtn.getVisibility());

        // there is no second page: the button goes, the alert stays
        click(alerts.binding.loadMoreBtn);
        waitUntil(() -> alerts.binding.loadMoreBtn.getVisibility() == View.GONE);
        assertTrue(screenText(main).contains(MESSAGE));
        // Loading the empty next page adds no rows: the count stays at one header plus the
        // customer's alerts.
        assertEquals(1 + alertsOf(state), list(main).getAdapter().getItemCount());
    }

    private static int alertsOf(State state) {
        int count = 0;
        for (State.Alert alert : state.alerts) {
            count += alert.login.equals("+967771000001") ? 1 : 0;
        }
        return count;
    }

    /**
     * Counts only the customer's alerts whose read flag is still false.
     */
    private static int unread(State state) {
        int count = 0;
        for (State.Alert alert : state.alerts) {
            count += alert.login.equals("+967771000001") && !alert.read ? 1 : 0;
        }
        return count;
    }

    /** The transfer's alert of the customer. */
    private static State.Alert alertOf(State state, String login) {
        for (State.Alert alert : state.alerts) {
            if (alert.login.equals(login) && alert.message.startsWith("Transfer from Khaled")) {
                return alert;
            }
        }
        throw new AssertionError("no alert for " + login);
    }

    private static TextView badge(MainActivity main) {
        // The badge is the activity's cartBadge field, read by name through AppDriver.field.
        return (TextView) AppDriver.field(main, "cartBadge");
    }

    private static View bell(MainActivity main) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The bell is the action view of the toolbar's action_alerts menu item, so clicks go to
        // that view rather than to the menu item itself.
        return toolbar.getMenu().findItem(R.id.action_alerts).getActionView();
    }

    private static RecyclerView list(MainActivity main) {
        return ((AlertsFragment) screen(main)).binding.recyclerLogs;
    }

    /**
     * Searches only rows currently laid out, returning the first whose texts include the given
     * text.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
