/*
 * View binding for the finalists section of a tournament detail screen: it inflates the layout,
 * looks up four child views and two included layouts by id, and keeps typed references to them
 * next to the root scroll view. Both inflate overloads end in bind, the only path that builds an
 * instance, and bind throws a NullPointerException naming the first required id it cannot find.
 * The included banner and base layouts are wrapped in their own binding classes through their bind
 * methods.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

/**
 * Holds final references set once by the private constructor, so a new layout view needs a new
 * instance from bind.
 */
public final class FragmentTournamentDetailsFinalistsBinding implements ViewBinding {

    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ListView fragmentTournamentDetailsFinalistsList;

    @NonNull
    public final SwipeRefreshLayout fragmentTournamentDetailsFinalistsSwipeRefresh;

    @NonNull
    public final ToggleButton fragmentTournamentDetailsFinalistsTbConsolation;

    @NonNull
    public final ToggleButton fragmentTournamentDetailsFinalistsTbEliminatory;

    @NonNull
    public final ViewBannerBinding viewBanner;

    @NonNull
    public final ViewBaseBinding viewBase;

    private FragmentTournamentDetailsFinalistsBinding(@NonNull NestedScrollView rootView,
            @NonNull ListView fragmentTournamentDetailsFinalistsList,
            @NonNull SwipeRefreshLayout fragmentTournamentDetailsFinalistsSwipeRefresh,
            @NonNull ToggleButton fragmentTournamentDetailsFinalistsTbConsolation,
            @NonNull ToggleButton fragmentTournamentDetailsFinalistsTbEliminatory,
            @NonNull ViewBannerBinding viewBanner, @NonNull ViewBaseBinding viewBase) {
        this.rootView = rootView;
        this.fragmentTournamentDetailsFinalistsList = fragmentTournamentDetailsFinalistsList;
        this.fragmentTournamentDetailsFinalistsSwipeRefresh = fragmentTournamentDetailsFinalistsSwipeRefresh;
        this.fragmentTournamentDetailsFinalistsTbConsolation = fragmentTournamentDetailsFinalistsTbConsolation;
        this.fragmentTournamentDetailsFinalistsTbEliminatory = fragmentTournamentDetailsFinalistsTbEliminatory;
        this.viewBanner = viewBanner;
        this.viewBase = viewBase;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the NestedScrollView given to the constructor, narrowing the return type
        // declared by ViewBinding.
        return rootView;
    }

    @NonNull
    public static FragmentTournamentDetailsFinalistsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's layout params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTournamentDetailsFinalistsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view by hand when asked; parent must be non-null
        // when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.fragment_tournament_details_finalists, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTournamentDetailsFinalistsBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each lookup that finds nothing breaks out, leaving id set to the missing
        // view's id for the error after the block.
        missingId: {
            id = R.id.fragment_tournament_details_finalists_list;
            ListView fragmentTournamentDetailsFinalistsList = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTournamentDetailsFinalistsList == null) {
                break missingId;
            }

            id = R.id.fragment_tournament_details_finalists_swipe_refresh;
            SwipeRefreshLayout fragmentTournamentDetailsFinalistsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTournamentDetailsFinalistsSwipeRefresh == null) {
                break missingId;
            }

            id = R.id.fragment_tournament_details_finalists_tb_consolation;
            ToggleButton fragmentTournamentDetailsFinalistsTbConsolation = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTournamentDetailsFinalistsTbConsolation == null) {
                break missingId;
            }

            id = R.id.fragment_tournament_details_finalists_tb_eliminatory;
            ToggleButton fragmentTournamentDetailsFinalistsTbEliminatory = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTournamentDetailsFinalistsTbEliminatory == null) {
                break missingId;
            }

            id = R.id.view_banner;
            View viewBanner = ViewBindings.findChildViewById(rootView, id);
            if (viewBanner == null) {
                break missingId;
            }
            // The included layout's root is bound by its own binding class, which checks that
            // layout's children in turn.
            ViewBannerBinding viewBannerBinding = ViewBannerBinding.bind(viewBanner);

            id = R.id.view_base;
            View viewBase = ViewBindings.findChildViewById(rootView, id);
            if (viewBase == null) {
                break missingId;
            }
            // Same pattern as the banner: the base include is found by id, then wrapped by its
            // binding class.
            ViewBaseBinding viewBaseBinding = ViewBaseBinding.bind(viewBase);

            // The cast assumes the layout root is a NestedScrollView; any other root type throws
            // ClassCastException here.
            return new FragmentTournamentDetailsFinalistsBinding((NestedScrollView) rootView,
                    fragmentTournamentDetailsFinalistsList, fragmentTournamentDetailsFinalistsSwipeRefresh,
                    fragmentTournamentDetailsFinalistsTbConsolation,
                    fragmentTournamentDetailsFinalistsTbEliminatory, viewBannerBinding,
                    viewBaseBinding);
        }
        // Reached only through a break; getResourceName turns the numeric id into a name such as
        // com.zalletor.zalletor:id/view_base for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
