/*
 * Shows one page of a tournament bracket as a list whose rows each hold up to three matches: two
 * consecutive matches from the first list and the next match from the second list. The factory
 * copies both lists and the category into the arguments bundle, and onCreate reads them back.
 * onViewCreated groups the matches into rows through prepareData and hands them to
 * AdapterListBracket. Tapping a valid match opens ActivityMatchDetail with the match and the
 * category. scrollToMatch may run before the view exists, because the row index is stored and
 * applied once the adapter is set.
 */
package com.zalletor.zalletor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityMatchDetail;
import com.zalletor.zalletor.adapter.listview.AdapterListBracket;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.Match;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentMatchesBracketsPage extends FragmentBase implements AdapterListBracket.OnMatchClickListener {

    private static final String EXTRA_LIST_MATCH_1 = "com.zalletor.zalletor.intent.EXTRA_LIST_MATCH_1";
    private static final String EXTRA_LIST_MATCH_2 = "com.zalletor.zalletor.intent.EXTRA_LIST_MATCH_2";
    private static final String EXTRA_CATEGORY = "com.zalletor.zalletor.intent.EXTRA_CATEGORY";

    /**
     * First-list matches, which prepareData consumes two at a time as the first two cells of each
     * row.
     */
    private ArrayList<Match> mListCouples1;
    /**
     * Second-list matches, one per row in the third cell; newInstance stores an empty list for a
     * null input, so this is a list whenever the arguments came from the factory.
     */
    private ArrayList<Match> mListCouples2;
    private Category mCategory;

    private ListView mListView;

    /**
     * Row index to select, set by scrollToMatch; an int field starts at 0, so without a call the
     * first row is selected.
     */
    private int mMatchSelected;

    /**
     * Copies the inputs into ArrayLists because the bundle only takes parcelable ArrayLists;
     * listCouples1 must be non-null, while a null listCouples2 becomes an empty list so both keys
     * are present, which onCreate requires.
     */
    public static FragmentMatchesBracketsPage newInstance(List<Match> listCouples1, List<Match> listCouples2, Category category) {
        final ArrayList<Match> lstCouples1 = new ArrayList<>();
        lstCouples1.addAll(listCouples1);

        final ArrayList<Match> lstCouples2 = new ArrayList<>();
        if (listCouples2 != null) {
            lstCouples2.addAll(listCouples2);
        }

        final FragmentMatchesBracketsPage each = new FragmentMatchesBracketsPage();
        final Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_LIST_MATCH_1, lstCouples1);
        args.putParcelableArrayList(EXTRA_LIST_MATCH_2, lstCouples2);
        args.putParcelable(EXTRA_CATEGORY, category);

        each.setArguments(args);

        return each;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        // The fields are read only when both list keys exist; otherwise they all stay null, the
        // category included.
        if (args != null && args.containsKey(EXTRA_LIST_MATCH_1) && args.containsKey(EXTRA_LIST_MATCH_2)) {
            mListCouples1 = args.getParcelableArrayList(EXTRA_LIST_MATCH_1);
            mListCouples2 = args.getParcelableArrayList(EXTRA_LIST_MATCH_2);
            mCategory = args.getParcelable(EXTRA_CATEGORY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_matches_brackets_page, container, false);

        mListView = view.findViewById(R.id.fragment_matches_brackets_page_listview);
        if (mListView != null) {
            // Pads the list bottom by the banner height converted from dp to pixels; with
            // clipToPadding off, rows still draw inside that padding while scrolling, and the last
            // row can scroll clear of it.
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

        final User user = getUser();
        // -1 is passed to the adapter when no user is available.
        final long userIdPlayer = user != null ? user.playerId : -1;

        final ArrayList<Match[]> listData = prepareData();
        final AdapterListBracket adapter = new AdapterListBracket(getContext(), listData, userIdPlayer, mCategory.isByTeams());
        adapter.setOnMatchClickListener(this);

        mListView.setAdapter(adapter);

        // Applies a row stored by scrollToMatch before the list existed.
        if (mMatchSelected != -1) {
            mListView.setSelection(mMatchSelected);
        }
    }

    @Override
    public void onMatchClick(Match match) {
        if (match != null && match.isValid() && mCategory != null) {
            Bundle extras = new Bundle();
            extras.putParcelable("com.zalletor.zalletor.intent.EXTRA_MATCH", match);
            extras.putParcelable(EXTRA_CATEGORY, mCategory);

            final Intent detailIntent = new Intent(getActivity(), ActivityMatchDetail.class);
            detailIntent.putExtras(extras);
            startActivity(detailIntent);
        }
    }

    /**
     * Builds three-cell rows: idx1 advances by two through the first list and idx2 by one through
     * the second. Example: first list A,B,C and second list X,Y run three iterations and give
     * [A,B,X], [C,null,Y], then an all-empty iteration that adds no row. Because the loop runs
     * once per first-list item, second-list items beyond that count never appear.
     */
    private ArrayList<Match[]> prepareData() {
        final ArrayList<Match[]> listData = new ArrayList<>();

        int idx1 = 0;
        int idx2 = 0;
        for (int i = 0; i < mListCouples1.size(); i++) {
            Match[] values = new Match[3];

            final Match item1;
            if (mListCouples1 != null && mListCouples1.size() > idx1) {
                item1 = mListCouples1.get(idx1++);
            } else {
                item1 = null;
            }

            final Match item2;
            if (mListCouples1 != null && mListCouples1.size() > idx1) {
                item2 = mListCouples1.get(idx1++);
            } else {
                item2 = null;
            }

            final Match item3;
            if (mListCouples2 != null && mListCouples2.size() > idx2) {
                item3 = mListCouples2.get(idx2++);
            } else {
                item3 = null;
            }

            // Rows whose three cells are all empty are dropped, so trailing iterations add
            // nothing.
            if (item1 != null || item2 != null || item3 != null) {
                values[0] = item1;
                values[1] = item2;
                values[2] = item3;

                listData.add(values);
            }
        }

        return listData;
    }

    /**
     * Stores the row so onViewCreated can apply it later, and selects it now if the list view
     * already exists.
     */
    public void scrollToMatch(int match) {
        mMatchSelected = match;
        if (mListView != null) {
            mListView.setSelection(match);
        }
    }

}
