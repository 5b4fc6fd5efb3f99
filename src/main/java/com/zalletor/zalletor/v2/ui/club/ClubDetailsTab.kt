/*
 * Lists the three club detail tabs that SelectTab chooses between.
 */
package com.zalletor.zalletor.v2.ui.club

enum class ClubDetailsTab {
    CLUB_INFO,
    RESERVATION,
    COMPETITION
}
