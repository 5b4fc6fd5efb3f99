@file:JvmMultifileClass
@file:JvmName("ExtentionsKt")

package com.zalletor.zalletor.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson

import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import android.text.InputFilter
import android.text.Spanned
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.zalletor.zalletor.R
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.listeners.DebouncingOnClickListener
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.model.CourtBook
import com.zalletor.zalletor.model.User
import com.pm.rrss.data.model.Event
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import kotlin.math.abs
import org.json.JSONArray
import org.json.JSONObject
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.math.MathUtils
import androidx.core.text.HtmlCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.zalletor.zalletor.databinding.ComponentCounterBinding
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel
import com.pm.rrss.data.dto.Contact
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.Player
import com.pm.rrss.data.model.Team
import com.pm.rrss.viewmodels.EventsListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.chip.ChipGroup
import com.zalletor.zalletor.model.Category
import com.zalletor.zalletor.model.Require
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.suspendCancellableCoroutine
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.model.Appearance
import com.zalletor.zalletor.model.Clash
import com.zalletor.zalletor.model.Competition
import com.zalletor.zalletor.model.CompetitionInscriptionsInfo
import com.zalletor.zalletor.model.CompetitionInscriptionsInfoPrices
import com.zalletor.zalletor.model.League
import com.zalletor.zalletor.model.Match
import com.zalletor.zalletor.model.CompetitionInscriptions
import com.zalletor.zalletor.model.Stage

/**
 * Patterns for SimpleDateFormat: yy gives a two-digit year, MMMM the full month name in the
 * formatter's locale, and the quoted 'T' in DEFAULT_SERVERDATEFULL_TIME_FORMAT is a literal
 * letter.
 */
const val DEFAULT_DATESMALL_FORMAT_TO_SERVER = "yyyy-MM-dd HH:mm"

const val DEFAULT_DATESMALL_FORMAT = "dd-MM-yy HH:mm"

const val DEFAULT_DATELONG_FORMAT = "dd-MM-yyyy HH:mm:ss"

const val DEFAULT_DATEFULL_FORMAT = "dd-MM-yyyy HH:mm"

const val DEFAULT_DATE_FORMAT = "dd/MM/yyyy"

const val DEFAULT_HOUR_FORMAT = "HH:mm"
const val DEFAULT_DATES_SHORT_FORMAT = "dd-MM-yyyy"
const val DEFAULT_DATES_DAY_MONTH = "dd-MMMM"

const val DEFAULT_SERVERDATESMALL_FORMAT = "yyyy-MM-dd HH:mm"
const val DEFAULT_SERVERDATEFULL_FORMAT = "yyyy-MM-dd HH:mm:ss"
const val DEFAULT_SERVERDATEFULL_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
const val DEFAULT_SERVERDATE_FORMAT = "yyyy-MM-dd"

/**
 * Month-first layout; formatTo switches to this same layout for users whose stored date preference
 * is month-first.
 */
const val CUSTOME_DATE_FORMAT = "MM/dd/yyyy"

/**
 * The group is passed as parent so the layout's LayoutParams resolve against it, but attachToRoot
 * is false, so the caller must add the returned view itself.
 */
fun ViewGroup.inflate(layoutRes: Int): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

/**
 * Uses a new Gson on each call; T is not checked against classOfT, so the caller must pass a Type
 * matching the expected result or the cast fails where the value is used. Generic collections need
 * a TypeToken type. Malformed JSON makes Gson throw.
 */
fun <T> String.txtJsonToObject(classOfT: Type): T {
    return Gson().fromJson(this, classOfT)
}

/**
 * Compares with equals for both identity and content, so an item whose fields change is seen as
 * one removal plus one insertion rather than an update; DiffCallback() without arguments hands out
 * this one instance for any type.
 */
private val SimpleDiffUtilCallback = object : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }
}

/**
 * Throws ActivityNotFoundException when nothing can handle the URL; unlike openWebBrowser, no
 * scheme is added to it.
 */
fun Context.launchUrl(url: String) {
    this.startActivity(Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(url)
    })
}

/**
 * The layout flags let content draw under the status bar while keeping insets stable, and the bar
 * itself becomes transparent, so the content's top edge sits behind it.
 */
fun Activity.setTransparentStatusBar() {
    val window = window
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    window.statusBarColor = Color.TRANSPARENT
}

 /**
  * Two decimals with grouping in the default locale; DecimalFormat rounds half-even, so 1234.5
  * gives 1,234.50 under an English locale.
  */
 fun Double.toStringFormat() = DecimalFormat("#,##0.00").format(this).toString()

/**
 * action runs only after the instance id request succeeds; the id itself is ignored and nothing
 * runs on failure.
 */
@SuppressLint("MissingPermission")
fun Context.getFireTokenAndRun(action: () -> Unit) {
    FirebaseInstanceId.getInstance().instanceId
        .addOnSuccessListener { _ -> action() }
}

/**
 * FROM_HTML_MODE_LEGACY keeps the separation of block elements that the single-argument call below
 * gives on older versions, so both branches render alike.
 */
fun TextView.html(resourceString: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this.text = Html.fromHtml(context.getString(resourceString), Html.FROM_HTML_MODE_LEGACY)
    } else {
        this.text = Html.fromHtml(context.getString(resourceString))
    }
}

/**
 * Same as the resource overload, but the argument is the HTML markup itself, not a resource id.
 */
fun TextView.html(resourceString: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this.text = Html.fromHtml(resourceString, Html.FROM_HTML_MODE_LEGACY)
    } else {
        this.text = Html.fromHtml(resourceString)
    }
}

/**
 * Handler() binds to the calling thread's Looper, so this must be called from a thread that has
 * one, normally the main thread, where action then runs.
 */
fun Context.delay(time: Long, action: () -> Unit) {
    android.os.Handler().postDelayed({
        action()
    }, time)
}

/**
 * Links to the store listing for this app's own package through a plain https link, so a browser
 * can handle it where no store app does.
 */
fun Context.openPlayStore() {
    val str = "https://play.google.com/store/apps/details?id=$packageName"
    startActivity(Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(str)
    })
}

/**
 * Converts dp to pixels with the system display metrics, not the activity's; at density 2.0, 16
 * gives 32f.
 */
val Number.toPx: Float
    get() {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
        )
    }

/**
 * Same conversion for sp, which also scales with the user's font size setting.
 */
val Number.toSp: Float
    get() {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
        )
    }

/**
 * Shows the up arrow; the !! throws when the activity has no action bar. Passing false hides the
 * title, while true leaves the title setting as it was.
 */
fun AppCompatActivity.enableBackNavigation(title: Boolean = true) {
    this.supportActionBar!!.apply {
        setDisplayShowHomeEnabled(true)
        setDisplayHomeAsUpEnabled(true)
        if (!title) setDisplayShowTitleEnabled(false)
    }
}

/**
 * Does nothing when there is no action bar, unlike enableBackNavigation.
 */
fun AppCompatActivity.setTitle(title: String) {
    supportActionBar?.run {
        setTitle(title)

    }
}

/**
 * Copies the view's current text under the clip label "text".
 */
