package com.zalletor.zalletor.matches;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.maps.model.AutocompletePrediction;
import com.pm.rrss.activities.PlayersPublicPrivateMatchActivity;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.database.Database;
import com.zalletor.zalletor.home.DeviceLocation;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.v2.data.model.Location;
import com.zalletor.zalletor.v2.ui.booking.adapters.AddresAdapter;
import com.zalletor.zalletor.v2.ui.booking.fragment.BookingClubDetailsFragment;
import com.zalletor.zalletor.v2.ui.dialog.LocationFilterFragment;
import com.zalletor.zalletor.v2.ui.match.fragments.MatchesFragment;
import com.zalletor.zalletor.v2.ui.match.fragments.NewPrivateMatchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static com.zalletor.zalletor.matches.MatchesRun.texts;
import static com.zalletor.zalletor.matches.MatchesRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A match without a booking, made from "my matches", with a place and a player, then shown in its details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1800dp", shadows = {NewMatchTest.PlaceGeocoder.class, NewMatchTest.PermittedLocation.class})
public class NewMatchTest {

    /** The device's geocoder: it finds the address the test gives (Robolectric's finds one only for its own instance). */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        static List<Address> found = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return found;
        }
    }

    /** Play services' fused client refuses a caller that holds no location permission (on a device its exception ends the app). */
    @Implements(FusedLocationProviderClient.class)
    public static class PermittedLocation extends DeviceLocation {
        @Override
        @Implementation
        protected Task<android.location.Location> getLastLocation() {
            Context app = RuntimeEnvironment.getApplication();
            if (app.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && app.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                throw new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission");
            }
            return super.getLastLocation();
        }
    }

    @Test
    public void aNewPublicMatchWithAPlayerIsCreatedAndShown() throws Exception {
        HomeActivity home = MatchesRun.startHome(1L, "hash-ana-0001");
        MatchesRun.shown = home;
        NewPrivateMatchFragment form = openForm(home);

        // No place yet: the form says so and creates nothing.
        home.findViewById(R.id.btnCreateMatch).performClick();
        assertEquals(home.getString(R.string.error_empty_location), ShadowToast.getTextOfLatestToast());

        // The place: the device's fix and its geocoder's address, handed on as the place dialog does.
        Address address = new Address(Locale.getDefault());
        address.setThoroughfare("Calle Nueva 7");
        address.setLocality("Madrid");
        address.setCountryName("Spain");
        PlaceGeocoder.found = Collections.singletonList(address);
        home.findViewById(R.id.tvLocation).performClick();
        waitUntil("the place dialog", () -> dialog(form) != null);
        pickPlace(home, form, "Calle Nueva 7, Madrid, Spain");

        // The partner: searched by name in the players screen.
        home.findViewById(R.id.ivPlayer2Team1).performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(PlayersPublicPrivateMatchActivity.class.getName(), pick.getComponent().getClassName());
        PlayersPublicPrivateMatchActivity players = (PlayersPublicPrivateMatchActivity) StartApp.launch(pick);
        MatchesRun.shown = players;
        ((EditText) players.findViewById(R.id.etSearch)).setText("Marta Vidal");
        RecyclerView found = players.findViewById(R.id.listPlayers);
        waitUntil("the player found", () -> found.getChildCount() > 0 && MatchesRun.textsOf(found.getChildAt(0)).contains("Vidal,Marta"));
        found.getChildAt(0).performClick();
        assertTrue(players.isFinishing());
        shadowOf(home).receiveResult(pick, shadowOf(players).getResultCode(), shadowOf(players).getResultIntent());
        MatchesRun.shown = home;
        waitUntil("the partner", () -> "Marta".equals(((TextView) home.findViewById(R.id.tvPlayer2Team1)).getText().toString()));

        // Today, at its last hour (tomorrow once today has no half hour left).
        RecyclerView days = home.findViewById(R.id.pnlDay);
        int day = java.time.LocalTime.now().isBefore(java.time.LocalTime.of(23, 30)) ? 0 : 1;
        days.scrollToPosition(day);
        waitUntil("the day", () -> days.findViewHolderForAdapterPosition(day) != null);
        days.findViewHolderForAdapterPosition(day).itemView.performClick();
        RecyclerView hours = home.findViewById(R.id.pnlTimes);
        waitUntil("the hours", () -> hours.getChildCount() > 0);
        hours.getChildAt(hours.getChildCount() - 1).performClick();

        ((CheckBox) home.findViewById(R.id.cbPublishMatch)).setChecked(true);
        home.findViewById(R.id.btnCreateMatch).performClick();
        waitUntil("back to the matches", () -> MatchesRun.current(home) instanceof MatchesFragment);
        assertEquals(home.getString(R.string.match_created), ShadowToast.getTextOfLatestToast());

        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
        // Stored by the server as her public match, with Marta invited.
        com.google.gson.JsonObject created = null;
        for (com.google.gson.JsonElement e : MatchesRun.post("match/my-matches/list", "code=" + MatchesRun.code(MatchChatTest.ANA)).getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("address").getAsString().equals("Calle Nueva 7, Madrid, Spain")) {
                created = e.getAsJsonObject();
            }
        }
        assertEquals(4, created.get("type").getAsInt());
        assertEquals(1, MatchesRun.slot(created, 901).get("invited").getAsInt());
        int id = created.get("idMatchRSS").getAsInt();
        waitUntil("the new match in my matches", () -> MatchesRun.rowOfMatch(home, id) != null);
        MatchesRun.rowOfMatch(home, id).performClick();
        waitUntil("its details", () -> MatchesRun.current(home) instanceof BookingClubDetailsFragment
                && texts(home).contains("Marta"));
    }

    @Test
    public void aPickedPlaceTheGeocoderCannotNameIsTheMatchsAddress() throws Exception {
        HomeActivity home = MatchesRun.startHome(1L, "hash-ana-0001");
        MatchesRun.shown = home;
        // Her category has a name of fewer than four letters: the form shows it whole.
        User ana = Database.readUser(1L);
        ana.category.name = "Pro";
        Database.saveUser(ana);
        NewPrivateMatchFragment form = openForm(home);
        assertEquals("Pro", ((TextView) home.findViewById(R.id.tvPlayer1Team1Category)).getText().toString());

        // A picked place that the device's geocoder names no address for (the sheet opens before any location permission).
        PlaceGeocoder.found = Collections.emptyList();
        home.findViewById(R.id.tvLocation).performClick();
        waitUntil("the place dialog", () -> dialog(form) != null);
        // The address search's suggestion is listed (the test hands it over: the Places service can't be had here).
        AutocompletePrediction suggestion = new AutocompletePrediction();
        suggestion.placeId = "place-1";
        suggestion.description = "Plaza Mayor, Madrid, Spain";
        RecyclerView suggestions = (RecyclerView) ((ViewGroup) dialog(form).requireView()).getChildAt(2);
        ((AddresAdapter) suggestions.getAdapter()).submitList(Collections.singletonList(suggestion));
        waitUntil("the suggestion", () -> suggestions.getChildCount() == 1);
        pickPlace(home, form, "Plaza Mayor, Madrid, Spain");

        // The match is made at the picked place's address.
        home.findViewById(R.id.btnCreateMatch).performClick();
        waitUntil("back to the matches", () -> MatchesRun.current(home) instanceof MatchesFragment);
        boolean stored = false;
        for (com.google.gson.JsonElement e : MatchesRun.post("match/my-matches/list", "code=" + MatchesRun.code(MatchChatTest.ANA)).getAsJsonArray("data")) {
            stored |= e.getAsJsonObject().get("address").getAsString().equals("Plaza Mayor, Madrid, Spain");
        }
        assertTrue(stored);
    }

    /** Home → my matches → add a match → "another place": the form of a match without a booking. */
    static NewPrivateMatchFragment openForm(HomeActivity home) throws InterruptedException {
        home.findViewById(R.id.cardMispartidos).performClick();
        waitUntil("the matches", () -> MatchesRun.current(home) instanceof MatchesFragment);
        home.findViewById(R.id.btnAddMatch).performClick();
        // The row "another place" of the places list (its root has no id).
        waitUntil("the place choice", () -> home.findViewById(R.id.imageView5) != null);
        View row = home.findViewById(R.id.imageView5);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        waitUntil("the new match form", () -> MatchesRun.current(home) instanceof NewPrivateMatchFragment);
        return (NewPrivateMatchFragment) MatchesRun.current(home);
    }

    /** The place sheet hands the form a place with this address (at 40.43, -3.70) and closes. */
    static void pickPlace(HomeActivity home, NewPrivateMatchFragment form, String address) throws InterruptedException {
        Bundle place = new Bundle();
        place.putParcelable("location", new Location("40.4300", "-3.7000", address));
        dialog(form).getParentFragmentManager().setFragmentResult("location", place);
        dialog(form).dismiss();
        waitUntil("the place", () -> address.equals(((TextView) home.findViewById(R.id.tvLocation)).getText().toString()));
    }

    static LocationFilterFragment dialog(Fragment form) {
        for (Fragment f : form.getChildFragmentManager().getFragments()) {
            if (f instanceof LocationFilterFragment) {
                return (LocationFilterFragment) f;
            }
        }
        return null;
    }
}
