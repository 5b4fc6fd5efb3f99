/*
 * Runs the splash screen, which loads the remote app configuration and then either shows its
 * message or update prompt, checks the stored login, or sends the user to the evaluation, login or
 * home screen. Control is driven by LiveData: apiDoGetConfigApp asks loginViewModel for the
 * configuration, the configAppData observer stores it and calls checkConfigApp, and when there is
 * nothing to show apiDoCheckUser gets a push token and asks for a user check. The loggerUser
 * observer then starts the app or logs out. Once the home screen is opened, handleIntent routes a
 * view link or a notification payload carried by the launching intent to a detail screen.
 */
package com.zalletor.zalletor.activity

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.AppUtils
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.LinkGenerate
import com.zalletor.zalletor.R
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.databinding.ActivitySplashBinding
import com.zalletor.zalletor.fcm.FCMRegister
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.model.Category
import com.zalletor.zalletor.model.Club
import com.zalletor.zalletor.model.ConfigApp
import com.zalletor.zalletor.model.FCMNotification
import com.zalletor.zalletor.model.Match
import com.zalletor.zalletor.model.Monitor
import com.zalletor.zalletor.model.Tour
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.utils.IntentResolver
import com.zalletor.zalletor.v2.rest.networkadapter.NetworkResponse
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel
import com.zalletor.zalletor.v2.ui.club.activities.ClubDetailsActivity
import com.zalletor.zalletor.v2.ui.competition.activities.LeagueDetailsActivity
import com.zalletor.zalletor.v2.ui.competition.activities.TournamentDetailsActivity
import com.zalletor.zalletor.v2.ui.evaluation.activity.EvaluationActivity
import com.zalletor.zalletor.v2.ui.login.LoginViewModel
import com.pm.rrss.RRSSAplication
import org.json.JSONObject

/**
 * Splash activity that chains the config request, the user check and startup routing, and
 * re-routes any intent delivered later through onNewIntent.
 */
class ActivitySplash() : ActivityBase() {

    /**
     * Receives the sports list from each accepted configuration.
     */
    private val bookingViewModel: BookingViewModel by viewModels()
    /**
     * Owns the config request, the user check and the loading and retry flags that the layout
     * binds to.
     */
    private val loginViewModel: LoginViewModel by viewModels()
    lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        val anim = AnimationUtils.loadAnimation(this, R.anim.fade_in)

        if (RRSSAplication.applicationContext() == null){
            RRSSAplication.setContext(applicationContext)
        }

        /* Make sure the slider layout is shown again the next time. */
        SharedPreferences(this).setSliderShowed(false)

        binding.lifecycleOwner = this
        binding.viewModel = this.loginViewModel
        // The retry button restarts the whole chain from the configuration request, not only the
        // step that failed.
        binding.retryClick = View.OnClickListener { apiDoGetConfigApp() }

