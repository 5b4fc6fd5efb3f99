/*
 * Implements the competition card binding. setCompetition stores the model, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads the competition's name, time left and club URL and
 * name, and writes them to the views. Bit 0x2, from invalidateAll, forces a full pass. Bits 0x4 to
 * 0x20 are set only on the local copy of the flags during a pass, to record whether timeLeft is
 * null and whether it is null or empty; that result decides the time-left text's visibility. A
 * null competition or null club leaves the values read from it null.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.BindingAdaptersKt;
import com.zalletor.zalletor.model.Club;
import com.zalletor.zalletor.model.Competition;

public class ItemListMyCompetitionBindingImpl extends ItemListMyCompetitionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only imv_curve is found by ID, into slot 5; slots 0 to 4 are filled from binding tags.
        sViewsWithIds.put(R.id.imv_curve, 5);
    }
    /**
     * These bound views have no public field in the base class: the root, the club image, the club
     * name text and the time-left text.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = -1L;

    public ItemListMyCompetitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots. Slot 2 becomes tvWelcome, slot 5 imvCurve, and slots 0, 1, 3
        // and 4 the private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListMyCompetitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvWelcome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the Competition variable is accepted; other IDs return false, and a value of the
        // wrong type throws ClassCastException.
        if (31 == variableId) {
            setCompetition((Competition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompetition(@Nullable Competition Competition) {
        this.mCompetition = Competition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits added to dirtyFlags later in this method go to the local copy only, so they
            // never carry into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Competition competition = mCompetition;
        Club competitionClub = null;
        String competitionTimeLeft = null;
        String competitionName = null;
        String clubUrl = null;
        String clubName = null;
        boolean competitionTimeLeftNull = false;
        boolean competitionTimeLeftIsEmpty = false;
        boolean competitionTimeLeftNullOrEmpty = true;
        int competitionTimeLeftVisibility = 0;

        // 0x3 covers a new competition (0x1) or a full refresh (0x2); without either bit, nothing
        // is recomputed or written.
        if ((dirtyFlags & 0x3L) != 0) {
                if (competition != null) {
                    competitionClub = competition.club;
                    competitionTimeLeft = competition.timeLeft;
                    competitionName = competition.name;
                }

                if (competitionClub != null) {
                    clubUrl = competitionClub.url;
                    clubName = competitionClub.name;
                }
            competitionTimeLeftNull = (competitionTimeLeft) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(competitionTimeLeftNull) {
                        // 0x20 marks timeLeft as null and 0x10 as non-null; isEmpty is only read
                        // in the 0x10 case.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // isEmpty() is only read once timeLeft is known to be non-null
        if ((dirtyFlags & 0x10L) != 0 && competitionTimeLeft != null) {
            competitionTimeLeftIsEmpty = competitionTimeLeft.isEmpty();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            if (!competitionTimeLeftNull) {
                // A null timeLeft keeps the initial true, so null and "" are treated alike. For
                // example, "" gives isEmpty true, nullOrEmpty true and visibility 8, while a
                // non-empty text gives 0.
                competitionTimeLeftNullOrEmpty = competitionTimeLeftIsEmpty;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(competitionTimeLeftNullOrEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // hidden (GONE) when there is no time left to show
            competitionTimeLeftVisibility = ((competitionTimeLeftNullOrEmpty) ? (8) : (0));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All five writes run together whenever 0x3 matches. A null URL or name is passed on
            // as is to bindImageFromUrl and setText.
            BindingAdaptersKt.bindImageFromUrl(this.mboundView1, clubUrl);
            TextViewBindingAdapter.setText(this.mboundView3, clubName);
            TextViewBindingAdapter.setText(this.mboundView4, competitionTimeLeft);
            this.mboundView4.setVisibility(competitionTimeLeftVisibility);
            TextViewBindingAdapter.setText(this.tvWelcome, competitionName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
