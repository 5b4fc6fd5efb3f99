/*
 * Fills a tournament's info tab from a Competition passed in the fragment arguments, and sends
 * category taps to the category detail screen. newInstance stores the competition under the
 * "tournament" key, and onViewCreated reads it back. initUi then binds the header, status, dates,
 * city, prices, the clubs and categories lists and the description. It also creates a
 * PricesBottomDialog and keeps it in a field so that onStop can close it. Every category route
 * ends in goToTournamentCategoryDetail.
 */
package com.zalletor.zalletor.v2.ui.competition.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.FragmenTournamentOrLeagueTabInfoBinding
import com.zalletor.zalletor.model.Category
import com.zalletor.zalletor.model.Competition
import com.zalletor.zalletor.utils.PmDateFormat
import com.zalletor.zalletor.utils.formatWithNoDotsOrNull
import com.zalletor.zalletor.utils.cardRegularPriceWithSymbol
import com.zalletor.zalletor.utils.cashRegularPriceWithSymbol
import com.zalletor.zalletor.utils.getColorFromId
import com.zalletor.zalletor.utils.statusColorId
import com.zalletor.zalletor.utils.statusLightColorId
import com.zalletor.zalletor.utils.statusNameId
import com.zalletor.zalletor.utils.isInscriptionFreeOfCharge
import com.zalletor.zalletor.utils.openMapsAppOrElseInWeb
import com.zalletor.zalletor.utils.show
import com.zalletor.zalletor.v2.ui.club.activities.ClubDetailsActivity
import com.zalletor.zalletor.v2.ui.competition.TournamentCategoryDetailArgs
import com.zalletor.zalletor.v2.ui.competition.bindPrices
import com.zalletor.zalletor.v2.ui.competition.activities.TournamentCategoryDetailActivity
import com.zalletor.zalletor.v2.ui.competition.adapters.CategoryAdapter
import com.zalletor.zalletor.v2.ui.competition.adapters.ClubAdapter
import com.zalletor.zalletor.v2.ui.dialog.PricesBottomDialog
import com.zalletor.zalletor.v2.util.LineDividerItemDecoration
import com.wdullaer.materialdatetimepicker.Utils

class TournamentTabInfoFragment : FragmentBase() {

    private lateinit var binding: FragmenTournamentOrLeagueTabInfoBinding
    private val dateFormat = PmDateFormat.date
    /**
     * Set by initUi and shown by the details button. It stays null if the argument was missing,
     * and in that case onStop has nothing to dismiss.
     */
    private var pricesDialog: PricesBottomDialog? = null

    /**
     * Returns null when there are no arguments or no parcel under the key. The navigation helpers
     * call it again on each tap instead of keeping a copy.
     */
    private fun getTournamentArg() : Competition? {
        return arguments?.getParcelable("tournament")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater and no container, so the view is not attached
        // here; the framework attaches the returned root.
        binding = FragmenTournamentOrLeagueTabInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a tournament argument, initUi never runs and the layout keeps its default
        // content.
        getTournamentArg()?.let { initUi(it) }
    }

    override fun onStop() {
        super.onStop()
        // The dismiss is wrapped so that any exception it throws is swallowed. The state-loss
        // variant is used because onStop can run after the instance state has been saved.
        runCatching {
            if (pricesDialog?.dialog?.isShowing == true) {
                pricesDialog?.dismissAllowingStateLoss()
            }
        }
    }

