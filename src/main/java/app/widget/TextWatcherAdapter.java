/*
 * Empty TextWatcher. Subclasses override afterTextChanged or beforeTextChanged as needed, while
 * onTextChanged is final and always does nothing.
 */
package app.widget;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class TextWatcherAdapter implements TextWatcher {
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
