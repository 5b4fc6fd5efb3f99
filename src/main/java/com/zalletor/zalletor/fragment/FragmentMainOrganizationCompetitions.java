/*
 * Shows four tabs (tournaments, tours, leagues and ranking) for one Organization, with the
 * selected tab's content shown as a child fragment in a shared frame. The organization comes from
 * the fragment arguments set by newInstance, and it is passed on to every child fragment. Calling
 * an enableTab method with true greys out the other three tabs, colours its own icon green, and
 * swaps in its child fragment only when the frame does not already hold that type. Calling it with
 * false only greys out its icon. onViewCreated attaches the tab click listeners and then clicks
 * the tournaments tab, so tournaments is selected first.
 */
package com.zalletor.zalletor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.Organization;

public class FragmentMainOrganizationCompetitions extends FragmentBase {

    /**
     * This key is used both to write the organization in newInstance and to read it back in
     * onCreate.
     */
    public static final String EXTRA_ORGANIZATION = "com.zalletor.zalletor.intent.EXTRA_ORGANIZATION";

    /**
     * Set only from the arguments in onCreate; it is the organization handed to each child
     * fragment's newInstance.
     */
    Organization mOrganization;

    public static FragmentMainOrganizationCompetitions newInstance(Organization org) {

        FragmentMainOrganizationCompetitions fragment = new FragmentMainOrganizationCompetitions();
        Bundle bundle = new Bundle();
        // The organization is stored in the arguments Bundle as a Parcelable, so it can be
        // restored when the system recreates the fragment.
        bundle.putParcelable(EXTRA_ORGANIZATION, org);
        fragment.setArguments(bundle);

        return fragment;
    }

    public FragmentMainOrganizationCompetitions() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // fragment arguments
        Bundle args = getArguments();

        if (args != null) {
            if (args.containsKey(EXTRA_ORGANIZATION)) {
                mOrganization = args.getParcelable(EXTRA_ORGANIZATION);
            }
        }

        // Without an organization no tab has anything to show, so the host activity is finished.
        if (mOrganization == null) {
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_main_organization_competitions, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // listeners
        View tabTournaments = view.findViewById(R.id.fragment_main_organization_competitions_btn_tournaments);

        if (tabTournaments != null) {
            tabTournaments.setOnClickListener((v) -> enableTabTournaments(true));
            // The programmatic click runs the same listener as a user tap, so the first selection
            // follows the normal enableTabTournaments(true) path.
            tabTournaments.performClick();
        }

        View tabTours = view.findViewById(R.id.fragment_main_organization_competitions_btn_tours);

        if (tabTours != null) {
            tabTours.setOnClickListener((v) -> enableTabTours(true));
        }

        View tabLeagues = view.findViewById(R.id.fragment_main_organization_competitions_btn_leagues);

        if (tabLeagues != null) {
            tabLeagues.setOnClickListener((v) -> enableTabLeagues(true));
        }

        View tabRanking = view.findViewById(R.id.fragment_main_organization_competitions_btn_ranking);

        if (tabRanking != null) {
            tabRanking.setOnClickListener((v) -> enableTabRanking(true));
        }
    }

