// Stand-in for Anko (not served by Maven Central): only the members this app calls.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import org.jetbrains.anko.internals.AnkoInternals

/** Starts activity [T] with each pair as an intent extra. */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    startActivity(AnkoInternals.createIntent(this, T::class.java, params))
