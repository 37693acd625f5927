/*
 * Routes a click to one of three period handlers on ConsumptionDashboardFragment, chosen by the
 * index fixed at construction: 0 goes to last week, 1 to last month, and any other value to last
 * two months.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ConsumptionDashboard;

import android.view.View;

public final /* synthetic */ class ConsumptionButtonClickListener implements View.OnClickListener {
    public final /* synthetic */ int index;
    public final /* synthetic */ ConsumptionDashboardFragment fragment;

    public ConsumptionButtonClickListener(ConsumptionDashboardFragment consumptionDashboardFragment, int i ) {
        this.index = i;
        this.fragment = consumptionDashboardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.fragment.onLastWeekClick(view);
                return;
            case 1:
                this.fragment.onLastMonthClick(view);
                return;
            // Any index other than 0 or 1 lands here, not only 2.
            default:
                this.fragment.onLastTwoMonthsClick(view);
                return;
        }
    }
}
