package com.s2m.yemenpostcustomer.Model;

import java.io.Serializable;

/**
 * Carried between screens and responses as a whole; no caller reads its fields.
 */
public class EnrollmentUnbnked implements Serializable {
}
