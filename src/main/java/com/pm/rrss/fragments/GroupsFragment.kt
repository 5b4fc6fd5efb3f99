/*
 * Shows a searchable list of groups in a RecyclerView fed by GroupListViewModel.groups, with a
 * search field that filters through filtarGroups. Setup runs in onActivityCreated once the view
 * exists, in this order: keyboard suppression, list wiring, search listeners, then the observer. A
 * filter runs at once on the keyboard search action, or after typing pauses.
 */
package com.pm.rrss.fragments

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pm.rrss.R
import com.pm.rrss.adapters.ListGroupsAdapter
import com.pm.rrss.viewmodels.GroupListViewModel
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GroupsFragment() : Fragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var viewAdapter: ListGroupsAdapter
    private lateinit var viewManager: RecyclerView.LayoutManager

    internal val viewModel: GroupListViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.groups_fragment, container, false)
    }
    companion object {
        fun newInstance(): GroupsFragment {
            return GroupsFragment()
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        preventSoftKeyboardFromAppearingInitially()

        viewManager = LinearLayoutManager(context)
        viewAdapter = ListGroupsAdapter()
        recyclerView = requireView().findViewById<RecyclerView>(R.id.listGroups).apply {
            hasFixedSize()
            layoutManager = viewManager
            adapter = viewAdapter
        }

        // Only IME_ACTION_SEARCH filters, using the trimmed text or an empty string; returning
        // false leaves the action unconsumed so default handling still runs.
        requireView().findViewById<EditText>(R.id.etSearch).setOnEditorActionListener { v, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_SEARCH)) {
                val nombres = requireView().findViewById<EditText>(R.id.etSearch).text?.toString()?.trim() ?: ""
                viewModel.filtarGroups(nombres)
            }
            false
        }

        requireView().findViewById<EditText>(R.id.etSearch).addTextChangedListener( object : TextWatcher{
            // Replaced on every keystroke, because a cancelled java.util.Timer cannot schedule new
            // tasks.
            var timer = Timer()
            val delay: Long = 500
            // Filters only once typing has paused for the delay
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                timer.cancel()
                timer = Timer()
                // Typing "abc" quickly schedules three tasks, but the first two are cancelled, so
                // one filter with "abc" runs 500 ms after the last key.
                timer.schedule(
                object : TimerTask() {
                override fun run() {
                        // The TimerTask runs on the timer's own thread, so the field is read from
                        // a coroutine on the main dispatcher; view is null-checked because the
                        // fragment's view may be gone by then.
                        GlobalScope.launch(Dispatchers.Main) {
                        view?.findViewById<EditText>(R.id.etSearch)?.let { viewModel.filtarGroups(it.text?.toString()?.trim() ?: "") }
                        }
                    }
                },
                        delay
                )
            }
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int,count: Int, after: Int) {}

        })


        suscribeUI()
    }

    private fun suscribeUI() {
        // The progress bar stays visible until the first list is delivered; each later emission
        // hides it again and replaces the adapter's list.
        requireView().findViewById<ProgressBar>(R.id.progressBarRRSS).visibility= View.VISIBLE
        viewModel.groups.observe(viewLifecycleOwner, Observer { listGroups ->
            requireView().findViewById<ProgressBar>(R.id.progressBarRRSS).visibility= View.GONE
            viewAdapter.submitList(listGroups)
        })
    }

    private fun preventSoftKeyboardFromAppearingInitially() {
        // With focus off, the field cannot take focus, and with it the soft keyboard, as the
        // screen opens; focus comes back 500 ms later.
        requireView().findViewById<EditText>(R.id.etSearch).isFocusable = false
        requireView().findViewById<EditText>(R.id.etSearch).isFocusableInTouchMode = false
        Handler().postDelayed({
            CoroutineScope(Dispatchers.Main).launch {
                // Skips restoring focus if the view was destroyed during the delay, since
                // requireView would then throw.
                if (view?.findViewById<EditText>(R.id.etSearch) != null) {
                    requireView().findViewById<EditText>(R.id.etSearch).isFocusable = true
                    requireView().findViewById<EditText>(R.id.etSearch).isFocusableInTouchMode = true
                }
            }
        }, 500)
    }
}
