/*
 * Drives a country picker panel. It fills a NumberPicker with upper-cased country names, shows or
 * hides the panel from a menu image and a dismiss button, and tracks the selected Country. Each
 * selection, whether from the picker or from setUserCountryPreference, goes through
 * updateSelectedCountryIndex, which saves the country id to preferences, loads the flag into the
 * menu image and moves the picker to match. Call setMenuButton before any selection, because the
 * flag is loaded into that image. Call setOnChangeValueListener before the user scrolls the
 * picker, because the listener is invoked without a null check.
 */
package com.zalletor.zalletor.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bumptech.glide.Glide;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.manager.SharedPreferences;
import com.zalletor.zalletor.model.Country;

import java.util.List;
import java.util.Locale;

public final class CountryFilter {
    /**
     * Picker index of selectedCountry. It starts at 0, so the picker opens on the first name in
     * the list.
     */
    private int countrySelectedIndex = 0;
    private Context context;
    private LinearLayout countryFilter;
    private ImageView ivCountrySelected;
    private Country selectedCountry;
    private List<Country> allCountries;
    private NumberPicker countryPicker;
    private Button countryFilterDismissBtn;
    public onChangeValueListener onChangeValueListener;

    public CountryFilter(Context context, View v, int countryFilter, List<Country> allCountries) {
        this.context = context;

        // The caller supplies the panel's id, while the ids of the picker and dismiss button are
        // fixed.
        this.countryFilter = v.findViewById(countryFilter);
        this.countryPicker = v.findViewById(R.id.dialog_country_filter);
        this.countryFilterDismissBtn = (Button) v.findViewById(R.id.dialog_country_filter_dismiss);

        this.allCountries = allCountries;

        String[] countries = getCountriesNamesArray();
        countryPicker.setMinValue(0);
        // Picker values run from 0 to n-1, one per country in list order, so each picker value
        // equals a list index. For example, three countries give a range of 0 to 2.
        countryPicker.setMaxValue(countries.length - 1);
        countryPicker.setDisplayedValues(countries);
        countryPicker.setValue(this.countrySelectedIndex);

        this.onChangeValueEvent();
    }

    public void setUserCountryPreference(Country country) {
        // Replaces the passed object with the entry found in allCountries by id, so the later
        // indexOf search looks for an element of the list itself.
        this.selectedCountry = Country.getCountryById(country.getId(), allCountries);
        this.updateSelectedCountryIndex();
    }

    public Country getSelectedCountry() {
        return selectedCountry;
    }

    public void setMenuButton(ImageView menuButton) {
        this.ivCountrySelected = menuButton;
        this.setOnClickEvent();
    }

    //Definition de l'évènement click sur le menuBtn
    private void setOnClickEvent() {
        // Both clicks flip the panel between VISIBLE and GONE rather than setting a fixed state.
        this.ivCountrySelected.setOnClickListener(view -> {
            this.countryFilter.setVisibility(
                    this.countryFilter.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });

        this.countryFilterDismissBtn.setOnClickListener(view -> {
            this.countryFilter.setVisibility(
                    this.countryFilter.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
    }

    private void onChangeValueEvent() {
        this.countryPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // newVal can be used directly as a list index because the names were filled in list
            // order.
            this.selectedCountry = this.allCountries.get(newVal);
            this.updateSelectedCountryIndex();
            this.onChangeValueListener.onChangeValue(this.selectedCountry);
        });
    }

    public interface onChangeValueListener {
        public void onChangeValue(Country country);
    }

    public void setOnChangeValueListener(onChangeValueListener listener){
        this.onChangeValueListener = listener;
    }

    private void updateSelectedCountryIndex() {
        this.countrySelectedIndex = this.allCountries.indexOf(this.selectedCountry);

        // Every selection, including one restored through setUserCountryPreference, writes the id
        // back to preferences.
        new SharedPreferences(this.context).setCustomCountry(this.selectedCountry.getId());

        Glide.with(this.context).load(this.selectedCountry.flag).into(this.ivCountrySelected);

        // Moving the picker in code with setValue does not fire its value-changed listener, so
        // this step does not loop back into onChangeValueEvent.
        this.countryPicker.setValue(this.countrySelectedIndex);
    }

    private String[] getCountriesNamesArray() {
        String[] countriesArray = new String[this.allCountries.size()];
        int i = 0;
        for (Country country : this.allCountries) {
            countriesArray[i] = country.name.toUpperCase(Locale.getDefault());
            i++;
        }
        return countriesArray;
    }
}
