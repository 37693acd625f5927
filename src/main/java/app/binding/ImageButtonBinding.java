/*
 * Abstract base that keeps an image button and an action button as public final fields; its
 * constructor takes the image button before the action button.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

public abstract class ImageButtonBinding extends BaseBinding {
    public final Button actionButton;
    public final ImageButton imageButton;

    public ImageButtonBinding(Object _bindingComponent, View _root, ImageButton imageButton, Button actionButton) {
        super(_root, 0, _bindingComponent);
        this.imageButton = imageButton;
        this.actionButton = actionButton;
    }
}
