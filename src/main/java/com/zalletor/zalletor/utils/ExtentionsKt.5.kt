package com.zalletor.zalletor.utils

import android.view.MotionEvent
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zalletor.zalletor.R
import com.zalletor.zalletor.model.Appearance
import com.zalletor.zalletor.model.Clash
import com.zalletor.zalletor.model.Competition
import com.zalletor.zalletor.model.CompetitionInscriptionsInfo
import com.zalletor.zalletor.model.CompetitionInscriptionsInfoPrices
import com.zalletor.zalletor.model.League
import com.zalletor.zalletor.model.Match
import com.zalletor.zalletor.model.User
import java.util.Date

val Clash.teamOneNameFontFamily: FontUtils.Style
    get() {
        // Only a clash with status 2 bolds a side, and only the side with the strictly higher
        // score. A tie or any other status keeps both names regular.
        return if (this.status == 2 && this.localScore > this.awayScore) FontUtils.Style.MEDIUM else FontUtils.Style.REGULAR
    }

val Clash.teamTwoNameFontFamily: FontUtils.Style
    get() {
        return if (this.status == 2 && this.localScore < this.awayScore) FontUtils.Style.MEDIUM else FontUtils.Style.REGULAR
    }

val Appearance.teamOnePlayerNameFontFamily: FontUtils.Style
    get() {
        return getTeamOnePlayerNameFontFamily(this.team1Presented, this.team2Presented, this.winner)
    }

val Appearance.teamTwoPlayerNameFontFamily: FontUtils.Style
    get() {
        return getTeamTwoPlayerNameFontFamily(this.team1Presented, this.team2Presented, this.winner)
    }

val Appearance.teamOnePlayerNameAlpha: Float
    get() {
        return getTeamPlayerNameAlpha(this.team1Presented)
    }

val Appearance.teamTwoPlayerNameAlpha: Float
    get() {
        return getTeamPlayerNameAlpha(this.team2Presented)
    }

val Match.courtNumber: Int?
    get() {
        // courtIdx is zero-based and negative means no court, so 0 shows as court 1 and -1 gives
        // null.
        if (this.courtIdx < 0) return null
        return this.courtIdx + 1
    }

val Appearance.courtNumber: Int?
    get() {
        // Same mapping as Match.courtNumber: a negative index gives null, otherwise index plus
        // one.
        if (this.courtIdx < 0) return null
        return this.courtIdx + 1
    }

val Competition.statusColorId: Int @ColorRes get() = getCompetitionStatusColorId(this.status)

val Competition.statusLightColorId: Int @ColorRes get() = getCompetitionStatusLightColorId(this.status)

val Competition.statusNameId: Int
    @StringRes get() {
        return when (this.status) {
            0 -> R.string.closed_tournament
            1 -> R.string.open_tournament
            2 -> R.string.tournament_in_play
            else -> R.string.const_EMPTY
        }
    }

val League.statusColorId: Int @ColorRes get() = getCompetitionStatusColorId(this.status)

val League.statusLightColorId: Int @ColorRes get() = getCompetitionStatusLightColorId(this.status)

val League.statusNameId: Int
    @StringRes get() {
        return when (this.status) {
            0 -> R.string.closed_league
            1 -> R.string.open_league
            2 -> R.string.league_in_play
            else -> R.string.const_EMPTY
        }
    }

val User?.fullName: String?
    get() {
        // Both parts are trimmed first, so " Ana " and "Ruiz " give "Ana Ruiz". A surname without
        // a name gives null rather than the surname alone.
        val name = this?.name?.trim()
        val surname = this?.surname?.trim()
        return if (!name.isNullOrBlank() && !surname.isNullOrBlank()) {
            "$name $surname"
        } else {
            if (!name.isNullOrBlank()) name else null
        }
    }

