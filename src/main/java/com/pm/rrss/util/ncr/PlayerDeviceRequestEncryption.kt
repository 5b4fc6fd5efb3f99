package com.pm.rrss.util.ncr

/**
 * The request code of the logged user and device: the same code E builds.
 */
typealias PlayerDeviceRequestEncryption = E
