/*
 * Holds the four views of a weather list row, an icon plus date, hour and temperature texts, under
 * a LinearLayout root. inflate always inflates detached and then adds the root to the parent
 * itself, so bind always receives the row's own root. bind looks up each child in a fixed order
 * and throws with the resource name of the first one that is missing.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

/**
 * The type List item weather binding.
 */
public final class ListItemWeatherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imvIcon;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvHour;

    @NonNull
    public final AppCompatTextView tvTemp;

    private ListItemWeatherBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView imvIcon, @NonNull AppCompatTextView tvDate,
            @NonNull AppCompatTextView tvHour, @NonNull AppCompatTextView tvTemp) {
        this.rootView = rootView;
        this.imvIcon = imvIcon;
        this.tvDate = tvDate;
        this.tvHour = tvHour;
        this.tvTemp = tvTemp;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate list item weather binding.
     *
     * @param inflater the inflater
     * @return the list item weather binding
     */
    @NonNull
    public static ListItemWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate list item weather binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the list item weather binding
     */
    @NonNull
    public static ListItemWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, because the inflater would
        // otherwise return the parent, and bind needs the row's own root.
        View root = inflater.inflate(R.layout.list_item_weather, parent, false);
        if (attachToParent) {
            // parent is nullable in the signature, but passing true with a null parent throws
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind list item weather binding.
     *
     * @param rootView the root view
     * @return the list item weather binding
     */
    @NonNull
    public static ListItemWeatherBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id looked up last, so on failure it names the first missing view; if
        // tv_hour is absent, the message uses R.id.tv_hour and tv_temp is never checked.
        missingId: {
            id = R.id.imv_icon;
            AppCompatImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
            if (imvIcon != null) {
                id = R.id.tv_date;
                AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
                if (tvDate != null) {
                    id = R.id.tv_hour;
                    AppCompatTextView tvHour = ViewBindings.findChildViewById(rootView, id);
                    if (tvHour != null) {
                        id = R.id.tv_temp;
                        AppCompatTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
                        if (tvTemp != null) {
                            // The cast requires the bound view to be a LinearLayout; any other
                            // root type throws ClassCastException.
                            return new ListItemWeatherBinding((LinearLayout) rootView, imvIcon, tvDate, tvHour, tvTemp);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through the break above; getResourceName turns the numeric id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
