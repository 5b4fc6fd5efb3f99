/*
 * Lists Monitor.KeyValue pairs, where each row shows the name and then either a text value or, for
 * Boolean values, an image that appears only when the value is true. Rows follow the holder
 * pattern used by the other adapters: a row is reused when its tag is this ViewHolder, and
 * otherwise it is inflated and cached, with fonts applied only to new rows.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.Monitor;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.List;

public class AdapterListMonitorKeyValue extends ArrayAdapterBase<Monitor.KeyValue> {

    public AdapterListMonitorKeyValue(Context context,
	    List<Monitor.KeyValue> facilities) {
	super(context, R.layout.item_list_monitor_item, facilities);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	ViewHolder mViewHolder;

	if (convertView == null || convertView.getTag() == null
		|| !(convertView.getTag() instanceof ViewHolder)) {
	    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_monitor_key_value, parent, false);
	    mViewHolder = new ViewHolder();

	    mViewHolder.tvKey = (TextView) convertView.findViewById(R.id.item_list_monitor_key_value_tv_key);
	    mViewHolder.ivValue = (ImageView) convertView.findViewById(R.id.item_list_monitor_key_value_iv_value);
	    mViewHolder.tvValue = (TextView) convertView.findViewById(R.id.item_list_monitor_key_value_tv_value);

	    convertView.setTag(mViewHolder);
	    FontUtils.setupFonts(convertView);
	} else {
	    mViewHolder = (ViewHolder) convertView.getTag();
	}

	final Monitor.KeyValue mItem = getItem(position);

	if (mItem == null) {
	    return new View(getContext());
	}

	// A null name clears the label so that a recycled row does not keep the previous key.
	if (mItem.name != null) {
	    mViewHolder.tvKey.setText(mItem.name);
	} else {
	    mViewHolder.tvKey.setText("");
	}

	// Boolean values never show text: true shows the image, and false hides both value widgets, so
	// a value of false leaves only the key visible.
	if (mItem.value instanceof Boolean) {
	    mViewHolder.tvValue.setVisibility(View.GONE);

	    if ((Boolean) mItem.value) {
		mViewHolder.ivValue.setVisibility(View.VISIBLE);
	    } else {
		mViewHolder.ivValue.setVisibility(View.GONE);
	    }
	} else {
	    mViewHolder.ivValue.setVisibility(View.GONE);
	    mViewHolder.tvValue.setVisibility(View.VISIBLE);

	    // String.valueOf turns any non-Boolean value into text and prints "null" when the value
	    // itself is null.
	    mViewHolder.tvValue.setText(String.valueOf(mItem.value));
	}

	return convertView;
    }

    /**
     * Caches the key label, the Boolean image and the text value for a row.
     */
    static class ViewHolder {
	TextView tvKey;
	ImageView ivValue;
	TextView tvValue;
    }
}
