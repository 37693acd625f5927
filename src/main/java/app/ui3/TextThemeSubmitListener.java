/*
 * Click handler that reads the TextView's current text, selects it as the theme name on the
 * ThemeController, then cancels the dialog.
 */
package app.ui3;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import theme.ThemeController;

public final class TextThemeSubmitListener implements View.OnClickListener {

    public final ThemeController themeController;
    public final TextView textView;
    public final Dialog dialog;

    public TextThemeSubmitListener(ThemeController themeController, TextView textView,  Dialog dialog) {
        this.themeController = themeController;
        this.textView = textView;
        this.dialog =  dialog;
    }

    @Override
    public void onClick(View v) {
        // The text is read at click time, not at construction, so whatever the view shows when
        // tapped is what gets selected.
        String result = textView.getText().toString();
        themeController.select(result);
        dialog.cancel();
    }
}
