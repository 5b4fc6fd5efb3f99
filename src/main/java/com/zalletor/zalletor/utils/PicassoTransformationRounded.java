/*
 * Crops a bitmap to its centered square and paints that square through a shader as a filled
 * circle, for use as a Picasso transformation. Picasso calls transform() with the loaded image and
 * key() to tell this transformation apart in its cache keys. On any exception the partly built
 * circle bitmap is recycled and the method returns whatever outputBitmap held at that point.
 */
package com.zalletor.zalletor.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class PicassoTransformationRounded implements Transformation {

    @Override
    public Bitmap transform(final Bitmap source) {
        Bitmap outputBitmap = source;
        Bitmap bitmap = null;

        try {
            // The square side is the shorter edge, and the crop offsets center it: a 300x200
            // source gives size 200 and offsets (50, 0).
            int size = Math.min(outputBitmap.getWidth(), outputBitmap.getHeight());
            Bitmap squaredBitmap = Bitmap.createBitmap(outputBitmap, (outputBitmap.getWidth() - size) / 2, (outputBitmap.getHeight() - size) / 2, size, size);
            // createBitmap can return the same instance when the crop covers the whole image, so
            // the source is recycled only when a new bitmap was made.
            if (squaredBitmap != outputBitmap) {
                outputBitmap.recycle();
            }

            bitmap = Bitmap.createBitmap(size, size, squaredBitmap.getConfig());
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            // CLAMP tiling does not matter here because the circle never reaches past the square's
            // edges.
            BitmapShader shader = new BitmapShader(squaredBitmap,  Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true);

            // Using half the side as both center and radius makes the circle touch all four edges
            // of the square.
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);

            squaredBitmap.recycle();
            outputBitmap = bitmap;
        } catch (Exception e) {
            e.printStackTrace();

            if (bitmap != null) {
                bitmap.recycle();
            }
        }

        return outputBitmap;
    }

    @Override
    public String key() {
        // Picasso adds this fixed string to its cache key, so every instance counts as the same
        // transformation.
        return "rounded";
    }

}
