package com.zalletor.zalletor.utils

import com.zalletor.zalletor.model.Category
import com.zalletor.zalletor.model.Competition
import com.zalletor.zalletor.model.CompetitionInscriptions
import com.zalletor.zalletor.model.CompetitionInscriptionsInfoPrices
import com.zalletor.zalletor.model.League
import com.zalletor.zalletor.model.Match
import com.zalletor.zalletor.model.Stage
import java.util.Date

val League.cashRegularPriceWithSymbol: String?
    get() {
        // Only the first price table is read.
        return tablePrices?.firstOrNull()?.rows?.normalPayment?.prices?.cashRegularPriceWithSymbol
    }

val League.areTournamentInscriptionsOpen: Boolean
    get() {
        // Both bounds are exclusive. If either date is missing, inscriptions count as closed.
        return if (openDate != null && closeDate != null) {
            val today = Date()
            today.after(openDate) && today.before(closeDate)
        } else {
            false
        }
    }

val League.areInscriptionsFinished: Boolean
    get() {
        // With no close date, inscriptions never count as finished.
        return if (closeDate == null) false else Date().after(closeDate)
    }

val League.inscriptionsHaveNotStarted: Boolean
    get() {
        return if (openDate == null) false else Date().before(openDate)
    }

val CompetitionInscriptionsInfoPrices.cardRegularPriceWithSymbol: String?
    get() {
        // A "-" placeholder, or a raw value starting with "-", gives null, so no price is shown
        // for that option.
        return if (cardRegular == "-" || cardRegular == null || cardRegularNotFormated.startsWith("-") || cardRegularNotFormated  == null) {
            null
        } else {
            cardRegularNotFormated + symbol
        }
    }

val CompetitionInscriptionsInfoPrices.cashRegularPriceWithSymbol: String?
    get() {
        return if (cashRegular == "-" || cashRegular == null || cashRegularNotFormated.startsWith("-") || cashRegularNotFormated  == null) {
            null
        } else {
            cashRegularNotFormated + symbol
        }
    }

val CompetitionInscriptionsInfoPrices.cardMembershipPriceWithSymbol: String?
    get() {
        return if (cardMembership == "-" || cardMembership == null || cardMembershipNotFormated.startsWith("-") || cardMembershipNotFormated == null) {
            null
        } else {
            cardMembershipNotFormated + symbol
        }
    }

val CompetitionInscriptionsInfoPrices.cashMembershipPriceWithSymbol: String?
    get() {
        return if (cashMembership == "-" || cashMembership== null || cashMembershipNotFormated.startsWith("-") || cashMembershipNotFormated  == null) {
            null
        } else {
            cashMembershipNotFormated + symbol
        }
    }

val CompetitionInscriptionsInfoPrices?.hasPriceInfo: Boolean
    get() {
        return if (this == null) {
            false
        } else {
            this.cardRegularPriceWithSymbol != null ||
                    this.cardMembershipPriceWithSymbol != null ||
                    this.cashRegularPriceWithSymbol != null ||
                    this.cashMembershipPriceWithSymbol != null
        }
    }

// Prices that cannot be parsed count as infinite, so they never make a discount.
val List<CompetitionInscriptions>.doesTheSecondInscriptionHasDiscount: Boolean
    get() {
        val firstPrices = firstOrNull()?.rows?.normalPayment?.prices
        val secondPrices = getOrNull(1)?.rows?.normalPayment?.prices

        // With fewer than two inscriptions there is nothing to compare.
        if (firstPrices == null || secondPrices == null) return false

        val firstCashRegular = firstPrices.cashRegularNotFormated.toDoubleOrNull() ?: Double.POSITIVE_INFINITY
        val firstCardRegular = firstPrices.cardRegularNotFormated.toDoubleOrNull() ?: Double.POSITIVE_INFINITY
        val firstCashMembership = firstPrices.cashMembershipNotFormated.toDoubleOrNull() ?: Double.POSITIVE_INFINITY
        val firstCardMembership = firstPrices.cardMembershipNotFormated.toDoubleOrNull() ?: Double.POSITIVE_INFINITY

        val secondCashRegular = secondPrices.cashRegularNotFormated.toDoubleOrNull() ?: Double.POSITIVE_INFINITY
        val secondCardRegular = secondPrices.cardRegularNotFormated.toDoubleOrNull() ?: Double.POSITIVE_INFINITY
        val secondCashMembership = secondPrices.cashMembershipNotFormated.toDoubleOrNull() ?: Double.POSITIVE_INFINITY
        val secondCardMembership = secondPrices.cardMembershipNotFormated.toDoubleOrNull() ?: Double.POSITIVE_INFINITY

        // One cheaper payment option is enough. For example, cash regular "20" first and "15"
        // second gives true.
        return secondCashRegular < firstCashRegular ||
                secondCardRegular < firstCardRegular ||
                secondCashMembership < firstCashMembership ||
                secondCardMembership < firstCardMembership
    }

fun List<CompetitionInscriptions>.isInscriptionFreeOfCharge(): Boolean {
    val prices = firstOrNull()?.rows?.normalPayment?.prices

    return if (prices == null) false
    else {
        // Free means none of the four raw prices parses as a number. With no price data at all,
        // the inscription is not treated as free.
        val numbers = listOf( prices.cashRegularNotFormated, prices.cardRegularNotFormated, prices.cashMembershipNotFormated, prices.cardMembershipNotFormated).mapNotNull { it.toDoubleOrNull() }
        numbers.isEmpty()
    }
}

fun Category.isAccessible(tournament: Competition): Boolean {
    // The competition must be confirmed (1) before any phase check applies.
    return tournament.confirmed == 1 && (tournament.isFederative || isLeaguePlayoffs || phase == "playoff" || phase == "league" || phase == "positioning")
}

val List<Stage>.drawsPageCount: Int
    get() = if (this.size >= 2) this.size - 1 else 1

val List<Stage>.listPageCount: Int
    get() = this.size

val List<Stage>.hasPreliminary: Boolean
    get() = any { it.index == 0 }

val List<Stage>.listTitles: List<String>
    get() = map { it.name }

val List<Stage>.drawsTitles: List<String>
    get() {
        val first = firstOrNull()?.matches
        return when {
            first == null -> emptyList()
            // A first stage with a single match has no pairing, so only its own name is used.
            first.size == 1 -> listOf(this.first().name)
            else -> zipWithNext { a, b -> "${a.name}-${b.name}" }
        }
    }

// Each page pairs two matches of a stage with the match of the next stage they lead to.
fun List<Stage>.getDrawsPhasesPerPage(): List<List<Triple<Match?, Match?, Match?>>> {
    // The last stage is dropped because it only appears as the "next" column of the page before
    // it; a single stage keeps its own page. This matches drawsPageCount.
    return dropLast(if (size >= 2) 1 else 0).mapIndexed { index, stage ->
        val nextStage = getOrNull(index + 1)
        val matches = stage.matches
        val nextMatches = nextStage?.matches

        // Pairs are read at i*2 and i*2+1, so only the first half of the indices can hold pairs.
        // For 4 matches and 2 next matches, i=0 gives (m0, m1, n0) and i=1 gives (m2, m3, n1); i=2
        // and i=3 are all null and are dropped.
        matches.indices.mapNotNull { i ->
            val m1 = matches.getOrNull(i * 2)
            val m2 = matches.getOrNull(i * 2 + 1)
            val next = nextMatches?.getOrNull(i)
            if (m1 != null || m2 != null || next != null) {
                Triple(m1, m2, next)
            } else {
                null
            }
        }
    }
}
