package com.zalletor.zalletor.v2.util

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.databinding.FragmentPageBinding
import kotlinx.coroutines.launch

class ListPageFragment : FragmentBase() {

    /**
     * Null when the fragment has no arguments; the refresh listener checks this before calling
     * onRefresh.
     */
    private val pageIndexArg get() = this.arguments?.getInt("pageIndex")
    private var _onRefresh : (()->(Unit))? = null
    private var _onGetAdapter : (()->(RecyclerView.Adapter<out RecyclerView.ViewHolder>))? = null
    private var _onSubscribeToEvents : (suspend (ListPageFragment) -> Unit)? = null
    private lateinit var _binding : FragmentPageBinding

    /**
     * Throws UninitializedPropertyAccessException if read before onCreateView has run.
     */
    val pageBinding get() = _binding

    fun setOnSubscribeToEvents(onSubscribeToEvents :suspend (ListPageFragment) -> Unit ) {
        _onSubscribeToEvents = onSubscribeToEvents
    }

    fun setRefreshListener(onRefresh : (()->(Unit))? = null){
        _onRefresh = onRefresh
    }

    fun setOnGetAdapterListener(onGetAdapter :()->(RecyclerView.Adapter<out RecyclerView.ViewHolder>)){
        _onGetAdapter = onGetAdapter
    }

    /**
     * The activity hosting the pages: it builds a page again from its index, so that a page the
     * system recreates gets its callbacks back. Null when it cannot build the page yet.
     */
    interface Host {
        fun createPageFragment(position: Int): ListPageFragment?
    }

    companion object {
        fun newInstance(
            pageIndex : Int,
            onRefresh : (()->(Unit))? = null,
            onGetAdapter : ()->(RecyclerView.Adapter<out RecyclerView.ViewHolder>),
            onSubscribeToEvents : suspend (ListPageFragment) -> Unit,

        ): ListPageFragment {
            // The callbacks are kept only in fields. Only pageIndex survives, through arguments;
            // a fragment the system recreates takes its callbacks from its Host in onAttach.
            val fragModal = ListPageFragment()
            fragModal.setOnSubscribeToEvents(onSubscribeToEvents)
            fragModal.setRefreshListener(onRefresh)
            fragModal.setOnGetAdapterListener(onGetAdapter)

            fragModal.arguments = bundleOf(
                "pageIndex" to pageIndex
            )

            return fragModal
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (_onGetAdapter == null) pageIndexArg?.let { (context as? Host)?.createPageFragment(it) }?.let {
            _onRefresh = it._onRefresh
            _onGetAdapter = it._onGetAdapter
            _onSubscribeToEvents = it._onSubscribeToEvents
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPageBinding.inflate(layoutInflater)

        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs in the view's lifecycleScope, so it is cancelled when the view is destroyed
        // and started again when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            _onSubscribeToEvents?.invoke(this@ListPageFragment)
        }
        initUi()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initUi(){
        // A new adapter is requested each time the view is created. Without the callback, the list
        // has no adapter.
        _binding.rvItemList.adapter = _onGetAdapter?.invoke()
        _binding.swipeRefreshLayout.setOnRefreshListener {
            // Refresh only when the fragment was created with a page index
            if(pageIndexArg != null){
                _onRefresh?.invoke()
            }

        }
    }
}
