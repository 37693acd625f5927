/*
 * Maps one element for a functional step: type 0 turns an ActivityLogs into
 * ActivityLogsFragment.groupKeyOf's key, and any other type turns an Alert into
 * AlertsFragment.mapAlert's result.
 */
package com.s2m.yemenpostcustomer.Modules.ActivityLogs.ui;

import com.s2m.yemenpostcustomer.Model.ActivityLogs;
import com.s2m.yemenpostcustomer.Model.Alert;
import com.s2m.yemenpostcustomer.Modules.Alerts.ui.AlertsFragment;

import java.util.function.Function;

public final class ResultMapper implements Function<Object, Object> {

    public final int type;


    public ResultMapper(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object value) {
        switch (type) {
            case 0:
                return ActivityLogsFragment.groupKeyOf((ActivityLogs) value);
            default:
                return AlertsFragment.mapAlert((Alert) value);
        }
    }
}
