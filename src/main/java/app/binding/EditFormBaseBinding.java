/*
 * Stores a form's amount and note inputs, four text views and a confirm button, and gives
 * BaseBinding the root view, 0 and o.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;


public abstract class EditFormBaseBinding extends BaseBinding {
    public final EditText amountEdit;
    public final Button confirmButton;
    public final EditText noteEdit;
    public final TextView descriptionView;
    public final TextView labelView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * amountEdit and noteEdit are separated by four TextViews. Shifting an EditText into a
     * TextView position breaks compilation, but swapping two TextViews compiles and binds the
     * wrong views.
     */
    public EditFormBaseBinding(final Object o, final View view, final EditText amountEdit, final TextView titleView, final TextView subtitleView, final TextView descriptionView, final TextView labelView, final EditText noteEdit, final Button confirmButton) {
        super(view, 0, o);
        this.amountEdit = amountEdit;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.labelView = labelView;
        this.noteEdit = noteEdit;
        this.confirmButton = confirmButton;
    }
}
