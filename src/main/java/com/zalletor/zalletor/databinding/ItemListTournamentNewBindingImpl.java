/*
 * Fills the tournament list item from a Competition. setTournament stores the model, sets dirty
 * bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead, and the constructor calls it
 * so the first pass always runs. executeBindings takes and clears the flags under the object's
 * lock. If either bit is set, it reads name, club, status, table prices and start date with null
 * checks and pushes them into the views through text setters and the app's binding adapters.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

public class ItemListTournamentNewBindingImpl extends ItemListTournamentNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to their slot in the bindings
        // array; they take slots 9 to 12, after the expression views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView6, 9);
        sViewsWithIds.put(R.id.ivCup, 10);
        sViewsWithIds.put(R.id.linearLayout, 11);
        sViewsWithIds.put(R.id.imgCalendar, 12);
    }

    public ItemListTournamentNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array, one entry per tracked
        // view, indexed as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root CardView, slots 1 to 8 are the views with expressions, and 9 to 12 are
     * the id-only views, so any slot change here must match sViewsWithIds.
     */
    private ItemListTournamentNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag on each view that carries binding expressions once mapBindings has used
        // it.
        this.cvContent.setTag(null);
        this.imgLocation.setTag(null);
        this.rlStatus.setTag(null);
        this.textView4.setTag(null);
        this.tvCity.setTag(null);
        this.tvClub.setTag(null);
        this.tvDay.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        // Links the root view to this binding so the static bind lookup can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, including the all-ones initial value, with the
                // full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setTournament or invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 192 is the binding id of the "tournament" variable
        if (192 == variableId) {
            setTournament((com.zalletor.zalletor.model.Competition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTournament(@Nullable com.zalletor.zalletor.model.Competition Tournament) {
        // The field is written before the dirty bit is set, so the next binding pass reads the new
        // value.
        this.mTournament = Tournament;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under the same id 192 that setVariable accepts.
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; changes arrive only through
        // setTournament or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setTournament during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tournamentStatus = 0;
        com.zalletor.zalletor.model.Club tournamentClub = null;
        com.zalletor.zalletor.model.City tournamentClubCity = null;
        java.util.Date tournamentStartDate = null;
        com.zalletor.zalletor.model.Competition tournament = mTournament;
        java.lang.String club = null;
        java.lang.String tournamentName = null;
        java.util.ArrayList<com.zalletor.zalletor.model.CompetitionInscriptions> tournamentTablePrices = null;
        java.lang.String clubString = null;
        java.lang.String townName = null;
        int townNameVisibility = 0;

        // Mask 0x3 covers both the tournament bit and the full-rebind bit, and either one re-reads
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null tournament every local keeps its default, so the texts become null
                // and status passes 0 to the adapters.
                if (tournament != null) {
                    // read tournament.name
                    tournamentName = tournament.name;
                    // read tournament.club
                    tournamentClub = tournament.club;
                    // read tournament.status
                    tournamentStatus = tournament.status;
                    // read tournament.table_prices
                    tournamentTablePrices = tournament.table_prices;
                    // read tournament.startDate
                    tournamentStartDate = tournament.startDate;
                }


                // City and club name are read only through a non-null club; otherwise both stay
                // null.
                if (tournamentClub != null) {
                    // read tournament.club.city
                    tournamentClubCity = tournamentClub.city;
                    // read tournament.club.name
                    clubString = tournamentClub.name;
                }


                if (tournamentClubCity != null) {
                    // read tournament.club.city.name
                    townName = tournamentClubCity.name;
                }
                // Example: a club name of "  Club A " shows as "Club A", and a null name leaves
                // club null.
                if (clubString != null) {
                    // read tournament.club.name.trim()
                    club = clubString.trim();
                }
            // read tournament.club.city.name == null
            boolean townNameJavaLangObjectNull = (townName) == (null);

            // Records in the local flag copy which side of the visibility expression applied: 0x8
            // for a null town name, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(townNameJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read (tournament.club.city.name == null) ? View.GONE : View.VISIBLE
            townNameVisibility = townNameJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Example: a city named "Madrid" makes imgLocation VISIBLE and tvCity show that name. A
        // missing club or city hides the icon and sets tvCity's text to null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgLocation.setVisibility(townNameVisibility);
            // Status drives both rlStatus and tvStatus through bindStatus. The prices and the
            // start date are passed to their own adapters in BindingAdaptersKt.
            com.zalletor.zalletor.adapter.BindingAdaptersKt.bindStatus(this.rlStatus, tournamentStatus);
            com.zalletor.zalletor.adapter.BindingAdaptersKt.bindPriceCompetition(this.textView4, tournamentTablePrices);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, townName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClub, club);
            com.zalletor.zalletor.adapter.BindingAdaptersKt.bindDate(this.tvDay, tournamentStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tournamentName);
            com.zalletor.zalletor.adapter.BindingAdaptersKt.bindStatus(this.tvStatus, tournamentStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tournament
        flag 1 (0x2L): null
        flag 2 (0x4L): tournament.club.city.name == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): tournament.club.city.name == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
