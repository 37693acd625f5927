/*
 * Click handler that selects "CustomTheme" on the shared ThemeController, then cancels the dialog
 * that holds the button.
 */
package app.ui3;

import android.app.Dialog;
import android.view.View;

import theme.ThemeController;

public final class CustomThemeCancelListener implements View.OnClickListener {
    public final ThemeController themeController;
    public final Dialog dialog;

    public CustomThemeCancelListener(ThemeController themeController, Dialog dialog) {
        this.themeController = themeController;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        themeController.select("CustomTheme");
        // cancel, unlike dismiss, also fires the dialog's cancel listener if one is set.
        dialog.cancel();
    }
}
