/*
 * Abstract base that keeps a floating action button, a ViewPager2 and a TabLayout as public final
 * fields for subclasses such as TabPagerBinding, and passes 0 to BaseBinding as its second
 * argument.
 */
package app.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class FabTabPagerBinding extends BaseBinding {
    public final FloatingActionButton fab;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;

    public FabTabPagerBinding(Object _bindingComponent, View _root, FloatingActionButton fab, ViewPager2 pager, TabLayout tabLayout) {
        super(_root, 0, _bindingComponent);
        this.fab = fab;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }
}
