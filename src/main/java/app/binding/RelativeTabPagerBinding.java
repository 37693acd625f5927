/*
 * Abstract base that keeps a RelativeLayout container, an androidx ViewPager and a TabLayout as
 * public final fields, and passes 0 to BaseBinding; FabTabPagerBinding holds a ViewPager2 instead.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class RelativeTabPagerBinding extends BaseBinding {
    public final RelativeLayout container;
    public final ViewPager pager;
    public final TabLayout tabLayout;

    public RelativeTabPagerBinding(Object _bindingComponent, View _root, RelativeLayout container, ViewPager pager, TabLayout tabLayout) {
        super(_root, 0, _bindingComponent);
        this.container = container;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }
}
