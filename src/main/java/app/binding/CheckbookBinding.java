/*
 * Abstract base holding the checkbook request views: two switches, two spinners, a ViewPager2 and
 * a submit button. The constructor order differs from the field order. Subclasses must pass them
 * as crossed switch, pager, attachments spinner, sheets spinner, transferable switch, then button.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.viewpager2.widget.ViewPager2;


public abstract class CheckbookBinding extends BaseBinding {
    public final Spinner attachmentsSpinner;
    public final Switch crossedSwitch;
    public final ViewPager2 pager;
    public final Spinner sheetsSpinner;
    public final Switch transferableSwitch;
    public final Button validateCheckbookBtn;

    public CheckbookBinding(Object obj, View view, Switch switchR, ViewPager2 viewPager2, Spinner spinner, Spinner spinner2, Switch switchR2, Button button) {
        super(view, 0, obj);
        this.crossedSwitch = switchR;
        this.pager = viewPager2;
        this.attachmentsSpinner = spinner;
        this.sheetsSpinner = spinner2;
        this.transferableSwitch = switchR2;
        this.validateCheckbookBtn = button;
    }
}
