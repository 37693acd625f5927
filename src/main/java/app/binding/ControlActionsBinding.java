/*
 * Keeps typed references to four RelativeLayout action containers, which
 * ControlActionsScreenBinding fills by position from its mapped views.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

public abstract class ControlActionsBinding extends BaseBinding {

    public final RelativeLayout containerChangeLimit;

    public final RelativeLayout containerControlChannel;

    public final RelativeLayout containerDesactivate;

    public final RelativeLayout containerRestrictedCountries;

    /**
     * The four arguments are stored in the order given: change limit, control channel, deactivate,
     * then restricted countries.
     */
    public ControlActionsBinding(Object object, View view, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4) {
        super(view, 0, object);
        this.containerChangeLimit = relativeLayout;
        this.containerControlChannel = relativeLayout2;
        this.containerDesactivate = relativeLayout3;
        this.containerRestrictedCountries = relativeLayout4;
    }
}
