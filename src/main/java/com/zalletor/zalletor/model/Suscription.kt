/*
 * Holds a subscription's base URL, name, uuid and ClubSuscription list.
 */
package com.zalletor.zalletor.model

data class Suscription(
  var base_url: String = "",
  var clubs: List<ClubSuscription> = emptyList(),
  var name: String = "",
  var uuid: String = ""
)
