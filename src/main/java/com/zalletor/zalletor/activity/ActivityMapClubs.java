/*
 * Shows clubs, passed as a parcelable list extra, as clustered markers on a map. onCreate reads
 * the list and requests the map asynchronously. onMapReady then creates the cluster manager,
 * routes the map's camera-idle and info-window events through it, and adds the clubs. Tapping a
 * cluster zooms in one level, and tapping a club's info window opens its detail screen. Once the
 * map has loaded, the camera is fitted to all clubs.
 */
package com.zalletor.zalletor.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.clustering.ClusterManager;
import com.zalletor.zalletor.ActivityBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.Club;
import com.zalletor.zalletor.utils.ClusterRenderClub;
import com.zalletor.zalletor.v2.ui.club.activities.ClubDetailsActivity;

import java.util.ArrayList;

public class ActivityMapClubs extends ActivityBase implements OnMapReadyCallback,
        ClusterManager.OnClusterItemInfoWindowClickListener<Club> {

    //================================================================================
    // Properties
    //================================================================================

    public static final String EXTRA_LIST_CLUBS = "com.zalletor.zalletor.intent.EXTRA_LIST_CLUBS";

    /**
     * Null until onMapReady runs. centerItemsInMap can rely on it because its load callback is
     * registered inside onMapReady.
     */
    GoogleMap mGoogleMap;
    ClusterManager<Club> mClusterManager;
    /**
     * Empty by default, so the size checks work when no extra is given; replaced by the intent's
     * list when one is present.
     */
    ArrayList<Club> mClubs = new ArrayList<>();

    //================================================================================
    // Life cycle
    //================================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

        setToolbarBackVisible(true);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra(ActivityMapClubs.EXTRA_LIST_CLUBS)) {
                mClubs = intent.getParcelableArrayListExtra(ActivityMapClubs.EXTRA_LIST_CLUBS);
            }
        }

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.activity_map_frame_map);
        mapFragment.getMapAsync(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sendScreenName("Clubes - Mapa");
    }

    //================================================================================
    // Map
    //================================================================================

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        mGoogleMap = googleMap;

        mClusterManager = new ClusterManager<>(this, mGoogleMap);
        mClusterManager.setRenderer(new ClusterRenderClub(this, mGoogleMap, mClusterManager));

        //add my own cluster click listener
        mClusterManager.setOnClusterClickListener(cluster -> {
            //zoom in
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    cluster.getPosition(), mGoogleMap.getCameraPosition().zoom + 1.f));
            // Returning true consumes the click, so the cluster's default handling does not also
            // run.
            return true;
        });

        // The cluster manager re-clusters when the camera goes idle, so zooming in or out regroups
        // the markers.
        mGoogleMap.setOnCameraIdleListener(mClusterManager);
        //need to set 2 listeners - one for the info window adapters and another for listening for clicks
        mGoogleMap.setInfoWindowAdapter(mClusterManager.getMarkerManager());
        mGoogleMap.setOnInfoWindowClickListener(mClusterManager.getMarkerManager());

        // Fitting is deferred until the map has loaded, because newLatLngBounds without explicit
        // dimensions needs the map to have its size.
        mGoogleMap.setOnMapLoadedCallback(this::centerItemsInMap);

        boolean hasFineLocationPermission = (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        // The my-location layer is shown only when fine location is already granted; no permission
        // is requested here.
        mGoogleMap.setMyLocationEnabled(hasFineLocationPermission);

        // With no clubs, nothing is clustered and the info-window click listener is never set.
        if (mClubs.size() != 0) {
            mClusterManager.addItems(mClubs);
            mClusterManager.setOnClusterItemInfoWindowClickListener(this);
            mClusterManager.cluster();
        }
    }

    @Override
    public void onClusterItemInfoWindowClick(Club item) {
        if (item == null) {
            return;
        }

        // The detail screen receives only the club's id.
        startActivity(ClubDetailsActivity.getIntent(this, item.getId()));
    }

    //================================================================================
    // Script
    //================================================================================

    private void centerItemsInMap() {
        // The guard is needed because LatLngBounds.Builder.build throws when no point was
        // included.
        if (mClubs.size() == 0) {
            return;
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Club club : mClubs) {
            builder.include(club.getPosition());
        }

        LatLngBounds bounds = builder.build();
        // The second argument, 6, is the padding in pixels kept around the bounds.
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 6));

        // Clubs very close together make the fit zoom in very far, so anything past zoom 15 is
        // pulled back to 15 around the bounds' centre. For example, with a single club the bounds
        // are that one point, and the map ends up centred on it at zoom 15.
        if (mGoogleMap.getCameraPosition().zoom > 15.0f) {
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), 15.0f));
        }
    }
}
