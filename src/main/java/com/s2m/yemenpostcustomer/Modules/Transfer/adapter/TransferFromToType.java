/*
 * Names the three kinds of transfer source or target: wallet, card and account.
 */
package com.s2m.yemenpostcustomer.Modules.Transfer.adapter;

public enum TransferFromToType {
        WALLET, CARD, ACCOUNT
}
