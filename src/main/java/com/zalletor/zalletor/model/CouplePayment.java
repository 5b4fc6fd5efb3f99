/*
 * Holds a category id with a string-to-string map of licenses.
 */
package com.zalletor.zalletor.model;

import java.util.Map;

public class CouplePayment {
    public long category;
    public Map<String, String> licenses;

    public CouplePayment() {
    }
}
