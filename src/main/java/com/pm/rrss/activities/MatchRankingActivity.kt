/*
 * Shows a group's ranking list: onCreate binds a Groupie adapter to the RecyclerView and sets up
 * the toolbar, then loadRanking fetches the ranking rows for the intent's group id on an IO
 * coroutine and hands them to the adapter on the main thread.
 */
package com.pm.rrss.activities

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ImageButton
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.pm.rrss.R
import com.pm.rrss.adapters.MatchRankingItem
import com.pm.rrss.viewmodels.GroupListViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MatchRankingActivity : AppCompatActivity() {

    private val groupViewModel: GroupListViewModel by viewModels()
    /**
     * loadRanking fills this adapter, so onCreate binds it to the RecyclerView before loading
     * starts.
     */
    val adapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_match_ranking)

        findViewById<RecyclerView>(R.id.rv).adapter = adapter

        configureToolBar()
        loadRanking()
    }

    private fun loadRanking() {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        // The ViewModel call runs off the main thread, and lifecycleScope cancels it if the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val result =
                groupViewModel.matchRankingPosition(intent.getIntExtra("idGroup", 0))
            // Views may only be changed on the main thread, so the results are applied here.
            withContext(Dispatchers.Main) {
                adapter.updateAsync(result.map { MatchRankingItem(it) })
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.INVISIBLE
                findViewById<RecyclerView>(R.id.rv).scheduleLayoutAnimation()
            }
        }
    }

    private fun configureToolBar() {
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.ranking)

        // The back button only closes this activity.
        findViewById<ImageButton>(R.id.ibBack).setOnClickListener {
            finish()
        }

    }
}
