/*
 * Implements the item_list_tour_v2 binding by copying one Tour's image URL, name, percentage and
 * fraction into the card's views. setTour and invalidateAll only record dirty bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits under the object's lock
 * and, if either bit is set, writes all four views at once. No observable fields are tracked, so
 * changes inside a Tour that is already set do not reach the views until setTour or invalidateAll
 * is called again.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemListTourV2BindingImpl extends ItemListTourV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView boundCardView;
    // bit 0: tour changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemListTourV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 5 views, and the casts below fix their indices: 0 the card root, 1
        // the image, 2 the name, 3 the fraction text, 4 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListTourV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.itemListTourIvImage.setTag(null);
        this.itemListTourProgress.setTag(null);
        this.itemListTourTvName.setTag(null);
        this.itemListTourTvProgress.setTag(null);
        this.boundCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.boundCardView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first binding pass runs even if setTour is never called,
        // leaving a null tour's defaults in the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops bit 0, but executeBindings tests both bits
                // together, so the outcome is the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 191 is the ID that setTour also reports to notifyPropertyChanged; any other ID returns
        // false and changes nothing.
        if (191 == variableId) {
            setTour((com.zalletor.zalletor.model.Tour) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTour(@Nullable com.zalletor.zalletor.model.Tour Tour) {
        this.mTour = Tour;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared under the lock, so a setTour during the pass sets a fresh bit
        // for the next rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressTourGetProgressAsPercentage = 0;
        java.lang.String toursItemName = null;
        java.lang.String toursItemUrl = null;
        java.lang.String progressTourGetProgressAsFraction = null;
        com.zalletor.zalletor.model.Tour tour = mTour;

        // Mask 0x3 covers both bits: after setTour alone 0x1 & 0x3 = 1, and after invalidateAll
        // 0x2 & 0x3 = 2, so either case rereads the Tour.
        if ((dirtyFlags & 0x3L) != 0) {
                if (tour != null) {
                    // read tour.name
                    toursItemName = tour.name;
                    // read tour.progressAsPercentage
                    progressTourGetProgressAsPercentage = tour.getProgressAsPercentage();
                    // read tour.url
                    toursItemUrl = tour.url;
                    // read tour.progressAsFraction
                    progressTourGetProgressAsFraction = tour.getProgressAsFraction();
                }
        }
        // A null tour still reaches here with the defaults: progress 0 and null for the URL and
        // both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            com.zalletor.zalletor.adapter.BindingAdaptersKt.bindImageFromUrl(this.itemListTourIvImage, toursItemUrl);
            this.itemListTourProgress.setProgress(progressTourGetProgressAsPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemListTourTvName, toursItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemListTourTvProgress, progressTourGetProgressAsFraction);
        }
    }
}
