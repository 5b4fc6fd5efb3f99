/*
 * Image view that loads a remote URL or a drawable resource through Glide, sized to its own
 * measured dimensions, with optional circle crop and blur. The load methods store the request
 * settings and draw at once only if a size is known. Until the first layout pass the size is null,
 * so a one-shot layout listener records the measured size and then draws whatever was requested,
 * preferring the URL. The load methods return this for chaining.
 */
package com.zalletor.zalletor.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.zalletor.zalletor.utils.ThumbrIO;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageViewThumbr extends AppCompatImageView {
    String       mUrl;
    Integer      mResource;
    Integer      mHeight;
    Integer      mWidth;
    boolean      mCenterFace;
    boolean      mRoundImage;

    Integer mBlur;

    public ImageViewThumbr(Context context) {
        this(context, null);
    }

    public ImageViewThumbr(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewThumbr(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Removed on its first call so the size is captured once; later layout changes do
                // not reload the image.
                removeOnLayoutChangeListener(this);

                mHeight = ImageViewThumbr.this.getMeasuredHeight();
                mWidth  = ImageViewThumbr.this.getMeasuredWidth();

                drawImage();
            }
        });
    }

    /**
     * A stored URL wins over a stored resource, since loadResource never clears mUrl.
     */
    private void drawImage() {
        if (mUrl != null) {
            drawUrl();

        } else {
            drawResource();
        }
    }

    public ImageViewThumbr loadUrl(String url) {
        mCenterFace = false;
        mRoundImage = false;
        mBlur = null;
        mUrl = url;

        drawUrl();

        return this;
    }

    public ImageViewThumbr loadUrl(String url, boolean centerFaces, boolean roundImage, Integer blur) {
        mCenterFace = centerFaces;
        mRoundImage = roundImage;
        mBlur = blur;
        mUrl = url;

        drawUrl();

        return this;
    }

    /**
     * ThumbrIO rewrites the URL with the measured size and the face-centering and round flags
     * before Glide loads it.
     */
    private void drawUrl() {
        if (mUrl != null && mHeight != null && mWidth != null) {
            String resized = (new ThumbrIO(mUrl)).resize(mWidth, mHeight, mCenterFace).round(mRoundImage).compile();

            RequestBuilder<Drawable> request = Glide.with(this).load(resized);
            if (mRoundImage) {
                request.circleCrop();
            }
            // Null or 0 blur means no blur; when both blur and rounding apply, CircleCrop runs
            // after the blur so the blurred image stays circular.
            if (mBlur != null && mBlur != 0 && mRoundImage) {
                request.transform(new BlurTransformation(), new CircleCrop());
            } else if (mBlur != null && mBlur != 0) {
                request.transform(new BlurTransformation());

            }
            request.into(this);
        }
    }

    public ImageViewThumbr loadResource(Integer resource, boolean roundImage, Integer blur) {
        mRoundImage = roundImage;
        mResource = resource;
        mBlur = blur;

        drawResource();

        return this;
    }

    private void drawResource() {
        if (mResource != null && mHeight != null && mWidth != null) {
            // A resource has no URL to resize, so Glide decodes it at the view's measured size
            // instead.
            RequestBuilder<Drawable> request = Glide.with(this)
                    .load(mResource)
                    .override(mWidth, mHeight);
            if (mRoundImage) {
                request.circleCrop();
            }
            if (mBlur != null && mBlur != 0 && mRoundImage) {
                request.transform(new BlurTransformation(), new CircleCrop());
            } else if (mBlur != null && mBlur != 0) {
                request.transform(new BlurTransformation());

            }
            request.into(this);
        }
    }
}
