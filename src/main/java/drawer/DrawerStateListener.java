/*
 * Listens to the drawer and, on each opening, has the activity recompute which service tiles show;
 * sliding, closing and state changes do nothing.
 */
package drawer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.s2m.yemenpostcustomer.base.MainActivity;

/**
 * Refreshes the drawer's service tiles from the current user each time the drawer opens.
 */
public final class DrawerStateListener implements DrawerLayout.DrawerListener {
    public final MainActivity activity;

    public DrawerStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        // Runs on every opening, so the tiles follow the user as it is at that moment rather than
        // at startup.
        activity.updateServiceVisibility();
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
