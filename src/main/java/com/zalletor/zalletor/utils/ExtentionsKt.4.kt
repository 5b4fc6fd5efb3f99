package com.zalletor.zalletor.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.math.MathUtils
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.chip.ChipGroup
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ComponentCounterBinding
import com.zalletor.zalletor.model.Category
import com.zalletor.zalletor.model.Require
import com.pm.rrss.data.model.Event
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.resume
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.suspendCancellableCoroutine

// Wires the counter buttons: each click moves the value by one, clamped to [minValue, maxValue],
// notifies both callbacks with the old and new value and then shows the new value.
fun ComponentCounterBinding.applyLogic(
    initValue: Int,
    minValue: Int = 0,
    maxValue: Int,
    onValueChange: ((oldValue: Int, newValue: Int) -> Unit)? = null,
    onValueChanged: ((oldValue: Int, newValue: Int) -> Unit)? = null
) {
    apply {
        tvValue.text = initValue.toString()
        buAdd.setOnClickListener {
            // The current count lives only in the TextView's text and is parsed back on each
            // click, so that text must always hold a plain integer.
            val oldValue = tvValue.text.toString().toInt()
            // At either bound the clamp returns the old value, and both callbacks still fire with
            // equal old and new values.
            val newValue = MathUtils.clamp(oldValue + 1, minValue, maxValue)
            // Callbacks run before the text is updated, so reading tvValue inside them still gives
            // the old value.
            onValueChange?.invoke(oldValue, newValue)
            onValueChanged?.invoke(oldValue, newValue)
            tvValue.text = newValue.toString()
        }
        buRemove.setOnClickListener {
            val oldValue = tvValue.text.toString().toInt()
            val newValue = MathUtils.clamp(oldValue - 1, minValue, maxValue)
            onValueChange?.invoke(oldValue, newValue)
            onValueChanged?.invoke(oldValue, newValue)
            tvValue.text = newValue.toString()
        }
    }
}

/**
 * Below 10 the value keeps two decimals (3.456 → "3.46"). From 10 upward it is truncated to a
 * whole number with grouping (12345.9 → "12,345"). Both use the default locale's separators.
 */
fun formatDistance(distance: Float): String {
    return if (distance < 10.0f) {
        "%.2f".format(distance)
    } else {
        "%,d".format(distance.toInt())
    }
}

fun calculateDistanceInKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Float {
    val R = 6371 // Radius of the Earth in kilometers

    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)

    val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
            sin(dLon / 2) * sin(dLon / 2)

    // Haversine distance: with no longitude difference, a latitude difference of 1 degree gives
    // about 6371 * π / 180 ≈ 111.19 km.
    val c = 2 * asin(sqrt(a))

    return (R * c).toFloat()
}

/**
 * Starts an alpha animation on a view.
 *
 * @param fromAlpha The starting alpha value.
 * @param toAlpha The ending alpha value.
 * @param durationMillis The duration of the animation in milliseconds.
 * @param onAnimationStart Optional callback that is called when the animation starts.
 * @param onAnimationEnd Optional callback that is called when the animation ends.
 */
fun View.startAlphaAnimation(
    fromAlpha: Float,
    toAlpha: Float,
    durationMillis: Long,
    onAnimationStart: (() -> Unit)? = null,
    onAnimationEnd: (() -> Unit)? = null
) {
    val alphaAnimation = AlphaAnimation(fromAlpha, toAlpha).apply {
        duration = durationMillis
        // Without fillAfter the view would jump back to its original alpha once the animation
        // ends.
        fillAfter = true // Set the fillAfter property to true
    }
    alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            onAnimationStart?.invoke()
        }

        override fun onAnimationEnd(animation: Animation?) {
            onAnimationEnd?.invoke()
        }

        override fun onAnimationRepeat(animation: Animation?) {
            // No-op
        }
    })
    startAnimation(alphaAnimation)
}

/**
 * Sets the text color of a TextView.
 *
 * @param color The resource ID of the color.
 */
fun TextView.setTextColorRes(@ColorRes color: Int) = setTextColor(ContextCompat.getColor(context, color))

