/*
 * Shows a group's players, ordered by ranking position, in a vertical list. onCreate sets up the
 * toolbar and RecyclerView first. Only when the launching intent carries an idGroup extra does it
 * show a progress bar and fetch the group on the IO dispatcher through GroupListViewModel. The
 * players are filtered and sorted on that background thread, then the list submission and the
 * hiding of the progress bar are posted back to the main dispatcher, where views may be touched.
 */
package com.pm.rrss.activities

import android.os.Bundle
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pm.rrss.R
import com.pm.rrss.adapters.RankingPlayerAdapter
import com.pm.rrss.data.model.GroupEx
import com.pm.rrss.viewmodels.GroupListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RankingActivity : AppCompatActivity() {
    private lateinit var viewManager: RecyclerView.LayoutManager
    lateinit var viewAdapter: RankingPlayerAdapter
    private lateinit var recyclerView: RecyclerView
    var group: GroupEx? = null
    private val groupViewModel: GroupListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ranking)

        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.ranking)

        findViewById<ImageButton>(R.id.ibBack).setOnClickListener {
            finish()
        }

        viewManager = LinearLayoutManager(this)
        viewAdapter = RankingPlayerAdapter(this)

        recyclerView = findViewById<RecyclerView>(R.id.listPlayers).apply {
            hasFixedSize()
            layoutManager = viewManager
            adapter = viewAdapter
        }

        if (intent.hasExtra("idGroup")) {
            findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = ProgressBar.VISIBLE
            lifecycleScope.launch(Dispatchers.IO) {
                // The hasExtra check above means the extra is present here, so the 0 default is
                // never used.
                group = groupViewModel.getGroupExAndRefresh(intent.getIntExtra("idGroup", 0))
                group?.let {
                    groupViewModel.loadPlayer(it)
                    // Players whose state equals 1 are dropped before sorting; a null player list
                    // stays null and is submitted as null.
                    var playersGroup = it.playersGroup?.filter { player -> player.state != 1 }
                    playersGroup = playersGroup?.sortedBy { player -> player.rankingPosition }
                    lifecycleScope.launch(Dispatchers.Main) {
                        viewAdapter.submitList(playersGroup)
                    }
                }
                // This runs whether or not a group came back, so the spinner is hidden even when
                // no list is shown.
                lifecycleScope.launch(Dispatchers.Main) {
                    findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = ProgressBar.GONE
                }
            }

        }
    }
}
