/*
 * Renders each club on a clustered Google map as a marker showing the app's launcher foreground
 * image, scaled to 36 dp, with the club's title. The clustering library calls
 * onBeforeClusterItemRendered before placing each single-club marker, and that method builds the
 * icon through resizeMapIcons. The IconGenerator and ImageView set up in the constructor are not
 * read by the marker code.
 */
package com.zalletor.zalletor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.Club;

public class ClusterRenderClub extends DefaultClusterRenderer<Club> {

    private final IconGenerator iconGenerator;
    private final ImageView markerImageView;
    private static final int SIZE_OF_ICON = 36;
    Context mContext;

    public ClusterRenderClub(Context context, GoogleMap map, ClusterManager<Club> clusterManager) {
        super(context, map, clusterManager);
        mContext = context;
        iconGenerator = new IconGenerator(context);
        markerImageView = new ImageView(context);
        markerImageView.setLayoutParams(new ViewGroup.LayoutParams(SIZE_OF_ICON, SIZE_OF_ICON));
        iconGenerator.setContentView(markerImageView);
    }

    @Override
    protected void onBeforeClusterItemRendered(Club club, MarkerOptions markerOptions) {
        // SIZE_OF_ICON is in dp; converting it to pixels keeps the marker the same physical size
        // at any screen density.
        int buttonWidth = (int) ViewUtils.convertDpToPixel(SIZE_OF_ICON);
        int buttonHeight = (int) ViewUtils.convertDpToPixel(SIZE_OF_ICON);
        Bitmap icon = resizeMapIcons(R.mipmap.ic_launcher_foreground, buttonWidth, buttonHeight);
        // If no bitmap is produced, the options keep the default marker icon and get no title.
        if (icon != null) {
            BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromBitmap(icon);
            if (markerIcon != null) {
                markerOptions.icon(markerIcon).title(club.getTitle());
            }
        }
    }

    // Loads a drawable resource and scales it to the given size
    public Bitmap resizeMapIcons(int resourceId, float width, float height){
        // The resource must load as a BitmapDrawable; any other drawable type makes the cast on
        // the next line throw.
        Drawable mDrawable = mContext.getResources().getDrawable(resourceId);
        Bitmap bitmap = ((BitmapDrawable) mDrawable).getBitmap();
        if (bitmap != null) {
            // Scaling without filtering gives a faster but rougher result when shrinking.
            bitmap= Bitmap.createScaledBitmap(bitmap, (int)width, (int)height, false);
        }
        return bitmap;
    }
}
