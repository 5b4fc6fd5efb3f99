/*
 * Shows one stage's matches as a list grouped by calendar day. The factory copies the matches and
 * the category into the arguments, and onCreate reads them back. onViewCreated calls
 * prepareMatches, which sorts by schedule, tags each match with whether it starts a new day,
 * appends the unscheduled matches at the end, and builds AdapterListMatch. Tapping a row whose
 * match is valid opens ActivityMatchDetail. scrollToMatch can run before the view exists; the
 * index is stored and applied after the adapter is set.
 */
package com.zalletor.zalletor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityMatchDetail;
import com.zalletor.zalletor.adapter.listview.AdapterListMatch;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.Match;
import com.zalletor.zalletor.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class FragmentMatchesListPage extends FragmentBase implements AdapterView.OnItemClickListener {

    private static final String EXTRA_LIST_MATCHES = "com.zalletor.zalletor.intent.EXTRA_LIST_MATCHES";
    private static final String EXTRA_CATEGORY = "com.zalletor.zalletor.intent.EXTRA_CATEGORY";

    private ArrayList<Match> mListMatches;
    private Category mCategory;

    private ListView mListView;
    int mMatchSelected;

    /**
     * listMatches must be non-null; it is copied into an ArrayList so the bundle can hold it.
     */
    public static FragmentMatchesListPage newInstance(List<Match> listMatches, Category category) {
        final ArrayList<Match> lstCouples1 = new ArrayList<>();
        lstCouples1.addAll(listMatches);

        final FragmentMatchesListPage each = new FragmentMatchesListPage();
        final Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_LIST_MATCHES, lstCouples1);
        args.putParcelable(EXTRA_CATEGORY, category);

        each.setArguments(args);

        return each;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        // The category is read only when the match list key exists.
        if (args != null && args.containsKey(EXTRA_LIST_MATCHES)) {
            mListMatches = args.getParcelableArrayList(EXTRA_LIST_MATCHES);
            mCategory = args.getParcelable(EXTRA_CATEGORY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_matches_list_page, container, false);

        mListView = view.findViewById(R.id.fragment_matches_list_page_listview);
        if (mListView != null) {
            final int min60 = (int) ViewUtils.convertDpToPixel(ViewUtils.getBannerHeight());

            mListView.setPadding(mListView.getPaddingLeft(), mListView.getPaddingTop(),
                    mListView.getPaddingRight(), min60);
            mListView.setClipToPadding(false);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        prepareMatches();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast expects the adapter to return the (starts-a-day flag, match) pairs built in
        // prepareMatches.
        final Pair<Boolean, Match> item = (Pair<Boolean, Match>) mListView.getItemAtPosition(position);
        if (item != null && item.second != null && item.second.isValid() && mCategory != null) {

            Bundle extras = new Bundle();
            extras.putParcelable("com.zalletor.zalletor.intent.EXTRA_MATCH", item.second);
            extras.putParcelable(EXTRA_CATEGORY, mCategory);

            final Intent detailIntent = new Intent(getActivity(), ActivityMatchDetail.class);
            detailIntent.putExtras(extras);
            startActivity(detailIntent);
        }

    }

    /**
     * Returns before any adapter is set when there are no matches, leaving the list empty.
     * Otherwise it sorts mListMatches in place, then gives each scheduled match a flag that is
     * true when its yyyyMMdd day differs from the previous scheduled match or when it sits at
     * index 0. Example: matches at 10:00 and 18:00 on one day and one on the next day give true,
     * false, true. Unscheduled matches follow, with only the first of them flagged.
     */
    private void prepareMatches() {
        if (mListMatches == null || mListMatches.size() == 0)
            return;

        // Day key formatted in the default locale and time zone; matches with equal keys share a
        // day group.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

        List<Pair<Boolean, Match>> matchesSorted = new ArrayList<>();
        List<Match> matchesNotSchedule = new ArrayList<>();

        String lastDate = null;

        // ordenar primero por fecha
        Collections.sort(mListMatches, new ComparatorMatchDate());

        for (int i = 0; i < mListMatches.size(); i++) {
            final Match match = mListMatches.get(i);
            if (match == null)
                continue;

            if (match.schedule != null) {
                if (lastDate == null) {
                    lastDate = simpleDateFormat.format(match.schedule);
                }

                final String formattedDate = simpleDateFormat.format(match.schedule);
                // The i != 0 test keeps the first entry flagged even though lastDate was just set
                // to that entry's own day.
                matchesSorted.add(new Pair<>(formattedDate.equals(lastDate) && i != 0 ? false : true, match));

                lastDate = formattedDate;

            } else {
                matchesNotSchedule.add(match);
            }
        }

        for (int i = 0; i < matchesNotSchedule.size(); i++) {
            final Match match = matchesNotSchedule.get(i);
            // Only the first unscheduled match is flagged, so they all form one trailing group.
            matchesSorted.add(new Pair<>(i == 0 ? true : false, match));
        }

        final AdapterListMatch adapter = new AdapterListMatch(getContext(), matchesSorted, getPlayerId(), mCategory.isByTeams());
        mListView.setOnItemClickListener(this);
        mListView.setAdapter(adapter);

        // mMatchSelected starts at 0 and changes only through scrollToMatch. It is applied only
        // when it is below the row count.
        if (mMatchSelected != -1 && adapter.getCount() > mMatchSelected) {
            mListView.setSelection(mMatchSelected);
        }
    }

    /**
     * Stores the row for prepareMatches and selects it now if the list view exists.
     */
    public void scrollToMatch(int match) {
        mMatchSelected = match;
        if (mListView != null) {
            mListView.setSelection(match);
        }
    }

    /**
     * Sorts scheduled matches by time, then matches without a schedule, then null matches; ties
     * return 0, so unscheduled matches keep the order they had before the sort.
     */
    private static class ComparatorMatchDate implements Comparator<Match> {
        @Override
        public int compare(Match match1, Match match2) {
            if (match1 == null && match2 == null)
                return 0;

            if (match1 == null)
                return 1;

            if (match2 == null)
                return -1;

            if (match1.schedule == null && match2.schedule == null)
                return 0;

            if (match1.schedule == null)
                return 1;

            if (match2.schedule == null)
                return -1;

            // Compares epoch milliseconds, so same-day matches sort by time of day.
            return Long.valueOf(match1.schedule.getTime()).compareTo(match2.schedule.getTime());
        }
    }
}
