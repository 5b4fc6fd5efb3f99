package com.pm.rrss.notifications

/**
 * Data of a push received by the social module, read by key.
 */
abstract class AbsPushMessage {

    abstract val data: Map<String, String>

    fun contains(key: String): Boolean = data.containsKey(key)

    /** The value under key, "" when absent. */
    fun getData(key: String): String = data[key] ?: ""
}
