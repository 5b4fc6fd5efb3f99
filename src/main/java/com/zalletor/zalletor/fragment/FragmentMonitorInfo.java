/*
 * Shows a read-only profile of a monitor passed in through the fragment arguments, in up to five
 * sections: titulations, key-value info, ages, levels and clubs. The monitor is read once in
 * onCreate, and once the view exists each section's LinearLayout is filled by asking a list
 * adapter for every row view and appending it with a divider. Any section whose list is null or
 * empty is hidden. Tapping a club row opens that club's details screen, and if no monitor arrives
 * the host activity is finished.
 */
package com.zalletor.zalletor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.listview.AdapterListClubMonitor;
import com.zalletor.zalletor.adapter.listview.AdapterListMonitorItem;
import com.zalletor.zalletor.adapter.listview.AdapterListMonitorKeyValue;
import com.zalletor.zalletor.model.Club;
import com.zalletor.zalletor.model.Monitor;
import com.zalletor.zalletor.utils.ViewUtils;
import com.zalletor.zalletor.v2.ui.club.activities.ClubDetailsActivity;

public class FragmentMonitorInfo extends FragmentBase {


    /**
     * Bundle key that newInstance writes the monitor under and onCreate reads it back from, so
     * both must use this same string.
     */
    private static final String EXTRA_MONITOR   = "com.zalletor.zalletor.intent.EXTRA_MONITOR";


    /**
     * Set only in onCreate; it stays null when the arguments lack the key, and
     * drawMonitorIntoScreen then draws nothing.
     */
    private Monitor mMonitor;


    /**
     * The monitor travels in the arguments bundle rather than a field, so it is still there when
     * the system recreates the fragment.
     */
    public static FragmentMonitorInfo newInstance(final Monitor monitor) {

        final Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_MONITOR, monitor);

        FragmentMonitorInfo fragment = new FragmentMonitorInfo();
        fragment.setArguments(bundle);
        return fragment;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Bundle extras = getArguments();
        if (extras != null && extras.containsKey(EXTRA_MONITOR)) {
            mMonitor = extras.getParcelable(EXTRA_MONITOR);
        }

