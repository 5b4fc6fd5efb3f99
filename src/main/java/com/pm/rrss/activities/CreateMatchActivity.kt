package com.pm.rrss.activities

/**
 * A top-level const, inlined wherever it is referenced.
 */
const val CALENDAR_ADD_CODE = 111
