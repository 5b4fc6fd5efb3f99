/*
 * Shows a club's info screen (loading state, map, contact buttons, court count, description and
 * facility chips) from a ViewModel shared with the host activity. Subscriptions are started in
 * onCreate, before any view exists, but flowWithLifecycle only collects while the lifecycle is at
 * least STARTED, by which point onCreateView has assigned binding. Each click handler reads the
 * ViewModel's current club details when tapped instead of keeping a copy. The GoogleMap is
 * obtained once by suspending on the child map fragment and is reused for later club emissions.
 */
package com.zalletor.zalletor.v2.ui.club.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.JustifyContent
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.FragmentClubDetailsInfoBinding
import com.zalletor.zalletor.model.ClubDetails
import com.zalletor.zalletor.utils.applyDefaultSettings
import com.zalletor.zalletor.utils.awaitMap
import com.zalletor.zalletor.utils.openDialerWithPhoneNumber
import com.zalletor.zalletor.utils.openEmail
import com.zalletor.zalletor.utils.openMapsAppOrElseInWeb
import com.zalletor.zalletor.utils.openWebBrowser
import com.zalletor.zalletor.v2.ui.club.ClubDetailsViewModel
import com.zalletor.zalletor.v2.ui.club.WhiteChipAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClubDetailsInfoFragment : Hilt_ClubDetailsInfoFragment() {

    /**
     * Null until the first club with a location is bound; bindClubState fills it and reuses it
     * afterwards.
     */
    private var _map: GoogleMap? = null

    lateinit var binding: FragmentClubDetailsInfoBinding

    /**
     * The activity is the owner, so sibling fragments in the same activity get this same ViewModel
     * instance and its club data.
     */
    private val clubDetailsViewModel: ClubDetailsViewModel by viewModels(ownerProducer = { requireActivity() })

    /**
     * The lookup is lazy because the child map fragment exists only after the layout is inflated;
     * if no fragment with that id is found, the cast throws.
     */
    private val mapFragment: SupportMapFragment by lazy {
        childFragmentManager.findFragmentById(R.id.fragmentMap) as SupportMapFragment
    }

    private val serviceNamesAdapter: ListAdapter<String, out RecyclerView.ViewHolder> = WhiteChipAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeToEvents()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClubDetailsInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUi()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initUi() {
        binding.rvServices.adapter = serviceNamesAdapter
        binding.btnOpenMap.setOnClickListener {
            val clubDetails = clubDetailsViewModel.clubDetails.value
            // Opens maps only when both coordinates are non-null. This check does not exclude 0.0,
            // while bindClubState hides this button in that case.
            if (clubDetails != null && clubDetails.latitude != null && clubDetails.longitude != null) {
                context.openMapsAppOrElseInWeb(
                    latitude = clubDetails.latitude,
                    longitude = clubDetails.longitude)
            }
        }

        binding.btnCallClubNumber.setOnClickListener {
            val clubDetails = clubDetailsViewModel.clubDetails.value
            if (clubDetails != null) {

                if (clubDetails.phone != null) {
                    context.openDialerWithPhoneNumber(clubDetails.phone)
                }
            }
        }
        binding.btnSendEmailToClub.setOnClickListener {
            val clubDetails = clubDetailsViewModel.clubDetails.value
            if (clubDetails != null) {

                if (clubDetails.email != null) {
                    context.openEmail(clubDetails.email)
                }
            }
        }
        binding.btnOpenClubWebPage.setOnClickListener {
            val clubDetails = clubDetailsViewModel.clubDetails.value
            if (clubDetails != null) {
                if (clubDetails.web != null) {
                    context.openWebBrowser(clubDetails.web)
                }
            }
        }

    }

    private fun subscribeToEvents() {
        lifecycleScope.launch {
            // While loading, the progress bar is shown and the content is removed (GONE);
            // afterwards the bar becomes INVISIBLE, so it still keeps its layout space.
            clubDetailsViewModel.isLoading
                .flowWithLifecycle(lifecycle)
                .collectLatest { isLoading ->
                    binding.pbIsLoading.visibility =
                        if (isLoading) View.VISIBLE else View.INVISIBLE
                    binding.llContent.visibility = if (isLoading) View.GONE else View.VISIBLE
                }
        }
        lifecycleScope.launch {
            clubDetailsViewModel.clubDetails
                .flowWithLifecycle(lifecycle)
                .filterNotNull()
                .collectLatest { club -> binding.bindClubState(club) }
        }
    }

    suspend fun FragmentClubDetailsInfoBinding.bindClubState(
        club: ClubDetails
    ) {
        // A coordinate of 0.0 counts as missing: latitude 0.0 with longitude 12.5 gives false,
        // which hides the map and its button.
        val hasLocation =
            club.latitude != null &&
                    club.latitude != 0.0 &&
                    club.longitude != null &&
                    club.longitude != 0.0
        val hasPhone = !club.phone.isNullOrBlank()
        val hasEmail = !club.email.isNullOrBlank()
        val hasWeb = !club.web.isNullOrBlank()
        val hasAll = hasLocation && hasPhone && hasEmail && hasWeb

        llMap.isVisible = hasLocation
        llMapButton.isVisible = hasLocation

        if (hasLocation) {
            // awaitMap suspends until the map is ready; caching it lets later emissions only
            // re-apply settings for the new position.
            val map = _map ?: mapFragment.awaitMap().also { _map = it }
            // The double-bang operators below cannot fail because hasLocation already checked that
            // both values are non-null.
            map.applyDefaultSettings(
                context = requireContext(),
                position = LatLng(club.latitude!!, club.longitude!!)
            )
        }

        // Buttons are spread across the row only when all four are shown. If, for example, the
        // email is blank, they are packed to the start instead.
        fblClubButtons.justifyContent = if (hasAll) {
            JustifyContent.SPACE_BETWEEN
        } else {
            JustifyContent.FLEX_START
        }

        llPhone.isVisible = hasPhone
        llEmail.isVisible = hasEmail
        llWeb.isVisible = hasWeb
        // courtCount both picks the plural form and fills its placeholder, so 1 and 3 can produce
        // different wording.
        tvNumberOfPaddleCourts.text = requireContext().resources.getQuantityString(
            R.plurals.paddle_courts, club.courtCount, club.courtCount
        )
        tvClubDescription.text = club.description.orEmpty().trim()
        // A null facility list is treated as empty, which hides the chip list.
        val services = club.facilities?.map { it.name } ?: emptyList()
        serviceNamesAdapter.submitList(services)
        rvServices.isVisible = services.isNotEmpty()
        llPhone.isVisible = hasPhone
        llEmail.isVisible = hasEmail
        llWeb.isVisible = hasWeb

    }
}
