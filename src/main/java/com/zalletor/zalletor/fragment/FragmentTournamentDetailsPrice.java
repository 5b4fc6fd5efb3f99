/*
 * Shows a tournament's inscription price entries as a vertical list. newInstance stores the list
 * in the arguments and onCreate reads it back. onCreateView inflates the layout and finds the
 * RecyclerView, then onViewCreated attaches a linear layout manager and the adapter built from
 * that list.
 */
package com.zalletor.zalletor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.recyclerview.AdapterListTournamentPrices;
import com.zalletor.zalletor.model.CompetitionInscriptionsInfo;

import java.util.ArrayList;

public class FragmentTournamentDetailsPrice extends FragmentBase {
    public static String EXTRA_INSCRIPTION_PRICES = "com.zalletor.zalletor.intent.EXTRA_INSCRIPTION_PRICES";

    /**
     * Entries passed through newInstance; the adapter receives this list as given.
     */
    private ArrayList<CompetitionInscriptionsInfo> mInscriptionPriceList;
    private RecyclerView mRvTournamentPrices;
    private AdapterListTournamentPrices mAdapter;

    public static FragmentTournamentDetailsPrice newInstance(ArrayList<CompetitionInscriptionsInfo> inscriptionsModels) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_INSCRIPTION_PRICES, inscriptionsModels);
        FragmentTournamentDetailsPrice fragment = new FragmentTournamentDetailsPrice();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate so the list is ready before onViewCreated builds the adapter.
        mInscriptionPriceList = getArguments().getParcelableArrayList(EXTRA_INSCRIPTION_PRICES);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_tournament_details_info_prices, container, false);
        mRvTournamentPrices = v.findViewById(R.id.fragment_tournament_details_items);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mAdapter = new AdapterListTournamentPrices(getContext(), mInscriptionPriceList);

        mRvTournamentPrices.setLayoutManager(layoutManager);
        // Turns off nested scrolling, so the list does not take part in nested scrolling with an
        // enclosing scrolling parent.
        mRvTournamentPrices.setNestedScrollingEnabled(false);
        mRvTournamentPrices.setAdapter(mAdapter);
    }
}
