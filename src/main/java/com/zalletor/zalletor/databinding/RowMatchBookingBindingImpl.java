/*
 * Binds one match-booking row: bindable drawables, strings, a click listener, an Integer
 * visibility and an EventEx become text, hints, avatar images, backgrounds, visibility and a click
 * handler on the row's views. Each setter stores its value, sets its own bit in mDirtyFlags under
 * the object lock and requests a rebind. executeBindings later takes and clears those bits and
 * touches only the views whose inputs changed. Bit 0x8000 means refresh everything; the
 * constructor sets it through invalidateAll, so the first pass writes every view. setVariable
 * routes a numeric variable id to the setter that uses the same id in notifyPropertyChanged.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

public class RowMatchBookingBindingImpl extends RowMatchBookingBinding  {

    /**
     * Stays null because the row layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, keyed to their slots in the bindings
        // array (20 to 22), so mapBindings can find them and the constructor can pass them to the
        // base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ibDelete, 20);
        sViewsWithIds.put(R.id.pnlCentral, 21);
        sViewsWithIds.put(R.id.imgMatchType, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowMatchBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 23 slots (indices 0 to 22); slot 0
        // is the root LinearLayout and the other slots match the indices cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private RowMatchBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            );
        // Clearing the tags removes the binding markers that mapBindings read, so only the root
        // keeps a tag, set by setRootTag.
        this.ivChallenged.setTag(null);
        this.ivChallengedPartner.setTag(null);
        this.ivCurrentPlayer.setTag(null);
        this.ivPartner.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pnlPlayers.setTag(null);
        this.pnlType.setTag(null);
        this.siglaChallenged.setTag(null);
        this.siglaCurrentPlayer.setTag(null);
        this.siglaPartner.setTag(null);
        this.siglaPartnerChallenger.setTag(null);
        this.tvChallenged.setTag(null);
        this.tvChallengedPartner.setTag(null);
        this.tvCurrentPlayer.setTag(null);
        this.tvDate.setTag(null);
        this.tvGroupName.setTag(null);
        this.tvPartner.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvVersus.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pushes every current value,
        // including the null defaults, into the views.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with just 0x8000 instead of OR-ing it in; the full-refresh bit is
     * part of every mask tested in executeBindings, so no update is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag means at least one setter or invalidateAll has run since the last
     * executeBindings cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id it does not know, so the caller can tell the variable does not
     * belong to this layout; the value is cast without a check, so a value of the wrong type for a
     * known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (168 == variableId) {
            setStatusBorder((android.graphics.drawable.Drawable) variable);
        }
        else if (176 == variableId) {
            setTeam2FirstPlayerName((java.lang.String) variable);
        }
        else if (170 == variableId) {
            setStatusText((java.lang.String) variable);
        }
        else if (174 == variableId) {
            setTeam1SecondPlayerName((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (59 == variableId) {
            setEventEx((com.pm.rrss.data.model.EventEx) variable);
        }
        else if (156 == variableId) {
            setShowType((java.lang.Integer) variable);
        }
        else if (160 == variableId) {
            setSiglaPartnerChallengerText((java.lang.String) variable);
        }
        else if (158 == variableId) {
            setSiglaCurrentPlayerText((java.lang.String) variable);
        }
        else if (169 == variableId) {
            setStatusGeneralBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (157 == variableId) {
            setSiglaChallengedText((java.lang.String) variable);
        }
        else if (178 == variableId) {
            setTeam2SecondPlayerName((java.lang.String) variable);
        }
        else if (172 == variableId) {
            setTeam1FirstPlayerName((java.lang.String) variable);
        }
        else if (201 == variableId) {
            setViewModel((com.zalletor.zalletor.v2.ui.booking.BookingViewModel) variable);
        }
        else if (161 == variableId) {
            setSiglaPartnerText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters share one pattern: store the field, OR in this variable's bit under the lock
     * that executeBindings also takes, notify listeners with the same id setVariable matches, then
     * request a rebind so the view updates on the next frame rather than right away.
     */
    @Override
    public void setStatusBorder(@Nullable android.graphics.drawable.Drawable StatusBorder) {
        this.mStatusBorder = StatusBorder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    @Override
    public void setTeam2FirstPlayerName(@Nullable java.lang.String Team2FirstPlayerName) {
        this.mTeam2FirstPlayerName = Team2FirstPlayerName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setStatusText(@Nullable java.lang.String StatusText) {
        this.mStatusText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setTeam1SecondPlayerName(@Nullable java.lang.String Team1SecondPlayerName) {
        this.mTeam1SecondPlayerName = Team1SecondPlayerName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setEventEx(@Nullable com.pm.rrss.data.model.EventEx EventEx) {
        this.mEventEx = EventEx;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setShowType(@Nullable java.lang.Integer ShowType) {
        this.mShowType = ShowType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setSiglaPartnerChallengerText(@Nullable java.lang.String SiglaPartnerChallengerText) {
        this.mSiglaPartnerChallengerText = SiglaPartnerChallengerText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setSiglaCurrentPlayerText(@Nullable java.lang.String SiglaCurrentPlayerText) {
        this.mSiglaCurrentPlayerText = SiglaCurrentPlayerText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setStatusGeneralBackground(@Nullable android.graphics.drawable.Drawable StatusGeneralBackground) {
        this.mStatusGeneralBackground = StatusGeneralBackground;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setSiglaChallengedText(@Nullable java.lang.String SiglaChallengedText) {
        this.mSiglaChallengedText = SiglaChallengedText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setTeam2SecondPlayerName(@Nullable java.lang.String Team2SecondPlayerName) {
        this.mTeam2SecondPlayerName = Team2SecondPlayerName;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setTeam1FirstPlayerName(@Nullable java.lang.String Team1FirstPlayerName) {
        this.mTeam1FirstPlayerName = Team1FirstPlayerName;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested, and
     * executeBindings never reads mViewModel.
     */
    @Override
    public void setViewModel(@Nullable com.zalletor.zalletor.v2.ui.booking.BookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setSiglaPartnerText(@Nullable java.lang.String SiglaPartnerText) {
        this.mSiglaPartnerText = SiglaPartnerText;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    /**
     * Runs in three phases: copy and clear the dirty bits, compute derived values only for dirty
     * inputs, then write to views only where the matching mask is set. Bits above 0x8000 are never
     * stored in mDirtyFlags; they are set on the local copy to remember which branch a null check
     * took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once so every view in this pass sees the same values even
        // if a setter changes a field meanwhile.
        android.graphics.drawable.Drawable statusBorder = mStatusBorder;
        java.lang.String team2FirstPlayerName = mTeam2FirstPlayerName;
        java.lang.String statusText = mStatusText;
        java.lang.String team1SecondPlayerName = mTeam1SecondPlayerName;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.pm.rrss.data.model.EventEx eventEx = mEventEx;
        java.lang.Integer showType = mShowType;
        java.lang.String siglaPartnerChallengerText = mSiglaPartnerChallengerText;
        java.lang.String siglaCurrentPlayerText = mSiglaCurrentPlayerText;
        android.graphics.drawable.Drawable statusGeneralBackground = mStatusGeneralBackground;
        java.lang.String siglaChallengedText = mSiglaChallengedText;
        java.lang.String team2SecondPlayerName = mTeam2SecondPlayerName;
        java.lang.String team1FirstPlayerName = mTeam1FirstPlayerName;
        java.lang.String siglaPartnerText = mSiglaPartnerText;
        // Derived values start as null, 0 or false, so a skipped or null branch leaves these
        // defaults, which then go to the views unchanged.
        java.lang.String eventEx_setsToString = null;
        java.lang.String eventEx_hour = null;
        java.lang.String eventExTeam2Avatar = null;
        java.lang.String eventEx_matchDate = null;
        java.lang.String eventEx_group_nameGroup = null;
        java.lang.String eventExTeam1SecondAvatar = null;
        java.lang.String eventExTeam2SecondAvatar = null;
        com.pm.rrss.data.model.Event eventExEvent = null;
        int showTypeInt = 0;
        boolean siglaPartnerChallengerTextIsNull = false;
        boolean siglaCurrentPlayerTextIsNull = false;
        boolean siglaChallengedTextIsNull = false;
        boolean siglaPartnerTextIsNull = false;
        boolean siglaPartnerChallengerTextIsEmpty = false;
        boolean siglaCurrentPlayerTextIsEmpty = false;
        boolean siglaChallengedTextIsEmpty = false;
        boolean siglaPartnerTextIsEmpty = false;
        boolean siglaPartnerChallengerTextIsNullOrEmpty = false;
        boolean siglaCurrentPlayerTextIsNullOrEmpty = false;
        boolean siglaChallengedTextIsNullOrEmpty = false;
        boolean siglaPartnerTextIsNullOrEmpty = false;
        int siglaPartnerChallengerVisibility = 0;
        int siglaCurrentPlayerVisibility = 0;
        int siglaChallengedVisibility = 0;
        int siglaPartnerVisibility = 0;
        com.pm.rrss.data.model.GroupEx eventExGroup = null;
        java.lang.String eventExTeam1Avatar = null;
        com.pm.rrss.data.model.Group eventExGroupGroup = null;

        // 0x8020 is the EventEx bit plus full refresh; the chain eventEx → event → group → group →
        // nameGroup is read step by step, and a null at any step leaves every later value null.
        if ((dirtyFlags & 0x8020L) != 0) {



                if (eventEx != null) {
                    // read eventEx.team1_second_avatar
                    eventExTeam1SecondAvatar = eventEx.getTeam1SecondAvatar();
                    // read eventEx.team2_avatar
                    eventExTeam2Avatar = eventEx.getTeam2Avatar();
                    // read eventEx.team2_second_avatar
                    eventExTeam2SecondAvatar = eventEx.getTeam2SecondAvatar();
                    // read eventEx.event
                    eventExEvent = eventEx.getEvent();
                    // read eventEx.team1_avatar
                    eventExTeam1Avatar = eventEx.getTeam1Avatar();
                }


                if (eventExEvent != null) {
                    // read eventEx.event.setsToString
                    eventEx_setsToString = eventExEvent.getSetsToString();
                    // read eventEx.event.group
                    eventExGroup = eventExEvent.getGroup();
                    // read eventEx.event.matchDate
                    eventEx_matchDate = eventExEvent.getMatchDate();
                    // read eventEx.event.hour
                    eventEx_hour = eventExEvent.getHour();
                }


                if (eventExGroup != null) {
                    // read eventEx.event.group.group
                    eventExGroupGroup = eventExGroup.getGroup();
                }


                if (eventExGroupGroup != null) {
                    // read eventEx.event.group.group.nameGroup
                    eventEx_group_nameGroup = eventExGroupGroup.getNameGroup();
                }
        }

        // A null showType leaves showTypeInt at 0, which is View.VISIBLE, so the type panel and
        // group name show by default.
        if ((dirtyFlags & 0x8040L) != 0) {
                if(showType != null) {
                    showTypeInt = showType;
                }
        }

        // the null checks choose whether isEmpty() needs to be read below
        if ((dirtyFlags & 0x8080L) != 0) {

                    // Null sets 0x20000 and non-null sets 0x10000 in the local flags; only the
                    // non-null branch lets the isEmpty read below run.
                    siglaPartnerChallengerTextIsNull = (siglaPartnerChallengerText) == (null);
                if(siglaPartnerChallengerTextIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
        }
        if ((dirtyFlags & 0x8100L) != 0) {

                    siglaCurrentPlayerTextIsNull = (siglaCurrentPlayerText) == (null);
                if(siglaCurrentPlayerTextIsNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
        }
        if ((dirtyFlags & 0x8400L) != 0) {

                    siglaChallengedTextIsNull = (siglaChallengedText) == (null);
                if(siglaChallengedTextIsNull) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
        }
        if ((dirtyFlags & 0xc000L) != 0) {

                    siglaPartnerTextIsNull = (siglaPartnerText) == (null);
                if(siglaPartnerTextIsNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
        }
        // Runs only when the matching null check found a value, so isEmpty is never called on a
        // null string.
        if ((dirtyFlags & 0x10000L) != 0) {
                if (siglaPartnerChallengerText != null) {
                    // read siglaPartnerChallengerText.isEmpty()
                    siglaPartnerChallengerTextIsEmpty = siglaPartnerChallengerText.isEmpty();
                }
        }
        if ((dirtyFlags & 0x400000L) != 0) {
                if (siglaCurrentPlayerText != null) {
                    // read siglaCurrentPlayerText.isEmpty()
                    siglaCurrentPlayerTextIsEmpty = siglaCurrentPlayerText.isEmpty();
                }
        }
        if ((dirtyFlags & 0x40000000L) != 0) {
                if (siglaChallengedText != null) {
                    // read siglaChallengedText.isEmpty()
                    siglaChallengedTextIsEmpty = siglaChallengedText.isEmpty();
                }
        }
        if ((dirtyFlags & 0x100000L) != 0) {
                if (siglaPartnerText != null) {
                    // read siglaPartnerText.isEmpty()
                    siglaPartnerTextIsEmpty = siglaPartnerText.isEmpty();
                }
        }
        // The null result wins over isEmpty, so null and "" both hide the label. Example:
        // siglaPartnerChallengerText "" gives IsNull false, IsEmpty true, NullOrEmpty true and
        // GONE; "AB" gives NullOrEmpty false and VISIBLE.
        if ((dirtyFlags & 0x8080L) != 0) {
                siglaPartnerChallengerTextIsNullOrEmpty = ((siglaPartnerChallengerTextIsNull) ? (true) : (siglaPartnerChallengerTextIsEmpty));
                if(siglaPartnerChallengerTextIsNullOrEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            siglaPartnerChallengerVisibility = ((siglaPartnerChallengerTextIsNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xc000 is the siglaPartnerText bit 0x4000 plus full refresh, unlike the other masks
        // that pair 0x8000 with a lower bit.
        if ((dirtyFlags & 0xc000L) != 0) {
                siglaPartnerTextIsNullOrEmpty = ((siglaPartnerTextIsNull) ? (true) : (siglaPartnerTextIsEmpty));
                if(siglaPartnerTextIsNullOrEmpty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            siglaPartnerVisibility = ((siglaPartnerTextIsNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x8100L) != 0) {
                siglaCurrentPlayerTextIsNullOrEmpty = ((siglaCurrentPlayerTextIsNull) ? (true) : (siglaCurrentPlayerTextIsEmpty));
                if(siglaCurrentPlayerTextIsNullOrEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            siglaCurrentPlayerVisibility = ((siglaCurrentPlayerTextIsNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x8400L) != 0) {
                siglaChallengedTextIsNullOrEmpty = ((siglaChallengedTextIsNull) ? (true) : (siglaChallengedTextIsEmpty));
                if(siglaChallengedTextIsNullOrEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            siglaChallengedVisibility = ((siglaChallengedTextIsNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Avatar URLs go through bindImagePlayerFromUrl, which receives null when EventEx or its
        // values are missing.
        if ((dirtyFlags & 0x8020L) != 0) {

            com.pm.rrss.adapters.BindingAdaptersKt.bindImagePlayerFromUrl(this.ivChallenged, eventExTeam2Avatar);
            com.pm.rrss.adapters.BindingAdaptersKt.bindImagePlayerFromUrl(this.ivChallengedPartner, eventExTeam2SecondAvatar);
            com.pm.rrss.adapters.BindingAdaptersKt.bindImagePlayerFromUrl(this.ivCurrentPlayer, eventExTeam1Avatar);
            com.pm.rrss.adapters.BindingAdaptersKt.bindImagePlayerFromUrl(this.ivPartner, eventExTeam1SecondAvatar);
            // Date and time are shown as hints, not text, so they appear only while those
            // TextViews have no text.
            this.tvDate.setHint(eventEx_matchDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, eventEx_group_nameGroup);
            this.tvTime.setHint(eventEx_hour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersus, eventEx_setsToString);
        }
        // The listener goes on the root LinearLayout, so a tap anywhere on the row reaches it; a
        // null listener is passed straight to setOnClickListener.
        if ((dirtyFlags & 0x8010L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x8001L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.pnlPlayers, statusBorder);
        }
        if ((dirtyFlags & 0x8040L) != 0) {

            // showType is used as a raw visibility value, so it must hold a View visibility
            // constant such as VISIBLE, INVISIBLE or GONE; one value drives both views.
            this.pnlType.setVisibility(showTypeInt);
            this.tvGroupName.setVisibility(showTypeInt);
        }
        // Text and visibility are written together under one mask, so a label is hidden exactly
        // when the text it would show is null or empty.
        if ((dirtyFlags & 0x8400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siglaChallenged, siglaChallengedText);
            this.siglaChallenged.setVisibility(siglaChallengedVisibility);
        }
        if ((dirtyFlags & 0x8100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siglaCurrentPlayer, siglaCurrentPlayerText);
            this.siglaCurrentPlayer.setVisibility(siglaCurrentPlayerVisibility);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siglaPartner, siglaPartnerText);
            this.siglaPartner.setVisibility(siglaPartnerVisibility);
        }
        if ((dirtyFlags & 0x8080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siglaPartnerChallenger, siglaPartnerChallengerText);
            this.siglaPartnerChallenger.setVisibility(siglaPartnerChallengerVisibility);
        }
        // Player names are plain text updates, each under its own bit, so changing one name
        // rewrites only its TextView.
        if ((dirtyFlags & 0x8002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChallenged, team2FirstPlayerName);
        }
        if ((dirtyFlags & 0x8800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChallengedPartner, team2SecondPlayerName);
        }
        if ((dirtyFlags & 0x9000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentPlayer, team1FirstPlayerName);
        }
        if ((dirtyFlags & 0x8008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartner, team1SecondPlayerName);
        }
        // tvStatus takes its background and its text under separate bits, so either can change
        // without rewriting the other.
        if ((dirtyFlags & 0x8200L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvStatus, statusGeneralBackground);
        }
        if ((dirtyFlags & 0x8004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, statusText);
        }
    }

    /**
     * Always false because this binding observes no fields; the constructor registered zero local
     * fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
