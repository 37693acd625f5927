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

/** J22: the dashboard's consumption card charts the wallet's money in and out, day by day, as the stand-in holds it. */
@RunWith(RobolectricTestRunner.class)
public class ConsumptionDashboardTest {

    static final String WALLET = "700100001";

    @Test
    public void todaysPaymentIsChartedAsADebit() throws Exception {
        Backend backend = AppDriver.startBackend();
        backend.state.move(backend.state.equipment(WALLET), backend.state.equipment("700200001"), 1500, 0, "W2W", "Transfer");
        backend.state.move(backend.state.equipment("700200001"), backend.state.equipment(WALLET), 200, 0, "W2W", "Transfer");
        MainActivity main = AppDriver.signIn();
        waitForScreen(main, R.id.nav_home);

        AppDriver.click((View) AppDriver.field(AppDriver.binding(screen(main)), "cardThree"));
        waitForScreen(main, R.id.consumptionDashboardFragment);
        com.github.mikephil.charting.charts.LineChart chart = views(root(main), com.github.mikephil.charting.charts.LineChart.class).get(0);
        waitUntil("the chart", () -> chart.getData() != null && chart.getVisibility() == View.VISIBLE);
        com.github.mikephil.charting.data.LineData data = chart.getData();
        assertEquals(7, data.getDataSetByIndex(0).getEntryCount());
        assertEquals(200f, data.getDataSetByIndex(0).getEntryForIndex(6).getY(), 0f);
        assertEquals(-1500f, data.getDataSetByIndex(1).getEntryForIndex(6).getY(), 0f);
        assertEquals(0f, data.getDataSetByIndex(1).getEntryForIndex(5).getY(), 0f);
        String today = new java.text.SimpleDateFormat("dd/MM", java.util.Locale.ENGLISH).format(new java.util.Date());
        assertEquals(today, chart.getXAxis().getValueFormatter().getFormattedValue(6));
    }

    @Test
    public void theLastMonthButtonChartsThirtyDays() {
        Backend backend = AppDriver.startBackend();
        MainActivity main = AppDriver.signIn();
        waitForScreen(main, R.id.nav_home);

        AppDriver.click((View) AppDriver.field(AppDriver.binding(screen(main)), "cardThree"));
        waitForScreen(main, R.id.consumptionDashboardFragment);
        com.github.mikephil.charting.charts.LineChart chart = views(root(main), com.github.mikephil.charting.charts.LineChart.class).get(0);
        waitUntil("the chart", () -> chart.getData() != null);
        AppDriver.click((View) AppDriver.field(AppDriver.binding(screen(main)), "lastMonthButton"));
        waitUntil("thirty days", () -> chart.getData().getDataSetByIndex(0).getEntryCount() == 30);
    }
}
