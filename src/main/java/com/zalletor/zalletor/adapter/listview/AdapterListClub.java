/*
 * Binds Club objects to rows of a list or a grid, picking the row layout from mViewMode (1 for
 * list, 2 for grid; any other value returns the passed-in convertView unchanged). getView creates
 * or reuses a view holder for the row, then hands off to drawViewList or drawViewGrid, which fill
 * in the name, city, favourite star, maps icon, logo and a distance string computed from
 * mLocation. Callers set behaviour through the constructor flags and the setters. Rows read these
 * fields only while being bound, so a change shows after the next redraw; updateClubFavorite is
 * the one setter that triggers a redraw, via notifyDataSetChanged.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.Club;
import com.zalletor.zalletor.utils.FontUtils;
import com.zalletor.zalletor.utils.SmartLocationUtils;

import java.util.LinkedList;
import java.util.List;

public class AdapterListClub extends ArrayAdapterBase<Club> {

	/**
	 * This constructor leaves isWithLocation false, so list rows hide the maps icon and show the
	 * star unless the favourite block in drawViewList overrides it.
	 */
	public AdapterListClub(Context context, List<Club> objects, Location location, boolean isFederationMode) {
		super(context, R.layout.item_grid_club, objects);
		this.isFederationMode = isFederationMode;
		this.mLocation = location;
	}

	public AdapterListClub(Context context, List<Club> objects, Location location, boolean isFederationMode , boolean isWithLocation) {
		super(context, R.layout.item_grid_club, objects);
		this.isFederationMode = isFederationMode;
		this.isWithLocation = isWithLocation;
		this.mLocation = location;
	}

	/**
	 * A value of 1 selects the list layout and 2 the grid layout in getView; the adapter starts in
	 * list mode.
	 */
	int mViewMode = 1;

	/**
	 * Ids of favourite clubs; a list row draws a filled star when its club id is contained here.
	 * setFav replaces the whole list.
	 */
	private LinkedList<Long> favs = new LinkedList<>();

	/**
	 * Set by setFavoriteVisible; the star is drawn only when this is true and federation mode is
	 * off.
	 */
	boolean mShowFavorite;
	boolean isFederationMode;
	boolean isWithLocation;

	private OnClubClickFavouriteListener mOnClubClickFavouriteListener;

	/**
	 * Reference point for distances; while null, no distance text is computed in either layout.
	 */
	Location mLocation;

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		super.getView(position, convertView, parent);
		final Club club = getItem(position);
		if (club == null) {
			// A bare View carries no tag, so if it is recycled later the tag check below forces a
			// fresh inflate.
			return new View(getContext());
		}
		if (mViewMode == 1) { //LIST MODE
			ViewHolderList holder;
			// The tag type is checked because the same adapter can switch between list and grid; a
			// recycled grid row carries a ViewHolderGrid tag and must be re-inflated rather than
			// cast.
			if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolderList)) {
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_club, parent, false);
				holder = new ViewHolderList();
				holder.tvName = (TextView) convertView.findViewById(R.id.item_list_club_tv_name);
				holder.tvCity = (TextView) convertView.findViewById(R.id.item_list_club_tv_city);
				holder.ivFavourite = (ImageView) convertView.findViewById(R.id.item_list_club_iv_favorite);
				holder.ivGoToMaps = (ImageView) convertView.findViewById(R.id.item_list_club_iv_go_to_map);
				convertView.setTag(holder);
				FontUtils.setupFonts(convertView);
			} else {
				holder = (ViewHolderList) convertView.getTag();
			}
			drawViewList(club, holder);
		} else if (mViewMode == 2) {
			ViewHolderGrid holder;
			if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolderGrid)) {
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_grid_club, parent, false);
				holder = new ViewHolderGrid();
				holder.ivLogo = (ImageView) convertView.findViewById(R.id.item_grid_club_iv_logo);
				holder.tvName = (TextView) convertView.findViewById(R.id.item_grid_club_tv_name);
				holder.tvCity = (TextView) convertView.findViewById(R.id.item_grid_club_tv_city);

				// In federation mode tvDistance stays null, and drawViewGrid uses that null to
				// skip the distance text.
				if(!isFederationMode)
					holder.tvDistance = (TextView) convertView.findViewById(R.id.item_grid_club_tv_distance);

				convertView.setTag(holder);
				FontUtils.setupFonts(convertView);
			} else {
				holder = (ViewHolderGrid) convertView.getTag();
			}
			drawViewGrid(club, holder);
		}
		return convertView;
	}

	private void drawViewList(final Club club, ViewHolderList holder) {

		// Sets the initial icon choice only; the favourite block further down can still change
		// ivFavourite visibility, so that block must run after this one.
		if (isWithLocation) {
			holder.ivGoToMaps.setVisibility(View.VISIBLE);
			holder.ivFavourite.setVisibility(View.GONE);
		} else {
			holder.ivGoToMaps.setVisibility(View.GONE);
			holder.ivFavourite.setVisibility(View.VISIBLE);
		}

		holder.tvName.setText(club.name);

		// With no city the description starts empty, and any distance is appended after a single
		// space.
		String description = (club.city == null ? "" : club.city.name);

		if(mLocation != null) {
			// The cast truncates, so 7.9 becomes 7. Values above 20 are capped: 35 uses the
			// plus-kilometers string with "20", while 12 uses the plain string with "12".
			int distance = (int) SmartLocationUtils.getDistanceBetween(mLocation, club.lat, club.lon);
			if(distance != - 1) //-1: distance unavailable
			{
				if (distance > 20) {
					String distanceString = getContext().getResources().getString(R.string.club_text_distance_plus_kilometers, String.valueOf(20));
					description = description + " " + distanceString;
				} else {
					String distanceString = getContext().getResources().getString(R.string.club_text_distance_kilometers, String.valueOf(distance));
					description = description + " " + distanceString;
				}
			}
		}

		holder.tvCity.setText(description);

		// Cases: showing favourites outside federation mode makes the star visible even when
		// isWithLocation also showed the maps icon; federation mode makes it INVISIBLE, which
		// keeps its space; otherwise the isWithLocation choice stands.
		if (mShowFavorite && !isFederationMode) {
			holder.ivFavourite.setVisibility(View.VISIBLE);
			if (favs.contains(club.getId())) {
				holder.ivFavourite.setImageResource(R.drawable.ic_menu_star_gray_dark_24dp);
			} else {
				holder.ivFavourite.setImageResource(R.drawable.ic_star_outline_gray_dark_24dp);
			}
			// The listener is reassigned on every bind, so a recycled row reports the club it now
			// shows rather than the one it first showed.
			holder.ivFavourite.setOnClickListener(v -> {
                if (mOnClubClickFavouriteListener != null) {
                    mOnClubClickFavouriteListener.onClubClickFavourite(club);
                }
            });
		} else if(isFederationMode){
			holder.ivFavourite.setVisibility(View.INVISIBLE);
		}

		// This first tries turn-by-turn navigation in the Google Maps app. If startActivity
		// throws, for example when no app handles that intent, it falls back to a web maps URL
		// with the same coordinates as the destination.
		holder.ivGoToMaps.setOnClickListener(view -> {
            if(club != null) {
                Double latitude = club.lat;
                Double longitude = club.lon;
                Uri gmmIntentUri;
                try {
                    gmmIntentUri = Uri.parse("google.navigation:q=" + latitude + "," + longitude);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    getContext().startActivity(mapIntent);
                } catch (Exception exception) {
                    gmmIntentUri = Uri.parse("http://maps.google.com/maps?daddr=" + latitude + "," + longitude);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    getContext().startActivity(mapIntent);
                }
            }else{
                Toast.makeText(getContext(), getContext().getString(R.string.generic_trying_latter), Toast.LENGTH_SHORT).show();
            }
        });
	}

	/**
	 * City and logo are cleared when absent.
	 */
	private void drawViewGrid(Club club, ViewHolderGrid holder) {
		holder.tvName.setText(club.name);
		if(club.city != null && club.city.name != null) {
			holder.tvCity.setText(club.city.name);
		} else {
			holder.tvCity.setText("");
		}
		// Clearing the logo when the url is null stops a recycled row from keeping the previous
		// club's image.
		if (club.url != null)
			Glide.with(getContext()).load(club.url).into(holder.ivLogo);
		else
			Glide.with(getContext()).clear(holder.ivLogo);

		// When mLocation is null, the distance view keeps whatever visibility and text it had from
		// its last bind.
		if (mLocation != null && holder.tvDistance != null) {
			int distance = (int) SmartLocationUtils.getDistanceBetween(mLocation, club.lat, club.lon);
			if(distance == -1) { //-1: distance unavailable
				holder.tvDistance.setVisibility(View.INVISIBLE);
			}else{
				holder.tvDistance.setVisibility(View.VISIBLE);

				String description = "";
				if (distance > 20) {
					description = getContext().getResources().getString(R.string.club_text_distance_plus_kilometers, String.valueOf(20));
				} else {
					description = getContext().getResources().getString(R.string.club_text_distance_kilometers, String.valueOf(distance));
				}
				holder.tvDistance.setText(description);
			}
		}
	}

	/**
	 * The new location is used the next time rows are bound; this setter does not trigger a
	 * redraw.
	 */
	public void setLocation(Location location) {
		mLocation = location;
	}

	static class ViewHolderList {
		TextView tvName, tvCity;
		ImageView ivFavourite;
		ImageView ivGoToMaps;
	}

	static class ViewHolderGrid {
		TextView tvName, tvCity, tvDistance;
		ImageView ivLogo;
	}

	/**
	 * Takes effect in the next getView; rows already on screen keep their layout until they are
	 * redrawn.
	 */
	public void setViewMode(int mode) {
		mViewMode = mode;
	}

	/**
	 * Finds the first item whose id equals the given club's id, copies its favorite flag, redraws
	 * and stops. It does nothing for a null club or id, in federation mode, or when no item
	 * matches.
	 */
	public void updateClubFavorite(Club c) {
		if (c == null || c.getId() == null || isFederationMode) {
			return;
		}
		for (int i = 0; i < getCount(); i++) {
			Club club = getItem(i);
			if (club != null &&
					club.getId() != null &&
					club.getId().equals(c.getId())) {
				club.favorite = c.favorite;
				notifyDataSetChanged();
				return;
			}
		}
	}

	public void setFavoriteVisible(boolean visible) {
		mShowFavorite = visible;
	}

	/**
	 * Keeps the given list object itself, so later changes to it show on the next bind.
	 */
	public void setFav(LinkedList<Long> favs) {
		this.favs = favs;
	}

	/**
	 * Receives the club whose star was tapped; the adapter does not change any favourite state
	 * itself.
	 */
	public interface OnClubClickFavouriteListener {
		void onClubClickFavourite(Club c);
	}

	public void setOnClubClickFavouriteListener(OnClubClickFavouriteListener clickFavouriteListener) {
		mOnClubClickFavouriteListener = clickFavouriteListener;
	}
}
