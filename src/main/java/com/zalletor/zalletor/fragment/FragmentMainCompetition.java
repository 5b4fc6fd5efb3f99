/*
 * Hosts the competition screen's three tabs (tournaments, tours and leagues) and swaps a
 * FragmentCompetitions child into one content frame for the tab picked. Each tab has a gray and a
 * green icon; selecting a tab shows its green icon and turns the other two gray.
 * currentTabPosition records which tab the child was made for, so picking the tab already shown
 * keeps the existing child. onCreateView binds the views, then onViewCreated wires the buttons and
 * clicks tournaments to select it first.
 */
package com.zalletor.zalletor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.v2.ui.competition.fragments.FragmentCompetitions;

/**
 * @file:   FragmentMainCompetition.java
 * @brief:  Fragment inicial de competiciones, dónde se muestran los tabs de torneos, circuitos o ligas.
 */

public class FragmentMainCompetition extends FragmentBase
{
    /* Layout refs */

    private View      btnTournaments;
    private View      btnTours;
    private View      btnLeagues;
    /**
     * Each tab has a gray icon and a green one, and the tab methods keep exactly one of each pair
     * visible.
     */
    private ImageView ivTournamentsGray;
    private ImageView ivTourGray;
    private ImageView ivLeagueGray;
    private ImageView ivTournamentsGreen;
    private ImageView ivTourGreen;
    private ImageView ivLeagueGreen;

    /* Tab position of the FragmentCompetitions currently shown, or null if none was set yet */

    private Integer   currentTabPosition;

//  -------------------------------------------------------------------------------------------------

    public static FragmentMainCompetition newInstance()
    {
        return new FragmentMainCompetition();
    }

//  -------------------------------------------------------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater li, ViewGroup container, Bundle sis)
    {
        View v = li.inflate(R.layout.fragment_main_competition, container, false);
        // If the layout lacks a button id, the field stays null; onViewCreated checks each button
        // before wiring it.
        btnTournaments      = v.findViewById(R.id.fragment_main_competition_btn_tournaments);
        btnTours    = v.findViewById(R.id.fragment_main_competition_btn_tours);
        btnLeagues  = v.findViewById(R.id.fragment_main_competition_btn_leagues);
        ivTournamentsGray   = v.findViewById(R.id.fragment_main_competition_iv_tournament_gray);
        ivTourGray = v.findViewById(R.id.fragment_main_competition_iv_tour_gray);
        ivLeagueGray = v.findViewById(R.id.fragment_main_competition_iv_league_gray);
        ivTournamentsGreen  = v.findViewById(R.id.fragment_main_competition_iv_tournament_green);
        ivTourGreen = v.findViewById(R.id.fragment_main_competition_iv_tour_green);
        ivLeagueGreen = v.findViewById(R.id.fragment_main_competition_iv_league_green);
        return v;
    }

//  -------------------------------------------------------------------------------------------------

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState)
    {
        super.onViewCreated(v, savedInstanceState);

        // Tabs
        if (btnTournaments != null) {
            btnTournaments.setOnClickListener(vv -> enableTabTournaments(true));
            // performClick runs the listener at once, so each new view starts with the tournaments
            // tab selected and its content loaded.
            btnTournaments.performClick();
        }
        if (btnTours != null)   btnTours.setOnClickListener(vv -> enableTabTours(true));
        if (btnLeagues != null) btnLeagues.setOnClickListener(vv -> enableTabLeagues(true));
    }

//  -------------------------------------------------------------------------------------------------

    private void enableTabTournaments(boolean enable)
    {
        // The icon fields are set in onCreateView, so calls without a live view or activity return
        // before touching them.
        if (!isAdded() || getView() == null || getActivity() == null) return;
        if (enable) {
            // Calls with false only swap icons, so the three methods never recurse beyond one
            // level.
            enableTabTours(false);
            enableTabLeagues(false);
            ivTournamentsGray.setVisibility(View.GONE);
            ivTournamentsGreen.setVisibility(View.VISIBLE);

            Fragment f = getChildFragmentManager().findFragmentById(R.id.fragment_main_competition_frame_content);
            // Replaces the child only when none is shown, another type is shown, or it was made
            // for another tab; re-clicking the selected tab keeps it. currentTabPosition is not
            // written to saved state, so after recreation it is null and the child is rebuilt
            // once.
            if (f == null || !(f instanceof FragmentCompetitions) || currentTabPosition == null
                    || currentTabPosition != FragmentCompetitions.tournamentsTabPosition) {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.fragment_main_competition_frame_content,
                    FragmentCompetitions.Companion.newInstance(FragmentCompetitions.tournamentsTabPosition), "FragmentCompetitions");
                currentTabPosition = FragmentCompetitions.tournamentsTabPosition;
                // Lets the switch happen even after state has been saved, though that transaction
                // may then be lost on restore.
                ft.commitAllowingStateLoss();
            }
        } else {
            ivTournamentsGray.setVisibility(View.VISIBLE);
            ivTournamentsGreen.setVisibility(View.GONE);
        }
    }

//  -------------------------------------------------------------------------------------------------

    private void enableTabTours(boolean enable)
    {
        // Same steps as enableTabTournaments, for the tours tab and its position.
        if (!isAdded() || getView() == null || getActivity() == null) return;
        if (enable) {
            enableTabTournaments(false);
            enableTabLeagues(false);
            ivTourGreen.setVisibility(View.VISIBLE);
            ivTourGray.setVisibility(View.GONE);

            Fragment f = getChildFragmentManager().findFragmentById(R.id.fragment_main_competition_frame_content);
            // Switching from tournaments to tours finds a FragmentCompetitions made for another
            // position, so it is replaced.
            if (f == null || !(f instanceof FragmentCompetitions) || currentTabPosition == null
                    || currentTabPosition != FragmentCompetitions.toursTabPosition) {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.fragment_main_competition_frame_content,
                    FragmentCompetitions.Companion.newInstance(FragmentCompetitions.toursTabPosition), "FragmentCompetitions");
                currentTabPosition = FragmentCompetitions.toursTabPosition;
                ft.commitAllowingStateLoss();
            }
        } else {
            ivTourGreen.setVisibility(View.GONE);
            ivTourGray.setVisibility(View.VISIBLE);
        }
    }

//  -------------------------------------------------------------------------------------------------

    private void enableTabLeagues(boolean enable)
    {
        // Same steps as enableTabTournaments, for the leagues tab and its position.
        if (!isAdded() || getView() == null || getActivity() == null) return;
        if (enable) {
            enableTabTournaments(false);
            enableTabTours(false);
            ivLeagueGray.setVisibility(View.GONE);
            ivLeagueGreen.setVisibility(View.VISIBLE);

            Fragment f = getChildFragmentManager().findFragmentById(R.id.fragment_main_competition_frame_content);
            // Only a child made for leaguesTabPosition is kept; anything else is replaced.
            if (f == null || !(f instanceof FragmentCompetitions) || currentTabPosition == null
                    || currentTabPosition != FragmentCompetitions.leaguesTabPosition) {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.fragment_main_competition_frame_content,
                    FragmentCompetitions.Companion.newInstance(FragmentCompetitions.leaguesTabPosition), "FragmentCompetitions");
                currentTabPosition = FragmentCompetitions.leaguesTabPosition;
                ft.commitAllowingStateLoss();
            }
        } else {
            ivLeagueGray.setVisibility(View.VISIBLE);
            ivLeagueGreen.setVisibility(View.GONE);
        }
    }

//  -------------------------------------------------------------------------------------------------

}
