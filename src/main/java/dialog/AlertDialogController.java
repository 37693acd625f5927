package dialog;

import android.content.DialogInterface;
import android.widget.TextView;

/**
 * Message and buttons of an AppAlertDialog. messageView is the shown message, once the dialog is
 * shown; the message set before is shown then.
 */
public class AlertDialogController {

    public CharSequence message;
    public TextView messageView;

    private final AppAlertDialog dialog;

    AlertDialogController(AppAlertDialog dialog) {
        this.dialog = dialog;
    }

    public void setButton(int whichButton, String text, DialogInterface.OnClickListener listener) {
        dialog.setButton(whichButton, text, listener);
    }
}
