@file:JvmName("ActivityYouTubePlayerKt")

package com.zalletor.zalletor.activity

/**
 * Intent extra key under which ActivityYouTubePlayer reads the page URL to load.
 */
const val YOUTUBE_URL = "yurl"
