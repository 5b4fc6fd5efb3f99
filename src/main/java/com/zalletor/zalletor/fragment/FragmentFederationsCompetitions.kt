package com.zalletor.zalletor.fragment

/**
 * Competitions tab of the federations screen: the tournaments list limited to federation
 * tournaments.
 */
class FragmentFederationsCompetitions : FragmentTournaments() {

    override val isFederate: Boolean? = true

    companion object {
        @JvmStatic
        fun newInstance() = FragmentFederationsCompetitions()
    }
}
