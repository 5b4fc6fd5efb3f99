/*
 * Fills list item view bindings with match, appearance, clash and team data. Each of the three
 * ItemMatchBinding.bind overloads first calls baseBind, which sets the shared header, date,
 * comment badge, court and club line, score, second-player row visibility and card stroke. Each
 * overload then fills the team area its own way: player full names for a Match, either player
 * names or team names for an Appearance, and team names only for a Clash. The league and
 * classification team bindings use the team layout when the team has a nonblank name and the
 * per-player layout otherwise.
 */
package com.zalletor.zalletor.v2.ui.competition.adapters

import androidx.core.view.isVisible
import com.blankj.utilcode.util.ConvertUtils
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ItemLeagueTeamBinding
import com.zalletor.zalletor.databinding.ItemMatchBinding
import com.zalletor.zalletor.databinding.ItemTeamClassificationBinding
import com.zalletor.zalletor.model.Appearance
import com.zalletor.zalletor.model.Clash
import com.zalletor.zalletor.model.Match
import com.zalletor.zalletor.model.Team
import com.zalletor.zalletor.utils.FontUtils
import com.zalletor.zalletor.utils.PmDateFormat
import com.zalletor.zalletor.utils.applyFontFamily
import com.zalletor.zalletor.utils.formatWithNoDotsOrNull
import com.zalletor.zalletor.utils.getColorFromId
import com.zalletor.zalletor.utils.fullName
import com.zalletor.zalletor.utils.score
import com.zalletor.zalletor.utils.statusColorId
import com.zalletor.zalletor.utils.statusNameId
import com.zalletor.zalletor.utils.teamOneNameFontFamily
import com.zalletor.zalletor.utils.teamOnePlayerNameAlpha
import com.zalletor.zalletor.utils.teamOnePlayerNameFontFamily
import com.zalletor.zalletor.utils.teamTwoNameFontFamily
import com.zalletor.zalletor.utils.teamTwoPlayerNameAlpha
import com.zalletor.zalletor.utils.teamTwoPlayerNameFontFamily
import com.zalletor.zalletor.utils.isCurrentUserInTheMatch
import com.zalletor.zalletor.utils.isMatchComplete
import com.pm.rrss.util.bindImageFromUrl
import com.wdullaer.materialdatetimepicker.Utils
import java.util.Date
import java.util.Locale

/**
 * Shared by every baseBind call in this file to format the schedule.
 */
private val dateFormat = PmDateFormat.shortDateAndTime

/**
 * Defaults to two players per team. Only this overload can turn on the highlighted card stroke,
 * and only when the current user is in the match and the match is complete. Each of the four
 * player slots first gets its team's font family and alpha. When the slot has no full name, those
 * are then overridden with half alpha, italic and the placeholder text, so the fallback must stay
 * after the defaults.
 */
fun ItemMatchBinding.bind(match: Match, maxPlayerCountPerTeam: Int = 2) {
    val context = root.context

    val isCurrentUserInTheMatch = match.isCurrentUserInTheMatch(context)
    val matchIsComplete = match.isMatchComplete(maxPlayerCountPerTeam)

    // courtIdx is zero-based, and a negative value means no court. For example, 0 is shown as
    // court 1, and -1 becomes null so baseBind hides the court label.
    baseBind(
        match.statusColorId,
        match.statusNameId,
        match.schedule,
        match.numComments + match.numPhotos,
        match.score,
        match.club?.name,
        if (match.courtIdx < 0) null else match.courtIdx + 1,
        match.round,
        maxPlayerCountPerTeam = maxPlayerCountPerTeam,
        isUserInCurrentMatchAndIsMatchComplete = isCurrentUserInTheMatch && matchIsComplete
    )

    val textWithoutPlayers = context.getString(R.string.bracket_text_without_player)
    // A missing team is treated as having no players, so getOrNull returns null and every slot for
    // that team shows the placeholder.
    val team1Players = match.team1?.players ?: emptyList()
    val team2Players = match.team2?.players ?: emptyList()

    tvTeam1FirstPlayer.applyFontFamily(match.teamOnePlayerNameFontFamily)
    tvTeam1FirstPlayer.alpha = match.teamOnePlayerNameAlpha
    team1Players.getOrNull(0)?.player?.fullName?.let {
        tvTeam1FirstPlayer.text = it
    } ?: run {
        tvTeam1FirstPlayer.alpha = .5f
        tvTeam1FirstPlayer.applyFontFamily(FontUtils.Style.ITALIC)
        tvTeam1FirstPlayer.text = textWithoutPlayers
    }


    tvTeam1SecondPlayer.applyFontFamily(match.teamOnePlayerNameFontFamily)
    tvTeam1SecondPlayer.alpha = match.teamOnePlayerNameAlpha
    team1Players.getOrNull(1)?.player?.fullName?.let {
        tvTeam1SecondPlayer.text = it
    } ?: run {
        tvTeam1SecondPlayer.alpha = .5f
        tvTeam1SecondPlayer.applyFontFamily(FontUtils.Style.ITALIC)
        tvTeam1SecondPlayer.text = textWithoutPlayers
    }

    tvTeam2FirstPlayer.applyFontFamily(match.teamTwoPlayerNameFontFamily)
    tvTeam2FirstPlayer.alpha = match.teamTwoPlayerNameAlpha
    team2Players.getOrNull(0)?.player?.fullName?.let {
        tvTeam2FirstPlayer.text = it
    } ?: run {
        tvTeam2FirstPlayer.alpha = .5f
        tvTeam2FirstPlayer.applyFontFamily(FontUtils.Style.ITALIC)
        tvTeam2FirstPlayer.text = textWithoutPlayers
    }

    tvTeam2SecondPlayer.applyFontFamily(match.teamTwoPlayerNameFontFamily)
    tvTeam2SecondPlayer.alpha = match.teamTwoPlayerNameAlpha
    team2Players.getOrNull(1)?.player?.fullName?.let {
        tvTeam2SecondPlayer.text = it
    } ?: run {
        tvTeam2SecondPlayer.alpha = .5f
        tvTeam2SecondPlayer.applyFontFamily(FontUtils.Style.ITALIC)
        tvTeam2SecondPlayer.text = textWithoutPlayers
    }
}

