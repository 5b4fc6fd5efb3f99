/*
 * Pairs a code with a description, both defaulting to empty strings.
 */
package com.zalletor.zalletor.model

data class LanguageTutorial(
    var code: String = "",
    var description: String = ""
)
