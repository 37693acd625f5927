/*
 * Holds the views of a single-field entry layout: a container, an included InfoRowBinding header,
 * one EditText and an action button, each stored exactly as passed to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public abstract class FieldEntryBinding extends BaseBinding {

    public final Button actionButton;
    public final LinearLayout container;
    public final InfoRowBinding headerView;
    public final EditText inputField;

    public FieldEntryBinding(Object obj, View view, LinearLayout container, InfoRowBinding headerView, EditText inputField, Button actionButton) {
        super(view, 1, obj);

        this.container = container;
        this.headerView = headerView;
        this.inputField = inputField;
        this.actionButton = actionButton;
    }

}
