/*
 * Abstract holder for a tabbed screen with a pager, a tab strip, two switches and several panels,
 * which also exposes the wallet-detail names for the same views. The constructor stores each
 * argument in a generic final field. It then assigns the same objects to the wallet aliases, so
 * balanceText is subtitleView and statusSwitch is primarySwitch, and either name reaches the same
 * view. BaseBinding gets the root with 0 as its second argument.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;


public abstract class BaseTabsBinding extends BaseBinding {

    public final Button actionButton;
    public final ImageView secondaryButton;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    public final RelativeLayout rootLayout;
    public final RelativeLayout panelLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView hintView;
    public final TextView labelView;
    public final SwitchCompat primarySwitch;
    public final SwitchCompat secondarySwitch;
    public final ViewPager2 pager;
    public final TabLayout tabs;
    public final ImageView iconView;
    // The wallet detail screen's names for the views above (through AccountCardBinding).
    public final TextView balanceText;
    public final ImageView balanceVisibilityIcon;
    public final TextView walletLabel;
    public final TextView phoneText;
    public final TextView statusLabel;
    public final RelativeLayout cardLayout;
    /**
     * statusSwitch and defaultSwitch are primarySwitch and secondarySwitch. statusLayout is
     * rightPanel and defaultLayout is leftPanel, so the left/right order flips between the two
     * name sets.
     */
    public final SwitchCompat statusSwitch;
    public final SwitchCompat defaultSwitch;
    public final RelativeLayout statusLayout;
    public final RelativeLayout defaultLayout;
    /**
     * backButton is the same Button as actionButton.
     */
    public final Button backButton;

    public BaseTabsBinding(final Object bindingComponent, final View root,
        final RelativeLayout rootLayout,
        final TextView titleView,
        final TextView subtitleView,
        final Button actionButton,
        final ImageView iconView,
        final ImageView tickMark,
        final TextView labelView,
        final ImageView secondaryButton,
        final ViewPager2 pager,
        final RelativeLayout panelLayout,
        final TextView hintView,
        final SwitchCompat primarySwitch,
        final SwitchCompat secondarySwitch,
        final RelativeLayout leftPanel,
        final RelativeLayout rightPanel,
        final TabLayout tabs) {
        super(root, 0, bindingComponent);

        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
        this.labelView = labelView;
        this.secondaryButton = secondaryButton;
        this.pager = pager;
        this.panelLayout = panelLayout;
        this.hintView = hintView;
        this.primarySwitch = primarySwitch;
        this.secondarySwitch = secondarySwitch;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.tabs = tabs;
        this.iconView = iconView;
        // The alias block copies references only. pager, tabs, iconView and rootLayout get no
        // wallet alias.
        this.balanceText = subtitleView;
        this.balanceVisibilityIcon = secondaryButton;
        this.walletLabel = titleView;
        this.phoneText = labelView;
        this.statusLabel = hintView;
        this.cardLayout = panelLayout;
        this.statusSwitch = primarySwitch;
        this.defaultSwitch = secondarySwitch;
        this.statusLayout = rightPanel;
        this.defaultLayout = leftPanel;
        this.backButton = actionButton;
    }
}
