/*
 * Shows one league's info tab. newInstance stores the League in the fragment arguments,
 * onViewCreated reads it back, and initUi fills the bound layout with status, dates, city, prices,
 * clubs, categories and description. initUi builds a PricesBottomDialog and keeps it in a field.
 * The details button shows that dialog and onStop dismisses it. Clubs and categories share one
 * area, two click listeners switch which list is visible, and item taps open club or category
 * detail screens.
 */
package com.zalletor.zalletor.v2.ui.competition.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.FragmenTournamentOrLeagueTabInfoBinding
import com.zalletor.zalletor.model.League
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
import com.zalletor.zalletor.v2.ui.competition.LeagueCategoryDetailArgs
import com.zalletor.zalletor.v2.ui.competition.activities.LeagueCategoryDetailActivity
import com.zalletor.zalletor.v2.ui.competition.adapters.CategoryAdapter
import com.zalletor.zalletor.v2.ui.competition.adapters.ClubAdapter
import com.zalletor.zalletor.v2.ui.competition.bindPrices
import com.zalletor.zalletor.v2.ui.dialog.PricesBottomDialog
import com.zalletor.zalletor.v2.util.LineDividerItemDecoration
import com.wdullaer.materialdatetimepicker.Utils

class LeagueTabInfoFragment : FragmentBase() {

    /**
     * Assigned in onCreateView, so any access before that point throws.
     */
    private lateinit var binding: FragmenTournamentOrLeagueTabInfoBinding
    /**
     * Null until initUi runs, which creates a new dialog each time.
     */
    private var pricesDialog: PricesBottomDialog? = null
    private val dateFormat = PmDateFormat.date

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmenTournamentOrLeagueTabInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or the "league" parcelable are missing, initUi never runs and the
        // layout keeps its inflated defaults.
        arguments?.run {
            getParcelable<League>("league")?.let { initUi(it) }
        }
    }

    override fun onStop() {
        super.onStop()
        // The dismissal allows state loss because onStop may run after state is saved, and
        // runCatching swallows any exception it throws.
        runCatching {
            if (pricesDialog?.dialog?.isShowing == true) {
                pricesDialog?.dismissAllowingStateLoss()
            }
        }
    }

    private fun initUi(league: League) {
        val clubs = league.clubs
        val categories = league.categories

        binding.apply {

            tvCompetitionName.text = league.name?.trim()

            cvTournamentStatus.apply {
                strokeColor = context.getColorFromId(league.statusColorId)
                setCardBackgroundColor(context.getColorFromId(league.statusLightColorId))
                // The status card is hidden when the status name resolves to R.string.const_EMPTY.
                visibility = if (league.statusNameId == R.string.const_EMPTY) View.GONE else View.VISIBLE
            }
            tvTournamentStatus.setText(league.statusNameId)

            val prices = league.tablePrices ?: emptyList()
            // Only the value 1 means multiple inscriptions. Any other value is treated as single.
            val isMultiplePrices = league.multipleInscriptions == 1

            val startDate = dateFormat.formatWithNoDotsOrNull(league.startDateUnformatted)
            val finishDate = dateFormat.formatWithNoDotsOrNull(league.finishDateUnformatted)
            // The range is built only when both dates format. Equal dates collapse to one, so
            // start A and finish A show "A", while A and B show "A - B". If either date is null,
            // the text and the date icon are both hidden.
            val startAndFinishDate = startDate
                ?.let { start ->
                    finishDate?.let { end ->
                        if (start != end) "$start - $end" else start
                    }
                }
            tvStartAndFinishDates.text = startAndFinishDate
            tvStartAndFinishDates.visibility = if (startAndFinishDate != null) View.VISIBLE else View.GONE
            ivDateRange.visibility = if (startAndFinishDate != null) View.VISIBLE else View.GONE

            // The city is taken from the first club, so with no clubs the city text is set to
            // null.
            val city = clubs.firstOrNull()?.city
            tvCityName.text = city?.name

            pricesDialog = PricesBottomDialog.newInstance(
                league.tablePrices ?: emptyList(),
                isMultiplePrices
            )

            val hasTablePrices = league.tablePrices
                .orEmpty()
                .isNotEmpty()

            binding.btnSeeDetails.setOnClickListener {
                pricesDialog?.run { show(requireActivity().supportFragmentManager) }
            }
            // The button shows only when at least one table price exists and
            // isInscriptionFreeOfCharge reports false for the prices.
            binding.btnSeeDetails.visibility =
                if (hasTablePrices && !prices.isInscriptionFreeOfCharge()) View.VISIBLE else View.GONE
            binding.bindPrices(prices)
            // The divider appears only when both the card and the cash regular price strings are
            // non-null.
            binding.viewLineBetweenCardAndCashPayment.visibility =
                if (league.cardRegularPriceWithSymbol != null && league.cashRegularPriceWithSymbol != null)
                    View.VISIBLE else View.GONE

            // These listeners only swap visibility. Which list shows before the first tap comes
            // from the layout.
            rbClubs.setOnClickListener {
                binding.rvClubs.visibility = View.VISIBLE
                binding.rvCategories.visibility = View.GONE
            }
            rbCategories.setOnClickListener {
                binding.rvClubs.visibility = View.GONE
                binding.rvCategories.visibility = View.VISIBLE
            }

            rvCategories.run {
                addItemDecoration(
                    LineDividerItemDecoration(
                        requireContext().getColorFromId(R.color.gray_light5),
                        Utils.dpToPx(1.35f, requireContext().resources)
                    )
                )
                // Draws count as confirmed only when confirmed equals 1. A category tap opens its
                // detail using the league id and the category id.
                adapter = CategoryAdapter(
                    areDrawsConfirmed = league.confirmed == 1,
                    categories = categories,
                    onClickCategory = {
                        startActivity(
                            LeagueCategoryDetailActivity.getIntent(
                                activity,
                                LeagueCategoryDetailArgs(league.id, it.id)
                            )
                        )
                    }
                )
            }

            // Null clubs are dropped before the list reaches the adapter.
            rvClubs.adapter = ClubAdapter(clubs.filterNotNull(),
                onItemClick = { startActivity(ClubDetailsActivity.getIntent(requireContext(), it.id)) },
                onMapIconClick = { context.openMapsAppOrElseInWeb(it.lat, it.lon) }
            )

            tvDescription.text = league.description?.trim()
            // The description block is hidden when the trimmed text is null, empty or whitespace.
            llDescription.visibility =
                if (league.description?.trim().isNullOrBlank()) View.GONE else View.VISIBLE

            // This spacer is made visible on every initUi run, whatever the league data.
            viewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * The league goes under the "league" key, the same key onViewCreated reads.
         */
        fun newInstance(league: League): LeagueTabInfoFragment =
            LeagueTabInfoFragment().apply { arguments = bundleOf("league" to league) }
    }

}
