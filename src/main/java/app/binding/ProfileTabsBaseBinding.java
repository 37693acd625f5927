/*
 * Abstract base holding the container, the view pager and the tab layout of a tabbed profile
 * screen, and passing the root with zero local fields to BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;


public abstract class ProfileTabsBaseBinding extends BaseBinding {
  public final RelativeLayout container;

  public final ViewPager viewPager;

  public final TabLayout tabLayout;

  public ProfileTabsBaseBinding(Object _bindingComponent, View _root,
      RelativeLayout container, ViewPager viewPager, TabLayout tabLayout) {
    super(_root, 0, _bindingComponent);
    this.container = container;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }
}