// Function to add a view to a ChipGroup using a function inflate, and we will get the binding with binding function
fun <VB : ViewBinding> ChipGroup.addView(
    inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    onBind: VB.() -> Unit
) {
    val inflater = LayoutInflater.from(context)
    // attachToRoot is true, so the inflated view is already added to this ChipGroup and must not
    // be added again.
    inflate(inflater, this, true).apply(onBind)
}

fun GoogleMap.applyDefaultSettings(
    context: Context,
    position: LatLng,
    zoom: Float = 12f
) {
    // With gestures and zoom controls off, the map acts as a fixed preview, and a tap hands off to
    // the external maps app instead.
    uiSettings.isScrollGesturesEnabledDuringRotateOrZoom = false
    uiSettings.isScrollGesturesEnabled = false
    uiSettings.isZoomControlsEnabled = false
    uiSettings.isZoomGesturesEnabled = false
    uiSettings.isTiltGesturesEnabled = false

    addMarker(
        MarkerOptions().apply {
            position(position)
        }
    )

    moveCamera(
        CameraUpdateFactory.newLatLngZoom(position, zoom)
    )

    setOnMapClickListener {
        context.openMapsAppOrElseInWeb(position.latitude, position.longitude)
    }
}

/**
 * Opens the Google Maps app with the given address, or opens a web browser with a Google Maps
 * search for the given address if the Google Maps app is not installed on the device.
 *
 * @param latitude The latitude of the place to be shown in Google Maps.
 * @param longitude The longitude of the place to be shown in Google Maps.
 */
fun Context?.openMapsAppOrElseInWeb(latitude: Double, longitude: Double) {
    // If Google Maps is not installed, startActivity throws and the failure switches to the
    // browser URL. A null receiver throws nothing, so neither app nor browser opens.
    val result = runCatching {
        val gmmIntentUri = Uri.parse("google.navigation:q=${latitude},${longitude}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        this?.startActivity(mapIntent)
    }

    if (result.isFailure) {
        val url = "http://maps.google.com/maps?daddr=${latitude},${longitude}"
        openWebBrowser(url)
    }
}

/**
 * Opens the dialer to call a given phone number.
 *
 * @param phoneNumber The phone number to be called.
 */
fun Context?.openDialerWithPhoneNumber(phoneNumber: String) {
    this?.startActivity(
        Intent(
            Intent.ACTION_DIAL,
            Uri.fromParts("tel", phoneNumber, null)
        )
    )
}

/**
 * Opens a web browser with the given URL.
 *
 * @param url The URL to be opened in the web browser.
 */
fun Context?.openWebBrowser(url: String) {
    var newUrl = url
    if (!newUrl.startsWith("http://") && !newUrl.startsWith("https://")) {
        newUrl = "http://$newUrl"
    }
    this?.startActivity(
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(newUrl)
        }
    )
}

/**
 * Opens an email app or browser to send an email to a given address.
 *
 * @param email The email address to send the email to.
 * @param subject The subject of the email.
 * @param text The body of the email.
 */
fun Context?.openEmail(email: String, subject: String = "", text: String = "") {
    val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    emailIntent.putExtra(Intent.EXTRA_TEXT, text)
    // The chooser lets the user pick among the apps that handle the mailto intent, instead of a
    // default app being used silently.
    this?.startActivity(
        Intent.createChooser(
            emailIntent,
            this.resources.getString(R.string.club_details_text_send_email)
        )
    )
}

/**
 * Waits for the map to be ready and returns the map object.
 *
 * @return The [GoogleMap] object.
 */
suspend inline fun SupportMapFragment.awaitMap(): GoogleMap = suspendCancellableCoroutine { continuation ->
    getMapAsync(OnMapReadyCallback { continuation.resume(it) })
}

/**
 * Shows a toast message with a given string.
 *
 * @param string The message to be shown.
 */
fun Fragment.showToast(string: String) {
    Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
}

/**
 * Shows a toast message with a given string resource.
 *
 * @param stringRes The resource ID of the message to be shown.
 */
