/*
 * Hilt module in the singleton component that supplies three qualified values built from app-wide
 * state: the logged-in user, the stored GCM token and a request code. None of the providers is
 * scoped, so each injection reads shared preferences or computes the code again.
 */
package com.zalletor.zalletor.v2.data

import android.content.Context
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.model.User
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.util.ncr.PlayerDeviceRequestEncryption
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @CurrentUser
    fun provideCurrentUser(@ApplicationContext context: Context): User? {
        val sharedPreferences = SharedPreferences(context)
        val currentUserLoginId = sharedPreferences.userLoginId
        // The return type allows null, so @CurrentUser injection sites must take User? and handle
        // the missing case.
        return Database.readUser(currentUserLoginId)
    }

    @Provides
    @GcmToken
    fun provideGcmToken(@ApplicationContext context: Context): String {
        val sharedPreferences = SharedPreferences(context)
        return sharedPreferences.gcmToken
    }

    @Provides
    @Code
    fun provideCode(@ApplicationContext context: Context): String {
        // Recomputed on every injection from the logged-in player device and the context through
        // ncr.
        return PlayerDeviceRequestEncryption(PlayerDevice.getLoggedUser(context), context).ncr()
    }
}
