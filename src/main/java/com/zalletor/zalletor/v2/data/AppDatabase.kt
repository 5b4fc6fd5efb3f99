/*
 * Room database holding the sports and clubs_app_config tables, exposing one DAO for each; schema
 * version 50 with no exported schema file.
 */
package com.zalletor.zalletor.v2.data

import androidx.room.Database
import androidx.room.RoomDatabase
import com.zalletor.zalletor.v2.data.dao.ClubAppConfigDao
import com.zalletor.zalletor.v2.data.dao.SportDao
import com.zalletor.zalletor.v2.data.model.ClubAppConfig
import com.zalletor.zalletor.v2.data.model.Sport

@Database(entities = [Sport::class, ClubAppConfig::class], version = 50, exportSchema = false)
abstract class AppDatabase: RoomDatabase() {

    abstract fun sportDao(): SportDao
    abstract fun clubsAppConfigDao(): ClubAppConfigDao

}
