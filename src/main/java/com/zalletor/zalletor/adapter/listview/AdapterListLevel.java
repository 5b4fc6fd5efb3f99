/*
 * Lists level settings, each row showing the setting's name and at most one of two icons. The
 * official icon appears for a selected setting whose official value is 1, the plain selected icon
 * when that value is 0, and neither when the setting is unselected. Tapping a row hands the item
 * and its current position to the registered listener. updateUserPreferences merges saved
 * preferences into the existing items, and getSelectedLevels reads the selection back out.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.LevelSetting;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterListLevel extends ArrayAdapterBase<LevelSetting> {

    public interface onLevelSettingSelectedListener {
        void onLevelSettingSelected(LevelSetting item, int pos);
    }

    /**
     * The click handler calls this without a null check, so it must be set before any row can be
     * tapped.
     */
    onLevelSettingSelectedListener mOnLevelSettingSelectedListener;

    public AdapterListLevel(Context context, List<LevelSetting> itemList) {
        super(context, R.layout.item_list_levels, itemList);
    }

    public void setOnLevelSettingSelectedListener(onLevelSettingSelectedListener onLevelSettingSelectedListener) {
        mOnLevelSettingSelectedListener = onLevelSettingSelectedListener;
    }

    /**
     * Each current item is compared with every preference by level; when several preferences share
     * a level the last one wins, and items with no match keep their values. With deleteDefault
     * true, a matched item is unselected unless its level is -999, in which case it takes the
     * preference's selection; official is copied in either case. For example, a selected
     * preference for level 3 leaves item 3 unselected when deleteDefault is true and selected when
     * it is false. A null list changes nothing.
     */
    public void updateUserPreferences(List<LevelSetting> userPreferences, boolean deleteDefault) {
        if(userPreferences == null) {
            return;
        }

        ArrayList<LevelSetting> items = new ArrayList<>();

        for (int i=0; i<getCount(); i++) {
            LevelSetting levelSetting = getItem(i);

            for(int j=0; j<userPreferences.size(); j++) {
                LevelSetting userlLevelSetting = userPreferences.get(j);

                if (levelSetting.level == userlLevelSetting.level) {
                    levelSetting.isSelected = deleteDefault && (levelSetting.level != -999) ? false : userlLevelSetting.isSelected;
                    levelSetting.official = userlLevelSetting.official;
                }
            }

            items.add(levelSetting);
        }

        // The same item objects, already updated in place, are re-added in their original order,
        // and notifyDataSetChanged redraws the visible rows.
        clear();
        addAll(items);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView tvName;
        ImageView ivSelect;
        ImageView ivOfficial;
        /**
         * Rewritten on every bind, so the click listener installed once at inflation always reads
         * the position the row currently shows.
         */
        int position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if(convertView == null || (convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder))) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_levels, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.item_list_level_tv_level);
            holder.ivSelect = (ImageView) convertView.findViewById(R.id.item_list_level_iv_selected);
            holder.ivOfficial = (ImageView) convertView.findViewById(R.id.item_list_level_iv_official);

            // Long-pressing the official icon shows a short explanatory toast; returning false
            // leaves the long click unconsumed.
            holder.ivOfficial.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Toast.makeText(getContext(), getContext().getString(R.string.adapter_level_only_rankeable), Toast.LENGTH_SHORT).show();
                    return false;
                }
            });

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row view is reused for other positions, so the one it shows now is read.
                    int shown = ((ViewHolder) v.getTag()).position;
                    LevelSetting item = getItem(shown);
                    mOnLevelSettingSelectedListener.onLevelSettingSelected(item, shown);
                }
            });

            convertView.setTag(holder);
            FontUtils.setupFonts(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.position = position;

        LevelSetting item = getItem(position);

        // A null item gives a new untagged empty view, which the reuse check above will never
        // accept later.
        if(item == null) {
            return new View(getContext());
        }

        if (item.name != null) {
            holder.tvName.setText(item.name);
        } else {
            holder.tvName.setText("");
        }

        // The three checks cover every case only for official values 0 and 1. A selected item with
        // any other official value leaves both icons as the recycled row had them.
        if (item.isSelected && item.official == 1) {
            holder.ivOfficial.setVisibility(View.VISIBLE);
            holder.ivSelect.setVisibility(View.GONE);
        }

        if (item.isSelected && item.official == 0) {
            holder.ivOfficial.setVisibility(View.GONE);
            holder.ivSelect.setVisibility(View.VISIBLE);
        }

        if (!item.isSelected) {
            holder.ivOfficial.setVisibility(View.GONE);
            holder.ivSelect.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Returns a new list holding the selected item objects themselves in adapter order, or an
     * empty list when none is selected.
     */
    public ArrayList<LevelSetting> getSelectedLevels() {
        ArrayList<LevelSetting> selectedLevels = new ArrayList<>();

        for (int i=0; i<getCount(); i++) {
            LevelSetting levelSetting = getItem(i);

            if (levelSetting.isSelected) {
                selectedLevels.add(levelSetting);
            }
        }

        return selectedLevels;
    }
}
