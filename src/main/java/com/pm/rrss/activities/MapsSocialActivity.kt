/*
 * Lets the user pick a location on a Google map, or view one, and returns the pick to the calling
 * screen. onCreate wires the toolbar buttons and the search box, then asks for the map; onMapReady
 * sets the map up and, in new-event mode, centres it on the device's last known location. Map taps
 * and searches go through reverse(), which geocodes off the main thread, writes latitude,
 * longitude and addressStr, then calls updatePosition and showAddress on the main thread. Those
 * three fields are shared state: the check button returns them and the dialog's geo link is built
 * from them.
 */
package com.pm.rrss.activities

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Geocoder
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.pm.rrss.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MapsSocialActivity : AppCompatActivity(), GoogleMap.OnMapClickListener,
    GoogleMap.OnMarkerClickListener, OnMapReadyCallback {

    /**
     * One options object is reused for every marker; only its position is changed before each
     * addMarker call.
     */
    private val markerOptions: MarkerOptions = MarkerOptions()
    private var map: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null
    private var myMarker: Marker? = null
    private var isNewEvent = false
    /**
     * These defaults are returned by the check button until a location or geocode result replaces
     * them.
     */
    var latitude = 37.172995
    var longitude = -3.6029459
    var addressStr = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maps_social)

        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.location)

        val ibBack = findViewById<ImageButton>(R.id.ibBack)
        ibBack.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }

        findViewById<ImageButton>(R.id.ibCheck).visibility = View.VISIBLE
        findViewById<ImageButton>(R.id.ibCheck).setOnClickListener {
            val resultIntent = Intent()
            // The caller reads these three keys; the values are whatever the fields hold at the
            // moment of the tap.
            resultIntent.putExtra("latitude", latitude)
            resultIntent.putExtra("longitude", longitude)
            resultIntent.putExtra("address", addressStr)
            setResult(RESULT_OK, resultIntent)
            finish()
        }

        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        val intent = intent
        // Chooses the mode: true lets map taps place the marker, false makes a marker tap open the
        // dialog instead.
        isNewEvent = intent?.getBooleanExtra("isNewEvent", false) ?: false
        mapFragment!!.getMapAsync(this)

        val etSearch = findViewById<EditText>(R.id.etSearch)
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // A non-empty addressStr makes reverse() search by name rather than by
                    // coordinates.
                    addressStr = findViewById<EditText>(R.id.etSearch).text.toString()
                    reverse()
                    true
                }
                else -> false
            }
        }
    }

    override fun onMapClick(latLng: LatLng?) {
        if (isNewEvent) {
            // Only one marker is kept, so the previous one is removed before a new one is added.
            if (myMarker != null) {
                myMarker!!.remove()
            }

            latLng?.let {
                myMarker = map!!.addMarker(markerOptions.position(it))
                latitude = latLng.latitude
                longitude = latLng.longitude
                // Clearing the text makes reverse() look up the tapped coordinates instead of a
                // stale search term.
                addressStr = ""
                reverse()
            }
        }
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        if (!isNewEvent && marker != null) {
            showDialog()
        }
        // Returning false keeps the map's default marker handling, such as showing the info
        // window.
        return false
    }

    private fun showDialog() {
        // The title is the address label's current text, which showAddress fills when the search
        // box is hidden.
        val dialog = AlertDialog.Builder(this)
            .setTitle(findViewById<TextView>(R.id.tvAddress).text)
            .setMessage(getString(R.string.google_maps))
            .setPositiveButton(android.R.string.yes) { _, _ ->
                // Opens the marker's point in the device's map app.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")))
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> }
            .create()
        dialog?.show()
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        try {
            map = googleMap
            // Any exception in this block is logged by the catch below, and the remaining setup
            // lines after the failing one are not run.
            map!!.isMyLocationEnabled = true
            map!!.uiSettings.isMyLocationButtonEnabled = false
            map!!.uiSettings.isMapToolbarEnabled = false
            map!!.uiSettings.isCompassEnabled = false
            map!!.uiSettings.isIndoorLevelPickerEnabled = false
            map!!.setOnMapClickListener(this)
            map!!.setOnMarkerClickListener(this)

            if (isNewEvent) {
                val criteria = Criteria()
                val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
                // Passing false lets a disabled provider be chosen, so null here means no provider
                // matched at all.
                val provider = locationManager.getBestProvider(criteria, false)

                if (provider == null) {
                    // Uses the same coordinates as the field defaults, and reverse() is not
                    // called, so addressStr stays as it was.
                    updatePosition(37.172995, -3.6029459)
                } else {
                    // Without fine-location permission nothing is placed and the camera stays
                    // where the map put it.
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        val location = locationManager.getLastKnownLocation(provider)

                        if (location != null) {
                            latitude = location.latitude
                            longitude = location.longitude
                            // The fields are set first because updatePosition geocodes the stored
                            // fields, not its arguments.
                            updatePosition(location.latitude, location.longitude)
                            reverse()
                        } else {
                            updatePosition(37.172995, -3.6029459)
                            reverse()
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            Log.e("javaClass", "Error al obtener la posición", e)
        }
    }

    @Suppress("DEPRECATION")
    internal fun updatePosition(latitude: Double, longitude: Double) {
        val latLng = LatLng(latitude, longitude)
        if (myMarker != null) {
            myMarker!!.remove()
        }

        myMarker = map!!.addMarker(markerOptions.position(latLng))
        map!!.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        // moveCamera jumps to the point at once; this animation then zooms to level 18 around the
        // same point.
        val cameraPosition = CameraUpdateFactory.newLatLngZoom(latLng, 18f)
        map!!.animateCamera(cameraPosition)
        val geoCoder = Geocoder(this)
        // The address is looked up from the stored coordinates, not the arguments
        val storedLatitude = this.latitude
        val storedLongitude = this.longitude
        lifecycleScope.launch(Dispatchers.IO) {
            val matches = try {
                // Asks for at most one result; a network or service IOException is treated as no
                // match.
                geoCoder.getFromLocation(storedLatitude, storedLongitude, 1)
            } catch (e: java.io.IOException) {
                null
            }
            val bestMatch = matches?.firstOrNull()

            // Runs on the IO dispatcher, so this write can land after showAddress has already
            // shown a different text.
            this@MapsSocialActivity.addressStr = bestMatch?.getAddressLine(0) ?: ""
        }
    }

    // Geocodes the typed address, or the current coordinates when no address is set
    @Suppress("DEPRECATION")
    private fun reverse() {
        lifecycleScope.launch(Dispatchers.IO) {
            val geocoder = Geocoder(this@MapsSocialActivity)
            val addresses = try {
                // For example, after a map tap addressStr is "" and the tapped point is looked up;
                // after a search it holds the typed text and a place is found by name.
                if (addressStr == "")
                    geocoder.getFromLocation(latitude, longitude, 1)
                else
                    geocoder.getFromLocationName(addressStr, 1)
            } catch (e: java.io.IOException) {
                null
            }
            val address = addresses?.firstOrNull()

            // On a match, the typed text is replaced by the match's first address line, and the
            // coordinates move to the match.
            if (address != null) {
                this@MapsSocialActivity.addressStr = address.getAddressLine(0)
                this@MapsSocialActivity.latitude = address.latitude
                this@MapsSocialActivity.longitude = address.longitude

                withContext(Dispatchers.Main) {
                    // updatePosition geocodes the fields just set from the match in the background,
                    // and its result later overwrites addressStr.
                    updatePosition(latitude, longitude)
                    showAddress(addressStr)
                }
            } else {
                // With no match the coordinates are left unchanged, so the check button would
                // return them with an empty address.
                addressStr = ""
            }
        }
    }

    internal fun showAddress(address: String) {
        // An empty address leaves the views and the marker title as they were.
        if (address.isNotEmpty()) {
            val etSearch = findViewById<EditText>(R.id.etSearch)
            // The address goes into the search box when it is shown, otherwise into the label,
            // which the dialog uses as its title.
            if (etSearch.visibility == View.VISIBLE) {
                etSearch.setText(address)
            } else {
                findViewById<TextView>(R.id.tvAddress).text = address
            }
            // The marker title is what the default info window shows when the marker is tapped.
            myMarker?.title = address
        }
    }
}
