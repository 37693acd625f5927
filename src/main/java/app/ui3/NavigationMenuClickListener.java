/*
 * Handles taps on the entries of MainActivity's navigation drawer, and each listener is fixed to
 * one action code when it is built. The header codes -1, 12 and 13 collapse or expand a drawer
 * section. Most other codes navigate through the activity's navController, sometimes with a Bundle
 * of arguments, and then close the drawer. Cases 5 and 6 instead write the static
 * AccountsFragment.currentPosition and move AccountsFragment.mPager, which is state shared with
 * the accounts screen. Views, language, user and navController are all read from the MainActivity
 * passed in, so it must be fully set up before the first click.
 */
package app.ui3;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.s2m.yemenpost.customer.android.R;
import com.s2m.yemenpostcustomer.Model.Equipment;
import com.s2m.yemenpostcustomer.Modules.Accounts.AccountsFragment;
import com.s2m.yemenpostcustomer.base.MainActivity;
import com.s2m.yemenpostcustomer.base.logout.LogOutScreenFragment;

public final class NavigationMenuClickListener implements View.OnClickListener {
    /**
     * Owner of the views, navigation controller and user record that the cases use, held for the
     * whole lifetime of the listener.
     */
    public final MainActivity activity;
    /**
     * Fixed action code; the switch in onClick decides what it does.
     */
    public final int action;

    public NavigationMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /** The products header: toggles the products section as actions 12 and 13 toggle theirs. */
    public NavigationMenuClickListener(MainActivity activity) {
        this(activity, -1);
    }

