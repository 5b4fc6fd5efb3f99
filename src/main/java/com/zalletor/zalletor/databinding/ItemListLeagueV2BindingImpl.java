/*
 * Binds a League model into a card list item. setLeague, or setVariable with id 82, stores the
 * model, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the
 * dirty bits under the lock, reads status, date-range text and name from the model, and writes
 * them to the status container, day, name and status views. The constructor's invalidateAll sets
 * bit 0x2, so a first pass runs even before any league is set.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalletor.zalletor.R;

public class ItemListLeagueV2BindingImpl extends ItemListLeagueV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions land in slots 5 to 7 of the array
        // mapBindings fills. Slots 0 to 4 hold the root card and the tagged views, and the
        // constructor casts each slot to its view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCup, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.imgCalendar, 7);
    }
    /**
     * Dirty bits: 0x1 means the league changed and 0x2 means a full invalidation. invalidateAll,
     * called at the end of the constructor, replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemListLeagueV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must cover the highest slot index used, which is 7 for imgCalendar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemListLeagueV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags set at layout time stops these views being taken for unbound binding
        // markers later.
        this.cvContent.setTag(null);
        this.rlStatus.setTag(null);
        this.tvDay.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because bit 0x2 falls inside the 0x3 mask, so
                // every view is rewritten either way.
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
        // Any other id is refused and reported as not set. 82 is the same id that setLeague passes
        // to notifyPropertyChanged.
        if (82 == variableId) {
            setLeague((com.zalletor.zalletor.model.League) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeague(@Nullable com.zalletor.zalletor.model.League League) {
        this.mLeague = League;
        synchronized(this) {
            // The bit is OR-ed in so that a pending invalidation bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A setLeague call during this
            // pass then sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zalletor.zalletor.model.League league = mLeague;
        java.lang.String stringGetDateRangeWithNamedMonthsLeagueGetDateRangeWithNamedMonths = null;
        java.lang.String leagueName = null;
        int leagueStatus = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null league the defaults still reach the views: null texts and status 0.
                if (league != null) {
                    // read league.status
                    leagueStatus = league.status;
                    // read league.getDateRangeWithNamedMonths()
                    stringGetDateRangeWithNamedMonthsLeagueGetDateRangeWithNamedMonths = league.getDateRangeWithNamedMonths();
                    // read league.name
                    leagueName = league.name;
                }
        }
        // For example, after setLeague alone dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so all
        // four views are written.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same status value drives both the container and the status text through
            // bindStatus.
            com.zalletor.zalletor.adapter.BindingAdaptersKt.bindStatus(this.rlStatus, leagueStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, stringGetDateRangeWithNamedMonthsLeagueGetDateRangeWithNamedMonths);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, leagueName);
            com.zalletor.zalletor.adapter.BindingAdaptersKt.bindStatus(this.tvStatus, leagueStatus);
        }
    }
    /* flag mapping
        flag 0 (0x1L): league
        flag 1 (0x2L): null
    flag mapping end*/
}