    /**
     * Select or deselect the tournaments tab
     */
    private void enableTabTournaments(boolean enable) {

        // getView() and the child fragment manager are needed below; the guard turns calls made
        // before the view exists or after detaching into no-ops.
        if (!isAdded() || getView() == null || getActivity() == null)
            return;

        View view = getView();

        if (enable) {
            // Calls with false never call back into other tabs, so this cross-call cannot recurse
            // more than one level.
            enableTabTours(false);
            enableTabLeagues(false);
            enableTabRanking(false);

            ImageView ivTab = (ImageView)
                    view.findViewById(R.id.fragment_main_organization_competitions_iv_tournament);

            // Glide loads the green drawable into the tab icon to mark it as the selected tab.
            Glide.with(this).load(R.drawable.ic_tournament_green_24dp).into(ivTab);

            Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fragment_main_organization_competitions_frame_content);

            // The instanceof check avoids rebuilding the content when the active tab is tapped
            // again; a second tap on tournaments keeps the existing child and its state.
            if (fragment == null || !(fragment instanceof FragmentOrganizationTournaments)) {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();

                // replace drops whatever child the frame held; the tag lets the child be found
                // later with findFragmentByTag.
                ft.replace(R.id.fragment_main_organization_competitions_frame_content,
                        FragmentOrganizationTournaments.newInstance(mOrganization), "FragmentOrganizationTournaments");

                ft.commit();
            }

        } else {
            ImageView ivTab = (ImageView)
                    view.findViewById(R.id.fragment_main_organization_competitions_iv_tournament);

            // Deselection only swaps the icon to grey and leaves the frame's child fragment as it
            // is.
            Glide.with(this).load(R.drawable.ic_tournament_gray_24dp).into(ivTab);
        }
    }

    /**
     * Select or deselect the tours tab
     */
    private void enableTabTours(boolean enable) {

        if (!isAdded() || getView() == null || getActivity() == null)
            return;

        View view = getView();

        if (enable) {
            // The tours tab follows the same rule as the other tabs: the other three tabs are
            // deselected before this one is highlighted.
            enableTabTournaments(false);
            enableTabLeagues(false);
            enableTabRanking(false);

            ImageView ivTab = (ImageView)
                    view.findViewById(R.id.fragment_main_organization_competitions_iv_tour);

            Glide.with(this).load(R.drawable.ic_tour_green_24dp).into(ivTab);

            Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fragment_main_organization_competitions_frame_content);

            // A new FragmentOrganizationTours is created only if the frame does not already show
            // one.
            if (fragment == null || !(fragment instanceof FragmentOrganizationTours)) {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();

                ft.replace(R.id.fragment_main_organization_competitions_frame_content,
                        FragmentOrganizationTours.newInstance(mOrganization), "FragmentOrganizationTours");

                ft.commit();
            }

        } else {
            ImageView ivTab = (ImageView)
                    view.findViewById(R.id.fragment_main_organization_competitions_iv_tour);

            Glide.with(this).load(R.drawable.ic_tour_gray_24dp).into(ivTab);
        }
    }

    /**
     * Select or deselect the leagues tab
     */
    private void enableTabLeagues(boolean enable) {

        if (!isAdded() || getView() == null || getActivity() == null)
            return;

        View view = getView();

        if (enable) {
            // The other three tabs are greyed out first, so only the leagues icon ends up green.
            enableTabTournaments(false);
            enableTabTours(false);
            enableTabRanking(false);

            ImageView ivTab = (ImageView)
                    view.findViewById(R.id.fragment_main_organization_competitions_iv_league);

            Glide.with(this).load(R.drawable.ic_league_green_24dp).into(ivTab);

            Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fragment_main_organization_competitions_frame_content);

            // The leagues content is swapped in only when the current child is missing or of
            // another type.
            if (fragment == null || !(fragment instanceof FragmentOrganizationLeagues)) {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();

                ft.replace(R.id.fragment_main_organization_competitions_frame_content,
                        FragmentOrganizationLeagues.newInstance(mOrganization), "FragmentOrganizationLeagues");

                ft.commit();
            }

        } else {
            ImageView ivTab = (ImageView)
                    view.findViewById(R.id.fragment_main_organization_competitions_iv_league);

            Glide.with(this).load(R.drawable.ic_league_gray_24dp).into(ivTab);
        }
    }

    /**
     * Select or deselect the ranking tab
     */
    private void enableTabRanking(boolean enable) {

        if (!isAdded() || getView() == null || getActivity() == null)
            return;

        View view = getView();

        if (enable) {
            enableTabTournaments(false);
            enableTabLeagues(false);
            enableTabTours(false);

            ImageView ivTab = (ImageView)
                    view.findViewById(R.id.fragment_main_organization_competitions_iv_ranking);

            // The ranking tab uses the ranking drawables, and its grey state uses the dark-grey
            // variant.
            Glide.with(this).load(R.drawable.ic_menu_ranking_green_24dp).into(ivTab);

            Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fragment_main_organization_competitions_frame_content);

            // The ranking tab shows FragmentTourDetailsRanking built from the organization, with
            // the same type check as the other tabs.
            if (fragment == null || !(fragment instanceof FragmentTourDetailsRanking)) {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();

                ft.replace(R.id.fragment_main_organization_competitions_frame_content,
                        FragmentTourDetailsRanking.newInstance(mOrganization), "FragmentTourDetailsRanking");

                ft.commit();
            }

        } else {
            ImageView ivTab = (ImageView)
                    view.findViewById(R.id.fragment_main_organization_competitions_iv_ranking);

            Glide.with(this).load(R.drawable.ic_menu_ranking_gray_dark_24dp).into(ivTab);
        }
    }

    /**
     * Returns the organization read from the arguments; it is null only when none was supplied,
     * and in that case onCreate has already finished the activity.
     */
    public Organization getCurrentOrganization() {
        return mOrganization;
    }
}
