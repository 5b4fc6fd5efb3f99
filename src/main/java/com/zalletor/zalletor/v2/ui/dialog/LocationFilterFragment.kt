/*
 * Shows a bottom sheet where the user picks a location, either their current device position or a
 * place found by search, and hands it to the parent fragment as a fragment result under the key
 * "location". The current position comes from the fused location client and is reverse-geocoded
 * into the location field, first from onCreateView and again in onResume once permission is held.
 * A submitted query runs a Places autocomplete on the IO dispatcher and fills the adapter. Tapping
 * a prediction fetches its place details and returns their coordinates. The accept button returns
 * the stored position, or asks the user to turn location on when there is none.
 */
package com.zalletor.zalletor.v2.ui.dialog

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView

import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.maps.GeoApiContext
import com.google.maps.PlaceAutocompleteRequest
import com.google.maps.PlacesApi
import com.google.maps.model.AutocompletePrediction
import com.google.maps.model.LatLng
import com.google.maps.model.PlaceDetails
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.FragmentLocationFilterBinding
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.utils.FontUtils
import com.zalletor.zalletor.v2.data.model.Location
import com.zalletor.zalletor.v2.ui.booking.adapters.AddresAdapter

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationFilterFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentLocationFilterBinding
    private lateinit var adapter: AddresAdapter
    private var user: User? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var alertDialog: AlertDialog
    /**
     * Current device position as latitude, longitude and address strings. It stays null until a
     * last known location arrives, and both the accept button and the search bias check it.
     */
    private var location: Location? = null
    private var locationDisabled: Boolean = true
    /**
     * One token shared by every autocomplete and details request, so all of them belong to the
     * same Places session for the life of this sheet.
     */
    private val session = PlaceAutocompleteRequest.SessionToken()
    /**
     * The single search or details job in flight; each new search or pick cancels it before
     * replacing it.
     */
    private var jobSearch: Job? = null
    private var isSearching = false

    override fun onResume() {
        super.onResume()
        // Needs both fine and coarse permission, and re-reads the position here so a grant made in
        // the permission prompt or in settings takes effect when the sheet resumes.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fusedLocationClient.lastLocation.addOnSuccessListener { loc ->
                if (loc != null) {
                    val geocoder = context?.let { ctxt: Context ->
                        Geocoder(ctxt, Locale.getDefault())
                    }
                    var addresses: List<Address>?
                    var addressText = getString(R.string.near_me)
                    // A geocoder failure only logs and keeps the near_me label, so a position is
                    // still stored.
                    try {
                        addresses = geocoder?.getFromLocation(loc.latitude, loc.longitude, 1)
                        if (!addresses.isNullOrEmpty()) {
                            // A missing part prints as "null", and removing "null," drops it
                            // unless it is last. For example, a null street with locality Lyon and
                            // country France gives "null, Lyon, France", then " Lyon, France",
                            // then "Lyon, France" after trim.
                            addressText = "${addresses[0].thoroughfare}, ${addresses[0].locality}, ${addresses[0].countryName}".replace(
                                "null,",
                                ""
                            ).trim()
                        }
                    } catch (ex: Exception) {
                        Log.e(javaClass.name, "Error al obtener localizacion")
                    }


                    location = Location(
                        loc.latitude.toString(),
                        loc.longitude.toString(),
                        addressText
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLocationFilterBinding.inflate(inflater, container, false)
        FontUtils.setupFonts(binding.root)
        adapter = AddresAdapter {
            lauchGetPlace(it)
        }
        binding.adapter = adapter
        // The list's layout names no layout manager, and without one it shows no suggestion.
        binding.rvLocations.layoutManager = LinearLayoutManager(requireContext())
        // Read from the arguments under "user"; null when the caller passes none.
        user = arguments?.getParcelable("user")

        // Must be set before getLastLocation and onResume, which both read it.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        getLastLocation()

        binding.acceptButtonListener = View.OnClickListener {
            // With no position yet, nothing is returned and the sheet stays open behind the
            // settings dialog.
            if (location != null) {
                val bundle = Bundle()
                bundle.putParcelable("location", location)
                // The result key and the bundle key are both "location", the same pair that
                // lauchGetPlace sends.
                parentFragmentManager.setFragmentResult("location", bundle)
                dismiss()
            } else {
                locationDisabled = false
                showLocationDialog()
            }

        }

        binding.etDirection.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                lauchSearch()
                // Returning false lets the search view keep its default submit handling. Text
                // changes alone never start a search.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })

        binding.cancelButtonListener = View.OnClickListener {
            dismiss()
        }

        return binding.root
    }

    private fun getLastLocation() {
        // Prompts only when both permissions are denied; with either one held it goes straight on
        // to the last known location.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION

            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                1
            )
            // The request answers later; onResume reads the location once it is granted.
            return
        }
        // Same reverse geocoding as in onResume. A null last location leaves the location field
        // unset.
        fusedLocationClient.lastLocation.addOnSuccessListener { loc ->
            if (loc != null) {
                val geocoder = context?.let { ctxt: Context ->
                    Geocoder(ctxt, Locale.getDefault())
                }
                var addresses: List<Address>?
                var addressText = getString(R.string.near_me)
                try {
                    addresses = geocoder?.getFromLocation(loc.latitude, loc.longitude, 1)
                    if (!addresses.isNullOrEmpty()) {
                        addressText = "${addresses[0].thoroughfare}, ${addresses[0].locality}, ${addresses[0].countryName}".replace(
                            "null,",
                            ""
                        ).trim()
                    }
                } catch (ex: Exception) {
                    Log.e(javaClass.name, "Error al obtener localizacion")
                }


                location = Location(
                    loc.latitude.toString(),
                    loc.longitude.toString(),
                    addressText
                )
            }
        }
    }

    private fun showLocationDialog() {
        // Any failure while building or showing the dialog is swallowed, so the accept button then
        // shows nothing.
        try {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(R.string.app_name)

            builder.setMessage(R.string.turn_location)
                .setPositiveButton(
                    R.string.title_settings
                ) { _, _ ->
                    val intent = Intent()
                    // Opens this app's own page in system settings, found by its package name, and
                    // then closes the sheet. Cancel only closes the dialog.
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
                    val uri = Uri.fromParts("package", requireActivity().packageName, "LocationFilterFragment");
                    intent.data = uri;
                    context?.startActivity(intent)
                    dismiss()
                }
                .setNegativeButton(R.string.cancel) { _, _ ->
                }

            alertDialog = builder.create()
            alertDialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Builds a new context from the key in resources on every call, so getPlace and getAddress
     * each make their own.
     */
    private fun getGeoContext(): GeoApiContext {
        return GeoApiContext.Builder()
            .apiKey(getString(R.string.directions_apikey))
            .build()
    }

    internal fun getPlace(placeId: String): PlaceDetails? {
        val place =
            getGeoContext().let {
                PlacesApi.placeDetails(
                    it,
                    placeId,
                    session
                ).language(Locale.getDefault().language)
            }
        // Blocks until the request ends, so callers run it on the IO dispatcher. awaitIgnoreError
        // yields null on failure instead of throwing.
        return place.awaitIgnoreError()
    }

    /**
     * With a stored position, this runs a place autocomplete centred there with a radius of
     * 1,000,000 metres. Without one, it runs a query autocomplete with the same radius and no
     * centre. A failed request gives an empty list.
     */
    private fun getAddress(strAddress: String): List<AutocompletePrediction> {
        isSearching = true
        // Bias the search around the known location when there is one
        val predictionResult = location?.lat?.let { lat ->
            PlacesApi.placeAutocomplete(getGeoContext(), strAddress, session)
                .language(Locale.getDefault().language)
                .location(LatLng(lat.toDouble(), location!!.long.toDouble()))
                .radius(1000000).awaitIgnoreError() ?: emptyArray()
        } ?: run {
            PlacesApi.queryAutocomplete(getGeoContext(), strAddress)
                .language(Locale.getDefault().language).radius(1000000).awaitIgnoreError() ?: emptyArray()
        }
        return predictionResult.toList()
    }

    private fun lauchSearch() {
        try {
            jobSearch?.cancel()
        } catch (ex: Exception) {
        }
        // Because the old job is cancelled and replaced, only the latest query can still reach the
        // adapter.
        jobSearch = Job()
        val scope = CoroutineScope(Dispatchers.Main + jobSearch!!)
        scope.launch {
            // The query is read on the main thread before switching to IO. Predictions without a
            // place id are dropped because lauchGetPlace needs one.
            val query = binding.etDirection.query.toString()
            adapter.submitList(withContext(Dispatchers.IO) { getAddress(query) }.filter { it.placeId != null })
        }
    }

    private fun lauchGetPlace(prediction: AutocompletePrediction) {
        try {
            jobSearch?.cancel()
        } catch (ex: Exception) {
        }
        // A child of the sheet's lifecycle, so closing the sheet cancels a lookup still running.
        jobSearch = Job(lifecycleScope.coroutineContext[Job])
        val scope = CoroutineScope(Dispatchers.Main + jobSearch!!)
        var place: PlaceDetails? = null
        scope.launch {
            // Assigned inside the coroutine and read in the completion handler, which runs only
            // after this block has finished.
            place = withContext(Dispatchers.IO) { getPlace(prediction.placeId) }
        }.invokeOnCompletion { cause ->
            // A cancelled lookup (a newer search or pick, or the sheet closed) hands back nothing.
            if (cause != null) return@invokeOnCompletion
            val bundle = Bundle()
            // If the details lookup yields null, an empty bundle is still sent and the sheet
            // closes, so the parent gets a result with no location in it.
            place?.let {
                bundle.putParcelable(
                    "location",
                    Location(
                        it.geometry.location.lat.toString(),
                        it.geometry.location.lng.toString(),
                        prediction.description
                    )
                )
            }
            // Delivered from the completion handler only when the lookup finished normally.
            parentFragmentManager.setFragmentResult("location", bundle)
            dismiss()
        }
    }
}
