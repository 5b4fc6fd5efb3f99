// Stand-in for EasyImage (not served by Maven Central): only the members this app calls.
package pl.aprilapps.easyphotopicker;

/** Where picked files came from. */
public enum MediaSource {
    GALLERY,
    CAMERA_IMAGE
}
