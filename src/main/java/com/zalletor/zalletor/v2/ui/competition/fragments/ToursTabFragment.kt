/*
 * Fills the tours tab of the competitions screen with a title resource, a paging adapter and a
 * flow of paged tours, both built lazily on first read.
 */
package com.zalletor.zalletor.v2.ui.competition.fragments

import android.content.Intent
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import com.zalletor.zalletor.R
import com.zalletor.zalletor.activity.ActivityTourDetails
import com.zalletor.zalletor.databinding.ItemListTourV2Binding
import com.zalletor.zalletor.model.Tour
import com.zalletor.zalletor.utils.DiffCallback
import com.zalletor.zalletor.v2.util.GenericTabAdapter
import kotlinx.coroutines.flow.Flow

/**
 * Tours (circuits) tab of the competitions screen; a tap opens the tour details.
 */
class ToursTabFragment : CompetitionTabFragment<Tour>() {

    override val tabNameId: Int = R.string.tours_circuit

    override val adapter: PagingDataAdapter<Tour, *> by lazy {
        // Unlike the other tabs, a tap passes the whole tour as an intent extra, not just its id,
        // so Tour must be a type an Intent can carry. Rows bind through data binding and are
        // applied at once.
        GenericTabAdapter<Tour, ItemListTourV2Binding>(
            itemClickListener = {
                startActivity(Intent(requireContext(), ActivityTourDetails::class.java).putExtra(ActivityTourDetails.EXTRA_TOUR, it))
            },
            bindingInflate = ItemListTourV2Binding::inflate,
            onBindItemListener = { binding, tour -> binding.tour = tour; binding.executePendingBindings() },
            diffUtilItemCallback = DiffCallback(areItemsTheSame = { old, new -> old.id == new.id })
        )
    }

    override val pagingDataFlow: Flow<PagingData<Tour>> by lazy { competitionViewModel.getToursPaginated() }
}