fun Fragment.showToast(@StringRes stringRes: Int) =
    Toast.makeText(context, stringRes, Toast.LENGTH_SHORT).show()

/**
 * Shows a long toast message with a given string.
 *
 * @param string The message to be shown.
 */
fun Fragment.showLongToast(string: String) {
    Toast.makeText(context, string, Toast.LENGTH_LONG).show()
}

/**
 * Shows a long toast message with a given string resource.
 *
 * @param stringRes The resource ID of the message to be shown.
 */
fun Fragment.showLongToast(@StringRes stringRes: Int) =
    Toast.makeText(context, stringRes, Toast.LENGTH_LONG).show()

/**
 * Returns a string representation of the [Event]'s date.
 *
 * @return The string representation of the [Event]'s date.
 */
fun Event?.dateAsString(): String {
    if (this == null) return ""
    val cal = Calendar.getInstance()
    cal.time = dateMatch
    val day = cal[Calendar.DAY_OF_MONTH]
    // The month name follows the default locale and its first letter is upper-cased, e.g. 5 and
    // March give "5 March".
    val month = SimpleDateFormat("MMMM")
        .format(dateMatch)
        .capitalize()
    return "$day $month"
}

/**
 * Checks if the [Event] is in the future.
 *
 * @return true if the [Event] date is in the future, false otherwise.
 */
fun Event.isFutureEvent() = dateMatch?.after(Date()) ?: false

/**
 * Extension function to check if all sets in the [Event] have a score of 0.
 *
 * @receiver The [Event] instance to check.
 * @return `true` if all sets have a score of 0, otherwise `false`.
 */
fun Event?.areAllSetsZero(): Boolean {
    // A null event or one with no sets counts as all zero.
    if (this == null) return true
    if (sets.isEmpty()) return true
    // True only when every set has both team scores at 0: sets (0,0),(0,0) give true, while
    // (0,0),(6,4) give false.
    return !sets.any { !(it.t1Set == 0 && it.t2Set == 0) }
}

fun Require.isRequired(getField: (Require) -> String): Boolean {
    return isRequired(getField(this))
}

fun isPasswordValid(password: String): Boolean {
    // The length rule is checked after trimming, so "  Abc12  " counts as 5 characters and fails.
    // "Abcdef1" meets every rule.
    val trimmedPassword = password.trim()

    // Check the length of the password (must be at least 7 characters)
    if (trimmedPassword.length < 7) {
        return false
    }

    // Check if the password contains at least one digit
    val containsDigit = trimmedPassword.any { it.isDigit() }
    if (!containsDigit) {
        return false
    }

    // Check if the password contains at least one uppercase letter
    val containsUpperCase = trimmedPassword.any { it.isUpperCase() }
    if (!containsUpperCase) {
        return false
    }

    // Check if the password contains at least one lowercase letter
    val containsLowerCase = trimmedPassword.any { it.isLowerCase() }
    if (!containsLowerCase) {
        return false
    }

    return true
}

fun <ItemT, VB : ViewBinding> ViewGroup.addViewsFromList(
    items: List<ItemT>,
    inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    onBind: ViewGroup.(ItemT, VB, Int) -> Unit
) {
    items.forEachIndexed { index, item ->
        inflate(LayoutInflater.from(context), this, true).apply {
            // Every row comes from the same layout and would otherwise share its root id, so each
            // root gets a unique id.
            root.id = View.generateViewId()
            onBind(this@addViewsFromList, item, this, index)
        }
    }
}

fun <VB : ViewBinding> ViewGroup.addView(inflate: (LayoutInflater, ViewGroup, Boolean) -> VB) {
    inflate(LayoutInflater.from(context), this, true).apply {
        root.id = View.generateViewId()
    }
}

val Category.description: String
    get() {
        // Two words give the first word, and three words give the first two joined without a space
        // ("A B C" → "AB"). Any other word count gives "".
        val value = name.split(" ")
        return when (value.size) {
            2 -> value.first()
            3 -> value[0] + value[1]
            else -> ""
        }
    }
