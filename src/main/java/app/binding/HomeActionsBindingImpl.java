/*
 * Concrete home actions binding with no bound expressions. All views arrive already resolved
 * through the constructor, which forwards them in the same order to HomeActionsBinding. The only
 * state is a dirty flag. invalidateAll sets it to 0x1 and requests a rebind, executeBindings
 * resets it to zero under the lock, and hasPendingBindings reads it under the same lock, so the
 * three calls agree across threads. Because the flag starts at zero and the constructor never
 * invalidates, a new instance reports nothing pending until invalidateAll is called. The id table
 * lists each action view with a slot number, but the constructor shown here takes views directly.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

public final class HomeActionsBindingImpl extends HomeActionsBinding{

    /**
     * Maps action view ids to slots 1 through 36 in sequence, from container_actions at 1 to
     * barCode_icon at 36. This includes aitrime_top_up at slot 31, which the base constructor also
     * finds by id.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Defaults to zero, unlike bindings whose flags start at -1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_actions, 1);
        sViewsWithIds.put(R.id.container_merchant_payment, 2);
        sViewsWithIds.put(R.id.img_action_3, 3);
        sViewsWithIds.put(R.id.merchant_id_text, 4);
        sViewsWithIds.put(R.id.merchant_payment_divider, 5);
        sViewsWithIds.put(R.id.container_transfer, 6);
        sViewsWithIds.put(R.id.img_transfer, 7);
        sViewsWithIds.put(R.id.transfer_text, 8);
        sViewsWithIds.put(R.id.transfer_divider, 9);
        sViewsWithIds.put(R.id.container_money_send, 10);
        sViewsWithIds.put(R.id.img_money_send, 11);
        sViewsWithIds.put(R.id.internal_money_send_text, 12);
        sViewsWithIds.put(R.id.send_divider, 13);
        sViewsWithIds.put(R.id.container_external_money_send, 14);
        sViewsWithIds.put(R.id.img_external_money_send, 15);
        sViewsWithIds.put(R.id.external_money_send_text, 16);
        sViewsWithIds.put(R.id.money_send_divider, 17);
        sViewsWithIds.put(R.id.container_top_up, 18);
        sViewsWithIds.put(R.id.img_top_up, 19);
        sViewsWithIds.put(R.id.top_up_text, 20);
        sViewsWithIds.put(R.id.divider, 21);
        sViewsWithIds.put(R.id.container_discharge, 22);
        sViewsWithIds.put(R.id.img_discharge, 23);
        sViewsWithIds.put(R.id.cashout_text, 24);
        sViewsWithIds.put(R.id.bill_payment_divider, 25);
        sViewsWithIds.put(R.id.container_bill_payment, 26);
        sViewsWithIds.put(R.id.img_bill_payment, 27);
        sViewsWithIds.put(R.id.bill_payment_text, 28);
        sViewsWithIds.put(R.id.container_cash_out, 29);
        sViewsWithIds.put(R.id.img_action_2, 30);
        sViewsWithIds.put(R.id.aitrime_top_up, 31);
        sViewsWithIds.put(R.id.aitrime_top_up_image, 32);
        sViewsWithIds.put(R.id.airTimeTopUpText, 33);
        sViewsWithIds.put(R.id.aitrime_top_up_divider, 34);
        sViewsWithIds.put(R.id.barCode, 35);
        sViewsWithIds.put(R.id.barCode_icon, 36);
    }

    /**
     * Every parameter is handed to the base constructor unchanged and in the same order. A swap
     * between two parameters of the same type would compile but store the wrong view.
     */
    public HomeActionsBindingImpl(Object obj, View view, TextView merchantIdText, RelativeLayout containerMerchantPayment,
                                  View merchantPaymentDivider, ImageView imgAction3, RelativeLayout containerTransfer,
                                  TextView transferText, RelativeLayout containerMoneySend, RelativeLayout containerExternalMoneySend,
                                  RelativeLayout containerTopUp,
                                  RelativeLayout containerDischarge, RelativeLayout containerBillPayment,RelativeLayout containerCashOut, RelativeLayout containerActions, View transferDivider,
                                  TextView internalMoneySendText,
                                  ImageView imgTransfer, ImageView imgMoneySend, ImageView imgExternalMoneySend, ImageView imgTopUp, ImageView imgDischarge,
                                  ImageView imgBillPayment, TextView externalMoneySendText, TextView topUpText, View sendDivider,
                                  View moneySendDivider, TextView cashoutText, View billPaymentDivider, TextView billPaymentText) {
        super(obj, view,
                merchantIdText, containerMerchantPayment, merchantPaymentDivider, imgAction3, containerTransfer,
                transferText, containerMoneySend, containerExternalMoneySend, containerTopUp, containerDischarge, containerBillPayment,containerCashOut, containerActions,
                transferDivider, internalMoneySendText, imgTransfer, imgMoneySend, imgExternalMoneySend, imgTopUp, imgDischarge,
                imgBillPayment, externalMoneySendText, topUpText, sendDivider, moneySendDivider, cashoutText, billPaymentDivider, billPaymentText
        );
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
