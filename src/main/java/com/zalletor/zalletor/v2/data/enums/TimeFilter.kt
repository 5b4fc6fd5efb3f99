/*
 * Three time filter choices: TODAY and TOMORROW, then DATE.
 */
package com.zalletor.zalletor.v2.data.enums

enum class TimeFilter {
    TODAY,
    TOMORROW,
    DATE
}