fun TextView.copy() {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("text", text)
    clipboard.setPrimaryClip(clip)
}

/**
 * Adapts the three-method listener to one lambda and replaces any earlier listener; start and stop
 * of tracking are ignored, and fromUser tells drags apart from setProgress calls.
 */
fun SeekBar.onProgressChange(onProgress: (SeekBar, Int, Boolean) -> Unit) {
    this.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            onProgress(seekBar, progress, fromUser)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
        }
    })
}

/**
 * Spans the whole current title with the font loaded from the assets; the local font shadows the
 * path parameter once loaded. createFromAsset throws when the asset path does not exist.
 */
fun MenuItem.applyFont(assets: AssetManager, font: String) {
    val mNewTitle = SpannableString(title)
    val font = Typeface.createFromAsset(assets, font)
    mNewTitle.setSpan(

        CustomTypefaceSpan("", font),
        0,
        mNewTitle.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    title = mNewTitle
}

/**
 * Applies the font to each top-level item and, one level down, to the items of its submenu; deeper
 * submenus are not visited, and a Typeface is loaded again for every item.
 */
fun Menu.applyFont(assets: AssetManager, font: String) {
    for (i in 0 until size()) {
        val mi = getItem(i)
        mi.subMenu?.apply {
            for (i in 0 until this.size()) {
                val subMenuItem = getItem(i)
                subMenuItem.applyFont(assets, font)
            }
        }
        mi.applyFont(assets, font)
    }
}

/**
 * Shows the remaining count by replacing each '$' in pattern with limit minus the current length,
 * e.g. pattern "$ left", limit 140 and 12 typed characters give "128 left". Nothing is shown until
 * the first edit.
 */
fun TextInputEditText.enableCounter(
    tv_result: TextView,
    pattern: String,
    limit: Int
) {

    addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            tv_result.text = pattern.replace(
                "$", (limit - text!!.length).toString()
            )
        }

        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

    })
}

/**
 * isClickable makes touches reach the view so the ripple shows. Without mask, the ripple is
 * bounded by the image content; with mask, it is clipped to that drawable instead.
 */
fun ImageView.enableRipple(resource_image: Int, color: Int, mask: Int? = null) {
    isClickable = true
    val drawable = ContextCompat.getDrawable(context, resource_image)

    val rippleColor = ColorStateList.valueOf(ContextCompat.getColor(context, color))
    var rippleDrawable = RippleDrawable(rippleColor, drawable, null)
    mask?.run {
        val rippleColor = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        val rippleMask = ContextCompat.getDrawable(context, this)
        rippleDrawable = RippleDrawable(rippleColor, drawable, rippleMask)
    }
    setImageDrawable(rippleDrawable)
}

/**
 * INVISIBLE keeps the view's space in the layout, while gone() removes it from layout.
 */
fun View.hide() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

/**
 * Whole numbers with grouping and the fraction rounded half-even, e.g. 1234567 gives 1,234,567 and
 * 2.5 gives 2 under an English locale.
 */
fun Number.toStringFormat() = DecimalFormat("#,###").format(this).toString()

/**
 * One, two or three comma-separated parts keep only the first part. Four or more keep the first two, so
 * "A,B,C,D" gives "A, B".
 */
fun String.toShortAddress() =
    when (this.split(",").size) {
        3 -> {
            this.split(",")[0]
        }
        1, 2 -> {
            this.split(",")[0]
        }
        else -> {
            "${this.split(",")[0]}, ${this.split(",")[1]}"
        }
    }

/**
 * Reaches the tab strip as the first child and, only when it is a LinearLayout, draws a 2 by 1
 * pixel divider of the given colour between tabs with 25 pixels of padding; any other child leaves
 * the tabs unchanged.
 */
fun TabLayout.enableDivider(color: Int) {
    val slidingTabStrip: Any? = getChildAt(0)
    if (slidingTabStrip is LinearLayout) {
        val linearLayout: LinearLayout = slidingTabStrip
        linearLayout.showDividers =
            LinearLayout.SHOW_DIVIDER_MIDDLE
        val shape1 = GradientDrawable()
        shape1.setColor(color)
        shape1.setSize(2, 1)
        linearLayout.dividerPadding = 25
        linearLayout.dividerDrawable = shape1
    }
}

/**
 * Colours each non-overlapping occurrence, matching case-sensitively and resuming after each hit,
 * e.g. "banana" with "ana" colours only indexes 1 to 4 because the next search starts at 4.
 * SPAN_INCLUSIVE_EXCLUSIVE extends a span to text inserted at its start.
 */
