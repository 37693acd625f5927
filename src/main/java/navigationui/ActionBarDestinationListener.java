/*
 * On each navigation change, titles the support action bar with the destination label and shows
 * the up arrow unless the destination, or a graph enclosing it, is top-level.
 */
package navigationui;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.FloatingWindow;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.AppBarConfiguration;

/**
 * Keeps the support action bar in step with the navigation: the destination's label as title,
 * and the up arrow everywhere except on the top-level destinations.
 */
public class ActionBarDestinationListener implements NavController.OnDestinationChangedListener {

    private final AppCompatActivity activity;
    private final AppBarConfiguration configuration;

    public ActionBarDestinationListener(AppCompatActivity activity, AppBarConfiguration configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Dialog-like destinations sit over the previous screen, so the bar keeps that screen's
        // title and arrow.
        if (destination instanceof FloatingWindow) {
            return;
        }
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            // setSupportActionBar must be called before this listener gets a change, or the change
            // throws.
            throw new IllegalStateException("Activity " + activity + " does not have an ActionBar set via setSupportActionBar()");
        }
        CharSequence label = destination.getLabel();
        // A destination without a label leaves the previous title in place.
        if (label != null) {
            actionBar.setTitle(label);
        }
        boolean topLevel = false;
        // Climbs from the destination through its parent graphs and stops at the first id in the
        // top-level set; a screen inside a nested graph that is listed as top-level gets no arrow.
        for (NavDestination d = destination; d != null && !topLevel; d = d.getParent()) {
            topLevel = configuration.getTopLevelDestinations().contains(d.getId());
        }
        actionBar.setDisplayHomeAsUpEnabled(!topLevel);
    }
}
