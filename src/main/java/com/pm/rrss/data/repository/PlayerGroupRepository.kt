/*
 * Finds the Player behind a group-player id by chaining two DAO reads: the group-player row
 * supplies idPlayer for the player lookup.
 */
package com.pm.rrss.data.repository

import com.pm.rrss.data.dao.GroupPlayerDao
import com.pm.rrss.data.dao.PlayerDao
import com.pm.rrss.data.model.Player
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlayerGroupRepository @Inject constructor(
    private val groupPlayerDao: GroupPlayerDao,
    private val playerDao: PlayerDao
) {

    companion object {
        /**
         * Ten seconds, stored as 10000 milliseconds.
         */
        val FRESH_TIMEOUT: Long = TimeUnit.SECONDS.toMillis(10)
    }

    suspend fun getPlayerFromGroup(idGroupPlayer: Int?): Player? {
        // A null id and a missing group-player row both give null.
        return if (idGroupPlayer == null) null else {
            val groupPlayer = groupPlayerDao.getGroupPlayer(idGroupPlayer)
            if (groupPlayer != null) {
                playerDao.getPlayerByIdPlayer(groupPlayer.idPlayer)
            } else null
        }
    }


}
