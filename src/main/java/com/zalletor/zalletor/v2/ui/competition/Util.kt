/*
 * Fills the price section of the tournament or league info tab from a list of inscriptions. Prices
 * come only from the first inscription's rows. The normal card and cash prices are struck through,
 * and the prompt-payment prices are shown, only when a prompt payment applies. The same check
 * controls the "discount until" date line. The second-inscription discount and free-registration
 * messages are judged on the whole list.
 */
package com.zalletor.zalletor.v2.ui.competition

import android.text.style.StrikethroughSpan
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.FragmenTournamentOrLeagueTabInfoBinding
import com.zalletor.zalletor.model.CompetitionInscriptions
import com.zalletor.zalletor.utils.PmDateFormat
import com.zalletor.zalletor.utils.formatWithNoDotsOrNull
import com.zalletor.zalletor.utils.canApplyPromptPayment
import com.zalletor.zalletor.utils.cardRegularPriceWithSymbol
import com.zalletor.zalletor.utils.cashRegularPriceWithSymbol
import com.zalletor.zalletor.utils.doesTheSecondInscriptionHasDiscount
import com.zalletor.zalletor.utils.normalPayment
import com.zalletor.zalletor.utils.promptPayment
import com.zalletor.zalletor.utils.isInscriptionFreeOfCharge

/**
 * These formatters are shared by every call. They turn the single prompt-payment date into a day
 * part and an hour part.
 */
private val dateFormat = PmDateFormat.date
private val hourFormat = PmDateFormat.hour24

/**
 * An empty list or missing rows leaves every price null. Each price text then becomes empty and
 * the card and cash rows are hidden.
 */
fun FragmenTournamentOrLeagueTabInfoBinding.bindPrices(tablePrices: List<CompetitionInscriptions>) {
    // Only the first inscription's rows are used for the price table
    val rows = tablePrices.firstOrNull()?.rows
    val priceInfo = rows?.normalPayment?.prices
    val promptPriceInfo = rows?.promptPayment?.prices

    val regularCardPrice = priceInfo?.cardRegularPriceWithSymbol
    val regularCashPrice = priceInfo?.cashRegularPriceWithSymbol
    val promptCardPayment = promptPriceInfo?.cardRegularPriceWithSymbol
    val promptCashPayment = promptPriceInfo?.cashRegularPriceWithSymbol

    val canApplyPromptPayment = rows.canApplyPromptPayment

    tvFirstInscriptionNormalPaymentCardPrice.text =
        buildSpannedString {
            // The strikethrough marks the regular price as replaced while a prompt-payment price
            // applies.
            if (canApplyPromptPayment) {
                inSpans(StrikethroughSpan()) {
                    append(regularCardPrice ?: "")
                }
            } else {
                append(regularCardPrice ?: "")
            }
        }

    tvFirstInscriptionNormalPaymentCashPrice.text =
        buildSpannedString {
            if (canApplyPromptPayment) {
                inSpans(StrikethroughSpan()) {
                    append(regularCashPrice ?: "")
                }
            } else {
                append(regularCashPrice ?: "")
            }
        }

    // The prompt texts are set even when the prompt payment does not apply. Only their visibility
    // follows the check.
    tvFirstInscriptionPromptPaymentCardPrice.text = promptCardPayment
    tvFirstInscriptionPromptPaymentCardPrice.isVisible = canApplyPromptPayment

    tvFirstInscriptionPromptPaymentCashPrice.text = promptCashPayment
    tvFirstInscriptionPromptPaymentCashPrice.isVisible = canApplyPromptPayment

    // Each payment row is hidden when its regular price is null, whatever the prompt price is.
    llCardPayment.isVisible = regularCardPrice != null
    llCashPayment.isVisible = regularCashPrice != null

    val promptPaymentInfo = if (rows != null) {
        rows.promptPayment
    } else {
        null
    }

    val promptPaymentDate = promptPaymentInfo?.date

    // A missing or unformattable date falls back to "-" in both slots, so the message string
    // always gets its two arguments.
    val formattedPromptDate = dateFormat.formatWithNoDotsOrNull(promptPaymentDate) ?: "-"
    val formattedPromptHour = hourFormat.formatWithNoDotsOrNull(promptPaymentDate) ?: "-"

    tvDiscountMessageUntilDate.text = String.format(
        root.context.getString(R.string.discount_until_x_at_y),
        formattedPromptDate,
        formattedPromptHour
    )

    // This uses the same condition as the prompt price views, so the date line appears together
    // with them.
    tvDiscountMessageUntilDate.isVisible =
        rows.canApplyPromptPayment

    // These two checks use the full list, not just the first inscription.
    tvDiscountMessageFromSecondRegistration.isVisible = tablePrices.doesTheSecondInscriptionHasDiscount

    tvRegistrationIsFreeOfChargeMessage.isVisible = tablePrices.isInscriptionFreeOfCharge()
}
