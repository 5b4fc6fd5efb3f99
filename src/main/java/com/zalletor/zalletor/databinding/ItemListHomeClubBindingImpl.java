/*
 * Concrete binding for the home club item: it maps the CardView root, the image and two text
 * views, then copies a ClubFilterData into them. setClub sets dirty bit 0x1 and invalidateAll sets
 * 0x2; both ask for a rebind instead of touching views directly. executeBindings later snapshots
 * and clears the flags, reads name, image URL and location address from the club, and pushes them
 * to title, img and price. mDirtyFlags is read and written only inside synchronized blocks.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemListHomeClubBindingImpl extends ItemListHomeClubBinding {

    /**
     * Both are null, so mapBindings has no included layouts to resolve and locates views only by
     * their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The CardView root, kept from slot 0 of the mapped bindings.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemListHomeClubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, one per tagged view: 0 is the root card, 1 the image, 2
        // the title and 3 the price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListHomeClubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to price and slot 2 to title, matching the base constructor's order of img,
        // price, title; 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags used for mapping, so the views' tags are free for other uses.
        this.img.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        // Records this binding on the root view, so it can be found again from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are bound even if
        // setClub is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; a pending 0x1 is dropped, but executeBindings tests
                // the mask 0x3, so 0x2 alone still triggers the full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag bit is set, i.e. a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the club variable's, so the caller knows the
        // variable did not belong to this layout.
        boolean variableSet = true;
        // 27 is the generated binding id of the "club" variable
        if (27 == variableId) {
            // A null variable passes the cast and clears the club; an object of another type
            // throws ClassCastException.
            setClub((com.zalletor.zalletor.model.ClubFilterData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClub(@Nullable com.zalletor.zalletor.model.ClubFilterData Club) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mClub = Club;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that club changed; the rebind is only scheduled, so several setClub
        // calls before the next pass lead to one executeBindings.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a setClub arriving mid-pass sets a
        // fresh bit and earns another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalletor.zalletor.model.ClubFilterData club = mClub;
        java.lang.String clubLocationStringAddress = null;
        java.lang.String clubName = null;
        java.lang.String clubImageProfileUrl = null;
        com.zalletor.zalletor.model.Location clubLocation = null;

        // 0x3 covers both the club bit and the catch-all bit, so either one runs the reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null club all three strings stay null; setClub(null) therefore sends null
                // to the title, price and image setters below.
                if (club != null) {
                    // read club.location
                    clubLocation = club.getLocation();
                    // read club.name
                    clubName = club.getName();
                    // read club.image_profile_url
                    clubImageProfileUrl = club.getImage_profile_url();
                }


                // A club without a location leaves the address null even when the name and image
                // URL are present.
                if (clubLocation != null) {
                    // read club.location.stringAddress()
                    clubLocationStringAddress = clubLocation.stringAddress();
                }
        }
        // Same mask as above, so the views are updated exactly when the values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalletor.zalletor.adapter.BindingAdaptersKt.bindImageListBookingFromUrl(this.img, clubImageProfileUrl);
            // The view named price receives the location address, not a price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, clubLocationStringAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, clubName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): club
        flag 1 (0x2L): null
    flag mapping end*/
}
