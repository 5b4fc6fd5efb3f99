/*
 * Shows one club's details: a header with image, name and address, a favourite toggle, a share
 * button and a swipeable set of tab pages, all fed by a Hilt-injected ClubDetailsViewModel.
 * onCreate inflates the binding, starts lifecycle-bound collectors on the view model's flows, then
 * wires click listeners that send actions back to it. The tab pager is built once, on the first
 * non-empty availableTabs list. After that the selected tab syncs both ways: swiping sends a
 * SelectTab action, and selectedTab changes move the pager. getIntent builds the launch intent
 * whose selectedDateTime extra is read back when the tabs are created.
 */
package com.zalletor.zalletor.v2.ui.club.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.zalletor.zalletor.LinkGenerate
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ActivityClubDetailsV2Binding
import com.zalletor.zalletor.v2.ui.club.ClubDetailsAction
import com.zalletor.zalletor.v2.ui.club.ClubDetailsEvent
import com.zalletor.zalletor.v2.ui.club.ClubDetailsTab
import com.zalletor.zalletor.v2.ui.club.ClubDetailsViewModel
import com.zalletor.zalletor.v2.ui.club.fragments.ClubDetailsCompetitionsFragment
import com.zalletor.zalletor.v2.ui.club.fragments.ClubDetailsInfoFragment
import com.zalletor.zalletor.v2.ui.club.fragments.ClubDetailsReservationFragment
import com.zalletor.zalletor.v2.util.ext.applyTabStyle
import com.pm.rrss.adapters.VpAdapter
import com.pm.rrss.util.bindImageFromUrl
import com.zhuinden.flowcombinetuplekt.combineTuple
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime

@AndroidEntryPoint
class ClubDetailsActivity : Hilt_ClubDetailsActivity() {

    private val viewModel: ClubDetailsViewModel by viewModels()
    private lateinit var binding: ActivityClubDetailsV2Binding

