/*
 * Supplies Club rows to a spinner, showing each club's name in one row layout for both the closed
 * view and the drop-down list. Each view method reuses a recycled row whose tag holds this class's
 * ViewHolder, or inflates a new row, caches its text view and sets up fonts. The green flag
 * restyles only the closed view. Two lookups map a club back to a row index, one by federation id
 * and one by club id.
 */
package com.zalletor.zalletor.adapter.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.Club;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.List;
import java.util.Objects;

public class AdapterSpinnerClub extends ArrayAdapterBase<Club> {

    /**
     * Read only in getView; drop-down rows keep the layout's colors whatever its value.
     */
    boolean mViewInGreen;

    public AdapterSpinnerClub(Context context, List<Club> clubs, boolean viewInGreen) {
        super(context, R.layout.item_spinner_city_white, clubs);
        mViewInGreen = viewInGreen;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;

        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ViewHolder) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_city_white, parent, false);
            vh = new ViewHolder();
            vh.tvName = (TextView) convertView.findViewById(R.id.item_spinner_city_tv);
            convertView.setTag(vh);
            FontUtils.setupFonts(convertView);
        }

        // getItem's result is dereferenced at once, so every club in the list must be non-null.
        String item = getItem(position).name;
        vh.tvName.setText(item);

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;

        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ViewHolder) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_city_white, parent, false);
            vh = new ViewHolder();
            vh.tvName = (TextView) convertView.findViewById(R.id.item_spinner_city_tv);
            convertView.setTag(vh);
            FontUtils.setupFonts(convertView);
        }

        String item = getItem(position).name;
        vh.tvName.setText(item);

        if (mViewInGreen) {
            vh.tvName.setTextColor(getContext().getResources().getColor(R.color.white));
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.green));
        }

        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
    }

    /**
     * Objects.equals treats two null federation ids as equal, so an argument with a null
     * federation id selects the first club whose federation id is also null. For example,
     * federation id 7 against clubs with federation ids 3, 7 and 7 gives index 1. A null argument
     * or no match returns 0.
     */
    public int findFederationPosition(Club federation) {
        if(federation == null) return 0;
        int pos = 0;
        int clubCount = getCount();
        for (int i = 0; i < clubCount; i++) {
            Club c = getItem(i);
            if (c != null && Objects.equals(federation.getFederationId(), c.getFederationId())) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    /**
     * Matches by club id and returns the first equal entry. A null club, a null id or no match
     * gives 0, the same as the first row.
     */
    public int findPosition(Club club) {
        if (club == null || club.getId() == null) {
            return 0;
        }
        int pos = 0;
        int clubCount = getCount();
        for (int i = 0; i < clubCount; i++) {
            Club c = getItem(i);
            if (c != null && c.getId() != null && c.getId().equals(club.getId())) {
                pos = i;
                break;
            }
        }
        return pos;
    }
}
