/*
 * Runs the app's main screen: a bottom navigation bar tied to a Navigation component host, with
 * the logo, title, toolbar and bottom bar restyled for each destination. onCreate inflates the
 * binding, then sets up navigation before the toolbar, because setupToolbar reads the
 * navController field that setupNavigation fills. It then registers the push token, refreshes the
 * stored user from the server and removes bottom-bar items that the app configuration turns off.
 * The user refresh saves to Database, updates the launcher badge and sends a broadcast before
 * starting a background load of group data. onNewIntent goes back to the matches screen when a
 * payment-success extra arrives.
 */
package com.zalletor.zalletor.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.api.BaseCallback
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.databinding.ActivityNewHomeBinding
import com.zalletor.zalletor.fcm.FCMRegister
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.utils.gone
import com.zalletor.zalletor.utils.hide
import com.zalletor.zalletor.utils.visible
import com.pm.rrss.RRSSAplication
import com.pm.rrss.viewmodels.GroupListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.leolin.shortcutbadger.ShortcutBadger
import retrofit2.Call
import retrofit2.Response
import java.util.Date

/**
 * The suppression covers locals that reuse member names, such as navController in onCreate and
 * setupNavigation and userHash in registerToken.
 */
@Suppress("NAME_SHADOWING")
class HomeActivity : ActivityBase() {
    /**
     * Assigned first thing in onCreate; any read before that, including through navView, throws
     * because the property is lateinit.
     */
    lateinit var binding :ActivityNewHomeBinding
    /**
     * Filled by setupNavigation and read by setupToolbar, onOptionsItemSelected and
     * onSupportNavigateUp, each of which does nothing or falls back to a default while it is still
     * null.
     */
    var navController: NavController? = null
    private val intentFilter = IntentFilter()
    /**
     * Registered in onCreate; on every message it only writes a debug log line.
     */
    private val messageRegister: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d(HomeActivity::class.java.name, "Mensaje recibido")
        }
    }

    /**
     * Reads the binding each time, so it is only usable after onCreate has set binding.
     */
    val navView: BottomNavigationView
        get() = binding.navView
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extra or a null intent both count as no payment.
        val paymentSucceed = intent?.extras?.getBoolean("com.zalletor.zalletor.intent.EXTRA_PAYMENT_SUCCEED") ?: false
        if(paymentSucceed){
            val navHost = Navigation.findNavController(this, R.id.nav_host_fragment_register)
            // Pops back to matchesFragment without removing it, so the matches screen ends up on
            // top of the stack.
            navHost.popBackStack(R.id.matchesFragment, false)
        }else {
            // Replaces the stored intent so later getIntent calls see the newest one and not the
            // one that first launched the activity.
            setIntent(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_home)
        toolbar?.visibility = View.GONE
        RRSSAplication.setContext(applicationContext)
        try {
            // Any exception from registration is swallowed and the activity carries on without the
            // receiver.
            registerReceiver(messageRegister, intentFilter)
        }catch (e: Exception){ }

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_register) as NavHostFragment

        // This local controller is the one the bottom-bar listener below navigates with, while the
        // navController field is filled separately by setupNavigation.
        val navController = navHostFragment.navController
        navView.setupWithNavController(navController)
        // Has to run before setupToolbar, which does nothing while the navController field is
        // still null.
        setupNavigation()
        registerToken()
        apiUpdateUser()
        loadMenuItems()

        setupToolbar()
        // Menu item ids are passed straight to navigate, so each item id must also be a
        // destination id in the graph.
        binding.navView.setOnNavigationItemSelectedListener{ menuItem ->
            if(menuItem.itemId == R.id.bookingFragment){
                val preferences = SharedPreferences(this)
                // Without a login, choosing booking opens the login screen and closes this
                // activity, not just the current tab.
                if (!preferences.isUserLogin()) {
                    val intent = Intent(this, ActivityLogin::class.java)
                    startActivity(intent)
                    finish()
                }else{
                    navController.navigate(menuItem.itemId)
                }
            }else {
                navController.navigate(menuItem.itemId)
            }
            // Returning true marks the tapped item as selected in the bar, even when the user was
            // sent to the login screen.
            true
        }
    }

    private fun setupToolbar() {
        appBarLayout?.let { it.hide() }
        setSupportActionBar(toolbar)
        // On these destinations the action bar shows no up arrow.
        val topLevelDestinations = toolbarTopLevelDestinations().toSet()

        val appBarConfiguration =
            AppBarConfiguration.Builder(topLevelDestinations)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        navController?.let {
            NavigationUI.setupActionBarWithNavController(
                this,
                it,
                appBarConfiguration
            )
        }
    }

    /**
     * A list of destination ids; setupToolbar turns it into a set.
     */
    private fun toolbarTopLevelDestinations(): List<Int> {
        return listOf(
            R.id.homeFragment,
            R.id.rankingFragment,
            R.id.bookingFragment,
            R.id.fragmentMainMonitors,
            R.id.fragmentShop,
            R.id.fragmentLogin
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        clickAction()
        navController?.let {
            // On the reservation details screen any options item, up included, just pops one entry
            // off the back stack.
            if (it.currentDestination?.id == R.id.fragmentNewReservationDetails) {
                return it.popBackStack()
            }
            // First tries to navigate to a destination whose id matches the item, then falls back
            // to the default handling.
            return (  item.onNavDestinationSelected(it) || super.onOptionsItemSelected(item))
        }
        // Reached only while navController is still null, so the item counts as handled.
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        navController?.let {
            // On the booking screen, up closes the whole activity and does not move to a parent
            // destination.
            if (it.currentDestination?.id == R.id.bookingFragment) {
                finish()
                return true
            }
        }
        // If the controller is null, up is reported as handled.
        return navController?.navigateUp() ?: true
    }


    private fun setupNavigation() {
        val navController =
            Navigation.findNavController(this, R.id.nav_host_fragment_register)
        this.navController = navController
        navController.addOnDestinationChangedListener {
                _: NavController?, destination: NavDestination, _: Bundle? ->
            Log.d(javaClass.name, "Notify navigation: $destination")
            // Every destination first resets title, bottom bar and toolbar colour. Branches that
            // call navView.gone() hide it only for that screen, and the next change shows it again.
            clickAction()
            toolbar?.title = ""
            binding.navView.visible()
            toolbar?.setBackgroundColor(resources.getColor(R.color.white))
            // homeFragment is the only branch that shows imgLogo; the branches that call
            // navView.gone hide the bottom bar on that detail screen only. For example, going from
            // rankingFragment to fragmentShopItem hides the bar, and going back shows it again.
            when (destination.id) {
                R.id.homeFragment -> {
                    binding.imgLogo.visible()
                    binding.pnlLogo.visible()
                    binding.lineDiv.gone()
                    binding.txtTitle.text = ""
                    binding.txtTitle.gone()
                    toolbar?.let { it.gone() }
                }
                R.id.rankingFragment -> {
                    binding.imgLogo.gone()
                    binding.pnlLogo.visible()
                    binding.lineDiv.gone()
                    binding.txtTitle.text = getString(R.string.drawer_ranking)
                    binding.txtTitle.visible()
                    toolbar?.let { it.visible() }
                }
                R.id.toursFragment -> {
                    binding.imgLogo.gone()
                    binding.pnlLogo.visible()
                    binding.lineDiv.gone()
                    binding.txtTitle.text = getString(R.string.main_competition_tour)
                    binding.txtTitle.visible()
                    toolbar?.let { it.visible() }
                }
                R.id.fragmentCompetitions -> {
                    binding.imgLogo.gone()
                    binding.navView.gone()
                    binding.pnlLogo.visible()
                    binding.lineDiv.gone()
                    binding.txtTitle.text = ""
                    binding.txtTitle.gone()
                    toolbar?.let { it.gone() }
                }
                R.id.fragmentMainMonitors -> {
                    binding.imgLogo.gone()
                    binding.pnlLogo.visible()
                    binding.lineDiv.gone()
                    binding.txtTitle.text = getString(R.string.drawer_monitors)
                    binding.txtTitle.visible()
                    toolbar?.let { it.visible() }
                }
                R.id.fragmentShop -> {
                    binding.imgLogo.gone()
                    binding.pnlLogo.visible()
                    binding.lineDiv.gone()
                    binding.txtTitle.text = getString(R.string.drawer_store)
                    binding.txtTitle.visible()
                    toolbar?.let { it.visible() }
                }
                R.id.fragmentShopItem -> {
                    binding.imgLogo.gone()
                    binding.navView.gone()
                    binding.pnlLogo.visible()
                    binding.lineDiv.gone()
                    binding.txtTitle.text = ""
                    binding.txtTitle.gone()
                    toolbar?.let { it.gone() }
                }
                R.id.fragmentNewReservationDetails -> {
                    binding.imgLogo.gone()
                    binding.pnlLogo.visible()
                    binding.lineDiv.gone()
                    binding.txtTitle.text = ""
                    binding.txtTitle.gone()
                    toolbar?.let { it.gone() }
                    binding.navView.gone()
                }
                // pnlLogo and txtTitle are left alone here, so they keep the text and visibility
                // set for the previous destination.
                R.id.fragmentLogin -> {
                    binding.imgLogo.gone()
                    binding.lineDiv.gone()
                    toolbar?.let { it.gone() }
                }
                R.id.fragmentPolicyCancelation -> {
                    binding.imgLogo.gone()
                    binding.pnlLogo.visible()
                    binding.lineDiv.gone()
                    binding.txtTitle.text = getString(R.string.policy_cancelation)
                    binding.txtTitle.visible()
                    toolbar?.let { it.visible() }
                }
                R.id.matchesFragment -> {
                    binding.imgLogo.gone()
                    binding.navView.gone()
                    binding.pnlLogo.visible()
                    binding.lineDiv.gone()
                    binding.txtTitle.text = ""
                    binding.txtTitle.gone()
                    toolbar?.let { it.gone() }
                }
                R.id.newPrivateMatchFragment -> {
                    binding.imgLogo.gone()
                    binding.navView.gone()
                    binding.pnlLogo.visible()
                    binding.lineDiv.gone()
                    binding.txtTitle.text = ""
                    binding.txtTitle.visible()
                    toolbar?.let { it.gone() }
                }
                R.id.chatFragment -> {
                    binding.imgLogo.gone()
                    binding.navView.gone()
                    binding.pnlLogo.visible()
                    binding.lineDiv.gone()
                    binding.txtTitle.text = ""
                    binding.txtTitle.visible()
                    toolbar?.let { it.gone() }
                }
                R.id.locationFilterFragment -> {
                    binding.imgLogo.gone()
                    binding.navView.gone()
                    binding.pnlLogo.visible()
                    binding.lineDiv.gone()
                    binding.txtTitle.text = ""
                    binding.txtTitle.gone()
                    toolbar?.let { it.gone() }
                }
                R.id.bookingFragment -> {
                    binding.imgLogo.gone()
                    binding.pnlLogo.visible()
                    binding.lineDiv.gone()
                    binding.txtTitle.text = getString(R.string.bookingTitle)
                    binding.txtTitle.visible()
                    toolbar?.let { it.visible() }
                }
                R.id.bookingContainterFragment -> {
                    binding.imgLogo.gone()
                    binding.navView.gone()
                    binding.pnlLogo.visible()
                    binding.lineDiv.gone()
                    binding.txtTitle.text = ""
                    binding.txtTitle.visible()
                    toolbar?.let { it.gone() }
                }
                R.id.bookingDetailsFragment -> {
                    binding.imgLogo.gone()
                    binding.navView.gone()
                    binding.pnlLogo.visible()
                    binding.lineDiv.gone()
                    binding.txtTitle.text = ""
                    binding.txtTitle.gone()
                    toolbar?.let { it.gone() }
                }
                else -> {
                    binding.imgLogo.gone()
                    binding.pnlLogo.visible()
                    binding.lineDiv.gone()
                    binding.txtTitle.text = ""
                    binding.txtTitle.visible()
                    toolbar?.let { it.visible() }
                }
            }
        }
        // Set only after the controller is stored and the listener is attached.
        isNavDefined = true
    }
    /**
     * Returns without a request when no one is logged in, when no stored user matches the login
     * id, or when that user has no hash.
     */
    private fun apiUpdateUser() {
        val preferences = SharedPreferences(this)
        if (!preferences.isUserLogin())
            return

        val user = Database.readUser(preferences.userLoginId) ?: return
        val userHash: String = user.hash ?: return

        API.checkUser(
            userHash,
            null,
            object : BaseCallback<User>() {
                override fun onResponse(
                    call: Call<APIResponse<User>>,
                    response: Response<APIResponse<User>>
                ) {
                    val baseResponse = response.body()
                    // A non-2xx response, a missing body or a body that reports failure is dropped
                    // without notice.
                    if (response.isSuccessful &&
                        baseResponse != null &&
                        baseResponse.isSuccess()
                    ) {
                        val newUser = baseResponse.data
                        if (newUser == null) return
                        // Appends the current time in milliseconds as a query parameter, so the
                        // image URL changes on every refresh.
                        newUser.url = newUser.url + "?cache=" + Date().time
                        Database.saveUser(newUser)
                        // Runs only when rrssCoreViewModel is not null.
                        rrssCoreViewModel?.putPmId(newUser.uuid)

                        //Badge
                        if (Database.getNotReadNotifications() != 0)
                            ShortcutBadger.applyCount(
                                this@HomeActivity,
                                Database.getNotReadNotifications()
                            )
                        else
                            ShortcutBadger.removeCount(this@HomeActivity)

                        //Notify
                        val i = Intent()
                        i.action = "com.zalletor.zalletor.intent.RECEIVER_USER_UPDATED"
                        // Tells other components that the stored user has changed, and is sent
                        // only after the new user has been saved.
                        sendBroadcast(i)
                        // Runs only after a successful refresh, so group data is loaded for the
                        // user just saved.
                        checkUserSocial()
                    }
                }

                override fun onFailure(call: Call<APIResponse<User>>, throwable: Throwable) {
                    // Network failures are only logged; the request is not retried.
                    throwable.printStackTrace()
                }
            })
    }

    private fun checkUserSocial() {
        // The view model is scoped to this activity, so repeated calls get the same instance while
        // the activity is alive.
        val vm = ViewModelProvider(this)[GroupListViewModel::class.java]
        // The work runs on the IO dispatcher, off the main thread: first it reads userLogged, then
        // it calls loadObjectTypes.
        GlobalScope.launch(Dispatchers.IO) {
            vm.userLogged
            vm.loadObjectTypes()
        }
    }

    private fun loadMenuItems() {
        // When there is no configuration or no menu options, every bottom-bar item stays.
        val conf = configApp ?: return
        if (conf.menuOptions == null) return

        // Each option set to false removes its item; for example, shopping false with the rest
        // true leaves every item but the shop.
        if (!conf.menuOptions.booking) {
            binding.navView.menu.removeItem(R.id.bookingFragment)
        }
        if (!conf.menuOptions.shopping) {
            binding.navView.menu.removeItem(R.id.fragmentShop)
        }
        if (!conf.menuOptions.ranking) {
            binding.navView.menu.removeItem(R.id.navigation_ranking)
        }
        if (!conf.menuOptions.monitors) {
            binding.navView.menu.removeItem(R.id.fragmentMainMonitors)
        }
    }

    private fun registerToken() {
        // The local copy captures the current userHash value to pass to the registration.
        val userHash = userHash
        val gcmAsync = FCMRegister(this)
        gcmAsync.register({ token: String? ->
            if (isFinishing) {
                return@register
            }
            val preferences =
                SharedPreferences(this)
            // Stores whatever token the callback gives, null included.
            preferences.setGcmTokenSet(token)
        }, userHash)
    }
}
