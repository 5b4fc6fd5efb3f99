/*
 * Shows each Club as a card row that holds only its name. getView inflates item_list_club_card for
 * a view it cannot reuse, tags the view with a holder and then only rebinds the name text when the
 * view is reused.
 */
package com.zalletor.zalletor.adapter.listview;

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

public class AdapterListClubCard extends ArrayAdapterBase<Club> {

	public AdapterListClubCard(Context context, List<Club> objects) {
		super(context, R.layout.item_list_club_card, objects);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		super.getView(position, view, parent);
		final Club item = getItem(position);
		// A null item yields an untagged empty View, which the tag check re-inflates if it is
		// recycled.
		if (item == null) {
			return new View(getContext());
		}
		ViewHolderList holder;
		// Only views tagged with this adapter's holder type are reused; anything else is inflated
		// afresh.
		if (view == null || view.getTag() == null || !(view.getTag() instanceof ViewHolderList)) {
			view = LayoutInflater.from(getContext()).inflate(R.layout.item_list_club_card, parent, false);
			holder = new ViewHolderList();
			holder.tvName = (TextView) view.findViewById(R.id.item_list_club_card_tv_name);
			view.setTag(holder);
			FontUtils.setupFonts(view);
		} else {
			holder = (ViewHolderList) view.getTag();
		}
		holder.tvName.setText(item.name);
		return view;
	}

	static class ViewHolderList {
		TextView tvName;
	}
}
