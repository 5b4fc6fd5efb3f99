/*
 * Data-binding adapters let layout XML attributes format values into views, load remote images
 * with fallback drawables, pick backgrounds by status and attach slider, toggle-group and spinner
 * listeners. The generated binding code calls each function by its attribute name whenever the
 * bound expression changes, so one view can be bound many times. For that reason the image loaders
 * cancel the view's pending Glide request first, and the list adapter removes old children before
 * it adds new ones. The only outside state read is the logged-in user's date format, looked up
 * through SharedPreferences and Database.
 */
package com.zalletor.zalletor.adapter

import android.content.Context
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider
import com.zalletor.zalletor.R
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.model.CompetitionInscriptions
import com.zalletor.zalletor.model.PhoneCode
import com.zalletor.zalletor.utils.FontUtils
import com.zalletor.zalletor.utils.ItemSelectedListener
import com.zalletor.zalletor.utils.formatDistance
import com.zalletor.zalletor.utils.formatTo
import com.zalletor.zalletor.utils.getColorFromId
import com.zalletor.zalletor.utils.html
import com.zalletor.zalletor.utils.setSpinnerEntries
import com.zalletor.zalletor.utils.setSpinnerItemSelectedListener
import com.zalletor.zalletor.utils.setSpinnerValue
import com.zalletor.zalletor.v2.data.enums.LocationFilter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.TextStyle

/**
 *-- Fichero con los binding adapter para definir funciones que podrán hacer uso los XML
 * -- --------------------------------------------------
 */

@BindingAdapter("backgroundColor")
fun MaterialButton.bindingBackgroundColor(resid: Int) {
    this.setBackgroundColor(this.context.getColorFromId(resid))
}

/**
 * Formats a date as day and month only, with no year. When the logged-in user's formatDate is
 * exactly "MM/DD/YYYY", the month comes first, so 5 March shows as "03/05". Otherwise, including
 * when no user is found, it shows as "05/03". A null date leaves the current text unchanged.
 */
@BindingAdapter("date")
fun TextView?.bindDate(date: Date?) {
    date?.let {
        val sp = SharedPreferences(this?.context)
        // The user record is read again on every bind, so a change to the user's format preference
        // shows up on the next rebind.
        val user = Database.readUser(sp.getUserLoginId())
        val sdf = if (user?.formatDate.equals("MM/DD/YYYY")) {
            SimpleDateFormat("MM/dd")
        } else
            SimpleDateFormat("dd/MM")

        this?.text = sdf.format(date)
    }
}

/**
 * A price with no fractional part drops its decimals, so 12.0 with "€" shows "12€". Any other
 * value gets two decimals in the default locale, so 12.5 shows "12.50€", or "12,50€" where the
 * comma is the decimal separator. A null value leaves the text untouched.
 */
@BindingAdapter(value = ["price","currency"], requireAll = false)
fun TextView?.bindPrice(value: Double?, currency: String) {
    value?.let {
        if (it % 1.0 == 0.0) this?.text =
            "${it.roundToInt()}${currency}" else this?.text = String.format("%.2f", value) + currency
    }
}

/**
 * Only the first inscription's first row is used. If its cash regular price is "-", the card price
 * is shown instead, followed by the currency symbol. A null or empty list, or a first entry with
 * no rows, hides the view with GONE. This branch never makes the view visible again.
 */
@BindingAdapter(value = ["priceCompetition"],requireAll = false)
fun TextView.bindPriceCompetition( price: List<CompetitionInscriptions>?) {
    if (price != null && price.isNotEmpty() && price[0].rows.isNotEmpty()) {
            if (price[0].rows[0].prices.cashRegular == "-")
                this.text = "${price[0].rows[0].prices.cardRegularNotFormated}${price[0].rows[0].prices.symbol}"
            else
                this.text = "${price[0].rows[0].prices.cashRegularNotFormated}${price[0].rows[0].prices.symbol}"
        } else{
            this.visibility = View.GONE
        }
}

