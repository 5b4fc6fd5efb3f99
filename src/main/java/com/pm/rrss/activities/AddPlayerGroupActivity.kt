/*
 * Lets the user search players, gather chosen ones into a horizontal strip of added members, and
 * then invite them to an existing group, create a new group with them, or return one chosen player
 * to the caller. onCreate reads the new group's name, description and photo path from intent
 * extras. When an "idGroup" extra is present, it also starts loading that group into `group`
 * through `groupLoad`, and addMemberToGroup joins that job before reading the group. addPlayer and
 * removePlayer rebuild the added list, which the action button reads. A debounced text watcher
 * feeds searchPlayers, which refills the result list.
 */
package com.pm.rrss.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pm.rrss.R
import com.pm.rrss.adapters.AddPlayerGroupsAdapter
import com.pm.rrss.adapters.AddedMembersAdapter
import com.pm.rrss.data.model.Group
import com.pm.rrss.data.model.Player
import com.pm.rrss.util.ActivityBaseRRSS
import com.pm.rrss.util.hideSoftKeyboard
import com.pm.rrss.util.putParcelableExtra
import com.pm.rrss.viewmodels.GroupListViewModel
import com.pm.rrss.viewmodels.PlayerListViewModel

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddPlayerGroupActivity : ActivityBaseRRSS() {

    lateinit var viewAdapter: AddPlayerGroupsAdapter

    private val viewModel: PlayerListViewModel by viewModels()
    private val groupViewModel: GroupListViewModel by viewModels()
    private lateinit var viewManagerAdded: RecyclerView.LayoutManager
    private lateinit var recyclerViewAdded: RecyclerView
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var recyclerView: RecyclerView
    private lateinit var addedMembersAdapter: AddedMembersAdapter
    /**
     * Null until the load in onCreate finishes, and stays null without an "idGroup" extra. It is
     * written on an IO thread and read only after joining groupLoad.
     */
    var group : Group? = null
    /**
     * Null when no "idGroup" extra was passed, so the join in addMemberToGroup is skipped.
     */
    private var groupLoad: Job? = null
    /**
     * Empty unless a "name" extra was passed. A non-empty value selects createGroup in the action
     * button's handler and is appended to the toolbar title.
     */
    var name:String = ""
    var description:String = ""
    var pathPhoto:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_player_group)

        name = intent.getStringExtra("name") ?: ""
        description = intent.getStringExtra("description") ?: ""
        pathPhoto = intent.getStringExtra("path") ?: ""

        // Decides whether the action button invites players to an existing group; this check takes
        // priority over a non-empty name.
        val hasIdGroup = intent.hasExtra("idGroup")
        if(hasIdGroup){
            findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE
            groupLoad = lifecycleScope.launch(Dispatchers.IO) {
                group = groupViewModel.getGroup(intent.getIntExtra("idGroup", 0))
                // The progress bar is changed from the main thread. Both coroutines belong to
                // lifecycleScope, so they are cancelled when the activity is destroyed.
                lifecycleScope.launch(Dispatchers.Main) {
                    findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.GONE
                }
            }
        }

        viewManager = LinearLayoutManager(this)
        viewAdapter = AddPlayerGroupsAdapter(this)
        recyclerView = findViewById(R.id.listPlayers)
        recyclerView.apply {
            hasFixedSize()
            layoutManager = viewManager
            adapter = viewAdapter

        }

        viewManagerAdded = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        addedMembersAdapter = AddedMembersAdapter(this)
        // Starts with an empty list, so currentList is never null for the button checks or for
        // addPlayer.
        addedMembersAdapter.submitList(ArrayList())
        recyclerViewAdded = findViewById(R.id.rvAddedMembers)
        recyclerViewAdded.apply {
            hasFixedSize()
            layoutManager = viewManagerAdded
            adapter = addedMembersAdapter

        }
        findViewById<ImageButton>(R.id.ibBack).setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        findViewById<AppCompatButton>(R.id.btnAction).setOnClickListener {
            // Opened with a group: the added players are invited to it. Opened with a new group's
            // name: the group is created with them. Otherwise exactly one added player is accepted:
            // it is returned under the "Player" key. Zero or more than one shows a toast and keeps
            // the screen open.
            if (addedMembersAdapter.currentList.isNotEmpty() && hasIdGroup) {
                addMemberToGroup()
            } else if (addedMembersAdapter.currentList.isNotEmpty() && name.isNotEmpty()) {
                createGroup()
            } else if(addedMembersAdapter.currentList.isNotEmpty() && addedMembersAdapter.currentList.size <= 1) {
                val player = addedMembersAdapter.currentList[0]
                val intent = Intent()
                intent.putParcelableExtra("Player", player)
                setResult(RESULT_OK, intent)
                finish()
            }else{
                Toast.makeText(
                    this,
                    R.string.should_add_players,
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
        // With no "name" extra, the title ends in a trailing space.
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.add_members_to) + " " + name
        // The button shows only its end-side icon.
        findViewById<AppCompatButton>(R.id.btnAction).text = ""
        findViewById<AppCompatButton>(R.id.btnAction).setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_finalizar_social,
            0)

        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object: TextWatcher{
            // Each keystroke cancels the pending timer and creates a new one, because a cancelled
            // Timer cannot be scheduled again. For example, typing "a" then "b" within 500 ms runs
            // a single search for "ab", 500 ms after the "b".
            var timer: Timer = Timer()
            val DELAY: Long = 500 // milliseconds

            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                timer.cancel()
                timer = Timer()
                timer.schedule(
                    object : TimerTask() {
                        override fun run() {
                            // Runs on the Timer's background thread. The text is read there and
                            // trimmed, so a query of only spaces searches with an empty string.
                            // searchPlayers then moves its UI work to the main thread.
                            val editText = findViewById<EditText>(R.id.etSearch)
                            var str = ""

                            if(editText.text != null)
                                str = editText.text.toString().trim()

                            searchPlayers(str)
                        }
                    },
                    DELAY
                )
            }
        })
    }

    private fun addMemberToGroup(){
        findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE
        GlobalScope.launch(Dispatchers.IO) {
            // Player ids are taken from the list as it stands when this coroutine runs, not when
            // the button was pressed.
            val idPlayers = addedMembersAdapter.currentList.map {
                it.idPlayer
            }
            // Waits for the load started in onCreate, which runs only with an "idGroup" extra.
            // If no group was found, nothing is invited.
            groupLoad?.join()
            val currentGroup = group
            if (currentGroup == null) {
                GlobalScope.launch(Dispatchers.Main) {
                    findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.GONE
                }
                return@launch
            }
            // Runs on the IO dispatcher. The screen closes with RESULT_OK only after this call
            // returns.
            groupViewModel.inviteMembers(currentGroup, idPlayers)

            GlobalScope.launch(Dispatchers.Main) {
                findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.GONE

                this@AddPlayerGroupActivity.hideSoftKeyboard(findViewById<AppCompatButton>(R.id.btnAction))
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun createGroup() {
        findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE

        GlobalScope.launch(Dispatchers.IO) {
            val idPlayers = addedMembersAdapter.currentList.map {
                it.idPlayer
            }

            // pathPhoto may be empty when no "path" extra was passed.
            groupViewModel.addGroup(name, description, pathPhoto, idPlayers)

            GlobalScope.launch(Dispatchers.Main) {
                findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.GONE

                this@AddPlayerGroupActivity.hideSoftKeyboard(findViewById<AppCompatButton>(R.id.btnAction))
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Adds a player to the strip unless an equal Player is already there, then keeps the strip
     * sorted by namePlayer. For example, adding "Bo" to ["Ana", "Cy"] gives ["Ana", "Bo", "Cy"].
     */
    fun addPlayer(player: Player) {
        val list = addedMembersAdapter.currentList.toMutableList()
        if(list.indexOf(player) < 0)
            list.add(player)

        if(list.size > 1)
            list.sortBy {
                it.namePlayer
            }
        // A new list instance is submitted so the adapter compares it against the old one and
        // updates the strip.
        addedMembersAdapter.submitList(list)
    }

    fun removePlayer(player: Player) {
        val list = addedMembersAdapter.currentList.toMutableList()
        // If the player was never added, the list stays as it was.
        list.remove(player)
        addedMembersAdapter.submitList(list)
    }

    /**
     * The `name` parameter shadows the field of the same name, so the group name is not used here.
     * The progress bar is shown in its own main-thread coroutine while the query runs on IO.
     * Overlapping searches can finish in any order, and whichever finishes last decides the list
     * shown.
     */
    fun searchPlayers(name:String){
        GlobalScope.launch(Dispatchers.Main) {
            findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE
        }

        GlobalScope.launch(Dispatchers.IO) {
            val list = viewModel.getAllPlayers(name)

            GlobalScope.launch(Dispatchers.Main) {
                findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.GONE
                viewAdapter.submitList(list)
                // Rebinds every row, even when the submitted list's diff finds no change.
                viewAdapter.notifyDataSetChanged()
            }
        }
    }
}
