/*
 * Hilt module that builds one app-wide Room database and hands out its DAOs. Each DAO provider
 * asks Hilt for the singleton AppDatabase, so every DAO works on the same database instance. The
 * DAO providers themselves are unscoped, so each injection fetches the DAO from that instance
 * again.
 */
package com.zalletor.zalletor.v2.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zalletor.zalletor.v2.data.dao.ClubAppConfigDao
import com.zalletor.zalletor.v2.data.dao.SportDao
import com.zalletor.zalletor.worker.ZalleTorDatabaseWorker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    @Provides
    fun provideSportDao(appDatabase: AppDatabase): SportDao {
        return appDatabase.sportDao()
    }

    @Provides
    fun provideClubAppConfigDao(appDatabase: AppDatabase):
            ClubAppConfigDao {
        return appDatabase.clubsAppConfigDao()
    }

    /**
     * Singleton scope keeps the app to one open instance of the zalletor-db file.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext appContext: Context): AppDatabase {
        return Room.databaseBuilder(appContext, AppDatabase::class.java, "zalletor-db")
            .addCallback(object : RoomDatabase.Callback() {
                // Called when the database file is first created. It enqueues a one-time
                // WorkManager job running ZalleTorDatabaseWorker instead of doing that work inside
                // this callback.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    super.onCreate(db)
                    val req = OneTimeWorkRequest.Builder(ZalleTorDatabaseWorker::class.java)
                        .build()
                    WorkManager.getInstance(appContext).enqueue(req)
                }
            })
            .fallbackToDestructiveMigration()
            .build()
    }

}
