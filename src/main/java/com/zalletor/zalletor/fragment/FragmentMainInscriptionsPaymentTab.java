/*
 * Shows the signed-in user's payment history in a list. When the view is created, it requests the
 * purchases from the API with the user hash. A successful reply is stored in mPurchases and then
 * setup builds the list, or shows an empty-state image when there are no purchases. A failed reply
 * or a network error shows a short toast.
 */
package com.zalletor.zalletor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.recyclerview.AdapterRvInscriptionsPaymentTab;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.model.Purchase;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentMainInscriptionsPaymentTab extends FragmentBase {

    private static final String TAG = FragmentMainInscriptionsPaymentTab.class.getSimpleName();

    private RecyclerView mRecyclerView;
    private List<Purchase> mPurchases;

    public static FragmentMainInscriptionsPaymentTab newInstance() {
        return new FragmentMainInscriptionsPaymentTab();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_inscriptions_payment_history_tab,
                                     container, false);

        // The list is captured here because the API callback fills it in later, after the view
        // exists.
        mRecyclerView = view.findViewById(R.id.fragment_main_inscriptions_payment_history_tab_list);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The request starts only after the view is created, so the callback can rely on
        // mRecyclerView being set.
        apiDoGetPaymentHistory();
    }

    private void apiDoGetPaymentHistory() {
        API.getPaymentHistoric(getUserHash(), new BaseCallback<List<Purchase>>() {

            @Override
            public void onResponse(Call<APIResponse<List<Purchase>>> call,
                                   Response<APIResponse<List<Purchase>>> response) {

                APIResponse<List<Purchase>> data = response.body();

                // Both a successful HTTP status and a parsed body are required; an error status or
                // an empty body falls through to the toast.
                if(response.isSuccessful() && data != null){
                    mPurchases = data.getData();
                    setup();
                }else{
                    Toast.makeText(getContext(),
                            R.string.generic_something_went_wrong_trying_latter,
                            Toast.LENGTH_SHORT)
                            .show();
                }
            }

            @Override
            public void onFailure(Call<APIResponse<List<Purchase>>> call,
                                  Throwable throwable) {
                // Returns early when the fragment is no longer attached, since a toast needs a
                // context.
                if (getContext() == null) return;
                Toast.makeText(getContext(),
                        R.string.generic_something_went_wrong_trying_latter,
                        Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }

    /**
     * Builds the list from mPurchases and must run only after the request succeeds. With null or
     * zero purchases it shows the empty image and never attaches the adapter. With one or more
     * purchases it hides the empty view and binds the adapter.
     */
    private void setup(){
        AdapterRvInscriptionsPaymentTab adapter = new AdapterRvInscriptionsPaymentTab(mPurchases);
        // The layout manager is set in both cases, so the list is ready to lay out as soon as an
        // adapter is attached.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        if(mPurchases == null || mPurchases.isEmpty())
            showEmptyView(true, null, R.drawable.ic_empty_230dp);
        else{
            showEmptyView(false, null, 0);
            mRecyclerView.setAdapter(adapter);
        }
    }
}