/**
 * Unlike the Match overload, this uses the player's name rather than fullName, never highlights
 * the stroke, and keeps the team alpha on placeholder slots.
 */
fun ItemMatchBinding.bind(
    appearance: Appearance,
    maxPlayerCountPerTeam: Int
) {
    val context = root.context

    baseBind(
        appearance.statusColorId,
        appearance.statusNameId,
        appearance.schedule,
        appearance.numComments + appearance.numPhotos,
        appearance.score,
        appearance.club?.name,
        if (appearance.courtIdx < 0) null else appearance.courtIdx + 1,
        appearance.round,
        maxPlayerCountPerTeam = maxPlayerCountPerTeam
    )

    val team1Players = appearance.localTeam.players
    val team2Players = appearance.awayTeam.players
    // Each team's player names are shown only when that team has exactly two players; a null
    // players list also counts as not visible.
    val isTeam1PlayerNamesVisible =
        team1Players?.size == 2 //player names are shown only when the team has exactly two players
    val isTeam2PlayerNamesVisible =
        team2Players?.size == 2//player names are shown only when the team has exactly two players
    val textWithoutPlayers = context.getString(R.string.bracket_text_without_player)
    val team1PlayerNameFontFamily = appearance.teamOnePlayerNameFontFamily
    val team2PlayerNameFontFamily = appearance.teamTwoPlayerNameFontFamily
    val team1PlayerNameAlpha = appearance.teamOnePlayerNameAlpha
    val team2PlayerNameAlpha = appearance.teamTwoPlayerNameAlpha


    // If either team has a full pair, the player rows of both teams are filled. The layout of a
    // team without a full pair is still written here but is hidden at the end of this method.
    if (isTeam1PlayerNamesVisible || isTeam2PlayerNamesVisible) {
        tvTeam1FirstPlayer.applyFontFamily(team1PlayerNameFontFamily)
        tvTeam1FirstPlayer.alpha = team1PlayerNameAlpha
        team1Players?.getOrNull(0)?.player?.name?.let {
            tvTeam1FirstPlayer.text = it
        } ?: run {
            tvTeam1FirstPlayer.applyFontFamily(FontUtils.Style.ITALIC)
            tvTeam1FirstPlayer.text = textWithoutPlayers
        }

        tvTeam1SecondPlayer.applyFontFamily(team1PlayerNameFontFamily)
        tvTeam1SecondPlayer.alpha = team1PlayerNameAlpha
        team1Players?.getOrNull(1)?.player?.name?.let {
            tvTeam1SecondPlayer.text = it
        } ?: run {
            tvTeam1SecondPlayer.applyFontFamily(FontUtils.Style.ITALIC)
            tvTeam1SecondPlayer.text = textWithoutPlayers
        }

        // Repeats the second-row rule that baseBind already applied, so the result does not depend
        // on call order.
        tvTeam1SecondPlayer.isVisible = maxPlayerCountPerTeam == 2

        tvTeam2FirstPlayer.applyFontFamily(team2PlayerNameFontFamily)
        tvTeam2FirstPlayer.alpha = team2PlayerNameAlpha
        team2Players?.getOrNull(0)?.player?.name?.let {
            tvTeam2FirstPlayer.text = it
        } ?: run {
            tvTeam2FirstPlayer.applyFontFamily(FontUtils.Style.ITALIC)
            tvTeam2FirstPlayer.text = textWithoutPlayers
        }

        tvTeam2SecondPlayer.applyFontFamily(team2PlayerNameFontFamily)
        tvTeam2SecondPlayer.alpha = team2PlayerNameAlpha
        team2Players?.getOrNull(1)?.player?.name?.let {
            tvTeam2SecondPlayer.text = it
        } ?: run {
            tvTeam2SecondPlayer.applyFontFamily(FontUtils.Style.ITALIC)
            tvTeam2SecondPlayer.text = textWithoutPlayers
        }

        tvTeam2SecondPlayer.isVisible = maxPlayerCountPerTeam == 2
    }
    // Team names are written when either team lacks a full pair; otherwise the name views keep
    // whatever text they already had.
    if (!isTeam1PlayerNamesVisible || !isTeam2PlayerNamesVisible) {
        tvTeam1Name.text = appearance.localTeam.name
        tvTeam2Name.text = appearance.awayTeam.name
    }

    // For each team, exactly one of its player layout and its name layout is visible. For example,
    // with two local players and one away player, llTeam1 and llTeam2Name are shown.
    llTeam1.isVisible = isTeam1PlayerNamesVisible
    llTeam1Name.isVisible = !isTeam1PlayerNamesVisible
    llTeam2.isVisible = isTeam2PlayerNamesVisible
    llTeam2Name.isVisible = !isTeam2PlayerNamesVisible
}