fun String.higligthText(match: String, color: Int): SpannableStringBuilder {
    return SpannableStringBuilder(this).apply {
        // an empty match would never advance the search
        var index = if (match.isEmpty()) -1 else this@higligthText.indexOf(match)
        while (index >= 0) {
            this.setSpan(
                ForegroundColorSpan(color),
                index,
                index + match.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
            index =
                this@higligthText.indexOf(match, index + match.length);
        }
    }
}

/**
 * The reflective StrictMode call runs first and a failure is only printed. With a file, the camera
 * writes to a content URI from the FileProvider registered as "<package>.fileprovider", which
 * throws if the file lies outside that provider's paths; with null, no output extra is set and the
 * camera returns only a small bitmap.
 */
fun Context.takePhoto(photoFile: File?): Intent {

    try {
        StrictMode::class.java.getMethod("disableDeathOnFileUriExposure").invoke(null)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
        // Continue only if the File was successfully created
        photoFile?.also {
            val photoURI: Uri = FileProvider.getUriForFile(
                this@takePhoto,
                "$packageName.fileprovider",
                it
            )
            putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        }
    }
}

/**
 * Creates an empty, uniquely named file JPEG_yyyyMMdd_HHmmss_ plus a random part and .jpg in the
 * app's external Pictures directory; the time uses the device zone, and a null directory makes
 * createTempFile use the system temp directory.
 */
@Throws(IOException::class)
fun Context.createImageFile(): File {
    // Create an image file name
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    return File.createTempFile(
        "JPEG_${timeStamp}_", /* prefix */
        ".jpg", /* suffix */
        storageDir /* directory */
    )
}

/**
 * Never returns null: a null or empty text gives an empty string.
 */
fun EditText.value(): String {
    return if (this.text != null && !TextUtils.isEmpty(this.text.toString()))
        this.text.toString()
    else
        ""
}

fun Context.shareFile(
    file: File,
    text: String,
    subject: String,
    title: String,
    target: String?
) {
    try {
        StrictMode::class.java.getMethod("disableDeathOnFileUriExposure").invoke(null)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "audio/mp3"
    target?.run {
        intent.setPackage(this)
    }
    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
    intent.putExtra(Intent.EXTRA_TEXT, text)
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    intent.putExtra(Intent.EXTRA_TITLE, title)

    // Any error from starting the chooser is caught and dropped, so the caller gets no signal that
    // sharing failed.
    try {
        startActivity(Intent.createChooser(intent, "Send"))
    } catch (ex: Exception) {
    }

}

/**
 * Maps the path's extension to a MIME type, e.g. "song.mp3" gives audio/mpeg; the !! throws when
 * the extension is unknown or missing.
 */
fun getFileType(f: File): String {
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(f.absolutePath))!!
}

/**
 * Gives 1 for true and 0 for false.
 */
fun Boolean.intValue(): Int {
    return if (this.toString() == "true")
        1
    else
        0
}

// Extension functions for the utils package: text filters, date helpers,
// spinner and text-field wiring, and match result colour lookups.

// Only letters and spaces are accepted; other characters are dropped from the input.
fun getEditTextFilter(): Array<InputFilter> {
    // Returning null keeps the typed text as is; otherwise only the allowed characters go through,
    // e.g. pasting "Ana3" inserts "Ana".
    val editTextFilter = object : InputFilter {
        override fun filter(
            source: CharSequence, sStart: Int,
            sEnd: Int,
            dest: Spanned, dStart: Int,
            dEnd: Int                ): CharSequence? {
            var pass = true
            val out = StringBuilder(sEnd - sStart)
            for (i in sStart until sEnd) {
                val c = source[i]
                if (isCharAllowed(c))
                    out.append(c)
                else
                    pass = false
            }
            // The flag stays true only when no character was removed, so a fully valid insertion
            // is accepted unchanged.
            if (pass) return null
            return if (source is Spanned) {    // keep the spans of the source text
                val sp = SpannableString(out)
                TextUtils.copySpansFrom(source, sStart, out.length,
                    null, sp, 0)
                sp
            } else {
                out
            }
        }

        private fun isCharAllowed(c: Char): Boolean {
            // The class is ASCII only, so digits, punctuation and accented letters such as é are
            // all rejected.
            val ps = Pattern.compile("^[a-zA-Z ]+$")
            val ms = ps.matcher(c.toString())
            return ms.matches()
        }
    }
    return arrayOf(editTextFilter)
}


/**
 * Reads the logged user from the database on every call. A requested dd/MM/yyyy or dd-MM-yyyy
 * becomes MM/dd/yyyy when the user's formatDate is exactly "MM/DD/YYYY", so the dash form also
 * turns into slashes; any error reading the user keeps the requested pattern. The zone defaults to
 * the device zone, and null leaves the formatter's own.
 */
fun Date.formatTo(context: Context,
    timeZone: TimeZone? = TimeZone.getDefault(),
    dateFormat: String = "dd/MM/yyyy"
): String {
    var correctFormat = dateFormat
    try {
        val user: User? = Database.readUser(SharedPreferences(context).getUserLoginId())
        if ((correctFormat == "dd/MM/yyyy" || correctFormat == "dd-MM-yyyy") && user?.formatDate.equals("MM/DD/YYYY", false)) {
            correctFormat ="MM/dd/yyyy"
        }
    } catch (e : Exception)
    {
    }

    val formatter = SimpleDateFormat(correctFormat, Locale.getDefault())

    timeZone?.let {
        formatter.timeZone = it
    }
    return formatter.format(this)
}

/**
 * Parses in UTC by default. An empty string returns the current time instead of failing, while
 * text not matching dateFormat makes parse throw ParseException; parse(String) accepts a matching
 * prefix and ignores trailing text.
 */
fun String.toDate(
    timeZone: TimeZone? = TimeZone.getTimeZone("UTC"),
    dateFormat: String = "yyyy-MM-dd HH:mm:ss"
): Date {

    if(this.isEmpty()){
        return Date()
    }
    val parser = SimpleDateFormat(dateFormat, Locale.getDefault())

    timeZone?.let {
        parser.timeZone = it
    }
    return parser.parse(this)!!
}


fun Context.getColorFromId(id: Int): Int {
    return ContextCompat.getColor(this, id)
}

/**
 * Runs the configuration lambda on a new builder and returns the built dialog, which the caller
 * still has to show.
 */
fun materialDialog(context: Context, init: MaterialDialog.Builder.() -> Unit): MaterialDialog {
    val builder = MaterialDialog.Builder(context)
    builder.init()
    return builder.build()
}

/**
 * The interval and click action go to DebouncingOnClickListener, replacing any click listener
 * already set.
 */
fun View.setOnCLick(intervalMillis: Long = 0L, doClick: (View) -> Unit) =
    setOnClickListener(DebouncingOnClickListener(intervalMillis, doClick))


/**
 * null leaves the current adapter in place; items are shown through toString in the platform's
 * simple spinner layouts.
 */
fun Spinner.setSpinnerEntries(entries: List<Any>?) {
    if (entries != null) {
        val spinnerAdapter =
            ArrayAdapter(this.context, android.R.layout.simple_spinner_item, entries)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        this.adapter = spinnerAdapter
    }
}

/**
 * Reports only user selections: setSpinnerValue stores the position it selects in tag, and the
 * callback for that position is skipped. null removes the listener.
 */
fun Spinner.setSpinnerItemSelectedListener(listener: ItemSelectedListener?) {
    if (listener == null) {
        this.onItemSelectedListener = null
        return
    }

    this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(
            parent: AdapterView<*>,
            view: View,
            position: Int,
            id: Long
        ) {

            // The tag holds the position set programmatically, which must not be reported
            if (this@setSpinnerItemSelectedListener.tag != position){
                val item = parent.getItemAtPosition(position)
                listener.onItemSelected(item)
            }
            // Cleared after every callback, so the stored position suppresses a single event only.
            this@setSpinnerItemSelectedListener.tag = null
        }

        override fun onNothingSelected(parent: AdapterView<*>) {}
    }
}

/**
 * Selects the adapter position of value without animation and stores it in tag for the selection
 * listener; the cast requires an ArrayAdapter, and a value not in the adapter gives -1.
 */
fun Spinner.setSpinnerValue(value: Any?) {
    if (this.adapter != null) {
        val compareValue = (this.adapter as ArrayAdapter<Any>).getPosition(value)
        this.setSelection(compareValue,false)
        this.tag = compareValue
    }
}

/**
 * Converts recursively: nested objects become maps, JSONObject.NULL becomes null, and other values
 * stay as they are, e.g. {"a":{"b":null}} gives a mapped to {b=null}.
 */
fun JSONObject.toMap(): Map<String, Any?> = keys().asSequence().associateWith {
    when (val value = get(it)) {
        is JSONArray -> {
            // Arrays are converted by turning them into an object keyed "0", "1", … and keeping
            // the converted values, so nested arrays and objects inside them are converted too.
            val map = (0 until value.length()).associate { Pair(it.toString(), value[it]) }
            JSONObject(map).toMap().values.toList()
        }
        is JSONObject -> value.toMap()
        JSONObject.NULL -> null
        else -> value
    }
}

fun Spinner.getSpinnerValue(): Any? = this.selectedItem


/**
 * regionCode is used for numbers without a leading '+'; a parse failure gives false instead of
 * throwing.
 */
fun isPhoneNumberValid(number: String, regionCode: String): Boolean {

    return kotlin.runCatching {
        PhoneNumberUtil.getInstance().parse(number, regionCode)
    }.getOrNull()?.let {
        PhoneNumberUtil.getInstance().isValidNumber(it)
    } ?: false
}

