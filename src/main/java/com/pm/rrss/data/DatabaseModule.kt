/*
 * Dagger module, using Hilt's application context, that supplies the Room database and every DAO
 * as singletons. provideAppDatabase opens the same "rrss-db" file with the same first-creation
 * callback and destructive fallback as AppDatabase.getInstance. Each DAO provider asks that
 * injected database for its DAO, so all injected DAOs come from one database object. Dagger
 * resolves the database provider before any DAO provider, since every DAO provider takes
 * AppDatabase as its parameter.
 */
package com.pm.rrss.data

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase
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

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import com.pm.rrss.workers.SocialDatabaseWorker

@Module
class DatabaseModule {
    /**
     * Singleton scope makes the component build the database once and hand the same instance to
     * every DAO provider; the application context keeps that long-lived object from holding an
     * Activity.
     */
    @Singleton
    @Provides
    fun provideAppDatabase(@ApplicationContext appContext: Context): AppDatabase = Room.databaseBuilder(appContext, AppDatabase::class.java, "rrss-db")
        .addCallback(object : RoomDatabase.Callback() {
            // Runs only when the file does not yet exist, so clearing app data queues the worker
            // again, while ordinary restarts do not.
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                // Fill the freshly created database in the background
                val objTypeWork =
                    OneTimeWorkRequestBuilder<SocialDatabaseWorker>()
                        .build()
                // The enqueued work runs later, so code reading the database right after creation
                // may find it still empty.
                WorkManager.getInstance(appContext).enqueue(objTypeWork)
            }
        })
        .fallbackToDestructiveMigration()
        .build()

    @Provides
    @Singleton
    internal fun proviedeGroupDao(appDatabase: AppDatabase): GroupDao {
        return appDatabase.groupDao()
    }

    @Provides
    @Singleton
    internal fun proviedeMessageDao(appDatabase: AppDatabase): MessageDao {
        return appDatabase.messageDao()
    }

    @Provides
    @Singleton
    internal fun proviedeGroupPlayerDao(appDatabase: AppDatabase): GroupPlayerDao {
        return appDatabase.groupPlayerDao()
    }

    @Provides
    @Singleton
    internal fun proviedePlayerDao(appDatabase: AppDatabase): PlayerDao {
        return appDatabase.playerDao()
    }

    @Provides
    @Singleton
    internal fun proviedePremiumInfoDao(appDatabase: AppDatabase): PremiumInfoDao {
        return appDatabase.premiumInfoDao()
    }

    @Provides
    @Singleton
    internal fun proviedeSetMatchDao(appDatabase: AppDatabase): SetMatchDao {
        return appDatabase.setMatchDao()
    }

    @Provides
    @Singleton
    internal fun proviedeEventDao(appDatabase: AppDatabase): EventDao {
        return appDatabase.eventDao()
    }

    @Provides
    @Singleton
    internal fun proviedeTeamDao(appDatabase: AppDatabase): TeamDao {
        return appDatabase.teamDao()
    }

    @Provides
    @Singleton
    internal fun proviedeTeamGroupPlayerDao(appDatabase: AppDatabase): TeamGroupPlayerDao {
        return appDatabase.teamGroupPlayerDao()
    }

    @Provides
    @Singleton
    internal fun proviedeNotificationPushDao(appDatabase: AppDatabase): NotificationPushDao {
        return appDatabase.notificationPushDao()
    }

    @Provides
    @Singleton
    internal fun proviedePlayerUnregisteredDao(appDatabase: AppDatabase): PlayerUnregisteredDao {
        return appDatabase.playerUnregisteredDao()
    }

    @Provides
    @Singleton
    internal fun proviedeObjectTypeDao(appDatabase: AppDatabase): ObjectTypeDao {
        return appDatabase.objectTypeDao()
    }

    @Provides
    @Singleton
    internal fun proviedeClubDao(appDatabase: AppDatabase): ClubDao {
        return appDatabase.clubDao()
    }

    /**
     * A new DAO needs both an abstract accessor in AppDatabase and a provider like this one before
     * it can be injected.
     */
    @Provides
    @Singleton
    internal fun proviedeCategoryDao(appDatabase: AppDatabase): CategoryDao {
        return appDatabase.categoryDao()
    }
}
