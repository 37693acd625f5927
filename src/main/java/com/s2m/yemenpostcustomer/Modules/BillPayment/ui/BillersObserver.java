package com.s2m.yemenpostcustomer.Modules.BillPayment.ui;

import androidx.lifecycle.Observer;

import com.s2m.yemenpostcustomer.Model.Biller;
import java.util.List;

/**
 * Routes LiveData changes to the billers fragment by callback id: id 0 passes the value on as a
 * list of billers, and any other id casts it to a String error message.
 */
public final class BillersObserver implements Observer {
    public final int callbackId;
    public final BillPaymentBillersFragment fragment;

    public BillersObserver(BillPaymentBillersFragment billPaymentBillersFragment, int n) {
        this.callbackId = n;
        this.fragment = billPaymentBillersFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.callbackId) {
            default: {
                this.fragment.onErrorMessage((String)object);
                return;
            }
            // Case 0 falls out of the switch to the billers call below, while the default case
            // returns early, so exactly one handler runs per change.
            case 0: 
        }
        this.fragment.onBillersLoaded((List<Biller>)object);
    }
}
