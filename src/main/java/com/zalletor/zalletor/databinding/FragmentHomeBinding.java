/*
 * Base binding for the fragment_home layout. It exposes 23 views as final fields, one of them the
 * binding of an included layout, and declares fifteen bindable variables: nine click listeners,
 * three list adapters, a title string, a User and a HomeViewModel. Each variable lives in a
 * protected @Bindable field with a public getter that returns the field and an abstract setter
 * that the concrete subclass implements. Static factories inflate fragment_home or wrap an
 * existing view, and the short forms pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.v2.ui.home.HomeViewModel;
import com.zalletor.zalletor.v2.ui.home.adapters.ClubFilterAdapter;
import com.zalletor.zalletor.v2.ui.home.adapters.MyCompetitionsAdapter;
import com.zalletor.zalletor.v2.ui.home.adapters.PlayersAdapter;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * View fields are final and non-null; the subclass constructor resolves them from the view tree
   * before the binding is returned.
   */
  @NonNull
  public final CardView cardCircuitos;

  @NonNull
  public final CardView cardMispartidos;

  @NonNull
  public final CardView cardTorneos;

  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final RecyclerView clubList;

  @NonNull
  public final MaterialButton gotoweb;

  /**
   * A Guideline is a ConstraintLayout helper used only to position other views, and it draws
   * nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final CardView imvCurve;

  @NonNull
  public final ShapeableImageView ivPlayer1Team1;

  @NonNull
  public final ShapeableImageView ivPlayer1Team2;

  @NonNull
  public final ShapeableImageView ivPlayer2Team1;

  @NonNull
  public final ShapeableImageView ivPlayer2Team2;

  @NonNull
  public final LinearLayout nextMatchDataLly;

  @NonNull
  public final ImageView noMatchIv;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final TextView tvClubes;

  @NonNull
  public final TextView tvMycompetitions;

  @NonNull
  public final TextView tvNextMatch;

  @NonNull
  public final TextView tvNextMatchTitle;

  @NonNull
  public final TextView tvNoNextMatch;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Binding of an included layout rather than a plain view, so its own views are reached through
   * this field.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  @Bindable
  protected View.OnClickListener mClubsClick;

  /**
   * The three adapter variables are meant for the layout's RecyclerViews, but which adapter goes
   * to which list is decided by the layout expressions in the subclass.
   */
  @Bindable
  protected PlayersAdapter mPlayersAdapter;

  @Bindable
  protected View.OnClickListener mMyMatchesClick;

  @Bindable
  protected View.OnClickListener mMyCompetitionsClick;

  /**
   * The only string variable; it stays null until a value is assigned.
   */
  @Bindable
  protected String mTextTitle;

  @Bindable
  protected View.OnClickListener mNextMatchClick;

  @Bindable
  protected View.OnClickListener mCircuitsClick;

  @Bindable
  protected View.OnClickListener mNewMatchClick;

  @Bindable
  protected MyCompetitionsAdapter mMyCompetitionsAdapter;

  @Bindable
  protected View.OnClickListener mLeaguesClick;

  @Bindable
  protected View.OnClickListener mTournamentsClick;

  /**
   * Holds the User model object, which layout expressions can read.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected View.OnClickListener mProfileClick;

  @Bindable
  protected ClubFilterAdapter mClubResultAdapter;

  /**
   * Gives layout expressions access to HomeViewModel; it stays null until setViewModel stores one.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Forwards _localFieldCount to ViewDataBinding and assigns all 23 views in parameter order; the
   * bindable fields start as null.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardCircuitos, CardView cardMispartidos, CardView cardTorneos, RecyclerView categoriesList, RecyclerView clubList, MaterialButton gotoweb, Guideline guideline, ImageView imgLogo, CardView imvCurve, ShapeableImageView ivPlayer1Team1, ShapeableImageView ivPlayer1Team2, ShapeableImageView ivPlayer2Team1, ShapeableImageView ivPlayer2Team2, LinearLayout nextMatchDataLly, ImageView noMatchIv, NestedScrollView scrollRoot, TextView tvClubes, TextView tvMycompetitions, TextView tvNextMatch, TextView tvNextMatchTitle, TextView tvNoNextMatch, TextView tvWelcome, ViewBaseBinding viewBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCircuitos = cardCircuitos;
    this.cardMispartidos = cardMispartidos;
    this.cardTorneos = cardTorneos;
    this.categoriesList = categoriesList;
    this.clubList = clubList;
    this.gotoweb = gotoweb;
    this.guideline = guideline;
    this.imgLogo = imgLogo;
    this.imvCurve = imvCurve;
    this.ivPlayer1Team1 = ivPlayer1Team1;
    this.ivPlayer1Team2 = ivPlayer1Team2;
    this.ivPlayer2Team1 = ivPlayer2Team1;
    this.ivPlayer2Team2 = ivPlayer2Team2;
    this.nextMatchDataLly = nextMatchDataLly;
    this.noMatchIv = noMatchIv;
    this.scrollRoot = scrollRoot;
    this.tvClubes = tvClubes;
    this.tvMycompetitions = tvMycompetitions;
    this.tvNextMatch = tvNextMatch;
    this.tvNextMatchTitle = tvNextMatchTitle;
    this.tvNoNextMatch = tvNoNextMatch;
    this.tvWelcome = tvWelcome;
    this.viewBase = viewBase;
  }

  /**
   * Setters are abstract because assigning the field and triggering a rebind belong to the
   * concrete subclass.
   */
  public abstract void setClubsClick(@Nullable View.OnClickListener clubsClick);

  /**
   * Only reads the field, so it returns null until a value has been assigned.
   */
  @Nullable
  public View.OnClickListener getClubsClick() {
    return mClubsClick;
  }

  public abstract void setPlayersAdapter(@Nullable PlayersAdapter playersAdapter);

  @Nullable
  public PlayersAdapter getPlayersAdapter() {
    return mPlayersAdapter;
  }

  public abstract void setMyMatchesClick(@Nullable View.OnClickListener myMatchesClick);

  @Nullable
  public View.OnClickListener getMyMatchesClick() {
    return mMyMatchesClick;
  }

  public abstract void setMyCompetitionsClick(@Nullable View.OnClickListener myCompetitionsClick);

  @Nullable
  public View.OnClickListener getMyCompetitionsClick() {
    return mMyCompetitionsClick;
  }

  /**
   * Accepts null, like every setter here.
   */
  public abstract void setTextTitle(@Nullable String textTitle);

  @Nullable
  public String getTextTitle() {
    return mTextTitle;
  }

  public abstract void setNextMatchClick(@Nullable View.OnClickListener nextMatchClick);

  @Nullable
  public View.OnClickListener getNextMatchClick() {
    return mNextMatchClick;
  }

  public abstract void setCircuitsClick(@Nullable View.OnClickListener circuitsClick);

  @Nullable
  public View.OnClickListener getCircuitsClick() {
    return mCircuitsClick;
  }

  public abstract void setNewMatchClick(@Nullable View.OnClickListener newMatchClick);

  @Nullable
  public View.OnClickListener getNewMatchClick() {
    return mNewMatchClick;
  }

  public abstract void setMyCompetitionsAdapter(@Nullable MyCompetitionsAdapter myCompetitionsAdapter);

  @Nullable
  public MyCompetitionsAdapter getMyCompetitionsAdapter() {
    return mMyCompetitionsAdapter;
  }

  public abstract void setLeaguesClick(@Nullable View.OnClickListener leaguesClick);

  @Nullable
  public View.OnClickListener getLeaguesClick() {
    return mLeaguesClick;
  }

  public abstract void setTournamentsClick(@Nullable View.OnClickListener tournamentsClick);

  @Nullable
  public View.OnClickListener getTournamentsClick() {
    return mTournamentsClick;
  }

  /**
   * The value is read back through getUser.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setProfileClick(@Nullable View.OnClickListener profileClick);

  @Nullable
  public View.OnClickListener getProfileClick() {
    return mProfileClick;
  }

  public abstract void setClubResultAdapter(@Nullable ClubFilterAdapter clubResultAdapter);

  @Nullable
  public ClubFilterAdapter getClubResultAdapter() {
    return mClubResultAdapter;
  }

  /**
   * Like the other setters, null is accepted.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component form; with attachToRoot true the inflated layout is added to root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_home via inflateInternal and returns it typed to this abstract class; the
   * concrete instance comes from the data binding runtime.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no container layout params apply.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_home, using the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result back to FragmentHomeBinding.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
