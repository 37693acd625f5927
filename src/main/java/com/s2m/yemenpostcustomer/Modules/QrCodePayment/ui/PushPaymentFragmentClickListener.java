/*
 * Routes clicks to static handlers on PushPaymentFragment, and the kind fixed at construction
 * picks the action. Kind 0 dispatches the camera click, 1 the gallery click, and every other value
 * the manual entry click, so callers need no anonymous listener classes.
 */
package com.s2m.yemenpostcustomer.Modules.QrCodePayment.ui;

import android.view.View;

public final class PushPaymentFragmentClickListener implements View.OnClickListener {

    public final int kind;

    public final PushPaymentFragment fragment;

    public PushPaymentFragmentClickListener(PushPaymentFragment pushPaymentFragment, int i) {
        this.kind = i;
        this.fragment = pushPaymentFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PushPaymentFragment.dispatchCameraClick(this.fragment, view);
                break;
            case 1:
                PushPaymentFragment.dispatchGalleryClick(this.fragment, view);
                break;
            default:
                PushPaymentFragment.dispatchManualEntryClick(this.fragment, view);
                break;
        }
    }
}
