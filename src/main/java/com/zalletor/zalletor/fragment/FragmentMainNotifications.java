/*
 * Shows the user's notifications in a pull-to-refresh list backed by the server and a local
 * database. When the view is created, the list is fetched with API.notifications. Each returned
 * item is saved as a NotificationDataModel, and the adapter's contents are then replaced with the
 * fetched items. Tapping an item opens the intent that IntentResolver builds for it. A long press
 * deletes that one item, and the options menu can delete every listed item or open the
 * notification settings screen. Each delete asks for confirmation, then runs backGroundTask to
 * remove the database rows off the main thread and drop the items from the adapter, while
 * API.deleteNotifications is sent with callbacks that ignore both the response and any failure.
 */
package com.zalletor.zalletor.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.zalletor.zalletor.ApplicationBase;
import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityNotificationSettings;
import com.zalletor.zalletor.adapter.listview.AdapterListNotification;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.database.Database;
import com.zalletor.zalletor.manager.PersistenceEntities.NotificationDataModel;
import com.zalletor.zalletor.manager.SharedPreferences;
import com.zalletor.zalletor.model.NotificationItem;
import com.zalletor.zalletor.utils.IntentResolver;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The fragment is its own click and long-click listener; both are attached to the list in
 * onViewCreated.
 */
