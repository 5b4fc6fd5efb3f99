/*
 * Shows a flat list of plain strings, one per row, through a single row layout built on
 * ArrayAdapterBase. A recycled row is reused only when its tag is this adapter's ViewHolder.
 * Otherwise a row is inflated, its label is cached and fonts are applied once.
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

public class AdapterListMonitorItem extends ArrayAdapterBase<String> {

    public AdapterListMonitorItem(Context context, List<String> facilities) {
	super(context, R.layout.item_list_monitor_item, facilities);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	ViewHolder mViewHolder;

	if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
	    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_monitor_item, parent, false);
	    mViewHolder = new ViewHolder();

	    mViewHolder.tvName = (TextView) convertView.findViewById(R.id.item_list_monitor_item_tv_name);

	    convertView.setTag(mViewHolder);
	    FontUtils.setupFonts(convertView);
	} else {
	    mViewHolder = (ViewHolder) convertView.getTag();
	}


	final String mItem = getItem(position);

	// A null entry is drawn as a blank, empty View rather than a labelled row.
	if (mItem == null) {
	    return new View(getContext());
	}

	mViewHolder.tvName.setText(mItem);				

	return convertView;
    }

    /**
     * Holds the row's single label and is kept as the row's tag.
     */
    static class ViewHolder {
	TextView tvName;
    }
}
