/*
 * Declares the Room database of fourteen entity tables, exposes one DAO accessor per table, and
 * builds a single shared instance on demand. getInstance is the entry point: it creates the
 * database lazily, and when the database file is first created a callback queues
 * SocialDatabaseWorker. Dates and calendars pass through Converters on the way in and out of the
 * tables.
 */
package com.pm.rrss.data

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.pm.rrss.data.dao.CategoryDao
import com.pm.rrss.data.dao.ClubDao
import com.pm.rrss.data.dao.EventDao
import com.pm.rrss.data.dao.GroupDao
import com.pm.rrss.data.dao.GroupPlayerDao
import com.pm.rrss.data.dao.MessageDao
import com.pm.rrss.data.dao.NotificationPushDao
import com.pm.rrss.data.dao.ObjectTypeDao
import com.pm.rrss.data.dao.PlayerDao
import com.pm.rrss.data.dao.PlayerUnregisteredDao
import com.pm.rrss.data.dao.PremiumInfoDao
import com.pm.rrss.data.dao.SetMatchDao
import com.pm.rrss.data.dao.TeamDao
import com.pm.rrss.data.dao.TeamGroupPlayerDao
import com.pm.rrss.data.model.*

import com.pm.rrss.workers.SocialDatabaseWorker

/**
 * Version 3 with no exported schema; raising the version without adding a migration triggers the
 * destructive fallback in buildDatabase and wipes stored rows.
 */
@Database(entities = [
        Group::class, GroupPlayer::class, Player::class, Message::class, PremiumInfo::class,
        SetMatch::class, Event::class, Team::class, TeamGroupPlayer::class, NotificationPush::class,
        PlayerUnregistered::class, ObjectType::class, Club::class, Category::class
                     ],
        exportSchema = false, version = 3)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun groupDao(): GroupDao
    abstract fun eventDao(): EventDao
    abstract fun playerDao(): PlayerDao
    abstract fun messageDao(): MessageDao
    abstract fun setMatchDao(): SetMatchDao
    abstract fun teamDao(): TeamDao
    abstract fun premiumInfoDao(): PremiumInfoDao
    abstract fun groupPlayerDao(): GroupPlayerDao
    abstract fun teamGroupPlayerDao(): TeamGroupPlayerDao
    abstract fun notificationPushDao(): NotificationPushDao
    abstract fun playerUnregisteredDao(): PlayerUnregisteredDao
    abstract fun objectTypeDao(): ObjectTypeDao
    abstract fun clubDao(): ClubDao
    abstract fun categoryDao(): CategoryDao

    companion object {
        /**
         * Volatile makes an instance written under the lock visible to threads that read it
         * without locking.
         */
        @Volatile
        private var instance: AppDatabase? = null
        fun getInstance(context: Context): AppDatabase {
            // Double-checked: the second null test inside synchronized stops two threads that both
            // saw null from building two databases.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        /**
         * With no migrations added, opening a file whose stored version differs from 3 drops and
         * recreates every table.
         */
        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(context, AppDatabase::class.java, "rrss-db")
                .addCallback(object : RoomDatabase.Callback() {
                    // Room runs this only when the database file is first created, not on later
                    // opens.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                            // Fill the freshly created database in the background
                            val objTypeWork =
                                OneTimeWorkRequestBuilder<SocialDatabaseWorker>()
                                    .build()
                            WorkManager.getInstance(context).enqueue(objTypeWork)
                    }
                })
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