public class FragmentMainNotifications extends FragmentBase
        implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    private static final String TAG = "FragmentMainNotifications";

    private ListView mListView;
    private AdapterListNotification mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * A new receiver is created on every onResume, and the same instance is unregistered in the
     * matching onPause, so each register has exactly one unregister.
     */
    private BroadcastReceiverNotificationUpdate mBroadcastReceiverNotificationUpdate;

    public FragmentMainNotifications() {
        // Required empty public constructor
    }

    public static FragmentMainNotifications newInstance() {
        FragmentMainNotifications fragment = new FragmentMainNotifications();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call the framework would not invoke onCreateOptionsMenu, and the delete-all
        // and settings menu items would never appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_main_notifications, container, false);

        mListView = (ListView) rootView.findViewById(R.id.fragment_main_notifications_list);
        mSwipeRefreshLayout = (SwipeRefreshLayout)
                rootView.findViewById(R.id.fragment_main_notifications_swipe_refresh);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // list view adapter
        if (mAdapter == null)
            mAdapter = new AdapterListNotification(getActivity(), new ArrayList<NotificationItem>());

        // The adapter is created only while mAdapter is still null. If the view is rebuilt for the
        // same fragment instance, the items already loaded are reattached to the new ListView
        // instead of starting empty.
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        mListView.setOnItemLongClickListener(this);

        mSwipeRefreshLayout.setColorSchemeResources(ApplicationBase.COLORS_SWIPE_REFRESH);
        attachListToSwipeRefresh(mListView, mSwipeRefreshLayout);

        // The loading view shows at once, and it stays up until the server callback in
        // getNotifications hides it.
        showLoadingView(true, null);

        getNotifications();
    }

    @Override
    public void onResume() {
        super.onResume();

        sendScreenName("Notificaciones");

        // receivers
        IntentFilter intentFilter = new IntentFilter("com.zalletor.zalletor.intent.RECEIVER_NOTIFICATION_UPDATED");
        mBroadcastReceiverNotificationUpdate = new BroadcastReceiverNotificationUpdate();

        // The receiver is registered on the host activity, not on the fragment, which is why
        // onPause must unregister it through getActivity().
        getActivity().registerReceiver(mBroadcastReceiverNotificationUpdate, intentFilter);

        // read notifications stored in database
        readNotificationsDatabase();
    }

    @Override
    public void onPause() {
        super.onPause();

        // receivers
        if (mBroadcastReceiverNotificationUpdate != null)
            getActivity().unregisterReceiver(mBroadcastReceiverNotificationUpdate);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main_notifications, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // These are two separate checks rather than an else-if; the superclass result is returned
        // in every case, including for the two handled items.
        if (item.getItemId() == R.id.menu_main_notification_delete_all) {
            onClickDeleteAllNotification();
        }

        if (item.getItemId() == R.id.menu_main_notification_settings) {
            onClickNotificationSettings();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // obtain intent for notification
        NotificationItem notification = mAdapter.getItem(position);

        // A null click action and the "general" action both make a tap do nothing; only other
        // actions are passed to IntentResolver.
        if (notification != null
                && notification.getClickAction() != null
                && !notification.getClickAction().equals("general")) {

            IntentResolver intentResolver = new IntentResolver(getActivity(), true);
            Intent intent = intentResolver.resolve(notification);

            // resolve can return null when it has no destination for the item, and that case is
            // silently ignored.
            if (intent != null) {
                startActivity(intent);
            }
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The single item is wrapped in a list so a long press uses the same confirmation and
        // delete path as delete-all.
        NotificationItem notification = mAdapter.getItem(position);
        ArrayList<NotificationItem> notifications = new ArrayList<>();
        notifications.add(notification);

        onClickDeleteNotification(notifications);

        // Returning true consumes the long press, so the normal item click does not also fire for
        // the same gesture.
        return true;
    }

    private void onClickDeleteNotification(final ArrayList<NotificationItem> notification) {
        // dialog
         AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(getContext().getString(R.string.generic_notification_delete));
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(getContext().getString(R.string.generic_text_remove),
                (dialog, which) -> {
            dialog.dismiss();
            final String hash = getUserHash();

            // The local delete starts before the server request, and it goes ahead whatever the
            // server later returns.
            new backGroundTask().execute(notification);

            API.deleteNotifications(notification, hash, new BaseCallback<JsonElement>() {
                @Override
                public void onResponse(Call<APIResponse<JsonElement>> call,
                                       Response<APIResponse<JsonElement>> response) { }

                @Override
                public void onFailure(Call<APIResponse<JsonElement>> call, Throwable t) { }
            });
        });

        builder.show();
    }

    private void onClickDeleteAllNotification() {
        // dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(getContext().getString(R.string.generic_text_attention));

        // The confirmation string is parsed as HTML, so markup in the resource is rendered inside
        // the dialog.
        builder.setMessage(Html.fromHtml(getContext().getString(R.string.generic_notification_delete_confirm)));
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(getContext().getString(R.string.generic_text_remove_all),
                (dialog, which) -> {
                    dialog.dismiss();

                    final String hash = getUserHash();

                    // The adapter's own list of every loaded notification is passed in, so all of
                    // them are deleted locally and in the same server request.
                    new backGroundTask().execute(mAdapter.getNotifications());

                    API.deleteNotifications(mAdapter.getNotifications(), hash, new BaseCallback<JsonElement>() {
                        @Override
                        public void onResponse(Call<APIResponse<JsonElement>> call,
                                               Response<APIResponse<JsonElement>> response) { }

                        @Override
                        public void onFailure(Call<APIResponse<JsonElement>> call, Throwable t) { }
                    });

                });

        builder.show();
    }

    /**
     * Get list of notifications
     */
    private void getNotifications() {
        String hash = getUserHash();

        showLoadingView(true, null);

        new SharedPreferences(getActivity()).getNotificationSyncStatus();
        API.notifications(hash, new BaseCallback<List<NotificationItem>>() {
            @Override
            public void onResponse(Call<APIResponse<List<NotificationItem>>> call,
                                   Response<APIResponse<List<NotificationItem>>> response) {

                // The response can arrive after the fragment has been detached; returning early
                // keeps getActivity() and getResources() from being used without a host.
                if (!isAdded())
                    return;

                APIResponse<List<NotificationItem>> res = response.body();

                if (response.isSuccessful() && res != null) {
                    if (res.isSuccess()) {
                        List<NotificationItem> itemList = res.getData();

                        if (itemList != null) {

                            // save into database
                            for (NotificationItem currentItem : itemList) {
                                NotificationDataModel model = new NotificationDataModel(currentItem);
                                model.save();
                            }

                            // The sync flag is set only after a successful response with non-null
                            // data has been saved.
                            new SharedPreferences(getActivity()).setNotificationSyncStatus(true);

                            // The old contents are replaced rather than merged; for example, 5
                            // shown items followed by a response of 3 leave exactly those 3.
                            mAdapter.clear();
                            mAdapter.addAll(itemList);
                            mAdapter.notifyDataSetChanged();

                            // An empty result shows the empty-state message and icon instead of a
                            // blank list.
                            if (mAdapter.getCount() == 0) {
                                String msg = getResources().getString(R.string.notifications_text_empty_notifications);
                                showEmptyView(true, msg, R.drawable.ic_empty_230dp);
                            } else {
                                showEmptyView(false, null, 0);
                            }

                            showLoadingView(false, null);
                        }

                    } else {
                        String message = res.getMessage();

                        if (message != null) {
                            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                        }
                    }
                }

                // This runs for every attached response, including HTTP errors, isSuccess false
                // and null data, so the refresh spinner and loading view are always cleared.
                mSwipeRefreshLayout.setRefreshing(false);
                showLoadingView(false, null);
            }

            @Override
            public void onFailure(Call<APIResponse<List<NotificationItem>>> call, Throwable t) {
                // On a network failure a retry-later toast is shown and the spinners are stopped,
                // but only while the fragment is still attached.
                if (isAdded()) {
                    Toast.makeText(getActivity(), getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show();

                    mSwipeRefreshLayout.setRefreshing(false);
                    showLoadingView(false, null);
                }
            }
        });
    }

    /**
     * Read list of notifications from database
     */
    private void readNotificationsDatabase() {
        Database.readNotifications();
    }

    /**
     * Clear notification from database
     */
    private void deleteNotificationDatabase(final NotificationItem notify) {
        // The item's ID is converted to a Long row id to find the saved model. The delete that
        // follows relies on that row having been found.
        NotificationDataModel notification =
                NotificationDataModel.findById(NotificationDataModel.class, Long.valueOf(notify.getID()));

        notification.delete();
    }

    /**
     * Delete a list of notifications from database
     */
    private void deleteNotificationsDatabase(ArrayList<NotificationItem> notifications) {
        for (NotificationItem current : notifications) {
            deleteNotificationDatabase(current);
        }
    }


    /**
     * The AsyncTask's onPreExecute and onPostExecute run on the UI thread and doInBackground on a
     * worker thread. Only the database deletes run off the main thread; all adapter changes stay
     * on the UI thread.
     */
    private class backGroundTask extends AsyncTask<ArrayList<NotificationItem>, Void, ArrayList<NotificationItem>> {

        public backGroundTask(){
            super();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // A progress dialog stays up from before the database deletes until onPostExecute
            // hides it.
            showProgressDialog(true, null);
        }

        @Override
        protected ArrayList<NotificationItem> doInBackground(final ArrayList<NotificationItem>... params) {

            // Only the first argument list is processed; execute is always called with exactly one
            // list here.
            deleteNotificationsDatabase(params[0]);

            // The same list is handed back, so onPostExecute removes from the adapter exactly the
            // items whose rows were deleted.
            return params[0];
        }

        @Override
        protected void onPostExecute(final ArrayList<NotificationItem> result) {
            super.onPostExecute(result);

            showProgressDialog(false, null);

            // update list
            for (NotificationItem current : result) {
                mAdapter.remove(current);
            }

            // The adapter is refreshed before the isAdded check, so the list updates even when the
            // fragment is no longer attached.
            mAdapter.notifyDataSetChanged();

            if (!isAdded())
                return;

            // Reaching zero items, for example after delete-all, switches the screen to the
            // empty-state view.
            if (mAdapter.getCount() == 0) {
                showEmptyView(true,
                        getResources().getString(R.string.notifications_text_empty_notifications), R.drawable.ic_empty_230dp);
            } else {
                showEmptyView(false, null, 0);
            }
        }
    }

    /**
     * Launch activity for manage notification settings
     */
    private void onClickNotificationSettings() {
        startActivity(new Intent(getActivity(), ActivityNotificationSettings.class));
    }

    /**
     * Receiver for discriminate when a new notification come and is saved into database
     */
    private class BroadcastReceiverNotificationUpdate extends BroadcastReceiver {

        public BroadcastReceiverNotificationUpdate() { super(); }

        @Override
        public void onReceive(Context context, Intent intent) {

            // The receiver acts only while the fragment is attached and has a host activity.
            if (isAdded() && getActivity() != null) {
                getActivity().isFinishing();
            }
        }
    }

}
