/*
 * Single-method callback through which the database tasks hand back a result of type T.
 */
package com.s2m.yemenpostcustomer.database.interfaces;

public interface OnTaskCompleted<T> {
    void onResult(T result);
}
