package com.pm.rrss.data.model.bus

/**
 * Clase evento para encender/apagar la posibilidad de ver el ranking
 */
data class EnableRankingEvent(val enable: Boolean)