/**
 * Works like the regular price adapter but reads the membership prices: the card membership price
 * when the cash one is "-", otherwise the cash one.
 */
@BindingAdapter(value = ["priceCompetitionPartner"],requireAll = false)
fun TextView.bindPriceCompetitionPartner( price: List<CompetitionInscriptions>?) {
    if (price != null && price.isNotEmpty() && price[0].rows.isNotEmpty()) {
            if (price[0].rows[0].prices.cashMembership == "-")
            this.text =  "${price[0].rows[0].prices.cardMembershipNotFormated}${price[0].rows[0].prices.symbol}"
            else
            this.text =  "${price[0].rows[0].prices.cashMembershipNotFormated}${price[0].rows[0].prices.symbol}"
        } else{
            this.visibility = View.GONE
        }
}
/**
 * Builds exactly max_size rows. For example, items ["A","B"] with max_size 3 gives "- A", "- B"
 * and one blank row. Items past max_size are dropped, and a null max_size gives no rows at all.
 */
@BindingAdapter(value = ["items","max_size"],requireAll = false)
fun LinearLayout?.bindItems(items: List<String>?, max_size: Int?) {
    this?.let { parentLayout ->

        parentLayout.removeAllViewsInLayout()

        // Se crean siempre max_size filas; las que no tienen item quedan vacías
        max_size?.let {
            for (i in 0 until it) {
                val inflater: LayoutInflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Inflating with a null root ignores the layout params declared on the item's root
                // element, so addView falls back to the LinearLayout defaults. The cast needs that
                // root to be a TextView.
                val childLayout = inflater.inflate(R.layout.item_list_wellcome_pack_item, null) as TextView

                if(items != null) {
                    if (i < items.size) {
                        val texto = "- ${items[i]}"
                        childLayout.text = texto
                    }
                }

                // Rows are added even when they have no text, which keeps the list height fixed at
                // max_size rows.
                parentLayout.addView(childLayout)
            }
        }

        // Fonts are set up after all rows are added, so the newly inflated rows are styled too.
        FontUtils.setupFonts(parentLayout)
    }
}


@BindingAdapter("strikeThrough")
fun TextView.strikeThrough(strikeThrough: Boolean) {
    // The OR sets the strike-through bit and the AND with its inverse clears only that bit. Other
    // paint flags, such as anti-aliasing, are kept either way.
    paintFlags = if (strikeThrough) {
        paintFlags or STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and STRIKE_THRU_TEXT_FLAG.inv()
    }
}

@BindingAdapter("time")
fun TextView?.bindTime(date: Date?) {
    date?.let {
        // Uses a 24-hour format in the default locale and time zone, so 2:05 pm shows as "14:05".
        this?.text = SimpleDateFormat("HH:mm").format(date)
    }
}

@BindingAdapter("distance")
fun TextView?.bindDistance(distance: Float?) {
    distance?.let {
        // The number comes from formatDistance, and the " km" unit is always appended here.
        this?.text = "${formatDistance(it)} km"
    }
}

@BindingAdapter("imageListUrl")
fun ImageView.bindImageListFromUrl(imageUrl: String?) {
    // Clearing first cancels any earlier request on this view, so a slow earlier image cannot land
    // after the current one or after the placeholder below.
    Glide.with(this.context).clear(this)
    if (imageUrl.isNullOrEmpty()) {
        this.setImageResource(R.drawable.img_ic_list)
    } else {
        // DiskCacheStrategy.ALL keeps both the original download and the transformed result on
        // disk, so later binds of the same URL can skip the network.
        val cacheOption = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(this.context)
            .load(imageUrl)
            .apply(cacheOption)
            .listener(object : RequestListener<Drawable> {
                // Returning true tells Glide the failure is handled, so the target's own error
                // handling is skipped and the fallback drawable is set here by hand.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    this@bindImageListFromUrl.setImageResource(R.drawable.img_ic_list)
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning true after setting the drawable directly means Glide does not pass
                    // the resource to its target.
                    this@bindImageListFromUrl.setImageDrawable(resource)
                    return true
                }

            })
            .apply(RequestOptions().placeholder(R.drawable.img_ic_list).error(R.drawable.img_ic_list))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
    }
}

