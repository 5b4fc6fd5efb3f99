package com.zalletor.zalletor.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.math.MathUtils
import androidx.core.text.HtmlCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ComponentCounterBinding
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel
import com.pm.rrss.data.dto.Contact
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.Event
import com.pm.rrss.data.model.Player
import com.pm.rrss.data.model.Team
import com.pm.rrss.viewmodels.EventsListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

private fun Team.getPlayerFullName(
    context: Context?,
    playerPosition: Int
): String {
    // Positions past the end of the list yield the no_player text rather than throwing.
    return if (teamGroupPlayers.size > playerPosition) {
        if (teamGroupPlayers[playerPosition]?.playerUnregistered != null) {
            teamGroupPlayers[playerPosition]?.playerUnregistered?.name ?: "UNREGISTERED"
        } else if (PlayerDevice.getLoggedUser(context).idPlayer == "${teamGroupPlayers[playerPosition]?.player?.idPlayer}") {
            // Every path except an unregistered player's name dereferences context, so callers
            // must pass a non-null one.
            context!!.getString(R.string.you)
        } else {
            teamGroupPlayers[playerPosition]?.player?.let {
                "${it.namePlayer} ${it.lastNamePlayer}"
            } ?: context!!.getString(R.string.no_player)
        }
    } else {
        context!!.getString(R.string.no_player)
    }
}

fun Team.getPlayer1FullName(
    context: Context?,
): String {
    return getPlayerFullName(context, 0)
}

fun Team.getPlayer2FullName(
    context: Context?,
): String {
    return getPlayerFullName(context, 1)
}

fun TextView.setTextAsHtml(@StringRes resId: Int, vararg args: Any?) {
    // Arguments are inserted before HTML parsing, so markup inside them is rendered too.
    text = HtmlCompat.fromHtml(String.format(context.getString(resId), *args), HtmlCompat.FROM_HTML_MODE_COMPACT)
}

fun TextView.setTextAsHtml(text: String, vararg args: Any?) {
    this.text = HtmlCompat.fromHtml(String.format(text, *args), HtmlCompat.FROM_HTML_MODE_COMPACT)
}

fun addPlayerOrContact(
    data: Intent?,
    uuidTeam: String,
    eventListViewModel: EventsListViewModel,
    bookingUuid: String? = null,
    userHash: String? = null,
    bookingViewModel: BookingViewModel? = null,
    onGetPlayer: ((player: Player, uuidPlayer: String, eventData: Event) -> Unit)? = null,
    onGetContact: ((contact: Contact, uuidPlayer: String, eventData: Event) -> Unit)? = null,
    beforeAddCurrentUser:(uuidPlayer: String) ->Boolean = { false }
) {
    data?.extras?.getSerializable("player")?.let { player ->
        var uuidPlayer = ""
        // Captured before launch so the later branch choice does not depend on which uuid was
        // found.
        val isContact = player is Contact
        // immediate starts the body at once when already on the main thread instead of posting it.
        MainScope().launch(Dispatchers.Main.immediate) {
            when (player) {
                is Player -> {
                    uuidPlayer = player.uuid
                }

                is Contact -> {
                    val playerUnregister =
                        eventListViewModel.addUnregisterContact(player.name, player.email, player.phone)
                    // If the contact could not be registered, uuidPlayer keeps its initial value
                    // and the code below still runs with it.
                    playerUnregister?.uuid?.let {
                        uuidPlayer = it
                    }
                }
            }
            // A true result stops here, before any add request is sent or any callback runs.
            if (beforeAddCurrentUser(uuidPlayer)) return@launch

            if (!isContact) {
                val dataSocialMatch =
                    if (bookingUuid != null) {
                        val response =
                            bookingViewModel!!.addPlayer(bookingUuid, uuidTeam, uuidPlayer, userHash)
                        response.data.data_social_match!!
                    } else {
                        val response =
                            eventListViewModel.addPlayerPublicPrivateMatch(uuidTeam, uuidPlayer)
                        response.data
                    }
                onGetPlayer?.invoke(player as Player, uuidPlayer, dataSocialMatch)

            } else {
                val dataSocialMatch =
                    if (bookingUuid == null) {
                        val response = eventListViewModel.addUnregisteredPlayerMatch(
                            uuidTeam,
                            uuidPlayer
                        )!!
                        response.data
                    } else {
                        val response =
                            bookingViewModel!!.addPlayerUnregistered(
                                bookingUuid,
                                uuidTeam,
                                uuidPlayer
                            )
                        response.data.data_social_match!!
                    }
                onGetContact?.invoke(player as Contact, uuidPlayer, dataSocialMatch)
            }
        }
    }
}

fun checkLocationPermissions(context: Context): Boolean {
    // Both coarse and fine location must be granted for this to return true.
    return ActivityCompat.checkSelfPermission(context,
        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context,
        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
}

fun isLocationEnabled(context: Context): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Either provider being on counts as enabled.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
        LocationManager.NETWORK_PROVIDER)
}

fun requestLocationPermissions(activity: Activity) {
    ActivityCompat.requestPermissions(activity,
        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
        2)
}

fun getLocationOrRequestPermissions(
    fusedLocationProviderClient: FusedLocationProviderClient,
    activity: Activity,
    onLocationEnable: ((location: Location?) -> Unit),
    onLocationDisable: (() -> Unit),
) {
    if (checkLocationPermissions(activity)) {
        if (isLocationEnabled(activity)) {
            // Bound to the activity, so the listener is dropped when it stops; the last location
            // may be null when none is cached.
            fusedLocationProviderClient.lastLocation.addOnCompleteListener(activity) { task ->
                val location: Location? = task.result
                onLocationEnable.invoke(location)
            }
        } else {
            onLocationDisable.invoke()
        }
    } else {
        // Neither callback is invoked on this path; the outcome arrives through the activity's
        // permission result with request code 2.
        requestLocationPermissions(activity)
    }
}

fun ComponentCounterBinding.applyLogic(
    onAdd: ((oldValue: Int, newValue: Int) -> Unit)? = null,
    onSubtract: ((oldValue: Int, newValue: Int) -> Unit)? = null,
    onValueChanged: ((oldValue: Int, newValue: Int) -> Unit)? = null,
    minValue: Int = Int.MIN_VALUE,
    maxValue: Int = Int.MAX_VALUE
) {
    ifvAdd.setOnClickListener {
        // The displayed text is the only stored state, so it must always hold a parseable Int.
        val oldValue = tvValue.text.toString().toInt()
        // Clamping can leave the value unchanged: with maxValue 5 and 5 shown, newValue is 5 and
        // the callbacks still fire with equal values.
        val newValue = MathUtils.clamp(oldValue + 1, minValue, maxValue)
        // Both callbacks run before tvValue is updated, so the view still shows oldValue while
        // they execute.
        onAdd?.invoke(oldValue, newValue)
        onValueChanged?.invoke(oldValue, newValue)
        tvValue.text = newValue.toString()
    }

    ifvSubtract.setOnClickListener {
        val oldValue = tvValue.text.toString().toInt()
        val newValue = MathUtils.clamp(oldValue - 1, minValue, maxValue)
        onSubtract?.invoke(oldValue, newValue)
        onValueChanged?.invoke(oldValue, newValue)
        tvValue.text = newValue.toString()
    }
}
