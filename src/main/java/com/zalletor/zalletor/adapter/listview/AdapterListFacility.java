/*
 * Shows each Facility as a row with just its name. getView reuses a view only when it is tagged
 * with this adapter's ViewHolder, otherwise it inflates item_list_facility, looks up the name
 * view, applies fonts and tags it, then sets the name text.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.Facility;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.List;

public class AdapterListFacility extends ArrayAdapterBase<Facility> {

	public AdapterListFacility(Context context, List<Facility> objects) {
		super(context, R.layout.item_list_facility, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// The tag type check means a view from another layout is inflated afresh instead of being
		// cast.
		if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_facility, parent, false);
			holder = new ViewHolder();
			holder.tvName = (TextView) convertView.findViewById(R.id.item_list_facility_tv_name);
			convertView.setTag(holder);
			FontUtils.setupFonts(convertView);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The item's name is read with no null check, so every item in the list must be non-null.
		Facility item = getItem(position);
		holder.tvName.setText(item.name);
		return convertView;
	}

	static class ViewHolder {
		TextView tvName;
	}
}
