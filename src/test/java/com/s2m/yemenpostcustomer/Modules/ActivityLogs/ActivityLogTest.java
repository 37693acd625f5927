/*
 * Seeds the backend with two movements, one from wallet 700100001 and one from 700200001, then
 * signs in and opens the activity log from drawer item 7. The number of log entries the backend
 * keeps for login +967771000001 is checked against the rows the app's RecyclerView shows, which
 * add one header row for the day, and the screen text must show that customer's entries but not
 * the other one.
 */
package com.s2m.yemenpostcustomer.Modules.ActivityLogs;

import static com.s2m.yemenpostcustomer.AppDriver.click;
import static com.s2m.yemenpostcustomer.AppDriver.screen;
import static com.s2m.yemenpostcustomer.AppDriver.screenText;
import static com.s2m.yemenpostcustomer.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.s2m.yemenpostcustomer.AppDriver;
import com.s2m.yemenpostcustomer.Modules.ActivityLogs.ui.ActivityLogsFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.Backend;
import backend.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The activity log, opened from the drawer, lists what the customer did against the stand-in (a
 * transfer between her wallets, then the sign-in) under the day's header; another customer's entries stay
 * out.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityLogTest {

    @Test
    public void theLogListsWhatTheCustomerDidToday() throws Exception {
        Backend backend = AppDriver.startBackend();
        State state = backend.state;
        state.move(state.equipment("700100001"), state.equipment("100200300"), 2500, 0, "W2A", "Transfer to my account");
        // This movement belongs to another customer and must neither be counted nor appear on
        // screen.
        state.move(state.equipment("700200001"), state.equipment("100200400"), 100, 0, "W2A", "Transfer of another customer");
        MainActivity main = AppDriver.signIn();

        click(main.binding.drawerItem7);
        // Waiting also for a non-null adapter keeps getItemCount from being called before the list
        // is set up.
        waitUntil(() -> screen(main) instanceof ActivityLogsFragment && logs(main).getAdapter() != null);

        int entries = 0;
        for (State.LogEntry entry : state.activityLog) {
            entries += entry.login.equals("+967771000001") ? 1 : 0;
        }
        // the day's header, the sign-in and the transfer
        assertEquals(2, entries);
        // Two entries plus the day's header give three rows.
        assertEquals(3, logs(main).getAdapter().getItemCount());
        String text = screenText(main);
        // The header is matched against today's date formatted dd-MM-yyyy with an English locale,
        // so the entries are expected under the day the test runs.
        assertTrue(text, text.contains(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date())));
        assertTrue(text, text.contains("Sign-in"));
        assertTrue(text, text.contains("Transfer to my account"));
        assertTrue(text, text.contains("Done"));
        assertFalse(text, text.contains("another customer"));
    }

    /**
     * Reads the shown fragment's recyclerView field by name through AppDriver.field.
     */
    private static RecyclerView logs(MainActivity main) {
        return (RecyclerView) AppDriver.field(screen(main), "recyclerView");
    }
}