fun TabLayout.applyTabStyle(selectedPosition: Int = this.selectedTabPosition) {

    // Posting defers the styling until the tabs are laid out. The listener below then keeps the
    // fonts in step with later selections, and each call registers one more listener.
    this.post {
        for (i in 0..this.tabCount) {
            val v = this.getTabAt(i)?.view
            val style = if (selectedPosition == i) FontUtils.Style.MEDIUM else FontUtils.Style.REGULAR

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

fun RecyclerView.fixHorizontalScrollInViewPager() {
    this.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
        private var startX = 0f

        // Always returns false, so the list keeps handling its own scroll. This only tells the
        // parent whether it may intercept.
        override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                }
                MotionEvent.ACTION_MOVE -> {
                    // A zero offset counts as the backward direction, so a still finger checks
                    // canScrollHorizontally(-1).
                    val moveOffset = event.x - startX
                    // Keep the parent pager from stealing the gesture while the list can still scroll that way
                    val allowScroll =
                        (moveOffset < 0f && recyclerView.canScrollHorizontally(1)) ||
                                (moveOffset >= 0f && recyclerView.canScrollHorizontally(-1))
                    recyclerView.parent.requestDisallowInterceptTouchEvent(allowScroll)
                }
                MotionEvent.ACTION_UP -> {
                    // Resets the origin so a later gesture never measures from a stale DOWN
                    // position.
                    startX = 0f
                }
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    })
}

/**
 * Contents default to equals(), so only item identity has to be supplied.
 */
fun <T : Any> DiffCallback(
    areContentsTheSame: (T, T) -> Boolean = { oldItem: T, newItem: T -> oldItem == newItem },
    areItemsTheSame: (T, T) -> Boolean
): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = areItemsTheSame.invoke(oldItem, newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = areContentsTheSame.invoke(oldItem, newItem)
}

/**
 * Every T shares the single SimpleDiffUtilCallback instance through an unchecked cast.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> DiffCallback(): DiffUtil.ItemCallback<T> = SimpleDiffUtilCallback as DiffUtil.ItemCallback<T>

// With two rows the first one is the prompt payment and the last one the normal payment
val List<CompetitionInscriptionsInfo>?.normalPayment: CompetitionInscriptionsInfo?
    get() {
        // Only one or two rows are understood. A null list, an empty list or three or more rows
        // give null.
        val normalPayment: CompetitionInscriptionsInfo? = when (this?.size) {
            1 -> this.first()
            2 -> this.last()
            else -> null
        }

        return normalPayment
    }

val List<CompetitionInscriptionsInfo>?.promptPayment: CompetitionInscriptionsInfo?
    get() {
        val promptPayment: CompetitionInscriptionsInfo? = when (this?.size) {
            // Prompt payment exists only when there are exactly two rows.
            2 -> this.first()
            else -> null
        }

        return promptPayment
    }

val List<CompetitionInscriptionsInfo>?.hasPromptPayment: Boolean
    get() {
        // A prompt-payment row without prices does not count as prompt payment.
        if (this.promptPayment?.prices != null) return true
        return false
    }

val List<CompetitionInscriptionsInfo>?.hasPromptPaymentDatePassed: Boolean
    get() {
        // A missing date never counts as passed, so prompt payment with prices and no date always
        // applies.
        val date = this.promptPayment?.date ?: return false
        return Date().after(date)
    }

val List<CompetitionInscriptionsInfo>?.canApplyPromptPayment: Boolean
    get() {
        return this.hasPromptPayment && !this.hasPromptPaymentDatePassed
    }

val Competition.pricesInfo: CompetitionInscriptionsInfoPrices?
    get() {
        val tablePrices = this.table_prices ?: emptyList()
        if (tablePrices.isEmpty()) return null
        // Reads the first row of the first table. With two rows that is the prompt-payment price,
        // not the normal one.
        return tablePrices.first().rows.first().prices
    }

val Competition.cardRegularPriceWithSymbol: String?
    get() {
        if (this.table_prices.isNullOrEmpty()) return null
        val table = this.table_prices.firstOrNull()
        val price =
            table?.rows?.normalPayment?.prices?.cardRegularPriceWithSymbol
        return price
    }

val Competition.cashRegularPriceWithSymbol: String?
    get() {
        if (this.table_prices.isNullOrEmpty()) return null
        val table = this.table_prices.firstOrNull()
        val price =
            table?.rows?.normalPayment?.prices?.cashRegularPriceWithSymbol
        return price
    }

val Competition.areTournamentInscriptionsOpen: Boolean
    get() {
        // Both dates are required, and the bounds are strict: at exactly openDate or closeDate
        // this is false.
        if (this.openDate == null || this.closeDate == null) return false

        val now = Date()
        return now.after(this.openDate) && now.before(this.closeDate)
    }

val Competition.areInscriptionsFinished: Boolean
    get() {
        // Without a closeDate this is false. With both dates missing, all three inscription states
        // are false.
        if (this.closeDate == null) return false
        return Date().after(this.closeDate)
    }

val Competition.inscriptionsHaveNotStarted: Boolean
    get() {
        if (this.openDate == null) return false
        return Date().before(this.openDate)
    }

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
