package com.zalletor.zalletor.v2.data.repository

import androidx.lifecycle.LiveData
import com.zalletor.zalletor.v2.data.dao.SportDao
import com.zalletor.zalletor.v2.data.model.Sport

import javax.inject.Inject

class BookingRepository @Inject constructor(private val sportDao: SportDao) {

    /**
     * The stored sports are replaced by the ones of the latest app configuration.
     */
    suspend fun updateSports(sports: List<Sport>?) {
        sportDao.deleteAll()
        sports?.forEach { sportDao.insert(it) }
    }

    /**
     * Synchronous read: call it off the main thread.
     */
    fun getSportsValue(): List<Sport>? = sportDao.sports?.filterNotNull()

    @Suppress("UNCHECKED_CAST")
    fun getSports(): LiveData<List<Sport>> = sportDao.sportsLiveData as LiveData<List<Sport>>
}