/**
 * After each edit the layout's error is cleared and error display turned off; nothing happens when
 * the layout has no EditText yet, so call it after the layout is inflated.
 */
fun TextInputLayout.clearErrorOnTextChanged() {
    editText?.run {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                isErrorEnabled = false
                this@clearErrorOnTextChanged.error = null
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }
}

/**
 * Returns the absolute time difference in minutes between two time strings
 * @param date1 - Must match [format]
 * @param date2 - Must match [format]
 */
fun getTimeDifferenceInMinutes(
    date1: String,
    date2: String,
    format: SimpleDateFormat,
): Int {
    // parse throws ParseException for text not matching format. Minutes go through a float and
    // toInt truncates before the sign is dropped, so 10:00:00 and 11:29:59 give 89 in either
    // order.
    val firstTim =  format.parse(date1)
    val secondTim =  format.parse(date2)
    val difference: Long = secondTim.time - firstTim.time // This is in milliseconds
    val differenceInMinutes = difference / 1000.0f / 60
    return abs(differenceInMinutes.toInt())
}

/**
 * Same instant shown in the device's current zone, using ThreeTenBP types.
 */
fun Date.toZonedDateTime(): ZonedDateTime {
    return ZonedDateTime.ofInstant(
        Instant.ofEpochMilli(this.time),
        ZoneId.systemDefault()
    )
}

/**
 * Team 1's score for the set at position as text; a null event, a cancelled event (cancel == 1), a
 * missing set or a null score all give "0".
 */
fun Event?.getT1FromSetAsString(position: Int): String{
    if (this?.cancel == 1) {
        return "0"
    }
    return this?.sets?.getOrNull(position)?.t1Set?.toString() ?: "0"
}

/**
 * Team 2's counterpart with the same "0" fallbacks.
 */
fun Event?.getT2FromSetAsString(position: Int): String{
    if (this?.cancel == 1) {
        return "0"
    }
    return this?.sets?.getOrNull(position)?.t2Set?.toString() ?: "0"
}

/**
 * The !! throws when the event has no end date.
 */
fun Event.getMatchEndDateAsZonedDateTime(): ZonedDateTime {
    return ZonedDateTime.ofInstant(
        Instant.ofEpochMilli(this.dateEndMatch!!.time),
        ZoneId.systemDefault()
    )
}

/**
 * secondary only when there are sets and the result is validated; otherwise the secondary_alpha25
 * colour.
 */
fun Event.getResultColorRes(): Int = when {
    sets.isNotEmpty() && isResultValidated -> R.color.secondary
    else -> R.color.secondary_alpha25
}

/**
 * Checked in order: a validated result won by the user's team is green, a validated result won by
 * another team is red, a past match whose result is not set or not validated is yellow, and
 * anything else, including every future match, is transparent.
 */
fun Event.getResultStateColorRes(context: Context): Int {
    val teamOfCurrentUser = this.getTeamOfCurrentUser(context)

    return when {
        isResultSet && isResultValidated && teamWon == teamOfCurrentUser -> R.color.green
        isResultSet && isResultValidated && teamWon != teamOfCurrentUser -> R.color.red_v2
        isPastMatch() && (!isResultSet || !isResultValidated) -> R.color.yellow_v3
        else -> R.color.transparent
    }
}

/**
 * Same winner test as getResultStateColorRes; 0 means no icon, so callers must treat 0 as nothing
 * to draw.
 */
fun Event.getIconStateColorRes(context: Context): Int {
    val teamOfCurrentUser = this.getTeamOfCurrentUser(context)

    return when {
        isResultSet && isResultValidated && teamWon == teamOfCurrentUser -> R.drawable.ic_trophy_winner
        isResultSet && isResultValidated && teamWon != teamOfCurrentUser -> R.drawable.ic_trophy_loser
        else -> 0
    }
}

/**
 * dateMatch must be set, since getMatchDateAsZonedDateTime uses !!. A match starting exactly now
 * is neither future nor past.
 */
fun Event.isFutureMatch(): Boolean {
    return this.getMatchDateAsZonedDateTime().isAfter(ZonedDateTime.now())
}

fun Event.isPastMatch(): Boolean {
    return this.getMatchDateAsZonedDateTime().isBefore(ZonedDateTime.now())
}

fun Event.getMatchDateAsZonedDateTime(): ZonedDateTime {
    return ZonedDateTime.ofInstant(
        Instant.ofEpochMilli(this.dateMatch!!.time),
        ZoneId.systemDefault()
    )
}

/**
 * datetime_from must be an ISO date-time with offset or zone that ZonedDateTime.parse accepts, or
 * it throws. The zone change keeps the instant, so it does not alter the comparison.
 */
fun CourtBook.isFutureMatch(): Boolean {
    return ZonedDateTime.parse(this.datetime_from).withZoneSameInstant(
        ZoneId.systemDefault()
    ).isAfter(ZonedDateTime.now())
}

fun CourtBook.isPastMatch(): Boolean {
    return ZonedDateTime.parse(this.datetime_from).withZoneSameInstant(
        ZoneId.systemDefault()
    ).isBefore(ZonedDateTime.now())
}

/**
 * Unregistered entries come first and show their name, or "UNREGISTERED" without one; a player
 * whose id matches the logged user shows the "you" string; other players show first and last name;
 * a missing slot or player shows the no-player string. context must be non-null whenever a string
 * resource is reached.
 */
