/*
 * Opens club 1's details on its competitions tab as a signed-in user and reads the paging
 * adapter's snapshot of the competitions loaded so far. It waits until both expected names are
 * loaded, checks that Torneo Playa is absent, and then collects the adapter's load states in the
 * activity's lifecycle scope to learn when appending reaches the end. It then checks that no name
 * appears twice. Tapping the league row starts the league screen with its id extra. Tapping the
 * tournament row is followed into the tournament screen, whose prices button opens a
 * PricesBottomDialog showing the inscription price.
 */
package com.zalletor.zalletor.booking;

import android.content.Intent;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.model.CompetitionV2;
import com.zalletor.zalletor.v2.ui.club.CompetitionAdapter;
import com.zalletor.zalletor.v2.ui.club.ClubDetailsTab;
import com.zalletor.zalletor.v2.ui.club.activities.ClubDetailsActivity;
import com.zalletor.zalletor.v2.ui.competition.activities.LeagueDetailsActivity;
import com.zalletor.zalletor.v2.ui.competition.activities.TournamentDetailsActivity;
import com.zalletor.zalletor.v2.ui.dialog.PricesBottomDialog;

import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A club's competitions tab lists its tournaments and leagues, each once, and opens each; an opened
 * tournament's prices dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubCompetitionsTest {

    /** The list's row at the position, scrolled into view. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        // scrollToPosition only asks for a layout; the view holder exists once the looper has run
        // that layout, hence the wait before reading it.
        list.scrollToPosition(position);
        BookingRun.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aClubsCompetitionsOpenATournamentWithItsPricesAndALeague() throws Exception {
        BookingRun.startSignedIn(1, BookingRun.ANA);
        ClubDetailsActivity club = (ClubDetailsActivity) StartApp.launch(
                ClubDetailsActivity.getIntent(RuntimeEnvironment.getApplication(), 1L, ClubDetailsTab.COMPETITION));

        // Club Central's tournaments and leagues, not Club Playa's (Torneo Playa).
        List<String> names = new ArrayList<>();
        // names is cleared and refilled on each poll, so after the wait it holds the last snapshot
        // read.
        BookingRun.waitFor("the competitions", () -> {
            names.clear();
            RecyclerView shown = club.findViewById(R.id.rvList);
            if (shown != null && shown.getAdapter() != null) {
                // snapshot only holds the items loaded so far, so a name on a later page is not
                // seen yet.
                for (CompetitionV2 competition : ((CompetitionAdapter) shown.getAdapter()).snapshot().getItems()) {
                    names.add(competition.getName());
                }
            }
            return names.contains("Open Central Pairs") && names.contains("Liga de Invierno");
        });
        assertFalse(names.contains("Torneo Playa"));
        RecyclerView list = club.findViewById(R.id.rvList);
        // Each competition once, to the list's last page.
        CompetitionAdapter adapter = (CompetitionAdapter) list.getAdapter();
        // A one-element array lets the collecting lambda write the flag that the wait lambda
        // reads.
        boolean[] ended = {false};
        // Each load state update sets ended from the append state's end-of-pagination flag for as
        // long as the club activity's lifecycle scope lives.
        FlowKt.launchIn(FlowKt.onEach(adapter.getLoadStateFlow(), (states, next) -> {
            ended[0] = states.getAppend().getEndOfPaginationReached();
            return kotlin.Unit.INSTANCE;
        }), LifecycleOwnerKt.getLifecycleScope(club));
        BookingRun.waitFor("the list's last page", () -> {
            names.clear();
            for (CompetitionV2 competition : adapter.snapshot().getItems()) {
                names.add(competition.getName());
            }
            // Stops either at the last page or as soon as a name repeats, since a set smaller than
            // the list means a duplicate; the assert below then fails at once instead of timing
            // out.
            return ended[0] || new HashSet<>(names).size() < names.size();
        });
        assertEquals(new HashSet<>(names).size(), names.size());

        // The first wait saw both names, so indexOf gives a real position here and not -1.
        BookingRun.tap(row(list, names.indexOf("Liga de Invierno")));
        Intent league = shadowOf(club).getNextStartedActivity();
        assertEquals(LeagueDetailsActivity.class.getName(), league.getComponent().getClassName());
        // With a default of 0, a missing league id extra fails against the expected 1011.
        assertEquals(1011L, league.getLongExtra("com.zalletor.zalletor.intent.EXTRA_LEAGUE_ID", 0));

        BookingRun.tap(row(list, names.indexOf("Open Central Pairs")));
        // The league screen was only recorded, but follow launches the tournament screen, so its
        // views can be read.
        TournamentDetailsActivity tournament = (TournamentDetailsActivity) BookingRun.follow(club);
        // findViewById can return null before the screen's layout is set, hence the null check
        // inside the wait.
        BookingRun.waitFor("the prices button", () -> {
            android.view.View button = tournament.findViewById(R.id.btnSeeDetails);
            return button != null && button.isShown();
        });
        BookingRun.tap(tournament.findViewById(R.id.btnSeeDetails));
        DialogFragment prices = BookCourtTest.dialog(tournament);
        assertTrue(prices instanceof PricesBottomDialog);
        BookingRun.waitForText(prices.requireView(), "Inscription");
        BookingRun.waitForText(prices.requireView(), "22.00");
    }
}
