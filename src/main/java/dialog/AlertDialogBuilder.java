package dialog;

import android.content.Context;

/**
 * Builds an AppAlertDialog for the given context.
 */
public class AlertDialogBuilder {

    private final Context context;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AppAlertDialog create() {
        return new AppAlertDialog(context);
    }
}
