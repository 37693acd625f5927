/*
 * Routes LiveData changes to the bill form fragment by callback id: id 0 passes the value on as a
 * bill inquiry response, and any other id casts it to a String error message.
 */
package com.s2m.yemenpostcustomer.Modules.BillPayment.ui;

import androidx.lifecycle.Observer;

import com.s2m.yemenpostcustomer.Modules.BillPayment.api.BillInquiryResponse;

public final class BillFormObserver implements Observer {
    public final int callbackId;
    public final BillPaymentBillFormFragment fragment;

    public BillFormObserver(BillPaymentBillFormFragment billPaymentBillFormFragment, int n) {
        this.callbackId = n;
        this.fragment = billPaymentBillFormFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.callbackId) {
            default: {
                this.fragment.onErrorMessage((String)object);
                return;
            }
            // Case 0 falls out of the switch to the inquiry call below, while the default case
            // returns early, so exactly one handler runs per change.
            case 0: 
        }
        this.fragment.onBillInquiryResult((BillInquiryResponse)object);
    }
}
