/*
 * Builds the dashboard fragment without its normal start-up and calls its private chart-filling
 * step directly, so the chart can be checked against a fixed answer with no sign-in or network.
 * The fragment's private fields are filled by reflection: the view binding holding the chart, an
 * activity, and the parsed consumption items. The chart is then read back entry by entry.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ConsumptionDashboard;

import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;
import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Modules.CardSetting.ConsumptionDashboard.api.WalletStatisticsResponse;
import com.s2m.yemenpostcustomer.base.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.binding.AccountBalanceBinding;

/**
 * The consumption dashboard's chart, built from a wallet statistics answer: the answer lists the
 * newest day first, the chart runs from the oldest day, credits in the first line, debits negated
 * in the second, each x labelled with its day.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsumptionDashboardChartTest {

    @Test
    public void eachAmountLandsInItsEntryInOrderWithItsDayLabel() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConsumptionDashboardFragment fragment = new ConsumptionDashboardFragment();
        // Attached but not created: onCreate needs a signed-in MainActivity.
        host.getSupportFragmentManager().beginTransaction().add(fragment, "dashboard")
                .setMaxLifecycle(fragment, Lifecycle.State.INITIALIZED).commitNow();
        // Kept in a local so its data can be read once filterData has filled it; every other view
        // handed to the binding is a new, empty widget.
        LineChart chart = new LineChart(host);
        set(fragment, "binding", new AccountBalanceBinding(null, new FrameLayout(host), text(host), text(host),
                new RelativeLayout(host), text(host), text(host), text(host), text(host), text(host), new ImageView(host),
                new Button(host), new Button(host), new Button(host), chart, text(host)));
        set(fragment, "activity", Robolectric.buildActivity(MainActivity.class).get());

        // The answer lists the newest day first, so the entry at x 0 must come from the last
        // element: credit 100, debit 10.25 shown as -10.25, and the label built from that
        // element's day and month.
        WalletStatisticsResponse answer = new Gson().fromJson("{\"curIden\":\"YER\",\"walletConsumption\":["
                + "{\"date\":\"20240303\",\"balance\":\"900\",\"creditMovements\":\"300.5\",\"debitMovements\":\"40\"},"
                + "{\"date\":\"20240302\",\"balance\":\"700\",\"creditMovements\":\"200\",\"debitMovements\":\"0\"},"
                + "{\"date\":\"20240301\",\"balance\":\"500\",\"creditMovements\":\"100\",\"debitMovements\":\"10.25\"}]}",
                WalletStatisticsResponse.class);
        set(fragment, "consumptionItems", answer.getWalletConsumption());
        // filterData is private, so it is reached by reflection; getDeclaredMethod finds it only
        // if ConsumptionDashboardFragment declares it itself, not a superclass.
        Method filterData = ConsumptionDashboardFragment.class.getDeclaredMethod("filterData");
        filterData.setAccessible(true);
        filterData.invoke(fragment);

        LineData data = chart.getData();
        LineDataSet credit = data.getDataSetByIndex(0);
        LineDataSet debit = data.getDataSetByIndex(1);
        assertEquals(host.getString(R.string.credit), credit.getLabel());
        assertEquals(host.getString(R.string.debit), debit.getLabel());
        // The zero delta below demands exact float equality, which holds because 100, 200, 300.5,
        // 10.25 and 40 are all exactly representable in binary.
        float[] credits = {100f, 200f, 300.5f};
        float[] debits = {-10.25f, 0f, -40f};
        // Each label is the day, then the month, two digits each, taken from the item's yyyyMMdd
        // date.
        String[] days = {"01/03", "02/03", "03/03"};
        assertEquals(3, credit.getEntryCount());
        assertEquals(3, debit.getEntryCount());
        XAxis xAxis = chart.getXAxis();
        for (int i = 0; i < 3; i++) {
            assertEquals(i, credit.getEntryForIndex(i).getX(), 0f);
            assertEquals(credits[i], credit.getEntryForIndex(i).getY(), 0f);
            assertEquals(i, debit.getEntryForIndex(i).getX(), 0f);
            assertEquals(debits[i], debit.getEntryForIndex(i).getY(), 0f);
            assertEquals(days[i], xAxis.getValueFormatter().getFormattedValue(i));
        }
    }

    private static TextView text(FragmentActivity host) {
        return new TextView(host);
    }

    /**
     * Looks the field up on the object's own class only, so a field inherited from a superclass
     * fails with NoSuchFieldException; setAccessible lets private fields be written.
     */
    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
