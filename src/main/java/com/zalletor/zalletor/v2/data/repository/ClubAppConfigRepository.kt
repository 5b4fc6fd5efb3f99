package com.zalletor.zalletor.v2.data.repository

import com.zalletor.zalletor.v2.data.dao.ClubAppConfigDao
import com.zalletor.zalletor.v2.data.model.ClubAppConfig

import javax.inject.Inject

class ClubAppConfigRepository @Inject constructor(private val clubAppConfigDao: ClubAppConfigDao) {

    /**
     * The stored clubs are replaced by the ones of the latest app configuration.
     */
    suspend fun updateClubs(clubs: List<ClubAppConfig>?) {
        clubAppConfigDao.deleteAll()
        clubs?.forEach { clubAppConfigDao.insert(it) }
    }

    /**
     * Synchronous read of the clubs the DAO selects with booking=1: call it off the main thread.
     */
    fun getClubsNoBookingValue(): List<ClubAppConfig>? =
        clubAppConfigDao.clubsNoBooking?.filterNotNull()
}
