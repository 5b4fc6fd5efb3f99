/*
 * Builds Android notifications from options set through chained setters, and also acts as the
 * broadcast receiver that posts scheduled ones. show posts at once. showSchedule parcels the built
 * Notification into an alarm broadcast, and onReceive of this class posts it when the alarm fires.
 * getNotification is the shared builder: on Android O and later it makes sure the channel exists,
 * and it keeps the last notification ID in a static field. The FCMNotification variant of show
 * also reports receipt to the API for a logged-in user.
 */
package com.zalletor.zalletor.manager;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.database.Database;
import com.zalletor.zalletor.model.FCMNotification;
import com.zalletor.zalletor.model.User;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Extends BroadcastReceiver so the alarm in showSchedule can target this same class; the system
 * creates the receiver through the public no-arg constructor.
 */
public class NotificationHelper extends BroadcastReceiver {

    private static final String TAG = "NotificationHelper";

    /**
     * The group key is applied only on Android O and later when the channel exists, so
     * notifications can be bundled together.
     */
    public static final String NOTIFICATION_GROUP_ID = "com.zalletor.zalletor.NOTIFICATION_GROUP";

    /**
     * Serves both as the channel id and as the channel name users see. It is a mutable static, so
     * a change affects every instance and leads to a different channel.
     */
    public static String CHANNEL_ID = "Padel Manager";

    /**
     * showSchedule writes these extra keys and onReceive reads them back, so both sides must use
     * the same strings.
     */
    public static String EXTRA_NOTIFICATION = "com.zalletor.zalletor.intent.EXTRA_NOTIFICATION",
            EXTRA_NOTIFICATION_ID = "com.zalletor.zalletor.intent.EXTRA_NOTIFICATION_ID";

    private static final int LIGHT_COLOR = Color.GREEN;
    /**
     * Under Android's pattern rules the first value is a delay and then vibrate and pause
     * alternate: wait 125 ms, vibrate 500 ms, pause 125 ms, vibrate 500 ms.
     */
    private static final long[] VIBRATION_PATTERN = {125, 500, 125, 500};

    /**
     * Static, so all instances share it. getNotification stores the last non-null ID here and uses
     * it as the request code of the content PendingIntent; a call with a null ID reuses the value
     * stored earlier.
     */
    private static int NOTIFICATION_ID = 0;

    private int id = 0;
    private String ticker = null,
            title = null, message = null;
    /**
     * Boxed so that null can mean no icon; each icon is applied only when set.
     */
    private Integer smallIcon = null, largeIcon = null;

    private Intent intent = null;

    /**
     * All four default to true, so a helper that sets none of them cancels on tap and uses
     * vibration, light and sound.
     */
    private boolean autoCancel = true,
            isVibrate = true, isLight = true, isSound = true;

    public NotificationHelper() {
    }

    public NotificationHelper setTitle(String title) {
        this.title = title;
        return this;
    }

    public NotificationHelper setMessage(String message) {
        this.message = message;
        return this;
    }

