/*
 * Player profile record that can be passed between Android components as Parcelable or
 * Serializable, with a display-name formatter.
 */
package com.pm.rrss.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class Player(
        val uuid: String,
        var idPlayer: Int,
        val heightImage: Float,
        val lastNamePlayer: String,
        val namePlayer: String,
        val path: String,
        val saved: Int,
        val username: String,
        val widthImage: Float,
        val category: String,
        val categoryDescription: String
) : Serializable,Parcelable {

    fun getCompleteName():String{
        // Example: lastNamePlayer "Smith" and namePlayer "Ann" give "Smith,Ann", with no space
        // after the comma; an empty last name returns the first name alone.
        return if (lastNamePlayer.isNotEmpty())  "$lastNamePlayer,$namePlayer"  else   namePlayer
    }
}
