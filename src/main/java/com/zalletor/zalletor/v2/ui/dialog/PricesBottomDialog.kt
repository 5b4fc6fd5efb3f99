/*
 * Shows a bottom sheet of competition inscription prices, with one toggle tab per inscription
 * category. newInstance puts the category list and a multiple-inscription flag into the fragment
 * arguments, and initUi reads them back once the view exists. initUi builds one button per
 * category and wires each button to rebind the shared price panel and the discount message. The
 * first tab is checked and clicked in code, so the sheet opens with its prices already bound.
 * bindRegularAndMembershipPrices uses the prompt-payment date to decide whether normal prices are
 * struck through and the prompt-payment rows are shown.
 */
package com.zalletor.zalletor.v2.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.strikeThrough
import androidx.core.view.isVisible
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.DialogBottomPricesBinding
import com.zalletor.zalletor.databinding.MergeOutlinedToggleButtonOneBinding
import com.zalletor.zalletor.databinding.ViewPaymentPricesInfoBinding
import com.zalletor.zalletor.model.CompetitionInscriptions
import com.zalletor.zalletor.model.CompetitionInscriptionsInfo
import com.zalletor.zalletor.utils.*
import com.zalletor.zalletor.v2.util.BaseBottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Date

class PricesBottomDialog : BaseBottomSheetDialogFragment() {

    companion object {
        private const val TABLE_PRICES = "tablePrices"
        private const val ALLOWS_MULTIPLE_INSCRIPTIONS = "allowsMultipleInscriptions"

        /**
         * The list is stored under TABLE_PRICES, and initUi reads it back with
         * getParcelableArrayList under the same key.
         */
        fun newInstance(
            tablePrices: List<CompetitionInscriptions>,
            allowsMultipleInscriptions: Boolean
        ) = PricesBottomDialog().apply {
            arguments = bundleOf(
                TABLE_PRICES to tablePrices,
                ALLOWS_MULTIPLE_INSCRIPTIONS to allowsMultipleInscriptions
            )
        }
    }

    private lateinit var binding: DialogBottomPricesBinding

    /**
     * Both formats are used only inside the tab click handlers, to render the prompt-payment date
     * and time for the discount message.
     */
    private val dateFormat: SimpleDateFormat = PmDateFormat.date
    private val hourFormat: SimpleDateFormat = PmDateFormat.hour24

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned here, because initUi reads it from onViewCreated.
        binding = DialogBottomPricesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initUi runs before super.onViewCreated, so every view is bound before the base class
        // handles the view.
        initUi()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initUi() = with(binding) {
        // If there are no arguments, the list is empty, no tabs are built and the price panel is
        // never bound.
        val competitionInscriptions =
            arguments?.getParcelableArrayList<CompetitionInscriptions>(TABLE_PRICES) ?: emptyList<CompetitionInscriptions>()

        val allowsMultipleInscriptions =
            arguments?.getBoolean(ALLOWS_MULTIPLE_INSCRIPTIONS) ?: false

        ivClose.setOnClickListener { dismiss() }

        val messageId = when {
            allowsMultipleInscriptions
                    && competitionInscriptions.doesTheSecondInscriptionHasDiscount -> {
                listOf(
                    R.string.you_can_register_in_more_than_one_category,
                    R.string.from_the_2nd_registration_you_will_have_a_discount
                )
            }

            allowsMultipleInscriptions -> {
                listOf(R.string.you_can_register_in_more_than_one_category)
            }

            else -> {
                listOf(R.string.const_EMPTY)
            }
        }

        tvInscriptionMessage.text = messageId.joinToString(separator = "\n") {
            getString(it)
        }

        tvInscriptionMessage.isVisible = allowsMultipleInscriptions

        competitionInscriptions.forEachIndexed { index, inscription ->
            // Inflating with attachToParent = true already adds the tab button to the toggle group
            MergeOutlinedToggleButtonOneBinding.inflate(
                LayoutInflater.from(btgTabs.context),
                btgTabs,
                true
            ).root.apply {
                // Every button is inflated from the same layout, so each one gets a fresh id to
                // stay distinct inside the toggle group.
                id = View.generateViewId()
                text = inscription.title

                val normalPaymentInfo =
                    inscription.rows.normalPayment
                val promptPaymentInfo =
                    inscription.rows.promptPayment

                // This value is used only for the tab's visibility at the end of this block.
                val pricesInfo =
                    normalPaymentInfo?.prices

                val canApplyPromptPayment =
                    inscription.rows.canApplyPromptPayment

                // Every tab rebinds the same viewRegularPaymentPrices and tvDiscountMessage, so
                // they always show the most recently clicked category.
                setOnClickListener {
                    viewRegularPaymentPrices.bindRegularAndMembershipPrices(
                        normalPaymentInfo, promptPaymentInfo
                    )

                    val promptPaymentInfoDate =
                        promptPaymentInfo?.date

                    // Whatever these helpers return for a missing date goes straight into the
                    // format string. The message's visibility depends only on
                    // canApplyPromptPayment.
                    val promptPaymentDateFormatted =
                        dateFormat.formatWithNoDotsOrNull(promptPaymentInfoDate)

                    val promptPaymentHourFormatted =
                        hourFormat.formatWithNoDotsOrNull(promptPaymentInfoDate)

                    tvDiscountMessage.text =
                        String.format(
                            getString(R.string.discount_until_x_at_y),
                            promptPaymentDateFormatted,
                            promptPaymentHourFormatted
                        )

                    tvDiscountMessage.isVisible = canApplyPromptPayment
                }

                // Only the first tab is bound when the sheet opens; the other tabs are bound only
                // when the user clicks them.
                isChecked = index == 0
                if (index == 0) performClick()

                // The == true check treats a null result the same as false, so the tab is hidden.
                isVisible = pricesInfo.hasPriceInfo == true
            }
        }
    }

