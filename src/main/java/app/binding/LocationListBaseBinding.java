/*
 * Holds 22 views of a location screen in public final fields for subclasses such as
 * LocationsScreenBinding. These cover a top bar, a city spinner, a RecyclerView list, a details
 * panel with name, id, phone, distance and address texts, and several icons and layouts. The
 * constructor stores each argument unchanged and gives BaseBinding the root view, 0 and o.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public abstract class LocationListBaseBinding extends BaseBinding {
    public final LinearLayout actionLayout;
    public final LinearLayout actionsLayout;
    public final TextView addressText;
    public final ImageView backIcon;
    public final ImageView branchIcon;
    public final LinearLayout branchLayout;
    public final ImageView closeIcon;
    public final LinearLayout containerLayout;
    public final Spinner citySpinner;
    public final TextView distanceText;
    public final ImageView editIcon;
    public final ImageView icon;
    public final TextView idText;
    public final LinearLayout headerLayout;
    public final LinearLayout infoLayout;
    public final LinearLayout listLayout;
    /**
     * locationList is the only RecyclerView and citySpinner the only Spinner, so the compiler
     * catches these two if they are misplaced.
     */
    public final RecyclerView locationList;
    public final TextView nameText;
    public final TextView phoneText;
    public final ImageView shareIcon;
    public final RelativeLayout topBar;
    public final TextView titleText;

    /**
     * The 22 view parameters follow neither the field order nor any ID table. With seven
     * LinearLayouts, six ImageViews and six TextViews among them, an argument moved to another
     * position of the same type compiles and binds the wrong view.
     */
    public LocationListBaseBinding(final Object o, final View view, final TextView titleText, final LinearLayout headerLayout, final ImageView icon, final LinearLayout infoLayout, final ImageView editIcon, final ImageView closeIcon, final LinearLayout actionsLayout, final ImageView shareIcon, final LinearLayout listLayout, final RelativeLayout topBar, final LinearLayout branchLayout, final TextView distanceText, final LinearLayout containerLayout, final ImageView branchIcon, final LinearLayout actionLayout, final TextView addressText, final RecyclerView locationList, final TextView nameText, final TextView idText, final TextView phoneText, final ImageView backIcon, final Spinner citySpinner) {
        super(view, 0, o);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.icon = icon;
        this.infoLayout = infoLayout;
        this.editIcon = editIcon;
        this.closeIcon = closeIcon;
        this.actionsLayout = actionsLayout;
        this.shareIcon = shareIcon;
        this.listLayout = listLayout;
        this.topBar = topBar;
        this.branchLayout = branchLayout;
        this.distanceText = distanceText;
        this.containerLayout = containerLayout;
        this.branchIcon = branchIcon;
        this.actionLayout = actionLayout;
        this.addressText = addressText;
        this.locationList = locationList;
        this.nameText = nameText;
        this.idText = idText;
        this.phoneText = phoneText;
        this.backIcon = backIcon;
        this.citySpinner = citySpinner;
    }
}
