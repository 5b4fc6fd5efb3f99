/*
 * Callback through which a club row reports the club the user tapped.
 */
package com.pm.rrss.adapters

import com.pm.rrss.data.dto.ClubEvents

interface EventClubSelectedInteface {
    fun didSelectedClub(club: ClubEvents)
}
