/*
 * Shows one group's screen, with a toolbar and three tabs (chats, matches, challenges) that stay
 * in step with a ViewPager of fragments. onCreate reads the intent extras and starts observing the
 * group's LiveData. Each group emission refreshes the toolbar and may open the event named by the
 * "eventId" extra, once. Opening an event either starts EventDetailActivity or first asks the
 * logged player to confirm through a dialog. The dialog's answer is sent through the events view
 * model off the main thread.
 */
package com.pm.rrss.activities

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.tabs.TabLayout
import com.pm.rrss.R
import com.pm.rrss.adapters.GroupDetailAdapter
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.Event
import com.pm.rrss.data.model.EventEx
import com.pm.rrss.data.model.Group
import com.pm.rrss.fragments.GroupChallengesFragment
import com.pm.rrss.fragments.GroupMatchesFragment
import com.pm.rrss.interfaces.EventActionInterface
import com.pm.rrss.util.ActivityBaseRRSS
import com.pm.rrss.util.LOCAL_TEAM
import com.pm.rrss.util.VISITOR_TEAM
import com.pm.rrss.util.hideSoftKeyboard
import com.pm.rrss.viewmodels.EventsListViewModel
import com.pm.rrss.viewmodels.GroupListViewModel
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GroupDetailActivity : ActivityBaseRRSS(), EventActionInterface {
    //TAB ATTRS
    val TAB_MESSAGES = 0
    val TAB_MATCHES = 1
    val TAB_CHALLENGES = 2

    internal val viewModel: GroupListViewModel by viewModels()
    internal val viewModelEvent : EventsListViewModel by viewModels()
    private lateinit var pagerAdapter: GroupDetailAdapter

    private lateinit var onTabSelectedListener: TabLayout.OnTabSelectedListener

    var idGroup: Int = 0
    var isMessage: Boolean = false
    /**
     * Event id from the "eventId" extra. checkEvent clears it after its first pass, so later group
     * emissions do not open the event again.
     */
    var idEvent: String = ""
    internal var currentUser: PlayerDevice? = null

    /**
     * Last group received from the LiveData, kept so the observer only redraws the title and image
     * when they differ from the new emission.
     */
    var currentGroup: Group? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_detail)

        currentUser = PlayerDevice.getLoggedUser(this)

        if (intent.hasExtra("eventId")) {
            idEvent = intent.getStringExtra("eventId")!!
        }

        if (intent.hasExtra("isMessage")) {
            isMessage = intent.getBooleanExtra("isMessage", false)
        }

        // Without an "idGroup" extra nothing is observed, and the pager adapter below is built
        // with group 0.
        if (intent.hasExtra("idGroup")) {
            idGroup = intent.getIntExtra("idGroup", 0)
            suscribeUI()
        }
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        // Must be assigned before configureBottomTabBar, which registers it; registering the
        // lateinit field earlier would throw.
        onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
                hideSoftKeyboard(this@GroupDetailActivity, viewPager)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        }

        configureBottomTabBar()

        pagerAdapter = GroupDetailAdapter(idGroup, intent.getIntExtra("rkGroup", 0), supportFragmentManager)
        findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter

        findViewById<ImageButton>(R.id.ibBack).setOnClickListener {
            hideSoftKeyboard(this, findViewById(R.id.ibBack))
            finish()
        }

        // The toolbar menu acts on the current tab: the chats tab opens the group editor, and the
        // other tabs call cntActionsMenu on the fragment at that position.
        findViewById<ImageButton>(R.id.toolbarMenuButton).setOnClickListener {
            val tabLayoutSelected = findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition
            if (tabLayoutSelected == TAB_MESSAGES) {
                goToGroupInformation()
            } else if (tabLayoutSelected == TAB_MATCHES) {
                (pagerAdapter.getItem(TAB_MATCHES) as GroupMatchesFragment).cntActionsMenu()
            } else if (tabLayoutSelected == TAB_CHALLENGES) {
                (pagerAdapter.getItem(TAB_CHALLENGES) as GroupChallengesFragment).cntActionsMenu()
            }
        }

        // Badge counts start hidden on the matches and challenges tabs; the chats tab's badge is
        // left as inflated.
        hideEventCountNotif(TAB_MATCHES)
        hideEventCountNotif(TAB_CHALLENGES)
    }

    /**
     * A null group, for example after the group is removed, closes the screen. Otherwise title and
     * image are diffed against currentGroup. On the first emission currentGroup is null, so null
     * != name holds and the title is always set.
     */
    private fun suscribeUI() {
        viewModel.getGroupLiveData(idGroup).observe(
            this,
            {
                if (it == null) {
                    finish()
                } else {
                    if (currentGroup?.nameGroup != it!!.nameGroup) {
                        findViewById<TextView>(R.id.tvToolbarTitle).text = it.nameGroup
                    }
                    // The old image request is cleared before the new load so a slower previous
                    // request cannot overwrite the new picture.
                    if (currentGroup?.getImageUrl(this) != it!!.getImageUrl(this)) {
                        Glide.with(this)
                            .clear(findViewById<CircleImageView>(R.id.ivToolbarImage))
                        Glide.with(this)
                            .load(it.getImageUrl(this))
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Returning false from both callbacks lets Glide handle the
                                    // failure or set the drawable itself.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    return false
                                }
                            })
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(findViewById<CircleImageView>(R.id.ivToolbarImage))
                    }
                    // The loading bar is hidden once a group different from the stored one arrives
                    // for a real group id.
                    if (currentGroup != it!! && idGroup != 0) {
                        GlobalScope.launch(Dispatchers.Main) {
                            findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.GONE
                        }
                    }

                    // Stored before checkEvent so later emissions compare against this group.
                    currentGroup = it
                    checkEvent()
                }
            }
        )
    }

    /**
     * Runs on the IO dispatcher and needs a numeric id, since "0" and empty are skipped and
     * idEvent.toInt() parses the rest. A confirmed player goes straight to the event. A listed but
     * unconfirmed player gets the confirm dialog. Someone outside the event is sent there only
     * when it is not a challenge; otherwise nothing happens.
     */
    private fun checkEvent() {
        if (idEvent.isNotEmpty() && idEvent != "0") {
            lifecycleScope.launch(Dispatchers.IO) {
                val tmpUser = PlayerDevice.getLoggedUser(this@GroupDetailActivity)
                val eventEx = viewModelEvent.getEventEx(idEvent.toInt(), idGroup.toString())
                if (eventEx?.event != null) {
                    if (eventEx!!.isMePlayerConfirmed(tmpUser)) {
                        GlobalScope.launch(Dispatchers.Main) {
                            goToEvent(eventEx!!.event!!)
                        }
                    } else if (eventEx!!.isMePlayer(tmpUser)) {
                        showConfirmEventDialog(eventEx)
                    } else if (eventEx.event != null && eventEx.event!!.isChallenger != true) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            goToEvent(eventEx.event!!)
                        }
                    }
                }
                // Cleared whether or not an event was found, so the extra is only acted on once.
                idEvent = ""
            }
        }
    }

    /**
     * Tabs are added in chats, matches, challenges order to match the TAB_ constants. Only the
     * chats tab starts with its "on" icon and green label.
     */
    private fun configureBottomTabBar() {

        findViewById<TabLayout>(R.id.tabLayout).addTab(findViewById<TabLayout>(R.id.tabLayout).newTab())
        findViewById<TabLayout>(R.id.tabLayout).addTab(findViewById<TabLayout>(R.id.tabLayout).newTab())
        findViewById<TabLayout>(R.id.tabLayout).addTab(findViewById<TabLayout>(R.id.tabLayout).newTab())

        findViewById<TabLayout>(R.id.tabLayout).getTabAt(TAB_CHALLENGES)?.setCustomView(getTabView(R.drawable.ic_challengers_off))
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(TAB_CHALLENGES)?.customView?.findViewById<TextView>(R.id.tvLabel)?.setText(
            getString(R.string.challenges)
        )
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(TAB_MATCHES)?.setCustomView(getTabView(R.drawable.ic_matches_off))
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(TAB_MATCHES)?.customView?.findViewById<TextView>(R.id.tvLabel)?.setText(
            getString(R.string.matchs)
        )
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(TAB_MESSAGES)?.setCustomView(getTabView(R.drawable.ic_chat_on))
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(TAB_MESSAGES)?.customView?.findViewById<TextView>(R.id.tvLabel)?.setText(
            getString(R.string.chats)
        )
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(TAB_MESSAGES)
            ?.customView?.findViewById<TextView>(R.id.tvLabel)?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.green
                )
            )

        // The pager updates the selected tab on swipe, and onTabSelectedListener moves the pager
        // on tap, keeping both in step.
        findViewById<ViewPager>(R.id.viewPager)
            .addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(
                    findViewById<TabLayout>(R.id.tabLayout)
                )
            )
        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(onTabSelectedListener)

        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                hideSoftKeyboard(this@GroupDetailActivity, findViewById(R.id.viewPager))
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Shows the loading bar, then loads the full EventEx with its players on the IO dispatcher.
     * Only UI calls are posted back to the main dispatcher. If no EventEx is found, only the bar
     * is hidden.
     */
    fun goToEvent(idEvent: Event) {
        findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO) {
            var tmpUser = PlayerDevice.getLoggedUser(this@GroupDetailActivity)
            val eventEx = viewModel.getEventEx(idEvent.idMatchRSS)

            if (eventEx != null) eventEx.loadPlayerIntoTeamEvent()

            lifecycleScope.launch(Dispatchers.Main) {
                findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.GONE
            }

            if (eventEx != null) {
                var intent = Intent(this@GroupDetailActivity, EventDetailActivity::class.java)
                intent.putExtra("idGroup", idGroup)
                intent.putExtra("eventId", eventEx.event?.idMatchRSS)
                intent.putExtra("isMatchPublic", eventEx.event?.isPublicMatch ?: false)
                intent.putExtra("isMessage", isMessage)

                // Type 2 events are gated by the logged player's role. A non-player only sees the
                // bar hidden and is not navigated. A player who has not confirmed gets the dialog.
                // A confirmed player opens the detail screen. Every other type opens it directly.
                if ((eventEx.event?.type ?: 0) == 2) {
                    if (!eventEx.isMePlayer(tmpUser!!)) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.GONE
                        }
                    } else if (!eventEx.isMePlayerConfirmed(tmpUser!!)) {
                        showConfirmEventDialog(eventEx)
                    } else {
                        lifecycleScope.launch(Dispatchers.Main) {
                            startActivity(intent)
                        }
                    }
                } else {
                    lifecycleScope.launch(Dispatchers.Main) {
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Opens the group editor with request code 10 for this group.
     */
    internal fun goToGroupInformation() {
        val intent = Intent(this, EditGroupActivity::class.java)
        intent.putExtra("idGroup", idGroup)
        startActivityForResult(intent, 10)
    }

    /**
     * On API 23 and later the drawable is resolved against a fresh theme from resources. Older
     * versions go through ContextCompat with this activity's context.
     */
    fun getDrawableFromId(imageId: Int): Drawable =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            resources!!.getDrawable(imageId, resources!!.newTheme())
        } else {
            ContextCompat.getDrawable(this, imageId)!!
        }

    /**
     * Can be called from IO coroutines (checkEvent, goToEvent), so the dialog is built here but
     * shown from a main-dispatcher coroutine. The message is one question line, a newline, then
     * the event description, or nothing when there is none. A challenge uses the long question
     * only when the user is the first visitor player; otherwise it uses the short one.
     */
    override fun showConfirmEventDialog(eventEx: EventEx?) {
        eventEx?.loadPlayerIntoTeamEvent()

        val loggedUser = PlayerDevice.getLoggedUser(this)

        val textAlert = StringBuilder()
            .append(
                if (eventEx?.event?.isChallenger == true) {
                    if (eventEx.isMeFirstVisitorPlayer(loggedUser)) {
                        getString(R.string.challenge_confirm_question)
                    } else {
                        getString(R.string.challenge_confirm_question_short)
                    }
                } else {
                    getString(R.string.event_confirm_question)
                }
            )
            .append('\n')
            .append(eventEx?.event?.getEventDescription(this) ?: "")
            .toString()

        // Not cancelable, so the dialog closes only through OK or cancel. Each button shows the
        // bar, sends the answer on IO and hides the bar on the main thread afterwards.
        val alertDialog = AlertDialog.Builder(this)
            .setTitle(getString(R.string.event_confirm))
            .setMessage(textAlert)
            .setCancelable(false)
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE
                GlobalScope.launch(Dispatchers.IO) {
                    answerEvent(eventEx, false)
                    withContext(Dispatchers.Main) {
                        findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.GONE
                    }
                }
            }
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE
                GlobalScope.launch(Dispatchers.IO) {
                    answerEvent(eventEx, true)
                    withContext(Dispatchers.Main) {
                        findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.GONE
                    }
                }
            }

        GlobalScope.launch(Dispatchers.Main) {
            alertDialog.show()
        }
    }

    /** The logged player's answer to the match or challenge he is asked to confirm: confirmed or refused. */
    private suspend fun answerEvent(eventEx: EventEx?, confirm: Boolean) {
        // Nothing is sent when there is no event to answer.
        val event = eventEx?.event ?: return
        val user = PlayerDevice.getLoggedUser(this)
        val teamPlayerId = eventEx.myTeamPlayerId(user).toString()
        // The user is LOCAL_TEAM only if their idPlayer matches a team1 player, compared as
        // strings. Anyone else, including a player on neither team, is sent as VISITOR_TEAM.
        val team = if (event.team1?.teamGroupPlayers?.any { it?.idPlayer.toString() == user.idPlayer } == true) LOCAL_TEAM else VISITOR_TEAM
        // The event's own group id wins; this activity's idGroup is only the fallback.
        val group = event.idGroupRSS ?: idGroup
        if (event.isChallenger()) {
            if (confirm) viewModelEvent.confirmInChallenger(group, event.idMatchRSS, team, teamPlayerId)
            else viewModelEvent.refuseChallenger(group, event.idMatchRSS, team, teamPlayerId)
        } else {
            // Match confirmation is the one call sent without the team.
            if (confirm) viewModelEvent.confirmInMatch(group, event.idMatchRSS, teamPlayerId)
            else viewModelEvent.refuseMatch(group, event.idMatchRSS, team, teamPlayerId)
        }
    }

    override fun openEvents(eventDate: Date?, isPlayerGroup: Boolean) {
        TODO("Not yet implemented")
    }

    override fun closeEvents(eventDate: Date?, isPlayerGroup: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Inflated without a parent, since the TabLayout attaches it as the tab's custom view.
     */
    private fun getTabView(imageId: Int): View {
        val cusotmLayout = LayoutInflater.from(this).inflate(R.layout.tab_badge, null)
        cusotmLayout.findViewById<ImageView>(R.id.ivIcon).setImageDrawable(getDrawableFromId(imageId))
        return cusotmLayout
    }

    /**
     * Counts above 99 are capped on screen: 150 shows "+99", 99 shows "99". The badge is made
     * visible in every case, including a count of 0.
     */
    internal fun setEventCountNotif(tabPos: Int, count: Int) {
        if (count > 99) {
            findViewById<TabLayout>(R.id.tabLayout).getTabAt(tabPos)?.customView
                ?.findViewById<TextView>(R.id.tvCount)?.text = "+99"
        } else {
            findViewById<TabLayout>(R.id.tabLayout).getTabAt(tabPos)?.customView
                ?.findViewById<TextView>(R.id.tvCount)?.text = count.toString()
        }
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(tabPos)?.customView?.findViewById<TextView>(R.id.tvCount)?.visibility =
            View.VISIBLE
    }

    /**
     * Empties the text as well as hiding it, so showing the badge later never displays a stale
     * count.
     */
    internal fun hideEventCountNotif(tabPos: Int) {
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(tabPos)?.customView
            ?.findViewById<TextView>(R.id.tvCount)?.text = ""
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(tabPos)?.customView
            ?.findViewById<TextView>(R.id.tvCount)?.visibility = View.GONE
    }
}
