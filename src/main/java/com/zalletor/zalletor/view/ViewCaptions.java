/*
 * Builds a strip of caption views for a league classification. setup inflates view_caption with 10
 * dp side padding, asks AdapterListCaption for one view per caption, appends those views in list
 * order to the inner content layout, then adds the whole layout to this view.
 */
package com.zalletor.zalletor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.listview.AdapterListCaption;
import com.zalletor.zalletor.model.LeagueClassification;
import com.zalletor.zalletor.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewCaptions extends RelativeLayout {
	
	public ViewCaptions(Context context, List<LeagueClassification.Caption> captionList) {
		super(context);
		setup(captionList);
	}
	public ViewCaptions(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// The XML constructors have no caption data, so they build the same layout with no
		// captions.
		setup(null);
	}
	public ViewCaptions(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup(null);
	}
	
    private void setup(List<LeagueClassification.Caption> captionList){
		LinearLayout ll = (LinearLayout)LinearLayout.inflate(getContext(),R.layout.view_caption,null);
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        ll.setPadding((int)ViewUtils.convertDpToPixel(10), 0, (int)ViewUtils.convertDpToPixel(10), 0);
        ll.setLayoutParams(rl);

        LinearLayout llCaption = (LinearLayout)ll.findViewById(R.id.view_caption_ll_content);
		// A null list becomes an empty one so the adapter is never given null; the content layout
		// then stays empty.
		if(captionList == null)
			captionList = new ArrayList<LeagueClassification.Caption>();
		AdapterListCaption adapterListCaption = new AdapterListCaption(getContext(),captionList);
		
		for(int i = 0 ; i < adapterListCaption.getCount() ; i++){
			// Each row is created fresh with no convertView or parent, since these views are added
			// directly and not recycled by a list.
			View v = adapterListCaption.getView(i, null, null);
			v.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			llCaption.addView(v, i);
		}
		 
		ll.invalidate();
		
		this.addView(ll);
	}
}
