package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;


/**
 * Holds the drawer's header texts, the DrawerLayout and one LinearLayout per menu entry. All are
 * final and set once in the constructor.
 */
public abstract class DrawerBinding extends BaseBinding {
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
         * This is the only DrawerLayout field. In the constructor it sits between historyLayout
         * and settingsLayout, not first.
         */
        public final DrawerLayout drawerLayout;
        public final LinearLayout settingsLayout;
        public final LinearLayout logoutLayout;
        public final LinearLayout profileLayout;
        public final LinearLayout supportLayout;
        public final LinearLayout aboutLayout;
        public final LinearLayout contactLayout;
        public final LinearLayout languageLayout;
        public final LinearLayout notificationLayout;
        public final LinearLayout cardsLayout;
        public final LinearLayout exchangeLayout;
        public final LinearLayout loanLayout;
        public final LinearLayout invoiceLayout;
        public final LinearLayout donationLayout;
        public final LinearLayout zakatLayout;
        /**
         * headerTitle and the two footer layouts come after every menu entry in the parameter
         * list.
         */
        public final TextView headerTitle;

        public final LinearLayout footerLayout;
        public final LinearLayout footerLayout2;

        /**
         * Takes 27 views after bindingComponent and root. All but drawerLayout are LinearLayout or
         * TextView, so passing two of them in swapped order compiles and silently wires the wrong
         * view. Match each argument to its parameter name.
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
                // Passes 0, as every binding here does except PinBinding.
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
        }


}
