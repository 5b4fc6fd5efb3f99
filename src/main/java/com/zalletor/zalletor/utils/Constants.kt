/*
 * Holds app-wide fixed values: intent extra keys, push payload keys, dialog tags, API and web
 * URLs, booking type and currency codes, database names and paging sizes. Nearly all are
 * compile-time constants. URL_RANKING_RULES and HOME_RECOGNIZED_NODES are ordinary properties, set
 * when the object is first initialized.
 */
package com.zalletor.zalletor.utils

import com.zalletor.zalletor.ApplicationBase

object Constants {

    const val DEBUG_MODE = false

    const val SDF_FORMAT = "yyyy-MM-dd HH:mm"
    const val EXTRA_LEAGUE_ID = "com.zalletor.zalletor.intent.EXTRA_LEAGUE_ID"
    const val EXTRA_TOURNAMENT = "com.zalletor.zalletor.intent.EXTRA_TOURNAMENT"
    const val EXTRA_LEAGUE = "com.zalletor.zalletor.intent.EXTRA_LEAGUE"
    const val EXTRA_TOURNAMENT_ID = "com.zalletor.zalletor.intent.EXTRA_TOURNAMENT_ID"
    const val EXTRA_TOUR = "com.zalletor.zalletor.intent.EXTRA_TOUR"

    // Push Notifications
    const val PUSH_EXTRA = "extra"
    const val PUSH_ID_OBJECT = "idObject"
    const val PUSH_ID_OBJECT_TYPE = "idObjectType"

    const val PUSH_UUID_OBJECT = "uuidObject"

    const val PUSH_EXTRA_MATCH = "idmatchrss"
    const val PUSH_EXTRA_TYPE = "type"
    const val PUSH_EXTRA_ID_GROUP = "idgroup"
    const val PUSH_EXTRA_CHALLENGE_ID = "idchallenge"

    // Emails
    const val EMAIL_INFO = "soporte@racketclub.example"

    // CRM
    const val CRM_PAGE_SIZE = 10

    const val SPORT = "SPORT"

    /** Esquema de la URL base a donde conectarse */
    const val URL_BASE_API_CONNECTION = "https://"
    /**
     * These host paths carry no scheme; URL_BASE_API_CONNECTION holds the scheme separately.
     */
    const val URL_BASE_API = "racketclub.example/api/"
    const val URL_CRM_API = "club.racketclub.example/api/"
    const val URL_FORGOT_PASSWORD = "https://racketclub.example/password/email"
    const val URL_TERMS_AND_CONDITIONS = "https://racketclub.example/app/privacy"
    const val URL_SHARE_DOWNLOAD_APPS = "https://racketclub.example/app/android"
    const val URL_SUPPORT_CHAT = "https://racketclub.example/chat#mobile-widget"

    // Chat support
    const val URL_CHAT_SUPPORT_OUT = "https://racketclub.example/chat"
    const val PADELMBA_URL = "https://www.sportacademy.example/"

    const val EXTRA_IS_MESSAGE = "isMessage"
    const val EXTRA_IS_MATCH_PUBLIC = "isMatchPublic"

    const val FORCE_PAY_COMMET = false

    /**
     * Reads ApplicationBase.LANG once, when the object is initialized, so a later change of LANG
     * is not reflected unless this var is reassigned.
     */
    var URL_RANKING_RULES = "https://racketclub.example/ranking/criterios?lang=" + ApplicationBase.LANG

    const val CONFIRM_BOOK_DIALOG = "CONFIRM_BOOK_DIALOG"
    const val CONFIRM_CANCEL_BOOK_DIALOG = "CONFIRM_CANCEL_BOOK_DIALOG"
    const val TIMER_SELECTER_DIALOG = "TIMER_SELECTER_DIALOG"
    const val LOCATION_SELECTER_DIALOG = "LOCATION_SELECTER_DIALOG"

    /**
     * Court and cover codes overlap. For example, 3 means glass as a court type but covered as a
     * cover type, so each set must be read in its own context.
     */
    const val BOOKING_TYPE_COURT_CONCRETE = 2
    const val BOOKING_TYPE_COURT_GLASS = 3

    const val BOOKING_TYPE_COVER_COVERED = 3
    const val BOOKING_TYPE_COVER_OUTDOOR = 2
    const val BOOKING_TYPE_COVER_INDOOR = 4

    const val CURRENCY_BOOKING_EURO = 1
    const val CURRENCY_BOOKING_LIBRA = 105
    const val CURRENCY_BOOKING_DOLAR = 2
    const val CURRENCY_BOOKING_PESO_CHILENO = 21
    const val CURRENCY_BOOKING_KORONA_SWEDEN = 95

    const val TIME_DELAY_BOOKING_SEARCHING = 2000L

    const val EVENT_CREATED_DIALOG = "EVENT_CREATED_DIALOG"

    // Database
    const val DATABASE_NAME = "zalletor-db"

    const val DATABASE_FILENAME = "zalletor.json"

    // The number of items we requests from api
    const val NETWORK_PAGE_SIZE = 30

    /**
     * MenuUtils.resolveTargetIcon has explicit icons for six of these names; "topMessages" falls
     * to its default icon.
     */
    val HOME_RECOGNIZED_NODES = arrayOf("inscriptions", "topMessages", "tournaments", "leagues", "tours", "organizations", "my-groups")
}
