/*
 * Holds the views of a carousel card: a CardView root with lock and poster images, a progress bar,
 * a status view, and subtitle and title text views. Both inflate overloads end in bind. bind looks
 * up six ids in a fixed order (lock, poster, progress, status, subtitle, title) and stops at the
 * first one missing, throwing a NullPointerException with that id's resource name.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class CarouselItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView lockImageView;

    @NonNull
    public final ImageView posterImageView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Typed as a plain View, so a view of any class with this id is accepted.
     */
    @NonNull
    public final View statusView;

    @NonNull
    public final TextView subtitleLabel;

    @NonNull
    public final TextView titleLabel;

    private CarouselItemBinding(@NonNull CardView rootView, @NonNull ImageView lockImageView,
                                @NonNull ImageView posterImageView, @NonNull ProgressBar progressBar,
                                @NonNull View statusView, @NonNull TextView subtitleLabel, @NonNull TextView titleLabel) {
        this.rootView = rootView;
        this.lockImageView = lockImageView;
        this.posterImageView = posterImageView;
        this.progressBar = progressBar;
        this.statusView = statusView;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, giving a detached view with no parent to read layout
        // parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent only decides whether the view is added below; the inflater itself is
        // never asked to attach.
        View root = inflater.inflate(R.layout.carousel_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarouselItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup reassigns id before testing, so the break carries the id of the first view
        // not found.
        missingId:
        {
            id = R.id.lockImageView;
            ImageView lockImageView = ViewBindings.findChildViewById(rootView, id);
            if (lockImageView == null) {
                break missingId;
            }

            id = R.id.posterImageView;
            ImageView posterImageView = ViewBindings.findChildViewById(rootView, id);
            if (posterImageView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.statusView;
            // No cast beyond View is needed here, unlike the typed lookups around it.
            View statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.subtitleLabel;
            TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (subtitleLabel == null) {
                break missingId;
            }

            id = R.id.titleLabel;
            TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            // Reached only when all six views were found. The root must be a CardView or the cast
            // throws a ClassCastException.
            return new CarouselItemBinding((CardView) rootView, lockImageView, posterImageView,
                    progressBar, statusView, subtitleLabel, titleLabel);
        }
        // getResourceName turns the int id into its resource name for the message. It throws
        // Resources.NotFoundException if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
