/*
 * Forwards each observed value to one of two static ConsumptionDashboard methods chosen by the
 * construction index: 0 goes to submitSetData, and any other value to submitBarChartData.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ConsumptionDashboard;

import androidx.lifecycle.Observer;

import java.util.List;

public final /* synthetic */ class ConsumptionListObserver implements Observer {
    public final /* synthetic */ int index;
    public final /* synthetic */ ConsumptionDashboard dashboard;

    public ConsumptionListObserver(ConsumptionDashboard dashboard, int i ) {
        this.index = i;
        this.dashboard = dashboard;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                // The value is cast to a raw List, so a value that is not a List throws
                // ClassCastException here.
                ConsumptionDashboard.submitSetData(this.dashboard, (List) obj);
                return;
            default:
                ConsumptionDashboard.submitBarChartData(this.dashboard, (List) obj);
                return;
        }
    }
}
