/*
 * Stores the home menu's back button, three icons and four menu buttons as public final fields for
 * direct access. The constructor assigns each argument unchanged and adds no lookup or rebinding
 * logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public abstract class HomeMenuBinding extends BaseBinding {

    public final Button backButton;
    public final Button buttonFour;
    public final Button buttonOne;
    public final Button buttonThree;
    public final Button buttonTwo;
    public final ImageView iconOne;
    public final ImageView iconThree;
    public final ImageView iconTwo;

    /**
     * Takes the back button first, then the three icons, then the four buttons; the fields are
     * declared in alphabetical order instead.
     */
    public HomeMenuBinding(Object o,
            View view,
            Button backButton,
            ImageView iconOne,
            ImageView iconTwo,
            ImageView iconThree,
            Button buttonOne,
            Button buttonTwo,
            Button buttonThree,
            Button buttonFour) {
        super(view, 0, o);

        this.backButton = backButton;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
    }

}
