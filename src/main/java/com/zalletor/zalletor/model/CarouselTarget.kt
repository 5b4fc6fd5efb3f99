/*
 * Lists the kinds of destination a carousel entry can point to.
 */
package com.zalletor.zalletor.model

enum class CarouselTarget {
    TOURNAMENTS,
    LEAGUES,
    TOURS,
    FEDERATIVE_COMPETITION,
    ORGANIZATIONS,
    PULLS,
    CLUBS,
    WEB,
    NONE
}
