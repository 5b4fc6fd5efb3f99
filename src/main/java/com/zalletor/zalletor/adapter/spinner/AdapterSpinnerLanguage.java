/*
 * Shows Language items in a spinner by getName(), using one text-row layout for both the closed
 * spinner and the dropdown. getView alone adds the white-on-green styling when the constructor
 * flag is set. findPosition locates a language by its language code so a caller can preselect it.
 */
package com.zalletor.zalletor.adapter.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.Language;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.List;

public class AdapterSpinnerLanguage extends ArrayAdapterBase<Language> {

    boolean mViewInGreen;

    public AdapterSpinnerLanguage(Context context, List<Language> languageList, boolean viewInGreen) {
        super(context, R.layout.item_spinner_city_white, languageList);

        mViewInGreen = viewInGreen;
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A row is reused only when tagged with this ViewHolder; any other view is replaced by a
        // freshly inflated row, which gets its fonts once.
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_city_white, parent, false);

            holder = new ViewHolder();

            holder.tvName = convertView.findViewById(R.id.item_spinner_city_tv);

            convertView.setTag(holder);

            FontUtils.setupFonts(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Language language = getItem(position);
        holder.tvName.setText(language.getName());

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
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

        Language language = getItem(position);
        holder.tvName.setText(language.getName());

        // Colors are set only when the flag is on and are never reset on reused rows.
        if (mViewInGreen) {
            holder.tvName.setTextColor(getContext().getResources().getColor(R.color.white));
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.green));
        }

        return convertView;
    }

    /**
     * Package-visible: AdapterSpinnerNationality and AdapterSpinnerShirtSize also build and
     * recognize their rows with this holder.
     */
    static class ViewHolder {
        TextView tvName;
    }

    /**
     * The guard tests the name, but matching uses the language code. An argument with a name but a
     * null code matches nothing and returns 0. One with a null name returns 0 even if its code is
     * listed. An unmatched code also gives 0.
     */
    public int findPosition(Language defLanguage) {
        if(defLanguage == null || defLanguage.getName() == null) {
            return 0;
        } else {
            int count = getCount();
            for (int i = 0; i < count; i++) {
                Language c = getItem(i);
                if (c != null && c.getLanguageCode() != null && c.getLanguageCode().equals(defLanguage.getLanguageCode())) {
                    return i;
                }
            }
        }
        return 0;
    }
}
