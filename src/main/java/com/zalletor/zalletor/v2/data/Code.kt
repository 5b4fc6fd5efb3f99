/*
 * Qualifier selecting the String that AppModule.provideCode supplies.
 */
package com.zalletor.zalletor.v2.data

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Code
