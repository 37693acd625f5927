/*
 * Abstract base that keeps only the toolbar back button and passes 0 as BaseBinding's second
 * argument.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;


public abstract class ToolbarBinding extends BaseBinding {
    public final ImageButton btnBack;

    public ToolbarBinding(Object obj, View view, ImageButton imageButton) {
        super(view, 0, obj);
        this.btnBack = imageButton;
    }
}