private fun Team.getPlayerFullName(
    context: Context?,
    playerPosition: Int
): String {
    return if (teamGroupPlayers.size > playerPosition) {
        if (teamGroupPlayers[playerPosition]?.playerUnregistered != null) {
            teamGroupPlayers[playerPosition]?.playerUnregistered?.name ?: "UNREGISTERED"
        } else if (PlayerDevice.getLoggedUser(context).idPlayer == "${teamGroupPlayers[playerPosition]?.player?.idPlayer}") {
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

/**
 * Uses slot 0 of teamGroupPlayers.
 */
fun Team.getPlayer1FullName(
    context: Context?,
): String {
    return getPlayerFullName(context, 0)
}

/**
 * Uses slot 1 of teamGroupPlayers.
 */
fun Team.getPlayer2FullName(
    context: Context?,
): String {
    return getPlayerFullName(context, 1)
}

/**
 * Placeholders are filled before HTML parsing, so args are read as markup: an argument containing
 * '<' can become a tag. String.format uses the default locale.
 */
fun TextView.setTextAsHtml(@StringRes resId: Int, vararg args: Any?) {
    text = HtmlCompat.fromHtml(String.format(context.getString(resId), *args), HtmlCompat.FROM_HTML_MODE_COMPACT)
}

/**
 * Same as the resource overload, with the format string given directly.
 */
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
    // Nothing happens when the result intent has no "player" extra; isContact is fixed before the
    // coroutine so the later branch matches the object's type.
    data?.extras?.getSerializable("player")?.let { player ->
        var uuidPlayer = ""
        val isContact = player is Contact
        // Each call starts a new MainScope; Main.immediate runs the start at once when already on
        // the main thread, and the view-model calls are made from this coroutine.
        MainScope().launch(Dispatchers.Main.immediate) {
            when (player) {
                is Player -> {
                    uuidPlayer = player.uuid
                }

                is Contact -> {
                    // A contact is first created as an unregistered player to get a uuid; when
                    // none comes back, uuidPlayer stays empty and is still used below.
                    val playerUnregister =
                        eventListViewModel.addUnregisterContact(player.name, player.email, player.phone)
                    playerUnregister?.uuid?.let {
                        uuidPlayer = it
                    }
                }
            }
            // Returning true ends the coroutine before the player is added to the team.
            if (beforeAddCurrentUser(uuidPlayer)) return@launch

            if (!isContact) {
                // With bookingUuid the booking calls are used, so bookingViewModel and userHash
                // must then be non-null and the event comes from data_social_match; without it the
                // event-list call returns the event directly. Each !! throws inside the coroutine
                // when a response lacks data.
                val dataSocialMatch =
                    if (bookingUuid != null) {
                        val response =
                            bookingViewModel!!.addPlayer(bookingUuid, uuidTeam, uuidPlayer, userHash!!)
                        response.data!!.data_social_match!!
                    } else {
                        val response =
                            eventListViewModel.addPlayerPublicPrivateMatch(uuidTeam, uuidPlayer)
                        response.data!!
                    }
                onGetPlayer?.invoke(player as Player, uuidPlayer, dataSocialMatch)

            } else {
                // Contacts use the unregistered-player calls with the same booking split, here
                // testing for a null bookingUuid first.
                val dataSocialMatch =
                    if (bookingUuid == null) {
                        val response = eventListViewModel.addUnregisteredPlayerMatch(
                            uuidTeam,
                            uuidPlayer
                        )!!
                        response.data!!
                    } else {
                        val response =
                            bookingViewModel!!.addPlayerUnregistered(
                                bookingUuid,
                                uuidTeam,
                                uuidPlayer
                            )
                        response.data!!.data_social_match!!
                    }
                onGetContact?.invoke(player as Contact, uuidPlayer, dataSocialMatch)
            }
        }
    }
}

/**
 * True only when both coarse and fine location are granted.
 */
fun checkLocationPermissions(context: Context): Boolean {
    return ActivityCompat.checkSelfPermission(context,
        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context,
        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
}

/**
 * Either the GPS or the network provider being on counts as enabled.
 */
fun isLocationEnabled(context: Context): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
        LocationManager.NETWORK_PROVIDER)
}

/**
 * Requests both permissions with request code 2, which arrives in the activity's
 * onRequestPermissionsResult.
 */
fun requestLocationPermissions(activity: Activity) {
    ActivityCompat.requestPermissions(activity,
        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
        2)
}

/**
 * Three outcomes: with permission and a provider on, onLocationEnable gets the last known
 * location; with permission but providers off, onLocationDisable runs; without permission only the
 * request is started, neither callback runs and the caller must retry after the result.
 */
fun getLocationOrRequestPermissions(
    fusedLocationProviderClient: FusedLocationProviderClient,
    activity: Activity,
    onLocationEnable: ((location: Location?) -> Unit),
    onLocationDisable: (() -> Unit),
) {
    if (checkLocationPermissions(activity)) {
        if (isLocationEnabled(activity)) {
            // Registering with the activity removes the listener when the activity stops; location
            // is null when the task fails or no location is cached.
            fusedLocationProviderClient.lastLocation.addOnCompleteListener(activity) { task ->
                val location: Location? = if (task.isSuccessful) task.result else null
                onLocationEnable.invoke(location)
            }
        } else {
            onLocationDisable.invoke()
        }
    } else {
        requestLocationPermissions(activity)
    }
}

/**
 * tvValue must already hold an integer or toInt throws NumberFormatException. Each click computes
 * the old value plus or minus 1 clamped to [minValue, maxValue], calls the specific callback, then
 * onValueChanged, then shows the value; at a bound the callbacks still run with equal values, e.g.
 * max 5 at 5 gives (5, 5).
 */
fun ComponentCounterBinding.applyLogic(
    onAdd: ((oldValue: Int, newValue: Int) -> Unit)? = null,
    onSubtract: ((oldValue: Int, newValue: Int) -> Unit)? = null,
    onValueChanged: ((oldValue: Int, newValue: Int) -> Unit)? = null,
    minValue: Int = Int.MIN_VALUE,
    maxValue: Int = Int.MAX_VALUE
) {
    ifvAdd.setOnClickListener {
        val oldValue = tvValue.text.toString().toInt()
        val newValue = MathUtils.clamp(oldValue + 1, minValue, maxValue)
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

// Wires the counter buttons: each click moves the value by one, clamped to [minValue, maxValue],
// notifies both callbacks with the old and new value and then shows the new value.
fun ComponentCounterBinding.applyLogic(
    initialValue: Int,
    minValue: Int = 0,
    maxValue: Int = Int.MAX_VALUE,
    onValueChange: ((oldValue: Int, newValue: Int) -> Unit)? = null,
    onValueChanged: ((oldValue: Int, newValue: Int) -> Unit)? = null
) {
    apply {
        // Shown first so the handlers can parse it; initialValue itself is not clamped, e.g. min 0
        // and initial -3 shows -3 until a click on add clamps -2 to 0.
        tvValue.text = initialValue.toString()
        ifvAdd.setOnClickListener {
            val oldValue = tvValue.text.toString().toInt()
            val newValue = MathUtils.clamp(oldValue + 1, minValue, maxValue)
            onValueChange?.invoke(oldValue, newValue)
            onValueChanged?.invoke(oldValue, newValue)
            tvValue.text = newValue.toString()
        }
        ifvSubtract.setOnClickListener {
            val oldValue = tvValue.text.toString().toInt()
            val newValue = MathUtils.clamp(oldValue - 1, minValue, maxValue)
            onValueChange?.invoke(oldValue, newValue)
            onValueChanged?.invoke(oldValue, newValue)
            tvValue.text = newValue.toString()
        }
    }
}

/**
 * Below 10 shows two decimals, from 10 up a truncated integer with grouping, e.g. 3.456 gives 3.46
 * and 1234.9 gives 1,234 in an English locale.
 */
fun formatDistance(distance: Float): String {
    return if (distance < 10.0f) {
        "%.2f".format(distance)
    } else {
        "%,d".format(distance.toInt())
    }
}

/**
 * Haversine great-circle distance on a sphere of radius 6371 km, so results can differ slightly
 * from ellipsoid distances; one degree of latitude along a meridian gives about 111.2 km.
 */
fun calculateDistanceInKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Float {
    val R = 6371 // Radius of the Earth in kilometers

    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)

    val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
            sin(dLon / 2) * sin(dLon / 2)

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
        // fillAfter only keeps the drawn end state; the view's alpha property is not changed, so
        // the view still counts as visible and receives touches at alpha 0.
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
    // Replaces any animation already set on the view.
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
    // attachToRoot true adds the inflated root to the group, so it is already a child when onBind
    // runs.
    inflate(inflater, this, true).apply(onBind)
}

/**
 * Makes the map static: scroll, zoom and tilt gestures and the zoom buttons are turned off, a
 * marker is added at position, the camera jumps there at zoom, and a tap opens navigation to that
 * point outside the app. Each call adds another marker and replaces the click listener.
 */
fun GoogleMap.applyDefaultSettings(
    context: Context,
    position: LatLng,
    zoom: Float = 12f
) {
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
    // runCatching catches the error raised when the maps app is missing and falls back to the web;
    // a null context starts nothing and is not a failure, so the fallback does not run either.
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
    // Opens the dialer with the number filled in, which needs no call permission; a null context
    // does nothing.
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
    // A mailto URI with ACTION_SENDTO offers only apps that handle mail; subject and text are
    // added as extras even when empty.
    val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    emailIntent.putExtra(Intent.EXTRA_TEXT, text)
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
    // context is null while the fragment is detached, so call this only while it is attached.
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
    // Day of month without zero padding, a space, then the full month name in the default locale
    // with its first letter upper-cased; the device time zone is used, and a null event gives an
    // empty string.
    if (this == null) return ""
    val cal = Calendar.getInstance()
    cal.time = dateMatch
    val day = cal[Calendar.DAY_OF_MONTH]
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
    // A null event or no sets count as all zero; otherwise true only when every set is 0 for both
    // teams, e.g. sets 0-0 and 0-0 give true, 6-4 and 0-0 give false.
    if (this == null) return true
    if (sets.isEmpty()) return true
    return !sets.any { !(it.t1Set == 0 && it.t2Set == 0) }
}

/**
 * Reads the field chosen by getField and passes its value to the single-argument isRequired.
 */
fun Require.isRequired(getField: (Require) -> String): Boolean {
    return isRequired(getField(this))
}

fun isPasswordValid(password: String): Boolean {
    // The checks run on the trimmed text, so surrounding spaces neither count toward the length
    // nor fail it; "Abcdef1" passes with exactly 7 characters, "abcdef1" fails for lack of an
    // upper-case letter, and case tests use Unicode so accented letters count.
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

/**
 * Inflates one binding per item, attaches it to this group and gives its root a new id before
 * onBind gets the group, item, binding and index; existing children are not removed.
 */
fun <ItemT, VB : ViewBinding> ViewGroup.addViewsFromList(
    items: List<ItemT>,
    inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    onBind: ViewGroup.(ItemT, VB, Int) -> Unit
) {
    items.forEachIndexed { index, item ->
        inflate(LayoutInflater.from(context), this, true).apply {
            // Each inflated copy of the same layout gets a distinct id instead of the layout's
            // own.
            root.id = View.generateViewId()
            onBind(this@addViewsFromList, item, this, index)
        }
    }
}

/**
 * Single-view form: inflates, attaches and gives the root a new id, with no bind step.
 */
fun <VB : ViewBinding> ViewGroup.addView(inflate: (LayoutInflater, ViewGroup, Boolean) -> VB) {
    inflate(LayoutInflater.from(context), this, true).apply {
        root.id = View.generateViewId()
    }
}

/**
 * Two words give the first word, three give the first two joined without a space, e.g. "First Men
 * A" gives "FirstMen"; one word or four and more give an empty string.
 */
val Category.description: String
    get() {
        val value = name.split(" ")
        return when (value.size) {
            2 -> value.first()
            3 -> value[0] + value[1]
            else -> ""
        }
    }

val Clash.teamOneNameFontFamily: FontUtils.Style
    get() {
        // Only a finished clash bolds a side, and only the side with the strictly higher
        // score. A tie or any other status keeps both names regular.
        return if (this.status == Clash.STATUS_FINISHED && this.localScore > this.awayScore) FontUtils.Style.MEDIUM else FontUtils.Style.REGULAR
    }

val Clash.teamTwoNameFontFamily: FontUtils.Style
    get() {
        // Mirror of teamOneNameFontFamily: team two gets MEDIUM only when the clash is finished
        // and it scored strictly more.
        return if (this.status == Clash.STATUS_FINISHED && this.localScore < this.awayScore) FontUtils.Style.MEDIUM else FontUtils.Style.REGULAR
    }

val Appearance.teamOnePlayerNameFontFamily: FontUtils.Style
    get() {
        // Passes both presented flags and the winner, so the style can depend on the other team
        // too.
        return getTeamOnePlayerNameFontFamily(this.team1Presented, this.team2Presented, this.winner)
    }

val Appearance.teamTwoPlayerNameFontFamily: FontUtils.Style
    get() {
        return getTeamTwoPlayerNameFontFamily(this.team1Presented, this.team2Presented, this.winner)
    }

val Appearance.teamOnePlayerNameAlpha: Float
    get() {
        // Depends only on whether that team was presented.
        return getTeamPlayerNameAlpha(this.team1Presented)
    }

val Appearance.teamTwoPlayerNameAlpha: Float
    get() {
        return getTeamPlayerNameAlpha(this.team2Presented)
    }

val Match.courtNumber: Int?
    get() {
        // courtIdx is zero-based and negative means no court; 0 gives court 1 and -1 gives null.
        if (this.courtIdx < 0) return null
        return this.courtIdx + 1
    }

val Appearance.courtNumber: Int?
    get() {
        if (this.courtIdx < 0) return null
        return this.courtIdx + 1
    }

/**
 * Competition and League share the status colour lookups; only their name strings differ.
 */
val Competition.statusColorId: Int @ColorRes get() = getCompetitionStatusColorId(this.status)

val Competition.statusLightColorId: Int @ColorRes get() = getCompetitionStatusLightColorId(this.status)

/**
 * Any status other than the three listed maps to const_EMPTY.
 */
val Competition.statusNameId: Int
    @StringRes get() {
        return when (this.status) {
            Competition.STATUS_CLOSE -> R.string.closed_tournament
            Competition.STATUS_OPEN -> R.string.open_tournament
            Competition.STATUS_PLAYING -> R.string.tournament_in_play
            else -> R.string.const_EMPTY
        }
    }

val League.statusColorId: Int @ColorRes get() = getCompetitionStatusColorId(this.status)

val League.statusLightColorId: Int @ColorRes get() = getCompetitionStatusLightColorId(this.status)

/**
 * League counterpart of Competition.statusNameId with league strings and the same const_EMPTY
 * fallback.
 */
val League.statusNameId: Int
    @StringRes get() {
        return when (this.status) {
            League.STATUS_CLOSE -> R.string.closed_league
            League.STATUS_OPEN -> R.string.open_league
            League.STATUS_PLAYING -> R.string.league_in_play
            else -> R.string.const_EMPTY
        }
    }

val User?.fullName: String?
    get() {
        // Both parts are trimmed: both present gives "name surname", a name alone gives the name,
        // and a surname without a name gives null, like a null user.
        val name = this?.name?.trim()
        val surname = this?.surname?.trim()
        return if (!name.isNullOrBlank() && !surname.isNullOrBlank()) {
            "$name $surname"
        } else {
            if (!name.isNullOrBlank()) name else null
        }
    }

/**
 * Posts the initial styling so it runs after the tabs are laid out, MEDIUM for selectedPosition
 * and REGULAR for the rest, then keeps fonts in step on selection changes. Each call adds another
 * listener, so call it once per TabLayout.
 */
fun TabLayout.applyTabStyle(selectedPosition: Int = this.selectedTabPosition) {

    this.post {
        for (i in 0..this.tabCount) {
            val v = this.getTabAt(i)?.view
            val style = if (selectedPosition == i) FontUtils.Style.MEDIUM else FontUtils.Style.REGULAR

            // Posted on each tab view as well, so the font is set after that view's own pending
            // layout.
            v?.post {
                FontUtils.setupFonts(style, v)
            }
        }
    }

    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            FontUtils.setupFonts(FontUtils.Style.MEDIUM, tab!!.view)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            FontUtils.setupFonts(FontUtils.Style.REGULAR, tab!!.view)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            FontUtils.setupFonts(FontUtils.Style.MEDIUM, tab.view)
        }

    })
}

