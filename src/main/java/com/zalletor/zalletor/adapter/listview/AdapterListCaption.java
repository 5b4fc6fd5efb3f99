/*
 * Lists league classification captions, each shown as a name next to a colour swatch. Rows are
 * recycled through a ViewHolder stored as the view tag. Every branch sets both the text and the
 * swatch visibility, so a recycled row never keeps values from an earlier caption.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.LeagueClassification;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.List;

public class AdapterListCaption extends ArrayAdapterBase<LeagueClassification.Caption> {
    /**
     * Caches the name text and swatch view so recycled rows skip the lookups.
     */
    static class ViewHolder {
        TextView tvName;
        View vColor;
    }
    public AdapterListCaption(Context context, List<LeagueClassification.Caption> items) {
        super(context, R.layout.item_list_caption, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_caption, parent, false);

            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.item_list_caption_tv_name);
            holder.vColor = convertView.findViewById(R.id.item_list_caption_v_color);

            FontUtils.setupFonts(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LeagueClassification.Caption caption = getItem(position);

        // The swatch is only shown when the caption has a name.
        if (caption.name != null) {
            holder.tvName.setText(caption.name);
            if (caption.color != null) {
                // The colour is stored without a leading '#', so "FF0000" becomes "#FF0000" here.
                // Color.parseColor throws IllegalArgumentException on any string it cannot parse.
                holder.vColor.setBackgroundColor(Color.parseColor("#"+caption.color));
                holder.vColor.setVisibility(View.VISIBLE);
            } else{
                holder.vColor.setVisibility(View.GONE);
            }
        } else {
            // The text is cleared so a recycled row does not keep the previous caption's name.
            holder.tvName.setText("");
            holder.vColor.setVisibility(View.GONE);
        }

        return convertView;
    }
}
