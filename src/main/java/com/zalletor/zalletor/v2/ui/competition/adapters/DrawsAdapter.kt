/*
 * Builds the RecyclerView adapters that draw a competition bracket. The pager adapter splits the
 * stages into pages with getDrawsPhasesPerPage, and each page becomes a list adapter whose rows
 * are triples of matches. Each row binds up to three match cards and shows the connector lines
 * that join the cards present. Each card shows the date, the player names, the set scores or
 * walkover text, and border and status colours. The optional click callback is passed unchanged
 * from the pager down to every card, and the only state shared across cards is the file-level date
 * format.
 */
package com.zalletor.zalletor.v2.ui.competition.adapters

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ItemBracketBinding
import com.zalletor.zalletor.databinding.ItemBracketMatchBinding
import com.zalletor.zalletor.model.Match
import com.zalletor.zalletor.model.Stage
import com.zalletor.zalletor.utils.applyFontFamily
import com.zalletor.zalletor.utils.formatWithNoDotsOrNull
import com.zalletor.zalletor.utils.getColorFromId
import com.zalletor.zalletor.utils.getDrawsPhasesPerPage
import com.zalletor.zalletor.utils.fullName
import com.zalletor.zalletor.utils.hasWo
import com.zalletor.zalletor.utils.statusColorId
import com.zalletor.zalletor.utils.statusLightColorId
import com.zalletor.zalletor.utils.teamOnePlayerNameAlpha
import com.zalletor.zalletor.utils.teamOnePlayerNameFontFamily
import com.zalletor.zalletor.utils.teamOneResultSecondaryColorId
import com.zalletor.zalletor.utils.teamOneWoText
import com.zalletor.zalletor.utils.teamTwoPlayerNameAlpha
import com.zalletor.zalletor.utils.teamTwoPlayerNameFontFamily
import com.zalletor.zalletor.utils.teamTwoResultSecondaryColorId
import com.zalletor.zalletor.utils.teamTwoWoText
import com.zalletor.zalletor.utils.isCurrentUserInTheMatch
import com.zalletor.zalletor.utils.isMatchComplete
import com.zalletor.zalletor.utils.FontUtils
import com.zalletor.zalletor.utils.PmDateFormat
import com.zalletor.zalletor.v2.util.ListPagerAdapter
import com.zalletor.zalletor.v2.util.SimpleListAdapter
import com.zalletor.zalletor.v2.util.getMatchTripleDiffCallback
import com.wdullaer.materialdatetimepicker.Utils

/**
 * One formatter instance is shared by every card bound in this file, so it is not rebuilt on each
 * bind.
 */
private val dateFormat = PmDateFormat.shortDateAndTime

/**
 * Creates one page per element returned by getDrawsPhasesPerPage, and each page gets its own
 * DrawsAdapter with the same player count and click callback.
 */
fun DrawsPagerAdapter(
    stages: List<Stage>,
    maxPlayerCountPerTeam: Int,
    onMatchClick: ((Match) -> Unit)? = null
): RecyclerView.Adapter<*> = ListPagerAdapter(stages.getDrawsPhasesPerPage().map { list ->
    DrawsAdapter(list, maxPlayerCountPerTeam, onMatchClick)
}.toList())

/**
 * The list is submitted inside apply, so the adapter already holds the phases when it is returned.
 * The binder ignores position and passes each triple's three slots on to bindMatchTriple.
 */
fun DrawsAdapter(
    phases: List<Triple<Match?, Match?, Match?>>,
    maxPlayerCountPerTeam: Int,
    onMatchClick: ((Match) -> Unit)? = null
): ListAdapter<Triple<Match?, Match?, Match?>, out RecyclerView.ViewHolder> =
    SimpleListAdapter(ItemBracketBinding::inflate, getMatchTripleDiffCallback()) { _, b, phase, _ ->
        b.bindMatchTriple(
            phase.first, phase.second, phase.third,
            maxPlayerCountPerTeam, onMatchClick
        )
    }.apply { submitList(phases) }

/**
 * A null slot hides its card. The connector lines depend on which slots are filled; for example,
 * with first and third present and second null, the first-to-third line and the middle line are
 * shown and the second-to-third line is gone.
 */
