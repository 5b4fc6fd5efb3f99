/*
 * Lists the cities from the app configuration, with the selected cities taken from the launch
 * intent's extras. Tapping a row shows a toast with the city's name and whether it is in that
 * selected list.
 */
package com.zalletor.zalletor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.zalletor.zalletor.ActivityBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.listview.AdapterListNotificationCity;
import com.zalletor.zalletor.model.City;

import java.util.ArrayList;
import java.util.List;

public class ActivityNotificationsCity extends ActivityBase implements AdapterView.OnItemClickListener {

    public static final String EXTRA_CITIES_SELECTED = "com.zalletor.zalletor.intent.EXTRA_CITIES_SELECTED";

    ListView mListView;
    /**
     * Replaced in onCreate with the list read from the extras.
     */
    ArrayList<City> mCitiesSelected = new ArrayList<>();
    AdapterListNotificationCity mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications_city);
        setToolbarBackVisible(true);

        mCitiesSelected = getCitiesFromExtras();

        // The adapter is built only when the app configuration is available. Otherwise the list
        // view is given a null adapter.
        if (getConfigApp() != null) {
            List<City> cities = getConfigApp().cities;
            mAdapter = new AdapterListNotificationCity(this, cities, mCitiesSelected);
        }

        mListView = (ListView) findViewById(R.id.activity_notifications_city_listview);
        mListView.setOnItemClickListener(this);
        mListView.setAdapter(mAdapter);

    }

    private ArrayList<City> getCitiesFromExtras() {
        ArrayList<City> cities = new ArrayList<>();
        Intent intent = getIntent();

        if (intent != null && intent.getExtras() != null &&
                intent.getExtras().containsKey(EXTRA_CITIES_SELECTED)) {
            cities = intent.getExtras().getParcelableArrayList(EXTRA_CITIES_SELECTED);
        }

        // Never returns null: a missing extra, or a null list under the key, gives an empty list.
        return cities == null ? new ArrayList<City>() : cities;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        City city = mAdapter.getItem(position);
        // Membership uses the list's contains, so City's equals decides whether the tapped city
        // counts as selected.
        boolean selected = mCitiesSelected.contains(city);

        Toast.makeText(this, city.name + "\n" + selected, Toast.LENGTH_LONG).show();
    }
}