    private fun initUi(tournament: Competition) = with(binding) {
        val tournamentCategories = tournament.mainCategories().filterNotNull()

        // Header
        tvCompetitionName.text = tournament.name?.trim()
        cvTournamentStatus.apply {
            strokeColor = context.getColorFromId(tournament.statusColorId)
            setCardBackgroundColor(
                context.getColorFromId(tournament.statusLightColorId)
            )
            // The status card is hidden when statusNameId is the const_EMPTY string resource.
            isVisible = tournament.statusNameId != R.string.const_EMPTY
        }
        tvTournamentStatus.setText(tournament.statusNameId)

        // Summary
        val priceList = tournament.table_prices.orEmpty()
        // Only the value 1 allows multiple inscriptions; any other value, including null, counts
        // as false.
        val multipleInscriptions = tournament.multiple_inscriptions == 1
        // Builds the date text from both formatted dates. If both are "A", the text is "A". If
        // they are "A" and "B", it is "A - B". If either one is null, the result is null and both
        // the text and the icon are hidden.
        val dates = (dateFormat.formatWithNoDotsOrNull(tournament.startDate) to
                dateFormat.formatWithNoDotsOrNull(tournament.finishDate)).let {
            if (it.first != null && it.second != null) {
                if (it.first == it.second) it.first
                else  "${it.first} - ${it.second}"
            } else null
        }
        tvStartAndFinishDates.text = dates
        tvStartAndFinishDates.isVisible = dates != null
        ivDateRange.isVisible = dates != null

        // City
        tvCityName.text = tournament.clubs.firstOrNull()?.city?.name

        // Prices section
        pricesDialog = PricesBottomDialog.newInstance(
            tablePrices = priceList,
            allowsMultipleInscriptions = multipleInscriptions
        )

        btnSeeDetails.setOnClickListener { pricesDialog?.show(requireActivity().supportFragmentManager) }
        // The details button is shown only when there are prices and the inscription is not free
        // of charge.
        btnSeeDetails.isVisible = priceList.isNotEmpty() && !priceList.isInscriptionFreeOfCharge()
        binding.bindPrices(priceList)
        // The divider is shown only when both a card price and a cash price exist.
        viewLineBetweenCardAndCashPayment.isVisible = tournament.cardRegularPriceWithSymbol != null &&
                tournament.cashRegularPriceWithSymbol != null

        // Clubs and categories toggle
        rbClubs.setOnClickListener {
            rvClubs.isVisible = true
            rvCategories.isVisible = false
        }
        rbCategories.setOnClickListener {
            rvClubs.isVisible = false
            rvCategories.isVisible = true
        }

        // Categories list
        rvCategories.addItemDecoration(
            LineDividerItemDecoration(
                requireContext().getColorFromId(R.color.gray_light5),
                Utils.dpToPx(1.35f, requireContext().resources)
            )
        )

        // Routing order: league-with-playoffs categories go first. For a tournament that is not
        // federative, phase "league" goes to goToLeague and phase "positioning" goes to
        // goToAmericanCategory. Any other non-playoff phase matches neither branch, so nothing
        // happens. The phase "playoff", and every category of a federative tournament, goes to
        // goToPlayoffs.
        rvCategories.adapter = CategoryAdapter(
            tournament = tournament,
            categories = tournamentCategories,
            onClick = { category ->
                when {
                    category.isLeaguePlayoffs() -> goToLeagueAndPlayoffs(category)
                    tournament.isFederative.not() && category.phase != "playoff" ->  when(category.phase) {
                        "league" -> goToLeague(category)
                        "positioning" -> goToAmericanCategory(category)
                    }
                    else -> goToPlayoffs(category)
                }
            }
        )

        // Clubs list
        rvClubs.adapter = ClubAdapter(
            clubs = tournament.clubs.filterNotNull(),
            onItemClick = { club -> startActivity(ClubDetailsActivity.getIntent(requireContext(), club.id!!)) },
            onMapIconClick = { club -> context.openMapsAppOrElseInWeb(club.lat, club.lon) }
        )

        // Description
        val description = tournament.description?.trim()

        tvDescription.text = description
        // The whole description block is hidden when the trimmed text is null or blank.
        llDescription.isVisible = !description.isNullOrBlank()

        // Vertical space under description
        viewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen.isVisible = true
    }

    private fun goToPlayoffs(category: Category) {
        // Checks the main categories of the whole tournament, not the tapped category, and nulls
        // still count here. An empty list shows a toast instead of navigating.
        val availablePlayoffs = getTournamentArg()?.mainCategories().orEmpty()

        if (availablePlayoffs.isEmpty()) Toast.makeText(
            activity, R.string.bracket_without_matches, Toast.LENGTH_LONG
        ).show() else goToTournamentCategoryDetail(
            getTournamentArg()?.id, category.id!!
        )
    }

    /**
     * The category id must not be null. If it is, the !! throws before any navigation happens.
     */
    private fun goToLeague(category: Category) {
        goToTournamentCategoryDetail(getTournamentArg()?.id, category.id!!)
    }

    private fun goToLeagueAndPlayoffs(category: Category) {
        goToTournamentCategoryDetail(getTournamentArg()?.id, category.id!!)
    }

    private fun goToAmericanCategory(category: Category) {
        goToTournamentCategoryDetail(getTournamentArg()?.id, category.id!!)
    }

    /**
     * If the tournament id is missing, 0L is passed as the tournament id.
     */
    private fun goToTournamentCategoryDetail(competitionId: Long?, categoryId: Long) {
        val args = TournamentCategoryDetailArgs(
            tournamentId = competitionId ?: 0L,
            categoryId = categoryId
        )

        startActivity(
            TournamentCategoryDetailActivity.getIntent(
                context = activity,
                args = args
            )
        )
    }

    companion object {
        /**
         * The key must match the one read in getTournamentArg, and Competition must be Parcelable
         * for getParcelable to return it.
         */
        fun newInstance(tournament: Competition) = TournamentTabInfoFragment().apply {
            arguments = bundleOf("tournament" to tournament)
        }
    }
}