/**
 * Loads a booking image decoded at 600×200 pixels and center-cropped. A null or empty URL, or a
 * failed load, shows the no-court-image drawable.
 */
@BindingAdapter("imageListBookingUrl")
fun ImageView.bindImageListBookingFromUrl(imageUrl: String?) {
    Log.d(this.javaClass.name, "-------- Se carga la imagen del club")
    Glide.with(this.context).clear(this)
    if (imageUrl.isNullOrEmpty()) {
        this.setImageResource(R.drawable.no_image_court_book)
    } else {
        val cacheOption = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
        Glide.with(this.context).clear(this)
        Glide.with(this.context).load(imageUrl)
            .override(600, 200)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .apply(cacheOption)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    this@bindImageListBookingFromUrl.setImageResource(R.drawable.no_image_court_book)
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    this@bindImageListBookingFromUrl.setImageDrawable(resource)
                    return true
                }

            })
            .apply(
                RequestOptions().placeholder(R.drawable.no_image_court_book)
                    .error(R.drawable.no_image_court_book)
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)

    }
}

/**
 * Only a RelativeLayout reacts. Status 0, 1, 2 and 3 pick a red, green, blue or yellow circular
 * border. Any other status, or any other view type, leaves the background as it was.
 */
@BindingAdapter("status")
fun View.bindStatus(status: Int) {
    when (this) {
        is RelativeLayout -> {
            this.apply {
                when (status) {
                    0 -> {
                        background = ContextCompat.getDrawable(context, R.drawable.background_circle_border_red)
                    }
                    1 -> {
                        background = ContextCompat.getDrawable(context, R.drawable.background_circle_border_green)
                    }
                    2 -> {
                        background = ContextCompat.getDrawable(context, R.drawable.background_circle_border_blue)
                    }
                    3 -> {
                        background =  ContextCompat.getDrawable(context, R.drawable.background_circle_border_yellow)
                    }
                }
            }
        }
    }
}

/**
 * No crop or resize is asked of Glide, so the image keeps whatever scaleType the ImageView
 * declares. There is also no placeholder or cross-fade.
 */
@BindingAdapter("imageUrlOriginal")
fun ImageView.bindImageFromUrlNoCropped(imageUrl: String?) {
    Log.d(this.javaClass.name, "-------- Se carga la imagen del club")
    Glide.with(this.context).clear(this)
    if (imageUrl.isNullOrEmpty()) {
        this.setImageResource(R.drawable.no_image_court_book)
    } else {

        val cacheOption = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(this.context).clear(this)
        Glide.with(this.context).load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(cacheOption)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide go on to the target, which then shows the error
                    // drawable set below.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    this@bindImageFromUrlNoCropped.setImageDrawable(resource)
                    return  true
                }

            })
            .apply(
                RequestOptions()
                    .error(R.drawable.no_image_court_book)
            )
            .into(this)

    }
}

/**
 * An empty URL and a failed load end in different drawables. An empty URL shows the no-court
 * image, while a failed load shows the add-player error drawable set below.
 */
@BindingAdapter("imageUrl")
fun ImageView.bindImageFromUrl(imageUrl: String?) {
    Glide.with(this.context).clear(this)
    if (imageUrl.isNullOrEmpty()) {
        this.setImageResource(R.drawable.no_image_court_book)
    } else {

        val cacheOption = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
        Glide.with(this.context).clear(this)
        Glide.with(this.context).load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .apply(cacheOption)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide hand the failure to the target so the error
                    // drawable is applied.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    this@bindImageFromUrl.setImageDrawable(resource)
                    return  true
                }

            })
            .apply(
                RequestOptions().error(R.drawable.ic_add_player_match_v2)
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)

    }
}

