/*
 * Keeps the close button, text field and submit button of a search input layout, stored in that
 * parameter order. The close control is an ImageButton and the submit control a Button, so the
 * compiler rejects a swap of the two.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

public abstract class SearchInputBinding extends BaseBinding {

    public final ImageButton closeButton;

    public final EditText inputField;

    public final Button submitButton;

    public SearchInputBinding(Object object, View view, ImageButton imageButton, EditText editText, Button button) {
        super(view, 0, object);
        this.closeButton = imageButton;
        this.inputField = editText;
        this.submitButton = button;
    }
}
