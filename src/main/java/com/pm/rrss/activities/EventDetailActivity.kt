/*
 * Shows one social match or challenge, loaded either by numeric id or by public uuid through
 * EventsListViewModel, with its info and chat pages in a CustomViewPager under a bottom TabLayout.
 * onCreate reads the intent extras, starts observing the view model through suscribeUI and wires
 * the toolbar buttons. Each accepted EventEx is stored in eventEx, which almost every other method
 * reads, often with !!, so those methods assume an event has already arrived. The first event
 * builds the EventTabAdapter and the tab bar, and cntHeader then sets the title and turns the
 * calendar, cancel and edit entries of the dropdown action menu on or off. The EventInfoFragment
 * at TAB_INFO does the editing, field enabling and player adding, while this activity handles
 * deletion, sharing, calendar insertion and the address result.
 */
package com.pm.rrss.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.provider.CalendarContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import com.google.android.material.tabs.TabLayout
import com.pm.rrss.R
import com.pm.rrss.adapters.EventTabAdapter
import com.pm.rrss.components.CustomViewPager
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.EventEx
import com.pm.rrss.data.model.Player
import com.pm.rrss.fragments.EventActions
import com.pm.rrss.fragments.EventInfoFragment
import com.pm.rrss.util.ActivityBaseRRSS
import com.pm.rrss.util.formatTo
import com.pm.rrss.util.getDrawableFromId
import com.pm.rrss.util.hideSoftKeyboard
import com.pm.rrss.util.toDate
import com.pm.rrss.viewmodels.EventsListViewModel
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * addToCalendar and onEventEdited are this activity's overrides from EventActions; every other
 * member is driven by the intent extras, the view model's event and the toolbar and menu views.
 */
class EventDetailActivity : ActivityBaseRRSS(), EventActions {

