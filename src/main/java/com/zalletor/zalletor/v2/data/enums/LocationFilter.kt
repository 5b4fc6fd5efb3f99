/*
 * Fixed set of location filter choices, ordered NEAR, MY_CLUBS, LOCATION, CLUB.
 */
package com.zalletor.zalletor.v2.data.enums

enum class LocationFilter {
    NEAR,
    MY_CLUBS,
    LOCATION,
    CLUB
}
