/*
 * Shows a player's profile in two tabs, one with general profile data and one with federation
 * data. After the view is created, the tabs are built and two requests start at once. The user
 * request calls the own-profile endpoint or the public-profile endpoint depending on isMyProfile.
 * Each response is stored in mUser or mFederateProfile, and drawUser or drawFederateProfile reads
 * that field to fill the views. The host activity must implement
 * OnProfileFragmentInteractionListener and is told on every start whether the profile belongs to
 * the signed-in user. A separate path asks for the media permission and then loads the avatar with
 * Glide behind a progress dialog.
 */
package com.zalletor.zalletor.fragment

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.adapter.listview.AdapterListRankingPro
import com.zalletor.zalletor.adapter.listview.AdapterListStatistic
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.api.BaseCallback
import com.zalletor.zalletor.databinding.FragmentProfileBinding
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.model.FederateProfile
import com.zalletor.zalletor.model.Side
import com.zalletor.zalletor.model.Statistic
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.utils.ViewUtils
import com.zalletor.zalletor.v2.util.ext.PermissionsCompat
import com.zalletor.zalletor.widget.ImageViewThumbr

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileFragment : FragmentBase() {

    private val TAG = ProfileFragment.javaClass.name

    /**
     * Set to true when drawUser starts, even if drawUser then returns early because there is no
     * user or no view, so it only marks that a user response was handled.
     */
    var hasEndedLoadingData = false

    /**
     * Holds the profile from the last successful user response. Both endpoints fill it and
     * drawUser reads it.
     */
    private var mUser: User? = null
    private var mFederateProfile: FederateProfile? = null
    /**
     * Stays null when the fragment has no arguments. When the arguments lack the key,
     * Bundle.getLong gives 0, which isMyProfile treats like "no id".
     */
    private var playerId: Long? = null

    /**
     * Read-only view of the statistics from the last drawn user. It is an empty list until
     * drawUser runs.
     */
    val playerStats: List<Statistic>
        get() = playerStatistic

    private var playerStatistic = listOf<Statistic>()

    /**
     * Set in onAttach and cleared in onDetach, so callbacks that arrive after detach find it null.
     */
    private var listener: OnProfileFragmentInteractionListener? = null
    private lateinit var binding: FragmentProfileBinding
    /**
     * The uuid of the viewed user. It is compared with the signed-in user's uuid only when no
     * usable playerId was passed.
     */
    private var uuid = ""

    /**
     * Checks whether the profile's player is the authenticated user
     */
    private val isMyProfile: Boolean
        get() = getUser()?.playerId == playerId || ((playerId == null || playerId == 0L) && getUser()?.uuid == uuid)

    /**
     * Implemented by the host activity, which uses it to learn whether the shown profile is the
     * user's own.
     */
    interface OnProfileFragmentInteractionListener {
        fun isShown(isMyProfile: Boolean)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The arguments are read once, in onCreate, so the fields are ready before
            // onViewCreated starts the requests that depend on them.
            playerId = requireArguments().getLong(EXTRA_PLAYER_ID)
            uuid = requireArguments().getString(EXTRA_USER_ID, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        binding = FragmentProfileBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tabs are set up before either request starts. The two requests run in parallel and
        // may finish in either order, and each one only draws its own tab.
        loadTabView()
        apiDoGetUser()
        apiDoGetFederateProfile()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context that does not implement the listener throws at once, so the
        // listener can be relied on while the fragment is attached.
        if (context is OnProfileFragmentInteractionListener)
            listener = context
        else
            throw RuntimeException(context.toString() + " must implement OnProfileFragmentInteractionListener")
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so the host is told again after the fragment
        // returns from the background.
        listener?.isShown(isMyProfile)
        sendScreenName("PROFILE_SCREEN")
    }

    /**
     * Method to initialize the view tab
     */
    private fun loadTabView() {
        // TabHost.setup() must run before addTab when the TabHost is not hosted by a TabActivity.
        // Otherwise adding tabs fails.
        binding.tabhost.setup()

        // The tab tags match the content ids tab1 and tab2 from the layout. The first tab is
        // labelled with the app name and the second with the federation string.
        val tabSpecProfile = binding.tabhost.newTabSpec(TAB_PROFILE)
        tabSpecProfile.setContent(R.id.tab1)
        tabSpecProfile.setIndicator(resources.getString(R.string.app_name))

        binding.tabhost.addTab(tabSpecProfile)
        val tabSpecFederativeProfile = binding.tabhost.newTabSpec(TAB_FEDERATIVE_PROFILE)
        tabSpecFederativeProfile.setContent(R.id.tab2)
        tabSpecFederativeProfile.setIndicator(resources.getString(R.string.generic_federation))
        binding.tabhost.addTab(tabSpecFederativeProfile)
    }

    /**
     * Method to connect with REST API.
     * Pull the user info
     */
    private fun apiDoGetUser() {
        // The loading view is shown here, before the branch. The public branch shows it again,
        // which has no further effect.
        showLoadingView(true, null)

        // For other players, the public-profile endpoint is used, keyed by uuid. Only the user's
        // own profile goes through getProfile with the user hash and is saved locally.
        if (!isMyProfile) {
            apiDoGetProfile()
        } else {
            API.getProfile(getUserHash(), object : BaseCallback<User>() {
                override fun onResponse(call: Call<APIResponse<User>>, response: Response<APIResponse<User>>?) {
                    // A null response returns before the loading view is hidden.
                    if (response == null) {
                        return
                    }
                    showLoadingView(false, null)

                    val rsp = response.body()

                    if (response.isSuccessful && rsp != null) {

                        if (rsp.isSuccess) {
                            val data = rsp.data
                            if (data != null && context != null) {
                                val sp = SharedPreferences(context)
                                // The id comes from the stored login id, not from the response,
                                // before the user is saved.
                                data.id = sp.getUserLoginId()
                                // A timestamp query parameter is added, so "a.jpg" becomes
                                // "a.jpg?timestamp=<millis>". Each load then gets a distinct URL
                                // string, so caches keyed by URL do not reuse an earlier image.
                                data.url = if (data.url == null) null else data.url + "?timestamp=" + Date().time
                                mUser = data

                                // The own profile is saved locally. The public-profile path never
                                // saves.
                                mUser!!.save()

                                drawUser()
                            }
                        } else {
                            val message = rsp.message
                            if (message != null) {
                                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                            }
                        }

                        // The footer banner is shown whenever the body parsed, whether isSuccess
                        // was true or false.
                        val advertisement = rsp.advertisement
                        if (advertisement?.footer != null) {
                            showBanner(advertisement.footer, null)
                        }
                    }
                }

                override fun onFailure(call: Call<APIResponse<User>>, throwable: Throwable) {
                    // Unlike onResponse, this callback checks that the activity is still alive
                    // before touching the UI.
                    if (activity != null && !activity!!.isFinishing) {
                        Toast.makeText(
                            context, getString(R.string.generic_trying_latter), Toast.LENGTH_LONG)
                            .show()
                        showLoadingView(false, null)
                    }
                }
            })
        }
    }


    /**
     * Method to set the info in user profile view
     */
    private fun drawUser() {

        // Set before the null checks, so callers that poll it see true after any completed user
        // response.
        hasEndedLoadingData = true

        // Each view lookup below goes through the fragment's root view, so drawing requires the
        // view to exist. Responses that arrive after the view is destroyed stop here.
        if (mUser == null || view == null) {
            return
        }

        /* Get the view
         **************/
        val ivAvatar = view?.findViewById<View>(
            R.id.activity_profile_iv_avatar) as ImageViewThumbr
        val ivAvatarBlur = view?.findViewById<View>(
            R.id.activity_profile_iv_avatar_blur) as ImageViewThumbr
        val tvName = view?.findViewById<View>(R.id.activity_profile_tv_name) as TextView
        val tvEmail = view?.findViewById<View>(R.id.activity_profile_tv_email) as TextView
        val tvRanking = view?.findViewById<View>(R.id.activity_profile_tv_ranking) as TextView
        val tvPoints = view?.findViewById<View>(R.id.activity_profile_tv_points) as TextView
        val tvCategory = view?.findViewById<View>(R.id.activity_profile_tv_category) as TextView
        val tvCity = view?.findViewById<View>(R.id.activity_profile_tv_city) as TextView
        val tvNick = view?.findViewById<View>(R.id.activity_profile_tv_nick) as TextView
        val tvBirthday = view?.findViewById<View>(R.id.activity_profile_tv_birthday) as TextView
        val tvLastCouple =
            view?.findViewById<View>(R.id.activity_profile_tv_last_couple) as TextView
        val tvCountry = view?.findViewById<View>(R.id.activity_profile_tv_country) as TextView
        val tvNationality =
            view?.findViewById<View>(R.id.activity_profile_tv_nationality) as TextView
        val tvPlayingPosition =
            view?.findViewById<View>(R.id.activity_profile_tv_playing_position) as TextView
        val tvPostalCode =
            view?.findViewById<View>(R.id.activity_profile_tv_postal_code) as TextView
        val tvShirtSize =
            view?.findViewById<View>(R.id.activity_profile_tv_shirt_size) as TextView

        val llCity = view?.findViewById<View>(R.id.activity_profile_ll_city)
        val llTextviewBirthday = view?.findViewById<View>(R.id.activity_profile_ll_birthday)
        val llTextviewLastCouple =
            view?.findViewById<View>(R.id.activity_profile_ll_last_couple)
        val llTextviewCountry = view?.findViewById<View>(R.id.activity_profile_ll_country)
        val llTextviewNationality =
            view?.findViewById<View>(R.id.activity_profile_ll_nationality)
        val llTextviewPlayingPosition =
            view?.findViewById<View>(R.id.activity_profile_ll_playing_position)
        val llTextviewPostalCode =
            view?.findViewById<View>(R.id.activity_profile_ll_postal_code)
        val llTextviewShirtSize =
            view?.findViewById<View>(R.id.activity_profile_ll_shirt_size)

        /* Draw the view
         ***************/
        if (mUser!!.url != null) {
            // The same URL is loaded twice. The blurred copy gets 15 as its last argument, while
            // the sharp avatar passes null.
            ivAvatar.loadUrl(mUser!!.url, true, true, null)
            ivAvatarBlur.loadUrl(mUser!!.url, true, false, 15)
        }

        // A null surname becomes an empty string, so the formatted name never shows "null".
        val surname = if (mUser!!.surname == null) "" else mUser!!.surname
        tvName.text = resources.getString(R.string.generic_name_surname, mUser!!.name, surname)
        if (mUser!!.email != null) {
            tvEmail.text = mUser!!.email
            tvEmail.visibility = View.VISIBLE
        } else {
            tvEmail.visibility = View.GONE
        }

        // The dash is used only on the user's own profile when inRanking is not 1. For example,
        // inRanking 0 on the own profile shows the dash, but on another player's profile it shows
        // the position number.
        val position = if (mUser!!.inRanking != 1 && isMyProfile)
            getString(R.string.generic_dash)
        else
            "" + mUser!!.position
        tvRanking.text = position
        tvPoints.text = "" + mUser!!.points
        // Only the first character is shown, and only when the name has at least two characters. A
        // category named "First" shows "F", and a one-character name leaves the previous text in
        // place.
        if (mUser!!.category != null
            && mUser!!.category.name != null && mUser!!.category.name.length >= 2
        ) {
            tvCategory.text = mUser!!.category.name.substring(0, 1)
        }

        if (mUser!!.username_social != null) {
            tvNick.text = mUser!!.username_social
            tvNick.visibility = View.VISIBLE
        } else {
            tvNick.visibility = View.GONE
        }

        // The pattern gives a two-digit day, the full month name in the device's default locale,
        // and a four-digit year.
        if (mUser!!.dob != null) {
            val locale = Locale.getDefault()
            val formatter = SimpleDateFormat("dd MMMM yyyy", locale)
            tvBirthday.text = formatter.format(mUser!!.dob)
            llTextviewBirthday?.visibility = View.VISIBLE
        } else {
            llTextviewBirthday?.visibility = View.GONE
        }

        if (mUser!!.city != null && mUser!!.city.name != null) {
            tvCity.text = mUser!!.city.name
            llCity?.visibility = View.VISIBLE
        } else {
            llCity?.visibility = View.GONE
        }

        if (mUser!!.country != null) {
            tvCountry.text = mUser!!.country.name
            llTextviewCountry?.visibility = View.VISIBLE
        } else {
            llTextviewCountry?.visibility = View.GONE
        }

        if (mUser!!.nationality != null) {
            tvNationality.text = mUser!!.nationality.name
            llTextviewNationality?.visibility = View.VISIBLE
        } else {
            llTextviewNationality?.visibility = View.GONE
        }

        // The trim removes every character up to a space, so a postal code made only of spaces or
        // control characters counts as missing and its row is hidden.
        if (mUser!!.zipcode != null && mUser!!.zipcode.trim { it <= ' ' }.isNotEmpty()) {
            tvPostalCode.text = mUser!!.zipcode
            llTextviewPostalCode!!.visibility = View.VISIBLE
        } else {
            llTextviewPostalCode!!.visibility = View.GONE
        }

        if (mUser!!.lastPartner != null && mUser!!.lastPartner.name != null) {
            // When the surname is null, this yields the name followed by one trailing space.
            val lastPartner = mUser!!.lastPartner.name + " " +
                if (mUser!!.lastPartner.surname != null) mUser!!.lastPartner.surname else ""
            tvLastCouple.text = lastPartner
            llTextviewLastCouple?.visibility = View.VISIBLE
        } else {
            llTextviewLastCouple?.visibility = View.GONE
        }

        // Side.findById maps the numeric side to an entry whose name is a string resource id. When
        // it finds no match, the whole row is hidden.
        val side = Side.findById(mUser!!.side)
        if (side != null) {
            tvPlayingPosition.text = resources.getString(side.name)
            llTextviewPlayingPosition?.visibility = View.VISIBLE
        } else {
            llTextviewPlayingPosition?.visibility = View.GONE
        }

        if (mUser!!.tshirtSize != null && mUser!!.tshirtSize.trim { it <= ' ' }.isNotEmpty()) {
            tvShirtSize.text = mUser!!.tshirtSize
            llTextviewShirtSize?.visibility = View.VISIBLE
        } else {
            llTextviewShirtSize?.visibility = View.GONE
        }

        /* Statistics list */
        val statics = mUser!!.stadistics
        val adapter = AdapterListStatistic(context, statics)
        // The public statistics list is replaced even when it is empty, while the container below
        // is only rebuilt when there is at least one item.
        playerStatistic = statics
        if (adapter.count != 0) {
            val llStatisticsContainer = view
                ?.findViewById<View>(R.id.activity_profile_ll_statics_container) as LinearLayout
            // Clearing first stops a later redraw from appending a second copy of the rows.
            llStatisticsContainer.removeAllViews()
            for (i in 0 until adapter.count) {
                // Each row view is built by the adapter and added directly, so all rows appear
                // inside the layout without a scrolling list. A divider follows every row,
                // including the last.
                val itemView = adapter.getView(i, null, llStatisticsContainer)
                llStatisticsContainer.addView(itemView)
                llStatisticsContainer.addView(ViewUtils.getDivider(context, ViewUtils.Orientation.VERTICAL))
            }
        }
    }

    /**
     * Method to connect with REST API
     * Pull the federative profile of the user
     */
    private fun apiDoGetFederateProfile() {
        // playerId must be non-null here. newInstance always puts it in the arguments, and if the
        // key is missing it reads as 0 and is sent as 0.
        API.getFederateProfile(playerId!!, object : Callback<APIResponse<FederateProfile>> {
            override fun onResponse(call: Call<APIResponse<FederateProfile>>, response: Response<APIResponse<FederateProfile>>?) {
                // Responses that arrive after the activity is gone or is finishing are dropped
                // before any view is touched.
                if (activity == null || activity!!.isFinishing || response == null) {
                    return
                }

                val rsp = response.body()

                if (response.isSuccessful && rsp != null) {
                    if (rsp.isSuccess) {
                        val data = rsp.data
                        // A successful response with no data leaves the tab unchanged, without the
                        // empty view.
                        if (data != null) {
                            mFederateProfile = data
                            drawFederateProfile()
                        }
                    } else {
                        // No federative profile: show the empty view.
                        showEmptyFederateProfile()
                    }
                } else {
                    // An HTTP error or an unparsable body falls back to the same empty view as a
                    // profile that does not exist.
                    showEmptyFederateProfile()
                }
            }

            override fun onFailure(call: Call<APIResponse<FederateProfile>>, throwable: Throwable) {}
        })
    }

    /**
     * Method to load the federative profile data
     */
    private fun drawFederateProfile() {
        if (mFederateProfile == null || view == null) {
            return
        }

        /* Get the view
		 **************/
        val tvLicense = view?.findViewById<TextView>(
            R.id.federate_profile_view_tv_federation_license)
        val tvFederationName = view?.findViewById<TextView>(
            R.id.federate_profile_view_tv_federation_name)
        val tvClubLicense = view?.findViewById<TextView>(
            R.id.federate_profile_view_tv_club_license)
        val tvPlayerStatus = view?.findViewById<TextView>(
            R.id.federate_profile_view_tv_player_status)
        val lvPenalties = view?.findViewById<ListView>(
            R.id.federate_profile_view_lv_penalties)
        val llRankings = view?.findViewById<LinearLayout>(
            R.id.federate_profile_view_ll_rankings)
        val lvRankings = view?.findViewById<ListView>(
            R.id.federate_profile_view_lv_rankings)
        val llClubLicense = view?.findViewById<LinearLayout>(
            R.id.federate_profile_view_ll_club_license)
        val llPlayerStatus = view?.findViewById<LinearLayout>(
            R.id.federate_profile_view_ll_federation_player_status)
        val llPenalties = view?.findViewById<LinearLayout>(
            R.id.federate_profile_view_ll_penalties)

        /* Draw the view
		 ***************/

        llPenalties?.visibility = View.GONE
        // These three rows are always hidden, although their text fields are still filled below.
        llClubLicense?.visibility = View.GONE
        llPlayerStatus?.visibility = View.GONE

        tvLicense?.text = mFederateProfile!!.license
        if (mFederateProfile!!.federation != null) {
            tvFederationName?.text = mFederateProfile!!.federation.name
        }
        tvClubLicense?.text = mFederateProfile!!.clubLicense
        if (tvPlayerStatus != null) {
            // renewed is the only input for the status text: true shows the active string and
            // false shows the inactive one.
            tvPlayerStatus.text = if (mFederateProfile!!.renewed) {
                resources.getString(R.string.generic_active)
            } else {
                resources.getString(R.string.generic_inactive)
            }
        }

        val penalties: MutableList<String>
        var adapter: ArrayAdapter<String>

        // With no penalties, a one-item list holding the "no penalties" text is shown, and the
        // list height is not adjusted. With penalties, the height is fitted to the rows.
        if (mFederateProfile!!.penalties.isEmpty()) {
            penalties = ArrayList()
            penalties.add(getString(R.string.generic_no_penalties))
            if (lvPenalties != null) {
                adapter = ArrayAdapter(
                    requireContext(), R.layout.item_list_penalties, penalties)
                lvPenalties.adapter = adapter
            }
        } else {
            penalties = mFederateProfile!!.penalties
            adapter = ArrayAdapter(
                requireContext(), R.layout.item_list_penalties, penalties)
            lvPenalties?.adapter = adapter
            setListHeight(adapter, lvPenalties!!)
        }

        // Rankings are shown through AdapterListRankingPro. It is passed to setListHeight, so it
        // must be an ArrayAdapter subclass. An empty list hides the whole rankings block.
        if (mFederateProfile!!.rankings.isEmpty()) {
            llRankings?.visibility = View.GONE
        } else {
            val rankings = mFederateProfile!!.rankings
            val rankingAdapter = AdapterListRankingPro(context, rankings)
            lvRankings?.adapter = rankingAdapter
            setListHeight(rankingAdapter, lvRankings!!)
        }
    }

    /**
     * Method to show an empty federative profile view, this would be if the user does not have a federative profile.
     */
    private fun showEmptyFederateProfile() {
        // Every lookup here is null-checked, so the method changes nothing once the view is gone.
        val llContainerProfileFederation = view?.findViewById<LinearLayout>(
            R.id.activity_federate_profile_content)
        val viewBase = view?.findViewById<View>(R.id.view_base)
        val tvEmptyMessage = view?.findViewById<TextView>(
            R.id.view_base_tv_empty_message)

        // The content is swapped out for the shared base view.
        if (llContainerProfileFederation != null) {
            llContainerProfileFederation.visibility = View.GONE
        }
        if (viewBase != null) {
            viewBase.visibility = View.VISIBLE
        }

        if (tvEmptyMessage != null) {
            tvEmptyMessage.visibility = View.VISIBLE
            // The arguments are left, top, right and bottom, so the empty-state icon sits above
            // the message.
            tvEmptyMessage.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.ic_empty_230dp, 0, 0)
            tvEmptyMessage.text = resources.getString(R.string.empty_federative_profile)
        }
    }

    /**
     * Method to calculate listview height dynamically.
     */

    private fun setListHeight(adapter: ArrayAdapter<*>?, listView: ListView) {
        // Sizes the ListView to the full height of its rows, so it shows every row at once instead
        // of scrolling inside a fixed height.
        if (adapter == null) {
            return
        }

        var totalHeight = 0
        // Every row is inflated and measured. measure(0, 0) passes MeasureSpec UNSPECIFIED with
        // size 0 on both axes, so each row reports its natural height.
        for (i in 0 until adapter.count) {
            val item = adapter.getView(i, null, listView)
            item.measure(0, 0)
            totalHeight += item.measuredHeight
        }

        val params = listView.layoutParams
        // Dividers only sit between rows, hence count - 1. For example, three rows of 40px with a
        // 2px divider give 120 + 2 * 2 = 124px. listView.count matches adapter.count only because
        // the adapter was set on the list before this call.
        params.height = totalHeight + listView.dividerHeight * (listView.count - 1)
        listView.layoutParams = params
        listView.requestLayout()
    }

    /**
     * Listens to Glide loads started by showImageInGallery. On both failure and success it only
     * dismisses the progress dialog opened there. Returning true tells Glide the event is handled,
     * so the target is not notified.
     */
    var mTarget: RequestListener<Drawable> = object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            Log.d(TAG, "onLoadFailed: $model")
            // Ensure we call this on the main thread
            Handler(Looper.getMainLooper()).post(Runnable {
                if (activity != null && !activity!!.isFinishing) {
                    showProgressDialog(false)
                }
            })
            return true
        }

        override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            Log.d(TAG, "onResourceReady: $model")
            // Make sure we call this on the main thread
            Handler(Looper.getMainLooper()).post(Runnable {
                if (activity == null || activity!!.isFinishing) {
                    return@Runnable
                }

                showProgressDialog(false)
            })
            return true
        }
    }

    /**
     * Method to show the user profile image in device screen
     *
     * @param urlImage url of the user image
     */
    private fun showImageInGallery(urlImage: String?) {
        if (urlImage == null) {
            return
        }

        showProgressDialog(true, resources.getString(R.string.generic_please_wait))
        // submit() loads into a future target rather than a view, so the listener above is the
        // only place that ends the progress dialog.
        Glide.with(this)
            .load(urlImage)
            .listener(mTarget)
            .submit()
    }

    /**
     * Method to set up the media permission request that leads to showing the user image
     */
    private fun requestPermissionsAndShowImage(imageUrl: String?) {
        if (imageUrl == null) {
            return
        }

        // Dexter checks the media-read permission. If it is granted, the image load starts. If it
        // is denied, a toast is shown. If a rationale is needed, a dialog gets the token so the
        // user can continue or cancel the request.
        Dexter.withActivity(activity)
            .withPermission(PermissionsCompat.ReadMediaImages)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    showImageInGallery(imageUrl)
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    val deniedMessage = resources
                        .getString(R.string.permissions_message_write_storage_denied)
                    Toast.makeText(context, deniedMessage, Toast.LENGTH_LONG).show()
                }

                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                    // The rationale dialog is skipped when the activity is finishing, which leaves
                    // the permission request pending on the token.
                    if (activity == null || activity!!.isFinishing) {
                        return
                    }
                    val title = resources
                        .getString(R.string.permissions_dialog_write_storage_title)
                    val message = resources
                        .getString(R.string.permissions_dialog_write_storage_message)
                    showDialogOnPermissionRationale(token, title, message)
                }
            }).check()
    }

    /**
     * Method to connect with REST API
     * Pull user profile
     */
    private fun apiDoGetProfile() {
        // Called from apiDoGetUser for profiles other than the user's own. The lookup uses the
        // uuid from the arguments along with the signed-in user's hash.
        showLoadingView(true, null)

        val hash = getUserHash()

        API.getPublicProfile(uuid, hash, object : BaseCallback<User>() {
            override fun onResponse(call: Call<APIResponse<User>>, response: Response<APIResponse<User>>?) {
                if (activity == null || activity!!.isFinishing || response == null) {
                    return
                }

                showLoadingView(false, null)

                val rsp = response.body()

                if (response.isSuccessful && rsp != null) {
                    if (rsp.isSuccess) {
                        val data = rsp.data

                        if (data != null) {
                            // The URL gets the same timestamp suffix as in the own-profile path.
                            // Here the data is neither given the login id nor saved, so the stored
                            // user is not overwritten by someone else's profile.
                            data.url = if (data.url == null) null else data.url + "?timestamp=" + Date().time

                            mUser = data

                            drawUser()
                        }

                    } else {
                        val message = rsp.message
                        if (message != null) {
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                        }
                    }

                    val advertisement = rsp.advertisement
                    if (advertisement?.footer != null) {
                        showBanner(advertisement.footer, null)
                    }
                } else {
                    // On an HTTP error, Retrofit's status message is shown and the host activity
                    // is closed. Whether that happens depends only on the message being non-null.
                    val message = response.message()
                    if (message != null) {
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                        activity!!.finish()
                    }
                }
            }

            override fun onFailure(call: Call<APIResponse<User>>, throwable: Throwable) {
                if (activity == null || activity!!.isFinishing) {
                    return
                }

                Toast.makeText(
                    context, getString(R.string.generic_trying_latter), Toast.LENGTH_LONG)
                    .show()
                showLoadingView(false, null)
            }
        })

    }

    companion object {

        /**
         * The tab tags used by loadTabView.
         */
        private const val TAB_PROFILE = "tab1"
        private const val TAB_FEDERATIVE_PROFILE = "tab2"
        /**
         * The argument keys read in onCreate.
         */
        const val EXTRA_PLAYER_ID = "com.zalletor.zalletor.EXTRA_PLAYER_ID"
        const val EXTRA_USER_ID = "com.zalletor.zalletor.intent.EXTRA_USER_ID"

        /**
         * Method to send profile fragment instance.
         */
        @JvmStatic
        fun newInstance(
            playerId: Long,
            uuid: String = ""
        ): ProfileFragment {
            val fragment = ProfileFragment()
            val args = Bundle()
            args.putLong(EXTRA_PLAYER_ID, playerId)
            // Both keys are always written, so onCreate always takes its arguments branch. uuid
            // defaults to an empty string when only a player id is known.
            args.putString(EXTRA_USER_ID, uuid)
            fragment.arguments = args
            return fragment
        }
    }
}
