/*
 * Binds the create-match layout to its seven values. The constructor collects the layout's 34
 * views into an array through mapBindings. Slots 0–13 are the views that binding expressions
 * write, and slots 14–33 come from sViewsWithIds. Each setter stores its value, ORs one bit into
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings later takes a snapshot of
 * the flags and clears them, then writes only the views whose bits are set. All flag access is
 * done under synchronized(this), so setters and the binding pass never lose each other's bits.
 */
package com.pm.rrss.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pm.rrss.BR;
import com.pm.rrss.R;
import com.pm.rrss.data.model.Event;

public class ActivityCreateMatchBindingImpl extends ActivityCreateMatchBinding {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to array slots for views that carry no binding expression.
        // Indices run from 14 to 33, after the 14 expression-bound slots (0–13).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.pnlPlayers, 15);
        sViewsWithIds.put(R.id.btnAddCurrentPlayer, 16);
        sViewsWithIds.put(R.id.btnAddPartner, 17);
        sViewsWithIds.put(R.id.btnAddChallenged, 18);
        sViewsWithIds.put(R.id.btnAddChallengedPartner, 19);
        sViewsWithIds.put(R.id.pnlCentral, 20);
        sViewsWithIds.put(R.id.btnGoMap, 21);
        sViewsWithIds.put(R.id.btnDate, 22);
        sViewsWithIds.put(R.id.btnTime, 23);
        sViewsWithIds.put(R.id.ly_add_calendar, 24);
        sViewsWithIds.put(R.id.cb_add_calendar, 25);
        sViewsWithIds.put(R.id.tvLabel, 26);
        sViewsWithIds.put(R.id.divider_last, 27);
        sViewsWithIds.put(R.id.pnlPickPlayer, 28);
        sViewsWithIds.put(R.id.tvTitle, 29);
        sViewsWithIds.put(R.id.btnClosePlayers, 30);
        sViewsWithIds.put(R.id.listPlayers, 31);
        sViewsWithIds.put(R.id.btn_invite, 32);
        sViewsWithIds.put(R.id.progressBar, 33);
    }
    /**
     * The view in slot 1. It gets no public field, and executeBindings never writes to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * 34 is the array size: one more than the highest slot, 33.
     */
    public ActivityCreateMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityCreateMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // bindings[18] comes first because R.id.btnAddChallenged maps to 18 and btnAddChallenged
        // is the first view parameter. Passing 0 observable fields matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.Switch) bindings[25]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[27]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[33]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the marker tags that mapBindings used to find the 14 expression-bound views, so
        // the app's own setTag calls are not confused with them.
        this.content.setTag(null);
        this.ivChallenged.setTag(null);
        this.ivChallengedPartner.setTag(null);
        this.ivCurrentPlayer.setTag(null);
        this.ivPartner.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvChallenged.setTag(null);
        this.tvChallengedPartner.setTag(null);
        this.tvCurrentPlayer.setTag(null);
        this.tvPartner.setTag(null);
        this.tvVersus.setTag(null);
        this.txtAddress.setTag(null);
        this.txtDate.setTag(null);
        this.txtTime.setTag(null);
        // Stores this binding on the root, so DataBindingUtil can later find it from that view.
        setRootTag(root);
        // Requests the first binding pass, so every view is written before any setter has been
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 7 (0x80) appears in every mask in executeBindings,
                // so this one bit forces every view to refresh. Any pending single-value bits are
                // not needed once it is set.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it, so several setter calls in a row cost
        // only one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some value changed since the last pass and its views are still
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A generic entry point keyed by BR ids. It returns false for ids this layout does not
     * declare. Passing a non-String value for a String id, such as BR.date, throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.date == variableId) {
            setDate((String) variable);
        }
        else if (BR.team1UserName == variableId) {
            setTeam1UserName((String) variable);
        }
        else if (BR.event == variableId) {
            setEvent((Event) variable);
        }
        else if (BR.team2PartnerName == variableId) {
            setTeam2PartnerName((String) variable);
        }
        else if (BR.team2UserName == variableId) {
            setTeam2UserName((String) variable);
        }
        else if (BR.team1PartnerName == variableId) {
            setTeam1PartnerName((String) variable);
        }
        else if (BR.time == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. In executeBindings only the 0x81 mask matches, so only txtDate is rewritten.
     */
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    public void setTeam1UserName(@Nullable String Team1UserName) {
        this.mTeam1UserName = Team1UserName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.team1UserName);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which matches mask 0x84. That mask rebinds the four avatars, tvVersus and
     * txtAddress together, because all six are read from the event.
     */
    public void setEvent(@Nullable Event Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public void setTeam2PartnerName(@Nullable String Team2PartnerName) {
        this.mTeam2PartnerName = Team2PartnerName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.team2PartnerName);
        super.requestRebind();
    }
    public void setTeam2UserName(@Nullable String Team2UserName) {
        this.mTeam2UserName = Team2UserName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.team2UserName);
        super.requestRebind();
    }
    public void setTeam1PartnerName(@Nullable String Team1PartnerName) {
        this.mTeam1PartnerName = Team1PartnerName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.team1PartnerName);
        super.requestRebind();
    }
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    /**
     * There are no observable local fields, so no field change can trigger a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep each value consistent for the rest of this pass, even if a setter
        // replaces the field meanwhile.
        String date = mDate;
        String team1UserName = mTeam1UserName;
        Event event = mEvent;
        String team2PartnerName = mTeam2PartnerName;
        String team2UserName = mTeam2UserName;
        String team1PartnerName = mTeam1PartnerName;
        String time = mTime;
        java.lang.String eventGetSetsToStringEventSetsToString = null;
        java.lang.String eventTeam1Player1Avatar = null;
        java.lang.String eventTeam1Player2Avatar = null;
        java.lang.String eventTeam2Player1Avatar = null;
        java.lang.String eventTeam2Player2Avatar = null;
        java.lang.String eventAddress = null;
        com.pm.rrss.data.model.Team eventTeam2 = null;
        com.pm.rrss.data.model.Team eventTeam1 = null;

        // Runs when the event changed (0x4) or everything was invalidated (0x80).
        if ((dirtyFlags & 0x84L) != 0) {



                // A null event leaves the team, sets, address and avatar locals at null.
                if (event != null) {
                    // read event.team1
                    eventTeam1 = event.getTeam1();
                    // read event.setsToString
                    eventGetSetsToStringEventSetsToString = event.getSetsToString();
                    // read event.address
                    eventAddress = event.getAddress();
                    // read event.team2
                    eventTeam2 = event.getTeam2();
                }


                // A null team leaves both of its avatar URLs null. The other team is still read
                // independently.
                if (eventTeam1 != null) {
                    // read event.team1.player2Avatar
                    eventTeam1Player2Avatar = eventTeam1.getPlayer2Avatar();
                    // read event.team1.player1Avatar
                    eventTeam1Player1Avatar = eventTeam1.getPlayer1Avatar();
                }
                if (eventTeam2 != null) {
                    // read event.team2.player1Avatar
                    eventTeam2Player1Avatar = eventTeam2.getPlayer1Avatar();
                    // read event.team2.player2Avatar
                    eventTeam2Player2Avatar = eventTeam2.getPlayer2Avatar();
                }
        }
        // Writes all six event-derived views together. Any of them whose source was null receives
        // null.
        if ((dirtyFlags & 0x84L) != 0) {

            com.pm.rrss.adapters.BindingAdaptersKt.bindImagePlayerFromUrl(this.ivChallenged, eventTeam2Player1Avatar);
            com.pm.rrss.adapters.BindingAdaptersKt.bindImagePlayerFromUrl(this.ivChallengedPartner, eventTeam2Player2Avatar);
            com.pm.rrss.adapters.BindingAdaptersKt.bindImagePlayerFromUrl(this.ivCurrentPlayer, eventTeam1Player1Avatar);
            com.pm.rrss.adapters.BindingAdaptersKt.bindImagePlayerFromUrl(this.ivPartner, eventTeam1Player2Avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersus, eventGetSetsToStringEventSetsToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, eventAddress);
        }
        // Example: setTeam2UserName sets 0x10, and 0x90 & 0x10 is nonzero, so tvChallenged
        // updates. Meanwhile 0x88 & 0x10 is 0, so tvChallengedPartner is skipped.
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChallenged, team2UserName);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChallengedPartner, team2PartnerName);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentPlayer, team1UserName);
        }
        // 0xa0 is 0x80 | 0x20, which is team1PartnerName's bit or a full invalidate.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartner, team1PartnerName);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, date);
        }
        // 0xc0 is 0x80 | 0x40, which is time's bit or a full invalidate.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, time);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): team1UserName
        flag 2 (0x4L): event
        flag 3 (0x8L): team2PartnerName
        flag 4 (0x10L): team2UserName
        flag 5 (0x20L): team1PartnerName
        flag 6 (0x40L): time
        flag 7 (0x80L): null
    flag mapping end*/
}
