package com.zalletor.zalletor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Constructor;

/**
 * Host setting, not app code: Retrofit picks its Android platform (callbacks delivered on the main
 * looper) only when the VM is named Dalvik, which the JVM under Robolectric is not, so its callbacks
 * would run on OkHttp's threads. This makes Retrofit take its own Android platform, as on a device.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    @Implementation
    protected static Object findPlatform() throws Exception {
        Constructor<?> android = Class.forName("retrofit2.Platform$Android").getDeclaredConstructor();
        android.setAccessible(true);
        return android.newInstance();
    }
}
