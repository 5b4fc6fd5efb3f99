/*
 * Shows one image from a URL in a square ImageView and, on tap, saves that image to a PNG file and
 * opens it in another app's viewer. The URL arrives in the argument bundle built by newInstance,
 * is read in onCreate, and is drawn by Glide in onViewCreated with a logo placeholder. A tap asks
 * for the read-media-images permission through Dexter. Once it is granted, Glide loads the URL
 * again, a new background thread writes the bitmap to a file from MediaFileOutput, and the UI
 * thread opens that file through a FileProvider content URI. Each error path along the save goes
 * through showErrorInUI, which hides the progress dialog and shows a generic toast only while the
 * fragment is still attached.
 */
package com.zalletor.zalletor.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.utils.ActivityPickupImage.MediaFileOutput;
import com.zalletor.zalletor.v2.util.ext.PermissionsCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FragmentImageSquare extends FragmentBase implements View.OnClickListener {

    /**
     * Bundle key under which newInstance stores the image URL and onCreate reads it back.
     */
    private static final String EXTRA_IMAGE = "com.zalletor.zalletor.intent.EXTRA_IMAGE";

    // UI
    ImageView mIVImage;

    // Data
    String mImageUrl;

    /**
     * Keeping the URL in the arguments rather than a field lets it survive the fragment being
     * recreated by the system. A null URL is stored as is; onCreate then reads null and every tap
     * is ignored.
     */
    public static FragmentImageSquare newInstance(String urlImage) {

        Bundle args = new Bundle();
        args.putString(EXTRA_IMAGE, urlImage);

        FragmentImageSquare fragment = new FragmentImageSquare();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get arguments
        Bundle b = getArguments();
        // Without arguments or without the key, mImageUrl stays null, and onClick then returns at
        // once.
        if (b != null && b.containsKey(EXTRA_IMAGE)){
            mImageUrl = b.getString(EXTRA_IMAGE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_image_square, container, false);

        // Obtenemos referencias necesarias para la vista
        // ImageView
        mIVImage = v.findViewById(R.id.fragment_image_square_iv_image);
        // The fragment is its own click listener, so a tap on the picture starts the permission
        // check and save.
        mIVImage.setOnClickListener(this);

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Glide.with(this) ties the request to the fragment's lifecycle, so the load stops when
        // the fragment is destroyed; the logo shows until the image arrives.
        Glide.with(this).load(mImageUrl).placeholder(R.drawable.img_logo).into(mIVImage);

    }

    @Override
    public void onClick(View v) {

        // With no URL there is nothing to load, so no permission is requested.
        if (mImageUrl == null) {
            return;
        }

        // Request permission to read media images
        requestPermissionsAndShowImage();
    }

    private void requestPermissionsAndShowImage() {

        // Dexter reports exactly one of three outcomes: granted starts the save, denied shows a
        // toast, and the rationale case opens an explanation dialog.
        Dexter.withActivity(getActivity())
                .withPermission(PermissionsCompat.ReadMediaImages)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // permission is granted
                        showCartelInGallery();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // Permission denied
                        if (isAdded() && getActivity() != null) {
                            String msg = getResources().getString(R.string.permissions_message_write_storage_denied);
                            Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {

                        if (isAdded() && getActivity() != null) {

                            String title = getResources().getString(R.string.permissions_dialog_write_storage_title);
                            String msg = getResources().getString(R.string.permissions_dialog_write_storage_message);
                            // The token goes to the base-class dialog together with the title and
                            // message, so the pending request is resolved from that dialog.
                            showDialogOnPermissionRationale(token, title, msg);
                        }
                    }
                })
                .check();
    }

    private void showCartelInGallery() {

        // The save needs an attached fragment and a live activity for resources, the dialog and
        // the viewer; otherwise nothing starts and no dialog is shown.
        if (!isAdded() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The dialog opened here is hidden later on the UI thread, either by showErrorInUI or just
        // before the viewer is launched.
        showProgressDialog(true, getResources().getString(R.string.generic_please_wait));

        // Load the image, save it to a file and open it
        Glide.with(FragmentImageSquare.this).load(mImageUrl).listener(
            new RequestListener<Drawable>() {
                 // Glide calls this with the decoded drawable; file writing runs on a new thread
                 // so the caller's thread is not blocked by disk I/O.
                 @Override
                 public boolean onResourceReady(Drawable resource, Object model
                        , Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                    new Thread(() -> {
                        try {
                            // A null URI means no output location was given, which is reported as
                            // a failure below.
                            Uri uri = MediaFileOutput.getOutputMediaUri(1, true);
                            if (uri != null) {
                                // The URI's path is used directly as a file system path, so the
                                // URI must point to a local file.
                                File file = new File(uri.getPath());
                                // An existing file is reused; FileOutputStream then truncates it,
                                // so the new PNG replaces the old content.
                                if(file.exists() || file.createNewFile()) {
                                    FileOutputStream fOut = null;
                                    try {
                                        fOut = new FileOutputStream(file);

                                        // PNG is lossless, so the quality value of 100 has no
                                        // effect on the output.
                                        drawableToBitmap(resource)
                                                .compress(Bitmap.CompressFormat.PNG, 100, fOut);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        showErrorInUI();
                                        // Returning skips the viewer; the finally block below
                                        // still closes the stream.
                                        return;
                                    } finally {
                                        // fOut stays null when the FileOutputStream constructor
                                        // itself threw, so there is nothing to close.
                                        if (fOut != null) {
                                            try {
                                                fOut.close();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                    // If the fragment was detached while writing, the file is left
                                    // on disk and no viewer is opened.
                                    if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                                        getActivity().runOnUiThread(() -> {

                                            showProgressDialog(false, null);
                                            // The viewer opens when the file exists. A failed
                                            // compression has already returned above.
                                            if (file.exists()) {
                                                // The viewer gets a FileProvider content URI with a
                                                // read grant: a file URI passed to another app throws.
                                                Intent intent = new Intent();
                                                intent.setAction(Intent.ACTION_VIEW);
                                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                // The authority is the package name plus
                                                // ".provider", which must match the FileProvider
                                                // declared in the manifest; getUriForFile only
                                                // accepts files inside that provider's configured
                                                // paths.
                                                intent.setDataAndType(FileProvider.getUriForFile(getActivity(),
                                                        getActivity().getPackageName() + ".provider", file), "image/*");

                                                startActivity(intent);
                                            } else {
                                                showErrorInUI();
                                            }
                                        });
                                    }
                                } else {
                                    showErrorInUI();
                                }
                            } else {
                                showErrorInUI();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showErrorInUI();
                        }
                    }).start();
                    // Returning false lets Glide go on to deliver the resource to the target
                    // created by submit().
                    return false;
                }

                 // Reuses the drawable's own bitmap when it has one; otherwise rasterizes the
                 // drawable at its intrinsic size. A 300×200 vector drawable gives a 300×200
                 // ARGB_8888 bitmap, while a drawable reporting -1 for either size gives a 1×1
                 // bitmap.
                 public Bitmap drawableToBitmap(Drawable drawable) {
                     if (drawable instanceof BitmapDrawable) {
                         BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                         if (bitmapDrawable.getBitmap() != null) {
                             // The drawable's own bitmap is returned without a copy; compress only
                             // reads from it.
                             return bitmapDrawable.getBitmap();
                         }
                     }

                     Bitmap bitmap;
                     if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                         // Single color bitmap will be created of 1x1 pixel
                         bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                     } else {
                         bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                                 Bitmap.Config.ARGB_8888);
                     }

                     Canvas canvas = new Canvas(bitmap);
                     // Bounds are set to the whole canvas so the drawing fills the new bitmap;
                     // this also changes the drawable's bounds.
                     drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                     drawable.draw(canvas);
                     return bitmap;
                 }

                 // Callable from the worker thread: all UI work is posted to the main thread, and
                 // nothing happens once the fragment is detached or the activity is finishing.
                 public void showErrorInUI() {
                     if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                         getActivity().runOnUiThread(() -> {
                             showProgressDialog(false, null);
                             String msg = getResources().getString(R.string.generic_something_went_wrong);
                             Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                         });
                     }
                 }

                 // A failed load only reports the error; returning false lets Glide still notify
                 // the target.
                 @Override
                 public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                     showErrorInUI();
                     return false;
                 }
             }
        ).submit();
    }

}
