/*
 * Holds a private match's code, place, coordinates, start and end dates and two team rosters;
 * id_app defaults to the running app's package name.
 */
package com.pm.rrss.data.model

import com.blankj.utilcode.util.AppUtils

data class PrivateMatch(
    val code: String?,
    val address: String?,
    val latitude: Double?,
    val longitude: Double?,
    val dateMatch: String?,
    val dateEndMatch: String?,
    val type: String = "4",
    val team1 : Array<String>,
    val team2 : Array<String>,
    val id_app: String = AppUtils.getAppPackageName()
)