    /**
     * The binding must be assigned before subscribeToEvents, because every collector writes to
     * binding views. flowWithLifecycle holds collection until the lifecycle is at least STARTED,
     * so the views exist by the time collectors run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClubDetailsV2Binding.inflate(layoutInflater)
        subscribeToEvents()
        setContentView(binding.root)
        initUi()
    }

    private fun initUi() {
        binding.apply {
            btnBack.setOnClickListener { onBackPressed() }

            btnShare.setOnClickListener {
                // Sharing needs the club id, so a tap before clubDetails has loaded does nothing.
                viewModel.clubDetails.value?.id?.let { id ->
                    LinkGenerate.generator(LinkGenerate.LinkType.CLUB, id.toString(), this@ClubDetailsActivity)
                }
            }

            ivIsFavorite.setOnClickListener { viewModel.onAction(ClubDetailsAction.ToggleIsFavoriteClub) }
        }
    }

    private fun initTabs(tabs: List<ClubDetailsTab>) {
        // initializing tabs should only happen a single time, further calls to this method are ignored
        if (binding.vpTabs.adapter != null) {
            // An adapter already being set marks the tabs as built, so later availableTabs
            // emissions cannot rebuild the pager or change its pages.
            return
        }

        // This reads the same key getIntent writes. The safe cast yields null when the extra is
        // absent, and the reservation page then gets a null date.
        val selectedDateTime = intent.extras?.getSerializable("selectedDateTime") as? ZonedDateTime
        // Pages are matched to tabs only by position: the title lookup and onPageSelected both
        // index availableTabs.value. For example, tabs [CLUB_INFO, COMPETITION] give pages [Info,
        // Competitions], and position 1 maps to COMPETITION.
        binding.vpTabs.adapter = VpAdapter(
            supportFragmentManager,
            mutableListOf<Fragment>().apply {
                // we have to make sure that we are add the fragments in the same order as they are listed in
                // ClubDetailsTab in order to prevent them from being out of sync.
                if (tabs.contains(ClubDetailsTab.CLUB_INFO)) {
                    add(ClubDetailsInfoFragment())
                }
                if (tabs.contains(ClubDetailsTab.RESERVATION)) {
                    add(ClubDetailsReservationFragment.newInstance(selectedDateTime))
                }
                if (tabs.contains(ClubDetailsTab.COMPETITION)) {
                    add(ClubDetailsCompetitionsFragment())
                }
            },
            lifecycle
        )

        // Titles come from the view model's current tab list rather than the tabs argument. Both
        // lists must have the same order as the pages built above.
        TabLayoutMediator(binding.tabs, binding.vpTabs) { tab, position ->
            tab.setText(
                when (viewModel.availableTabs.value[position]) {
                    ClubDetailsTab.CLUB_INFO -> R.string.info
                    ClubDetailsTab.RESERVATION -> R.string.book__verb
                    ClubDetailsTab.COMPETITION -> R.string.compete
                }
            )
        }.attach()

        // Styling receives lifecycleScope, so any work it launches is cancelled with this
        // activity.
        applyTabStyle(binding.vpTabs, binding.tabs, lifecycleScope)

        binding.vpTabs.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {}

                // A swipe reports the chosen tab to the view model. The selectedTab collector then
                // sees an unchanged index, which distinctUntilChanged drops.
                override fun onPageSelected(position: Int) {
                    viewModel.onAction(ClubDetailsAction.SelectTab(viewModel.availableTabs.value[position]))
                }
            }
        )

        // A limit equal to the enum size is at least the page count, so every tab page stays alive
        // off screen and keeps its state while the user swipes.
        binding.vpTabs.offscreenPageLimit = ClubDetailsTab.values().size
    }

    private fun subscribeToEvents() {
        lifecycleScope.launch {
            viewModel.eventFlow.flowWithLifecycle(lifecycle).collectLatest { clubDetailsEvent ->
                when (clubDetailsEvent) {
                    is ClubDetailsEvent.OnShowMessage -> {
                        Toast.makeText(
                            this@ClubDetailsActivity,
                            clubDetailsEvent.message.asString(this@ClubDetailsActivity),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            viewModel.isLoading.flowWithLifecycle(lifecycle).collectLatest {
                binding.apply { pbIsLoading.visibility = if (it) View.VISIBLE else View.GONE }
            }
        }

        lifecycleScope.launch {
            // The selected tab is turned into a pager index. For example, RESERVATION in
            // [CLUB_INFO, RESERVATION] gives 1. Empty lists are filtered out so no index is
            // computed before the tabs exist.
            combine(
                viewModel.selectedTab,
                viewModel.availableTabs.filter { it.isNotEmpty() }
            ) { tab, tabs -> tabs.indexOf(tab) }
                .distinctUntilChanged()
                .flowWithLifecycle(lifecycle)
                .collectLatest { index ->
                    binding.vpTabs.post { binding.vpTabs.currentItem = index }
                }
        }

        lifecycleScope.launch {
            combineTuple(
                viewModel.isFavorite,
                viewModel.isUserLoggedIn
            ).flowWithLifecycle(lifecycle).collectLatest { (isFavorite, isUserLoggedIn) ->
                binding.apply {
                    // The favourite toggle is shown only to logged-in users. Its icon still tracks
                    // isFavorite while it is hidden.
                    ivIsFavorite.visibility = if (isUserLoggedIn) View.VISIBLE else View.GONE
                    ivIsFavorite.setImageResource(
                        if (isFavorite) R.drawable.ic_favorite_green_on else R.drawable.ic_favorite_off
                    )
                }
            }
        }

        lifecycleScope.launch {
            // filterNotNull skips the state before details have loaded, so the header keeps its
            // layout defaults until then.
            viewModel.clubDetails
                .flowWithLifecycle(lifecycle)
                .filterNotNull()
                .collectLatest { clubDetails ->
                    binding.apply {
                        val firstGalleryImage = clubDetails.firstGalleryImage
                        // A missing or blank gallery image first gets the placeholder drawable,
                        // and the URL binding below is still called.
                        if (firstGalleryImage.isNullOrBlank()) {
                            ivClubImage.setImageResource(R.drawable.no_image_court_book)
                        }
                        ivClubImage.bindImageFromUrl(firstGalleryImage)
                        tvClubName.text = clubDetails.name
                        tvClubAddress.text = clubDetails.address
                    }
                }
        }

        lifecycleScope.launch {
            viewModel.availableTabs
                .flowWithLifecycle(lifecycle)
                .filter { it.isNotEmpty() }
                .collectLatest {
                    // Every non-empty emission reaches initTabs, but only the first one builds the
                    // pager.
                    initTabs(it)
                }
        }
    }

    /**
     * Carries the optional booking uuid of a successful payment inside an Intent or Bundle. The
     * single nullable string is written and read back in the same position.
     */
    data class OnSuccessPaymentResult(val bookingUuid: String?) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(bookingUuid)
        }

        /**
         * Android finds a Parcelable's creator through the static field named CREATOR, which this
         * named companion object provides.
         */
        companion object CREATOR : Parcelable.Creator<OnSuccessPaymentResult> {
            override fun createFromParcel(parcel: Parcel): OnSuccessPaymentResult = with(parcel) {
                OnSuccessPaymentResult(
                    readString()
                )
            }

            /**
             * The result array is filled with nulls, as Parcelable.Creator expects.
             */
            override fun newArray(size: Int) = arrayOfNulls<OnSuccessPaymentResult>(size)
        }
    }

    companion object {
        /**
         * Public key for a payment-success extra, built in the app's own intent namespace.
         */
        const val EXTRA_PAYMENT_SUCCEED = "com.zalletor.zalletor.intent.EXTRA_PAYMENT_SUCCEED"

        @JvmStatic
        @JvmOverloads
        fun getIntent(
            context: Context,
            clubId: Long,
            selectTab: ClubDetailsTab = ClubDetailsTab.CLUB_INFO,
            isPublicMatchChecked: Boolean = false,
            selectedDateTime: ZonedDateTime? = null
        ): Intent {
            return Intent(context, ClubDetailsActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "com.zalletor.zalletor.intent.EXTRA_CLUB_ONLY_ID" to clubId,
                        "selectedTab" to selectTab,
                        "isPublicMatchChecked" to isPublicMatchChecked,
                        "selectedDateTime" to selectedDateTime
                    )
                )
            }
        }
    }
}
