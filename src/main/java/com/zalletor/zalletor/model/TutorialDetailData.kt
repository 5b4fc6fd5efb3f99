package com.zalletor.zalletor.model

/**
 * One tutorial video of a section: its title, thumbnail and video url.
 */
data class TutorialDetailData(
    var name: String? = null,
    var thumbnail: String? = null,
    var url: String? = null
)
