// Stand-in for EasyImage (not served by Maven Central): only the members this app calls.
package pl.aprilapps.easyphotopicker;

/** Results of a gallery pick or camera shot. */
public abstract class DefaultCallback {

    public abstract void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

    public void onImagePickerError(Throwable error, MediaSource source) {
    }

    public void onCanceled(MediaSource source) {
    }
}
