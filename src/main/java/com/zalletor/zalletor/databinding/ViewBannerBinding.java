/*
 * Inflates or wraps the view_banner layout and hands out its two image views and its text view as
 * final fields. Every path goes through bind, which checks the three children in turn and casts
 * the root to RelativeLayout, so a returned binding always has all four references set. The
 * overload without a parent inflates with no parent layout params and never attaches.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ViewBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView viewBannerIvImage;

  @NonNull
  public final ImageView viewBannerIvReport;

  @NonNull
  public final TextView viewBannerTvContent;

  private ViewBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView viewBannerIvImage,
      @NonNull ImageView viewBannerIvReport, @NonNull TextView viewBannerTvContent) {
    this.rootView = rootView;
    this.viewBannerIvImage = viewBannerIvImage;
    this.viewBannerIvReport = viewBannerIvReport;
    this.viewBannerTvContent = viewBannerTvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the banner's own root, not the parent, which is
    // what bind needs. Attaching afterwards with addView keeps the layout params computed from the
    // parent.
    View root = inflater.inflate(R.layout.view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, if view_banner_iv_image
    // is found but view_banner_iv_report is not, id holds view_banner_iv_report when the block is
    // left, that name goes into the exception, and view_banner_tv_content is never searched.
    missingId: {
      id = R.id.view_banner_iv_image;
      ImageView viewBannerIvImage = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerIvImage == null) {
        break missingId;
      }

      id = R.id.view_banner_iv_report;
      ImageView viewBannerIvReport = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerIvReport == null) {
        break missingId;
      }

      id = R.id.view_banner_tv_content;
      TextView viewBannerTvContent = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerTvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root of another view type, even when
      // all three children were found.
      return new ViewBannerBinding((RelativeLayout) rootView, viewBannerIvImage, viewBannerIvReport,
          viewBannerTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
