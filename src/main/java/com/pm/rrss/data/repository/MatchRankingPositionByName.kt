/*
 * Orders ranking classifications by name, ascending; both arguments must be non-null, or the !!
 * throws.
 */
package com.pm.rrss.data.repository

import com.pm.rrss.data.response.MatchesRankingClassification
import java.util.Comparator

class MatchRankingPositionByName: Comparator<MatchesRankingClassification> {
    override fun compare(o1: MatchesRankingClassification?, o2: MatchesRankingClassification?): Int {
        return compareValues(o1!!.name,o2!!.name)
    }
}
