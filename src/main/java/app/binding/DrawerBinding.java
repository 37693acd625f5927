/*
 * Holds the views of a navigation drawer layout under two sets of names at once. The constructor
 * stores each of its 27 view parameters in a field of the same name. It then copies most of them
 * again into a second set of fields: section headers and layouts, service layouts and numbered
 * drawer items. Both names therefore reach the same view object. Nothing is bound or updated here;
 * BaseBinding gets the root and binding component, and subclasses supply the views in a fixed
 * order.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;


public abstract class DrawerBinding extends BaseBinding {
        /**
         * The fields from titleText to footerLayout2 mirror the constructor parameters one to one
         * in name and order. Their names need not match the view they hold; the alias fields below
         * give the names used to reach each view.
         */
        public final TextView titleText;
        public final TextView subtitleText;
        public final LinearLayout homeLayout;
        public final LinearLayout transferLayout;
        public final LinearLayout billsLayout;
        public final LinearLayout paymentLayout;
        public final LinearLayout qrLayout;
        public final LinearLayout topupLayout;
        public final LinearLayout historyLayout;
        /**
         * This is the only parameter typed DrawerLayout, and the constructor gives it no alias.
         */
        public final DrawerLayout drawerLayout;
        public final LinearLayout settingsLayout;
        public final LinearLayout logoutLayout;
        public final LinearLayout profileLayout;
        public final LinearLayout supportLayout;
        public final LinearLayout aboutLayout;
        public final LinearLayout contactLayout;
        /**
         * languageLayout, notificationLayout and zakatLayout, like drawerLayout, receive no alias
         * in the constructor, so only these names reach their views.
         */
        public final LinearLayout languageLayout;
        public final LinearLayout notificationLayout;
        public final LinearLayout cardsLayout;
        public final LinearLayout exchangeLayout;
        public final LinearLayout loanLayout;
        public final LinearLayout invoiceLayout;
        public final LinearLayout donationLayout;
        public final LinearLayout zakatLayout;
        public final TextView headerTitle;

        public final LinearLayout footerLayout;
        public final LinearLayout footerLayout2;
        /**
         * The names the drawer's readers use, for the views the constructor receives. Through
         * HomeDrawerBindingImpl the parameters carry, in order: accordion1, accordion2,
         * activities_group, beneficiary_layout, bill_payment_layout, card_layout, cash_out_layout,
         * contact_layout, discharge_layout, drawer_layout, expand_transaction_layout,
         * external_money_send_layout, forex_layout, internal_money_send_layout, llExpandArea1,
         * llExpandArea2, llgroup1, llgroup2, location_layout, logout_layout, merchant_payment_layout,
         * news_layout, topup_layout, transaction_group, transaction_title, transfer_layout, wallet_layout.
         * drawerItemN is the view whose click runs NavigationMenuClickListener action N.
         */
        public final TextView productsHeader;
        public final TextView servicesHeader;
        public final TextView transactionsHeader;
        public final LinearLayout productsLayout;
        public final LinearLayout servicesLayout;
        public final LinearLayout transactionsLayout;
        public final LinearLayout walletLayout;
        public final LinearLayout cardLayout;
        public final LinearLayout serviceS0001Layout;
        public final LinearLayout serviceS0002Layout;
        public final LinearLayout serviceS0003Layout;
        public final LinearLayout serviceS0004Layout;
        public final LinearLayout serviceS0005Layout;
        public final LinearLayout billPaymentLayout;
        public final LinearLayout serviceS00T10Layout;
        public final LinearLayout serviceS00D11Layout;
        /**
         * Declared as plain View so that both LinearLayout and TextView parameters can fill them;
         * drawerItem12 and drawerItem13 hold subtitleText and headerTitle. The numbering skips 3
         * and 14, which have no field.
         */
        public final View drawerItem0;
        public final View drawerItem1;
        public final View drawerItem2;
        public final View drawerItem4;
        public final View drawerItem5;
        public final View drawerItem6;
        public final View drawerItem7;
        public final View drawerItem8;
        public final View drawerItem9;
        public final View drawerItem10;
        public final View drawerItem11;
        public final View drawerItem12;
        public final View drawerItem13;
        public final View drawerItem15;
        public final View drawerItem16;
        public final View drawerItem17;
        public final View drawerItem18;
        public final View drawerItem19;
        public final View drawerItem20;
        /**
         * Holds the same TextView as titleText and productsHeader.
         */
        public final View navigationMenuItem;

        /**
         * The subclass's super call fixes the parameter order. Swapping two arguments of the same
         * type still compiles but moves every alias derived from them. For example, the view
         * passed as footerLayout2 becomes footerLayout2, walletLayout and drawerItem5 at once.
         */
        public DrawerBinding(Object bindingComponent, View root,
                        TextView titleText,
                        TextView subtitleText,
                        LinearLayout homeLayout,
                        LinearLayout transferLayout,
                        LinearLayout billsLayout,
                        LinearLayout paymentLayout,
                        LinearLayout qrLayout,
                        LinearLayout topupLayout,
                        LinearLayout historyLayout,
                        DrawerLayout drawerLayout,
                        LinearLayout settingsLayout,
                        LinearLayout logoutLayout,
                        LinearLayout profileLayout,
                        LinearLayout supportLayout,
                        LinearLayout aboutLayout,
                        LinearLayout contactLayout,
                        LinearLayout languageLayout,
                        LinearLayout notificationLayout,
                        LinearLayout cardsLayout,
                        LinearLayout exchangeLayout,
                        LinearLayout loanLayout,
                        LinearLayout invoiceLayout,
                        LinearLayout donationLayout,
                        LinearLayout zakatLayout,
                        TextView headerTitle, LinearLayout footerLayout,
                        LinearLayout footerLayout2) {
                super(root, 0, bindingComponent);
                this.titleText = titleText;
                this.subtitleText = subtitleText;
                this.homeLayout = homeLayout;
                this.transferLayout = transferLayout;
                this.billsLayout = billsLayout;
                this.paymentLayout = paymentLayout;
                this.qrLayout = qrLayout;
                this.topupLayout = topupLayout;
                this.historyLayout = historyLayout;
                this.drawerLayout = drawerLayout;
                this.settingsLayout = settingsLayout;
                this.logoutLayout = logoutLayout;
                this.profileLayout = profileLayout;
                this.supportLayout = supportLayout;
                this.aboutLayout = aboutLayout;
                this.contactLayout = contactLayout;
                this.languageLayout = languageLayout;
                this.notificationLayout = notificationLayout;
                this.cardsLayout = cardsLayout;
                this.exchangeLayout = exchangeLayout;
                this.loanLayout = loanLayout;
                this.invoiceLayout = invoiceLayout;
                this.donationLayout = donationLayout;
                this.zakatLayout = zakatLayout;
                this.headerTitle = headerTitle;
                this.footerLayout = footerLayout;
                this.footerLayout2 = footerLayout2;
                // These alias assignments run after the parameter fields and share their objects.
                // A click listener set on productsHeader is therefore also on titleText and
                // navigationMenuItem, since all three are one TextView.
                this.productsHeader = titleText;
                this.servicesHeader = subtitleText;
                this.transactionsHeader = headerTitle;
                this.productsLayout = aboutLayout;
                this.servicesLayout = contactLayout;
                this.transactionsLayout = settingsLayout;
                this.walletLayout = footerLayout2;
                this.cardLayout = paymentLayout;
                this.serviceS0001Layout = footerLayout;
                this.serviceS0002Layout = loanLayout;
                this.serviceS0003Layout = logoutLayout;
                this.serviceS0004Layout = qrLayout;
                this.serviceS0005Layout = supportLayout;
                this.billPaymentLayout = billsLayout;
                this.serviceS00T10Layout = donationLayout;
                this.serviceS00D11Layout = historyLayout;
                // Several service layouts double as drawer items. serviceS0002Layout and
                // drawerItem9 both come from loanLayout, and serviceS00T10Layout and drawerItem17
                // both come from donationLayout, so one view carries two roles.
                this.drawerItem0 = profileLayout;
                this.drawerItem1 = invoiceLayout;
                this.drawerItem2 = topupLayout;
                this.drawerItem4 = exchangeLayout;
                this.drawerItem5 = footerLayout2;
                this.drawerItem6 = paymentLayout;
                this.drawerItem7 = homeLayout;
                this.drawerItem8 = footerLayout;
                this.drawerItem9 = loanLayout;
                this.drawerItem10 = supportLayout;
                this.drawerItem11 = qrLayout;
                this.drawerItem12 = subtitleText;
                this.drawerItem13 = headerTitle;
                this.drawerItem15 = billsLayout;
                this.drawerItem16 = historyLayout;
                this.drawerItem17 = donationLayout;
                this.drawerItem18 = logoutLayout;
                this.drawerItem19 = transferLayout;
                this.drawerItem20 = cardsLayout;
                this.navigationMenuItem = titleText;
        }


}
