/*
 * Holds a transfer screen's views: a ViewPager2, a TabLayout and a validation button. The
 * constructor passes root and binding component to BaseBinding and stores the three views exactly
 * as given.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;


public abstract class TransferBinding2 extends BaseBinding {
    public final ViewPager2 initTransferViewPager;
    public final TabLayout transferTypeTabLayout;
    public final Button validationBtn;

    public TransferBinding2(Object bindingComponent, View root, ViewPager2 initTransferViewPager, TabLayout transferTypeTabLayout, Button validationBtn) {
        super(root, 0, bindingComponent);
        this.initTransferViewPager = initTransferViewPager;
        this.transferTypeTabLayout = transferTypeTabLayout;
        this.validationBtn = validationBtn;
    }
}
