package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import databind.DataBinding;

/**
 * Base for a screen with two ViewPager2 pages under one TabLayout. It has no includes and passes
 * 0.
 */
public abstract class AbstractTabsBinding extends DataBinding {
    public final Button actionButton;
    public final EditText firstInput;
    public final TabLayout tabLayout;
    public final ViewPager2 firstTabView;
    public final RelativeLayout headerLayout;
    public final EditText secondInput;
    public final ViewPager2 secondTabView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Arguments are positional and mix the two tabs' views: firstTabView comes fifth, and
     * secondInput, tabLayout and secondTabView come after it.
     */
    public AbstractTabsBinding(Object component, View root, EditText firstInput, RelativeLayout headerLayout, TextView titleView, TextView subtitleView, ViewPager2 firstTabView, EditText secondInput, TabLayout tabLayout, ViewPager2 secondTabView, Button actionButton) {
        super(root, 0, component);
        this.firstInput = firstInput;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.firstTabView = firstTabView;
        this.secondInput = secondInput;
        this.tabLayout = tabLayout;
        this.secondTabView = secondTabView;
        this.actionButton = actionButton;
    }
}
