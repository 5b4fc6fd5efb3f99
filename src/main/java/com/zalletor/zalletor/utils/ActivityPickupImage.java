/*
 * Lets a subclass activity get an image from the gallery or the camera and hands it to a callback,
 * normally as a downscaled JPEG copy with its EXIF rotation applied. fromGallery or fromCamera
 * stores the callback and launches an outside activity. onActivityResult then sends an OK result
 * to the matching handler, which finds the picture's file path and runs it through resize unless
 * MAX_SIZE_FILE is 0 or -1. New files come from MediaFileOutput, in a subfolder of the public
 * Pictures directory named by FOLDER_NAME, which onCreate fills the first time. The camera path
 * needs mImageUri, which fromCamera sets before launching.
 */
package com.zalletor.zalletor.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.zalletor.zalletor.ActivityBase;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ActivityPickupImage extends ActivityBase {
    private static final int REQUEST_CODE_GALLERY = 123;
    private static final int REQUEST_CODE_CAMERA = 456;
    /**
     * Shared by every instance and by MediaFileOutput as the subfolder name under Pictures; it is
     * filled only once per process, by the first onCreate that finds it null.
     */
    public static String FOLDER_NAME;
    /**
     * Target length in pixels of the longer image side after resize; 0 or -1 turns resizing off,
     * so callbacks get the untouched file.
     */
    public static int MAX_SIZE_FILE = 920;
    Uri mImageUri;
    private OnGalleryResult mOnGalleryResult = null;
    private OnCameraResult mOnCameraResult = null;
    public interface OnGalleryResult {
        void onGalleryResult(String imagePath, File imageFile);
    }
    public interface OnCameraResult {
        void onCameraResult(String imagePath, File imageFile);
    }
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (FOLDER_NAME == null) {
            try {
                // Spaces are removed from the app label, so a label such as "Club App" gives the
                // folder "ClubApp"; if reading the label throws, the class's simple name is used.
                FOLDER_NAME = this.getPackageManager().getApplicationLabel(this.getApplicationInfo()).toString().replace(" ","");
            } catch (Exception e) {
                FOLDER_NAME = ActivityPickupImage.class.getSimpleName();
            }
        }
    }
    public void fromGallery(OnGalleryResult callback) {
        mOnGalleryResult = callback;
        // The callback is stored first, so passing null clears an earlier callback and launches
        // nothing.
        if (callback == null) return;
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The picker starts only if some activity can handle ACTION_PICK; otherwise nothing
        // happens and the callback is never called.
        if (this.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
            startActivityForResult(intent, REQUEST_CODE_GALLERY);
        }

    }
    public void fromCamera(OnCameraResult callback) {
        mOnCameraResult = callback;
        if (callback == null) return;
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File imageFile = MediaFileOutput.getOutputMediaFile(MediaFileOutput.MEDIA_TYPE_IMAGE);
            mImageUri = Uri.fromFile(imageFile);
            Uri photoURI = FileProvider.getUriForFile(this, this.getPackageName() + ".provider", imageFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(intent, REQUEST_CODE_CAMERA);

        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results are ignored, so no callback is made in those cases.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_GALLERY) {
                this.handleResultGallery(intent);
            }
            if (requestCode == REQUEST_CODE_CAMERA) {
                this.handleResultCamera();
            }
        }
    }
    private void handleResultGallery(Intent data) {
        try {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // The DATA column holds the picked image's file system path, which is needed to decode
            // and resize the image as a File.
            Cursor cursor = this.getContentResolver().query(selectedImage,filePathColumn, null, null, null);
            if (cursor == null) return;
            String picturePath;
            try {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                picturePath = cursor.getString(columnIndex);
            } finally {
                cursor.close();
            }
            // The callback is read only after the cursor is closed; if it was cleared in the
            // meantime, nothing is delivered.
            if (mOnGalleryResult == null) return;
            if (MAX_SIZE_FILE == -1 || MAX_SIZE_FILE == 0) {
                mOnGalleryResult.onGalleryResult(picturePath, new File(picturePath));
                return;
            }
            // The gallery original is left in place; the callback gets a new JPEG written into the
            // app's Pictures subfolder, or no call at all if resizing fails.
            File imageFile = this.resize(new File(picturePath), MAX_SIZE_FILE);
            if (imageFile == null || !imageFile.exists()) return;
            mOnGalleryResult.onGalleryResult(imageFile.getAbsolutePath(), imageFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void handleResultCamera() {
        try {
            String picturePath = mImageUri.getPath();
            File imageFile = new File(picturePath);
            if (mOnCameraResult == null) return;
            if (MAX_SIZE_FILE == -1 || MAX_SIZE_FILE == 0) {
                mOnCameraResult.onCameraResult(imageFile.getAbsolutePath(), imageFile);
                return;
            }
            // The path comes from mImageUri, so a camera result arriving without a preceding
            // fromCamera ends in the catch block.
            File resizedFile = this.resize(imageFile, MAX_SIZE_FILE);
            if (resizedFile == null || !resizedFile.exists()) return;
            mOnCameraResult.onCameraResult(resizedFile.getAbsolutePath(), resizedFile);
            // The full-size capture is deleted only after the callback has received the resized
            // copy, so only the resized file remains.
            if(imageFile.delete()) {
                Log.i("ActivityPickupImage", "Original file was deleted");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the file, scales it so its longer side equals maxSize while keeping the aspect
     * ratio, rotates it by the EXIF orientation and writes it as a new JPEG; returns null on any
     * failure, including a file that cannot be decoded. Smaller images are scaled up as well.
     */
    public static File resize(File imageFile, int maxSize) {
        if (imageFile == null || !imageFile.exists()) {
            Log.e("ActivityPickupImage", "Original file does not exists");
            return null;
        }
        try {
            int requiredHeight, requiredWidth;
            Bitmap originalImageBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            int sourceWidth = originalImageBitmap.getWidth();
            int sourceHeight = originalImageBitmap.getHeight();
            // Example with maxSize 920: a 3000x4000 portrait gives ratio 0.75, so 690x920; a
            // 4000x3000 landscape gives 920x690; a square gives 920x920.
            if (sourceHeight > sourceWidth) {
                float ratio = (float) sourceWidth / sourceHeight;
                requiredHeight = maxSize;
                requiredWidth = (int) (maxSize * ratio);
            } else if(sourceWidth > sourceHeight) {
                float ratio = (float) sourceHeight / sourceWidth;
                requiredWidth = maxSize;
                requiredHeight = (int) (maxSize * ratio);
            } else if (sourceHeight == sourceWidth) {
                requiredHeight = maxSize;
                requiredWidth = maxSize;
            } else {
                requiredHeight = -1;
                requiredWidth = -1;
            }
            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Matrix matrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }
            // Scaling happens before rotation, so for a 90 or 270 orientation the 690x920 bitmap
            // becomes 920x690 in the written file.
            Bitmap finalImageBitmap = Bitmap.createScaledBitmap(originalImageBitmap, requiredWidth, requiredHeight, false);
            Bitmap rotatedImageBitmap = Bitmap.createBitmap(finalImageBitmap, 0, 0, requiredWidth, requiredHeight, matrix, false);
            Uri newImageUri = Uri.fromFile(MediaFileOutput.getOutputMediaFile(MediaFileOutput.MEDIA_TYPE_IMAGE));
            if (newImageUri == null || newImageUri.getPath() == null) {
                Log.e("ActivityPickupImage", "Failed to create the destination file");
                return null;
            }
            File newImageFile = new File(newImageUri.getPath());
            FileOutputStream fileOutputStream = new FileOutputStream(newImageFile);
            try {
                // JPEG at quality 90; the stream is closed in finally even if compress or flush
                // throws.
                rotatedImageBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            rotatedImageBitmap.recycle();
            return newImageFile;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Builds timestamped output paths for images and videos; paths are only built here, and the
     * file itself is created by whoever writes to it.
     */
    public static class MediaFileOutput {

        public static final int MEDIA_TYPE_IMAGE = 1;
        public static final int MEDIA_TYPE_VIDEO = 2;

        /** Create a file for saving an image or video */
        public static File getOutputMediaFile(int type){
            // To be safe, you should check that the SDCard is mounted
            // using Environment.getExternalStorageState() before doing this.

            File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES),FOLDER_NAME);
            // This location works best if you want the created images to be shared
            // between applications and persist after your app has been uninstalled.

            // Create the storage directory if it does not exist
            if (!mediaStorageDir.exists()){
                // If the folder cannot be created, null is returned, and callers such as resize
                // then fail.
                if (!mediaStorageDir.mkdirs()){
                    return null;
                }
            }

            // Create a media file name
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(new Date());
            // The timestamp has one-second resolution, so two calls within the same second with
            // the same type return the same path.
            File mediaFile;
            if (type == MEDIA_TYPE_IMAGE){
                mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                        "IMG_"+ timeStamp + ".jpg");
            } else if(type == MEDIA_TYPE_VIDEO) {
                mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                        "VID_"+ timeStamp + ".mp4");
            } else {
                return null;
            }
            return mediaFile;
        }

        /**
         * Uri of a new path from getOutputMediaFile, or null when none could be made. With
         * fileScheme it is a file:// Uri, otherwise it holds the bare path; getPath() gives the
         * file path either way.
         */
        public static Uri getOutputMediaUri(int type, boolean fileScheme) {
            File file = getOutputMediaFile(type);
            if (file == null) return null;
            return fileScheme ? Uri.fromFile(file) : Uri.parse(file.getPath());
        }
    }
}
