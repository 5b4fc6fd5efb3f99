/*
 * Supplies Category rows to a spinner, using one layout for both the closed view and the drop-down
 * list. Each view call reuses a recycled row tagged with this class's ViewHolder or inflates and
 * tags a new one. It then labels the row with the capitalized age level or with the plain name,
 * depending on isFederate. The styling flags are applied after the text, and black-on-white is
 * checked last, so it wins when both flags are set. Two lookup methods map a category back to a
 * row index, one by ranking id and one by id.
 */
package com.zalletor.zalletor.adapter.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.List;
import java.util.Locale;

public class AdapterSpinnerCategory extends ArrayAdapterBase<Category> {
    boolean mViewInGreen;
    /**
     * Set to true only by the two-argument constructor; the three-argument constructor leaves it
     * at false, so those adapters show names instead of age levels.
     */
    boolean isFederate;
    /**
     * Public so callers can switch it after construction; it is read on every bind, so it takes
     * effect on the next getView or getDropDownView call.
     */
    public boolean ismViewInBlack = false;

    public AdapterSpinnerCategory(Context context, List<Category> categories) {
        super(context, R.layout.item_spinner_category, categories);
        while(categories.remove(null));
        mViewInGreen = false;
        isFederate = true;
    }

    public AdapterSpinnerCategory(Context context, List<Category> categories, boolean viewInGreen) {
        super(context, R.layout.item_spinner_category, categories);
        while(categories.remove(null));
        mViewInGreen = viewInGreen;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;

        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ViewHolder) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_category, null, false);
            vh = new ViewHolder();
            vh.tvName = (TextView) convertView.findViewById(R.id.item_spinner_category_tv);
            convertView.setTag(vh);
            FontUtils.setupFonts(convertView);
        }
        Category item = getItem(position);

        // The age level must be non-null and non-empty here: its first character is upper-cased
        // with the default locale and the rest is kept, so "junior" becomes "Junior".
        if(isFederate) {
            String capitalized = item.ageLevel.substring(0, 1).toUpperCase(Locale.getDefault())
                    + item.ageLevel.substring(1);
            vh.tvName.setText(capitalized);
        } else {
            vh.tvName.setText(item.name);
        }


        if (mViewInGreen) {
            vh.tvName.setTextColor(getContext().getResources().getColor(R.color.color_text_standard));
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.green));
        }

        // This runs after the green branch, so with both flags set the row ends up with black text
        // on a white background.
        if (ismViewInBlack) {
            vh.tvName.setTextColor(getContext().getResources().getColor(R.color.black));
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;

        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ViewHolder) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_category, null, true);
            vh = new ViewHolder();
            vh.tvName = (TextView) convertView.findViewById(R.id.item_spinner_category_tv);
            convertView.setTag(vh);
            FontUtils.setupFonts(convertView);
        }

        Category item = getItem(position);
        // A null item returns the row as it is, with any text it kept from an earlier bind.
        if(item == null) return convertView;

        if(isFederate) {
            String capitalized = item.ageLevel.substring(0, 1).toUpperCase(Locale.getDefault())
                    + item.ageLevel.substring(1);
            vh.tvName.setText(capitalized);
        } else {
            vh.tvName.setText(item.name);
        }


        if (mViewInGreen) {
            vh.tvName.setTextColor(getContext().getResources().getColor(R.color.color_text_standard));
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.green));
        }

        if (ismViewInBlack) {
            vh.tvName.setTextColor(getContext().getResources().getColor(R.color.black));
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }

        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
    }

    /**
     * Returns the first index whose rankingId equals the given category's. A null category or no
     * match gives 0.
     */
    public int findFederationPosition(Category category) {
        if(category == null) return 0;
        int pos = 0;
        int categoryCount = getCount();
        for (int i = 0; i < categoryCount; i++) {
            Category c = getItem(i);
            if (c != null && c.rankingId == category.rankingId) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    /**
     * An id of -1 is handled like a missing id and returns 0 without searching. Otherwise the
     * first row with an equal id wins, and no match also gives 0.
     */
    public int findPosition(Category category) {
        if (category == null || category.getId() == null || category.getId().longValue() == -1L) {
            return 0;
        }
        int pos = 0;
        int categoryCount = getCount();
        for (int i = 0; i < categoryCount; i++) {
            Category c = getItem(i);
            if (c != null && c.getId() != null && c.getId().equals(category.getId())) {
                pos = i;
                break;
            }
        }
        return pos;
    }
}
