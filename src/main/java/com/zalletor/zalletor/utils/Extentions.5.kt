package com.zalletor.zalletor.utils

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StrikethroughSpan
import android.widget.TextView
import androidx.navigation.NavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.shape.ShapeAppearanceModel
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.model.Match
import com.zalletor.zalletor.model.SimpleLocation
import com.wdullaer.materialdatetimepicker.Utils
import java.text.Format
import kotlinx.coroutines.flow.MutableStateFlow

fun getBracketPhasesTitlePairs(
    context: Context,
    hasPreliminary: Boolean,
    pagesCount: Int,
    hasOnlyOneMatch: Boolean,
): List<String> {
    if (hasOnlyOneMatch) {
        return listOf(context.getString(R.string.title_final))
    }

    val titles = context.resources.getStringArray(R.array.bracket_array_text_title_name)
    val previous = context.resources.getString(R.string.bracket_text_title_previous)

    val titlesToShow = mutableListOf<String>()
    // Titles are read from the start of the array while pages are filled from the last one
    var titleIndex = 0
    // Pages are walked from last to first, so titles[0] lands on the last page. With 3 pages the
    // result is [titles[2], titles[1], titles[0]]. The array needs at least pagesCount entries, or
    // the next line throws, and 0 pages returns an empty list.
    for (i in pagesCount - 1 downTo 0) {
        var title = titles[titleIndex++]
        if (i == 0 && hasPreliminary) {
            // The first page's prefix before " - " is replaced with the "previous" text. A title
            // with no " - " is kept as it is.
            title = title.split(" - ").getOrNull(1)?.let { suffix ->
                previous + " - " + suffix
            } ?: title
        }
        titlesToShow.add(0, title)
    }
    return titlesToShow
}

fun getBracketPhasesTitles(
    context: Context,
    hasPreliminary: Boolean,
    pagesCount: Int,
    hasOnlyOneMatch: Boolean,
    isListMode: Boolean,
): List<String> {
    return if (isListMode) {
        getBracketPhasesSingleTitles(context, hasPreliminary, pagesCount, hasOnlyOneMatch)
    } else {
        getBracketPhasesTitlePairs(context, hasPreliminary, pagesCount, hasOnlyOneMatch)
    }
}

fun Format.formatOrNull(obj: Any?): String? {
    // Returns null both for a null obj and for a value the Format rejects and throws on.
    return runCatching { obj?.let { format(it) } }.getOrNull()
}

fun Format.formatWithNoDotsOrNull(obj: Any?): String? {
    // Drops every dot, so "1.234.567" becomes "1234567".
    return formatOrNull(obj)?.replace(".", "")
}

fun NavController.navigateSafe(
    resId: Int,
    args: Bundle? = null,
) {
    // Any navigation failure, such as a destination not reachable from the current one, is dropped
    // silently, and the caller gets no signal.
    runCatching { navigate(resId, args) }
}

fun TextView.applyFontFamily(fontFamily: FontUtils.Style) {
    FontUtils.setupFonts(fontFamily, this)
}

fun <T> RecyclerView.setAdapterOrSubmitList(
    list: List<T>,
    getAdapter: () -> ListAdapter<T, *>,
) {
    (this.adapter as? ListAdapter<T, *> ?: getAdapter()).apply {
        if (this@setAdapterOrSubmitList.adapter == null) {
            this@setAdapterOrSubmitList.adapter = this
        }
        submitList(list)
    }
}

fun <T> List<T>.updateItem(
    index: Int?,
    function: (T) -> T,
): List<T> {
    val list = mutableListOf<T>()
    // Always builds a new list. A null or out-of-range index gives an unchanged copy and never
    // calls function.
    forEachIndexed { currentIndex, t ->
        if (index != null && currentIndex == index) {
            list.add(function(t))
        } else {
            list.add(t)
        }
    }
    return list
}

fun <K, V> Map<K, V>.updateValue(
    key: K,
    function: (V) -> V,
): Map<K, V> {
    // A missing key leaves the map unchanged, and function is not called.
    return mapValues { if (it.key == key) function(it.value) else it.value }
}

fun <K, V> Map<K, V>.updateOfPut(
    key: K,
    function: (V?) -> V,
): Map<K, V> {
    val mutableMap: Map<K, V>
    // An absent key is inserted with function(null). An absent null key is never inserted, because
    // mapValues finds nothing to update.
    if (!containsKey(key) && key != null) {
        mutableMap = toMutableMap().also { it[key] = function(null) }
    } else {
        mutableMap = mapValues { if (it.key == key) function(it.value) else it.value }
    }
    return mutableMap
}

fun getRoundedCornersForTopBottomOrSingle(
    position: Int,
    size: Int,
    context: Context,
    cornerRadiusInDp: Float = 9f,
): ShapeAppearanceModel {
    val cornerRadius = Utils.dpToPx(cornerRadiusInDp, context.resources)
    val isFirst = position == 0
    val isLast = position == size - 1

    return when {
        // Checked before isFirst because with one row position 0 is both first and last.
        size == 1 -> getRoundedAllCorners(cornerRadius)
        isFirst -> getRoundedTopCorners(cornerRadius)
        isLast -> getRoundedBottomCorners(cornerRadius)
        else -> getStraightCorners()
    }
}

private fun getStraightCorners(): ShapeAppearanceModel {
    return ShapeAppearanceModel.builder()
        .setAllCornerSizes(0f)
        .build()
}

private fun getRoundedAllCorners(cornerRadius: Float): ShapeAppearanceModel {
    return ShapeAppearanceModel.builder()
        .setTopLeftCornerSize(cornerRadius)
        .setTopRightCornerSize(cornerRadius)
        .setBottomLeftCornerSize(cornerRadius)
        .setBottomRightCornerSize(cornerRadius)
        .build()
}

