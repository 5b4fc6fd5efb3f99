/*
 * Exposes the views of the fragment_public_matches_filter layout as typed fields and declares
 * fourteen bindable inputs. These are a PublicMatchesFilterViewModel, eight click listeners, a
 * state text, an only-mine flag, and the no-result flag with its title and subtitle. Every setter
 * is abstract, so how a value reaches the views is left to a concrete subclass. Each getter
 * returns the value held in its protected field. Instances come from the static inflate and bind
 * factories, which pass the layout id to ViewDataBinding.
 */
package com.pm.rrss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pm.rrss.R;
import com.pm.rrss.viewmodels.PublicMatchesFilterViewModel;

/**
 * Holds ten view fields, all final and assigned once in the constructor.
 */
public abstract class FragmentPublicMatchesFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listClubs;

  @NonNull
  public final ToggleButton tbCity;

  @NonNull
  public final ToggleButton tbClub;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtDateFrom;

  @NonNull
  public final TextView txtDateTo;

  /**
   * txtName is the only field typed as an EditText; the other fields whose names begin with txt
   * are plain TextViews.
   */
  @NonNull
  public final EditText txtName;

  @NonNull
  public final TextView txtProvince;

  @NonNull
  public final TextView txtState;

  /**
   * All bindable fields start as null and are written through the subclass setters, so getters
   * return null until the matching setter has run.
   */
  @Bindable
  protected PublicMatchesFilterViewModel mViewModel;

  /**
   * Each of the eight listeners is held in its own field; nothing here makes two of them share a
   * value.
   */
  @Bindable
  protected View.OnClickListener mCategoryClickListener;

  @Bindable
  protected View.OnClickListener mStateClickListener;

  @Bindable
  protected View.OnClickListener mDateFromClickListener;

  @Bindable
  protected View.OnClickListener mDateToClickListener;

  @Bindable
  protected View.OnClickListener mCountryClickListener;

  @Bindable
  protected View.OnClickListener mProvinceClickListener;

  @Bindable
  protected View.OnClickListener mSelectCityClickListener;

  @Bindable
  protected View.OnClickListener mSelectClubClickListener;

  @Bindable
  protected String mStateText;

  /**
   * Boolean objects, not primitives, so these can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsOnlyMine;

  @Bindable
  protected Boolean mNoResult;

  @Bindable
  protected String mNoResultTitle;

  @Bindable
  protected String mNoResultSubtitle;

  /**
   * The ten view arguments must already be resolved from the inflated layout; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected FragmentPublicMatchesFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listClubs, ToggleButton tbCity, ToggleButton tbClub,
      TextView txtCategory, TextView txtCountry, TextView txtDateFrom, TextView txtDateTo,
      EditText txtName, TextView txtProvince, TextView txtState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listClubs = listClubs;
    this.tbCity = tbCity;
    this.tbClub = tbClub;
    this.txtCategory = txtCategory;
    this.txtCountry = txtCountry;
    this.txtDateFrom = txtDateFrom;
    this.txtDateTo = txtDateTo;
    this.txtName = txtName;
    this.txtProvince = txtProvince;
    this.txtState = txtState;
  }

  /**
   * Null is accepted, as the annotation states; what a null view model does to the views depends
   * on the subclass.
   */
  public abstract void setViewModel(@Nullable PublicMatchesFilterViewModel ViewModel);

  public PublicMatchesFilterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCategoryClickListener(@Nullable View.OnClickListener CategoryClickListener);

  public View.OnClickListener getCategoryClickListener() {
    return mCategoryClickListener;
  }

  public abstract void setStateClickListener(@Nullable View.OnClickListener StateClickListener);

  public View.OnClickListener getStateClickListener() {
    return mStateClickListener;
  }

  public abstract void setDateFromClickListener(@Nullable View.OnClickListener DateFromClickListener);

  public View.OnClickListener getDateFromClickListener() {
    return mDateFromClickListener;
  }

  public abstract void setDateToClickListener(@Nullable View.OnClickListener DateToClickListener);

  public View.OnClickListener getDateToClickListener() {
    return mDateToClickListener;
  }

  public abstract void setCountryClickListener(@Nullable View.OnClickListener CountryClickListener);

  public View.OnClickListener getCountryClickListener() {
    return mCountryClickListener;
  }

  public abstract void setProvinceClickListener(@Nullable View.OnClickListener ProvinceClickListener);

  public View.OnClickListener getProvinceClickListener() {
    return mProvinceClickListener;
  }

  public abstract void setSelectCityClickListener(@Nullable View.OnClickListener SelectCityClickListener);

  public View.OnClickListener getSelectCityClickListener() {
    return mSelectCityClickListener;
  }

  public abstract void setSelectClubClickListener(@Nullable View.OnClickListener SelectClubClickListener);

  public View.OnClickListener getSelectClubClickListener() {
    return mSelectClubClickListener;
  }

  public abstract void setStateText(@Nullable String StateText);

  public String getStateText() {
    return mStateText;
  }

  public abstract void setIsOnlyMine(@Nullable Boolean IsOnlyMine);

  public Boolean getIsOnlyMine() {
    return mIsOnlyMine;
  }

  public abstract void setNoResult(@Nullable Boolean NoResult);

  public Boolean getNoResult() {
    return mNoResult;
  }

  public abstract void setNoResultTitle(@Nullable String NoResultTitle);

  public String getNoResultTitle() {
    return mNoResultTitle;
  }

  public abstract void setNoResultSubtitle(@Nullable String NoResultSubtitle);

  public String getNoResultSubtitle() {
    return mNoResultSubtitle;
  }

  /**
   * Uses the default binding component; as with LayoutInflater, attachToRoot decides whether the
   * layout is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPublicMatchesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicMatchesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_public_matches_filter and returns the binding made for it,
    // typed as this class.
    return ViewDataBinding.<FragmentPublicMatchesFilterBinding>inflateInternal(inflater, R.layout.fragment_public_matches_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublicMatchesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicMatchesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false creates the view unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentPublicMatchesFilterBinding>inflateInternal(inflater, R.layout.fragment_public_matches_filter, null, false, component);
  }

  public static FragmentPublicMatchesFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublicMatchesFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_public_matches_filter.
    return (FragmentPublicMatchesFilterBinding)bind(component, view, R.layout.fragment_public_matches_filter);
  }
}
