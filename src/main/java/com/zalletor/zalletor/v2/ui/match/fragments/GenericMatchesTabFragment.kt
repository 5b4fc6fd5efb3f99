/*
 * Shows one tab of matches as a paged list filled by a caller-supplied suspend loader. In onCreate
 * it builds a paging flow from the view model around that loader and submits each PagingData to
 * the item adapter. A second collector turns the adapter's load states into the progress bar, the
 * swipe-refresh spinner and the choice between the list and the empty message. Reloads come from
 * onStart, from swipe-to-refresh and from reload(), and each one restarts paging through the same
 * loader.
 */
package com.zalletor.zalletor.v2.ui.match.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.databinding.FragmentGenericMatchesTabBinding
import com.zalletor.zalletor.v2.ui.match.GenericMatchesTabViewModel
import com.zalletor.zalletor.v2.ui.match.MatchesViewModel
import com.zalletor.zalletor.v2.util.GenericTabAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Every constructor parameter has a default. Without an itemAdapter, no data is submitted and no
 * load states are observed, so the views stay in their inflated state.
 */
class GenericMatchesTabFragment<ItemT : Any, ItemVB : ViewBinding>(

    //Tab name
    @StringRes
    @IdRes
    val tabNameId: Int = 0,
    //items
    private val itemAdapter: GenericTabAdapter<ItemT, ItemVB>? = null,
    private val layoutAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>? = null,
    private val getDataFromApi: (suspend (offset: Int, pageSize: Int, extra: Int) -> List<ItemT>) =
        { _: Int, _: Int, _: Int -> emptyList<ItemT>() }

) : FragmentBase() {

    /** variable **/
    private lateinit var binding: FragmentGenericMatchesTabBinding
    //CANCEL --> 0-> mathces list; 1-> cancelled matches list
    private var isCancelledMatchesEnabled: Boolean = false

    /** view model init **/
    private val viewModel by viewModels<GenericMatchesTabViewModel<ItemT>>()
    private val matchesViewModel by activityViewModels<MatchesViewModel>()

    /** On create event **/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collectors are launched once per fragment instance on the fragment's lifecycle, not the
        // view's. flowWithLifecycle only collects while STARTED, which comes after onCreateView
        // has set the lateinit binding.
        subscribeToEvents()

    }

    /** on create view event**/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentGenericMatchesTabBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        //if we have a layout, it takes priority
        binding.rvMatchesList.adapter = layoutAdapter ?: itemAdapter

        // set variable
        binding.viewModel = viewModel

        // toolbar
        getToolbar()?.visibility = View.GONE

        return binding.root

    }

    /** on view created **/
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener { itemAdapter?.refresh() }
    }

    /** on start event **/
    override fun onStart() {
        // Each return to the started state reloads the list from the first page.
        super.onStart()

        //refresh if recycler is created
        itemAdapter?.refresh()

    }

    private fun subscribeToEvents() {


        //************************
        //Flow of call paging data
        //************************
        lifecycleScope.launch {

            // The view model calls this lambda for each page. The flag is read at call time, so
            // with cancelled matches enabled a page request becomes getDataFromApi(offset,
            // pageSize, 1); otherwise the last argument is 0.
            val flowData: Flow<PagingData<ItemT>> = viewModel.apiDoPagingApiCall() { offset, pageSize ->
                getDataFromApi(offset, pageSize,
                    if (isCancelledMatchesEnabled) 1 else 0)
            }

            //subscribe to flows
            flowData.flowWithLifecycle(lifecycle).collectLatest {
                // collectLatest cancels the previous submission when a newer PagingData arrives.
                itemAdapter?.submitData(it)
            }

        }

        //************************
        //Adapter uto update message and progress bar
        //************************

        lifecycleScope.launch {

            // The safe calls make this collector a no-op when no itemAdapter was given.
            itemAdapter?.loadStateFlow
                ?.flowWithLifecycle(lifecycle)
                ?.collectLatest { combinedLoadStates ->
                    val isLoading = combinedLoadStates.refresh is LoadState.Loading

                    // The list counts as empty only after paging has reached its end, refresh has
                    // finished and the adapter holds zero items. During the first load refresh is
                    // Loading, so the empty message stays hidden even though the count is 0.
                    val isListEmpty = combinedLoadStates.append.endOfPaginationReached &&
                            combinedLoadStates.refresh is LoadState.NotLoading &&
                            itemAdapter?.itemCount == 0


                    // Both the progress bar and the swipe spinner follow only the refresh state,
                    // so loading further pages on scroll shows neither.
                    binding.progressBar.visibility =
                        if (isLoading) View.VISIBLE else View.GONE

                    //swipe refresh
                    if (isLoading) binding.swipeRefreshLayout.isRefreshing = true
                    else { binding.swipeRefreshLayout.isRefreshing = false }

                    //hide the list when there is no data
                    binding.rvMatchesList.visibility =
                        if (isListEmpty) View.GONE else View.VISIBLE

                    //show no data message
                    binding.rlEmptyMessage.visibility =
                        if (isListEmpty) View.VISIBLE else View.GONE

                }

        }

    }

    fun setCancelledMatchesEnabled(cancelledMatches: Boolean) {
        // This only changes the flag. Already loaded pages keep their data until the next refresh,
        // for example through reload().
        isCancelledMatchesEnabled = cancelledMatches
    }

    fun reload() {
        // Same refresh as swipe and onStart: paging restarts and the loader sees the current
        // cancelled flag.
        itemAdapter?.refresh()
    }

}
