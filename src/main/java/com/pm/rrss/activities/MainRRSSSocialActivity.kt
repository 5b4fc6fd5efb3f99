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
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.pm.rrss.R
import com.pm.rrss.adapters.HomeAdapter
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.GroupEx
import com.pm.rrss.data.model.PremiumInfo
import com.pm.rrss.fragments.EventsHomeFragment
import com.pm.rrss.util.ActivityBaseRRSS
import com.pm.rrss.util.DeviceUtil
import com.pm.rrss.util.putPreference
import com.pm.rrss.viewmodels.EventsListViewModel
import com.pm.rrss.viewmodels.GroupListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class MainRRSSSocialActivity : ActivityBaseRRSS() {
    var TAB_GROUPS = 0
        private set
    val TAB_MYEVENTS = 1
    private lateinit var pagerAdapter: HomeAdapter
    internal val viewModel: GroupListViewModel by viewModels()
    private var userLogged: PlayerDevice? = null
    private lateinit var onTabSelectedListener: TabLayout.OnTabSelectedListener

    private var premiumInfo: PremiumInfo? = null
    var curGroup: GroupEx? = null
    var isMessage = false
    private val eventsViewModel: EventsListViewModel by viewModels()
    var idEvent : String = ""
    var isPublicMatch : Boolean = false
    var uuidMatch : String = ""

    /**
     * Main Activity for RRSS part of the app
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rrss_social_main)

        //Save in Preferences the current chats, the pmId and the device id
        putPreference(this, "current_event_chat", -1)
        putPreference(this, "current_group_chat", -1)
        // Stores "" when the intent has no extras or no pmId.
        putPreference(this, "pmId", intent.extras?.getString("pmId", "") ?: "")
        putPreference(this, "deviceId", DeviceUtil.getDeviceId(this))
        isPublicMatch = intent.getBooleanExtra("isMatchPublic", false)
        // Public events are refreshed in the background only when the screen is not opened for a
        // public match.
        if (!isPublicMatch) {
            GlobalScope.launch(Dispatchers.IO){
                eventsViewModel.refreshPublicEvents()
            }
        }
        uuidMatch = intent.getStringExtra("uuid_match") ?: ""

        hideEventCountNotif()
        // Must be assigned before configureBottomTabBar, which registers this lateinit listener at
        // its end.
        onTabSelectedListener = TabLayout.ViewPagerOnTabSelectedListener(findViewById<ViewPager>(R.id.viewPager))
        configureBottomTabBar()
        findViewById<ImageButton>(R.id.ibBack).setOnClickListener { finish() }
        findViewById<ImageButton>(R.id.toolbarFilterButton).setOnClickListener {
            (pagerAdapter.getItem(TAB_MYEVENTS) as EventsHomeFragment).cntActionsMenu()
        }
        cntHeader()


        // The adapter is set after configureBottomTabBar and cntHeader. This works because the
        // only tab selected by then is TAB_GROUPS, whose cntHeader branch never reads
        // pagerAdapter. The filter button handler reads it only when clicked.
        pagerAdapter = HomeAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
        suscribeUI()

    }

    /**
     * Method to check if from a push notification must open an especific chat
     */
    internal fun checkGoToAnyPlace() {
        if (intent.hasExtra("idGroup")) {
            val idGroup = intent.getStringExtra("idGroup")
            if (intent.hasExtra("eventId")) {
                idEvent = intent.getStringExtra("eventId")!!
            }
            if (intent.hasExtra("isMessage")) {
                isMessage = intent.getBooleanExtra("isMessage", false)
            }
            // An empty idGroup extra means a public match. In that case eventId must hold an
            // integer, because toInt throws on "" or on non-digits.
            if (idGroup?.length == 0){
                //The group id is not present so is Public match
                if (isPublicMatch) {
                    goingToPublicMatch(idEvent.toInt(), isMessage)
                }
            } else{
                // The group is present, so go to the group
                lifecycleScope.launch(Dispatchers.IO) {
                    // This runs on the IO dispatcher. A null result ends the flow silently. The
                    // dialog is posted to Main, and goinToGroupDetail switches to Main itself.
                    curGroup = viewModel.getGroupEx(idGroup!!.toInt())
                    if (curGroup != null) {
                        if (curGroup?.isItMePendingOfGroup(this@MainRRSSSocialActivity) == true) {
                            // if im pending of group --> ask to join group
                            lifecycleScope.launch(Dispatchers.Main) {
                                showJoinGroupConfirmationDialog(curGroup!!)
                            }
                        } else {
                            // if im not pending of group --> go to group detail
                            goinToGroupDetail(idGroup.toInt(), idEvent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Method to config the Bottom Navigation Bar
     */
    private fun configureBottomTabBar() {
        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Only the label colour is reset here. Icons are swapped in onTabSelected.
                tab?.customView?.findViewById<TextView>(R.id.tvLabel)?.setTextColor(
                    ContextCompat.getColor(
                        this@MainRRSSSocialActivity,
                        R.color.navigation_icon_unselected
                    )
                )
            }

            override fun onTabSelected(tab: TabLayout.Tab) {

                // The icons of both tabs are rewritten on every selection, so only the selected
                // tab shows its active icon.
                if (tab.position == TAB_GROUPS) {
                    findViewById<TabLayout>(R.id.tabLayout).getTabAt(TAB_GROUPS)?.customView?.findViewById<ImageView?>(R.id.ivIcon)
                        ?.setImageDrawable(getDrawableFromId(R.drawable.ic_group_icon))
                    findViewById<TabLayout>(R.id.tabLayout).getTabAt(TAB_MYEVENTS)?.customView?.findViewById<ImageView?>(R.id.ivIcon)
                        ?.setImageDrawable(getDrawableFromId(R.drawable.ic_events_calendar_deselected))

                }
                if (tab.position == TAB_MYEVENTS) {
                    findViewById<TabLayout>(R.id.tabLayout).getTabAt(TAB_GROUPS)?.customView?.findViewById<ImageView?>(R.id.ivIcon)
                        ?.setImageDrawable(getDrawableFromId(R.drawable.group_icon_deselected))
                    findViewById<TabLayout>(R.id.tabLayout).getTabAt(TAB_MYEVENTS)?.customView?.findViewById<ImageView?>(R.id.ivIcon)
                        ?.setImageDrawable(getDrawableFromId(R.drawable.ic_events_calendar))
                }
                tab.customView?.findViewById<TextView>(R.id.tvLabel)?.setTextColor(
                    ContextCompat.getColor(
                        this@MainRRSSSocialActivity,
                        R.color.green
                    )
                )
                cntHeader()
            }

        })

        // Tab order fixes the positions: index 0 is TAB_GROUPS and index 1 is TAB_MYEVENTS. Adding
        // the first tab as selected fires onTabSelected before any custom view exists, so the safe
        // calls there do nothing.
        findViewById<TabLayout>(R.id.tabLayout).addTab(findViewById<TabLayout>(R.id.tabLayout).newTab(), true)
        findViewById<TabLayout>(R.id.tabLayout).addTab(findViewById<TabLayout>(R.id.tabLayout).newTab())
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(TAB_GROUPS)?.customView = getTabView(R.drawable.ic_group_icon)
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(TAB_GROUPS)?.customView?.findViewById<TextView>(R.id.tvLabel)
            ?.setText(getString(R.string.chats))
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(TAB_GROUPS)?.customView?.findViewById<TextView>(R.id.tvLabel)
            ?.setTextColor(ContextCompat.getColor(this, R.color.green))
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(TAB_MYEVENTS)?.customView =
            getTabView(R.drawable.ic_events_calendar_deselected)
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(TAB_MYEVENTS)?.customView?.findViewById<TextView>(R.id.tvLabel)
            ?.setText(getString(R.string.events))
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(findViewById<TabLayout>(R.id.tabLayout)))
        // Registered only after both tabs exist, so adding and selecting the first tab does not
        // drive the pager before it has an adapter.
        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(onTabSelectedListener)


    }

    /**
     * Method to get a Tab View from a Drawable Icon
     */
    private fun getTabView(i: Int): View {
        // With a null root, layout attributes on the root view of tab_badge are not applied.
        val v: View = LayoutInflater.from(this).inflate(R.layout.tab_badge, null)
        val ivIcon: ImageView = v.findViewById<ImageView>(R.id.ivIcon)
        ivIcon.setImageDrawable(getDrawableFromId(i))
        return v
    }

    /**
     * Method to set the Notification Counter tag
     */
    internal fun setEventCountNotif(count : Int) {
        val tab = findViewById<TabLayout>(R.id.tabLayout).getTabAt(TAB_MYEVENTS)
        // Counts above 99 are capped in the badge: 150 shows "+99", while 42 shows "42".
        tab?.customView?.findViewById<TextView>(R.id.tvCount)?.text = if (count > 99) "+99" else count.toString()
        tab?.customView?.findViewById<TextView>(R.id.tvCount)?.visibility = View.VISIBLE
    }

    /**
     * Method to hide the Notification Counter tag
     */
    internal fun hideEventCountNotif() {
        val tab = findViewById<TabLayout>(R.id.tabLayout).getTabAt(TAB_MYEVENTS)
        tab?.customView?.findViewById<TextView>(R.id.tvCount)?.text = ""
        tab?.customView?.findViewById<TextView>(R.id.tvCount)?.visibility = View.GONE
    }

    /**
     * Method to get a Drawable icon from an Icon Id
     */
    fun getDrawableFromId(i: Int): Drawable {
        var drawable: Drawable
        // From API 23 the drawable resolves against a fresh, empty theme rather than the activity
        // theme. Below that, ContextCompat is used, and !! throws if no drawable is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            drawable = resources.getDrawable(i, resources.newTheme())
        } else {
            drawable = ContextCompat.getDrawable(this, i)!!
        }
        return drawable
    }

    /**
     * Method to set up the App Toolbar
     */
    private fun cntHeader() {
        if (findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition == TAB_GROUPS) {
            findViewById<AppCompatButton>(R.id.btnAction).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.groups)
            findViewById<ImageButton>(R.id.toolbarFilterButton).visibility = View.GONE
        } else {
            findViewById<AppCompatButton>(R.id.btnAction).visibility = View.GONE
            findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.events)
            // Index 1 is TAB_MYEVENTS. If the item is not an EventsHomeFragment, the cast yields
            // null and the filter button is shown.
            val fragment = pagerAdapter.getItem(TAB_MYEVENTS) as? EventsHomeFragment
            if (fragment?.isPublicMatchTabSelected() == true){
                findViewById<ImageButton>(R.id.toolbarFilterButton).visibility = View.GONE
            } else {
                findViewById<ImageButton>(R.id.toolbarFilterButton).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Method to suscribe to Logged User Data
     */
    private fun suscribeUI() {
        findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE
        viewModel.userLogedLiveData.observe(this, { user ->
            userLogged = user
            // Null user or empty idPlayer hides the progress bar and skips the premium and
            // navigation setup.
            if (user?.idPlayer.isNullOrEmpty()) {
                findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.GONE
            } else {

                GlobalScope.launch(Dispatchers.IO) {
                    viewModel.setLanguage()
                }
                viewModel.premiumInfo.observe(this) { info ->

                    findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.GONE
                    premiumInfo = info

                    findViewById<AppCompatButton>(R.id.btnAction).setOnClickListener {
                        val isPremium = (info?.isPremium == 1)
                        // For example, isPremium 0 with groupsLeft 2 may create a group, while
                        // isPremium 0 with groupsLeft 0 or null may not. Any isPremium value other
                        // than 1 counts as not premium.
                        if (!isPremium && (info?.groupsLeft ?: 0) <= 0) {
                            showShouldBePremium()
                        } else {
                            val intent = Intent(this, AddGroupActivity::class.java)
                            startActivity(intent)
                        }
                    }

                    // The unread counter is observed only when this screen was not opened for a
                    // public match and a match uuid was passed.
                    if (!isPublicMatch && uuidMatch.isNotEmpty()) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            viewModel.getUnreadMyMessages().observe(this@MainRRSSSocialActivity) { messages ->
                                if (messages == 0) {
                                    hideEventCountNotif()
                                } else {
                                    setEventCountNotif(messages)
                                }

                            }
                        }
                    }

                    lifecycleScope.launch(Dispatchers.Main) {
                        checkGoToAnyPlace()
                    }
                }
            }
        })
    }

    /**
     * show confirmation dialog to join a group
     */
    fun showJoinGroupConfirmationDialog(groupEx: GroupEx) {

        // Same gate as the create-group button. A null premiumInfo or a null groupsLeft counts as
        // zero groups left, so the user is sent to showShouldBePremium.
        if (premiumInfo?.isPremium != 1 && (premiumInfo?.groupsLeft ?: 0) <= 0) {
            showShouldBePremium()
            return
        }

        val dialog = AlertDialog.Builder(this)
            .setTitle(getString(R.string.confirm_group_title))
            .setMessage(
                getString(
                    R.string.confirm_group_message,
                    groupEx.group?.nameGroup
                )
            )
            .setPositiveButton(
                android.R.string.yes
            ) { dialog, _ ->
                onJoinGroupDialogAccepted(groupEx)
            }
            .setNegativeButton(android.R.string.no) { dialog, _ ->
                onJoinGroupDialogDenied(groupEx)
            }
            .setNeutralButton(getString(R.string.pending), null)
            .create()
        dialog?.show()
    }

    /**
     * to go to a public match anytime
     */
    private fun goingToPublicMatch(idMatch: Int, goToChat: Boolean) {
        // Jumps to the events page without animation. The page listener then selects the matching
        // tab, which updates icons and header.
        findViewById<ViewPager>(R.id.viewPager).setCurrentItem(1, false)
        (pagerAdapter.getItem(TAB_MYEVENTS) as? EventsHomeFragment)?.goToPublicmatch(
            idMatch,
            uuidMatch,
            goToChat
        )
    }

    /**
     * to go to the group detail
     */
    private fun goinToGroupDetail(idGroup: Int, idEvent: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.GONE
            val intent = Intent(this@MainRRSSSocialActivity, GroupDetailActivity::class.java)
            intent.putExtra("idGroup", idGroup)
            intent.putExtra("eventId", idEvent)
            intent.putExtra("isMessage", isMessage)
            startActivity(intent)
        }
    }

    /**
     * on Positive response of accepting to join a group
     */
    private fun onJoinGroupDialogAccepted(group: GroupEx) {
        findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE

        lifecycleScope.launch(Dispatchers.IO) {
            // Needs group.group and userLogged to be non-null. It opens the group detail only when
            // confirmGroup returns true. Otherwise only the progress bar is hidden.
            val res = viewModel.groupRepository.confirmGroup(group.group!!.idGroup, userLogged!!, this@MainRRSSSocialActivity)
            lifecycleScope.launch(Dispatchers.Main) {
                findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.GONE
                if (res) {
                    val intent = Intent(this@MainRRSSSocialActivity, GroupDetailActivity::class.java)
                    intent.putExtra("idGroup", group.group?.idGroup)
                    intent.putExtra("eventId", idEvent)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * on Negative response of accepting to join a group
     */
    private fun onJoinGroupDialogDenied(group: GroupEx) {
        findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO) {
            // The result of rejectGroup is not checked. The progress bar is hidden once the call
            // returns.
            viewModel.groupRepository.rejectGroup(group.group!!.idGroup, userLogged!!, this@MainRRSSSocialActivity)
            lifecycleScope.launch(Dispatchers.Main) {
                findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.GONE
            }
        }
    }

}
