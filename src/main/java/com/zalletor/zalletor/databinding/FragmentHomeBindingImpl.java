/*
 * Binds the home screen's views to a set of variables (click listeners, adapters, a title string,
 * a User and a HomeViewModel) and to two LiveData values read through the view model. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. LiveData changes reach
 * onFieldChange, which sets bit 0x1 or 0x2 in the same way. executeBindings later takes and clears
 * those bits, derives texts, image URLs and visibilities from the current values, and writes to a
 * view only when a bit its value depends on is set. invalidateAll sets a bit that every write
 * checks, so the first pass after construction fills every bound view.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalletor.zalletor.R;

/**
 * The superclass constructor receives the id-mapped and tagged views listed in the super call, and
 * the superclass also holds the variable fields (mUser, mViewModel and the rest) that the setters
 * here write. This class adds the remaining views, the dirty-bit bookkeeping and the binding pass.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * No included-layout table is supplied. The nested ViewBaseBinding is instead bound from the
     * plain view found at slot 31.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for views that are found by id. Slots 31 to
     * 41 are filled this way; the lower slots read in the constructor come from the layout's
     * binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_base, 31);
        sViewsWithIds.put(R.id.imgLogo, 32);
        sViewsWithIds.put(R.id.scroll_root, 33);
        sViewsWithIds.put(R.id.imv_curve, 34);
        sViewsWithIds.put(R.id.tv_next_match, 35);
        sViewsWithIds.put(R.id.nextMatchDataLly, 36);
        sViewsWithIds.put(R.id.no_match_iv, 37);
        sViewsWithIds.put(R.id.tv_no_next_match, 38);
        sViewsWithIds.put(R.id.guideline, 39);
        sViewsWithIds.put(R.id.tv_mycompetitions, 40);
        sViewsWithIds.put(R.id.tv_clubes, 41);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each mboundViewN field keeps the view from slot N of the bindings array. These views carry
     * bound values but are not passed to the superclass, so executeBindings reaches them only
     * through these fields.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView29;
    /**
     * Bits of pending work. 0x1 and 0x2 are the two LiveData slots, 0x4 through 0x10000 are one
     * bit per setter, and 0x20000 means rebind everything. The initial -1 has every bit set; the
     * constructor then narrows it to 0x20000 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree once and fills a 42-slot array, indices 0 to 41,
     * using the layout's tags and the id table above. The private constructor then reads every
     * slot.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * bindings must be the array built by mapBindings. Each slot is cast to the view type expected
     * at that position, so a layout change that moves or retypes a view has to be matched in these
     * casts.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observable slots to keep; it matches the two
        // LiveData ids, 0 and 1, handled in onFieldChange. Slot 31 is wrapped in its own
        // ViewBaseBinding only when mapBindings found that view; otherwise the superclass gets
        // null.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (android.widget.ImageView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[4]
            , bindings[31] != null ? ViewBaseBinding.bind((android.view.View) bindings[31]) : null
            );
        // Clearing each tag removes the marker mapBindings used to find the view. The view's tag
        // is then free for other code, since the binding now holds a direct reference.
        this.cardCircuitos.setTag(null);
        this.cardMispartidos.setTag(null);
        this.cardTorneos.setTag(null);
        this.categoriesList.setTag(null);
        this.clubList.setTag(null);
        this.gotoweb.setTag(null);
        this.ivPlayer1Team1.setTag(null);
        this.ivPlayer1Team2.setTag(null);
        this.ivPlayer2Team1.setTag(null);
        this.ivPlayer2Team2.setTag(null);
        // Views not passed to the superclass are captured here into this class's own fields, and
        // their tags are cleared in the same way.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (androidx.cardview.widget.CardView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (androidx.cardview.widget.CardView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.google.android.material.button.MaterialButton) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.recyclerview.widget.RecyclerView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (com.google.android.material.button.MaterialButton) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvNextMatchTitle.setTag(null);
        this.tvWelcome.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first binding pass with every view marked for update. Until that pass
        // runs, no variable has been written to any view.
        invalidateAll();
    }

    /**
     * Assigns the flag rather than ORing it. Every write guard in executeBindings includes
     * 0x20000, so this one bit already covers all the others.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // requestRebind defers the work: executeBindings runs later and consumes the flag.
        requestRebind();
    }

    /**
     * True whenever any bit is set, whether it came from a setter, a LiveData change or
     * invalidateAll. executeBindings resets the field to 0 when it starts.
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
     * Routes a variable id to its typed setter, so the ids must match the layout's variable ids.
     * For example, 201 goes to setViewModel. An unknown id such as 999 changes nothing and returns
     * false. A value of the wrong type for a known id fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setClubsClick((android.view.View.OnClickListener) variable);
        }
        else if (119 == variableId) {
            setPlayersAdapter((com.zalletor.zalletor.v2.ui.home.adapters.PlayersAdapter) variable);
        }
        else if (96 == variableId) {
            setMyMatchesClick((android.view.View.OnClickListener) variable);
        }
        else if (95 == variableId) {
            setMyCompetitionsClick((android.view.View.OnClickListener) variable);
        }
        else if (182 == variableId) {
            setTextTitle((java.lang.String) variable);
        }
        else if (103 == variableId) {
            setNextMatchClick((android.view.View.OnClickListener) variable);
        }
        else if (24 == variableId) {
            setCircuitsClick((android.view.View.OnClickListener) variable);
        }
        else if (101 == variableId) {
            setNewMatchClick((android.view.View.OnClickListener) variable);
        }
        else if (94 == variableId) {
            setMyCompetitionsAdapter((com.zalletor.zalletor.v2.ui.home.adapters.MyCompetitionsAdapter) variable);
        }
        else if (83 == variableId) {
            setLeaguesClick((android.view.View.OnClickListener) variable);
        }
        else if (193 == variableId) {
            setTournamentsClick((android.view.View.OnClickListener) variable);
        }
        else if (198 == variableId) {
            setUser((com.zalletor.zalletor.model.User) variable);
        }
        else if (126 == variableId) {
            setProfileClick((android.view.View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setClubResultAdapter((com.zalletor.zalletor.v2.ui.home.adapters.ClubFilterAdapter) variable);
        }
        else if (201 == variableId) {
            setViewModel((com.zalletor.zalletor.v2.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x4 and notifies observers of property 30. On the next pass,
     * the 0x20004 guard attaches the listener to the button in slot 29.
     */
    public void setClubsClick(@Nullable android.view.View.OnClickListener ClubsClick) {
        this.mClubsClick = ClubsClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the adapter of the RecyclerView in slot 27 through the 0x20008 guard.
     */
    public void setPlayersAdapter(@Nullable com.zalletor.zalletor.v2.ui.home.adapters.PlayersAdapter PlayersAdapter) {
        this.mPlayersAdapter = PlayersAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds the 0x20010 guard, which sets the click listener on cardMispartidos.
     */
    public void setMyMatchesClick(@Nullable android.view.View.OnClickListener MyMatchesClick) {
        this.mMyMatchesClick = MyMatchesClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    /**
     * Bit 0x20 feeds the 0x20020 guard on the button in slot 24.
     */
    public void setMyCompetitionsClick(@Nullable android.view.View.OnClickListener MyCompetitionsClick) {
        this.mMyCompetitionsClick = MyCompetitionsClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    /**
     * Bit 0x40 feeds the 0x20040 guard, which writes this string into tvWelcome; a null title is
     * handed to setText unchanged.
     */
    public void setTextTitle(@Nullable java.lang.String TextTitle) {
        this.mTextTitle = TextTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    /**
     * Bit 0x80 feeds the 0x20080 guard, which attaches the listener to the next-match card in slot
     * 7.
     */
    public void setNextMatchClick(@Nullable android.view.View.OnClickListener NextMatchClick) {
        this.mNextMatchClick = NextMatchClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    /**
     * Bit 0x100 feeds the 0x20100 guard on cardCircuitos.
     */
    public void setCircuitsClick(@Nullable android.view.View.OnClickListener CircuitsClick) {
        this.mCircuitsClick = CircuitsClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * The stored listener is later attached to the no-next-match card in slot 17.
     */
    public void setNewMatchClick(@Nullable android.view.View.OnClickListener NewMatchClick) {
        this.mNewMatchClick = NewMatchClick;
        synchronized(this) {
            // Bit 0x200 feeds the 0x20200 guard on the no-next-match card.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    /**
     * Bit 0x400 feeds the 0x20400 guard, which sets categoriesList's adapter.
     */
    public void setMyCompetitionsAdapter(@Nullable com.zalletor.zalletor.v2.ui.home.adapters.MyCompetitionsAdapter MyCompetitionsAdapter) {
        this.mMyCompetitionsAdapter = MyCompetitionsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    /**
     * Bit 0x800 feeds the 0x20800 guard on the card in slot 21.
     */
    public void setLeaguesClick(@Nullable android.view.View.OnClickListener LeaguesClick) {
        this.mLeaguesClick = LeaguesClick;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 feeds the 0x21000 guard, which attaches the same listener to both cardTorneos and
     * gotoweb.
     */
    public void setTournamentsClick(@Nullable android.view.View.OnClickListener TournamentsClick) {
        this.mTournamentsClick = TournamentsClick;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 belongs to two groups. The 0x22000 group covers the profile card, avatar,
     * statistic and category texts, and the 0x32001 group covers the no-next-match visibility, so
     * a new user refreshes both.
     */
    public void setUser(@Nullable com.zalletor.zalletor.model.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 feeds the 0x24000 guard, which attaches this listener to both slot 1 and slot 2.
     */
    public void setProfileClick(@Nullable android.view.View.OnClickListener ProfileClick) {
        this.mProfileClick = ProfileClick;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 feeds the 0x28000 guard, which sets clubList's adapter.
     */
    public void setClubResultAdapter(@Nullable com.zalletor.zalletor.v2.ui.home.adapters.ClubFilterAdapter ClubResultAdapter) {
        this.mClubResultAdapter = ClubResultAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Only stores the model and marks bit 0x10000. The LiveData observers move to the new model's
     * values during the next executeBindings, so until that pass the previous LiveData objects
     * stay registered.
     */
    public void setViewModel(@Nullable com.zalletor.zalletor.v2.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed slot reports a change. localFieldId is the slot
     * given to updateLiveDataRegistration: 0 for next events, 1 for club results. Returning true
     * asks for a rebind; any other slot id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextEvents((androidx.lifecycle.MutableLiveData<com.zalletor.zalletor.model.HomeNextEvents>) object, fieldId);
            case 1 :
                return onChangeViewModelClubsResults((androidx.lifecycle.MediatorLiveData<java.util.List<com.zalletor.zalletor.model.ClubFilterData>>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData's value changed. It marks bit 0x1, which the 0x30001 and
     * 0x32001 groups test.
     */
    private boolean onChangeViewModelNextEvents(androidx.lifecycle.MutableLiveData<com.zalletor.zalletor.model.HomeNextEvents> ViewModelNextEvents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern for slot 1: bit 0x2 is read by the 0x30002 group, which rebinds the
     * club-results visibility.
     */
    private boolean onChangeViewModelClubsResults(androidx.lifecycle.MediatorLiveData<java.util.List<com.zalletor.zalletor.model.ClubFilterData>> ViewModelClubsResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages. First it computes derived values only for the groups whose bits are
     * set. Then it records which branch each condition took in higher bits of the local copy.
     * Finally it writes to each view whose guard matches. Bits from 0x40000 upward exist only in
     * this local copy, never in mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means that a setter called during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clubsClick
        android.view.View.OnClickListener clubsClick = mClubsClick;
        // playersAdapter
        com.zalletor.zalletor.v2.ui.home.adapters.PlayersAdapter playersAdapter = mPlayersAdapter;
        // myMatchesClick
        android.view.View.OnClickListener myMatchesClick = mMyMatchesClick;
        // myCompetitionsClick
        android.view.View.OnClickListener myCompetitionsClick = mMyCompetitionsClick;
        // textTitle
        java.lang.String textTitle = mTextTitle;
        // nextMatchClick
        android.view.View.OnClickListener nextMatchClick = mNextMatchClick;
        // circuitsClick
        android.view.View.OnClickListener circuitsClick = mCircuitsClick;
        // newMatchClick
        android.view.View.OnClickListener newMatchClick = mNewMatchClick;
        // myCompetitionsAdapter
        com.zalletor.zalletor.v2.ui.home.adapters.MyCompetitionsAdapter myCompetitionsAdapter = mMyCompetitionsAdapter;
        // leaguesClick
        android.view.View.OnClickListener leaguesClick = mLeaguesClick;
        // TournamentsClick
        android.view.View.OnClickListener tournamentsClick = mTournamentsClick;
        // user
        com.zalletor.zalletor.model.User user = mUser;
        // profileClick
        android.view.View.OnClickListener profileClick = mProfileClick;
        // clubResultAdapter
        com.zalletor.zalletor.v2.ui.home.adapters.ClubFilterAdapter clubResultAdapter = mClubResultAdapter;
        // viewModel
        com.zalletor.zalletor.v2.ui.home.HomeViewModel viewModel = mViewModel;
        // user != null
        boolean userJavaLangObjectNull = false;
        // user.category.name.toLowerCase()
        java.lang.String userCategoryNameToLowerCase = null;
        // user.getStadistics().get(1).value + " " + matches
        java.lang.String stadisticString = null;
        // user.url
        java.lang.String userUrl = null;
        // user != null ? View.VISIBLE : View.GONE
        int userJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // viewModel.getNextEvents()
        androidx.lifecycle.MutableLiveData<com.zalletor.zalletor.model.HomeNextEvents> viewModelNextEvents = null;
        // viewModel.getNextEvents().getValue()
        com.zalletor.zalletor.model.HomeNextEvents viewModelNextEventsValue = null;
        // viewModelNextEventsValue.getNextMatch()
        com.zalletor.zalletor.model.Match viewModelNextEventsValueGetNextMatch = null;
        // viewModelNextEventsValue.getPlayerMates()
        java.util.List<com.zalletor.zalletor.model.User> playerMates = null;
        // viewModelNextEventsValue.getMyCompetitions()
        java.util.List<com.zalletor.zalletor.model.Competition> viewModelNextEventsValueGetMyCompetitions = null;
        // playerMates == null
        boolean playerMatesIsNull = false;
        // myCompetitions == null
        boolean myCompetitionsIsNull = false;
        // match.social
        boolean matchSocial = false;
        // match.schedule
        java.util.Date matchSchedule = null;
        // match.distanceToMe
        float viewModelNextEventsResultsNextMatchDistanceToMe = 0f;
        // match != null ? View.VISIBLE : View.GONE
        int nextMatchViewVISIBLEViewGONE = 0;
        // match.distanceToMe > 0 ? View.VISIBLE : View.GONE
        int matchDistanceToMeGt0ViewVISIBLEViewGONE = 0;
        // player1-team1.url
        java.lang.String player1Team1Url = null;
        // player2-team1.url
        java.lang.String player2Team1Url = null;
        // player1-team2.url
        java.lang.String player1Team2Url = null;
        // player2-team2.url
        java.lang.String player2Team2Url = null;
        // viewModel.getClubsResults().getValue()
        java.util.List<com.zalletor.zalletor.model.ClubFilterData> viewModelClubsResultsResults = null;
        // viewModelClubsResultsResults == null
        boolean viewModelClubsResultsIsNull = false;

        // 0x32001 covers invalidate-all, viewModel, user and the next-events LiveData. The user
        // test made here is also needed by the no-next-match card, which depends on both the user
        // and the match.
        if ((dirtyFlags & 0x32001L) != 0)
        {
            // 0x22000 means invalidate-all or a new user; only then are the user's URL, category
            // and statistics read.
            if ((dirtyFlags & 0x22000L) != 0)
            {
                java.util.List<com.zalletor.zalletor.model.Statistic> userStadistics = null;
                com.zalletor.zalletor.model.Category userCategory = null;
                // A null user leaves the URL, category and statistics null, and the steps below
                // carry those nulls through without dereferencing them.
                if (user != null) {
                    // read user.category
                    userCategory = user.category;
                    // read user.getStadistics()
                    userStadistics = user.getStadistics();
                    // read user.url
                    userUrl = user.url;
                }
                java.lang.String userCategoryName = null;
                if (userCategory != null) {
                    // read user.category.name
                    userCategoryName = userCategory.name;
                }
                com.zalletor.zalletor.model.Statistic stadistic = null;
                // getFromList returns null when the index falls outside the list. A statistics
                // list with fewer than two entries therefore yields no statistic instead of
                // throwing.
                if (userStadistics != null) {
                    // read user.getStadistics().get(1)
                    stadistic = getFromList(userStadistics, 1);
                }
                // Example: a category name "Gold" is shown as "gold". A missing category or name
                // gives null text.
                userCategoryNameToLowerCase = ((userCategoryName != null) ? (userCategoryName.toLowerCase()) : (null));
                // Joins the second statistic's value, a space and the localized matches string
                // resource. For a value "12" the text starts with "12 ". The resources of the slot
                // 5 view are used to look up the string.
                stadisticString = ((stadistic != null) ? (stadistic.value) : (null)) + " " + mboundView5.getResources().getString(R.string.matches);
            }

            // read user != null
            userJavaLangObjectNull = (user) != (null);

            // Records in bit 0x200000 or 0x100000 whether a user is present. The 0xc0200000 block
            // below tests 0x200000 to decide whether it must look up the match.
            if ((dirtyFlags & 0x32001L) != 0)
            {
                if((userJavaLangObjectNull))
                {
                        dirtyFlags |= 0x200000L;
                }
                else
                {
                        dirtyFlags |= 0x100000L;
                }
            }
            // Records the same user test in bit 0x800000 or 0x400000 for the 0x22000 group.
            if ((dirtyFlags & 0x22000L) != 0)
            {
                if((userJavaLangObjectNull))
                {
                        dirtyFlags |= 0x800000L;
                }
                else
                {
                        dirtyFlags |= 0x400000L;
                }
            }
            // Hides the profile card in slot 2 when there is no user.
            if ((dirtyFlags & 0x22000L) != 0)
            {
                // read user != null ? View.VISIBLE : View.GONE
                userJavaLangObjectNullViewVISIBLEViewGONE = ((userJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // 0x30003 means invalidate-all, a new viewModel, or a change in either LiveData. These are
        // the values read through the view model.
        if ((dirtyFlags & 0x30003L) != 0)
        {
            // The next-events part is keyed on 0x30001.
            if ((dirtyFlags & 0x30001L) != 0)
            {
                // read (viewModel != null) ? (viewModel.getNextEvents()) : (null)
                viewModelNextEvents = ((viewModel != null) ? (viewModel.getNextEvents()) : (null));
                // Moves the slot 0 observer to the current LiveData. A null model passes null and
                // so drops the observer. Later changes to that LiveData arrive as bit 0x1 through
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelNextEvents);

                // getValue can return null before the LiveData is first set. Everything below then
                // falls back to null, false or 0f.
                if (viewModelNextEvents != null) {
                    // read viewModel.getNextEvents().getValue()
                    viewModelNextEventsValue = viewModelNextEvents.getValue();
                }

                // The next match, player mates and my competitions all come from the same
                // HomeNextEvents snapshot.
                if (viewModelNextEventsValue != null) {
                    // read viewModelNextEventsValue.getPlayerMates()
                    playerMates = viewModelNextEventsValue.getPlayerMates();
                    // read viewModelNextEventsValue.getNextMatch()
                    viewModelNextEventsValueGetNextMatch = viewModelNextEventsValue.getNextMatch();
                    // read viewModelNextEventsValue.getMyCompetitions()
                    viewModelNextEventsValueGetMyCompetitions = viewModelNextEventsValue.getMyCompetitions();
                }

                // The null flags are kept so that null lists can count as empty in the visibility
                // step further down.
                playerMatesIsNull = (playerMates) == (null);
                boolean matchJavaLangObjectNull = (viewModelNextEventsValueGetNextMatch) != (null);
                myCompetitionsIsNull = (viewModelNextEventsValueGetMyCompetitions) == (null);

                // Bit 0x800000000 or 0x400000000 records whether playerMates is null; 0x400000000
                // later permits the isEmpty call.
                if ((dirtyFlags & 0x30001L) != 0)
                {
                    if((playerMatesIsNull))
                    {
                            dirtyFlags |= 0x800000000L;
                    }
                    else
                    {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // Bit 0x20000000000 or 0x10000000000 records whether a next match exists.
                if ((dirtyFlags & 0x30001L) != 0)
                {
                    if((matchJavaLangObjectNull))
                    {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else
                    {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                // Bit 0x8000000000 or 0x4000000000 records whether the competitions list is null;
                // 0x4000000000 later permits its isEmpty call.
                if ((dirtyFlags & 0x30001L) != 0)
                {
                    if((myCompetitionsIsNull))
                    {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else
                    {
                            dirtyFlags |= 0x4000000000L;
                    }
                }

                com.zalletor.zalletor.model.Team matchTeam1 = null;
                com.zalletor.zalletor.model.Team matchTeam2 = null;
                // Without a match, social stays false, schedule stays null and distance stays 0f.
                // That hides the distance views and selects the competition-name branch for the
                // title.
                if (viewModelNextEventsValueGetNextMatch != null) {
                    // read match.team2
                    matchTeam2 = viewModelNextEventsValueGetNextMatch.team2;
                    // read match.social
                    matchSocial = viewModelNextEventsValueGetNextMatch.social;
                    // read match.schedule
                    matchSchedule = viewModelNextEventsValueGetNextMatch.schedule;
                    // read match.team1
                    matchTeam1 = viewModelNextEventsValueGetNextMatch.team1;
                    // read match.distanceToMe
                    viewModelNextEventsResultsNextMatchDistanceToMe = viewModelNextEventsValueGetNextMatch.distanceToMe;
                }

                // Bit 0x80000000 (social) or 0x40000000 (not social) decides which name the
                // 0xc0200000 block reads for the title.
                if ((dirtyFlags & 0x30001L) != 0)
                {
                    if((matchSocial))
                    {
                            dirtyFlags |= 0x80000000L;
                    }
                    else
                    {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                // read match != null ? View.VISIBLE : View.GONE
                nextMatchViewVISIBLEViewGONE = ((matchJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read (viewModelNextEventsResultsNextMatchDistanceToMe > 0)
                boolean matchDistanceToMeGt0 = (viewModelNextEventsResultsNextMatchDistanceToMe) > (0);

                // Bit 0x2000000 or 0x1000000 records the distance test. Example: a distance of
                // 2.5f shows the distance icon and text, while 0f or a negative value hides both.
                if ((dirtyFlags & 0x30001L) != 0)
                {
                    if((matchDistanceToMeGt0))
                    {
                            dirtyFlags |= 0x2000000L;
                    }
                    else
                    {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // read (matchTeam2 != null) ? (matchTeam2.players) : (null)
                java.util.List<com.zalletor.zalletor.model.Player> matchTeam2Players = ((matchTeam2 != null) ? (matchTeam2.players) : (null));
                // read (matchTeam1 != null) ? (matchTeam1.players) : (null)
                java.util.List<com.zalletor.zalletor.model.Player> team1Players = ((matchTeam1 != null) ? (matchTeam1.players) : (null));

                // read matchDistanceToMeGt0 ? View.VISIBLE : View.GONE
                matchDistanceToMeGt0ViewVISIBLEViewGONE = ((matchDistanceToMeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Players are taken by position, index 0 as player 1 and index 1 as player 2, for
                // each team. A team holding one player gives null for the second position because
                // getFromList returns null out of range.
                com.zalletor.zalletor.model.Player player1Team2 = null;
                com.zalletor.zalletor.model.Player player2Team2 = null;
                if (matchTeam2Players != null) {
                    // read matchTeam2Players.get(0)
                    player1Team2 = getFromList(matchTeam2Players, 0);
                    // read matchTeam2Players.get(1)
                    player2Team2 = getFromList(matchTeam2Players, 1);
                }
                com.zalletor.zalletor.model.Player player1Team1 = null;
                com.zalletor.zalletor.model.Player player2Team1 = null;
                if (team1Players != null) {
                    // read team1Players.get(1)
                    player2Team1 = getFromList(team1Players, 1);
                    // read team1Players.get(0)
                    player1Team1 = getFromList(team1Players, 0);
                }

                // A missing player or team gives a null URL for that avatar.
                player1Team2Url = ((player1Team2 != null) ? (player1Team2.url) : (null));
                player2Team2Url = ((player2Team2 != null) ? (player2Team2.url) : (null));
                player2Team1Url = ((player2Team1 != null) ? (player2Team1.url) : (null));
                player1Team1Url = ((player1Team1 != null) ? (player1Team1.url) : (null));
            }

            // The club-results part is keyed on 0x30002.
            if ((dirtyFlags & 0x30002L) != 0)
            {
                // read (viewModel != null) ? (viewModel.getClubsResults()) : (null)
                androidx.lifecycle.MediatorLiveData<java.util.List<com.zalletor.zalletor.model.ClubFilterData>> viewModelClubsResults = ((viewModel != null) ? (viewModel.getClubsResults()) : (null));
                // The slot 1 observer follows the current model's club results, and its changes
                // come back as bit 0x2.
                updateLiveDataRegistration(1, viewModelClubsResults);

                if (viewModelClubsResults != null) {
                    // read viewModel.getClubsResults().getValue()
                    viewModelClubsResultsResults = viewModelClubsResults.getValue();
                }

                // read (viewModelClubsResultsResults == null)
                viewModelClubsResultsIsNull = (viewModelClubsResultsResults) == (null);

                // Bit 0x80000 marks a null list and 0x40000 a non-null one; only 0x40000 allows
                // isEmpty to be called on it.
                if ((dirtyFlags & 0x30002L) != 0)
                {
                    if((viewModelClubsResultsIsNull))
                    {
                            dirtyFlags |= 0x80000L;
                    }
                    else
                    {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
        }

        // read viewModelClubsResultsResults.isEmpty()
        boolean viewModelClubsResultsResultsIsEmpty = ((dirtyFlags & 0x40000L) != 0 && viewModelClubsResultsResults != null) ? (viewModelClubsResultsResults.isEmpty()) : (false);
        // read myCompetitions.isEmpty()
        boolean myCompetitionsIsEmpty = ((dirtyFlags & 0x4000000000L) != 0 && viewModelNextEventsValueGetMyCompetitions != null) ? (viewModelNextEventsValueGetMyCompetitions.isEmpty()) : (false);
        // read playerMates.isEmpty()
        boolean playerMatesIsEmpty = ((dirtyFlags & 0x400000000L) != 0 && playerMates != null) ? (playerMates.isEmpty()) : (false);

        // match.name
        java.lang.String matchName = null;
        // match.competition.name
        java.lang.String matchCompetitionName = null;
        // match == null
        boolean nextMatchIsNull = false;
        // Entered when a user is present or the social test ran. The match is fetched again here
        // because the earlier reads happen only under 0x30001. When only the user changed (flags
        // 0x2000), this block is the only place the match is read, and it decides the
        // no-next-match card.
        if ((dirtyFlags & 0xc0200000L) != 0)
        {
            // read (viewModel != null) ? (viewModel.getNextEvents()) : (viewModelNextEvents)
            androidx.lifecycle.MutableLiveData<com.zalletor.zalletor.model.HomeNextEvents> nextEventsData = ((viewModel != null) ? (viewModel.getNextEvents()) : (viewModelNextEvents));
            // Re-registers slot 0 with the current next-events LiveData, so the observer stays
            // correct even when this block runs without the earlier one.
            updateLiveDataRegistration(0, nextEventsData);

            if (nextEventsData != null) {
                viewModelNextEventsValue = nextEventsData.getValue();
            }

            // Prefers the value read just now. It falls back to the match from the earlier block
            // only when no value could be read here.
            com.zalletor.zalletor.model.Match match = ((viewModelNextEventsValue != null) ? (viewModelNextEventsValue.getNextMatch()) : (viewModelNextEventsValueGetNextMatch));

            // The match name is read only for a social match. The competition name is read only in
            // the other case.
            if ((dirtyFlags & 0x80000000L) != 0 && match != null)
            {
                // read match.name
                matchName = match.name;
            }
            if ((dirtyFlags & 0x40000000L) != 0)
            {
                com.zalletor.zalletor.model.Competition matchCompetition = null;
                if (match != null) {
                    // read match.competition
                    matchCompetition = match.competition;
                }
                if (matchCompetition != null) {
                    // read match.competition.name
                    matchCompetitionName = matchCompetition.name;
                }
            }
            // True only when a user exists and there is no match; this is the condition for
            // showing the no-next-match card.
            nextMatchIsNull = (dirtyFlags & 0x200000L) != 0 && match == null;
        }

        // clubs results empty ? View.GONE : View.VISIBLE
        int clubResultsEmptyViewGONEViewVISIBLE = 0;
        // A null club list counts as empty, so the clubs section in slot 28 is hidden for both a
        // null list and an empty one.
        if ((dirtyFlags & 0x30002L) != 0)
        {
            if (viewModelClubsResultsIsNull) {
                viewModelClubsResultsResultsIsEmpty = true;
            }
            // Bit 0x8000000 or 0x4000000 records the empty test.
            if ((dirtyFlags & 0x30002L) != 0)
            {
                if((viewModelClubsResultsResultsIsEmpty))
                {
                        dirtyFlags |= 0x8000000L;
                }
                else
                {
                        dirtyFlags |= 0x4000000L;
                }
            }
            clubResultsEmptyViewGONEViewVISIBLE = ((viewModelClubsResultsResultsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // user != null && match == null ? View.VISIBLE : View.GONE
        int noNextMatchViewVISIBLEViewGONE = 0;
        // The card is shown only for a user who has no next match. With no user the flag is forced
        // to false, so the card stays hidden even though the match is also null.
        if ((dirtyFlags & 0x32001L) != 0)
        {
            if (!userJavaLangObjectNull) {
                nextMatchIsNull = false;
            }
            // Bit 0x2000000000 or 0x1000000000 records the result.
            if ((dirtyFlags & 0x32001L) != 0)
            {
                if((nextMatchIsNull))
                {
                        dirtyFlags |= 0x2000000000L;
                }
                else
                {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            noNextMatchViewVISIBLEViewGONE = ((nextMatchIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // social ? match.name : match.competition.name
        java.lang.String nextMatchTitle = null;
        // playerMates empty ? View.GONE : View.VISIBLE
        int playerMatesIsEmptyViewGONEViewVISIBLE = 0;
        // myCompetitions empty ? View.GONE : View.VISIBLE
        int myCompetitionsIsEmptyViewGONEViewVISIBLE = 0;
        // Example: a social match named "Friday game" shows that name as the title. A non-social
        // match shows its competition's name, or null when the competition is missing.
        if ((dirtyFlags & 0x30001L) != 0)
        {
            nextMatchTitle = ((matchSocial) ? (matchName) : (matchCompetitionName));
            // Null lists are treated as empty so their sections are hidden, as is done for the
            // club results.
            if (playerMatesIsNull) {
                playerMatesIsEmpty = true;
            }
            if (myCompetitionsIsNull) {
                myCompetitionsIsEmpty = true;
            }
            // Bit 0x20000000 or 0x10000000 records the player-mates result, and 0x200000000 or
            // 0x100000000 records the competitions result just below.
            if ((dirtyFlags & 0x30001L) != 0)
            {
                if((playerMatesIsEmpty))
                {
                        dirtyFlags |= 0x20000000L;
                }
                else
                {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x30001L) != 0)
            {
                if((myCompetitionsIsEmpty))
                {
                        dirtyFlags |= 0x200000000L;
                }
                else
                {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // An empty or null list hides its section: slot 26 for player mates and slot 23 for my
            // competitions.
            playerMatesIsEmptyViewGONEViewVISIBLE = ((playerMatesIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            myCompetitionsIsEmptyViewGONEViewVISIBLE = ((myCompetitionsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // batch finished

        if ((dirtyFlags & 0x20100L) != 0) {
            // In the write stage, each guard pairs 0x20000 with the bits of the values it uses, so
            // a view is touched only when something it shows may have changed.
            this.cardCircuitos.setOnClickListener(circuitsClick);
        }
        if ((dirtyFlags & 0x20010L) != 0) {
            this.cardMispartidos.setOnClickListener(myMatchesClick);
        }
        if ((dirtyFlags & 0x21000L) != 0) {
            this.cardTorneos.setOnClickListener(tournamentsClick);
            this.gotoweb.setOnClickListener(tournamentsClick);
        }
        if ((dirtyFlags & 0x20400L) != 0) {
            // Each adapter setter has its own bit, so replacing one adapter does not reset the
            // other lists.
            this.categoriesList.setAdapter(myCompetitionsAdapter);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            this.clubList.setAdapter(clubResultAdapter);
        }
        // All next-match views share the 0x30001 guard. Any change to the model or its next-events
        // value rewrites the avatars, date, time, distance, section visibilities and title
        // together.
        if ((dirtyFlags & 0x30001L) != 0) {
            // bindImageFromUrl receives a null URL for each missing player.
            com.zalletor.zalletor.adapter.BindingAdaptersKt.bindImageFromUrl(this.ivPlayer1Team1, player1Team1Url);
            com.zalletor.zalletor.adapter.BindingAdaptersKt.bindImageFromUrl(this.ivPlayer1Team2, player1Team2Url);
            com.zalletor.zalletor.adapter.BindingAdaptersKt.bindImageFromUrl(this.ivPlayer2Team1, player2Team1Url);
            com.zalletor.zalletor.adapter.BindingAdaptersKt.bindImageFromUrl(this.ivPlayer2Team2, player2Team2Url);
            // The same schedule feeds bindTime here and bindDate on the view in slot 9.
            com.zalletor.zalletor.adapter.BindingAdaptersKt.bindTime(this.mboundView10, matchSchedule);
            this.mboundView11.setVisibility(matchDistanceToMeGt0ViewVISIBLEViewGONE);
            com.zalletor.zalletor.adapter.BindingAdaptersKt.bindDistance(this.mboundView12, viewModelNextEventsResultsNextMatchDistanceToMe);
            // The distance text and its icon in slot 11 share one visibility value.
            this.mboundView12.setVisibility(matchDistanceToMeGt0ViewVISIBLEViewGONE);
            this.mboundView23.setVisibility(myCompetitionsIsEmptyViewGONEViewVISIBLE);
            this.mboundView26.setVisibility(playerMatesIsEmptyViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(nextMatchViewVISIBLEViewGONE);
            com.zalletor.zalletor.adapter.BindingAdaptersKt.bindDate(this.mboundView9, matchSchedule);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNextMatchTitle, nextMatchTitle);
        }
        // The profile listener goes on both the button in slot 1 and the profile card in slot 2.
        if ((dirtyFlags & 0x24000L) != 0) {
            this.mboundView1.setOnClickListener(profileClick);
            this.mboundView2.setOnClickListener(profileClick);
        }
        // The no-next-match card's visibility depends on the user and the match, while its click
        // listener depends only on the new-match setter; the same view therefore has two guards.
        if ((dirtyFlags & 0x32001L) != 0) {
            this.mboundView17.setVisibility(noNextMatchViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20200L) != 0) {
            this.mboundView17.setOnClickListener(newMatchClick);
        }
        // For the profile card: hidden when there is no user; otherwise the avatar, the statistic
        // text and the lowercased category are taken from the user.
        if ((dirtyFlags & 0x22000L) != 0) {
            this.mboundView2.setVisibility(userJavaLangObjectNullViewVISIBLEViewGONE);
            com.zalletor.zalletor.adapter.BindingAdaptersKt.bindImageFromUrl(this.mboundView3, userUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stadisticString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userCategoryNameToLowerCase);
        }
        if ((dirtyFlags & 0x20800L) != 0) {
            this.mboundView21.setOnClickListener(leaguesClick);
        }
        if ((dirtyFlags & 0x20020L) != 0) {
            this.mboundView24.setOnClickListener(myCompetitionsClick);
        }
        if ((dirtyFlags & 0x20008L) != 0) {
            this.mboundView27.setAdapter(playersAdapter);
        }
        // The clubs section visibility depends only on the club-results value, independent of the
        // clubList adapter set under 0x28000.
        if ((dirtyFlags & 0x30002L) != 0) {
            this.mboundView28.setVisibility(clubResultsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20004L) != 0) {
            this.mboundView29.setOnClickListener(clubsClick);
        }
        // The next-match card's listener is set even while the card is hidden for lack of a match.
        if ((dirtyFlags & 0x20080L) != 0) {
            this.mboundView7.setOnClickListener(nextMatchClick);
        }
        // The welcome text updates only when setTextTitle runs or everything is invalidated.
        if ((dirtyFlags & 0x20040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelcome, textTitle);
        }
    }
}