private fun getRoundedTopCorners(cornerRadius: Float): ShapeAppearanceModel {
    return ShapeAppearanceModel.builder()
        .setTopLeftCornerSize(cornerRadius)
        .setTopRightCornerSize(cornerRadius)
        .setBottomLeftCornerSize(0f)
        .setBottomRightCornerSize(0f)
        .build()
}

private fun getRoundedBottomCorners(cornerRadius: Float): ShapeAppearanceModel {
    return ShapeAppearanceModel.builder()
        .setTopLeftCornerSize(0f)
        .setTopRightCornerSize(0f)
        .setBottomLeftCornerSize(cornerRadius)
        .setBottomRightCornerSize(cornerRadius)
        .build()
}

fun String?.strikeThroughIf(condition: () -> Boolean): SpannedString {
    val text = this ?: ""
    val str = SpannableStringBuilder()

    // condition is evaluated exactly once, and null text becomes an empty string.
    if (condition()) {
        val strikethroughSpan = StrikethroughSpan()
        var start = str.length
        str.append(text)
        str.setSpan(strikethroughSpan, start, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    } else {
        str.append(text)
    }
    return SpannedString(str)
}

fun ActivityBase.openImageFromUrlInGallery(url: String) {
    // Skips the load when the activity is closing, so the dialog is never shown on a dying window.
    if (isFinishing) return
    showProgressDialog(true, resources.getString(R.string.generic_please_wait))

    // The application context ties the request to the app lifecycle rather than to this activity.
    Glide.with(applicationContext)
        .load(url)
        .listener(GalleryImageListener(this))
        .submit()
}

fun Context.getUserLocation(): SimpleLocation? {
    val sp = SharedPreferences(this)
    val latitude = sp.currentLatitude.toDoubleOrNull()
    val longitude = sp.currentLongitude.toDoubleOrNull()

    // Both coordinates are stored as strings, so either one failing to parse gives no location.
    if (latitude != null && longitude != null) {
        return SimpleLocation(latitude, longitude)
    } else {
        return null
    }
}

fun Match.isEmpty(): Boolean {
    // One null team plus a team with no players also counts as empty.
    return (team1 == null && team2 == null) ||
        ((team1?.players.isNullOrEmpty() && team2?.players.isNullOrEmpty()))
}

fun <T> MutableStateFlow<List<T>>.updateItem(
    index: Int?,
    function: (T) -> T,
) {
    // List.updateItem заменяет только целевой item и сохраняет остальные объекты.
    var previousStateValue: List<T>
    // compareAndSet fails if another writer changed value meanwhile, and the loop retries.
    // function may therefore run more than once and should have no side effects.
    do {
        previousStateValue = value
        val newStateValue = previousStateValue.updateItem(index, function)
    } while (!compareAndSet(previousStateValue, newStateValue))
}

fun <K, V> MutableStateFlow<Map<K, V>>.updateValue(
    key: K,
    function: (V) -> V,
) {
    var previousStateValue: Map<K, V>
    do {
        previousStateValue = value
        val newStateValue = previousStateValue.updateValue(key, function)
    } while (!compareAndSet(previousStateValue, newStateValue))
}

fun <K, V> MutableStateFlow<Map<K, V>>.updateOfPut(
    key: K,
    function: (V?) -> V,
) {
    var previousStateValue: Map<K, V>
    do {
        previousStateValue = value
        val newStateValue = previousStateValue.updateOfPut(key, function)
    } while (!compareAndSet(previousStateValue, newStateValue))
}

fun getCompetitionStatusColorId(status: Int): Int {
    return when (status) {
        0 -> R.color.red_v2
        1 -> R.color.green
        2 -> R.color.blue_v2
        else -> R.color.transparent
    }
}

fun getCompetitionStatusLightColorId(status: Int): Int {
    return when (status) {
        0 -> R.color.red_v2_light
        1 -> R.color.green_light3
        2 -> R.color.blue_v2_light
        else -> R.color.transparent
    }
}

private fun getStatusColorId(status: Int): Int {
    return when (status) {
        0 -> R.color.color_open_tour
        // Statuses 1 and 4 share the same color, and any unknown status is transparent.
        1, 4 -> R.color.blue_v2
        2 -> R.color.red_v2
        3 -> R.color.gray_dark
        else -> R.color.transparent
    }
}

private fun getStatusLightColorId(status: Int): Int {
    return when (status) {
        0 -> R.color.green_light3
        1, 4 -> R.color.blue_v2_light
        2 -> R.color.red_v2_light
        3 -> R.color.blue_gray_light
        else -> R.color.transparent
    }
}

private fun getStatusNameId(status: Int): Int {
    return when (status) {
        0 -> R.string.generic_match_state_noplay
        1 -> R.string.generic_match_state_playing
        2 -> R.string.generic_match_state_play_finished
        3 -> R.string.generic_match_val_deferred
        4 -> R.string.generic_match_val_pending
        else -> R.string.const_EMPTY
    }
}

private fun getTeamPlayerNameAlpha(teamPresented: Int): Float {
    return when (teamPresented) {
        // Statuses 2 and 3 draw player names at half opacity.
        2 -> 0.5f
        3 -> 0.5f
        else -> 1.0f
    }
}

fun Int.toBoolean(): Boolean {
    // Only 1 is true, so 2 or -1 give false.
    return this == 1
}

fun Int.toCurrencySymbol(): String {
    return when (this) {
        1 -> "€"
        else -> "-"
    }
}
