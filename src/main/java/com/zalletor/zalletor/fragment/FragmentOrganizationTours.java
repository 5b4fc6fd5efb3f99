/*
 * Shows one organization's tours in a pull-to-refresh list, filtered by a status spinner and a
 * toolbar search text, and opens a tour's details when a row is tapped. The organization comes
 * from the fragment arguments written by newInstance, and every request sends its id. The spinner
 * and search listeners store their choices in mStatus and mText. Each reload goes through
 * apiDoGetTours, which reads both fields, clears the list and asks the API for matching tours. Its
 * callback then fills the adapter, switches the empty view, shows a footer banner or toasts an
 * error.
 */
package com.zalletor.zalletor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalletor.zalletor.ApplicationBase;
import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityTourDetails;
import com.zalletor.zalletor.adapter.listview.AdapterListTour;
import com.zalletor.zalletor.adapter.spinner.AdapterSpinnerStatusUtils;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.model.Advertisement;
import com.zalletor.zalletor.model.Organization;
import com.zalletor.zalletor.model.StatusUtil;
import com.zalletor.zalletor.model.Tour;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentOrganizationTours
        extends FragmentBase
        implements
        SwipeRefreshLayout.OnRefreshListener,
        AdapterView.OnItemClickListener
{

    /**
     * Key under which newInstance stores the organization and onCreate reads it back.
     */
    public static final String EXTRA_ORGANIZATION = "com.zalletor.zalletor.intent.EXTRA_ORGANIZATION";

    /**
     * Set in onCreate from the arguments. Its id is sent with every tour request, so the rest of
     * the fragment expects it to be non-null.
     */
    Organization
            mOrganization;

    SwipeRefreshLayout
            mSwipeRefresh;

    Spinner
            mSpinnerStatus;

    AdapterSpinnerStatusUtils
            mAdapterSpinnerStatus;

    ListView
            mListView;

    AdapterListTour
            mAdapterList;

    /**
     * Status chosen in the spinner. Null means no status filter, so the request gets a null status
     * id.
     */
    StatusUtil
            mStatus;

    /**
     * Current search text, updated on every keystroke but only sent when a load runs. It is null
     * whenever the query is blank.
     */
    String
            mText;

    /**
     * Puts the organization in the arguments Bundle rather than a field, so onCreate can read it
     * back after the fragment is recreated.
     */
    public static FragmentOrganizationTours newInstance ( Organization organization )
    {
        Bundle lData = new Bundle ( );
        lData.putParcelable ( EXTRA_ORGANIZATION, organization );
        FragmentOrganizationTours lFragment = new FragmentOrganizationTours ( );
        lFragment.setArguments ( lData );
        return ( lFragment );
    }

    @Override
    public void onCreate ( Bundle savedInstanceState )
    {
        super.onCreate ( savedInstanceState );

        Bundle lArguments = getArguments ( );
        if ( lArguments != null && lArguments.containsKey ( EXTRA_ORGANIZATION ) )
        {
            mOrganization = lArguments.getParcelable ( EXTRA_ORGANIZATION );
        }

        // With no organization there is nothing to request, so the host activity is finished
        // instead of showing an empty screen.
        if ( mOrganization == null )
        {
            getActivity ( ).finish ( );
        }
    }

    @Override
    public View onCreateView ( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        View lView = inflater.inflate ( R.layout.fragment_tours, container, false );

        mSwipeRefresh = lView.findViewById ( R.id.fragment_tours_swipe_refresh );
        mSpinnerStatus = lView.findViewById ( R.id.fragment_tours_spinner_status );
        mListView = lView.findViewById ( R.id.fragment_tours_list );

        return ( lView );
    }

    @Override
    public void onViewCreated ( View view, Bundle savedInstanceState )
    {
        super.onViewCreated ( view, savedInstanceState );

        // La configuración del swipe refresh
        {
            mSwipeRefresh.setColorSchemeResources ( ApplicationBase.COLORS_SWIPE_REFRESH );
            mSwipeRefresh.setOnRefreshListener ( this );
        }

        // La configuración de la lista
        {
            mAdapterList = new AdapterListTour ( getActivity ( ), new ArrayList <> ( ) );
            attachListToSwipeRefresh ( mListView, mSwipeRefresh );
            mListView.setOnItemClickListener ( this );
            mListView.setAdapter ( mAdapterList );
        }

        // La configuración del spinner de estado
        {
            mAdapterSpinnerStatus = new AdapterSpinnerStatusUtils ( getActivity ( ), StatusUtil.getAll ( true, true ), false );
            mSpinnerStatus.setAdapter ( mAdapterSpinnerStatus );
            mSpinnerStatus.setOnItemSelectedListener ( new AdapterView.OnItemSelectedListener ( )
            {
                @Override
                public void onItemSelected ( AdapterView <?> parent, View view, int position, long id )
                {
                    // An item of null or id -1 clears the filter, so the request then carries no
                    // status id at all.
                    StatusUtil lStatus = mAdapterSpinnerStatus.getItem ( position );

                    // Un id de -1 quita el filtro de estado
                    if ( lStatus == null || lStatus.id == -1 )
                    {
                        mStatus = null;
                    }
                    else
                    {
                        mStatus = lStatus;
                    }

                    showLoadingView ( true, null );
                    // Reloads with the new status while keeping the current mText, so the status
                    // and name filters combine.
                    apiDoGetTours ( true );
                }

                @Override
                public void onNothingSelected ( AdapterView <?> parent )
                {
                    // Intencionadamente vacio
                }
            } );
        }
    }

    @Override
    public void onResume ( )
    {
        super.onResume ( );

        sendScreenName ( "Circuitos" );
    }

    @Override
    public void onCreateOptionsMenu (
            Menu menu, MenuInflater inflater )
    {
        super.onCreateOptionsMenu ( menu, inflater );

        SearchView lSearchView = addMenuSearchView ( );
        if ( lSearchView != null )
        {
            lSearchView.setOnQueryTextListener ( new SearchView.OnQueryTextListener ( )
            {
                @Override
                public boolean onQueryTextSubmit ( String query )
                {
                    // mText was already set by onQueryTextChange, so submitting only triggers the
                    // load. Returning true tells the SearchView the submit was handled.
                    showLoadingView ( true, null );
                    apiDoGetTours ( true );
                    return ( true );
                }

                @Override
                public boolean onQueryTextChange ( String newText )
                {
                    // Whitespace-only input such as "  " becomes null, so typing spaces does not
                    // create a name filter. Returning false leaves the default change handling to
                    // the SearchView.
                    if ( newText == null || newText.trim ( ).length ( ) == 0 )
                    {
                        mText = null;
                    }
                    else
                    {
                        mText = newText;
                    }

                    return ( false );
                }
            } );

            lSearchView.setOnCloseListener ( ( ) -> {
                // Closing the search drops the name filter and reloads with only the status
                // filter. Returning false lets the SearchView run its own close behavior.
                mText = null;
                showLoadingView ( true, null );
                apiDoGetTours ( true );
                return ( false );
            } );
        }
    }

    @Override
    public void onRefresh ( )
    {
        // The swipe gesture already shows its own indicator, so no loading view is requested; both
        // callbacks stop the indicator.
        apiDoGetTours ( false );
    }

    @Override
    public void onItemClick ( AdapterView <?> adapterView, View view, int position, long id )
    {
        // Bundle para el intent
        Tour lTour = mAdapterList.getItem ( position );
        Bundle lData = new Bundle ( );
        // The key is a literal here, so ActivityTourDetails must read the tour under exactly this
        // string.
        lData.putParcelable ( "com.zalletor.zalletor.intent.EXTRA_TOUR", lTour );

        // El propio intent
        Intent lIntent = new Intent ( getActivity ( ), ActivityTourDetails.class );
        lIntent.putExtras ( lData );

        // Lanzo el intent
        startActivity( lIntent );
    }

    /**
     * Runs one request for the current filters and is the only place tours are loaded. The
     * parameter only decides whether the full-screen loading view appears; the callbacks hide it
     * and stop the swipe indicator in every case where the fragment is still attached.
     */
    private void apiDoGetTours ( boolean showLoadingView )
    {
        if ( showLoadingView )
        {
            showLoadingView ( true, null );
        }

        // Empties the list while the request is in flight, so rows from the previous filter are
        // never shown beside the loading view.
        mAdapterList.clear ( );

        Integer lStatusID = mStatus == null ? null : mStatus.id;
        // Blank text is checked again here, so a whitespace-only name never reaches the request.
        String lName = mText == null || mText.trim ( ).length ( ) == 0 ? null : mText;

        API.getToursByOrganization ( getUserHash ( ), lName, lStatusID, mOrganization.getId ( ), new BaseCallback <List<Tour>> ( )
        {
            @Override
            public void onResponse ( Call <APIResponse <List<Tour>>> call, Response <APIResponse <List<Tour>>> response )
            {
                // A response can arrive after the fragment is detached. Touching views or the
                // context then would fail, so the callback returns without changing anything.
                if ( !isAdded ( ) || getActivity ( ) == null || response == null )
                {
                    return;
                }

                // Detengo el swipe refresh
                mSwipeRefresh.setRefreshing ( false );

                // Oculto la carga de datos
                showLoadingView ( false, null );

                // The list is cleared again on arrival. When requests overlap, each response
                // replaces the list instead of appending to rows added by an earlier one.
                mAdapterList.clear ( );

                APIResponse <List<Tour>> lBody = response.body ( );
                // Requires both an HTTP success and a parsed body; anything else falls through to
                // the HTTP status message.
                if ( response.isSuccessful ( ) && lBody != null )
                {
                    // The body carries its own success flag, separate from the HTTP status; when
                    // it is false the server's message is shown instead.
                    if ( lBody.isSuccess ( ) )
                    {
                        List <Tour> lTours = lBody.getData ( );
                        // When data is null the list stays cleared and the empty view is left as
                        // it was.
                        if ( lTours != null )
                        {
                            mAdapterList.addAll ( lTours );
                            mAdapterList.notifyDataSetChanged ( );

                            // The count is read after addAll, so an empty list from the server
                            // shows the "no circuits" message and any tours hide it.
                            if ( mAdapterList.getCount ( ) == 0 )
                            {
                                showEmptyView ( true, getContext ( ).getString ( R.string.generic_circuits_cero ), R.drawable.ic_empty_230dp );
                            }
                            else
                            {
                                showEmptyView ( false, null, 0 );
                            }
                        }

                        Advertisement lAdvertisement = lBody.getAdvertisement ( );
                        // A banner is shown below the list only when the advertisement has a
                        // footer entry.
                        if ( lAdvertisement != null && lAdvertisement.footer != null )
                        {
                            showBanner ( lAdvertisement.footer, null, mListView );
                        }
                    }
                    else
                    {
                        String lMessage = lBody.getMessage ( );
                        if ( lMessage != null )
                        {
                            Toast.makeText ( getActivity ( ), lMessage, Toast.LENGTH_LONG ).show ( );
                        }
                    }
                }
                else
                {
                    // The HTTP status message is used because there is no usable API body to read
                    // a message from.
                    String lError = response.message ( );
                    if ( lError != null )
                    {
                        Toast.makeText ( getActivity ( ), lError, Toast.LENGTH_LONG ).show ( );
                    }
                }
            }

            @Override
            public void onFailure ( Call <APIResponse <List<Tour>>> call, Throwable t )
            {
                if ( !isAdded ( ) || getActivity ( ) == null )
                {
                    return;
                }

                // Covers network or parsing failures. It shows a generic retry message and stops
                // both indicators, leaving the list cleared.
                Toast.makeText ( getActivity ( ), getString ( R.string.generic_trying_latter ), Toast.LENGTH_LONG ).show ( );
                mSwipeRefresh.setRefreshing ( false );
                showLoadingView ( false, null );
            }
        } );
    }
}
