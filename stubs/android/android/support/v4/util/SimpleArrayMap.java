// Stand-in for the support library's SimpleArrayMap (com.android.support, not served by Maven
// Central), which material-dialogs 0.9.x uses as a cache: androidx.collection's map.
package android.support.v4.util;

public class SimpleArrayMap<K, V> extends androidx.collection.SimpleArrayMap<K, V> {
}
