/*
 * Builds a grid adapter for clubs on top of a generic list adapter, binding each club's image,
 * name and city name and passing row and map-button taps to optional callbacks.
 */
package com.zalletor.zalletor.v2.ui.competition.adapters

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ItemGridClubV2Binding
import com.zalletor.zalletor.model.Club
import com.zalletor.zalletor.v2.util.SimpleListAdapter
import com.pm.rrss.util.bindImageFromUrl

/**
 * The given list is submitted straight away; a null or blank image URL makes the placeholder
 * drawable replace whatever the URL load set.
 */
fun ClubAdapter(
    clubs: List<Club>,
    onItemClick: ((Club) -> Unit)? = null,
    onMapIconClick: ((Club) -> Unit)? = null
): ListAdapter<Club, out RecyclerView.ViewHolder> = SimpleListAdapter<Club, ItemGridClubV2Binding>(
    inflater = ItemGridClubV2Binding::inflate,
    bind = { binding, club, _ ->

        //load image
        binding.ivClubImage.bindImageFromUrl(club.image)
        //check if no image
        if(club.image == null || club.image!!.isBlank())
            binding.ivClubImage.setImageResource(R.drawable.club_no_image)

        binding.tvClubName.text = club.name
        binding.tvClubCityName.text = club.city.name

        binding.root.setOnClickListener {
            // When no callback is passed, the tap does nothing.
            onItemClick?.invoke(club)
        }

        binding.btnOpenMap.setOnClickListener {
            onMapIconClick?.invoke(club)
        }
    },
).apply { submitList(clubs) }
