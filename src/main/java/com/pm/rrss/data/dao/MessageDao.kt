package com.pm.rrss.data.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pm.rrss.data.model.Message

/**
 * Unread means received = 0. idFromPlayer != 0 keeps messages without a sending player out of
 * counts. idObjectType 0 marks group/challenger messages; other values point at events.
 */
@Dao
interface MessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(message: Message)

    @Query("DELETE FROM MESSAGE_TABLE")
    suspend fun deleteAll()

    @Delete
    suspend fun delete(message: Message)

    /**
     * Newest message (by d) of the group with idObjectType 0. The LiveData emits null when there
     * is none.
     */
    @Query("SELECT * FROM MESSAGE_TABLE where idObject == :idGroup AND idObjectType == 0 ORDER BY d DESC LIMIT 1")
    fun getChallengerMessagesUnread(idGroup: Int): LiveData<Message>

    @Query("SELECT COUNT() FROM MESSAGE_TABLE where idObject == :idGroup AND idObjectType == 0 and idFromPlayer != 0 and received = 0")
    fun getCountChallengerMessagesUnreadLiveData(idGroup: Int, idChallenger:String): LiveData<Int>

    /**
     * Counts unread messages attached to any event of the group through the EVENT subquery.
     */
    @Query("SELECT COUNT() FROM MESSAGE_TABLE where idObject in (SELECT idEvent FROM EVENT e WHERE e.idGroup = :idGroup) AND idObjectType <> 0  and received = 0 and idFromPlayer != 0")
    fun getCountMatchesMessagesUnreadLiveData(idGroup: Int): LiveData<Int>

    @Query("SELECT COUNT() FROM MESSAGE_TABLE where idGroup = :idGroup and idObjectType == 0  and received = 0 and idFromPlayer != 0")
    fun getCountChallengersMessagesUnreadLiveData(idGroup: Int): LiveData<Int>

    /**
     * One-shot, blocking form of the LiveData count above.
     */
    @Query("SELECT COUNT() FROM MESSAGE_TABLE where idObject in (SELECT idEvent FROM EVENT e WHERE e.idGroup = :idGroup) AND idObjectType <> 0  and received = 0 and idFromPlayer != 0")
    fun getCountMatchesMessagesUnread(idGroup: Int): Int?

    @Query("SELECT COUNT() FROM MESSAGE_TABLE where idObject == :idGroup AND idObjectType == 0 and idFromPlayer != 0 and received = 0")
    fun getCountChallengerMessagesUnread(idGroup: Int): Int?

    @Query("SELECT * FROM MESSAGE_TABLE where idObject == :idGroup AND idObjectType == 0 and idFromPlayer != 0 and received = 0")
    fun getCountChallengerMessagesUnreadMessage(idGroup: Int): List<Message>

    /**
     * Synchronous; returns null when no message has this idMessage.
     */
    @Query("SELECT * FROM MESSAGE_TABLE where idMessage == :idMessage")
    fun getMessage(idMessage: String): Message?

    @Query("SELECT * FROM MESSAGE_TABLE")
    suspend fun getMessages(): List<Message>?

    @Query("SELECT COUNT() FROM MESSAGE_TABLE where idGroup = :idGroup AND idMatch = :idMatch AND (receivedB =0 AND received = 0) AND idFromPlayer != 0")
    fun getCountMatcheMessagesUnreadLiveData(idGroup: Int, idMatch:String): LiveData<Int>

    /**
     * Unread messages addressed to idPlayer from a sending player.
     */
    @Query("SELECT COUNT() FROM MESSAGE_TABLE where idToPlayer == :idPlayer AND idFromPlayer != 0 AND received = 0")
    fun getCountMyEventsMessagesUnread(idPlayer: Int): LiveData<Int>

    /**
     * Unread messages of one event, newest first. The same rows that setMessagesOfEventRead marks.
     */
    @Query("SELECT * FROM MESSAGE_TABLE where idGroup = :idGroup and idMatch = :idEvent and received = 0  ORDER BY d DESC")
    suspend fun getMessagesOfEventUnread(idGroup: Int, idEvent: Int): List<Message>

    /**
     * Sets received = 1 only on rows still unread, for this group and event.
     */
    @Query("UPDATE message_table SET received = 1  where idGroup = :idGroup AND idMatch = :idEvent  AND received = 0")
    suspend fun setMessagesOfEventRead(idGroup: Int, idEvent: Int)

    /**
     * idMatch = 0 selects the group's own messages rather than those of a match.
     */
    @Query("SELECT * FROM MESSAGE_TABLE where idGroup = :idGroup AND idMatch = 0 and received = 0 ORDER BY d DESC")
    suspend fun getMessagesOfGroupUnread(idGroup: Int): List<Message>

    /**
     * Marks group messages through receivedB; received is left unchanged.
     */
    @Query("UPDATE message_table SET receivedB = 1  where idGroup = :idGroup and idMatch = 0 AND receivedB = 0")
    suspend fun setMessagesOfGroupRead(idGroup: Int)

    /**
     * Rows with p = 0 are kept.
     */
    @Query("DELETE FROM MESSAGE_TABLE where idGroup = :idGroup AND p <> 0")
    suspend fun deleteAllFromGroup(idGroup: Int)

    @Query("DELETE FROM MESSAGE_TABLE where idMatch = :idMatch")
    suspend fun deleteAllFromMatch(idMatch: Int)

    /**
     * Scoped by object type and object id, not by idGroup.
     */
    @Query("DELETE FROM MESSAGE_TABLE where idObjectType = :idObjectType AND idObject = :idObject")
    suspend fun deleteAllFromPublicMatch(idObject: Int, idObjectType: Int)

    /**
     * Newest first. Both parameters default to 0 when omitted.
     */
    @Query("SELECT * FROM MESSAGE_TABLE where idObject = :idObject AND idObjectType = :idObjectType order by d desc")
    fun getMessagesOfPrivateMatchPagginated(idObject: Int = 0, idObjectType: Int = 0): DataSource.Factory<Int, Message>


    /**
     * Only rows with p <> 0. idMatch defaults to 0, the group's own chat.
     */
    @Query("SELECT * FROM MESSAGE_TABLE where idGroup = :idGroup and p <> 0 and idMatch = :idMatch order by d desc")
    fun getMessagesOfGroupPagginated(idGroup: Int, idMatch: Int = 0): DataSource.Factory<Int, Message>

    @Query("SELECT * FROM MESSAGE_TABLE where idGroup in (SELECT idGroup FROM GROUP_TABLE) AND received = 0")
    fun getCountMatchesMessagesUnreadMessage(idGroup: Int): List<Message>

}
