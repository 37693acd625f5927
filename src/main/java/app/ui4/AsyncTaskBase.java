/*
 * Abstract raw AsyncTask base that declares a shared mode constant of zero.
 */
package app.ui4;

import android.os.AsyncTask;

public abstract class AsyncTaskBase extends AsyncTask {
    public static final int DEFAULT_MODE = 0;
}
