/*
 * Each subclass supplies getParameters(), and ncr() passes that string to Mcr and returns the
 * output of Mcr.bytesToHex. Any exception is logged and yields an empty string. Timestamps use the
 * device's default locale.
 */
package com.pm.rrss.util.ncr

import android.util.Log

import java.text.SimpleDateFormat
import java.util.Locale

abstract class RequestEncryption {

    abstract fun getParameters(): String

    fun ncr(): String {
        val ncrInstance = Mcr()
        return try {
            "${Mcr.bytesToHex(ncrInstance.ncr(getParameters()))}"
        } catch (e: Exception) {
            Log.e(RequestEncryption::class.java.name, "Error al generar el ncr", e)
            ""
        }
    }

    protected fun now() : Long {
        return System.currentTimeMillis()
    }

    protected fun Long.format(dateFormat:String = "dd-MM-yyyy HH:mm"): String {
        return SimpleDateFormat(dateFormat, Locale.getDefault()).format(this)
    }
}
