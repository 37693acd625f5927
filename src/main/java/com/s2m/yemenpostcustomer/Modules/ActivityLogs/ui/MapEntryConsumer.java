/*
 * Forwards each map entry given to forEachOrdered into a LinkedHashMap through a static entry
 * point: ActivityLogsFragment's for kind 0 and AlertsFragment's for any other kind.
 */
package com.s2m.yemenpostcustomer.Modules.ActivityLogs.ui;

import com.s2m.yemenpostcustomer.Modules.Alerts.ui.AlertsFragment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public final class MapEntryConsumer implements Consumer {
    public final LinkedHashMap map;
    public final int kind;

    public MapEntryConsumer(LinkedHashMap linkedHashMap, int i) {
        this.kind = i;
        this.map = linkedHashMap;
    }

    @Override
    public final void accept(Object obj) {
        // The target map is shared with the caller, which reads it after the stream finishes.
        switch (this.kind) {
            case 0:
                ActivityLogsFragment.putEntryInto(this.map, (Map.Entry) obj);
                return;
            default:
                AlertsFragment.putEntryInto(this.map, (Map.Entry) obj);
                return;
        }
    }
}
