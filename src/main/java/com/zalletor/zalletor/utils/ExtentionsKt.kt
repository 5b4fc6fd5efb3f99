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

const val CUSTOME_DATE_FORMAT = "MM/dd/yyyy"

fun ViewGroup.inflate(layoutRes: Int): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

fun <T> String.txtJsonToObject(classOfT: Type): T {
    return Gson().fromJson(this, classOfT)
}

private val SimpleDiffUtilCallback = object : DiffUtil.ItemCallback<Any>() {
    // Both checks use equals, so a changed item counts as removed plus inserted rather than
    // updated.
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }
}

fun Context.launchUrl(url: String) {
    this.startActivity(Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(url)
    })
}

fun Activity.setTransparentStatusBar() {
    val window = window
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    window.statusBarColor = Color.TRANSPARENT
}

 /**
  * Always two decimals with grouping, so 1234.5 gives "1,234.50". Separators follow the default
  * locale.
  */
 fun Double.toStringFormat() = DecimalFormat("#,##0.00").format(this).toString()

@SuppressLint("MissingPermission")
fun Context.getFireTokenAndRun(action: () -> Unit) {
    // action runs only once the instance ID is fetched; nothing runs on failure.
    FirebaseInstanceId.getInstance().instanceId
        .addOnSuccessListener { _ -> action() }
}

fun TextView.html(resourceString: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // FROM_HTML_MODE_LEGACY keeps the same output as the older single-argument call.
        this.text = Html.fromHtml(context.getString(resourceString), Html.FROM_HTML_MODE_LEGACY)
    } else {
        this.text = Html.fromHtml(context.getString(resourceString))
    }
}

fun TextView.html(resourceString: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this.text = Html.fromHtml(resourceString, Html.FROM_HTML_MODE_LEGACY)
    } else {
        this.text = Html.fromHtml(resourceString)
    }
}

fun Context.delay(time: Long, action: () -> Unit) {
    // Handler() binds to the calling thread's Looper, so this must run on a thread that has one.
    // The Context is not used.
    android.os.Handler().postDelayed({
        action()
    }, time)
}

fun Context.openPlayStore() {
    val str = "https://play.google.com/store/apps/details?id=$packageName"
    startActivity(Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(str)
    })
}

/**
 * This uses the system display metrics, not a Context's, so 10.toPx at density 2.0 is 20f.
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
 * Like toPx, but the result is also multiplied by the user's font scale.
 */
val Number.toSp: Float
    get() {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
        )
    }

fun AppCompatActivity.enableBackNavigation(title: Boolean = true) {
    // This throws if the activity has no support action bar. Passing false hides the title, while
    // true leaves it unchanged.
    this.supportActionBar!!.apply {
        setDisplayShowHomeEnabled(true)
        setDisplayHomeAsUpEnabled(true)
        if (!title) setDisplayShowTitleEnabled(false)
    }
}

fun AppCompatActivity.setTitle(title: String) {
    supportActionBar?.run {
        setTitle(title)

    }
}

fun TextView.copy() {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("text", text)
    clipboard.setPrimaryClip(clip)
}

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

fun Menu.applyFont(assets: AssetManager, font: String) {
    for (i in 0 until size()) {
        val mi = getItem(i)
        // Items of a sub-menu are styled too, but only one level deep.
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
 * Each "$" in pattern is replaced by the characters left. With limit 100 and 30 typed, "$ left"
 * becomes "70 left", and the count goes negative past the limit. The label changes only after the
 * first edit.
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
 * No decimals, so 1234567.6 gives "1,234,568". Fractions are rounded half-even.
 */
fun Number.toStringFormat() = DecimalFormat("#,###").format(this).toString()

/**
 * Two or three comma-separated parts keep only the first part. Four or more keep the first two, so
 * "A,B,C,D" gives "A, B".
 */
fun String.toShortAddress() =
    when (this.split(",").size) {
        3 -> {
            this.split(",")[0]
        }
        2 -> {
            this.split(",")[0]
        }
        else -> {
            "${this.split(",")[0]}, ${this.split(",")[1]}"
        }
    }

fun TabLayout.enableDivider(color: Int) {
    // Only a LinearLayout first child gets dividers; anything else is left untouched. The sizes
    // are in pixels.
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
            // The search resumes after the end of the last match, so overlapping matches are
            // skipped. Highlighting "aa" in "aaa" colours only characters 0 to 2.
            index =
                this@higligthText.indexOf(match, index + match.length);
        }
    }
}

fun Context.takePhoto(photoFile: File?): Intent {

    try {
        // If this reflective call fails, it is only logged and the intent is still built.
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
 * createTempFile inserts random characters between prefix and suffix, so two calls in the same
 * second still get distinct files. If getExternalFilesDir returns null, the file goes to the
 * default temp directory.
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

fun EditText.value(): String {
    // Returns "" for both null and empty text.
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
    // The MIME type is fixed whatever the file holds. A non-null target limits the share to that
    // one package.
    intent.type = "audio/mp3"
    target?.run {
        intent.setPackage(this)
    }
    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
    intent.putExtra(Intent.EXTRA_TEXT, text)
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    intent.putExtra(Intent.EXTRA_TITLE, title)

    // Failures to launch the chooser are dropped without notice.
    try {
        startActivity(Intent.createChooser(intent, "Send"))
    } catch (ex: Exception) {
    }

}

/**
 * The path must end in an extension the platform knows; otherwise the lookup returns null and !!
 * throws.
 */
fun getFileType(f: File): String {
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(f.absolutePath))!!
}

fun Boolean.intValue(): Int {
    return if (this.toString() == "true")
        1
    else
        0
}