    private val viewModel by viewModels<EventsListViewModel>()
    private lateinit var viewPager: CustomViewPager
    /**
     * Each of these getters calls findViewById on every read instead of caching the view, so none
     * of them may be read before setContentView in onCreate.
     */
    private val ibBack: View get() = findViewById(R.id.ibBack)
    private val btnAction: View get() = findViewById(R.id.btnAction)
    private val toolbarFilterButton: View get() = findViewById(R.id.toolbarFilterButton)
    private val pnlBottom: View get() = findViewById(R.id.pnlBottom)
    private val progressBarRRSS: View get() = findViewById(R.id.progressBarRRSS)
    private val tvToolbarTitle: TextView get() = findViewById(R.id.tvToolbarTitle)
    private val tabLayout: TabLayout get() = findViewById(R.id.tabLayout)
    private val content: ViewGroup get() = findViewById(R.id.content)
    private val btnDelete: View get() = findViewById(R.id.btnDelete)
    private val btnEdit: View get() = findViewById(R.id.btnEdit)
    private val toolbarShareButton: View get() = findViewById(R.id.toolbarShareButton)
    private val ly_menu_actions: View get() = findViewById(R.id.ly_menu_actions)
    private val ly_calendar: View get() = findViewById(R.id.ly_calendar)
    private val ly_cancel: View get() = findViewById(R.id.ly_cancel)
    private val ly_edit: View get() = findViewById(R.id.ly_edit)
    private val imv_calendar: ImageView get() = findViewById(R.id.imv_calendar)
    private val imv_cancel: ImageView get() = findViewById(R.id.imv_cancel)
    private val imv_edit: ImageView get() = findViewById(R.id.imv_edit)
    private val tv_calendar: TextView get() = findViewById(R.id.tv_calendar)
    private val tv_cancel: TextView get() = findViewById(R.id.tv_cancel)
    private val tv_edit: TextView get() = findViewById(R.id.tv_edit)
    /**
     * Stays null until the first non-null event reaches the observer in suscribeUI; every cast of
     * getItem(TAB_INFO) to EventInfoFragment relies on it having been built by then.
     */
    private var pagerAdapter: EventTabAdapter? = null
    /**
     * Tab positions, matching the order in which configureBottomTabBar adds the tabs: info first
     * at 0, chat second at 1.
     */
    private var TAB_INFO = 0
    private val TAB_CHAT = 1
    /**
     * Tab-to-page listener, created in onCreate but only attached as the last step of
     * configureBottomTabBar.
     */
    private lateinit var onTabSelectedListener: TabLayout.OnTabSelectedListener
    /**
     * Kept so that a later configureBottomTabBar call can remove the previous page-to-tab listener
     * before adding a new one.
     */
    private var pageChangeListener: TabLayout.TabLayoutOnPageChangeListener? = null
    /**
     * Set only by the calendar confirmation dialog; addToCalendar does nothing while it is false.
     */
    private var addToCalendar = false
    private var eventEx: EventEx? = null
    private var idEvent: Int = 0
    private var isMessage: Boolean = false
    private var isPublicMatch: Boolean = false
    /**
     * An empty value makes suscribeUI load by idEvent instead of by uuid.
     */
    private var uuidMatch: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rrss_event_detail)
        // Missing extras fall back to 0, false and an empty string, and an id of 0 together with
        // an empty uuid means nothing is loaded at all.
        idEvent = intent?.extras?.getInt("eventId", 0) ?: 0
        isMessage = intent?.extras?.getBoolean("isMessage", false) ?: false
        isPublicMatch = intent?.extras?.getBoolean("isMatchPublic", false) ?: false
        uuidMatch = intent?.extras?.getString("uuid_match") ?: ""
        // suscribeUI runs before viewPager is assigned; this works because LiveData only delivers
        // to an observer once its owner is started, which is after onCreate has returned.
        suscribeUI()
        viewPager = findViewById(R.id.viewPager)
        // Created here, but it only moves the pager once configureBottomTabBar attaches it to the
        // tab layout.
        onTabSelectedListener = TabLayout.ViewPagerOnTabSelectedListener(viewPager)

        ibBack.setOnClickListener {
            finish()
        }

        tvToolbarTitle.text = getString(R.string.social)

        btnAction.visibility = View.GONE

        // btnDelete is the exit from edit mode: it hides the edit buttons, shows the menu button
        // again, re-enables the menu entries allowed by the event's state and tells the info
        // fragment to disableViews. onEventEdited triggers the same path.
        btnDelete.setOnClickListener {
            it.visibility = View.GONE
            btnEdit.visibility = View.GONE
            toolbarFilterButton.visibility = View.VISIBLE

            // With state 3 the edit entry is not re-enabled here and keeps whatever look and
            // listener it already had.
            if (eventEx!!.event!!.state != 3) {
                enableEdit()
            }

            // The cancel entry is offered only when canBeDeleted agrees and the state is 1 or 2.
            if (eventEx!!.canBeDeleted(this) && (eventEx!!.event!!.state == 2 || eventEx!!.event!!.state == 1)) {
                enableCancel()
            }
            (pagerAdapter?.getItem(TAB_INFO) as EventInfoFragment).disableViews()
        }

        // The calendar entry is made active at startup, before any event has arrived.
        enableCalendar()

        btnEdit.setOnClickListener {
            showEditMatchDialog()
        }

        toolbarFilterButton.setOnClickListener {
            toggleMenuActions()
        }

        // Builds a plain-text summary of the match; each optional piece is added only when
        // present, and a link built from the match uuid and the device language is appended at the
        // end.
        toolbarShareButton.setOnClickListener {

            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"

            // Club and category fall back to empty strings so that the checks below can simply
            // skip the lines that would be blank.
            val nameClub = eventEx?.event?.club?.name?:""

            val addressClub = eventEx?.event?.club?.address?:""

            val eventCategory = eventEx?.event?.category?.name?:""

            val tittle = getString(R.string.paddel_match) + " - $nameClub \n"

            var message = tittle

            val dateMatch = eventEx?.event?.dateMatch
            if (dateMatch != null)
                // The date line is added only when the event has a match date.
                message += "\uD83D\uDDD3 ${dateMatch.formatTo(dateFormat = "EEEE dd, LLLL HH:mm")} \n"

            if (addressClub.isNotEmpty())
                message += "\uD83D\uDCCD $addressClub \n"

            if (eventCategory.isNotEmpty())
                message += "\uD83C\uDFC6 $eventCategory \n"

            // Up to four player lines, one for each team slot; a slot whose name lookup returns
            // null adds nothing.
            eventEx?.event?.team1?.getTeam1UserName(false, this)?.let {
                message += "\uD83C\uDFBE $it \n"
            }

            eventEx?.event?.team1?.getTeam2UserName(false, this)?.let {
                message += "\uD83C\uDFBE $it \n"
            }

            eventEx?.event?.team2?.getTeam1UserName(false, this)?.let {
                message += "\uD83C\uDFBE $it \n"
            }

            eventEx?.event?.team2?.getTeam2UserName(false, this)?.let {
                message += "\uD83C\uDFBE $it \n"
            }

            // This local shadows the uuidMatch field and is taken from the loaded event rather
            // than from the intent, falling back to an empty string.
            val uuidMatch = eventEx?.event?.uuid ?: ""

            message += " https://share.example/app-link/social/match/$uuidMatch?lang=${Locale.getDefault().language}"

            shareIntent.putExtra(Intent.EXTRA_TEXT, message)
            // The chooser is shown with an empty title.
            startActivity(Intent.createChooser(shareIntent, ""))
        }

        hideSoftKeyboard(btnEdit)
    }

    /**
     * Runs only after the user answered yes in the calendar dialog and only when a date is
     * present. The date is parsed as dd-MM-yyyy in the default time zone; when a time such as
     * 18:30 is also given, the combined text is parsed again and the start becomes 18:30 on that
     * day, otherwise the start stays at the millisecond value of the date-only parse.
     */
    override fun addToCalendar(date: CharSequence, time: CharSequence) {
        if (!addToCalendar) return
        if (date.isEmpty()) return

        val dayDate = date.toString().toDate(TimeZone.getDefault(), "dd-MM-yyyy")
        var beginTime = dayDate.time

        if (time.isNotEmpty()) {
            val dateTime = "$date $time".toDate(TimeZone.getDefault(), "dd-MM-yyyy HH:mm")
            beginTime = dateTime.time
        }

        // Opens the calendar provider's insert screen prefilled with a timed, private event marked
        // as free time. Its location is the current text of the txtAddress field, found through
        // the activity's view hierarchy.
        val intent = Intent(Intent.ACTION_INSERT).setData(
            CalendarContract.Events.CONTENT_URI
        ).putExtra(
            CalendarContract.Events.TITLE,
            "TITLE"
        ).putExtra(
            CalendarContract.EXTRA_EVENT_ALL_DAY, false
        ).putExtra(
            CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime
        ).putExtra(
            CalendarContract.Events.EVENT_LOCATION, findViewById<EditText>(R.id.txtAddress).text
        ).putExtra(
            CalendarContract.Events.ACCESS_LEVEL, CalendarContract.Events.ACCESS_PRIVATE
        ) .putExtra(
            CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_FREE
        )
        // onActivityResult only acts on request code 11, so this result is handled there only if
        // CALENDAR_ADD_CODE has that value.
        startActivityForResult(intent, CALENDAR_ADD_CODE)
    }

    private fun toggleMenuActions() {
        // Starting the delayed transition before the visibility change makes the menu open and
        // close with an animation instead of jumping.
        TransitionManager.beginDelayedTransition(content)
        if (ly_menu_actions.visibility == View.VISIBLE) {
            ly_menu_actions.visibility = View.GONE
        } else {
            ly_menu_actions.visibility = View.VISIBLE
        }
    }

    /**
     * Looks up the player by idPlayer among the event group's players and passes the group's own
     * entry, not the given Player, to the info fragment; nothing happens when no entry matches.
     */
    fun addPlayerToMatch(player: Player) {
        val players = eventEx?.event?.group?.playersGroup
        val groupPlayer = players?.firstOrNull { it.idPlayer == player.idPlayer}
        if(groupPlayer != null)
            (pagerAdapter?.getItem(TAB_INFO) as EventInfoFragment).addToMatch(groupPlayer)
    }

    private fun configureBottomTabBar() {
        // Clearing both kinds of listener first keeps repeated calls from stacking duplicate
        // listeners on the tab layout and the pager.
        tabLayout.clearOnTabSelectedListeners()
        pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                val content = this@EventDetailActivity
                val loggedUser = PlayerDevice.getLoggedUser(content)

                // Users who are neither player, owner nor group admin get only a header refresh,
                // and the info tab icon is cleared when that tab exists.
                if (!(eventEx?.isMePlayer(loggedUser) == true || eventEx?.isMeOwner(loggedUser) == true || eventEx?.isMeAdminOfGroup(content) == true)) {
                    val tabInfo = tabLayout.getTabAt(TAB_INFO)
                    if(tabInfo == null){
                        cntHeader()
                        return
                    }

                    tabInfo.icon = null
                    cntHeader()
                    return
                }

                // The selected tab gets its green "on" icon and label, the other tab the grey
                // "off" ones, and the info tab's icon set depends on whether the event is a
                // challenge.
                if (tab.position == TAB_INFO) {
                    val isChallenger = eventEx?.event?.isChallenger() == true

                    if(isChallenger) {
                        tabLayout.getTabAt(TAB_INFO)?.customView
                            ?.findViewById<ImageView>(R.id.ivIcon)
                            ?.setImageDrawable(this@EventDetailActivity.getDrawableFromId(R.drawable.ic_challengers_on))

                        tabLayout.getTabAt(TAB_INFO)?.customView
                            ?.findViewById<TextView>(R.id.tvLabel)
                            ?.setTextColor(ContextCompat.getColor(this@EventDetailActivity, R.color.green))

                    }else {
                        tabLayout.getTabAt(TAB_INFO)?.customView
                            ?.findViewById<ImageView>(R.id.ivIcon)
                            ?.setImageDrawable(this@EventDetailActivity.getDrawableFromId(R.drawable.ic_matches_on))

                        tabLayout.getTabAt(TAB_INFO)?.customView
                            ?.findViewById<TextView>(R.id.tvLabel)
                            ?.setTextColor(ContextCompat.getColor(this@EventDetailActivity, R.color.green))

                    }

                    tabLayout.getTabAt(TAB_CHAT)?.customView
                        ?.findViewById<ImageView>(R.id.ivIcon)
                        ?.setImageDrawable(this@EventDetailActivity.getDrawableFromId(R.drawable.ic_chat_off))

                    tabLayout.getTabAt(TAB_CHAT)?.customView
                        ?.findViewById<TextView>(R.id.tvLabel)
                        ?.setTextColor(ContextCompat.getColor(this@EventDetailActivity, R.color.navigation_icon_unselected))
                }

                if (tab.position == TAB_CHAT) {
                    val isChallenger = eventEx?.event?.isChallenger() == true

                    if(isChallenger) {
                        tabLayout.getTabAt(TAB_INFO)?.customView
                            ?.findViewById<ImageView>(R.id.ivIcon)
                            ?.setImageDrawable(this@EventDetailActivity.getDrawableFromId(R.drawable.ic_challengers_off))

                        tabLayout.getTabAt(TAB_INFO)?.customView
                            ?.findViewById<TextView>(R.id.tvLabel)
                            ?.setTextColor(ContextCompat.getColor(this@EventDetailActivity, R.color.navigation_icon_unselected))

                    }else {
                        tabLayout.getTabAt(TAB_INFO)?.customView
                            ?.findViewById<ImageView>(R.id.ivIcon)
                            ?.setImageDrawable(this@EventDetailActivity.getDrawableFromId(R.drawable.ic_matches_off))

                        tabLayout.getTabAt(TAB_INFO)?.customView
                            ?.findViewById<TextView>(R.id.tvLabel)
                            ?.setTextColor(ContextCompat.getColor(this@EventDetailActivity, R.color.navigation_icon_unselected))
                    }

                    tabLayout.getTabAt(TAB_CHAT)?.customView
                        ?.findViewById<ImageView>(R.id.ivIcon)
                        ?.setImageDrawable(this@EventDetailActivity.getDrawableFromId(R.drawable.ic_chat_on))

                    tabLayout.getTabAt(TAB_CHAT)?.customView
                        ?.findViewById<TextView>(R.id.tvLabel)
                        ?.setTextColor(ContextCompat.getColor(this@EventDetailActivity, R.color.green))

                    // Opening the chat tab clears its unread badge.
                    hideEventCountNotif()
                }

                cntHeader()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })

        // Tabs are rebuilt from scratch, starting with the info tab selected. The listener's view
        // lookups are all null-safe, so a call made before the custom views are set only reaches
        // cntHeader.
        tabLayout.removeAllTabs()
        tabLayout.addTab(tabLayout.newTab(), true)

        val content = this
        val loggedUser = PlayerDevice.getLoggedUser(content)

        // Only players, owners and group admins get the custom info and chat tabs and a swipeable
        // pager; everyone else keeps one plain tab, with paging off and the bottom panel made
        // invisible.
        if (eventEx?.isMePlayer(loggedUser) == true
            || eventEx?.isMeOwner(loggedUser) == true
            || eventEx?.isMeAdminOfGroup(content) ?: false) {

            viewPager.setPagingEnabled(true)
            val isChallenger = eventEx?.event?.isChallenger() == true

            if(isChallenger) {
                tabLayout.getTabAt(TAB_INFO)?.customView = getTabView(R.drawable.ic_challengers_on)
                // The !! requires the tab_badge layout to contain tvLabel.
                tabLayout.getTabAt(TAB_INFO)?.customView?.findViewById<TextView>(R.id.tvLabel)!!.text =
                    getString(R.string.challenge)

                tabLayout.getTabAt(TAB_INFO)?.customView
                    ?.findViewById<TextView>(R.id.tvLabel)
                    ?.setTextColor(ContextCompat.getColor(content, R.color.green))

            }else {
                tabLayout.getTabAt(TAB_INFO)?.customView = getTabView(R.drawable.ic_matches_on)
                tabLayout.getTabAt(TAB_INFO)?.customView?.findViewById<TextView>(R.id.tvLabel)!!.text =
                    getString(R.string.match)

                tabLayout.getTabAt(TAB_INFO)?.customView
                    ?.findViewById<TextView>(R.id.tvLabel)
                    ?.setTextColor(ContextCompat.getColor(content, R.color.green))
            }

            // Added second, so it lands at position 1, which is TAB_CHAT.
            tabLayout.addTab(tabLayout.newTab())
            tabLayout.getTabAt(TAB_CHAT)?.customView = getTabView(R.drawable.ic_chat_off)
            tabLayout.getTabAt(TAB_CHAT)?.customView?.findViewById<TextView>(R.id.tvLabel)!!.text =
                getString(R.string.chats)

            tabLayout.getTabAt(TAB_CHAT)?.customView
                ?.findViewById<TextView>(R.id.tvLabel)
                ?.setTextColor(ContextCompat.getColor(content, R.color.navigation_icon_unselected))

        } else {
            viewPager.setPagingEnabled(false)
            pnlBottom.visibility = View.INVISIBLE
        }

        // Keeps the tab selection in step with pager swipes, and is stored so that the next call
        // can remove it.
        val pageListener = TabLayout.TabLayoutOnPageChangeListener(tabLayout)
        pageChangeListener = pageListener
        viewPager.addOnPageChangeListener(pageListener)
        tabLayout.addOnTabSelectedListener(onTabSelectedListener)
    }

    /**
     * Inflates tab_badge without a parent; the layout supplies the ivIcon, tvLabel and tvCount
     * views that the tab code looks up.
     */
    private fun getTabView(icon: Int): View {
        val view = LayoutInflater.from(this).inflate(R.layout.tab_badge, null)
        val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)
        ivIcon.setImageDrawable(getDrawableFromId(icon))

        return view
    }

    /**
     * Shows the count on the chat tab's badge, including 0; without a chat tab or its custom view
     * nothing happens.
     */
    fun setEventCountNotif(count: Int) {
        tabLayout.getTabAt(TAB_CHAT)?.customView?.findViewById<TextView>(R.id.tvCount)?.text = count.toString()
        tabLayout.getTabAt(TAB_CHAT)?.customView?.findViewById<TextView>(R.id.tvCount)?.visibility = View.VISIBLE
    }

    /**
     * Blanks and hides the chat badge; this is also a no-op when the chat tab is absent.
     */
    fun hideEventCountNotif() {
        tabLayout.getTabAt(TAB_CHAT)?.customView?.findViewById<TextView>(R.id.tvCount)?.text = ""
        tabLayout.getTabAt(TAB_CHAT)?.customView?.findViewById<TextView>(R.id.tvCount)?.visibility = View.GONE
    }

    /**
     * Sets the toolbar title from the selected tab and the event type, then decides which menu
     * entries are active. Both eventEx and its event must be non-null here.
     */
    private fun cntHeader() {

        btnAction.visibility = View.GONE

        if (tabLayout.selectedTabPosition == TAB_INFO) {
            // The challenge title is chosen only when the event's type is 2.
            val isChallenger = eventEx?.event?.type == 2

            tvToolbarTitle.text = if (!isChallenger) {
                getString(R.string.event_match_title)
            } else {
                getString(R.string.challenge_match_title)
            }

        } else
            tvToolbarTitle.text = getString(R.string.chats)


        // For states 1 and 2 the menu button is shown and the cancel entry follows canBeDeleted;
        // for other states the cancel entry keeps its current look and listener.
        if (eventEx!!.event!!.state == 2 || eventEx!!.event!!.state == 1) {
            toolbarFilterButton.visibility = View.VISIBLE
            if (eventEx?.canBeDeleted(this) == true) {
                enableCancel()
            } else {
                disableCancel()
            }
        }

        // The edit entry is greyed out when the event cannot be edited or when edit mode is
        // already on (btnEdit visible), and state 4 also hides the menu button; otherwise the menu
        // button, edit entry and calendar entry are all enabled.
        if (!eventEx!!.canBeEdited(this) || btnEdit.visibility == View.VISIBLE) {
            disableLyEdit()
            if(eventEx?.event?.state == 4) {
                toolbarFilterButton.visibility = View.GONE
            }
        } else {
            toolbarFilterButton.visibility = View.VISIBLE
            enableEdit()
            enableCalendar()
        }
    }

    /**
     * Colours the calendar entry as active. Tapping it closes the menu and asks for confirmation;
     * "no" clears addToCalendar so later calls return early.
     */
    private fun enableCalendar(){
        imv_calendar.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this,R.color.darker_gray))
        tv_calendar.setTextColor(ContextCompat.getColor(this,R.color.darker_gray))

        ly_calendar.setOnClickListener {
            toggleMenuActions()
            AlertDialog
                .Builder(this)
                .setMessage(R.string.add_to_calendar_msg)
                .setCancelable(true)
                .setNegativeButton(android.R.string.no) { _, _ ->
                    addToCalendar = false
                }
                .setPositiveButton(android.R.string.yes) { _, _ ->
                    addToCalendar = true
                    // On "yes" the date and time texts are read from the info fragment's txtDate
                    // and txtTime views; the !! means that fragment's view must exist and contain
                    // both fields.
                    var texDate = (pagerAdapter?.getItem(TAB_INFO) as EventInfoFragment).view?.findViewById<TextView>(R.id.txtDate)?.text!!
                    var texTime = (pagerAdapter?.getItem(TAB_INFO) as EventInfoFragment).view?.findViewById<TextView>(R.id.txtTime)?.text!!
                    addToCalendar(texDate, texTime)
                }
                .create()
                .show()
        }
    }

    /**
     * Greys out the cancel entry and swaps in a listener that does nothing, so taps on it have no
     * effect.
     */
    private fun disableCancel(){
        imv_cancel.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this,R.color.gray_soft_toolbar))
        tv_cancel.setTextColor(ContextCompat.getColor(this,R.color.gray_soft_toolbar))

        ly_cancel.setOnClickListener {}
    }

    /**
     * Colours the cancel entry as active; tapping it closes the menu and asks for confirmation
     * before deleting.
     */
    private fun enableCancel(){
        imv_cancel.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this,R.color.darker_gray))
        tv_cancel.setTextColor(ContextCompat.getColor(this,R.color.darker_gray))

        ly_cancel.setOnClickListener {
            toggleMenuActions()
            showDeleteMatchDialog()
        }
    }

    /**
     * Greys out the edit entry and gives it a listener that does nothing.
     */
    private fun disableLyEdit(){
        imv_edit.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this,R.color.gray_soft_toolbar))
        tv_edit.setTextColor(ContextCompat.getColor(this,R.color.gray_soft_toolbar))
        ly_edit.setOnClickListener {}
    }

    /**
     * Colours the edit entry as active. Tapping it enters edit mode: the menu button is hidden,
     * the menu closes, btnEdit and btnDelete appear and the info fragment enables its fields.
     */
    private fun enableEdit(){
        imv_edit.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this,R.color.darker_gray))
        tv_edit.setTextColor(ContextCompat.getColor(this,R.color.darker_gray))
        ly_edit.setOnClickListener {
            toolbarFilterButton.visibility = View.GONE
            toggleMenuActions()
            btnEdit.visibility = View.VISIBLE
            btnDelete.visibility = View.VISIBLE
            (pagerAdapter?.getItem(TAB_INFO) as EventInfoFragment).enableViews()
        }
    }

    /**
     * Returns without doing anything when no event is loaded; otherwise it shows the progress bar
     * and runs deleteMatch off the main thread.
     */
    private fun accDelete() {
        if(eventEx == null) return
        if(eventEx?.event == null) return

        progressBarRRSS.visibility = View.VISIBLE

        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.deleteMatch(eventEx!!.event!!.idGroupRSS, eventEx!!.event!!.idMatchRSS, eventEx!!.event!!.type)
            // finish must run on the main thread, so it is launched on Main after deleteMatch
            // returns.
            lifecycleScope.launch(Dispatchers.Main) {
                this@EventDetailActivity.finish()
            }
        }
    }

    /**
     * Handles the address result for request 11 only when it returned OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            val infoFragment: EventInfoFragment =
                pagerAdapter?.getItem(TAB_INFO) as EventInfoFragment

            val event = eventEx?.event
            if (event != null) {
                // Missing extras give an empty address and coordinates of 0.0.
                val address = data?.getStringExtra("address") ?: ""
                event.address = address
            }

            infoFragment.latitude = data?.getDoubleExtra("latitude", 0.toDouble()) ?: 0.toDouble()
            infoFragment.longitude = data?.getDoubleExtra("longitude", 0.toDouble()) ?: 0.toDouble()

            // The field is filled from the event's address, so an empty string is shown when no
            // event is loaded; the !! requires the info fragment's view to exist.
            infoFragment.view!!.findViewById<EditText>(R.id.txtAddress).setText(eventEx?.event?.address ?: "")
        }
    }

    /**
     * Asks before deleting, with the question worded for a challenge or a match; only OK calls
     * accDelete.
     */
    private fun showDeleteMatchDialog() {
        val isChallenger = eventEx?.event?.isChallenger() == true
        val body = if (isChallenger) {
            R.string.delete_challenge_question
        } else {
            R.string.delete_match_question
        }

        AlertDialog
            .Builder(this)
            .setTitle(getString(R.string.delete))
            .setMessage(body)
            .setCancelable(true)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                accDelete()
            }
            .create()
            .show()
    }

    /**
     * Checks the info fragment's date, time and place before asking to save. A date without a time
     * shows hour_wrong, and a time without a date shows date_wrong.
     */
    private fun showEditMatchDialog() {
        val selectedDate = (pagerAdapter?.getItem(TAB_INFO) as EventInfoFragment).selectedDate
        val selectedTime = (pagerAdapter?.getItem(TAB_INFO) as EventInfoFragment).selectedTime
        val selectedPlace = (pagerAdapter?.getItem(TAB_INFO) as EventInfoFragment).selectedPlace

        // del is true when the date or time is empty, or when the place is null or empty, because
        // the safe call returns null and null != false.
        val del = selectedDate.isEmpty() || selectedTime.isEmpty() || (selectedPlace?.isEmpty() != false)
        val haveSets = eventEx?.event?.sets?.isNotEmpty() == true

        if (selectedDate.isNotEmpty() && selectedTime.isEmpty()) {
            Toast.makeText(this, R.string.hour_wrong, Toast.LENGTH_SHORT).show()
        } else if (selectedTime.isNotEmpty() && selectedDate.isEmpty()) {
            Toast.makeText(this, R.string.date_wrong, Toast.LENGTH_SHORT).show()
        } else {
            // Missing fields block saving only when the event already has sets; with no sets, an
            // event with everything empty still reaches the dialog.
            if (haveSets && del) {
                Toast.makeText(this, R.string.rellene_campos, Toast.LENGTH_SHORT).show()
            } else {

                val isChallenger = eventEx?.event?.isChallenger() == true

                val haltText = if(isChallenger){
                    R.string.edit_challenge_title
                }else{
                    R.string.edit_match_title
                }

                val quertText = if(eventEx?.event?.isChallenger() == true){
                    R.string.edit_challenge_question
                }else{
                    R.string.edit_match_question
                }

                AlertDialog
                    .Builder(this)
                    .setTitle(haltText)
                    .setMessage(quertText)
                    .setCancelable(true)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok) { dialog, _ ->
                        (pagerAdapter?.getItem(TAB_INFO) as EventInfoFragment).accEdit()
                        // On OK the info fragment's accEdit performs the save, and then the dialog
                        // is dismissed.
                        dialog.dismiss()
                    }
                    .create()
                    .show()

            }
        }
    }

    /**
     * A non-empty uuid takes precedence over the id. When both are missing nothing is loaded and
     * no observer is registered, so the screen stays empty.
     */
    private fun suscribeUI() {

       Log.d("javaClass", ">>>> Refresca el evento con el uuid $uuidMatch")
        if (idEvent != 0 || !uuidMatch.isNullOrEmpty()) {
            if(!uuidMatch.isNullOrEmpty())
                viewModel.refreshPublicEvent(uuidMatch)
            else
                viewModel.loadEvent(idEvent)

            // Runs on every event the view model emits while the activity is at least started.
            viewModel.event.observe(this) { ex ->
                val content = this
                val loggedUser = PlayerDevice.getLoggedUser(content)

                Log.d("javaClass",
                    ">>>> Refresca el evento ${eventEx.toString()} - $ex"
                )

                // Once an event arrives, idEvent is replaced by that event's idMatchRSS.
                val cId = ex?.event?.idMatchRSS
                if (cId != null) {
                    this.idEvent = ex!!.event!!.idMatchRSS
                }

                // The share button follows the loaded event's own public flag; this local shadows
                // the field that was read from the intent.
                val isPublicMatch = ex?.event?.isPublicMatch() ?: false

                if(isPublicMatch) {
                    toolbarShareButton.visibility = View.VISIBLE
                }else {
                    toolbarShareButton.visibility = View.GONE
                }

                // A null event closes the screen.
                if (ex == null) {
                    finish()
                } else {
                    // An event equal to the current one is ignored, so re-emitting the same data
                    // does not redo the UI work below.
                    if (ex.event != eventEx?.event) {
                        // The tab setup is rebuilt only for the first event or when the user's
                        // player or owner role changes; admin status is not compared here.
                        if (pagerAdapter == null
                            || eventEx == null
                            || ex.isMePlayer(loggedUser) != eventEx?.isMePlayer(loggedUser)
                            || ex.isMeOwner(loggedUser) != eventEx?.isMeOwner(loggedUser)) {


                            // eventEx must be set before configureBottomTabBar runs, because the
                            // tab bar and its listener read eventEx.
                            eventEx = ex

                            // The adapter is built only once, so the isSet value chosen here stays
                            // fixed for the life of the activity.
                            if (pagerAdapter == null) {

                                var isSet = ex.isMePlayer(loggedUser)
                                        || ex.isMeOwner(loggedUser)
                                        || ex.isMeAdminOfGroup(this@EventDetailActivity)

                                // For public matches only a confirmed player counts, which
                                // overrides the role check above.
                                if(ex.event?.isPublicMatch() == true)
                                    isSet = ex.isMePlayerConfirmed(loggedUser)

                                // Besides the ids, the adapter gets the challenge flag, whether
                                // the event type is 3 and the public flag.
                                pagerAdapter = EventTabAdapter(
                                    supportFragmentManager,
                                    isSet,
                                    ex.event?.idGroupRSS ?: 0,
                                    ex.event?.idMatchRSS ?: 0,
                                    ex.event?.isChallenger() ?: false,
                                    ex.event?.type == 3,
                                    ex.event?.isPublicMatch() == true,
                                )

                                viewPager.adapter = pagerAdapter

                                // The bottom panel is hidden for users without access, and
                                // configureBottomTabBar may still make it invisible for
                                // non-members.
                                if(!isSet){
                                    pnlBottom.visibility = View.GONE
                                }else{
                                    pnlBottom.visibility = View.VISIBLE
                                }
                            }

                            configureBottomTabBar()
                        }

                        // Players are loaded into the teams before the event is stored, so
                        // cntHeader and later menu actions see the filled-in teams.
                        ex.loadPlayerIntoTeamEvent()
                        eventEx = ex

                         cntHeader()

                        // When opened from a message, the pager jumps to chat for the first
                        // applied event only, because the flag is then cleared.
                        if (isMessage) {
                            viewPager.currentItem = TAB_CHAT
                            isMessage = false
                        }

                        // Hides the progress bar on the main thread once an event has been
                        // applied.
                        lifecycleScope.launch(Dispatchers.Main) {
                            progressBarRRSS.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }


    /**
     * Reuses the btnDelete click so that a finished edit leaves edit mode along the same path as a
     * manual exit.
     */
    override fun onEventEdited() {
        btnDelete.performClick()
    }
}
