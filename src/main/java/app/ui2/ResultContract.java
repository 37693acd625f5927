package app.ui2;

import android.content.Intent;

import androidx.activity.n;

import checks.Checks;

public abstract class ResultContract {
    public abstract Intent createIntent(n context, Object input);

    /**
     * Default has no synchronous result, so null means launch the intent; context must be
     * non-null.
     */
    public CollectionInfoWrapper getSynchronousResult(n context, Object input) {
        Checks.checkNotNull(context, "context");
        return null;
    }

    public abstract Object parseResult(int resultCode, Intent intent);
}
