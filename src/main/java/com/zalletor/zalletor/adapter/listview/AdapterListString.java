/*
 * Shows plain strings, one per row of item_list_string, in a single text view. getView reuses a
 * recycled row when its tag is a ViewHolder. Otherwise it inflates the layout, caches the text
 * view in a new holder set as the row's tag, and applies the app fonts once. It then writes the
 * string for the position.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.List;

/**
 * Adapter listview para mostrar textos.
 */
public class AdapterListString extends ArrayAdapterBase<String> {

    /**
     * Holds the only child view that changes per row.
     */
    static class ViewHolder {

        TextView tvName;

    }

    public AdapterListString(Context context, List<String> strings) {
        super(context, R.layout.item_list_string, strings);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        if (convertView != null && convertView.getTag() != null && convertView.getTag()
                instanceof ViewHolder) {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout
                    .item_list_string, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) view.findViewById(R.id.item_list_string_tv_text);
            view.setTag(holder);
            FontUtils.setupFonts(view);
        }

        String string = getItem(position);

        holder.tvName.setText(string);

        return view;
    }

}
