/*
 * Keeps the ViewPager2 of a layout in a final field, after passing the root view and binding
 * component to BaseBinding.
 */
package app.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public abstract class AbstractViewPagerBinding extends BaseBinding
{

    public final ViewPager2 viewPager;


    public AbstractViewPagerBinding(Object bindingComponent, View root, ViewPager2 viewPager)
    {
        super(root, 0, bindingComponent);
        this.viewPager = viewPager;
    }
}
