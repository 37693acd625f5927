package views;

import android.view.View;

/**
 * Binding of the id-less included header layout, called from the bindings' constructors.
 */
public class ViewHelper {

    /** The header layout has no variables or bound views, so its root view is its binding. */
    public static Object bind(View view) {
        return view;
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }
}
