/*
 * Abstract binding for a home actions panel of tappable containers, each with its icon, label and
 * divider. Subclasses pass every view into the constructor, except the airtime top-up container,
 * which the constructor looks up by id itself. The static inflate method builds a binding for the
 * wallet transaction fragment layout through DataBindingUtil. The fields are final and are set
 * once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.s2m.yemenpost.customer.android.R;

import databinding.DataBindingBase;

public abstract class HomeActionsBinding extends DataBindingBase {
    @NonNull
    public final View billPaymentDivider;
    @NonNull
    public final TextView billPaymentText;
    @NonNull
    public final RelativeLayout containerBillPayment;
    @NonNull
    public final RelativeLayout containerCashOut;
    @NonNull
    public final ImageView imgBillPayment;
    @NonNull
    public final RelativeLayout containerDischarge;
    @NonNull
    public final RelativeLayout containerTopUp;
    @NonNull
    public final TextView cashoutText;
    @NonNull
    public final TextView topUpText;
    @NonNull
    public final RelativeLayout containerActions;
    @NonNull
    public final TextView externalMoneySendText;
    @NonNull
    public final ImageView imgAction3;
    @NonNull
    public final ImageView imgExternalMoneySend;
    @NonNull
    public final RelativeLayout containerExternalMoneySend;
    @NonNull
    public final TextView internalMoneySendText;
    @NonNull
    public final ImageView imgMoneySend;
    @NonNull
    public final RelativeLayout containerMoneySend;
    @NonNull
    public final ImageView imgTransfer;
    @NonNull
    public final RelativeLayout containerTransfer;
    @NonNull
    public final ImageView imgDischarge;
    @NonNull
    public final ImageView imgTopUp;
    @NonNull
    public final TextView merchantIdText;
    @NonNull
    public final RelativeLayout containerMerchantPayment;
    @NonNull
    public final TextView transferText;
    @NonNull
    public final View merchantPaymentDivider;
    @NonNull
    public final View moneySendDivider;
    @NonNull
    public final View sendDivider;
    @NonNull
    public final View transferDivider;
    @NonNull
    public final RelativeLayout aitrimeTopUp;

    /**
     * The parameter order differs from the field order, with containerTopUp arriving before
     * containerDischarge but assigned later, so callers must follow this signature exactly. Each
     * argument is stored unchanged, and none is checked for null.
     */
    public HomeActionsBinding(Object obj, View view, TextView merchantIdText, RelativeLayout containerMerchantPayment, View merchantPaymentDivider,
                              ImageView imgAction3, RelativeLayout containerTransfer, TextView transferText,
                              RelativeLayout containerMoneySend, RelativeLayout containerExternalMoneySend, RelativeLayout containerTopUp,
                              RelativeLayout containerDischarge, RelativeLayout containerBillPayment,RelativeLayout containerCashOut,
                              RelativeLayout containerActions, View transferDivider, TextView internalMoneySendText,
                              ImageView imgTransfer, ImageView imgMoneySend, ImageView imgExternalMoneySend,ImageView imgTopUp, ImageView imgDischarge, ImageView imgBillPayment, TextView externalMoneySendText, TextView topUpText,
                              View sendDivider, View moneySendDivider, TextView cashoutText, View billPaymentDivider, TextView billPaymentText) {
        // Passes zero local fields and the owner object to DataBindingBase.
        super(view, 0, obj);
        this.merchantIdText = merchantIdText;
        this.containerMerchantPayment = containerMerchantPayment;
        this.merchantPaymentDivider = merchantPaymentDivider;
        this.imgAction3 = imgAction3;
        this.containerTransfer = containerTransfer;
        this.transferText = transferText;
        this.containerMoneySend = containerMoneySend;
        this.containerExternalMoneySend = containerExternalMoneySend;
        this.containerDischarge = containerDischarge;
        this.containerBillPayment = containerBillPayment;
        this.containerCashOut = containerCashOut;
        this.containerTopUp=containerTopUp;
        this.containerActions = containerActions;
        this.transferDivider = transferDivider;
        this.internalMoneySendText = internalMoneySendText;
        this.imgTransfer = imgTransfer;
        this.imgMoneySend = imgMoneySend;
        this.imgExternalMoneySend = imgExternalMoneySend;
        this.imgDischarge = imgDischarge;
        this.imgBillPayment = imgBillPayment;
        this.imgTopUp = imgTopUp;
        this.externalMoneySendText = externalMoneySendText;
        this.topUpText= topUpText;
        this.sendDivider = sendDivider;
        this.moneySendDivider = moneySendDivider;
        this.cashoutText = cashoutText;
        this.billPaymentDivider = billPaymentDivider;
        this.billPaymentText = billPaymentText;
        // Resolved with findViewById on the root rather than passed in, so it is null if the root
        // has no descendant with the aitrime_top_up id.
        this.aitrimeTopUp = view.findViewById(R.id.aitrime_top_up);
    }

    /**
     * Inflates wallet_transaction_fragment_layout with DataBindingUtil, attaching the view to root
     * only when attachToRoot is true. The returned binding's type is inferred from this method's
     * return type.
     */
    public static HomeActionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.wallet_transaction_fragment_layout, root, attachToRoot);
    }
}
