package com.zalletor.zalletor.model

/**
 * A tutorial section with its picture and the languages its tutorials come in.
 */
data class TutorialData(
    var id: String = "",
    var name: String? = null,
    var image: String? = null,
    var languages: List<LanguageTutorial> = emptyList()
)
