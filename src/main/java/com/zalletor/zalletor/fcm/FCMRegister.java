/*
 * Fetches the device's Firebase Cloud Messaging token on a background AsyncTask and can also
 * register it with the server for a user hash. The token is then handed to a listener on the main
 * thread. Each register call replaces the stored listener before starting a new task. The listener
 * is called only when a token was obtained and, in the server variant, the server call reported
 * success.
 */
package com.zalletor.zalletor.fcm;

import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.iid.FirebaseInstanceId;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;

public class FCMRegister {

    public static interface OnFCMRegisterListener {
        /**
         * Callback when registered to FCM
         * @param token the FCM token, never null
         */
        public void onFCMRegistered(String token);
    }

    Context mContext;

    OnFCMRegisterListener mOnFCMRegisterListenerListener;

    public FCMRegister(Context context) {
        this.mContext = context;
    }

    /**
     * Only fetches the token: userHash is null and nothing is sent to the server.
     */
    public void register(final OnFCMRegisterListener onFCMRegisterListener){
        // The listener is kept on the instance, so a later register call also replaces the
        // listener an earlier pending task will call.
        this.mOnFCMRegisterListenerListener = onFCMRegisterListener;
        registerInBackground(null, false);
    }

    public void register(final OnFCMRegisterListener onFCMRegisterListener, String userHash){
        this.mOnFCMRegisterListenerListener = onFCMRegisterListener;
        registerInBackground(userHash, true);
    }

    private void registerInBackground(final String userHash, final boolean sendToServer) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String token = null;
                try {
                    // getToken can return null; that null still goes to the server call and ends
                    // with no callback.
                    token = FirebaseInstanceId.getInstance().getToken();
                    if(sendToServer) {
                        boolean success = false;
                        try {
                            success = sendTokenToServerSync(token, userHash);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A failed or throwing server call discards the token, so the listener
                        // never hears of a token the server lacks.
                        if (!success) {
                            token = null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return token;
            }

            @Override
            protected void onPostExecute(String token) {
                // Runs on the main thread; a null token means failure and produces no callback.
                if(mOnFCMRegisterListenerListener != null && token != null) {
                    mOnFCMRegisterListenerListener.onFCMRegistered(token);
                }
            }
        }.execute();
    }

    private boolean sendTokenToServerSync(String FCMID, String userHash) {
        APIResponse<Boolean> res = API.setTokenFCM(FCMID, userHash);
        // A null response, or one whose isSuccess is false, counts as failure.
        if(res != null && res.isSuccess()) {
            return true;
        }
        return false;
    }
}
