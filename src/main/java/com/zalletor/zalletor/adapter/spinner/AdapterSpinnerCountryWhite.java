/*
 * Adapts a list of Country items for a spinner, either as text rows showing each country's name
 * or, in flag mode, as rows showing only the country's flag loaded through Glide. getView and
 * getDropDownView follow one path. In flag mode both hand off to getFlagView; otherwise they
 * inflate or reuse a text row and then color it from the green and black flags. findPosition maps
 * a country back to its list index by id, so a caller can preselect it.
 */
package com.zalletor.zalletor.adapter.spinner;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.Country;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.List;

public class AdapterSpinnerCountryWhite extends ArrayAdapterBase<Country> {

    /**
     * When true, text rows get white text on a green background; it is set once in the
     * constructor.
     */
    boolean mViewInGreen;
    boolean mFlagMode = false;
    /**
     * Public and checked after the green flag, so when both flags are on, a row ends with black
     * text on white. A change takes effect only for rows drawn afterward.
     */
    public boolean ismViewInBlack = false;

    /**
     * Text-row mode; mFlagMode keeps its default of false.
     */
    public AdapterSpinnerCountryWhite(Context context, List<Country> genderList, boolean viewInGreen) {
        super(context, R.layout.item_spinner_city_white, genderList);

        mViewInGreen = viewInGreen;
    }

    /**
     * Passing flagMode true makes both the closed spinner and its dropdown show flags instead of
     * names.
     */
    public AdapterSpinnerCountryWhite(Context context, List<Country> genderList, boolean viewInGreen, boolean flagMode) {
        super (context, R.layout.item_spinner_country_flag, genderList);

        mViewInGreen = viewInGreen;
        mFlagMode = flagMode;
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (mFlagMode) return getFlagView(position, convertView, parent);
        
        ViewHolder holder;

        // A view is reused only when its tag is this class's ViewHolder. Any other view is
        // replaced by a freshly inflated row, so the cast in the else branch only ever sees
        // ViewHolder tags.
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_city_white, parent, false);

            holder = new ViewHolder();

            holder.tvName = convertView.findViewById(R.id.item_spinner_city_tv);

            convertView.setTag(holder);

            // Runs only for newly inflated rows, because a reused row keeps the fonts applied when
            // it was created.
            FontUtils.setupFonts(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Country country = getItem(position);
        holder.tvName.setText(country.getName());

        // Colors are only ever set here, never reset, so with both flags off the row keeps the
        // layout's own colors.
        if (mViewInGreen) {
            holder.tvName.setTextColor(getContext().getResources().getColor(R.color.white));
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.green));
        }
        if (ismViewInBlack) {
            holder.tvName.setTextColor(getContext().getResources().getColor(R.color.black));
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Same path as getDropDownView, so the closed spinner and its open list render items the
        // same way.
        if (mFlagMode) return getFlagView(position, convertView, parent);

        ViewHolder holder;

        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_city_white, parent, false);

            holder = new ViewHolder();

            holder.tvName = convertView.findViewById(R.id.item_spinner_city_tv);

            convertView.setTag(holder);

            FontUtils.setupFonts(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Country country = getItem(position);
        holder.tvName.setText(country.getName());

        if (mViewInGreen) {
            holder.tvName.setTextColor(getContext().getResources().getColor(R.color.white));
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.green));
        }
        if (ismViewInBlack) {
            holder.tvName.setTextColor(getContext().getResources().getColor(R.color.black));
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }

        return convertView;
    }

    private View getFlagView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Holders made here fill only ivFlag and leave tvName null. Text and flag rows are not
        // mixed within one adapter, because the mode is fixed at construction.
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_country_flag, parent, false);

            holder = new ViewHolder();

            holder.ivFlag = convertView.findViewById(R.id.item_spinner_country_flag_iv_flag);

            convertView.setTag(holder);

            FontUtils.setupFonts(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Country country = getItem(position);
        // A null flag clears the image view, so a reused row shows no earlier country's flag.
        if (country.flag != null) {
            Glide.with(getContext()).load(country.flag).into(holder.ivFlag);
            Log.d("FLAGS", country.name + " - " + country.flag);
        } else {
            Glide.with(getContext()).clear(holder.ivFlag);
        }

        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        ImageView ivFlag;
    }

    /**
     * Returns the index of the first item whose id equals defCountry's id. A null country, a null
     * id or no match all return 0, the same as a match on the first item. For example, an id
     * absent from the list selects position 0.
     */
    public int findPosition(Country defCountry) {
        if(defCountry == null || defCountry.getId() == null) {
            return 0;
        } else {
            int count = getCount();
            for (int i = 0; i < count; i++) {
                Country c = getItem(i);
                if (c != null && c.getId() != null && c.getId().equals(defCountry.getId())) {
                    return i;
                }
            }
        }
        return 0;
    }
}
