/*
 * Shows a paged list of ranked users in a RecyclerView, one row per User. The adapter inflates
 * item_list_ranking for each holder. On every bind, the holder looks up its views and fills them
 * from the User at its position. Three adapter fields shape each row: mPositionInProvince switches
 * between province and national ranking columns, isFederateRanking picks which points field is
 * shown, and mIDUserLogin marks the logged-in user's row. Tapping a row passes a User to the click
 * callback.
 */
package com.zalletor.zalletor.adapter.recyclerview

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalletor.zalletor.ApplicationBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.utils.gone
import com.zalletor.zalletor.utils.inflate
import com.zalletor.zalletor.utils.visible
import java.util.Locale

/**
 * isFederateRanking and mPositionInProvince are read inside bind, so changing them only affects
 * rows bound after the change.
 */
class AdapterListRankingRVAdapter(var click: (User) -> Unit, var mIDUserLogin: Long? = null, var mPositionInProvince: Boolean = false, var applicationBase: ApplicationBase?, var isFederateRanking: Boolean = false) :
    PagingDataAdapter<User, AdapterListRankingRVAdapter.ViewHolder>(
        UserDiffCallback()
    ) {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Each of these view references is looked up again with findViewById on every bind, not
         * once when the holder is created.
         */
        lateinit var tvPosition: TextView
        lateinit var tvRankingNational: TextView
        lateinit var ivTrend: ImageView
        lateinit var tvCountry: TextView
        lateinit var ivAvatar: ImageView
        lateinit var tvName: TextView
        lateinit var tvCity: TextView
        lateinit var tvPoints: TextView
        lateinit var vBackground: View
        lateinit var imvCountry: ImageView

        fun bind(date: User) {

            with(itemView) {
                with(this@AdapterListRankingRVAdapter) {

                    tvRankingNational = findViewById<TextView>(R.id.item_list_ranking_tv_ranking_national)
                    tvPosition = findViewById<TextView>(R.id.item_list_ranking_tv_position)
                    tvCountry = findViewById<TextView>(R.id.item_list_ranking_tv_country)
                    ivTrend = findViewById<ImageView>(R.id.item_list_ranking_iv_trend)
                    ivAvatar = findViewById<ImageView>(R.id.item_list_ranking_iv_avatar)
                    tvName = findViewById<TextView>(R.id.item_list_ranking_tv_name)
                    tvCity = findViewById<TextView>(R.id.item_list_ranking_tv_city)
                    tvPoints = findViewById<TextView>(R.id.item_list_ranking_tv_points)
                    vBackground = findViewById<View>(R.id.item_list_ranking_view_background)
                    imvCountry = findViewById<ImageView>(R.id.item_list_ranking_iv_flag)

                    // The row's data comes from getItem at the holder's current position, and the
                    // !! below throws if paging returns null there.
                    val user = getItem(position)
                    // Joins name and surname with one space. With only a name such as "Ana", the
                    // text is "Ana " with a trailing space. With neither, the text is empty.
                    var fullName = ""
                    fullName += if (user!!.name != null) {
                        user.name + " "
                    } else {
                        ""
                    }

                    fullName += if (user.surname != null) {
                        user.surname
                    } else {
                        ""
                    }

                    tvName.text = fullName

                    // Builds "town ,city". Town "A" and city "B" give "A ,B", and a missing town
                    // gives just "B". If both are missing, the line is hidden.
                    var location = ""
                    location += user.town?.name ?: ""
                    location += if (location.trim().isNotEmpty()) {
                        " ,"
                    } else {
                        ""
                    }
                    location += user.city?.name ?: ""
                    tvCity.visibility = if (location.trim().isNotEmpty()) View.VISIBLE else View.GONE
                    tvCity.setText(location)

                    // Clearing the flag image when the user has none stops a recycled row from
                    // still showing the previous user's flag.
                    if (user.flag != null)
                        Glide.with(context).load(user.flag).into(imvCountry)
                    else
                        Glide.with(context).clear(imvCountry)

                    // Federated rankings show pointsRanked; all others show the plain points
                    // total.
                    tvPoints.text = if (isFederateRanking) {
                        user.pointsRanked.toString()
                    } else {
                        user.points.toString()
                    }

                    // Province mode shows the national position as an "RN" label and puts the
                    // province position in the main slot. It also reads trendProvince instead of
                    // trend.
                    if (mPositionInProvince) {
                        tvRankingNational.visibility = View.VISIBLE
                        tvCountry.gone()
                        tvRankingNational.text = String.format(Locale.getDefault(), "RN %d", user.position)
                        tvPosition.text = user.positionProvince.toString()
                        if (user.trendProvince != null) {
                            // Only "up", "down" and "equals" map to icons. Any other non-null
                            // value hides the icon but keeps its space (INVISIBLE), while a null
                            // trend removes it from the layout (GONE).
                            val intImageResourceTrend = if (user.trendProvince == "up") {
                                R.drawable.ic_trend_up_green_24dp
                            } else if (user.trendProvince == "down") {
                                R.drawable.ic_trend_down_red_24dp
                            } else if (user.trendProvince == "equals") {
                                R.drawable.ic_trend_equal
                            } else -1

                            if (intImageResourceTrend == -1) {
                                ivTrend.visibility = View.INVISIBLE
                            } else {
                                ivTrend.visibility = View.VISIBLE
                                Glide.with(context).load(intImageResourceTrend).into(ivTrend)
                            }
                        } else {
                            ivTrend.visibility = View.GONE
                        }
                    } else {
                        if (user.trend != null) {
                            // Same mapping as the province branch, applied to the national trend
                            // value.
                            val intImageResourceTrend = if (user.trend == "up") {
                                R.drawable.ic_trend_up_green_24dp
                            } else if (user.trend == "down") {
                                R.drawable.ic_trend_down_red_24dp
                            } else if (user.trend == "equals") {
                                R.drawable.ic_trend_equal
                            } else -1

                            if (intImageResourceTrend == -1) {
                                ivTrend.visibility = View.INVISIBLE
                            } else {
                                ivTrend.visibility = View.VISIBLE
                                Glide.with(context).load(intImageResourceTrend).into(ivTrend)
                            }
                        } else {
                            ivTrend.visibility = View.GONE
                        }
                        tvCountry.visible()
                        tvRankingNational.gone()
                        tvCountry.text = user.countryName
                        tvPosition.text = user.position.toString()
                    }

                    // Without a URL, the placeholder is still loaded through Glide, which replaces
                    // any avatar request left on the recycled view.
                    if (user.url != null) {
                        Glide.with(context).load(user.url)
                            .placeholder(R.drawable.ic_ranking_place_holder)
                            .error(R.drawable.ic_ranking_place_holder)
                            .into(ivAvatar)
                    } else {
                        Glide.with(context).load(R.drawable.ic_ranking_place_holder)
                            .into(ivAvatar)
                    }

                    // The logged-in user's row gets a blue border
                    if (user.id != null && mIDUserLogin != null && user.id == mIDUserLogin) {
                        // mutate() gives this row its own drawable state, so setting the stroke
                        // does not recolour other rows that share the same background. The cast
                        // requires the layout background to be a GradientDrawable, and the stroke
                        // is 3 pixels wide.
                        val drawable = vBackground.background.mutate() as GradientDrawable
                        drawable.setStroke(3, context.resources.getColor(R.color.blue))
                    } else {
                        val drawable = vBackground.background.mutate() as GradientDrawable
                        drawable.setStroke(3, context.resources.getColor(R.color.black))
                    }

                    // The listener is replaced on each bind and sends the User that was passed to
                    // bind, not the one read from getItem.
                    itemView.setOnClickListener {
                        click(date)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdapterListRankingRVAdapter.ViewHolder {
        return ViewHolder(
            parent.inflate(R.layout.item_list_ranking)
        )
    }

    override fun onBindViewHolder(holder: AdapterListRankingRVAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        // PagingDataAdapter.getItem returns null for placeholder items, so this !! throws if
        // placeholders are enabled.
        holder.bind(item!!)
    }

    /**
     * Only updates the field. Rows already on screen keep their current layout until they are
     * bound again.
     */
    fun showPositionInProvince(showPositionInProvince: Boolean) {
        mPositionInProvince = showPositionInProvince
    }

    class UserDiffCallback : DiffUtil.ItemCallback<User>() {
        /**
         * Both checks return false, so DiffUtil treats every new item as different from every old
         * one.
         */
        override fun areItemsTheSame(oldItem: User, newItem: User) = false

        override fun areContentsTheSame(oldItem: User, newItem: User) = false
    }
}
