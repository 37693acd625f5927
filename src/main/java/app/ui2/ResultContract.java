/*
 * Abstract contract that builds an Intent from an input and turns a result code and Intent back
 * into an output. getSynchronousResult rejects a null context and otherwise returns null, so by
 * default no synchronous result is offered.
 */
package app.ui2;

import android.content.Intent;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResultContract {
    public abstract Intent createIntent(Context context, Object input);

    public CollectionInfoWrapper getSynchronousResult(Context context, Object input) {
        Intrinsics.checkNotNull(context, "context");
        return null;
    }

    public abstract Object parseResult(int resultCode, Intent intent);
}