/**
 * Defaults to one player per team. No schedule is passed and hideDate is true, so the date line is
 * always hidden, and progress drives the played label instead.
 */
fun ItemMatchBinding.bind(clash: Clash, maxPlayerCountPerTeam: Int = 1) {
    baseBind(
        clash.statusColorId,
        clash.statusNameId,
        commentCount = clash.numComments + clash.numPhotos,
        score = clash.score,
        progress = clash.progress,
        hideDate = true,
        maxPlayerCountPerTeam = maxPlayerCountPerTeam
    )

    llTeam1Name.isVisible = true
    llTeam2Name.isVisible = true

    //keep hidden
    llTeam1.isVisible = false
    llTeam2.isVisible = false

    //team1 and teame two names
    tvTeam1Name.applyFontFamily(clash.teamOneNameFontFamily)
    // The name is trimmed. A missing team or name falls back to the generic local label, and the
    // away side below falls back to the generic away label.
    tvTeam1Name.text =
        clash.localTeam?.name?.trim() ?: tvTeam1Name.context.getString(R.string.generic_text_local)
    tvTeam2Name.applyFontFamily(clash.teamTwoNameFontFamily)
    tvTeam2Name.text =
        clash.awayTeam?.name?.trim() ?: tvTeam2Name.context.getString(R.string.generic_text_away)
}


/**
 * A team with a nonblank name shows its name, avatar and right arrow. Otherwise the expand arrow
 * and up to two player rows are shown, with the second row only when maxPlayerCountPerTeam is 2.
 */
fun ItemLeagueTeamBinding.bind(team: Team, maxPlayerCountPerTeam: Int) {
    val isTeam = !team.name.isNullOrBlank()
    llTeam.isVisible = isTeam
    ivRightArrow.isVisible = isTeam
    ivExpandStateArrow.isVisible = !isTeam
    llFirstPlayer.isVisible = !isTeam
    llSecondPlayer.isVisible = !isTeam && maxPlayerCountPerTeam == 2


    if (isTeam) {
        tvTeamName.text = team.name
        ivTeamPic.bindImageFromUrl(team.avatar)
    } else {
        // A missing player gives null text and a null image URL for that row.
        val firstPlayerPlayer = team.players?.getOrNull(0)?.player
        val secondPlayerPlayer = team.players?.getOrNull(1)?.player

        tvFirstPlayerName.text = firstPlayerPlayer?.name
        ivFirstPlayerPic.bindImageFromUrl(firstPlayerPlayer?.url)

        tvSecondPlayerName.text = secondPlayerPlayer?.name
        ivSecondPlayerPic.bindImageFromUrl(secondPlayerPlayer?.url)
    }
}

/**
 * The team name is written only for named teams, and player names only for unnamed ones. The
 * statistics columns are always written.
 */