/**
 * Watches horizontal drags without consuming them: on each move, the parent is asked to stay out
 * while the list can still scroll in the drag direction, and may take over at either end. The
 * request goes to the direct parent, which passes it up the chain.
 */
fun RecyclerView.fixHorizontalScrollInViewPager() {
    this.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
        private var startX = 0f

        override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                }
                MotionEvent.ACTION_MOVE -> {
                    // A negative offset is a drag to the left, which needs room toward the end
                    // (direction 1); zero or positive needs room toward the start (direction -1).
                    val moveOffset = event.x - startX
                    // Keep the parent pager from stealing the gesture while the list can still scroll that way
                    val allowScroll =
                        (moveOffset < 0f && recyclerView.canScrollHorizontally(1)) ||
                                (moveOffset >= 0f && recyclerView.canScrollHorizontally(-1))
                    recyclerView.parent.requestDisallowInterceptTouchEvent(allowScroll)
                }
                MotionEvent.ACTION_UP -> {
                    startX = 0f
                }
            }
            // false leaves every event to the RecyclerView's own handling.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    })
}

/**
 * Builds an item callback from lambdas; contents default to equals, while item identity must
 * always be supplied, e.g. { a, b -> a.id == b.id }.
 */
fun <T : Any> DiffCallback(
    areContentsTheSame: (T, T) -> Boolean = { oldItem: T, newItem: T -> oldItem == newItem },
    areItemsTheSame: (T, T) -> Boolean
): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = areItemsTheSame.invoke(oldItem, newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = areContentsTheSame.invoke(oldItem, newItem)
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> DiffCallback(): DiffUtil.ItemCallback<T> = SimpleDiffUtilCallback as DiffUtil.ItemCallback<T>

// With two rows the first one is the prompt payment and the last one the normal payment
val List<CompetitionInscriptionsInfo>?.normalPayment: CompetitionInscriptionsInfo?
    get() {
        // A single row is the normal payment; with two rows, the last; any other size, empty or
        // null gives null.
        val normalPayment: CompetitionInscriptionsInfo? = when (this?.size) {
            1 -> this.first()
            2 -> this.last()
            else -> null
        }

        return normalPayment
    }

val List<CompetitionInscriptionsInfo>?.promptPayment: CompetitionInscriptionsInfo?
    get() {
        // Only a two-row list has a prompt payment, its first row.
        val promptPayment: CompetitionInscriptionsInfo? = when (this?.size) {
            2 -> this.first()
            else -> null
        }

        return promptPayment
    }

val List<CompetitionInscriptionsInfo>?.hasPromptPayment: Boolean
    get() {
        // True when a prompt row exists and carries prices.
        if (this.promptPayment?.prices != null) return true
        return false
    }

val List<CompetitionInscriptionsInfo>?.hasPromptPaymentDatePassed: Boolean
    get() {
        // False when there is no prompt row or it has no date; otherwise true once the current
        // time is after that date.
        val date = this.promptPayment?.date ?: return false
        return Date().after(date)
    }

val List<CompetitionInscriptionsInfo>?.canApplyPromptPayment: Boolean
    get() {
        // Needs prompt prices and a date not yet passed; a prompt row without a date never counts
        // as passed.
        return this.hasPromptPayment && !this.hasPromptPaymentDatePassed
    }

val Competition.pricesInfo: CompetitionInscriptionsInfoPrices?
    get() {
        // Takes the prices of the first row of the first table, whatever the row count, whereas
        // the ...WithSymbol properties go through normalPayment.
        val tablePrices = this.table_prices ?: emptyList()
        if (tablePrices.isEmpty()) return null
        return tablePrices.first().rows.first().prices
    }

val Competition.cardRegularPriceWithSymbol: String?
    get() {
        // null when there are no tables, the row count gives no normal payment or the price has no
        // usable value.
        if (this.table_prices.isNullOrEmpty()) return null
        val table = this.table_prices?.firstOrNull()
        val price =
            table?.rows?.normalPayment?.prices?.cardRegularPriceWithSymbol
        return price
    }

val Competition.cashRegularPriceWithSymbol: String?
    get() {
        if (this.table_prices.isNullOrEmpty()) return null
        val table = this.table_prices?.firstOrNull()
        val price =
            table?.rows?.normalPayment?.prices?.cashRegularPriceWithSymbol
        return price
    }

val Competition.areTournamentInscriptionsOpen: Boolean
    get() {
        // Open strictly between openDate and closeDate. A missing date makes this and the two
        // properties below false, so all three can be false together.
        if (this.openDate == null || this.closeDate == null) return false

        val now = Date()
        return now.after(this.openDate) && now.before(this.closeDate)
    }

val Competition.areInscriptionsFinished: Boolean
    get() {
        if (this.closeDate == null) return false
        return Date().after(this.closeDate)
    }

val Competition.inscriptionsHaveNotStarted: Boolean
    get() {
        if (this.openDate == null) return false
        return Date().before(this.openDate)
    }

/**
 * League counterparts of the Competition price properties above, reading tablePrices by the same
 * rules.
 */
val League.pricesInfo: CompetitionInscriptionsInfoPrices?
    get() {
        val tablePrices = this.tablePrices ?: emptyList()
        if (tablePrices.isEmpty()) return null
        return tablePrices.first().rows.first().prices
    }

val League.cardRegularPriceWithSymbol: String?
    get() {
        if (this.tablePrices.isNullOrEmpty()) return null
        val table = this.tablePrices.firstOrNull()
        val price =
            table?.rows?.normalPayment?.prices?.cardRegularPriceWithSymbol
        return price
    }

val League.cashRegularPriceWithSymbol: String?
    get() {
        return tablePrices?.firstOrNull()?.rows?.normalPayment?.prices?.cashRegularPriceWithSymbol
    }

/**
 * Same window rule as Competition: strictly between both dates, false when either is missing.
 */
val League.areTournamentInscriptionsOpen: Boolean
    get() {
        return if (openDate != null && closeDate != null) {
            val today = Date()
            today.after(openDate) && today.before(closeDate)
        } else {
            false
        }
    }

val League.areInscriptionsFinished: Boolean
    get() {
        return if (closeDate == null) false else Date().after(closeDate)
    }

val League.inscriptionsHaveNotStarted: Boolean
    get() {
        return if (openDate == null) false else Date().before(openDate)
    }

val CompetitionInscriptionsInfoPrices.cardRegularPriceWithSymbol: String?
    get() {
        // null for a formatted value of "-" or null, or a raw value starting with '-'; otherwise
        // the raw number followed by the currency symbol, e.g. "25.00" and "€" give "25.00€".
        return if (cardRegular == "-" || cardRegular == null || cardRegularNotFormated.startsWith("-") || cardRegularNotFormated  == null) {
            null
        } else {
            cardRegularNotFormated + symbol
        }
    }

val CompetitionInscriptionsInfoPrices.cashRegularPriceWithSymbol: String?
    get() {
        // Same rule for the regular cash price.
        return if (cashRegular == "-" || cashRegular == null || cashRegularNotFormated.startsWith("-") || cashRegularNotFormated  == null) {
            null
        } else {
            cashRegularNotFormated + symbol
        }
    }

val CompetitionInscriptionsInfoPrices.cardMembershipPriceWithSymbol: String?
    get() {
        // Same rule for the membership card price.
        return if (cardMembership == "-" || cardMembership == null || cardMembershipNotFormated.startsWith("-") || cardMembershipNotFormated == null) {
            null
        } else {
            cardMembershipNotFormated + symbol
        }
    }

val CompetitionInscriptionsInfoPrices.cashMembershipPriceWithSymbol: String?
    get() {
        // Same rule for the membership cash price.
        return if (cashMembership == "-" || cashMembership== null || cashMembershipNotFormated.startsWith("-") || cashMembershipNotFormated  == null) {
            null
        } else {
            cashMembershipNotFormated + symbol
        }
    }

val CompetitionInscriptionsInfoPrices?.hasPriceInfo: Boolean
    get() {
        // True when any of the four prices yields text; a null receiver gives false.
        return if (this == null) {
            false
        } else {
            this.cardRegularPriceWithSymbol != null ||
                    this.cardMembershipPriceWithSymbol != null ||
                    this.cashRegularPriceWithSymbol != null ||
                    this.cashMembershipPriceWithSymbol != null
        }
    }

// Prices that cannot be parsed count as infinite, so they never make a discount.
val List<CompetitionInscriptions>.doesTheSecondInscriptionHasDiscount: Boolean
    get() {
        // Compares the normal-payment prices of the first two inscriptions; one of the four being
        // strictly lower in the second is enough, e.g. cash 30 then 25 gives true even with equal
        // card prices. Fewer than two inscriptions or a missing price row give false.
        val firstPrices = firstOrNull()?.rows?.normalPayment?.prices
        val secondPrices = getOrNull(1)?.rows?.normalPayment?.prices

        if (firstPrices == null || secondPrices == null) return false

        val firstCashRegular = firstPrices.cashRegularNotFormated.toDoubleOrNull() ?: Double.POSITIVE_INFINITY
        val firstCardRegular = firstPrices.cardRegularNotFormated.toDoubleOrNull() ?: Double.POSITIVE_INFINITY
        val firstCashMembership = firstPrices.cashMembershipNotFormated.toDoubleOrNull() ?: Double.POSITIVE_INFINITY
        val firstCardMembership = firstPrices.cardMembershipNotFormated.toDoubleOrNull() ?: Double.POSITIVE_INFINITY

        val secondCashRegular = secondPrices.cashRegularNotFormated.toDoubleOrNull() ?: Double.POSITIVE_INFINITY
        val secondCardRegular = secondPrices.cardRegularNotFormated.toDoubleOrNull() ?: Double.POSITIVE_INFINITY
        val secondCashMembership = secondPrices.cashMembershipNotFormated.toDoubleOrNull() ?: Double.POSITIVE_INFINITY
        val secondCardMembership = secondPrices.cardMembershipNotFormated.toDoubleOrNull() ?: Double.POSITIVE_INFINITY

        return secondCashRegular < firstCashRegular ||
                secondCardRegular < firstCardRegular ||
                secondCashMembership < firstCashMembership ||
                secondCardMembership < firstCardMembership
    }

fun List<CompetitionInscriptions>.isInscriptionFreeOfCharge(): Boolean {
    // Free means the first inscription has normal-payment prices but none of the four raw values
    // parses as a number, e.g. all "-"; a missing price row gives false, and a raw "0" parses, so
    // it does not count as free.
    val prices = firstOrNull()?.rows?.normalPayment?.prices

    return if (prices == null) false
    else {
        val numbers = listOf( prices.cashRegularNotFormated, prices.cardRegularNotFormated, prices.cashMembershipNotFormated, prices.cardMembershipNotFormated).mapNotNull { it.toDoubleOrNull() }
        numbers.isEmpty()
    }
}

fun Category.isAccessible(tournament: Competition): Boolean {
    // Needs confirmed == 1 and then a federative tournament, a league-playoffs category or one of
    // the phases "playoff", "league" or "positioning".
    return tournament.confirmed == 1 && (tournament.isFederative || isLeaguePlayoffs || phase == "playoff" || phase == "league" || phase == "positioning")
}

val List<Stage>.drawsPageCount: Int
    get() = if (this.size >= 2) this.size - 1 else 1

val List<Stage>.listPageCount: Int
    get() = this.size

val List<Stage>.hasPreliminary: Boolean
    get() = any { it.index == 0 }

val List<Stage>.listTitles: List<String>
    get() = map { it.name }

val List<Stage>.drawsTitles: List<String>
    get() {
        // Titles follow the page pairing, e.g. stages Quarter, Semi and Final give "Quarter-Semi"
        // and "Semi-Final"; when the first stage has one match only its name is used, and a list
        // without stages gives no titles.
        val first = firstOrNull()?.matches
        return when {
            first == null -> emptyList()
            first.size == 1 -> listOf(this.first().name)
            else -> zipWithNext { a, b -> "${a.name}-${b.name}" }
        }
    }

// Each page pairs two matches of a stage with the match of the next stage they lead to.
fun List<Stage>.getDrawsPhasesPerPage(): List<List<Triple<Match?, Match?, Match?>>> {
    // With two or more stages the last is dropped, as it only appears as a next stage; entry i of
    // a page pairs matches 2i and 2i+1 with next-stage match i, and entries with all three null
    // are dropped. E.g. 4 quarter-final and 2 semi-final matches give (Q0, Q1, S0) and (Q2, Q3,
    // S1); a single stage is kept with next always null.
    return dropLast(if (size >= 2) 1 else 0).mapIndexed { index, stage ->
        val nextStage = getOrNull(index + 1)
        val matches = stage.matches
        val nextMatches = nextStage?.matches

        matches.indices.mapNotNull { i ->
            val m1 = matches.getOrNull(i * 2)
            val m2 = matches.getOrNull(i * 2 + 1)
            val next = nextMatches?.getOrNull(i)
            if (m1 != null || m2 != null || next != null) {
                Triple(m1, m2, next)
            } else {
                null
            }
        }
    }
}
