/*
 * Pairs the navigation drawer's view ids with indices 2 to 29 and keeps one flag word for rebinds.
 * invalidateAll sets the flag to 1 and calls requestRebind, and hasPendingBindings reports whether
 * the flag is non-zero; both read and write the flag under the instance lock. executeBindings
 * clears the flag without setting any view value, so a rebind changes no view. The views arrive
 * through the constructor, which hands every one of them to DrawerBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.s2m.yemenpost.customer.android.R;

public final class HomeDrawerBindingImpl extends DrawerBinding {

    public static final SparseIntArray viewIndexMap;



    // views
    static {
        // SparseIntArray maps int keys to int values, and a second put with the same id replaces
        // the earlier index, so each id here must appear once to keep its index.
        viewIndexMap = new SparseIntArray();

        // The first block covers the navigation view, the first group with its accordion header
        // and expand area, the wallet and card rows, and the activities group and title.
        viewIndexMap.put(R.id.nav_view, 2);
        viewIndexMap.put(R.id.llgroup1, 3);
        viewIndexMap.put(R.id.accordion1,4);
        viewIndexMap.put(R.id.llExpandArea1, 5);
        viewIndexMap.put(R.id.wallet_layout, 6);
        viewIndexMap.put(R.id.card_layout, 7);
        viewIndexMap.put(R.id.activities_group, 8);
        viewIndexMap.put(R.id.activity_title, 9);

        // Indices 10 to 20 cover the transaction group, its title and expand area, and the eight
        // rows under it, from merchant payment to discharge.
        viewIndexMap.put(R.id.transaction_group, 10);
        viewIndexMap.put(R.id.transaction_title, 11);
        viewIndexMap.put(R.id.expand_transaction_layout, 12);
        viewIndexMap.put(R.id.merchant_payment_layout, 13);
        viewIndexMap.put(R.id.transfer_layout, 14);
        viewIndexMap.put(R.id.internal_money_send_layout, 15);
        viewIndexMap.put(R.id.external_money_send_layout, 16);
        viewIndexMap.put(R.id.cash_out_layout, 17);
        viewIndexMap.put(R.id.bill_payment_layout, 18);
        viewIndexMap.put(R.id.topup_layout, 19);
        viewIndexMap.put(R.id.discharge_layout, 20);

        // Indices 21 to 29 cover the second group, its accordion header and expand area, then six
        // rows ending with logout.
        viewIndexMap.put(R.id.llgroup2,21);
        viewIndexMap.put(R.id.accordion2, 22);
        viewIndexMap.put(R.id.llExpandArea2,23);
        viewIndexMap.put(R.id.beneficiary_layout, 24);
        viewIndexMap.put(R.id.forex_layout,25);
        viewIndexMap.put(R.id.location_layout, 26);
        viewIndexMap.put(R.id.news_layout,27);
        viewIndexMap.put(R.id.contact_layout, 28);
        viewIndexMap.put(R.id.logout_layout,29);


    }

    // variables
    public long dirtyFlags;

    /**
     * Clearing the flag is the whole rebind; no drawer view is updated here.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();

    }

    /**
     * Parameters run in alphabetical order of name, not in layout order, and most are
     * LinearLayout. A swapped pair still compiles but binds the wrong row, and the super call
     * repeats this order.
     */
    public HomeDrawerBindingImpl(Object bindingComponent, View root, TextView accordion1, TextView accordion2,
                                 LinearLayout activitiesGroup, LinearLayout beneficiaryLayout, LinearLayout billPaymentLayout,
                                 LinearLayout cardLayout, LinearLayout cashOutLayout, LinearLayout contactLayout,
                                 LinearLayout dischargeLayout, DrawerLayout drawerLayout,
                                 LinearLayout expandTransactionLayout, LinearLayout externalMoneySendLayout,
                                 LinearLayout forexLayout, LinearLayout internalMoneySendLayout,
                                 LinearLayout llExpandArea1, LinearLayout llExpandArea2, LinearLayout llgroup1,
                                 LinearLayout llgroup2, LinearLayout locationLayout, LinearLayout logoutLayout,
                                 LinearLayout merchantPaymentLayout, LinearLayout newsLayout, LinearLayout topupLayout,
                                 LinearLayout transactionGroup, TextView transactionTitle, LinearLayout transferLayout,
                                 LinearLayout walletLayout) {

        super(bindingComponent, root, accordion1, accordion2, activitiesGroup, beneficiaryLayout, billPaymentLayout,
                cardLayout, cashOutLayout, contactLayout, dischargeLayout, drawerLayout, expandTransactionLayout,
                externalMoneySendLayout, forexLayout, internalMoneySendLayout, llExpandArea1, llExpandArea2,
                llgroup1, llgroup2, locationLayout, logoutLayout, merchantPaymentLayout, newsLayout, topupLayout,
                transactionGroup, transactionTitle, transferLayout, walletLayout);
    }


}
