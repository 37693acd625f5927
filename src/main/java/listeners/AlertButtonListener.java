/*
 * Dismisses the dialog and then finishes the offline activity it was built with; neither the
 * button pressed nor the index changes that.
 */
package listeners;

import android.content.DialogInterface;

import com.s2m.yemenpostcustomer.base.OffLineActivity;

/**
 * Button of the rooted-device alert: closes the alert and the app's screen.
 */
public final class AlertButtonListener implements DialogInterface.OnClickListener {
    public final OffLineActivity activity;
    public final int index;

    public AlertButtonListener(OffLineActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (index) {
            default:
                dialog.dismiss();
                // Ends this activity only; activities below it on the back stack stay.
                activity.finish();
        }
    }
}
