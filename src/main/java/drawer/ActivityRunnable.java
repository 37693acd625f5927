/*
 * Fetches the unread alert count, stores it on the activity and rebuilds its options menu, then
 * reschedules itself on the activity's handler; every index takes the same polling path.
 */
package drawer;

import callback.ResultCallback;

import com.s2m.yemenpostcustomer.Modules.Alerts.api.AlertController;
import com.s2m.yemenpostcustomer.Modules.Alerts.api.AlertResponse;
import com.s2m.yemenpostcustomer.base.MainActivity;

import java.util.HashMap;

import network.CallExecutor;

/**
 * Posted on MainActivity's handler. Index 0 polls the unread alert count for the toolbar badge and
 * posts itself again after the user's pullNotifPeriodicity (seconds).
 */
public final class ActivityRunnable implements Runnable {
    public final MainActivity activity;
    public final int index;

    public ActivityRunnable(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            default:
                pollUnreadAlerts();
        }
    }

    private void pollUnreadAlerts() {
        CallExecutor.execute(new AlertController().unReadAlert(new HashMap<>()), new ResultCallback<AlertResponse>() {
            @Override
            public void onResult(AlertResponse result) {
                // The count arrives as a string and must hold an integer, or parseInt throws
                // NumberFormatException.
                activity.cartCount = Integer.parseInt(result.getUnReadedAlert());
                activity.invalidateOptionsMenu();
            }

            @Override
            public void onError(Exception e) {
            }
        });
        // Reposted as soon as the call is enqueued, not when it answers, so polling keeps its
        // period even when a call fails; a periodicity of 30 gives 30000 ms.
        activity.handler.postDelayed(this,
                (long) (activity.user.getPullNotifPeriodicity().doubleValue() * 1000.0));
    }
}
