/*
 * Base fragment for screens hosted by ActivityBase. It applies fonts to each created view and
 * edits the host toolbar's menu (adds and removes a search item, looks up items, tints icons). It
 * also drives the loading, empty and progress indicators, shows ad banners with click, report and
 * analytics handling, and reads the logged-in user from Database using the login id stored in
 * SharedPreferences. Most helpers check isAdded, a non-null activity or isFinishing before
 * touching views, so calls that arrive after detach usually return early. One progress dialog
 * field is shared: each show replaces the previous dialog, and onDestroy dismisses whatever is
 * left.
 */
package com.zalletor.zalletor

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.karumi.dexter.PermissionToken
import com.zalletor.zalletor.activity.ActivityLogin
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.api.BaseCallback
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.model.Ad
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.utils.FontUtils
import com.zalletor.zalletor.utils.MenuTintUtils
import com.zalletor.zalletor.utils.ViewUtils

import kotlin.jvm.JvmStatic

import retrofit2.Call
import retrofit2.Response

open class FragmentBase : Fragment() {
    /**
     * Read only in onViewCreated, so a subclass must set it to false before its view is created,
     * or fonts are applied anyway.
     */
    var enableFonts: Boolean = true

    /** Reference to handle Progress dialog */
    private var mProgressDialog: MaterialDialog? = null

    /** Size of Toolbar. Just calculate one time */
    private var mToolbarSize: Int = 0

