/*
 * Abstract view holder for a tabbed screen with a TabLayout, two ViewPager2 pagers, two text
 * inputs, a header layout with title and subtitle, and an action button.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;


public abstract class AbstractTabsBinding extends BaseBinding {
    public final Button actionButton;
    public final EditText searchInput;
    public final TabLayout tabLayout;
    public final ViewPager2 firstPager;
    public final RelativeLayout headerLayout;
    public final EditText noteInput;
    public final ViewPager2 secondPager;
    public final TextView subtitleView;
    public final TextView titleView;

    public AbstractTabsBinding(Object component, View root, EditText firstInput, RelativeLayout headerLayout, TextView titleView, TextView subtitleView, ViewPager2 firstTabView, EditText secondInput, TabLayout tabLayout, ViewPager2 secondTabView, Button actionButton) {
        super(root, 0, component);
        // Arguments are renamed on storage: firstInput becomes searchInput, secondInput becomes
        // noteInput and the two tab views become firstPager and secondPager; inputs and pagers are
        // interleaved with the header views in the argument list.
        this.searchInput = firstInput;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.firstPager = firstTabView;
        this.noteInput = secondInput;
        this.tabLayout = tabLayout;
        this.secondPager = secondTabView;
        this.actionButton = actionButton;
    }
}
