/*
 * Runs the splash screen's exit: it starts the offline activity, then finishes the splash screen.
 */
package tasks;

import android.content.Intent;

import com.s2m.yemenpostcustomer.base.OffLineActivity;
import com.s2m.yemenpostcustomer.base.SplashScreenActivity;

/**
 * Posted by the splash screen: leaves it for the screens before sign-in.
 */
public final class SplashDelayTask implements Runnable {
    public final SplashScreenActivity activity;
    public final int index;

    public SplashDelayTask(SplashScreenActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        // Only a default branch exists, so every index takes this path.
        switch (index) {
            default:
                activity.startActivity(new Intent(activity, OffLineActivity.class));
                // Finishing the splash removes it from the back stack, so back does not return to
                // it.
                activity.finish();
        }
    }
}
