/*
 * Each test starts the backend, may record movements in it, signs in and opens a consumption
 * screen. It then waits for the chart's data before reading it, because the data arrives after the
 * screen shows. The line chart opened from the dashboard's third card has seven entries by default
 * and thirty after the last-month button. The card's own sheet entry opens a bar chart instead.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ConsumptionDashboard;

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

/** The dashboard's consumption card charts the wallet's money in and out, day by day, as the stand-in holds it. */
@RunWith(RobolectricTestRunner.class)
public class ConsumptionDashboardTest {

    static final String WALLET = "700100001";

    @Test
    public void todaysPaymentIsChartedAsADebit() throws Exception {
        Backend backend = AppDriver.startBackend();
        // Both movements happen now: 1500 leaves the wallet and 200 comes back, so today's entry
        // should show 200 credited and 1500 debited.
        backend.state.move(backend.state.equipment(WALLET), backend.state.equipment("700200001"), 1500, 0, "W2W", "Transfer");
        backend.state.move(backend.state.equipment("700200001"), backend.state.equipment(WALLET), 200, 0, "W2W", "Transfer");
        MainActivity main = AppDriver.signIn();
        waitForScreen(main, R.id.nav_home);

        AppDriver.click((View) AppDriver.field(AppDriver.binding(screen(main)), "cardThree"));
        waitForScreen(main, R.id.consumptionDashboardFragment);
        com.github.mikephil.charting.charts.LineChart chart = views(root(main), com.github.mikephil.charting.charts.LineChart.class).get(0);
        waitUntil("the chart", () -> chart.getData() != null && chart.getVisibility() == View.VISIBLE);
        com.github.mikephil.charting.data.LineData data = chart.getData();
        // The seven entries run from six days ago at index 0 to today at index 6; index 5, the day
        // before, has no movement and charts 0.
        assertEquals(7, data.getDataSetByIndex(0).getEntryCount());
        assertEquals(200f, data.getDataSetByIndex(0).getEntryForIndex(6).getY(), 0f);
        assertEquals(-1500f, data.getDataSetByIndex(1).getEntryForIndex(6).getY(), 0f);
        assertEquals(0f, data.getDataSetByIndex(1).getEntryForIndex(5).getY(), 0f);
        // Formatted with the English locale, so the expected label uses Western digits in
        // day/month form whatever the default locale is.
        String today = new java.text.SimpleDateFormat("dd/MM", java.util.Locale.ENGLISH).format(new java.util.Date());
        assertEquals(today, chart.getXAxis().getValueFormatter().getFormattedValue(6));
    }

    /** The card's page: the consumption card shows that card; its sheet opens the card's own charts of this month's spending. */
    @Test
    public void theCardsPageShowsTheCardAndItsSheetChartsItsSpending() throws Exception {
        Backend backend = AppDriver.startBackend();
        // A card payment of 800 with no receiving product, typed POS, which the bar chart later
        // shows as its first entry and label.
        backend.state.move(backend.state.equipment("900100001"), null, 800, 0, "POS", "Groceries");
        MainActivity main = AppDriver.signIn();
        waitForScreen(main, R.id.nav_home);

        showProduct(main, "900100001");
        AppDriver.click((View) AppDriver.field(AppDriver.binding(screen(main)), "cardThree"));
        waitForScreen(main, R.id.consumptionDashboardFragment);
        // The card's number must appear with its middle digits masked; on failure the message
        // lists every shown text.
        assertTrue(texts(root(main)).toString(), shows(root(main), "476173******0001"));
        // Back returns to home, so the sheet can be opened from the dashboard's pager.
        main.getOnBackPressedDispatcher().onBackPressed();
        waitForScreen(main, R.id.nav_home);

        openFromSheet(main, "900100001", main.getString(R.string.consumption_dashboard));
        waitForScreen(main, R.id.cardConsumptionDashboard);
        com.github.mikephil.charting.charts.BarChart bars = views(root(main), com.github.mikephil.charting.charts.BarChart.class).get(0);
        waitUntil("the charts", () -> bars.getData() != null);
        // The 800 sits in the second data set at its first entry, under the x label POS.
        assertEquals(800f, bars.getBarData().getDataSetByIndex(1).getEntryForIndex(0).getY(), 0f);
        assertEquals("POS", bars.getXAxis().getValueFormatter().getFormattedValue(0));
    }

    @Test
    public void theLastMonthButtonChartsThirtyDays() {
        Backend backend = AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        waitForScreen(main, R.id.nav_home);

        AppDriver.click((View) AppDriver.field(AppDriver.binding(screen(main)), "cardThree"));
        waitForScreen(main, R.id.consumptionDashboardFragment);
        com.github.mikephil.charting.charts.LineChart chart = views(root(main), com.github.mikephil.charting.charts.LineChart.class).get(0);
        // Waiting for the first chart before pressing the button makes the later count of 30 the
        // button's doing and not the default load.
        waitUntil("the chart", () -> chart.getData() != null);
        AppDriver.click((View) AppDriver.field(AppDriver.binding(screen(main)), "lastMonthButton"));
        waitUntil("thirty days", () -> chart.getData().getDataSetByIndex(0).getEntryCount() == 30);
    }
}
