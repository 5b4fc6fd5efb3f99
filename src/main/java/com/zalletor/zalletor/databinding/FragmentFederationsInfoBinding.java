/*
 * Holds typed references to the views of the federations-info layout, whose root is a
 * CoordinatorLayout. inflate builds the layout detached, optionally adds it to the parent, and
 * passes it to bind. bind looks up each required child by id in a fixed order and wraps the banner
 * and base includes in their own bindings. The first missing view stops the lookup and raises a
 * NullPointerException that names that view's resource. So a layout edit that removes or renames
 * one of these ids fails at bind time, not later.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.view.GridViewScrollChange;

public final class FragmentFederationsInfoBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * This is the same object as rootView, because the root itself is the coordinator; both fields
     * refer to one view.
     */
    @NonNull
    public final CoordinatorLayout fragmentFederationsInfoCoordinator;

    @NonNull
    public final GridViewScrollChange fragmentFederationsInfoListview;

    @NonNull
    public final SwipeRefreshLayout fragmentFederationsInfoSwipeRefresh;

    /**
     * Bindings for the included layouts, not raw views; reach their children through these
     * objects.
     */
    @NonNull
    public final ViewBannerBinding viewBanner;

    @NonNull
    public final ViewBaseBinding viewBase;

    private FragmentFederationsInfoBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout fragmentFederationsInfoCoordinator,
            @NonNull GridViewScrollChange fragmentFederationsInfoListview,
            @NonNull SwipeRefreshLayout fragmentFederationsInfoSwipeRefresh,
            @NonNull ViewBannerBinding viewBanner, @NonNull ViewBaseBinding viewBase) {
        this.rootView = rootView;
        this.fragmentFederationsInfoCoordinator = fragmentFederationsInfoCoordinator;
        this.fragmentFederationsInfoListview = fragmentFederationsInfoListview;
        this.fragmentFederationsInfoSwipeRefresh = fragmentFederationsInfoSwipeRefresh;
        this.viewBanner = viewBanner;
        this.viewBase = viewBase;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFederationsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFederationsInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params; attaching is
        // done by hand below. If attachToParent is true while parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_federations_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFederationsInfoBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each failed lookup breaks out while id still holds the id that was not
        // found. The code after the block turns that id into the error message.
        missingId: {
            // This cast throws ClassCastException if the root is not a CoordinatorLayout, before
            // any child lookup runs.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
            id = R.id.fragment_federations_info_listview;
            GridViewScrollChange fragmentFederationsInfoListview = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFederationsInfoListview == null) {
                break missingId;
            }
            id = R.id.fragment_federations_info_swipe_refresh;
            SwipeRefreshLayout fragmentFederationsInfoSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFederationsInfoSwipeRefresh == null) {
                break missingId;
            }
            id = R.id.view_banner;
            View viewBanner = ViewBindings.findChildViewById(rootView, id);
            if (viewBanner == null) {
                break missingId;
            }
            // The included banner view is wrapped in its own binding before the next id is looked
            // up.
            ViewBannerBinding binding_viewBanner = ViewBannerBinding.bind(viewBanner);
            id = R.id.view_base;
            View viewBase = ViewBindings.findChildViewById(rootView, id);
            if (viewBase == null) {
                break missingId;
            }
            ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);
            // rootView is passed twice, once as the stored root and once as the coordinator field.
            return new FragmentFederationsInfoBinding((CoordinatorLayout) rootView, coordinatorLayout,
                    fragmentFederationsInfoListview, fragmentFederationsInfoSwipeRefresh, binding_viewBanner,
                    binding_viewBase);
        }
        // id still holds the last id tried. For example, if view_banner is absent, the message
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
