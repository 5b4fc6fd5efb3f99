/*
 * Orders ranking classifications by pts, highest first, by passing the arguments to compareValues
 * swapped; for example, 10 pts sorts before 7.
 */
package com.pm.rrss.data.repository

import com.pm.rrss.data.response.MatchesRankingClassification
import java.util.Comparator

class MatchRankingPositionByPtsDescending: Comparator<MatchesRankingClassification> {
    override fun compare(o1: MatchesRankingClassification?, o2: MatchesRankingClassification?): Int {
        // Puntos ordenados de forma descendente
        return compareValues(o2!!.pts,o1!!.pts)
    }
}
