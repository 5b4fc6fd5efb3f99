/*
 * Provides the shared base activity that screens extend for their toolbar, locale, signed-in user,
 * progress and empty states, ad banners and logout. The locale is applied in attachBaseContext and
 * again in onCreate, which also builds the analytics instance and the Google sign-in client that
 * later methods depend on. Both setContentView overloads find the app bar and toolbar, style the
 * toolbar and install it as the support action bar, so toolbar helpers only work after
 * setContentView. Banner clicks, ad reports and login state all go through the cached user, shared
 * preferences and the API layer, and logout clears each of these before routing to the login
 * screen.
 */
package com.zalletor.zalletor

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.karumi.dexter.PermissionToken
import com.zalletor.zalletor.activity.ActivityLogin
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.api.BaseCallback
import com.zalletor.zalletor.api.transformer.DateJSONParser
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.model.Ad
import com.zalletor.zalletor.model.ConfigApp
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.utils.FontUtils
import com.zalletor.zalletor.utils.MenuTintUtils
import com.zalletor.zalletor.utils.ViewUtils
import com.zalletor.zalletor.v2.util.LocaleHelper
import com.pm.rrss.viewmodels.RRSSCoreViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import org.jetbrains.anko.internals.AnkoInternals
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import java.util.Date

@AndroidEntryPoint
open class ActivityBase : Hilt_ActivityBase() {
    /**
     * Created in onCreate and read with a non-null assertion in sendGoogleAnalyticsEvent, so
     * analytics events can only be sent after onCreate has run.
     */
    @JvmField
    var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Built in onCreate with the web client id; logout uses it to sign the Google account out.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Holds the current blocking progress dialog so that showProgressDialog(false, …) can find it
     * and cancel it later.
     */
    private var mProgressDialog: MaterialDialog? = null
    /**
     * In-memory cache of the signed-in user, filled lazily by getUser and the playerId getter from
     * the database.
     */
    var mUser: User? = null
    /**
     * Subclasses set this when they handle the home button themselves; while it is false, pressing
     * home finishes the activity.
     */
    protected var isNavDefined = false
    var toolbar: Toolbar? = null
    var appBarLayout: AppBarLayout? = null
    /**
     * Read in setContentView, so a subclass must change it before calling setContentView for the
     * change to take effect.
     */
    var enableFonts = true
    val rrssCoreViewModel: RRSSCoreViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applies the locale saved in preferences to this activity; attachBaseContext has already
        // wrapped the base context through LocaleHelper.onAttach.
        LocaleHelper.setLocale(this, getCurrentLocale(this))
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // The web client id is requested as the ID token audience, so sign-in results carry an ID
        // token as well as the email.
        val webClientID = getString(R.string.app_key_web)

        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(webClientID)
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)

        // Both ids are optional in a layout; when no toolbar is found, toolbar stays null and no
        // support action bar is installed.
        appBarLayout = findViewById(R.id.app_bar_layout)
        toolbar = findViewById(R.id.toolbar)
        // The toolbar is styled before setSupportActionBar, so the spanned bold title and colours
        // are already in place when the action bar takes over the toolbar.
        toolbar?.let{
            customizeToolbar()
            setSupportActionBar(it)
        }

        // Reads the label resource declared for this activity in the manifest, and any lookup
        // failure is turned into null instead of being thrown.
        val title: Int? = try {
            packageManager.getActivityInfo(componentName, 0).labelRes
        } catch (e: Throwable) {
            null
        }
        // 0 means the activity declares no label resource of its own, so the title is only
        // replaced when a real resource id is present; for example, a label of 0 keeps the title
        // set by customizeToolbar.
        if (title != null && title != 0 && title != -1) {
            supportActionBar?.setTitle(title)
        }

        if (enableFonts) {
            // Runs FontUtils over the whole content root after inflation, so views added later are
            // not covered by this pass.
            FontUtils.setupFonts(findViewById(android.R.id.content))
        }
    }

    /**
     * Unlike the layout-id overload, this one does not look up the manifest label, so the toolbar
     * keeps the title set by customizeToolbar.
     */
    override fun setContentView(view: View) {
        super.setContentView(view)

        appBarLayout = findViewById(R.id.app_bar_layout)
        toolbar = findViewById(R.id.toolbar)
        toolbar?.let {
            customizeToolbar()
            setSupportActionBar(it)
        }

        if (enableFonts) {
            FontUtils.setupFonts(findViewById(android.R.id.content))
        }
    }

    /**
     * Called only when a toolbar exists. It uses the non-null assertion, so overrides that are
     * called elsewhere must make sure toolbar is set first.
     */
    open fun customizeToolbar() {
        // Wraps the current activity title in a span with the bundled Open Sans Bold face; getFont
        // must find R.font.opensans_bold or the assertion throws.
        toolbar!!.title = SpanUtils().append(title).setTypeface(
            ResourcesCompat.getFont(
                this,
                R.font.opensans_bold
            )!!
        ).create()
        toolbar!!.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        toolbar!!.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
    }

    fun clearBarTitle() {
        toolbar?.title = ""
    }

    @Deprecated("")
    fun sendScreenName(screenName: String?) {}

    /**
     * Builds the intent through Anko from the key/value pairs given, so each value must be a type
     * Anko can put into intent extras.
     */
    inline fun <reified T : Any> openActivity(vararg params: Pair<String, Any?>) {
        startActivity(AnkoInternals.createIntent(this, T::class.java, params))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            // If isNavDefined is true, the home item is passed on to the superclass so a drawer or
            // subclass can handle it.
            if (!isNavDefined) {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * Returns the cached user unless the cache is empty or forceUpdate is true; in that case it
     * reloads the user from the database using the login id stored in preferences, and the result
     * may be null when nobody is signed in.
     */
    fun getUser(forceUpdate: Boolean): User? {
        if (mUser == null || forceUpdate) {
            val sharedPreferences = SharedPreferences(this)
            mUser = Database.readUser(sharedPreferences.userLoginId)
        }
        return mUser
    }

    /**
     * Null when there is no user; never forces a reload from the database.
     */
    val userFormatDate: String?
        get() {
            val user = getUser(false)
            return user?.formatDate
        }

    /**
     * Reads the flag from preferences on each call instead of checking the cached user.
     */
    fun isUserLogin(): Boolean {
        return SharedPreferences(this).isUserLogin
    }

    /**
     * Session hash of the cached user, appended to banner links and sent with ad reports; null
     * when signed out.
     */
    val userHash: String?
        get() {
            val user = getUser(false)
            return user?.hash
        }

    /**
     * Returns -1 when no user can be loaded. For example, with no saved user the forced reload
     * gives null and the getter returns -1.
     */
    val playerId: Long
        get() {
            val playerID = -1L
            mUser = if (mUser == null) getUser(true) else mUser
            return mUser?.playerId ?: playerID
        }

    /**
     * Clears local state in a fixed order: preferences, database tables, Google and Facebook
     * sessions, then the API hash parameter. After that it routes to login, so no stale session
     * data reaches the new screen.
     */
    fun logout() {
        // Delete preferences
        val sharedPreferences = SharedPreferences(this)
        // Removing preferences also clears the login id, so later getUser(true) calls find no
        // user.
        sharedPreferences.deleteAll()

        // Clean database
        Database.deleteAllUsers()
        Database.deleteNotifications()
        Database.deleteAll()

        // Google
        mGoogleSignInClient?.signOut()

        // Facebook
        LoginManager.getInstance().logOut()

        // Clean API statics
        API.apiUpdateParam("hash", null)

        // Blocks the main thread until the view model's logout finishes, then opens login, closes
        // every other activity and finishes this one.
        runBlocking {
            rrssCoreViewModel?.logout()
            val i = Intent(this@ActivityBase, ActivityLogin::class.java)
            startActivity(i)
            ActivityUtils.finishOtherActivities(ActivityLogin::class.java)
            finish()
        }
    }

    /**
     * Casts the application object, so the app must run with ApplicationBase as its Application
     * class.
     */
    val applicationBase: ApplicationBase
        get() = application as ApplicationBase

    /**
     * Open so a subclass can supply its own configuration instead of the application's.
     */
    open val configApp: ConfigApp?
        get() = applicationBase.configApp

    /**
     * Groups string keys under one name so callers compare against constants rather than literals.
     */
    interface Screens {
        companion object {
            const val INSCRIPTIONS = "inscription"
            const val TOURNAMENT_DETAILS = "competition_details"
            const val CLUBS = "clubs"
            const val MATCH = "match"
            const val BRACKETS = "bracket_details"
            const val LEAGUE = "league"
            const val ENROLL = "enrollCash"
        }
    }

    /**
     * Searches the toolbar's menu by item id and gives null when there is no toolbar.
     */
    protected fun getMenuItem(menuItemId: Int): MenuItem? {
        var menuItem: MenuItem? = null

        if (toolbar != null) {
            val menuItems = toolbar!!.menu
            for (i in 0 until menuItems.size()) {
                menuItem = menuItems.getItem(i)
                if (menuItem != null && menuItem.itemId == menuItemId) {
                    break
                }
            }
        }

        return menuItem
    }

    open fun selectPickerMinute(minute: String) {
    }

    open fun selectPickerHour(hour: String) {
    }

    fun clickAction() {}

    /**
     * When nothing has focus, a new unattached View is used so the call still has a view to pass.
     */
    fun hideKeyboard() {
        var view = currentFocus
        if (view == null) {
            view = View(this)
        }
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        if (window != null) {
            // Also sets the window's soft-input mode to hidden, which keeps the keyboard down on
            // later focus changes in this window.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Tints every menu icon black before each display, matching the black title set in
        // customizeToolbar.
        MenuTintUtils.tintAllIcons(menu, ContextCompat.getColor(this, R.color.black))
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Shows a dialog on permission rationale.
     *
     * @param token     used for continue or not permissions request
     * @param title     the dialog title
     * @param message   the dialog message
     */
    fun showDialogOnPermissionRationale(token: PermissionToken, title: String?, message: String?) {
        // Each way the dialog can close reports back to the token: OK continues the permission
        // request, while Cancel or dismissal cancels it.
        AlertDialog.Builder(this).setTitle(title).setMessage(message)
            .setNegativeButton(
                android.R.string.cancel
            ) { dialog, which ->
                dialog.dismiss()
                token.cancelPermissionRequest()
            }.setPositiveButton(
                android.R.string.ok
            ) { dialog, which ->
                dialog.dismiss()
                token.continuePermissionRequest()
            }
            .setOnDismissListener { token.cancelPermissionRequest() }
            .show()
    }

    /* --------------------------------------------------------- */
    /* > List transaction */
    /* --------------------------------------------------------- */

    protected fun attachListToSwipeRefresh(
        listView: AbsListView?,
        swipeRefreshLayout: SwipeRefreshLayout
    ) {

        // Replaces any scroll listener already set on the list.
        listView?.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(absListView: AbsListView, i: Int) {}

            override fun onScroll(
                absListView: AbsListView,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // The top of the first visible child in pixels; an empty list counts as 0 so
                // refresh stays available.
                val topRowVerticalPosition = if (listView.childCount == 0) 0 else listView.getChildAt(
                    0
                ).top
                // Pull-to-refresh is enabled only at the very top. For example, with first visible
                // index 0 and top -12 the first row is partly scrolled off, so refresh is
                // disabled; with top 0 it is enabled.
                swipeRefreshLayout.isEnabled = i == 0 && topRowVerticalPosition >= 0
            }
        })
    }
    /* --------------------------------------------------------- */
    /* > Progress dialog */
    /* --------------------------------------------------------- */
    /**
     * Show or hide a progress dialog
     *
     * @param show            the state
     * @param message Custom message, null to default
     */
    fun showProgressDialog(show: Boolean, message: String?) {
        // Showing always dismisses any earlier dialog first, so at most one dialog is tracked in
        // mProgressDialog.
        if (show) {
            showProgressDialog(false, null)

            val msg = message ?: resources.getString(R.string.generic_please_wait)
            // An indeterminate, non-cancelable dialog: the user cannot close it, so every caller
            // must pair it with showProgressDialog(false, …).
            mProgressDialog = MaterialDialog.Builder(this)
                .progress(true, 40)
                .cancelable(false)
                .content(msg)
                .build()
            mProgressDialog?.show()
        } else {
            if (mProgressDialog != null) {
                if (mProgressDialog?.isShowing == true) {
                    mProgressDialog?.cancel()
                    mProgressDialog = null
                }
            }
        }
    }

    /* --------------------------------------------------------- */
    /* > Base state views */
    /* --------------------------------------------------------- */

    open fun showLoadingView(show: Boolean, text: String?) {
        // Check if finishing
        if (isFinishing) return

        // Requires an R.id.view_base layout holding both the loading and empty views; without it
        // the call only logs an error.
        val vBase = findViewById<View>(R.id.view_base)

        if (vBase != null) {
            // Registry loading view and hide the others
            val layoutLoading = vBase.findViewById<LinearLayout>(
                R.id.view_base_layout_loading
            )
            if (layoutLoading == null) {
                return
            } else if (!show) {
                layoutLoading.visibility = View.INVISIBLE
            } else {
                // Hides the empty view before showing loading. showEmptyView calls back with
                // show=false, which returns before calling here again, so the two never recurse.
                showEmptyView(false, null, 0)
                layoutLoading.visibility = View.VISIBLE

                // Custom text
                val tvMessage: TextView? = vBase.findViewById(
                    R.id.view_base_tv_loading_message
                )

                // A missing message view leaves the loading layout visible but its text unchanged.
                if (tvMessage == null) return

                if (text != null) {
                    tvMessage.text = text
                } else {
                    tvMessage.setText(R.string.generic_please_wait)
                }
            }
        } else {
            Log.e(
                javaClass.simpleName,
                "Current class hasn't base view. Add <include layout=\"@layout/view_empty\" android:id=\"@+id/view_empty\" /> to your view"
            )
        }
    }

    /**
     * Shows or hides the empty message inside view_base; showing it also hides the loading layout,
     * so only one of the two states is visible.
     */
    protected fun showEmptyView(show: Boolean, text: String?, drawableId: Int) {
        // Check if finishing
        if (isFinishing) return

        val vBase = findViewById<View>(R.id.view_base)

        if (vBase != null) {
            // Registry empty view and hide the others
            val emptyMessage = vBase.findViewById<TextView>(R.id.view_base_tv_empty_message) ?: return
            if (!show) {
                emptyMessage.visibility = View.INVISIBLE
            } else {
                showLoadingView(false, null)
                emptyMessage.visibility = View.VISIBLE

                // Custom text
                if (text != null) {
                    emptyMessage.text = text
                } else {
                    // Null text clears the message rather than keeping the previous one.
                    emptyMessage.text = ""
                }

                // Custom image
                if (drawableId != 0) {
                    emptyMessage.setCompoundDrawablesWithIntrinsicBounds(
                        0, drawableId, 0, 0
                    )
                } else {
                    emptyMessage.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, 0, 0
                    )
                }
            }
        } else {
            Log.e(
                javaClass.simpleName,
                "Current class hasn't base view. Add <include layout=\"@layout/view_empty\" android:id=\"@+id/view_empty\" /> to your view"
            )
        }
    }

    /* --------------------------------------------------------- */
    /* > Methods */
    /* --------------------------------------------------------- */
    /**
     * Toggle back toolbar
     *
     * @param visible the visibility
     */
    fun setToolbarBackVisible(visible: Boolean) {
        // Needs setContentView to have found a toolbar and installed it as the support action bar;
        // otherwise it does nothing.
        if (toolbar == null) return
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(visible)
            actionBar.setHomeButtonEnabled(true)
            // The up arrow is re-tinted black each time, because the navigation button is created
            // with the theme's default colour.
            toolbar?.let { tintToolbarNavIcon(it) }
        }
    }

    /**
     * Tints only the first AppCompatImageButton found among the toolbar's children, which is where
     * the toolbar's navigation icon sits, and then stops.
     */
    private fun tintToolbarNavIcon(mToolbar: Toolbar) {
        var i = 0
        while (i < mToolbar.childCount) {
            if (mToolbar.getChildAt(i) is androidx.appcompat.widget.AppCompatImageButton) {
                val v = mToolbar.getChildAt(i) as androidx.appcompat.widget.AppCompatImageButton
                val draw = v.drawable
                v.setImageDrawable(
                    MenuTintUtils.setTintDrawable(
                        draw,
                        ContextCompat.getColor(this, R.color.black)
                    )
                )
                return
            }
            i++
        }
    }

    /**
     * Takes a colour resource id rather than a colour value, and changes only the expanded title
     * colour.
     */
    fun setCollapsingToolbarLayoutTitleColor(color: Int) {
        val collapsingToolbarLayout = findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_layout)
        if (collapsingToolbarLayout != null) {
            collapsingToolbarLayout.setExpandedTitleColor(ContextCompat.getColor(this, color))
        } else {
            Log.e(
                javaClass.simpleName,
                "Current class has not an collapsing_toolbar_layout view"
            )
        }
    }

    /**
     * Adds bottom padding equal to the banner height and turns off clipToPadding, so the last rows
     * can scroll above the banner instead of being hidden under it.
     */
    protected fun showBanner(
        ad: Ad?, onBannerClickListener: OnBannerClickListener?,
        listView: AbsListView?
    ) {
        if (listView == null) return

        // Refresh list view
        val extraSpace = ViewUtils.convertDpToPixel(ViewUtils.getBannerHeight().toFloat()).toInt()
        listView.setPadding(
            listView.paddingLeft,
            listView.paddingTop,
            listView.paddingRight,
            extraSpace
        )
        listView.setClipToPadding(false)

        // Call the standard method
        showBanner(ad, onBannerClickListener)
    }

    /**
     * Binds an ad to the view_banner layout: a missing ad or empty content hides the banner, and
     * otherwise it sizes the banner, loads the image, applies the colour and wires the click and
     * report actions.
     */
    protected fun showBanner(ad: Ad?, onBannerClickListener: OnBannerClickListener?) {
        // Check if finishing
        if (isFinishing) return

        // Registry view
        val vBanner = findViewById<View>(R.id.view_banner)

        if (vBanner != null) {
            // Check content
            if (ad == null || ad.content == null) {
                vBanner.visibility = View.GONE
                return
            }

            // Get size
            val height = ViewUtils.getBannerHeight()
            val dpr = ViewUtils.getDprString()

            // Config layout
            vBanner.layoutParams.height = ViewUtils.convertDpToPixel(height.toFloat()).toInt()
            vBanner.requestLayout()

            // Get image view
            val ivImage = vBanner.findViewById<ImageView>(R.id.view_banner_iv_image) ?: return

            // Show view
            vBanner.visibility = View.VISIBLE

            // Calculate size
            val url = "${ad.content}?size=$height&dpr=$dpr"
            Log.i("banner", url)

            // Load content
            if (ad.gif) {
                // Animated ads are loaded as GIFs; both paths skip the memory cache, so each
                // showing fetches the image again instead of reusing a cached copy.
                Glide.with(this).asGif().load(url).skipMemoryCache(true).into(ivImage)
            } else {
                Glide.with(this).load(url).skipMemoryCache(true).into(ivImage)
            }

            // Tint background
            if (ad.color != null) {
                // The ad colour is stored without a leading hash, so one is added; for example,
                // "FF8800" becomes "#FF8800".
                vBanner.setBackgroundColor(Color.parseColor("#" + ad.color))
            }

            // Set click listener
            vBanner.setOnClickListener { // Delegate
                // The listener runs first, then the link opens and the click is logged, so callers
                // cannot block the navigation.
                onBannerClickListener?.onBannerClick(ad)

                // Open link
                if (ad.destination != null) {
                    val url1 = ad.destination
                    // Picks the query separator from the link. For example, "page?id=3" becomes
                    // "page?id=3&hash=…" and "page" becomes "page?hash=…"; the hash is added only
                    // when the user is logged in.
                    val separator = if (url1.contains("?")) "&" else "?"
                    val urlParam = if (isUserLogin()) "$url1${separator}hash=$userHash" else url1
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(urlParam)
                    startActivity(intent)
                }

                // Report GA click
                sendGoogleAnalyticsEvent("banner", "click/" + ad.id)
            }

            // Report ad
            val ivReportAd = vBanner.findViewById<ImageView>(R.id.view_banner_iv_report) ?: return
            vBanner.visibility = View.VISIBLE
            ivReportAd.setOnClickListener { showReportAdDialog(ad) }

            // Report GA load
            sendGoogleAnalyticsEvent("banner", "load/" + ad.id)
        } else {
            Log.e(
                javaClass.simpleName,
                "Current class hasn't ad view. Add <include layout=\"@layout/banner_empty\" android:id=\"@+id/banner_empty\" /> to your view"
            )
        }
    }

    /**
     * Sends one SELECT_CONTENT event carrying the category and action; nothing is sent for null
     * values or while the activity is finishing.
     */
    private fun sendGoogleAnalyticsEvent(category: String?, action: String?) {
        // Check data
        if (category == null || action == null) return

        // Check finishing
        if (isFinishing) return

        //Use Firebase Google Analytics events
        val bundle =  Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, action)
        mFirebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
        Log.i("Google Analytics", "event: \ncategory: $category\naction: $action")
    }

    interface OnBannerClickListener {
        fun onBannerClick(ad: Ad?)
    }

    /**
     * Reads the saved locale from preferences through the context passed in, not this activity, so
     * it works before the activity is set up.
     */
    fun getCurrentLocale(context: Context?): String {
        val sharedPreferences = SharedPreferences(context)
        return sharedPreferences.customLocale
    }

    /* --------------------------------------------------------- */
    /* > Callbacks */
    /* --------------------------------------------------------- */
    private inner class ReportAdDialog {

        /**
         * Builds a non-cancelable report dialog, so it closes only through its buttons.
         */
        fun showDialog(context: Context?, ad: Ad?) {
            val dialog = Dialog(context!!)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_report_advertisement)

            val swNotInterested = dialog.findViewById<Switch>(R.id.dialog_report_advertisement_sw_not_interested)
            val swInadecuate = dialog.findViewById<Switch>(R.id.dialog_report_advertisement_sw_inadecuate)
            // The two switches exclude each other: turning one on turns the other off, so at most
            // one reason is sent.
            swInadecuate.setOnCheckedChangeListener { compoundButton, b ->
                if (swInadecuate.isChecked) {
                    swNotInterested.isChecked = false
                }
            }
            swNotInterested.setOnCheckedChangeListener { compoundButton, b ->
                if (swNotInterested.isChecked) {
                    swInadecuate.isChecked = false
                }
            }

            val btnReport = dialog.findViewById<Button>(R.id.dialog_report_advertisement_btn_report)

            btnReport.setOnClickListener {
                // A signed-out user is sent to login instead, with EXTRA_MAIN set to false, and
                // the dialog stays open.
                if (!isUserLogin()) {
                    val extras = Bundle()
                    extras.putBoolean("com.zalletor.zalletor.intent.EXTRA_MAIN", false)
                    val intent = Intent(this@ActivityBase, ActivityLogin::class.java)
                    intent.putExtras(extras)
                    startActivity(intent)
                    return@setOnClickListener
                }

                // A report needs a reason, so the dialog stays open with a toast until one switch
                // is on.
                if (!swInadecuate.isChecked && !swNotInterested.isChecked) {
                    Toast.makeText(
                        this@ActivityBase,
                        getString(R.string.alert_report_add_reason),
                        Toast.LENGTH_LONG
                    ).show()
                    return@setOnClickListener
                }

                // The dialog is dismissed right after the request is started, and the result is
                // shown later as a toast.
                apiDoReportAd(swInadecuate.isChecked, swNotInterested.isChecked, ad)
                dialog.dismiss()
            }

            dialog.findViewById<Button>(R.id.dialog_report_advertisement_btn_cancel)
                .setOnClickListener { dialog.dismiss() }

            dialog.show()
        }

    }

    private fun showReportAdDialog(ad: Ad?) {
        ReportAdDialog().showDialog(this, ad)
    }

    /* --------------------------------------------------------- */
    /* > API */
    /* --------------------------------------------------------- */
    private fun apiDoReportAd(
            inadecuate: Boolean,
            notInterested: Boolean,
            ad: Ad?
    ) {
        // Both the ad and a session hash are required; without them nothing is sent and no
        // progress dialog appears.
        if (ad == null || userHash == null) return
        // The progress dialog opened here is closed in the response and failure callbacks.
        showProgressDialog(true, null)
        API.reportAd(
            ad.id,
            userHash,
            inadecuate,
            notInterested,
            object : BaseCallback<Boolean>() {
                override fun onResponse(call: Call<APIResponse<Boolean>>, response: Response<APIResponse<Boolean>>) {
                    if (isFinishing) return
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        // The server's message is shown as a toast whether the report succeeded or
                        // not; only an HTTP failure or empty body falls back to a generic error.
                        if (body.isSuccess) {
                            val message = body.message
                            Toast.makeText(
                                this@ActivityBase,
                                message,
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            val message = body.message
                            Toast.makeText(
                                this@ActivityBase,
                                message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            this@ActivityBase,
                            R.string.generic_something_went_wrong_trying_latter,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    showProgressDialog(false, null)
                }

                override fun onFailure(call: Call<APIResponse<Boolean>>, throwable: Throwable) {
                    showProgressDialog(false, null)
                    // The dialog is closed before the finishing check, so it is dismissed even
                    // when the toast is skipped.
                    if (isFinishing) return
                    Toast.makeText(
                        this@ActivityBase,
                        getString(R.string.generic_trying_latter),
                        Toast.LENGTH_LONG
                    ).show()
                }
            })
    }

    /**
     * Reads the JSON string in the bundle's "custom" extra, takes the string stored under key, and
     * parses it into model with snake_case naming. For example, "player_id" fills playerId. Dates
     * go through DateJSONParser, and any failure is logged and gives null.
     */
    fun <T> getModel(key: String?, model: Class<T>, bundle: Bundle): T? {
        var result: T? = null

        // Bundles without a "custom" entry give null without any parsing.
        if (bundle.containsKey("custom")) {
            try {
                val json = bundle.getString("custom")
                val data = JSONObject(json!!)
                val builder = GsonBuilder()
                builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                builder.registerTypeAdapter(Date::class.java, DateJSONParser())
                result = builder.create().fromJson(data.getString(key!!), model)
            } catch (e: Exception) {
                Log.d("FCMNotification", e.localizedMessage ?: e.toString())
            }
        }
        return result
    }

    /**
     * Positive and negative labels default to the platform OK and Cancel strings; actionNo is
     * optional and can be left null.
     */
    fun showConfirmDialog(
        title: String?,
        message: String?,
        actionYes: () -> Unit,
        positiveText: String = getString(android.R.string.ok),
        negativeText: String = getString(android.R.string.cancel),
        actionNo: (() -> Unit)? = null
    ) {
        val dialog = AlertDialog.Builder(this).setTitle(title)
            .setMessage(message)
            .setNegativeButton(
                negativeText
            ) { dialog, which ->
                actionNo?.invoke()
                dialog.dismiss()
            }
            .setPositiveButton(positiveText) { dialog, which ->
                actionYes()
                dialog.dismiss()
            }
            .show()
        // The message view only exists once the dialog has been shown, so it is centred after
        // show().
        val messageText = dialog.findViewById<View>(android.R.id.message) as TextView
        messageText.gravity = Gravity.CENTER
        dialog.show()
    }

    companion object {
        /**
         * Intent data: screen to open after login
         *
         * **Value type:** String
         */
        const val EXTRA_OPEN_SCREEN = "com.zalletor.zalletor.intent.EXTRA_OPEN_SCREEN"
        /**
         * Broadcast receiver: the user data has been updated and saved to database
         */
        const val BROADCAST_RECEIVER_USER_UPDATED =
            "com.zalletor.zalletor.intent.RECEIVER_USER_UPDATED"
        /**
         * Broadcast receiver: Update notification badge
         */
        const val BROADCAST_RECEIVER_NOTIFICATION_UPDATED =
            "com.zalletor.zalletor.intent.RECEIVER_NOTIFICATION_UPDATED"
    }
}
