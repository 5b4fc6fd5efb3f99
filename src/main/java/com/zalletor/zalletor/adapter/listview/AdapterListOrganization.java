/*
 * Shows each Organization as a row with its name and an icon loaded by Glide, reusing row views
 * through a ViewHolder stored in the view tag.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.Organization;
import com.zalletor.zalletor.utils.FontUtils;
import com.zalletor.zalletor.widget.ImageViewThumbr;

import java.util.List;

public class AdapterListOrganization extends ArrayAdapterBase<Organization> {

	public AdapterListOrganization(Context context, List<Organization> objects) {
		super(context, R.layout.item_list_organization_menu, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;

		// Inflates only when the recycled view is missing or tagged with something other than this
		// adapter's holder.
		if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_organization_menu, parent, false);
			holder = new ViewHolder();

			holder.tvName = convertView.findViewById(R.id.item_list_organization_menu_tv_name);
			holder.ivIcon = convertView.findViewById(R.id.item_list_organization_menu_iv_icon);

			convertView.setTag(holder);

			FontUtils.setupFonts(convertView);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final Organization organization = getItem(position);

		holder.tvName.setText(organization.getName());
		
		// skipMemoryCache(true) bypasses Glide's in-memory cache for this load; into() on a
		// recycled view replaces that view's earlier request, so a fast scroll does not leave an
		// old icon behind.
		Glide.with(getContext()).load(organization.getIcon()).skipMemoryCache(true).into(holder.ivIcon);

		return convertView;
	}

	static class ViewHolder {
		TextView tvName;
		ImageViewThumbr ivIcon;
	}

}
