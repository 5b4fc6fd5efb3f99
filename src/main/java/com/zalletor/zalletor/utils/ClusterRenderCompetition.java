/*
 * Renders each competition on a clustered Google map as a marker using the launcher icon, scaled
 * to 36 dp, with the competition's name as the title. The clustering library calls
 * onBeforeClusterItemRendered before it places each single-item marker.
 */
package com.zalletor.zalletor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.Competition;

public class ClusterRenderCompetition extends DefaultClusterRenderer<Competition> {

    private static final int SIZE_OF_ICON = 36;
    Context mContext;

    public ClusterRenderCompetition(Context context, GoogleMap map, ClusterManager<Competition> clusterManager) {
        super(context, map, clusterManager);
        mContext = context;
    }

    @Override
    protected void onBeforeClusterItemRendered(Competition competition, MarkerOptions markerOptions) {
        int buttonWidth = (int) ViewUtils.convertDpToPixel(SIZE_OF_ICON);
        int buttonHeight = (int) ViewUtils.convertDpToPixel(SIZE_OF_ICON);
        // The icon is rebuilt for each rendered competition; the resource must decode to a bitmap,
        // since a null result would make the scaling call throw.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(resizeMapIcons(R.mipmap.ic_launcher, buttonWidth, buttonHeight))).title(competition.name);
    }

    // Decodes a resource image and scales it to the given size
    public Bitmap resizeMapIcons(int resourceId, float width, float height){
        Bitmap imageBitmap = BitmapFactory.decodeResource(mContext.getResources(), resourceId);
        // The result is sized exactly to width by height, without keeping the source aspect ratio.
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(imageBitmap, (int)width, (int)height, false);
        return resizedBitmap;
    }
}