/**
 * centerInside scales the image down to fit entirely within the view and never crops it. Images
 * smaller than the view are not enlarged.
 */
@BindingAdapter("imageUrlCenterInside")
fun ImageView.bindImageCenterInsideFromUrl(imageUrl: String?) {
    Log.d(this.javaClass.name, "-------- Se carga la imagen del club")
    Glide.with(this.context).clear(this)
    if (imageUrl.isNullOrEmpty()) {
        this.setImageResource(R.drawable.no_image_court_book)
    } else {

        val cacheOption = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerInside()
        Glide.with(this.context).clear(this)
        Glide.with(this.context).load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerInside()
            .apply(cacheOption)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    this@bindImageCenterInsideFromUrl.setImageDrawable(resource)
                    return  true
                }

            })
            .apply(
                RequestOptions()
                    .error(R.drawable.no_image_court_book)
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)

    }
}

@BindingAdapter("textHtml")
fun bindTextHtml(view: TextView, html: String) {
    view.html(html)
}

/**
 * Sets text, textOn and textOff to the same string. A ToggleButton swaps its text for textOn or
 * textOff when its checked state changes, so setting all three keeps the label fixed either way. A
 * null date shows the "other" schedule label.
 */
@BindingAdapter(value = ["dateText"])
fun bindDateText(view: ToggleButton, date: Date?) =
    when {
        date == null -> {
            view.text = view.context.getString(R.string.monitor_pc_schedule_other)
            view.textOn = view.context.getString(R.string.monitor_pc_schedule_other)
            view.textOff = view.context.getString(R.string.monitor_pc_schedule_other)
        }
        else -> {
            view.text = date.formatTo(view.context)
            view.textOn = date.formatTo(view.context)
            view.textOff = date.formatTo(view.context)
        }
    }

@BindingAdapter(value = ["timeText"])
fun bindTimeText(view: ToggleButton, date: ZonedDateTime?) =
    when {
        // Dates that fall on the current day, or the next one, get the today or morning
        // label. Any other date shows the short month, the day and the time. For example, 5 March
        // 09:05 shows as "Mar. 5, 09:05" in an English locale.
        date != null && ZonedDateTime.now().toLocalDate() == date.toLocalDate() -> {
            // Minutes and hours are zero-padded to two digits, so 9:05 becomes "Today-label,
            // 09:05".
            val text = StringBuilder()
                .append(view.context.getString(R.string.monitor_pc_schedule_today))
                .append(", ")
                .append(String.format("%02d:%02d", date.hour, date.minute))
                .toString()

            view.text = text
            view.textOn = text
            view.textOff = text
        }
        // Compares calendar dates only. Today's date in the system default zone plus one day is
        // checked against the date's own local date, so the time of day does not matter.
        date != null && ZonedDateTime.now().toLocalDate().plusDays(1) == date.toLocalDate() -> {
            val text = StringBuilder()
                .append(view.context.getString(R.string.monitor_pc_schedule_morning))
                .append(", ")
                .append(String.format("%02d:%02d", date.hour, date.minute))
                .toString()

            view.text = text
            view.textOn = text
            view.textOff = text
        }
        else -> {
            // Only the first letter of the short month name is capitalized. The rest follows the
            // default locale's own spelling.
            val text = StringBuilder()
                .append(date?.month?.getDisplayName(TextStyle.SHORT, Locale.getDefault())
                    ?.capitalize())
                .append(". ")
                .append(date?.dayOfMonth)
                .append(", ")
                .append(String.format("%02d:%02d", date?.hour, date?.minute))
                .toString()

            view.text = text
            view.textOn = text
            view.textOff = text
        }
    }