    /**
     * action picks one fixed menu entry (-1 is the products header). Any other value outside 0 to
     * 19 falls to default, which opens locationFragment2.
     */
    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        // Most cases pop back to nav_home before navigating to their target. Cases 3 and 14 skip
        // that call, and case 4 only shows the logout screen.
        switch (action) {
            case -1:
                // isShown is true only when the layout and all its ancestors are visible, so a
                // section inside a hidden parent counts as collapsed and is expanded instead.
                if (activity.binding.productsLayout.isShown()) {
                    activity.binding.productsLayout.setVisibility(View.GONE);
                    // Children are hidden one by one, not just the container, so they stay hidden
                    // even if only the container is made visible again.
                    for (int i = 0; i < activity.binding.productsLayout.getChildCount(); i++) {
                        activity.binding.productsLayout.getChildAt(i).setVisibility(View.GONE);
                    }
                    // For "ar" the ic_add icon goes in the left slot, the trailing side in
                    // right-to-left text; otherwise it goes in the right slot. Zero in the other
                    // slots means no drawable.
                    if (activity.language.equals("ar")) {
                        activity.binding.productsHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0);
                    } else {
                        activity.binding.productsHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add, 0);
                    }
                } else {
                    // Expanding is left to MainActivity.showSection, keyed by the section name.
                    activity.showSection("PRODUCTS");
                }
                break;
            case 0:
                // With inclusive false, nav_home itself stays on the stack, so the target opens
                // directly above home and Back returns there.
                activity.navController.popBackStack(R.id.nav_home, false);
                activity.navController.navigate(R.id.forexRateFragment2, null, null);
                activity.drawerLayout.closeDrawers();
                break;
            case 1:
                activity.navController.popBackStack(R.id.nav_home, false);
                activity.navController.navigate(R.id.newsFragment, null, null);
                activity.drawerLayout.closeDrawers();
                break;
            case 2:
                activity.navController.popBackStack(R.id.nav_home, false);
                activity.navController.navigate(R.id.SelectContactFragment, null, null);
                activity.drawerLayout.closeDrawers();
                break;
            case 3:
                // Navigates from whatever screen is current, so the profile screen is pushed on
                // top of it rather than above home.
                activity.navController.navigate(R.id.profileFragment, null, null);
                activity.drawerLayout.closeDrawers();
                break;
            case 4:
                CountDownTimer countDownTimer = MainActivity.idleTimer;
                activity.getClass();
                activity.showFragment(new LogOutScreenFragment());
                break;
            case 5:
                activity.drawerLayout.closeDrawers();
                // Picks the first WALLET equipment. If there is none, currentPosition keeps its
                // previous value and the pager is not moved.
                boolean walletFound = false;
                // Example: equipment types [CARD, WALLET, WALLET] give currentPosition 1, because
                // the loop stops at the first match.
                for (int i = 0; i < activity.user.getEquipmentList().size(); i++) {
                    if (activity.user.getEquipmentList().get(i).getType().equals("WALLET")) {
                        AccountsFragment.currentPosition = i;
                        walletFound = true;
                        break;
                    }
                }
                activity.navController.popBackStack(R.id.nav_home, false);
                // mPager is null while the home view is destroyed; the rebuilt pager then opens
                // on currentPosition.
                if (walletFound && AccountsFragment.mPager != null) {
                    // false turns off the smooth-scroll animation, so the pager jumps straight to
                    // the page.
                    AccountsFragment.mPager.setCurrentItem(AccountsFragment.currentPosition, false);
                }
                break;
            case 6:
                activity.drawerLayout.closeDrawers();
                // Picks the first CARD equipment. If there is none, the pager is not
                // moved.
                boolean cardFound = false;
                // Same search as case 5 but for "CARD"; for example, [WALLET, CARD] sets
                // currentPosition to 1.
                for (int i = 0; i < activity.user.getEquipmentList().size(); i++) {
                    if (activity.user.getEquipmentList().get(i).getType().equals("CARD")) {
                        AccountsFragment.currentPosition = i;
                        cardFound = true;
                        break;
                    }
                }
                activity.navController.popBackStack(R.id.nav_home, false);
                if (cardFound && AccountsFragment.mPager != null) {
                    AccountsFragment.mPager.setCurrentItem(AccountsFragment.currentPosition, false);
                }
                break;
            case 7:
                activity.navController.popBackStack(R.id.nav_home, false);
                activity.navController.navigate(R.id.activityLogsFragment, null, null);
                activity.drawerLayout.closeDrawers();
                break;
            case 8:
                activity.navController.popBackStack(R.id.nav_home, false);
                activity.navController.navigate(R.id.nav_transfer, null, null);
                activity.drawerLayout.closeDrawers();
                break;
            case 9:
                activity.navController.popBackStack(R.id.nav_home, false);
                Bundle bundle = new Bundle();
                // PUSH_PAYMENT tag with a localized merchant payment title. equipmentId is put
                // explicitly as null, so the key exists but holds no value.
                bundle.putString("serviceTag", "PUSH_PAYMENT");
                bundle.putString("title", activity.getApplicationContext().getString(R.string.merchant_payment));
                bundle.putString("equipmentId", null);
                activity.navController.navigate(R.id.pushPaymentFragment, bundle, null);
                activity.drawerLayout.closeDrawers();
                break;
            case 10:
                activity.navController.popBackStack(R.id.nav_home, false);
                activity.navController.navigate(R.id.sendMoney1Fragment, null, null);
                activity.drawerLayout.closeDrawers();
                break;
            case 11:
                activity.navController.popBackStack(R.id.nav_home, false);
                Bundle bundle2 = new Bundle();
                // Same pushPaymentFragment as case 9, but tagged CASHOUT and with no title or
                // equipmentId keys.
                bundle2.putString("serviceTag", "CASHOUT");
                activity.navController.navigate(R.id.pushPaymentFragment, bundle2, null);
                activity.drawerLayout.closeDrawers();
                break;
            case 12:
                // Same collapse-or-expand toggle as the products header, applied to the services
                // section.
                if (activity.binding.servicesLayout.isShown()) {
                    activity.binding.servicesLayout.setVisibility(View.GONE);
                    for (int i = 0; i < activity.binding.servicesLayout.getChildCount(); i++) {
                        activity.binding.servicesLayout.getChildAt(i).setVisibility(View.GONE);
                    }
                    if (activity.language.equals("ar")) {
                        activity.binding.servicesHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0);
                    } else {
                        activity.binding.servicesHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add, 0);
                    }
                } else {
                    activity.showSection("SERVICES");
                    break;
                }
                break;
            case 13:
                // Same collapse-or-expand toggle as the products header, applied to the
                // transactions section.
                if (activity.binding.transactionsLayout.isShown()) {
                    activity.binding.transactionsLayout.setVisibility(View.GONE);
                    for (int i = 0; i < activity.binding.transactionsLayout.getChildCount(); i++) {
                        activity.binding.transactionsLayout.getChildAt(i).setVisibility(View.GONE);
                    }
                    if (activity.language.equals("ar")) {
                        activity.binding.transactionsHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0);
                    } else {
                        activity.binding.transactionsHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add, 0);
                    }
                } else {
                    activity.showSection("TRANSACTIONS");
                    break;
                }
                break;
            case 14:
                // Same as case 3: the profile screen opens without popping back to home.
                activity.navController.navigate(R.id.profileFragment, null, null);
                activity.drawerLayout.closeDrawers();
                break;
            case 15:
                activity.navController.popBackStack(R.id.nav_home, false);
                activity.navController.navigate(R.id.billerPayment1Fragment, null, null);
                activity.drawerLayout.closeDrawers();
                break;
            case 16:
                activity.navController.popBackStack(R.id.nav_home, false);
                activity.navController.navigate(R.id.walletDischargeFragment, null, null);
                activity.drawerLayout.closeDrawers();
                break;
            case 17:
                activity.navController.popBackStack(R.id.nav_home, false);
                activity.navController.navigate(R.id.topUpFragment, null, null);
                activity.drawerLayout.closeDrawers();
                break;
            case 18:
                activity.navController.popBackStack(R.id.nav_home, false);
                Bundle bundle3 = new Bundle();
                // The external send screen gets a localized title plus the CASHOUT tag that case
                // 11 also uses.
                bundle3.putString("title", activity.getApplicationContext().getString(R.string.external_money_send));
                bundle3.putString("serviceTag", "CASHOUT");
                activity.navController.navigate(R.id.ExternalSendMoney1Fragment, bundle3, null);
                activity.drawerLayout.closeDrawers();
                break;
            case 19:
                activity.navController.popBackStack(R.id.nav_home, false);
                activity.navController.navigate(R.id.nav_beneficiary, null, null);
                activity.drawerLayout.closeDrawers();
                break;
            default:
                activity.navController.popBackStack(R.id.nav_home, false);
                activity.navController.navigate(R.id.locationFragment2, null, null);
                activity.drawerLayout.closeDrawers();
                break;
        }
    }
}
