package com.pm.rrss.data.dto

/**
 * Tipo de ubicación para obtener las localizaciones.
 */
enum class TYPE_LOCATION {
    /**
     * [city]: Buscar ciudades.
     */
    city,
    /**
     * [club]: Buscar club.
     */
    club
}