private fun ItemBracketBinding.bindMatchTriple(
    firstMatch: Match?,
    secondMatch: Match?,
    thirdMatch: Match?,
    maxPlayerCountPerTeam: Int,
    onMatchClick: ((Match) -> Unit)? = null
) {
    val showFirstSection = firstMatch != null
    val showSecondSection = secondMatch != null
    val showThirdSection = thirdMatch != null
    viewFirstMatch.bindMatch(firstMatch, maxPlayerCountPerTeam)
    // A listener is set on every bind, even for a null slot, so that a recycled row never keeps
    // the click target of the match it showed before. The lambda captures this bind's match.
    viewFirstMatch.root.setOnClickListener { firstMatch?.let { onMatchClick?.invoke(it) } }
    viewSecondMatch.bindMatch(secondMatch, maxPlayerCountPerTeam)
    viewSecondMatch.root.setOnClickListener { secondMatch?.let { onMatchClick?.invoke(it) } }
    viewThirdMatch.bindMatch(thirdMatch, maxPlayerCountPerTeam)
    viewThirdMatch.root.setOnClickListener { thirdMatch?.let { onMatchClick?.invoke(it) } }

    // The first-to-third connector needs the first card plus at least one card below it to link
    // to.
    llFirstAndThirdLine.visibility =
        if (showFirstSection && (showSecondSection || showThirdSection)) View.VISIBLE
        else View.GONE

    llSecondAndThirdLine.visibility =
        if (showSecondSection) View.VISIBLE
        else View.GONE

    // The middle line is shown only when the third card exists and there is a first or second card
    // above it.
    viewMiddleLine.visibility =
        if ((showFirstSection || showSecondSection) && showThirdSection) View.VISIBLE
        else View.GONE

    // When there is no first card, the guideline moves from 125dp to 10dp, so the remaining cards
    // are not pushed down by empty space.
    if (showFirstSection) {
        val guidelineBegin = Utils.dpToPx(125f, root.resources)
        glFirst.setGuidelineBegin(guidelineBegin)
    } else {
        val guidelineBegin = Utils.dpToPx(10f, root.resources)
        glFirst.setGuidelineBegin(guidelineBegin)
    }
}

