/*
 * Downloads an image from a URL with Glide, writes it as a JPEG into a folder under the app's
 * external cache, and opens it in an external viewer. openUrlImage builds the folder and file name
 * first. Glide then delivers the bitmap asynchronously to a CustomTarget, which calls saveImage,
 * reports the outcome through OnImageLoadedListener and, on success, launches an ACTION_VIEW
 * intent.
 */
package com.zalletor.zalletor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalletor.zalletor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class GalleryUtils {
    public static void openUrlImage(final Context context, String imageUrl, final OnImageLoadedListener onImageLoadedListener) {

        // The target folder is a subfolder, named by the app_name resource, inside the external
        // cache directory.
        String mediaPath = context.getExternalCacheDir().getAbsolutePath() + "/" + context.getString(R.string.app_name) + "/";
        final File dir = new File(mediaPath);

        // The file name is the last path segment with any query removed: a URL ending in
        // img/photo.png?w=2 gives photo.png?w=2, and then finalFileName is photo.png. A URL with
        // no slash keeps its whole text.
        final String fileName = imageUrl.substring(imageUrl.lastIndexOf('/') + 1);
        // Strip the query string, if any
        final String finalFileName = fileName.substring(0, fileName.lastIndexOf("?") != -1 ? fileName.lastIndexOf("?") : fileName.length());

        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        // Glide delivers a Bitmap; for an animated image this is its first frame.
                        String pathImage = GalleryUtils.saveImage(resource, dir, finalFileName);

                        // saveImage returns an empty string, not null, on failure, so the empty
                        // check is the test that matters.
                        if (pathImage != null && !pathImage.isEmpty()) {
                            // Success is reported before the viewer is launched, so the listener
                            // gets true even when no Activity is started below.
                            onImageLoadedListener.onImageLoaded(true);

                            Intent intent = new Intent();
                            intent.setAction(android.content.Intent.ACTION_VIEW);
                            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving viewer read the
                            // content URI.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            File file = new File(pathImage);
                            // The authority, package name plus ".provider", must match a
                            // FileProvider declared for the app whose paths cover this cache
                            // folder, or getUriForFile throws IllegalArgumentException.
                            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                            intent.setDataAndType(contentUri, "image/*");
                            if (context instanceof Activity && !((Activity) context).isFinishing())
                                context.startActivity(intent);

                        } else {
                            onImageLoadedListener.onImageLoaded(false);
                        }
                    }

                    // Nothing needs releasing, because the bitmap is only used inside
                    // onResourceReady and no reference to it is kept.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);

                        onImageLoadedListener.onImageLoaded(false);
                    }
                });
    }

    /**
     * Creates only the last folder level with mkdir, so the external cache directory must already
     * exist. Writes the bitmap as a JPEG at quality 100 whatever the file's extension, replacing
     * any file of the same name. Returns the absolute path, or an empty string if the folder or
     * file cannot be written.
     */
    private static String saveImage(Bitmap finalBitmap, File dir, String fileName) {

        boolean success = true;
        if (!dir.exists()) {
            success = dir.mkdir();
        }

        if (success) {
            File file = new File(dir, fileName);
            String path = file.getAbsolutePath();
            try {
                OutputStream fOut = new FileOutputStream(file);
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                fOut.close();
                return path;
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Gets true once the image is saved, and false when the download or the save fails.
     */
    public interface OnImageLoadedListener {
        void onImageLoaded(boolean state);
    }

}