        binding.imgLogo.startAnimation(anim)
        // Only the night bits of uiMode are compared, so a night screen sets isDarkMode and any
        // other mode leaves the binding's default.
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_YES -> binding.isDarkMode = true
        }

        suscribeUI()
        showLoadingView()
        // Every response first makes the window touchable again. Only Loading blocks touches, so
        // input stays disabled until the next non-loading response arrives, and each error type
        // switches the screen to the retry view.
        loginViewModel.getResponse().observe(this, Observer { response ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            when (response) {
                is NetworkResponse.NetworkError -> {
                    showRetryView()
                    Log.d("javaClass", "Connection error")
                }
                is NetworkResponse.ServerError -> {
                    showRetryView()
                    Log.d("javaClass", "Server error")
                }
                is NetworkResponse.UnknownError -> {
                    showRetryView()
                    Log.d("javaClass", "UnknownError error")
                }
                is NetworkResponse.Loading -> {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                }
                is NetworkResponse.NotExecuted -> {  // Do nothing here
                    Log.d("javaClass", "Not executed")
                }
                else -> {
                    Log.d(
                        javaClass.name,
                        "TODO: No network detected"
                    )
                }
            }
        })
        // The config request is sent only after both observers are registered, so its first result
        // is not missed.
        apiDoGetConfigApp()
        binding.executePendingBindings()
    }

    private fun suscribeUI() {
        // Holds the result of checkUser: a user means the login is still valid, and null leads to
        // logout.
        loginViewModel.loggerUser.observe(this, { user ->
            if (user != null) {
                startApplication()
            } else {
                logout()
            }
        })

        loginViewModel.configAppData.observe(this, Observer { app ->
            Log.d("javaClass", "config: $app")
            // check() gates the configuration: a rejected config shows the retry view, and a null
            // value throws here because of the non-null assertion.
            if(app!!.check()){
                bookingViewModel.updateSports(app.sports)
                loginViewModel.updateClubs(app.clubs)

                this.applicationBase.configApp = app
                // Stores the accepted config on the application object before the prompt. The user
                // check starts here only when checkConfigApp has nothing to show; otherwise the
                // dialog's buttons decide what follows.
                if (checkConfigApp(app)) {
                    apiDoCheckUser()
                }
            } else {
                showRetryView()
            }
        })
    }

    /**
     * Loads the app configuration and shows the version label to admins
     */
    private fun apiDoGetConfigApp() {
        showLoadingView()
        val user = getUser(false)
        // The version label is shown only when the stored user has isAdmin equal to 1, and is
        // hidden in every other case, including when no user is stored.
        if(user != null && user.isAdmin == 1) {
            val version = AppUtils.getAppVersionName() + " (" + AppUtils.getAppVersionCode() + ")"
            binding.lblVersion.text = "Ver.: $version \n" +
                    "PM: courtbooking.example/api/"
            binding.lblVersion.visibility = View.VISIBLE
        }else{
            binding.lblVersion.visibility = View.GONE
        }
        if(user != null && user.country != null) {
            // Country code and hash are set as shared API parameters before the config request, so
            // that request and later ones carry them.
            API.apiUpdateParam("country_code", user.country.countryCode)
        }
        if (userHash != null) {
            API.apiUpdateParam("hash", userHash)
        }
        loginViewModel.loadConfigApp(userHash)
    }

    /**
     * Check that the user, which is already logged, is valid
     */
    private fun apiDoCheckUser() {
        val preferences = SharedPreferences(this)

        // A stored login id of -1 means no login was saved, so the check and the push token are
        // skipped and routing starts at once.
        if(preferences.getUserLoginId() == -1L){
            startApplication()
            return
        }

        showLoadingView()
        val user = getUser(true)
        if (user == null) {
            startApplication()
            return
        }
        val uuid = user.hash
        // The check waits for the push registration callback; a null uuid or token is sent as an
        // empty string, and the result comes back through the loggerUser observer.
        FCMRegister(this).register { token ->
            loginViewModel.checkUser(uuid ?: "", token ?: "")
        }
    }

    /**
     * Shows the config message or the update prompt; returns true when there is nothing to show
     */
    private fun checkConfigApp(conf: ConfigApp): Boolean {
        // Returns true only when there is no message and no forced update. Every other case shows
        // a dialog and returns false, and the caller then waits for the dialog.
        if (conf.message == null && !conf.forceUpdate) {
            return true
        } else {

            var message: Spanned? = null
            // A server message takes priority; the built-in update text is used only for a forced
            // update that has no message.
            if (conf.message != null) {
                message = HtmlCompat.fromHtml(conf.message, HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                message = HtmlCompat.fromHtml(getString(R.string.splash_text_update_msg), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.app_name)
            builder.setMessage(message)
            // A forced update shows the retry view behind the dialog and gives no path to the user
            // check, so startup goes no further than the store page.
            if (conf.forceUpdate) {
                showRetryView()

                builder.setPositiveButton(getString(R.string.splash_text_update)) { _, _ ->
                    val appPackageName = packageName
                    // The market scheme opens the installed store app; if no activity handles it,
                    // ActivityNotFoundException falls back to the store's web page for the same
                    // package name.
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=$appPackageName")
                            )
                        )
                    } catch (anfe: ActivityNotFoundException) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                            )
                        )
                    }
                }
            } else {
                builder.setPositiveButton(
                    getString(R.string.generic_text_btn_accept)
                ) { dialog, _ ->
                    (dialog as AlertDialog).setOnDismissListener(null)
                    dialog.dismiss()
                    this.apiDoCheckUser()
                }
                // Closing the dialog in any other way, such as with the back key, also continues
                // to the user check.
                builder.setOnDismissListener {
                    this.apiDoCheckUser()
                }
            }
            builder.show()
        }
        return false
    }

    private fun startApplication() {
        var tutorialShowed = false
        var tutorialToLogin = false
        val preferences = SharedPreferences(this)

        // Both tutorial flags use the show_welcome_wizzard resource as their default when nothing
        // is stored.
        tutorialShowed = preferences.isTutorialShowed(resources.getBoolean(R.bool.show_welcome_wizzard))
        tutorialToLogin = preferences.isTutorialInLogin(resources.getBoolean(R.bool.show_welcome_wizzard))
        val isUserLogged = preferences.isUserLogin()
        val isGuestUser = preferences.isGuestUser()
        clickAction()
        // The evaluation screen opens whenever the tutorial is not marked as shown or
        // tutorialToLogin is false. The login screen opens only when the user is neither logged in
        // nor a guest, and the home screen opens otherwise.
        if(!tutorialShowed) {
            showEvaluator()
        } else if(tutorialToLogin) {
            if(!isUserLogged && !isGuestUser){
                if(!isGuestUser){
                    startActivity(Intent(this@ActivitySplash, ActivityLogin::class.java))
                    finish()
                }else{
                    showEvaluator()
                }
            }else{
                // Home is started before handleIntent, so a screen opened from a link or
                // notification sits above it in the stack.
                startActivityMain()
                handleIntent()
                finish()
            }
        } else {
            showEvaluator()
        }
    }

    /**
     * Retry and loading are always set as opposites; postValue delivers the change on the main
     * thread.
     */
    private fun showRetryView() {
        loginViewModel.retryAction.postValue(true)
        loginViewModel.isLoading.postValue(false)
    }

    private fun showLoadingView() {
        loginViewModel.retryAction.postValue(false)
        loginViewModel.isLoading.postValue(true)
    }

    private fun startActivityMain(){
        startActivity(Intent(this@ActivitySplash, HomeActivity::class.java))
    }

    private fun showEvaluator(){
        startActivity(Intent(this@ActivitySplash, EvaluationActivity::class.java))
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes handleIntent read the new link or notification instead
        // of the one that first launched the activity.
        setIntent(intent)
        handleIntent()
    }

    private fun handleIntent() {
        val intent = intent
        val action = intent.action
        val data = intent.data

            // Every failure while parsing the link or payload, such as bad JSON or a non-numeric
            // id, ends in the catch below without opening a screen, and the notification step
            // after it still runs.
            try {
                val extras: Bundle? = intent.extras
                // Custom notification payload is only read when the intent carries no link
                val customData = if ((extras?.getString("custom") ?: "").length > 0 && data == null) {
                    JSONObject(extras?.getString("custom") ?: "")
                } else {
                    null
                }

                val oMatch = Match()
                val oTour = Tour();
                val oUser = User()
                val oClub = Club()
                val oMonitor = Monitor()
                // One shared bundle collects the extras for whichever branch matches; it is added
                // to the chosen intent at the end, so LEAGUE, TOURNAMENT and CLUB targets get it
                // empty.
                val bundle = Bundle()

                var intent: Intent? = null
                var juuid = ""
                var type = ""
                var idUser = -1L

                if (Intent.ACTION_VIEW == action) {
                    if(data.toString().contains("/social/")){
                        // The last path segment is the match uuid with any query removed; for
                        // example, a path ending in /social/abc12?ref=x gives juuid "abc12".
                        type = data.toString().split("/").toTypedArray().last()
                        juuid = if (type.contains("?")) type.substring(0, type.indexOf("?")) else type
                        intent = Intent(this, HomeActivity::class.java)
                        intent.putExtras(bundleOf(
                            "uuid_match" to juuid,
                            "isMatchPublic" to true
                        ))
                        bundle.putString("uuid_match", juuid)
                        bundle.putBoolean("isMatchPublic", true)
                    }else{
                        val patternURI = data.toString().split("/").toTypedArray()
                        type = patternURI.last()

                        if (type.contains("?")) {
                            type = type.substring(0, type.indexOf("?"))
                        }
                        // The last segment must parse as a Long. For a path ending in /77?s=1 the
                        // query is cut to give "77" and idUser 77; a segment such as "abc" makes
                        // valueOf throw, and the catch ends the link handling.
                        idUser = java.lang.Long.valueOf(type)

                        // The segment before the id chooses the target screen. When
                        // getTargetForCase returns null, no intent is set and nothing is started.
                        val linkType = LinkGenerate.getTargetForCase(patternURI[patternURI.size - 2])
                        linkType?.let {
                            when(it){
                                LinkGenerate.LinkType.LEAGUE -> intent = LeagueDetailsActivity.getIntent(this,idUser)
                                LinkGenerate.LinkType.TOURNAMENT -> intent = TournamentDetailsActivity.getIntent(this,idUser)
                                LinkGenerate.LinkType.CLUB -> {
                                    oClub.id = idUser
                                    intent = ClubDetailsActivity.getIntent(this,idUser)
                                }
                                LinkGenerate.LinkType.MATCH_LEAGUE -> {
                                    oMatch.id = idUser
                                    bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_MATCH", oMatch)
                                    intent = Intent(this, ActivityMatchDetailLeague::class.java)
                                }
                                LinkGenerate.LinkType.MATCH_TOURNAMENT -> {
                                    oMatch.id = idUser
                                    bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_MATCH", oMatch)
                                    // Tournament match details also receive the default category
                                    // along with the match carrying only its id.
                                    bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_CATEGORY", Category.getDefault(this))
                                    intent = Intent(this, ActivityMatchDetail::class.java)
                                }
                                LinkGenerate.LinkType.PLAYER -> {
                                    oUser.playerId = idUser
                                    bundle.putParcelable("com.zalletor.zalletor.EXTRA_USER", oUser)
                                    intent = Intent(this, NewProfileActivity::class.java)
                                }
                                LinkGenerate.LinkType.MONITOR -> {
                                    oMonitor.id = idUser
                                    bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_MONITOR", oMonitor)
                                    intent = Intent(this, ActivityMonitorProfile::class.java)
                                }
                                LinkGenerate.LinkType.TOUR -> {
                                    oTour.id = idUser
                                    bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_TOUR", oTour)
                                    intent = Intent(this, ActivityTourDetails::class.java)
                                }
                            }
                        }

                    }

                    // Nothing is started when no branch produced an intent.
                    intent?.let {
                        it.putExtras(bundle)
                        startActivity(it)
                    }

                } else if(customData !== null){

                    if (customData.has("click_action")) {
                        // por datos

                        val clickAction = customData.getString("click_action")
                        val fcmn = FCMNotification()
                        val data: MutableMap<String, String> = HashMap()

                        // Every key of the payload is copied into a string map for IntentResolver,
                        // and click_action is set again explicitly after the loop.
                        val keys = customData.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            val `val` = customData.getString(key)
                            data[key] = `val`
                        }
                        data["click_action"] = clickAction
                        fcmn.data = data
                        // The resolver's intent receives the shared bundle, which is still empty
                        // in this branch because no link branch ran.
                        val intent: Intent? = IntentResolver(this).resolve(fcmn)
                        intent?.let {
                            intent.putExtras(bundle)
                            startActivity(it)
                        }
                    }
                }

            }catch (e: Exception){

            }
        // Retrieve push notification metadata from the intent extras:
        this.handleTapOnStatusBarNotification(intent)
    }

    /**
     * Works only when the intent has an idgroup or idObject extra and a user is stored; every
     * missing string falls back to an empty string before navigation.
     */
    private fun handleTapOnStatusBarNotification(intent: Intent) {
        if ((intent.hasExtra("idgroup") || intent.hasExtra("idObject")) && getUser(false) != null) {
            val user: User
            var idGroup: String? = intent.getStringExtra("idgroup")
            if (idGroup == null) {
                idGroup = ""
            }
            var idMatch = ""
            if (intent.hasExtra("idmatchrss")) {
                idMatch = intent.getStringExtra("idmatchrss") ?: ""
            }

            // An idmatchrss that is empty, "0" or "-1" counts as absent, and the id is then read
            // from the idMatchRSS field of the JSON in the extra string, if it has one.
            if ((idMatch.length == 0 || idMatch == "0" || idMatch == "-1") && intent.hasExtra(
                    "extra"
                )
            ) {
                val extra = intent.getStringExtra("extra") ?: ""
                try {
                    if (extra.length > 0) {
                        val customData = JSONObject(extra)
                        if (customData.has("idMatchRSS")) {
                            // por datos
                            idMatch = customData.getString("idMatchRSS")
                        }
                    }
                } catch (e: Exception) {
                }
            }

            // A match message needs a non-empty match id and type "1"; any isMessage extra then
            // forces the message flag on, whatever its value.
            val bMatchMessage = if (idMatch.length > 0) "1" == intent.getStringExtra(
                "type"
            ) else false

            var bMessage = bMatchMessage
            if (intent.hasExtra("isMessage")) {
                bMessage = true
            }


            var idChallenge = ""
            if (intent.hasExtra("idchallenge")) {
                idChallenge = intent.getStringExtra("idchallenge") ?: ""
            }
            var idObject = false

            // idObject overrides the earlier match id and message flag. For example, idObject 57
            // with type "2" gives idMatch "57", bMessage true and isMatchType true, while type "3"
            // gives bMessage false.
            if (intent.hasExtra("idObject")) {
                idMatch = intent.getIntExtra(
                    "idObject",
                    0
                ).toString()
                bMessage = "1" == intent.getStringExtra(
                    "type"
                ) || "2" == intent.getStringExtra(
                    "type"
                )
                idObject = true
            }

            var uuidObject = ""
            if (intent.hasExtra("uuidObject")) {
                uuidObject = intent.getStringExtra("uuidObject") ?: ""
            }
            // The assertion relies on the stored user found by the guard at the top of this
            // method.
            user = getUser(false)!!

            val uuid = user.uuid
            navigateToGroupScreen(
                uuid,
                idGroup,
                idMatch,
                idChallenge,
                bMessage,
                uuidObject,
                idObject
            )
        }
    }

    /**
     * Opens HomeActivity with the notification target. idMatch is sent as eventId, uuidMatch as
     * uuid_match with null turned into an empty string, and isMatchType as isMatchPublic.
     */
    private fun navigateToGroupScreen(
        uuid: String,
        idGroup: String,
        idMatch: String,
        idChallenge: String,
        isMessageType: Boolean,
        uuidMatch: String?,
        isMatchType: Boolean
    ) {

        // The shared RRSS context is set again here, since this path can run from onNewIntent as
        // well as during startup.
        RRSSAplication.setContext(applicationContext)
        val resultIntent = Intent(this, HomeActivity::class.java)

        // REORDER_TO_FRONT brings a HomeActivity already in the task to the front instead of
        // stacking a second one, which matters because startApplication may already have started
        // it.
        resultIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        /* Options:
         * uuid: The user identifier.
         * idGroup: The group identifier where to direct the user.
         * idMatch: The match identifier, where to direct the user.
         * idChallenge: The challenge identifier.
         */
        resultIntent.putExtras( bundleOf(
            "UUID" to uuid, "idGroup" to idGroup,
            "eventId" to idMatch, "challengeId" to idChallenge,
            "isMessage" to isMessageType, "uuid_match" to  (uuidMatch ?: ""),
            "isMatchPublic" to isMatchType
        ))
        this.startActivity(resultIntent)
    }

}
