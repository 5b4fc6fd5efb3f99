/*
 * Shows competitions, passed as a parcelable list extra, as clustered markers on a map. The map is
 * requested asynchronously in onCreate. onMapReady sets up the cluster manager, routes marker
 * clicks, camera-idle and info-window events through it, and adds the competitions. Tapping a
 * cluster zooms in one level, and an info-window tap opens the tournament's details. After the map
 * loads, the camera fits all competitions.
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
import com.zalletor.zalletor.model.Competition;
import com.zalletor.zalletor.utils.ClusterRenderCompetition;
import com.zalletor.zalletor.v2.ui.competition.activities.TournamentDetailsActivity;

import java.util.ArrayList;

public class ActivityMapCompetitions extends ActivityBase implements OnMapReadyCallback, ClusterManager.OnClusterItemInfoWindowClickListener<Competition> {

    public static final String EXTRA_LIST_COMPETITIONS = "com.zalletor.zalletor.intent.EXTRA_LIST_COMPETITIONS";
    /**
     * Created in onMapReady and used as the map's marker, camera-idle and info-window handler.
     */
    ClusterManager<Competition> mClusterManager;

    GoogleMap mGoogleMap;
    /**
     * Starts empty so the size checks hold when the extra is missing.
     */
    ArrayList<Competition> mCompetitions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_map);
        setToolbarBackVisible(true);

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra(ActivityMapCompetitions.EXTRA_LIST_COMPETITIONS)) {
                mCompetitions = intent.getParcelableArrayListExtra(ActivityMapCompetitions.EXTRA_LIST_COMPETITIONS);
            }
        }

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.activity_map_frame_map);
        mapFragment.getMapAsync(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sendScreenName("Torneo - Mapa");
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        mGoogleMap = googleMap;

        mClusterManager = new ClusterManager<>(this, mGoogleMap);
        mClusterManager.setRenderer(new ClusterRenderCompetition(this, mGoogleMap, mClusterManager));

        //add my own cluster click listener
        mClusterManager.setOnClusterClickListener(cluster -> {
            //zoom in
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    cluster.getPosition(), mGoogleMap.getCameraPosition().zoom + 1.f));
            // Consuming the click keeps the cluster's default handling from also running.
            return true;
        });

        // Marker taps go to the cluster manager, which dispatches them to the cluster click
        // listener above.
        mGoogleMap.setOnMarkerClickListener(mClusterManager);
        mGoogleMap.setOnCameraIdleListener(mClusterManager);
        //need to set 2 listeners - one for the info window adapters and another for listening for clicks
        mGoogleMap.setInfoWindowAdapter(mClusterManager.getMarkerManager());
        mGoogleMap.setOnInfoWindowClickListener(mClusterManager.getMarkerManager());

        mGoogleMap.setOnMapLoadedCallback(this::centerItemsInMap);

        boolean hasFineLocationPermission = (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        // Enables the my-location layer only if fine location permission is already granted.
        mGoogleMap.setMyLocationEnabled(hasFineLocationPermission);

        if (mCompetitions.size() != 0) {
            mClusterManager.addItems(mCompetitions);
            mClusterManager.cluster();
            // The listener is set only when there are competitions; with an empty list,
            // info-window taps reach no handler here.
            mClusterManager.setOnClusterItemInfoWindowClickListener(this);
        }
    }

    @Override
    public void onClusterItemInfoWindowClick(Competition item) {
        if (item == null) {
            return;
        }

        // Only the competition's id is passed to the tournament detail screen.
        startActivity(TournamentDetailsActivity.Companion.getIntent(this, item.getId()));
    }

    private void centerItemsInMap() {
        // Building bounds from zero points throws, so an empty list leaves the camera where it is.
        if (mCompetitions.size() == 0) {
            return;
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Competition competition : mCompetitions) {
            builder.include(competition.getPosition());
        }

        LatLngBounds bounds = builder.build();
        // Fits every competition's position with 6 pixels of padding.
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 6));

        // A fit around one competition, or several close together, zooms in far. Anything above 15
        // is reset to zoom 15 on the bounds' centre.
        if (mGoogleMap.getCameraPosition().zoom > 15.0f) {
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), 15.0f));
        }
    }
}
