/*
 * runBooking compares payment modes exactly with these strings, and any other value shows an
 * error.
 */
package com.zalletor.zalletor.v2.ui.club

const val CashPayment = "Metálico"
const val CardPayment = "Tarjeta"
