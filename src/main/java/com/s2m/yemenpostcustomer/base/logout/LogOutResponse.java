package com.s2m.yemenpostcustomer.base.logout;

import com.s2m.yemenpostcustomer.Model.StandarResponse;

/**
 * Answer of generic/1/0/authentication/logout: the standard response code and description.
 */
public class LogOutResponse extends StandarResponse {
}