        // Finishing the activity does not stop this fragment's later callbacks, which is why
        // drawMonitorIntoScreen checks mMonitor again.
        if (mMonitor == null) {
            getActivity().finish();
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_monitor_info, container, false);

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Drawing waits until here because every section is looked up through getView(), which is
        // null before the layout is inflated.
        drawMonitorIntoScreen();

    }


    @Override
    public void onResume() {

        super.onResume();

        // Sent on every resume, so returning to this screen reports it again.
        sendScreenName("Monitor - Informacion");

    }


    @Override
    public void showLoadingView(boolean show, String text) {

        // Skips the work when the fragment is detached or has no view yet, since findViewById
        // needs a live view.
        if (!isAdded() || getView() == null) {
            return;
        }

        View svInfo = getView().findViewById(R.id.fragment_monitor_info_scrollview);
        if (svInfo != null) {
            // The scroll view and the loading indicator are shown in turn, never together; the
            // superclass then handles the indicator.
            svInfo.setVisibility(show ? View.GONE : View.VISIBLE);
        }

        super.showLoadingView(show, text);

    }


    private void drawMonitorIntoScreen() {

        final View view = getView();
        if (mMonitor == null || !isAdded() || view == null) {
            return;
        }

        // Data comes from the arguments with no network call, so the content is made visible
        // straight away.
        showLoadingView(false, null);

        LinearLayout llTitulations = view.findViewById(R.id.fragment_monitor_info_ll_titulations);
        if (mMonitor.titulations != null && mMonitor.titulations.size() != 0) {
            llTitulations.setVisibility(View.VISIBLE);
            LinearLayout llTitulationContent = view.findViewById(R.id.fragment_monitor_info_ll_titulation_content);
            // Clearing first keeps rows from doubling if this method runs again on the same view.
            llTitulationContent.removeAllViews();
            AdapterListMonitorItem adapter = new AdapterListMonitorItem(getActivity(), mMonitor.titulations);
            // The adapter serves only as a row factory: each getView call gets no convertView, so
            // every row is built fresh. A divider follows each row, including the last, so three
            // titulations give six children.
            for (int i = 0; i < adapter.getCount(); i++) {
                llTitulationContent.addView(adapter.getView(i, null, null));
                llTitulationContent.addView(ViewUtils.getDivider(getContext(), ViewUtils.Orientation.VERTICAL));
            }
        } else {
            llTitulations.setVisibility(View.GONE);
        }

        LinearLayout llData = view.findViewById(R.id.fragment_monitor_info_ll_data);
        if (mMonitor.info != null && mMonitor.info.size() != 0) {
            llData.setVisibility(View.VISIBLE);
            LinearLayout llDataContent = view.findViewById(R.id.fragment_monitor_info_ll_data_content);
            llDataContent.removeAllViews();
            // Info entries use the key-value adapter, while titulations, ages and levels share the
            // single-item adapter.
            AdapterListMonitorKeyValue adapter = new AdapterListMonitorKeyValue(getActivity(), mMonitor.info);
            for (int i = 0; i < adapter.getCount(); i++) {
                llDataContent.addView(adapter.getView(i, null, null));
                llDataContent.addView(ViewUtils.getDivider(getContext(), ViewUtils.Orientation.VERTICAL));
            }
        } else {
            llData.setVisibility(View.GONE);
        }

        LinearLayout llAges = view.findViewById(R.id.fragment_monitor_info_ll_ages);
        if (mMonitor.ages != null && mMonitor.ages.size() != 0) {
            llAges.setVisibility(View.VISIBLE);
            LinearLayout llAgesContent = view.findViewById(R.id.fragment_monitor_info_ll_ages_content);
            llAgesContent.removeAllViews();
            AdapterListMonitorItem adapter = new AdapterListMonitorItem(getActivity(), mMonitor.ages);
            for (int i = 0; i < adapter.getCount(); i++) {
                llAgesContent.addView(adapter.getView(i, null, null));
                llAgesContent.addView(ViewUtils.getDivider(getContext(), ViewUtils.Orientation.VERTICAL));
            }
        } else {
            llAges.setVisibility(View.GONE);
        }

        LinearLayout llLevels = view.findViewById(R.id.fragment_monitor_info_ll_levels);
        if (mMonitor.levels != null && mMonitor.levels.size() != 0) {
            llLevels.setVisibility(View.VISIBLE);
            LinearLayout llLevelsContent = view.findViewById(R.id.fragment_monitor_info_ll_levels_content);
            llLevelsContent.removeAllViews();
            AdapterListMonitorItem adapter = new AdapterListMonitorItem(getActivity(), mMonitor.levels);
            for (int i = 0; i < adapter.getCount(); i++) {
                llLevelsContent.addView(adapter.getView(i, null, null));
                llLevelsContent.addView(ViewUtils.getDivider(getContext(), ViewUtils.Orientation.VERTICAL));
            }
        } else {
            llLevels.setVisibility(View.GONE);
        }

        LinearLayout llClubs = view.findViewById(R.id.fragment_monitor_info_ll_clubs);
        if (mMonitor.clubs != null && mMonitor.clubs.size() != 0) {
            llClubs.setVisibility(View.VISIBLE);
            LinearLayout llClubsContent = view.findViewById(R.id.fragment_monitor_info_ll_clubs_content);
            llClubsContent.removeAllViews();
            AdapterListClubMonitor adapter = new AdapterListClubMonitor(getActivity(), mMonitor.clubs);
            for (int i = 0; i < adapter.getCount(); i++) {
                // The club is captured in a final local on each pass, so each row's listener opens
                // its own club and not the last one in the loop.
                final Club club = adapter.getItem(i);
                View clubView = adapter.getView(i, null, null);
                // requireContext is evaluated at click time, when the fragment is expected to be
                // attached.
                clubView.setOnClickListener((vClub) -> startActivity(ClubDetailsActivity.getIntent(requireContext(),
                    club.getId())));
                llClubsContent.addView(clubView);
                llClubsContent.addView(ViewUtils.getDivider(getContext(), ViewUtils.Orientation.VERTICAL));
            }
        } else {
            llClubs.setVisibility(View.GONE);
        }

    }

}
