// Stand-in for Firebase Instance ID (push service, see FirebaseInstanceId): the result of
// getInstanceId().
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getId();

    String getToken();
}
