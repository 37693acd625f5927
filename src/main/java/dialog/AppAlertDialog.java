/*
 * Alert dialog that takes its message from its controller when created, then hands the controller
 * the shown message view.
 */
package dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

/**
 * Alert dialog whose message and buttons are set through its controller.
 */
public class AppAlertDialog extends AlertDialog {

    public final AlertDialogController controller;

    protected AppAlertDialog(Context context) {
        super(context);
        controller = new AlertDialogController(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the stored message is in place when the dialog builds its
        // content.
        setMessage(controller.message);
        super.onCreate(savedInstanceState);
        // Looked up only after super.onCreate has installed the content, so the view can be found.
        controller.messageView = findViewById(android.R.id.message);
    }
}
