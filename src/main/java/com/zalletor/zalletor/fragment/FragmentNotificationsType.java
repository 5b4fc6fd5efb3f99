/*
 * Loads the notification types the user can configure and lists them in a RecyclerView. The
 * fragment fetches the configuration from the API with the user's hash and hands it to the host
 * ActivityNotificationSettings, where the levels screen also reads it. It then copies the
 * configuration's types into the list the adapter shows. Row events go from
 * NotificationTypesRVAdapter to the host through onListNotificationTypeSelectedListener. An empty
 * or failed load shows a message and leaves the screen, except when no message is available.
 */
package com.zalletor.zalletor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityNotificationSettings;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.model.ConfigurableNotificationSetting;
import com.zalletor.zalletor.model.NotificationType;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the {@link onListNotificationTypeSelectedListener}
 * interface.
 */
public class FragmentNotificationsType extends FragmentBase {

    public static final String TAG = "com.zalletor.zalletor.fragment.FragmentNotificationsType";

    private onListNotificationTypeSelectedListener mListener;
    /**
     * Shared with the adapter: it is cleared and refilled in place when the response arrives.
     */
    private List<NotificationType> mNotificationTypes = new ArrayList<>();
    private NotificationTypesRVAdapter adapter;
    private ConfigurableNotificationSetting mConfigurableNotificationSetting = new ConfigurableNotificationSetting();

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public FragmentNotificationsType() {
    }

    public static FragmentNotificationsType newInstance() {
        FragmentNotificationsType fragment = new FragmentNotificationsType();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification_setting_type_list, container, false);

        // Set the adapter
        if (view instanceof RecyclerView) {
            // The adapter is created only when the layout root is a RecyclerView. It receives
            // mListener, which onAttach has already set, since attaching happens before view
            // creation.
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new NotificationTypesRVAdapter(mNotificationTypes, mListener);
            recyclerView.setAdapter(adapter);
        }

        // The load starts each time the view is created.
        apiDoGetConfigNotificationSettings();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener because it is handed to the adapter.
        if (context instanceof FragmentNotificationsType.onListNotificationTypeSelectedListener) {
            mListener = (FragmentNotificationsType.onListNotificationTypeSelectedListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement onListNotificationTypeSelectedListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public void apiDoGetConfigNotificationSettings() {
        // If the fragment is not attached or there is no user hash, no request is made and no
        // progress is shown.
        if ( !isAdded() || getUserHash() == null)
            return;

        showProgressDialog(true, null);
        API.getConfigurableForNotificationSettings(getUserHash(), new Callback<APIResponse<ConfigurableNotificationSetting>>() {
            @Override
            public void onResponse(Call<APIResponse<ConfigurableNotificationSetting>> call,
                                   Response<APIResponse<ConfigurableNotificationSetting>> response) {
                // The progress dialog is hidden before the attachment check, so it closes even
                // when the result is then ignored.
                showProgressDialog(false, null);
                if(!isAdded() || getActivity() == null) {
                    return;
                }
                APIResponse<ConfigurableNotificationSetting> body = response.body();
                if( body != null && response.isSuccessful() ) {
                    if(body.isSuccess()) {
                        ConfigurableNotificationSetting data = body.getData();
                        // An empty type list is treated like an error: the user sees a notice and
                        // the screen closes.
                        if(data != null && data.types.size() > 0) {
                            ((ActivityNotificationSettings)getActivity()).setConfigNotification(data);
                            mNotificationTypes.clear();
                            mNotificationTypes.addAll(((ActivityNotificationSettings)getActivity()).getConfigNotification().types);
                            adapter.setData(mNotificationTypes);
                        } else {
                            Toast.makeText(getActivity(), getContext().getString(R.string.notifications_text)
                                    , Toast.LENGTH_LONG).show();
                            getActivity().onBackPressed();
                        }
                    } else {
                        String msg = body.getMessage();
                        // With no message, nothing is shown and the screen stays open.
                        if(msg != null) {
                            Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                            getActivity().onBackPressed();
                        }
                    }
                } else {
                    String msg = response.message();
                    if(msg != null) {
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                        getActivity().onBackPressed();
                    }
                }
            }

            @Override
            public void onFailure(Call<APIResponse<ConfigurableNotificationSetting>> call, Throwable t) {
                // Here the progress dialog is hidden only when the fragment is still attached.
                if( !isAdded() ) {
                    return;
                }
                showProgressDialog(false, null);
                Toast.makeText(getActivity(), getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show();
                getActivity().onBackPressed();
            }
        });
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface onListNotificationTypeSelectedListener {
        void onListNotificationTypeSelected(NotificationType notificationType);
        void onCheckedChangeNotificationActive(NotificationType notificationType);
    }
}
