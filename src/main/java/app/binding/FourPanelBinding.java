/*
 * Abstract base for four RelativeLayout panels. They are stored in argument order, one to four,
 * and 0 is passed as BaseBinding's second argument.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;


public abstract class FourPanelBinding extends BaseBinding {
    public final RelativeLayout panelFour;
    public final RelativeLayout panelOne;
    public final RelativeLayout panelThree;
    public final RelativeLayout panelTwo;

    public FourPanelBinding(Object obj, View view, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4) {
        super(view, 0, obj);
        this.panelOne = relativeLayout;
        this.panelTwo = relativeLayout2;
        this.panelThree = relativeLayout3;
        this.panelFour = relativeLayout4;
    }
}
