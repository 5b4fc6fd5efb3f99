package com.zalletor.zalletor.v2.ui.booking.fragment

/**
 * Request codes must stay distinct so that PayPal and reservation payment results can be told
 * apart.
 */
private const val REQUEST_PAYPAL_CODE = 1256
private const val PAYMENT_RESERVATION_CODE = 23