    /** Local user */
    private var mUser: User? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the whole layout is inflated, so FontUtils receives the full view tree.
        if (enableFonts) FontUtils.setupFonts(view)
    }

    protected fun getToolbar(): Toolbar? {
        // Uses as?, so a host that is not ActivityBase gives null. The helpers below use a plain
        // cast, which throws for such a host.
        val activity: ActivityBase? = activity as? ActivityBase
        return if (activity != null && activity.toolbar != null) {
            activity.toolbar
        } else null
    }

    protected fun addMenuSearchView (): SearchView {
        // Clears earlier search items first, so repeated calls leave only one search item in the
        // menu.
        removeMenuSearchView()
        val searchView =  SearchView(requireActivity())
        val activity: ActivityBase? = activity as ActivityBase?
        if (activity != null && activity.toolbar != null) {
            val toolbar = activity.toolbar!!
            val menu = toolbar.menu
            if (menu != null) {
                // Added with item id 10 and order 0. The SearchView is returned even when there is
                // no toolbar or menu, and in that case it belongs to no menu.
                val searchItem: MenuItem = menu.add(
                    0, 10, 0, android.R.string.search_go
                )
                searchItem.setIcon(R.drawable.ic_search_white_24dp)
                searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                searchItem.actionView = searchView
            }
        }

        return searchView
    }

    protected fun removeMenuSearchView() {
        val activity: ActivityBase? = activity as ActivityBase?
        if (activity != null && activity.toolbar != null) {
            val toolbar: Toolbar = activity.toolbar!!
            val menu = toolbar.menu
            val size = menu.size()

            // Walks from the last index down to 0, because removing an item shifts the indexes of
            // the items after it. It removes every item whose action view is a SearchView,
            // including ones that addMenuSearchView did not add.
            for (i in size - 1 downTo 0) {
                val item: MenuItem = menu.getItem(i)
                if (item != null && item.actionView != null && item.actionView is SearchView) {
                    menu.removeItem(item.itemId)
                }
            }
        }
    }

    protected fun getMenuItem(menuItemId: Int): MenuItem? {
        val activity: ActivityBase? = activity as ActivityBase?
        if (activity != null && activity.toolbar != null) {
            val toolbar = activity.toolbar!!
            val menu = toolbar.menu
            val size = menu.size()
            // Linear scan that returns the first item with a matching id. It returns null when
            // nothing matches or when the host has no ActivityBase toolbar.
            for (i in 0 until size) {
                val item : MenuItem? = menu.getItem(i)
                if (item != null && item.itemId == menuItemId) {
                    return item
                }
            }
        }

        return null
    }

    protected val toolbarSize: Int
        get() {
            // Resolves the theme's actionBarSize attribute to pixels once; the default is 0 if the
            // attribute is missing. The TypedArray is recycled right after it is read, as the
            // framework requires.
            if (mToolbarSize == 0) {
                val styledAttributes: TypedArray = requireContext().theme
                    .obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
                mToolbarSize = styledAttributes.getDimensionPixelSize(0, 0)
                styledAttributes.recycle()
            }

            return mToolbarSize
        }

    /**
     * Open so a subclass can supply its own app bar. It returns null while the host activity is
     * finishing.
     */
    protected open fun getAppBarLayout(): AppBarLayout? {
        val activity: ActivityBase? = activity as ActivityBase?
        return if (activity != null && !activity.isFinishing) {
            activity.appBarLayout
        } else null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Tints every menu icon black each time the menu is prepared, so items added later, such
        // as the search item, are tinted too.
        MenuTintUtils.tintAllIcons(menu, ContextCompat.getColor(requireContext(), R.color.black))
        super.onPrepareOptionsMenu(menu)
    }

    protected fun showProgressDialog(show: Boolean, mesg: String? = null) {
        if (show) {
            if (activity != null) {
                // Calling itself with false first cancels any dialog that is still showing, so at
                // most one progress dialog is visible. For example, two calls with "Saving" and
                // then "Done" leave only "Done" on screen.
                showProgressDialog(false, null)
                val message =
                    mesg ?: resources.getString(R.string.generic_please_wait)
                // Indeterminate and not cancelable, so the user cannot close it; a later call with
                // show=false must close it. If there is no activity, nothing is shown.
                mProgressDialog = MaterialDialog.Builder(requireContext())
                    .cancelable(false)
                    .progress(true, 40)
                    .content(message)
                    .build()
                mProgressDialog!!.show()
            }
        } else if (mProgressDialog != null) {
            // The dialog is cancelled and the field cleared only while it is showing. A dialog
            // that was built but is hidden keeps its reference until onDestroy.
            if (mProgressDialog!!.isShowing) {
                mProgressDialog!!.cancel()
                mProgressDialog = null
            }
        }
    }

    /**
     * Same flow as the two-argument overload, but the caller chooses whether the dialog can be
     * cancelled. There is no activity check, so requireContext throws if the fragment is detached.
     */
    protected fun showProgressDialog(show: Boolean, mesg: String?, cancelable: Boolean) {
        if (show) {
            showProgressDialog(false, null)
            val message =
                mesg ?: resources.getString(R.string.generic_please_wait)
            mProgressDialog = MaterialDialog.Builder(requireContext())
                .cancelable(cancelable)
                .progress(true, 40)
                .content(message)
                .build()
            mProgressDialog!!.show()
        } else if (mProgressDialog != null) {
            if (mProgressDialog!!.isShowing) {
                mProgressDialog!!.cancel()
                mProgressDialog = null
            }
        }
    }

    /**
     * Expects a layout that contains view_base with an empty-message TextView. Hiding uses
     * INVISIBLE, so the view keeps its layout space.
     */
    open fun showEmptyView(show: Boolean, text: String?, imageRes: Int) {
        if (activity != null && !requireActivity().isFinishing) {
            val view: View? = view
            if (view != null) {
                val base: View? = view.findViewById(R.id.view_base)
                if (base != null) {
                    val tvMessage: TextView? =
                        base.findViewById(R.id.view_base_tv_empty_message)
                    if (tvMessage != null) {
                        if (!show) {
                            tvMessage.visibility = View.INVISIBLE
                        } else {
                            tvMessage.visibility = View.VISIBLE
                            // A null text clears the message instead of keeping the previous text.
                            if (text != null) tvMessage.text = text
                            else tvMessage.text = ""

                            // The image is drawn as the bottom compound drawable, under the
                            // message. Passing 0 removes any image left from an earlier call.
                            if (imageRes != 0) {
                                tvMessage.setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    0,
                                    imageRes
                                )
                            } else {
                                tvMessage.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            }
                        }
                    }
                } else {
                    Log.e(
                        javaClass.simpleName,
                        "Current class hasn't base view. Add <include layout=\"@layout/view_empty\" android:id=\"@+id/view_empty\" /> to your view"
                    )
                }
            }
        }
    }

    open fun showLoadingView(show: Boolean, text: String?) {
        val view = view
        val base = view?.findViewById<View>(R.id.view_base)
        if (base != null) {
            val layout = base.findViewById<LinearLayout>(R.id.view_base_layout_loading)
            if (layout != null) {
                if (activity == null || requireActivity().isFinishing || view == null || !isAdded) return

                // Returns early when the loading layout is already visible, so a second show call
                // does not overwrite the message.
                if (layout.visibility == View.VISIBLE && show) return

                if (!show) {
                    layout.visibility = View.INVISIBLE
                } else {
                    layout.visibility = View.VISIBLE
                    val tvMessage =
                        base.findViewById<TextView>(R.id.view_base_tv_loading_message)
                    if (tvMessage != null) {
                        // A null text falls back to the generic please-wait string.
                        if (text != null) tvMessage.text = text else tvMessage.setText(R.string.generic_please_wait)
                    }
                }
            }
        } else {
            Log.e(
                this.javaClass.simpleName,
                "Current class hasn't base view. Add <include layout=\"@layout/view_empty\" android:id=\"@+id/view_empty\" /> to your view"
            )
        }
    }

    fun clickAction() {
    }

    /**
     * Default title resource for screens that do not override it.
     */
    open fun getTitle(): Int {
        return R.string.app_name
    }

    /**
     * Default icon resource; subclasses override it to supply their own.
     */
    open fun getIcon(): Int {
        return R.mipmap.ic_launcher
    }

    protected fun showBanner(
        ad: Ad?,
        listener: OnBannerClickListener?,
        listView: AbsListView?
    ) {
        // A null list means no padding and no banner at all.
        if (listView == null) return
        // Set padding according to banner size
        val paddingPix =
            ViewUtils.convertDpToPixel(ViewUtils.getBannerHeight().toFloat()).toInt()
        listView.setPadding(
            listView.paddingLeft,
            listView.paddingTop,
            listView.paddingRight,
            paddingPix
        )
        listView.setClipToPadding(false)

        // Show banner
        showBanner(ad, listener)
    }

    /**
     * Called before the default click handling opens the ad's destination.
     */
    interface OnBannerClickListener {
        fun onBannerClick(ad: Ad)
    }

    /**
     * Title defaults to an empty string and the cancel action defaults to doing nothing. Clicking
     * either button runs its callback and closes the dialog.
     */
    fun showAlertDialog(title: String = "",
                                msg:String,
                                actionOkText: String,
                                actionCancelText: String,
                                actionOk: () -> Unit,
                                actionCancel: () -> Unit = {}) {
        val alertDialog = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton(actionOkText) { _, _ -> actionOk() }
            .setNegativeButton(actionCancelText) { _, _ -> actionCancel() }
            .create()

        alertDialog.show()
    }

    /**
     * One-button variant of showAlertDialog for messages that only need to be acknowledged.
     */
    fun showInfoDialog(title: String = "",
                                  msg:String,
                                  actionOkText: String,
                                  actionOk: () -> Unit) {
        val alertDialog = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton(actionOkText) { _, _ -> actionOk() }
            .create()

        alertDialog.show()
    }

    fun showBanner(ad: Ad?, listener: OnBannerClickListener?) {
        // Does nothing when the fragment is detached, has no view or its activity is finishing.
        if (activity == null || requireActivity().isFinishing || view == null || !isAdded) return

        val banner = requireView().findViewById<View>(R.id.view_banner)
        if (banner != null) {
            // An ad with no content hides the banner completely (GONE), so it takes no space.
            if (ad != null && ad.content != null) {
                val height = ViewUtils.getBannerHeight()
                val dpr = ViewUtils.getDprString()
                val bannerSize = ViewUtils.convertDpToPixel(height.toFloat()).toInt()
                // Height is the ViewUtils banner height in dp, converted to pixels. requestLayout
                // applies the new height.
                banner.layoutParams.height = bannerSize
                banner.requestLayout()
                val imageView =
                    banner.findViewById<ImageView>(R.id.view_banner_iv_image) ?: return
                banner.visibility = View.VISIBLE
                var url = ad.content
                // The image request carries the banner size and density. For example, content C
                // with height 50 becomes C?size=50&dpr= followed by the ViewUtils density string.
                url = "$url?size=$height&dpr=$dpr"
                Log.i("ad", url)
                // Animated ads go through Glide's GIF pipeline. Both paths skip the memory cache,
                // so each call loads the image again.
                if (ad.gif) {
                    Glide.with(requireContext())
                        .asGif()
                        .load(url)
                        .skipMemoryCache(true)
                        .into(imageView)
                } else {
                    Glide.with(requireContext())
                        .load(url)
                        .skipMemoryCache(true)
                        .into(imageView)
                }
                if (ad.color != null) {
                    // The ad color is stored without the leading '#'. For example, FF8800 becomes
                    // #FF8800. Color.parseColor throws IllegalArgumentException on a malformed
                    // value.
                    val hexValue = "#" + ad.color
                    banner.setBackgroundColor(Color.parseColor(hexValue))
                }

                // Click order is: the caller's listener, then the destination link, then the click
                // analytics event as click/ followed by the ad id.
                banner.setOnClickListener {
                    // Trigger global click listener
                    listener?.onBannerClick(ad)

                    if (ad.destination != null) {
                        // Open destination url
                        var finalUrl = ad.destination
                        if (isUserLogin()) {
                            // Append the user hash to the destination url
                            val separator = if (finalUrl?.contains("?") == true) "&" else "?"
                            finalUrl = "$finalUrl${separator}hash=${getUserHash()}"
                        }

                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(finalUrl)
                        startActivity(intent)
                    }

                    // Send google analytics event
                    sendGoogleAnalyticsEvent("ad", "click/" + ad.id)
                }

                // If the report icon is missing, the method returns here and no load analytics
                // event is sent.
                val reportImageView =
                    banner.findViewById<ImageView>(R.id.view_banner_iv_report) ?: return
                banner.visibility = View.VISIBLE
                // The report icon opens the report dialog for this ad. The load event is sent only
                // once both the image and report views have been found.
                reportImageView.setOnClickListener { view: View? ->
                    showReportAdDialog(
                        ad
                    )
                }

                // Send google analytics event
                sendGoogleAnalyticsEvent("ad", "load/" + ad.id)
            } else {
                banner.visibility = View.GONE
            }
        } else {
            Log.e(
                this.javaClass.simpleName,
                "Current class hasn't ad view. Add <include layout=\"@layout/banner_empty\" android:id=\"@+id/banner_empty\" /> to your view"
            )
        }
    }

    private fun showReportAdDialog(ad: Ad?) {
        ReportAdDialog().showDialog(context, ad)
    }

    /**
     * Inner class, so its handlers can use the fragment's login check, startActivity and
     * apiDoReportAd.
     */
    private inner class ReportAdDialog {
        fun showDialog(context: Context?, ad: Ad?) {
            val dialog = Dialog(context!!)
            // Not cancelable, so only the Report button (after a successful check) or the Cancel
            // button closes it.
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_report_advertisement)
            val swNotInterested =
                dialog.findViewById<Switch>(
                    R.id.dialog_report_advertisement_sw_not_interested
                )
            val swInadecuate =
                dialog.findViewById<Switch>(
                    R.id.dialog_report_advertisement_sw_inadecuate
                )
            // Together with the next listener, this keeps the two reasons mutually exclusive:
            // turning one on turns the other off. Turning a switch off fires the other listener,
            // but its branch is skipped, so the two listeners do not loop.
            swInadecuate.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                if (swInadecuate.isChecked) {
                    swNotInterested.isChecked = false
                }
            }
            swNotInterested.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                if (swNotInterested.isChecked) {
                    swInadecuate.isChecked = false
                }
            }
            val btnReport =
                dialog.findViewById<Button>(R.id.dialog_report_advertisement_btn_report)
            btnReport.setOnClickListener(View.OnClickListener {
                // A logged-out user is sent to ActivityLogin with EXTRA_MAIN set to false, and the
                // dialog stays open behind it.
                if (!isUserLogin()) {
                    val extras = Bundle()
                    extras.putBoolean("com.zalletor.zalletor.intent.EXTRA_MAIN", false)
                    val intentLogin = Intent(activity, ActivityLogin::class.java)
                    intentLogin.putExtras(extras)
                    startActivity(intentLogin)
                    return@OnClickListener
                } else if (!swNotInterested.isChecked && !swInadecuate.isChecked) {
                    Toast.makeText(
                        this@FragmentBase.context,
                        getString(R.string.alert_report_add_reason),
                        Toast.LENGTH_LONG
                    ).show()
                    return@OnClickListener
                }
                apiDoReportAd(swInadecuate.isChecked, swNotInterested.isChecked, ad)
                // The dialog closes right away; the outcome of the API call is reported later
                // through toasts.
                dialog.dismiss()
            })
            val btnCancel =
                dialog.findViewById<Button>(R.id.dialog_report_advertisement_btn_cancel)
            btnCancel.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
    }

    private fun sendGoogleAnalyticsEvent(category: String?, action: String?) {
        // Logs SELECT_CONTENT with the category as ITEM_CATEGORY and the action as ITEM_NAME, for
        // example ad and click/7. Nothing is sent when either value is null, when the host is
        // finishing, or when ActivityBase has no analytics instance.
        if (category == null || action == null) return

        val activity = activity as ActivityBase?
        if (activity != null && !activity.isFinishing) {
            if (activity.mFirebaseAnalytics != null) {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, action)

                activity.mFirebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
                Log.i(
                    "Google Analytics", "event: \n" +
                            "category: $category\n" +
                            "action: $action"
                )
            }
        }
    }

    @Deprecated("")
    protected fun sendScreenName(screenName: String?) {
    }

    protected fun attachListToSwipeRefresh(
        listView: AbsListView?,
        swipeRefreshLayout: SwipeRefreshLayout
    ) {
        // listView must not be null. This replaces any scroll listener the list already had.
        listView!!.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                // Refresh is enabled only at the very top: the first item is visible and its top
                // is at or below 0. For example, a first row scrolled up by 20 px has top -20, so
                // refresh is disabled. An empty list counts as top 0.
                val topRowVerticalPosition = if (listView.childCount == 0) 0 else listView.getChildAt(0).top
                swipeRefreshLayout.isEnabled = firstVisibleItem == 0 && topRowVerticalPosition >= 0
            }
        })
    }

    fun hideKeyboard() {
        if (!isAdded || activity == null || requireActivity().isFinishing) return
        (activity as ActivityBase?)!!.hideKeyboard()
        if (activity != null && view != null) {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(requireView().windowToken, 0)
        }
    }

    /**
     * Null when the fragment is not added. Otherwise it requires an ActivityBase host.
     */
    protected fun getApplicationBase(): ApplicationBase? {
        return if (isAdded) {
            val activity: ActivityBase? = activity as ActivityBase?
            activity!!.applicationBase
        } else null
    }

    /**
     * Returns -1 when no user can be read.
     */
    open fun getPlayerId(): Long {
        if (mUser == null) mUser = getUser()
        return if (mUser == null) -1 else mUser!!.playerId
    }

    protected fun getUser(): User? {
        // While attached, it reads the user again from Database using the stored login id. When
        // detached or finishing, it returns the last cached user, which may be null.
        if (isAdded && activity != null && !requireActivity().isFinishing) {
            mUser = Database.readUser(SharedPreferences(activity).userLoginId)
        }
        return mUser
    }

    fun getUserHash(): String? {
        val user = getUser()
        // Null when there is no user.
        return if (user == null) {
            null
        } else user.hash
    }

    /**
     * No attachment check; the activity, which may be null, is passed straight to
     * SharedPreferences.
     */
    protected val userLoginId: Long
        get() = SharedPreferences(activity).userLoginId

    fun isUserLogin(): Boolean {
        // False whenever the fragment is detached or its activity is finishing, whatever the
        // stored login state is.
        return if (isAdded && activity != null && !requireActivity().isFinishing) {
            SharedPreferences(activity).isUserLogin
        } else false
    }

    /**
     * Rationale dialog for a Dexter permission request. Cancel and OK each answer the token.
     * Closing the dialog any other way goes through the dismiss listener, which cancels the
     * request.
     */
    fun showDialogOnPermissionRationale(
        token: PermissionToken,
        title: String?,
        message: String
    ) {
        val builder: androidx.appcompat.app.AlertDialog.Builder =
            androidx.appcompat.app.AlertDialog.Builder(requireActivity())
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(
                android.R.string.cancel,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.dismiss()
                        token.cancelPermissionRequest()
                    }
                }
            )
            .setPositiveButton(
                android.R.string.ok,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.dismiss()
                        token.continuePermissionRequest()
                    }
                }
            )
            .setOnDismissListener(
                object : DialogInterface.OnDismissListener {
                    override fun onDismiss(dialog: DialogInterface) {
                        token.cancelPermissionRequest()
                    }
                })
        builder.show()

    }

    private fun apiDoReportAd(
        inadecuate: Boolean,
        notInterested: Boolean,
        ad: Ad?
    ) {
        // Requires both an ad and a user hash; without them nothing is sent and nothing is shown.
        if (ad != null && getUserHash() != null) {
            showProgressDialog(true, null)
            API.reportAd(
                ad.id,
                getUserHash(),
                inadecuate,
                notInterested,
                object :
                    BaseCallback<Boolean>() {
                    override fun onResponse(
                        call: Call<APIResponse<Boolean>>,
                        response: Response<APIResponse<Boolean>>
                    ) {
                        // If the fragment is detached, it returns before hiding the progress
                        // dialog, which onDestroy then dismisses.
                        if (!isAdded) return
                        val apiResponse = response.body()
                        // The server's message is shown only for a successful response with a
                        // body. Any other response shows the generic retry message.
                        if (response.isSuccessful && apiResponse != null) {
                            val message = apiResponse.message
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                        } else {
                            Toast.makeText(
                                activity,
                                R.string.generic_something_went_wrong_trying_latter,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        showProgressDialog(false, null)
                    }

                    override fun onFailure(
                        call: Call<APIResponse<Boolean>>,
                        throwable: Throwable
                    ) {
                        // The progress dialog is hidden before the attachment check, so it closes
                        // even when no toast can be shown.
                        showProgressDialog(false, null)
                        if (!isAdded) return
                        Toast.makeText(context, throwable.message, Toast.LENGTH_LONG).show()
                    }
                })
        }
    }

    /**
     * Shows the generic something-went-wrong message as a long toast, only while the fragment is
     * added.
     */
    fun showToastError() {
        if (isAdded) {
            showToastInfo(getString(R.string.generic_something_went_wrong_trying_latter))
        }
    }

    protected fun showToastInfo(message: String?) {
        if (isAdded) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * False when there is no context or location service, when the GPS provider is off, or when
     * the check throws.
     */
    val isGPSEnabled: Boolean
        get() {
            val locationManager: LocationManager? =
                context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            var isEnabled = false
            try {
                if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
                    isEnabled = true
                }
            } catch (ex: Exception) {
            }
            return isEnabled
        }

    override fun onDestroy() {
        // Dismisses any progress dialog still open, so it does not outlive the fragment.
        if (mProgressDialog != null) {
            mProgressDialog!!.dismiss()
        }
        super.onDestroy()
    }


    companion object {
        @JvmStatic
        protected fun convertDpToPixel(dp: Float): Float {
            // Converts dp to pixels using the system display density, not this fragment's context.
            // For example, 48 dp at 480 dpi gives 48 × 3 = 144 px.
            return dp * (Resources.getSystem().displayMetrics.densityDpi / 160f)
        }
    }
}
