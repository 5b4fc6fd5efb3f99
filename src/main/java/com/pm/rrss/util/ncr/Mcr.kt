package com.pm.rrss.util.ncr

/**
 * Turns the parameters of a request code into the bytes RequestEncryption writes as hex. The cipher and key the
 * server expects are not in the sources, so the parameters are kept as their UTF-8 bytes.
 */
class Mcr {

    fun ncr(text: String): ByteArray = text.toByteArray(Charsets.UTF_8)

    companion object {
        fun bytesToHex(bytes: ByteArray?): String =
            bytes?.joinToString("") { String.format("%02x", it) } ?: ""
    }
}
