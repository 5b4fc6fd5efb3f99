package com.zalletor.zalletor.activity

/**
 * Intent extra keys read as strings by ActivityTutorialDetail. Callers must put both.
 */
const val TUTORIAL_ID = "ID"
const val TUTORIAL_LANGUAGE = "T_LANGUAGE"
