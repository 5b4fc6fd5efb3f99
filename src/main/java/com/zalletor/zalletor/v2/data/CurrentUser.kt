/*
 * Qualifier selecting the nullable logged-in User that AppModule supplies.
 */
package com.zalletor.zalletor.v2.data

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CurrentUser