    private fun ViewPaymentPricesInfoBinding.bindRegularAndMembershipPrices(
        normalPaymentInfo: CompetitionInscriptionsInfo?,
        promptPaymentInfo: CompetitionInscriptionsInfo?
    ) {

        val normalPaymentPriceInfo = normalPaymentInfo?.prices
        val promptPaymentPriceInfo = promptPaymentInfo?.prices

        // The bound reference evaluates now.after(date). For example, a prompt date of yesterday
        // gives true, which means expired. A missing info object or date gives false.
        val isPromptPaymentExpired =
            promptPaymentInfo?.date?.let(Date()::after) ?: false

        // Normal prices are struck through while a prompt-payment price is still available
        val shouldShowNormalPrices =
            promptPaymentPriceInfo != null && !isPromptPaymentExpired

        // The whole panel is hidden when there are no normal prices, even if prompt prices exist.
        root.isVisible = normalPaymentPriceInfo != null

        // orEmpty turns a missing price into empty text. With a prompt price and a future prompt
        // date, this text is drawn struck through.
        tvRegularCardNormalPaymentPrice.text = normalPaymentPriceInfo?.cardRegularPriceWithSymbol.orEmpty().run {
            buildSpannedString {
                if (shouldShowNormalPrices) strikeThrough { append(this@run) } else append(
                    this@run
                )
            }
        }
        tvMembershipCardNormalPaymentPrice.text = normalPaymentPriceInfo?.cardMembershipPriceWithSymbol.orEmpty().run {
            buildSpannedString {
                if (shouldShowNormalPrices) strikeThrough { append(this@run) } else append(
                    this@run
                )
            }
        }
        // Membership rows are hidden when their price is missing. Regular rows stay visible, with
        // empty text.
        tvMembershipCardNormalPaymentPrice.isVisible = normalPaymentPriceInfo?.cardMembershipPriceWithSymbol != null
        tvRegularCashNormalPaymentPrice.text = normalPaymentPriceInfo?.cashRegularPriceWithSymbol.orEmpty().run {
            buildSpannedString {
                if (shouldShowNormalPrices) strikeThrough { append(this@run) } else append(
                    this@run
                )
            }
        }
        tvMembershipCashNormalPaymentPrice.text = normalPaymentPriceInfo?.cashMembershipPriceWithSymbol.orEmpty().run {
            buildSpannedString {
                if (shouldShowNormalPrices) strikeThrough { append(this@run) } else append(
                    this@run
                )
            }
        }
        tvMembershipCashNormalPaymentPrice.isVisible = normalPaymentPriceInfo?.cashMembershipPriceWithSymbol != null

        // Prompt-payment texts are set directly, so a missing price clears the text.
        tvRegularCardPromptPaymentPrice.text = promptPaymentPriceInfo?.cardRegularPriceWithSymbol
        tvMembershipCardPromptPaymentPrice.text = promptPaymentPriceInfo?.cardMembershipPriceWithSymbol
        tvMembershipCardPromptPaymentPrice.isVisible = promptPaymentPriceInfo?.cardMembershipPriceWithSymbol != null
        tvRegularCashPromptPaymentPrice.text = promptPaymentPriceInfo?.cashRegularPriceWithSymbol
        tvMembershipCashPromptPaymentPrice.text = promptPaymentPriceInfo?.cashMembershipPriceWithSymbol
        tvMembershipCashPromptPaymentPrice.isVisible = promptPaymentPriceInfo?.cashMembershipPriceWithSymbol != null

        // These rows use the same flag that strikes through the normal prices, so a crossed-out
        // price appears only next to its prompt-payment replacement.
        llCardPromptPaymentPrice.isVisible = shouldShowNormalPrices
        llCashPromptPaymentPrice.isVisible = shouldShowNormalPrices

        // The card section is visible if either normal card price exists. It is decided from
        // normal prices only, so prompt card prices without any normal card price stay hidden.
        llCardPayment.isVisible = normalPaymentPriceInfo?.let { nonNullNormalPaymentPriceInfo ->
            nonNullNormalPaymentPriceInfo.cardRegularPriceWithSymbol != null
                    || nonNullNormalPaymentPriceInfo.cardMembershipPriceWithSymbol != null
        } ?: false
        llCashPayment.isVisible = normalPaymentPriceInfo?.let { nonNullNormalPaymentPriceInfo ->
            nonNullNormalPaymentPriceInfo.cashRegularPriceWithSymbol != null
                    || nonNullNormalPaymentPriceInfo.cashMembershipPriceWithSymbol != null
        } ?: false

        // The partner labels follow whether a normal membership price exists for that payment
        // method.
        tvCardPartners.isVisible = normalPaymentPriceInfo?.cardMembershipPriceWithSymbol != null
        tvCashPartners.isVisible = normalPaymentPriceInfo?.cashMembershipPriceWithSymbol != null
    }
}
