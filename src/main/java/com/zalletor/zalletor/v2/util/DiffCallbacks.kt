/*
 * Id-based DiffUtil item callbacks for the model lists, all built with DiffCallback. The two
 * properties are single shared instances, while each function creates a new callback on every
 * call.
 */
package com.zalletor.zalletor.v2.util

import androidx.recyclerview.widget.DiffUtil
import com.zalletor.zalletor.model.Appearance
import com.zalletor.zalletor.model.Clash
import com.zalletor.zalletor.model.Match
import com.zalletor.zalletor.model.Team
import com.zalletor.zalletor.utils.DiffCallback

// Items are the same when their ids match; contents are compared with equals.

val appearanceDiffCallback: DiffUtil.ItemCallback<Appearance> =
    DiffCallback(areItemsTheSame = { old, new -> old.id == new.id })

val teamDiffCallback: DiffUtil.ItemCallback<Team> =
    DiffCallback(areItemsTheSame = { old, new -> old.id == new.id })

fun getClashDiffCallback(): DiffUtil.ItemCallback<Clash> =
    DiffCallback(areItemsTheSame = { old, new -> old.id == new.id })

fun getMatchDiffCallback(): DiffUtil.ItemCallback<Match> =
    DiffCallback(areItemsTheSame = { old, new -> old.id == new.id })

/**
 * Triples match only when the ids agree slot by slot. An empty slot gives a null id, so (m1, null,
 * m3) and (m1, m2, m3) differ unless m2's id is null.
 */
fun getMatchTripleDiffCallback(): DiffUtil.ItemCallback<Triple<Match?, Match?, Match?>> =
    DiffCallback(areItemsTheSame = { old, new ->
        old.first?.id == new.first?.id && old.second?.id == new.second?.id && old.third?.id == new.third?.id
    })