fun ItemTeamClassificationBinding.bind(team: Team, maxPlayerCountPerTeam: Int) {
    val isTeam = !team.name.isNullOrBlank()

    if (isTeam) {
        tvTeamName.text = team.name
    } else {
        tvFistPlayer.text = team.players?.getOrNull(0)?.player?.name

        tvSecondPlayer.text = team.players?.getOrNull(1)?.player?.name
        tvSecondPlayer.isVisible = maxPlayerCountPerTeam == 2
    }

    // The player container and the team name are mutually exclusive, chosen by the same blank-name
    // test.
    llTeam.isVisible = !isTeam
    tvTeamName.isVisible = isTeam

    // Each numeric statistic is shown through its plain toString form.
    tvPosition.text = team.position.toString()
    tvPoints.text = team.points.toString()
    tvPlayed.text = team.played.toString()
    tvWins.text = team.wins.toString()
    tvLosses.text = team.losses.toString()
    tvWo.text = team.wo.toString()
    tvAvg.text = team.avg.toString()
}


/**
 * Sets the parts of the match card shared by all item kinds. Each optional field drives both its
 * text and its visibility, so a null value hides its view. The defaults give no schedule, no club,
 * no court, no round, no progress, a visible date line and a normal stroke.
 */
fun ItemMatchBinding.baseBind(
    statusColorId: Int,
    statusNameId: Int,
    schedule: Date? = null,
    commentCount: Int,
    score: String,
    clubName: String? = null,
    courtNumber: Int? = null,
    round: String? = null,
    progress: String? = null,
    hideDate: Boolean = false,
    maxPlayerCountPerTeam: Int,
    isUserInCurrentMatchAndIsMatchComplete: Boolean = false
) {
    val context = root.context
    val statusColor = context.getColorFromId(statusColorId)
    tvStatus.setTextColor(statusColor)
    tvStatus.setText(statusNameId)
    viewStatusLine.setBackgroundColor(statusColor)

    // The round text goes into the day label and hides it when absent.
    tvDay.isVisible = round != null
    tvDay.text = round

    tvProgress.isVisible = progress != null
    // The text is always formatted, but the view is visible only when progress is non-null.
    tvProgress.text = String.format(context.getString(R.string.played_x), progress)

    // A null schedule, or a null formatter result, shows the no-date string. hideDate only
    // controls visibility.
    val dateTimeText: String? = dateFormat.formatWithNoDotsOrNull(schedule)
    tvDateAndTime.text = dateTimeText ?: context.getString(R.string.no_date)
    tvDateAndTime.isVisible = !hideDate

    // Counts above 99 are capped as "+99"; for example, 150 is shown as "+99". A count of zero
    // hides the badge.
    tvCommentCount.text =
        if (commentCount > 99) "+99" else commentCount.toString()
    tvCommentCount.isVisible = commentCount > 0

    val locale = Locale.getDefault()
    // Only the language code is compared, so every English regional locale keeps the label's
    // original casing.
    val isEnglishLanguage = locale.language == "en"

    // The court label is lowercased outside English, then a space and the one-based court number
    // are appended. For example, court number 3 becomes the label followed by " 3". Visibility
    // follows courtNumber alone.
    tvCourt.text = (if (isEnglishLanguage) context.getString(R.string.generic_live_score_track)
    else context.getString(
        R.string.generic_live_score_track
    ).lowercase()) + " " + courtNumber
    tvCourt.isVisible = courtNumber != null

    tvClubName.text = clubName
    tvClubName.isVisible = clubName != null

    // The divider appears only when both club and court are present. The container appears when at
    // least one of them is present.
    tvClubNameAndCourtDivider.isVisible = courtNumber != null && clubName != null
    llClubNameAndCourt.isVisible = courtNumber != null || clubName != null

    tvScore.text = score

    // Second-player rows are shown only for two-player teams. Any other count, including 1, hides
    // them.
    tvTeam1SecondPlayer.isVisible = maxPlayerCountPerTeam == 2
    tvTeam2SecondPlayer.isVisible = maxPlayerCountPerTeam == 2
    setStroke(isUserInCurrentMatchAndIsMatchComplete)
}

/**
 * A highlighted card gets a 2 dp stroke in the secondary color. Otherwise it uses the light gray
 * color, with the width taken from the text input stroke dimension.
 */
private fun ItemMatchBinding.setStroke(
    isUserInCurrentMatchAndIsMatchComplete: Boolean
) {
    val context = root.context
    // The dimension is in pixels, so it is converted to dp here and back to pixels below. Because
    // px2dp returns an int, the width can be rounded in the process.
    val strokeWidthDp =
        if (isUserInCurrentMatchAndIsMatchComplete) 2
        else ConvertUtils.px2dp(context.resources.getDimension(R.dimen.textInputLayout_boxStrokeWidth))
    val strokeWidth = Utils.dpToPx(strokeWidthDp.toFloat(), context.resources)

    val color =
        if (isUserInCurrentMatchAndIsMatchComplete) R.color.secondary else R.color.gray_light5

    cvStroke.setStrokeColor(context.getColorFromId(color))
    cvStroke.setStrokeWidth(strokeWidth)
}
