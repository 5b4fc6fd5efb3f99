/*
 * Lets the user build a list of selected cities by searching the API and picking from the
 * suggestions it returns. A search needs at least three characters after trimming. Results fill
 * the suggestion list. Tapping a suggestion adds it to the selected list unless it is already
 * there, then resets the search. The selection starts from the fragment arguments. onDestroyView
 * copies it into mCities, and loadData puts it back into the new adapter when the view is
 * recreated. setListHeightHelper runs after every change to resize both lists to their full
 * content and toggle the empty message.
 */
package com.zalletor.zalletor.fragment;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.listview.AdapterListCity;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.model.City;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentSettingsProvinces extends FragmentBase implements AdapterListCity.onRemoveItemListener {

    /**
     * Also used as the argument bundle key for the initial city list.
     */
    public static final String TAG = FragmentSettingsProvinces.class.getName();

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private OnProvincesSelectedListener mListener;

    /**
     * Starts empty, is replaced when the arguments carry the TAG key, and keeps the selection
     * when the view is destroyed.
     */
    public ArrayList<City> mCities = new ArrayList<>();

    /**
     * The suggested adapter holds search results. The selected adapter holds the chosen cities, is
     * built with the extra true argument, and reports removals to this fragment.
     */
    private AdapterListCity adapterListSuggestedCities, adapterListSelectedCities;

    private ImageButton ibSearch, ibCancelSearch, ibCloseHelp;
    private EditText etSearchProvince;
    private ListView lvProvinces;
    private ListView lvSuggestedProvinces;
    private TextView tvEmptyProvinces;

    private LinearLayout llHelp;


    public FragmentSettingsProvinces() {
    }


    /**
     * Stores the list under TAG as a parcelable list, which onCreate reads back into mCities.
     */
    public static FragmentSettingsProvinces newInstance(ArrayList<City> cities) {
        FragmentSettingsProvinces fragment = new FragmentSettingsProvinces();
        Bundle args = new Bundle();
        args.putParcelableArrayList(TAG, cities);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey(TAG)) {
                // Without this key, mCities keeps its empty default, so the selected list starts
                // empty.
                mCities = getArguments().getParcelableArrayList(TAG);
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_settings_province, container, false);

        ((ViewGroup) view).getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        // Initialize components
        llHelp = (LinearLayout) view.findViewById(R.id.fragment_settings_province_ll_help);
        ibCloseHelp = (ImageButton) view.findViewById(R.id.fragment_settings_province_ib_close_help);
        etSearchProvince = (EditText) view.findViewById(R.id.fragment_settings_province_et_province);
        ibSearch = (ImageButton) view.findViewById(R.id.fragment_settings_province_ib_search_province);
        ibCancelSearch = (ImageButton) view.findViewById(R.id.fragment_settings_province_ib_cancel_search_province);
        tvEmptyProvinces = (TextView) view.findViewById(R.id.fragment_settings_province_tv_empty_provinces);
        lvProvinces = (ListView) view.findViewById(R.id.fragment_settings_province_lv_provinces_edit);
        lvSuggestedProvinces = (ListView) view.findViewById(R.id.fragment_settings_province_lv_suggested_provinces);

        // Set adapter
        adapterListSuggestedCities = new AdapterListCity(getActivity(), new ArrayList<City>());
        // Both adapters start empty each time the view is created. loadData then fills the
        // selected one from mCities.
        adapterListSelectedCities = new AdapterListCity(getActivity(), new ArrayList<City>(), true);
        lvSuggestedProvinces.setAdapter(adapterListSuggestedCities);
        lvProvinces.setAdapter(adapterListSelectedCities);

        // Set events
        setupEvents();

        // Load data
        loadData();

        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnProvincesSelectedListener. Any other context makes attaching
        // fail with a RuntimeException.
        if (context instanceof OnProvincesSelectedListener) {
            mListener = (OnProvincesSelectedListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnProvincesSelectedListener");
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    @Override
    public void onDestroyView() {
        // Snapshots the selection into a new list before the view goes away, so a recreated view
        // shows the same cities through loadData.
        mCities = new ArrayList<>(adapterListSelectedCities.getData());
        super.onDestroyView();
    }


    @Override
    public void onRemovedItem() {
        // A removal changes the selected list's height and may empty it, so sizes and the empty
        // message are recomputed.
        setListHeightHelper();
    }



    // region UTILS
    // -------------------------------------------------------------------------------
    // UTILS METHODS
    // -------------------------------------------------------------------------------

    private void setupEvents() {

        ibCloseHelp.setOnClickListener((View view) -> {
            llHelp.setVisibility(View.GONE);
        });

        ibSearch.setOnClickListener((View view) -> {

            String textSearch = etSearchProvince.getText().toString().trim();

            // Text is trimmed before the length check. For example, "  ab " becomes "ab" (2
            // characters) and only shows a toast, while "abc" starts a search and swaps the search
            // button for the cancel button.
            if (textSearch.length() > 2) {

                apiDoSearchCities(textSearch);

                ibCancelSearch.setVisibility(View.VISIBLE);
                ibSearch.setVisibility(View.GONE);

            } else {
                Toast.makeText(getActivity(), getString(R.string.register_message_name_short), Toast.LENGTH_LONG).show();
            }

            // Runs right away, before the asynchronous result arrives, so the response callback
            // resizes the lists again once suggestions are in.
            setListHeightHelper();
        });

        ibCancelSearch.setOnClickListener((View view) -> {
            // Cancelling empties the suggestions, restores the search button and clears the text
            // field, which returns the search area to its start state.
            adapterListSuggestedCities.clear();
            adapterListSuggestedCities.notifyDataSetChanged();

            ibCancelSearch.setVisibility(View.GONE);
            ibSearch.setVisibility(View.VISIBLE);

            etSearchProvince.setText("");

            setListHeightHelper();
        });


        lvSuggestedProvinces.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {

            City city = (City) parent.getItemAtPosition(position);
            // A result of -1 means the tapped city is not yet in the selected adapter. Any other
            // index rejects it as a duplicate.
            int index = adapterListSelectedCities.getPosition(city);

            if (index == -1) {
                adapterListSelectedCities.add(city);
                adapterListSelectedCities.notifyDataSetChanged();
                // Reuses the cancel handler to clear the suggestions and resize both lists after a
                // successful pick.
                ibCancelSearch.performClick();
            } else {
                Toast.makeText(getContext(), getString(R.string.generic_text_already_selected), Toast.LENGTH_LONG).show();
            }
        });

        // Makes onRemovedItem run when the selected adapter removes a row.
        adapterListSelectedCities.setOnRemovedItemListener(this);
    }


    private void loadData() {
        // Makes the selected list hold exactly the cities in mCities, in the same order.
        adapterListSelectedCities.clear();
        adapterListSelectedCities.addAll(mCities);
        adapterListSelectedCities.notifyDataSetChanged();
        setListHeightHelper();
    }


    private void apiDoSearchCities(final String pCriteria) {

        // Shown before the request. Both callbacks hide it again.
        showProgressDialog(true, null);

        Callback<APIResponse<List<City>>> callback = new Callback<APIResponse<List<City>>>() {

            @Override
            public void onResponse(Call<APIResponse<List<City>>> call, Response<APIResponse<List<City>>> response) {

                showProgressDialog(false, null);

                // The request can finish after the fragment is detached. Touching views or
                // resources at that point would fail, so the callback stops here.
                if (!isAdded() || getActivity() == null) return;

                APIResponse<List<City>> apiResponse = response.body();

                // Needs both an HTTP success and a parsed body. Otherwise the HTTP status message
                // is shown.
                if (apiResponse != null && response.isSuccessful()) {

                    if (apiResponse.isSuccess()) {

                        List<City> cities = apiResponse.getData();

                        // Old suggestions are dropped before the new ones are added. An empty or
                        // missing list shows the server message and resets the search through the
                        // cancel button.
                        adapterListSuggestedCities.clear();

                        if (cities != null && cities.size() > 0) {

                            adapterListSuggestedCities.addAll(cities);
                            adapterListSuggestedCities.notifyDataSetChanged();

                        } else {
                            Toast.makeText(getActivity(), apiResponse.getMessage(), Toast.LENGTH_LONG).show();
                            ibCancelSearch.performClick();
                        }

                        setListHeightHelper();

                    } else {
                        // The API answered but reported failure, so its message is shown if there
                        // is one.
                        String message = apiResponse.getMessage();
                        if (message != null) Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                    }

                } else {
                    String message = response.message();
                    if (message != null) Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<APIResponse<List<City>>> call, Throwable t) {

                if (!isAdded()) return;

                showProgressDialog(false, null);
                Toast.makeText(getActivity(), getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show();
            }
        };

        API.searchCities(getUserHash(), pCriteria, callback);
    }


    /**
     * Forces each ListView to the full height of its rows so neither list scrolls on its own. Each
     * row is built and measured with unspecified size specs, then the dividers between rows are
     * added.
     */
    private void setListHeightHelper() {

        if (adapterListSuggestedCities != null) {

            int totalHeight = 0;

            for (int index = 0; index < adapterListSuggestedCities.getCount(); index++) {

                View listItem = adapterListSuggestedCities.getView(index, null, lvSuggestedProvinces);
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = lvSuggestedProvinces.getLayoutParams();
            // Example: 3 rows of 48px with a 1px divider give 144 + 1 × 2 = 146px. Math.max keeps
            // an empty list at 0.
            params.height = totalHeight + (lvSuggestedProvinces.getDividerHeight() * Math.max(0, lvSuggestedProvinces.getCount() - 1));
            lvSuggestedProvinces.setLayoutParams(params);
            lvSuggestedProvinces.requestLayout();
        }

        if (adapterListSelectedCities != null) {
            int totalHeight = 0;

            for (int index = 0; index < adapterListSelectedCities.getCount(); index++) {

                View listItem = adapterListSelectedCities.getView(index, null, lvProvinces);
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = lvProvinces.getLayoutParams();
            params.height = totalHeight + (lvProvinces.getDividerHeight() * (lvProvinces.getCount() - 1));
            lvProvinces.setLayoutParams(params);
            lvProvinces.requestLayout();
        }

        // Check if message should be shown
        boolean mustShowMessage = adapterListSelectedCities == null || adapterListSelectedCities.getCount() == 0;
        // When no city is selected, the list is hidden and the empty-state text is shown in its
        // place.
        lvProvinces.setVisibility(mustShowMessage ? View.GONE : View.VISIBLE);
        tvEmptyProvinces.setVisibility(mustShowMessage ? View.VISIBLE : View.GONE);
    }
    // endregion



    // region GETTERS & SETTERS
    // -------------------------------------------------------------------------------
    // GETTER & SETTERS
    // -------------------------------------------------------------------------------

    public ArrayList<City> getCitiesSelected() {
        // Reads the adapter created in onCreateView, so calling this before the first onCreateView
        // throws a NullPointerException.
        return adapterListSelectedCities.getData();
    }
    // endregion



    // region INNER INTERFACES
    // -------------------------------------------------------------------------------
    // INNER INTERFACES
    // -------------------------------------------------------------------------------

    public interface OnProvincesSelectedListener {
        /**
         * Contract the host activity must implement, which onAttach enforces. It receives a list
         * of selected cities.
         */
        void onProvincesSelected(ArrayList<City> cities);
    }
    // endregion
}