@BindingAdapter(value = ["typeLocationText"])
fun bindTypeLocationText(view: ToggleButton, typeLocation: LocationFilter?) {
    // Used as the fallback for a null or unlisted filter, so the button never ends up with an
    // empty label.
    val myClubsText = view.context.getString(R.string.new_reservations_filters_my_clubs)

    val text = when (typeLocation) {
        LocationFilter.NEAR -> view.context.getString(R.string.new_reservation_filters_close)
        LocationFilter.MY_CLUBS -> view.context.getString(R.string.new_reservations_filters_my_clubs)
        LocationFilter.LOCATION -> view.context.getString(R.string.generic_text_location)
        LocationFilter.CLUB -> view.context.getString(R.string.club)
        else -> myClubsText
    }

    view.text = text
    view.textOn = text
    view.textOff = text
}

/**
 * The slider's fromUser flag is ignored, so changes set in code are forwarded just like user
 * drags. Each call registers one more listener.
 */
@BindingAdapter("onValueSliderChangeListener")
fun setOnValueChangeListener(
    slider: Slider,
    listener: OnValueSliderChangeListener
) {
    slider.addOnChangeListener { _, value, _ ->
        listener.onValueSliderChanged(value)
    }
}

/**
 * This shares its name with the value-change adapter above. Kotlin tells them apart by parameter
 * type, and data binding by attribute name.
 */
@BindingAdapter("onSliderTouchListener")
fun setOnValueChangeListener(
    slider: Slider,
    listener: Slider.OnSliderTouchListener
) {
 slider.addOnSliderTouchListener(listener)
}

/**
 * Forwards the lower and upper thumb values, each cut to an Int, so 12.7 becomes 12. A missing
 * value becomes 0. For example, a single thumb at 5.0 gives (5, 0).
 */
@BindingAdapter("onValueRangeSliderChangeListener")
fun setOnValueRangeChangeListener(
    slider: RangeSlider,
    listener: OnValueRangeliderChangeListener
) {
    slider.addOnChangeListener { rangeSlider, _, _ ->

         listener.onValueSliderChanged(
             (rangeSlider.values?.firstOrNull()?.toInt() ?: 0),
             (if(rangeSlider.values.size > 1){
                 rangeSlider.values[1].toInt()
             }else{
                 0
             })
         )
    }
}

/**
 * Read by two-way data binding to copy the slider's current values back into the bound property.
 */
@InverseBindingAdapter(attribute = "app:values")
fun getRangeValues(view: RangeSlider): List<Float> = view.values

@BindingAdapter("app:values")
fun setValues(view: RangeSlider, values: List<Float>) {
    view.values = values
}

@BindingAdapter("app:onButtonChecked")
fun addOnButtonChecked(
    materialBTG: MaterialButtonToggleGroup,
    listener: OnButtonCheckedListener
) {
    // Each call adds one more listener to the group.
    materialBTG.addOnButtonCheckedListener(listener)
}

@BindingAdapter("entries")
fun Spinner.setEntries(entries: List<Any>?) {
    // The list is handed straight to the shared spinner helper, which decides how a null list is
    // handled.
    this.setSpinnerEntries(entries)
}

@BindingAdapter("onItemSelected")
fun Spinner.setItemSelectedListener(
    itemSelectedListener: ItemSelectedListener?
) {
    // A null listener is passed through unchanged, and the helper decides what that means.
    this.setSpinnerItemSelectedListener(itemSelectedListener)
}

@BindingAdapter("newValue")
fun Spinner.setNewValue(newValue: Any?) {
    // The selection logic lives in the helper. This adapter only maps the newValue attribute to
    // it.
    this.setSpinnerValue(newValue)
}

@BindingAdapter("entriesphone")
fun setEntries(view: Spinner, entries: ArrayList<PhoneCode>?) {
    // Only each PhoneCode's code is shown as an entry. A null list throws a NullPointerException
    // because of the non-null assertion.
    view.setSpinnerEntries(entries!!.map { it.code })
}

@BindingAdapter("text")
fun trimText(view: TextView, text: String) {
    // Strips leading and trailing whitespace before display. Whitespace inside the text is kept.
    view.text = text.trim()
}
