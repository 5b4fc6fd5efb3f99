/*
 * Qualifier selecting the GCM token String read from shared preferences.
 */
package com.zalletor.zalletor.v2.data

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GcmToken
