package com.s2m.yemenpostcustomer.Model;

/**
 * The nationality list response under the name the login API uses.
 */
public class NationalityResponse extends GetNationalitiesResponse {
}
