/*
 * Declares an empty register repository class with no fields or methods.
 */
package com.s2m.yemenpostcustomer.Modules.Register.Repository;

public class RegisterRepository {
}