private fun ItemBracketMatchBinding.bindMatch(
    match: Match?,
    maxPlayerCountPerTeam: Int
) {
    val context = root.context
    root.visibility = if (match == null) View.GONE else View.VISIBLE

    // Everything below relies on a non-null match; a hidden card keeps whatever text it had
    // before.
    if (match == null) return

    val textWithoutPlayers =
        root.context.getString(R.string.bracket_text_without_player)
    val textForMatchWithoutDate =
        context.getString(R.string.generic_match_without_date)
    // When the formatter yields null, for example for a missing schedule, the generic no-date
    // string is shown instead.
    tvDateAndTime.text = dateFormat.formatWithNoDotsOrNull(match.schedule) ?: textForMatchWithoutDate
    // A missing team becomes an empty list, so getOrNull returns null and the placeholder path is
    // taken.
    val teamOnePlayers = match.team1?.players ?: emptyList()
    val teamTwoPlayers = match.team2?.players ?: emptyList()

    // Font and alpha are first set from the match on every bind, then overridden to 0.5 and
    // regular font with placeholder text when the slot has no player. This resets views that were
    // recycled from a placeholder state.
    tvTeam1FirstPlayer.run {
        val user = teamOnePlayers.getOrNull(0)?.player
        applyFontFamily(match.teamOnePlayerNameFontFamily)
        alpha = match.teamOnePlayerNameAlpha
        text = user?.fullName ?: let {
            alpha = 0.5f
            applyFontFamily(FontUtils.Style.REGULAR)
            textWithoutPlayers
        }
    }
    tvTeam1SecondPlayer.run {
        val user = teamOnePlayers.getOrNull(1)?.player
        applyFontFamily(match.teamOnePlayerNameFontFamily)
        alpha = match.teamOnePlayerNameAlpha
        text = user?.fullName ?: let {
            alpha = 0.5f
            applyFontFamily(FontUtils.Style.REGULAR)
            textWithoutPlayers
        }
        // The second-player row appears only when maxPlayerCountPerTeam is exactly 2; any other
        // value, such as 1, hides it.
        visibility = if (maxPlayerCountPerTeam == 2) View.VISIBLE else View.GONE
    }
    tvTeam2FirstPlayer.run {
        val user = teamTwoPlayers.getOrNull(0)?.player
        applyFontFamily(match.teamTwoPlayerNameFontFamily)
        alpha = match.teamTwoPlayerNameAlpha
        text = user?.fullName ?: let {
            alpha = 0.5f
            applyFontFamily(FontUtils.Style.REGULAR)
            textWithoutPlayers
        }
    }
    tvTeam2SecondPlayer.run {
        val user = teamTwoPlayers.getOrNull(1)?.player
        applyFontFamily(match.teamTwoPlayerNameFontFamily)
        alpha = match.teamTwoPlayerNameAlpha
        text = user?.fullName ?: let {
            alpha = 0.5f
            applyFontFamily(FontUtils.Style.REGULAR)
            textWithoutPlayers
        }
        visibility = if (maxPlayerCountPerTeam == 2) View.VISIBLE else View.GONE
    }

    // A walkover swaps both score rows for the walkover labels, so the set texts are not updated
    // in that case.
    llTeam1Result.visibility = if (match.hasWo) View.GONE else View.VISIBLE
    llTeam2Result.visibility = if (match.hasWo) View.GONE else View.VISIBLE
    tvTeam1Wo.visibility = if (match.hasWo) View.VISIBLE else View.GONE
    tvTeam2Wo.visibility = if (match.hasWo) View.VISIBLE else View.GONE

    if (!match.hasWo) {
        val teamOneResultSecondaryColor = context.getColorFromId(match.teamOneResultSecondaryColorId)
        val teamTwoResultSecondaryColor = context.getColorFromId(match.teamTwoResultSecondaryColorId)

        tvTeam1Set1.run {
            // A null set score is shown as "-", so an unplayed set reads "-" rather than "null".
            text = "${match.team1Set1 ?: "-"}"
            setTextColor(teamOneResultSecondaryColor)
        }
        tvTeam1Set2.run {
            text = "${match.team1Set2 ?: "-"}"
            setTextColor(teamOneResultSecondaryColor)
        }
        tvTeam1Set3.run {
            text = "${match.team1Set3 ?: "-"}"
            setTextColor(teamOneResultSecondaryColor)
        }
        tvTeam2Set1.run {
            text = "${match.team2Set1 ?: "-"}"
            setTextColor(teamTwoResultSecondaryColor)
        }
        tvTeam2Set2.run {
            text = "${match.team2Set2 ?: "-"}"
            setTextColor(teamTwoResultSecondaryColor)
        }
        tvTeam2Set3.run {
            text = "${match.team2Set3 ?: "-"}"
            setTextColor(teamTwoResultSecondaryColor)
        }
    } else {
        tvTeam1Wo.text = match.teamOneWoText
        tvTeam2Wo.text = match.teamTwoWoText
    }

    // The highlighted border, 2dp in the secondary colour, appears only when the current user
    // plays in the match and the match is complete for this team size. Otherwise the card uses the
    // input-box stroke dimension in light gray.
    val showAsCompleteMatch = match.isCurrentUserInTheMatch(context) && match.isMatchComplete(maxPlayerCountPerTeam)
    val strokeWidth = if (showAsCompleteMatch) Utils.dpToPx(2f, context.resources)
    else context.resources.getDimension(R.dimen.textInputLayout_boxStrokeWidth).toInt()
    val strokeColorId = if (showAsCompleteMatch) R.color.secondary
    else R.color.gray_light5
    cvRoot.setStrokeColor(context.getColorFromId(strokeColorId))
    cvRoot.strokeWidth = strokeWidth
    // The status button always takes its stroke and light tint from the match's status, whatever
    // the border state.
    btnStatus.setStrokeColorResource(match.statusColorId)
    btnStatus.backgroundTintList = AppCompatResources.getColorStateList(
        context,
        match.statusLightColorId
    )

    // Runs on every bind, after all content is set.
    avoidOverlappingInSmallDevices()
}

// On narrow screens the match card is given a fixed width so neighbouring cards do not overlap
private fun ItemBracketMatchBinding.avoidOverlappingInSmallDevices() {
    val context = root.context
    val displayMetrics = context.resources.displayMetrics
    // The threshold is compared against raw pixels, not dp, so for example a 720-pixel-wide screen
    // counts as small whatever its density.
    val isSmall = displayMetrics.widthPixels <= 750
    if (isSmall) {
        val maxWidth = Utils.dpToPx(150f, root.context.resources)
        // The card is sized through LinearLayout params and the root through ConstraintLayout
        // params, so these types must match the parents declared in the item layouts.
        cvRoot.updateLayoutParams<LinearLayout.LayoutParams> { width = maxWidth }
        root.updateLayoutParams<ConstraintLayout.LayoutParams> { width = maxWidth }
    }
}
