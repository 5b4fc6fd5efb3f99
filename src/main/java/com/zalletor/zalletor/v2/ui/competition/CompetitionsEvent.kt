/*
 * One-off results the screen reacts to: a filter search, a reset, a UiText message, and opening or
 * closing the filter panel.
 */
package com.zalletor.zalletor.v2.ui.competition

import com.zalletor.zalletor.v2.util.UiText

sealed interface CompetitionsEvent {

  sealed interface Filters : CompetitionsEvent {
    object OnSearch : Filters
    object OnClean : Filters

    class OnShowMessage(val message: UiText) : Filters
  }

  object OnOpenFilters : CompetitionsEvent
  object OnCloseFilters : CompetitionsEvent
}
