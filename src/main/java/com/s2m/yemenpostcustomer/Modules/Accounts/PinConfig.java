package com.s2m.yemenpostcustomer.Modules.Accounts;

/**
 * Type under which screens hold Tools.PIN_CONFIG (an AccountsCallbackDispatcher).
 */
public interface PinConfig {
}
