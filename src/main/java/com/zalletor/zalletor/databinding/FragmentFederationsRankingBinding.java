/*
 * Holds typed references to the federations-ranking layout, whose root is a RelativeLayout
 * containing an app bar, an image button, a list, a swipe-refresh container, and the banner and
 * base includes. inflate builds the layout detached, optionally adds it to the parent, and hands
 * it to bind. bind resolves six children by id in a fixed order. The first one missing ends the
 * lookup with a NullPointerException that names its resource. If all six are found, the includes
 * are wrapped in their own bindings and everything is stored in final fields.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.view.ListViewScrollChange;

public final class FragmentFederationsRankingBinding implements ViewBinding {
    /**
     * getRoot returns this field: the view passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout fragmentFederationsRankingAbl;

    @NonNull
    public final ImageButton fragmentFederationsRankingBtnEnable;

    @NonNull
    public final ListViewScrollChange fragmentFederationsRankingList;

    @NonNull
    public final SwipeRefreshLayout fragmentFederationsRankingSwipeRefresh;

    /**
     * Bindings for the included layouts rather than raw views, so their inner views are reached
     * through these objects.
     */
    @NonNull
    public final ViewBannerBinding viewBanner;

    @NonNull
    public final ViewBaseBinding viewBase;

    private FragmentFederationsRankingBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout fragmentFederationsRankingAbl,
            @NonNull ImageButton fragmentFederationsRankingBtnEnable,
            @NonNull ListViewScrollChange fragmentFederationsRankingList,
            @NonNull SwipeRefreshLayout fragmentFederationsRankingSwipeRefresh,
            @NonNull ViewBannerBinding viewBanner, @NonNull ViewBaseBinding viewBase) {
        this.rootView = rootView;
        this.fragmentFederationsRankingAbl = fragmentFederationsRankingAbl;
        this.fragmentFederationsRankingBtnEnable = fragmentFederationsRankingBtnEnable;
        this.fragmentFederationsRankingList = fragmentFederationsRankingList;
        this.fragmentFederationsRankingSwipeRefresh = fragmentFederationsRankingSwipeRefresh;
        this.viewBanner = viewBanner;
        this.viewBase = viewBase;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFederationsRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated detached and not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFederationsRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent can still supply layout params. With
        // attachToParent true, a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_federations_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFederationsRankingBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: a failed lookup breaks out with id holding the resource that was not
        // found. Reaching the return means every required view exists.
        missingId: {
            id = R.id.fragment_federations_ranking_abl;
            // The order of these checks decides which id is reported when several views are
            // missing; here the app bar is checked first.
            AppBarLayout fragmentFederationsRankingAbl = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFederationsRankingAbl == null) {
                break missingId;
            }
            id = R.id.fragment_federations_ranking_btn_enable;
            ImageButton fragmentFederationsRankingBtnEnable = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFederationsRankingBtnEnable == null) {
                break missingId;
            }
            id = R.id.fragment_federations_ranking_list;
            ListViewScrollChange fragmentFederationsRankingList = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFederationsRankingList == null) {
                break missingId;
            }
            id = R.id.fragment_federations_ranking_swipe_refresh;
            SwipeRefreshLayout fragmentFederationsRankingSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFederationsRankingSwipeRefresh == null) {
                break missingId;
            }
            id = R.id.view_banner;
            View viewBanner = ViewBindings.findChildViewById(rootView, id);
            if (viewBanner == null) {
                break missingId;
            }
            // The banner include is bound as soon as it is found, before view_base is looked up.
            ViewBannerBinding binding_viewBanner = ViewBannerBinding.bind(viewBanner);
            id = R.id.view_base;
            View viewBase = ViewBindings.findChildViewById(rootView, id);
            if (viewBase == null) {
                break missingId;
            }
            ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);
            // Unlike a coordinator-rooted binding, the root is not stored a second time. This cast
            // runs only after all six lookups succeed, so a root of the wrong type throws
            // ClassCastException here.
            return new FragmentFederationsRankingBinding((RelativeLayout) rootView, fragmentFederationsRankingAbl,
                    fragmentFederationsRankingBtnEnable, fragmentFederationsRankingList,
                    fragmentFederationsRankingSwipeRefresh, binding_viewBanner, binding_viewBase);
        }
        // getResourceName turns the failing id into its full resource name for the message. For
        // example, it ends in view_base if that include is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
