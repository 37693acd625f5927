/*
 * Declares one no-argument callback, onDismiss, for dismissal notifications.
 */
package com.s2m.yemenpostcustomer.Modules.Accounts;

public interface CallBackListener {
    void onDismiss();
}