    public NotificationHelper setSmallIcon(Integer smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public NotificationHelper setLargeIcon(Integer largeIcon) {
        this.largeIcon = largeIcon;
        return this;
    }

    /**
     * The flag is added to the caller's own Intent object, and this object is kept by reference; a
     * null intent throws NullPointerException here.
     */
    public NotificationHelper setIntent(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.intent = intent;
        return this;
    }

    public NotificationHelper setAutoCancel(boolean cancel) {
        this.autoCancel = cancel;
        return this;
    }

    public NotificationHelper setIsLight(boolean isLight) {
        this.isLight = isLight;
        return this;
    }

    public NotificationHelper setSound(boolean sound) {
        this.isSound = sound;
        return this;
    }

    public NotificationHelper setIsVibrate(boolean isVibrate) {
        this.isVibrate = isVibrate;
        return this;
    }

    /**
     * Builds and posts the notification under the FCMNotification's ID, then reports receipt to
     * the API and returns that ID. Any exception, such as one from a null notification, is logged
     * and returns -1; if posting throws, the receipt is never reported.
     */
    public int show(@NonNull Context context, FCMNotification notification) {

        // Even though the parameter is marked @NonNull, a null context is logged and returns -1
        // instead of throwing.
        if (context == null) {
            Log.e(NotificationHelper.class.getName(), "Context is null");
            return -1;
        }

        try {

            Notification mNotification = getNotification(context, notification.getID());
            NotificationManager mNotificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            mNotificationManager.notify(notification.getID(), mNotification);

            apiDoReceivedNotification(notification.getID(), context);

            return notification.getID();

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(NotificationHelper.class.getName(), e.getMessage());
            return -1;
        }
    }

    /**
     * Posts at once under the instance field id and returns it. It leaves NOTIFICATION_ID as it
     * was and makes no API call.
     */
    public int show(@NonNull Context context) {

        if (context == null) {
            Log.e(NotificationHelper.class.getName(), "Context is null");
            return -1;
        }

        try {

            Notification mNotification = getNotification(context, null);

            NotificationManager mNotificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            mNotificationManager.notify(id, mNotification);

            return id;
        } catch (Exception e) {
            e.printStackTrace();

            Log.e(NotificationHelper.class.getName(), e.getMessage());

            return -1;
        }
    }

    /**
     * Builds the notification now and has AlarmManager deliver it later to onReceive. mills is
     * multiplied by 1000, so it is read as seconds: 30 gives elapsedRealtime plus 30000 ms.
     * Returns id, or -1 for a null context.
     */
    public int showSchedule(Context context, long mills, int id) {

        if (context == null) {
            return -1;
        }

        // The finished Notification is parceled into the broadcast, so setters called after this
        // point do not change the scheduled one.
        Notification mNotification = getNotification(context, id);

        Intent mIntent = new Intent(context, NotificationHelper.class);
        mIntent.putExtra(EXTRA_NOTIFICATION_ID, id);
        mIntent.putExtra(EXTRA_NOTIFICATION, mNotification);

        // Every call uses request code 0 and the same target class, so getBroadcast returns the
        // same PendingIntent and FLAG_UPDATE_CURRENT replaces its extras. Setting an alarm with an
        // equal PendingIntent replaces the earlier alarm, so only the latest schedule stays
        // pending.
        PendingIntent mPendingIntent;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_MUTABLE
            mPendingIntent = PendingIntent.getBroadcast(context,
                    0, mIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        } else {

            mPendingIntent = PendingIntent.getBroadcast(context, 0,
                    mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        long futureInMillis = SystemClock.elapsedRealtime() + mills * 1000;

        AlarmManager mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // ELAPSED_REALTIME_WAKEUP counts time since boot, including sleep, and wakes the device
        // when the alarm is due.
        mAlarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, mPendingIntent);

        return id;
    }

    /**
     * Turns the current builder fields into a Notification; show, its FCM variant and showSchedule
     * all use it. A null context is logged and returns null.
     */
    public Notification getNotification(@NonNull Context context, Integer ID) {

        if (context == null) {
            Log.e(NotificationHelper.class.getName(), "Context is null");
            return null;
        }

        // Runs first so that the channel lookup further down finds the channel on Android O and
        // later.
        createNotificationChannel(context);

        Notification.Builder builder = new Notification.Builder(context);

        // A null ID leaves the static NOTIFICATION_ID at its previous value.
        if (ID != null) {
            NOTIFICATION_ID = ID.intValue();
        }

        // Null or empty strings are skipped, so the notification gets no title or text rather than
        // a blank one.
        if (title != null && !title.isEmpty()) {
            builder.setContentTitle(title);
        }

        if (message != null && !message.isEmpty()) {
            // BigTextStyle shows the full message when the notification is expanded;
            // setContentText gives the one-line collapsed text.
            builder.setStyle(new Notification.BigTextStyle().bigText(message));
            builder.setContentText(message);
        }

        if (smallIcon != null || largeIcon != null) {

            if (smallIcon != null) {
                builder.setSmallIcon(smallIcon.intValue());
            }

            if (largeIcon != null) {
                // largeIcon holds a resource id, and it is decoded to a Bitmap because
                // setLargeIcon takes an image.
                Bitmap largeIconBitmap = BitmapFactory.decodeResource(
                        context.getResources(), largeIcon.intValue());
                builder.setLargeIcon(largeIconBitmap);
            }

        }

        // Without an intent the notification has no tap action.
        if (intent != null) {

            // Using NOTIFICATION_ID as the request code gives a separate PendingIntent to each
            // notification ID, so one notification does not overwrite another's extras.
            // FLAG_ONE_SHOT lets each PendingIntent be sent only once.
            PendingIntent pendingIntent;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // FLAG_IMMUTABLE
                pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            } else {
                pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, intent, PendingIntent.FLAG_ONE_SHOT);
            }

            builder.setContentIntent(pendingIntent);
        }

        if (isVibrate) {
            builder.setVibrate(VIBRATION_PATTERN);
        }

        if (isLight) {
            // The green light is on for 300 ms and off for 1000 ms.
            builder.setLights(LIGHT_COLOR, 300, 1000);
        }

        if (isSound) {
            Uri notificationSound =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            builder.setSound(notificationSound);
        }

        // The timestamp is set only together with a ticker.
        if (ticker != null && !ticker.isEmpty()) {
            builder.setTicker(ticker);
            builder.setWhen(System.currentTimeMillis());
        }

        builder.setAutoCancel(autoCancel);

        // Channel and group are attached only on Android O and later, and only when the channel
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager.getNotificationChannel(CHANNEL_ID) != null) {
                builder.setChannelId(CHANNEL_ID);
                builder.setGroup(NOTIFICATION_GROUP_ID);
            }

        }

        return builder.build();
    }

    /**
     * This is the alarm side of showSchedule. It reads back the parceled Notification and its id,
     * using 0 if the id extra is missing, and posts it.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        final NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        final Notification notification = intent.getParcelableExtra(EXTRA_NOTIFICATION);
        final int id = intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0);

        mNotificationManager.notify(id, notification);

    }

    /**
     * Segnala alla API che la notifica è stata ricevuta
     *
     * @param idNotification ID della notifica
     * @param context        Contesto
     */
    public void apiDoReceivedNotification(int idNotification, Context context) {

        // Returns early when no user is logged in. The report also needs a stored User with a
        // hash; otherwise nothing is sent.
        SharedPreferences mSharedPreferences = new SharedPreferences(context);

        if (!mSharedPreferences.isUserLogin()) {
            return;
        }

        User mUser = Database.readUser(mSharedPreferences.getUserLoginId());

        if (mUser != null && mUser.hash != null) {

            // The request is asynchronous, so show returns before the server answers. The response
            // is handled by BaseCallback; a failure only prints its stack trace.
            API.setNotificationsReceived(idNotification, mUser.hash, new BaseCallback<User>() {
                @Override
                public void onResponse(Call<APIResponse<User>> call, Response<APIResponse<User>> response) {
                    super.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<APIResponse<User>> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        }

    }

    /**
     * Does nothing below Android O. On first use it creates the channel with default importance,
     * green lights and vibration. An existing channel is left untouched, so changing these
     * settings has no effect once the channel exists.
     */
    private void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                CharSequence name = NotificationHelper.CHANNEL_ID;

                NotificationChannel mChannel = new NotificationChannel(NotificationHelper.CHANNEL_ID,
                        name, NotificationManager.IMPORTANCE_DEFAULT);

                mChannel.enableLights(true);
                mChannel.setLightColor(Color.GREEN);
                mChannel.enableVibration(true);

                notificationManager.createNotificationChannel(mChannel);
            }

        }
    }

}
