/*
 * Lets the user write a comment on the pull passed in the launching intent, with an optional
 * picture from the gallery or the camera, and publishes it through API.addCommentWallPull.
 * onCreate reads the pull and wires three buttons. The gallery and camera buttons first request
 * the camera and media-image permissions, and only when both are granted do they open the picker
 * inherited from ActivityPickupImage. The picked file is kept in mFile and shown as a preview, and
 * apiDoPublishComment later sends it together with the trimmed text. A successful publish sets
 * RESULT_OK and closes the activity; any other outcome keeps it open and hides the progress
 * dialog.
 */
package com.zalletor.zalletor.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.model.Comment;
import com.zalletor.zalletor.model.Pull;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.utils.ActivityPickupImage;
import com.zalletor.zalletor.v2.util.ext.PermissionsCompat;
import com.zalletor.zalletor.widget.ImageViewSquare;

import java.io.File;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ActivityWriteCommentWallPull extends ActivityPickupImage {

    private static final String TAG = "ActivityWriteCommentWallPull";

    /**
     * Intent extra key under which the caller puts the Pull as a Parcelable; if the intent has no
     * extras at all, the activity closes at once.
     */
    public static final String EXTRA_PULL = "com.zalletor.zalletor.intent.EXTRA_PULL";

    /**
     * Pull read from EXTRA_PULL in onCreate; its id selects the pull the comment is published to.
     */
    private Pull mPull;
    /**
     * Image chosen through the gallery or the camera, or null when none has been chosen or the
     * last pick failed; publishing sends it along with the text.
     */
    private File mFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_write_comment_wall);
        setToolbarBackVisible(true);

        Bundle mExtras = getIntent().getExtras();

        if(mExtras != null)
        {
            this.mPull = mExtras.getParcelable(EXTRA_PULL);

            /** Eventos de click para añadir imagen (Galería) **/
            View mViewButtonAdd = findViewById(R.id.activity_write_comment_wall_btn_gallery);
            // Each button lookup is null-checked, so a layout without that view leaves the action
            // unavailable instead of crashing.
            if(mViewButtonAdd != null)
            {
                // A través de Galería
                mViewButtonAdd.setOnClickListener(v -> requestPermissionGallery());
            }

            /** Eventos de click para añadir imagen (Cámara) **/
            View mViewButtonCamera = findViewById(R.id.activity_write_comment_wall_btn_camera);
            if(mViewButtonCamera != null)
            {
                // A través de Cámara
                mViewButtonCamera.setOnClickListener(v -> requestPermissionCamera());
            }

            /** Evento de click para enviar comentario **/
            View views = findViewById(R.id.activity_write_comment_wall_btn_publish);
            if(views != null)
            {
                views.setOnClickListener(v -> apiDoPublishComment());
            }

        }
        else
        {
            // Without extras there is no pull to comment on, so the screen closes before any
            // button is wired.
            finish();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Reports this screen's name each time it becomes visible, through sendScreenName from the
        // superclass chain.
        sendScreenName("Pull - Nuevo comentario");
    }

    /**
     * Método que lanza petición de permisos de cámara y multimedia para acceder a la galería
     */
    private void requestPermissionGallery(){
        // Both permissions are requested together and Dexter reports once all have been answered;
        // the gallery opens only if both are granted, and otherwise a long toast explains the
        // refusal.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        PermissionsCompat.ReadMediaImages)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if(report.areAllPermissionsGranted()){
                            openGallery();
                        } else {
                            // Mensaje permiso denegado
                            String message = getString(R.string.comment_message_permissions_noaccepted);
                            Toast.makeText(ActivityWriteCommentWallPull.this, message, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // The explanation depends on which permissions still need a rationale:
                        // only the camera, only media images, or more than one. Each case has its
                        // own message and action title, and the token is passed along with them to
                        // showDialogOnPermissionRationale.
                        if(permissions.size() == 1) {
                            PermissionRequest permission = permissions.get(0);
                            if(permission.getName().equalsIgnoreCase(Manifest.permission.CAMERA)) {
                                // Mensaje acceso a la galería
                                String message = getString(R.string.comment_message_permissions_gallery);
                                String titleAction = getString(R.string.comment_message_permissions_select_img);
                                showDialogOnPermissionRationale(token, message, titleAction);
                            } else if(permission.getName().equalsIgnoreCase(PermissionsCompat.ReadMediaImages)) {
                                // Mensaje para permitir acceso a multimedia
                                String message = getString(R.string.comment_message_permissions_storage);
                                String titleAction = getString(R.string.comment_message_permissions_accept);
                                showDialogOnPermissionRationale(token, message, titleAction);
                            }
                        } else if(permissions.size() > 1) {
                            // Mensaje para permitir acceso a la galería
                            String message = getString(R.string.comment_message_permissions_gallery_access);
                            String titleAction = getString(R.string.comment_message_permissions_gallery_access_img);
                            showDialogOnPermissionRationale(token, message, titleAction);
                        }
                    }
                })
                .check();
    }

    /**
     * Método que lanza galería para seleccionar la imagen
     */
    private void openGallery(){
        // The callback replaces the current selection. A file that exists becomes mFile and is
        // loaded into the square preview with Glide. A null or missing file hides the preview and
        // clears mFile, so a failed pick also discards an earlier one.
        this.fromGallery((file_uri, file) -> {
            // Recogemos imageview
            ImageViewSquare mImageCapture = (ImageViewSquare) findViewById(R.id.activity_write_comment_wall_iv_image);

            if(file != null && file.exists()) {
                mFile = file;
                mImageCapture.setVisibility(View.VISIBLE);
                Glide.with(this).load(file).into(mImageCapture);
            } else {
                mImageCapture.setVisibility(View.GONE);
                mFile = null;
            }
        });
    }

    /**
     * Método que lanza petición de permisos de cámara y multimedia para acceder a la cámara
     */
    private void requestPermissionCamera(){
        // Uses the same permission pair and denial toast as the gallery request, but a full grant
        // opens the camera and the rationale texts speak of taking a photo.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        PermissionsCompat.ReadMediaImages)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if(report.areAllPermissionsGranted()){
                            openCamera();
                        } else {
                            // Mensaje permiso denegado
                            String message = getString(R.string.comment_message_permissions_noaccepted);
                            Toast.makeText(ActivityWriteCommentWallPull.this, message, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        if(permissions.size() == 1) {
                            PermissionRequest permission = permissions.get(0);
                            if(permission.getName().equalsIgnoreCase(Manifest.permission.CAMERA)) {
                                // Mensaje acceso a la cámara
                                String message = getString(R.string.comment_message_permissions_camera);
                                String titleAction = getString(R.string.comment_message_permissions_camera_capture);
                                showDialogOnPermissionRationale(token, message, titleAction);
                            } else if(permission.getName().equalsIgnoreCase(PermissionsCompat.ReadMediaImages)) {
                                // Mensaje para permitir acceso a multimedia
                                String message = getString(R.string.comment_message_permissions_storage);
                                String titleAction = getString(R.string.comment_message_permissions_camera_accept);
                                showDialogOnPermissionRationale(token, message, titleAction);
                            }
                        } else if(permissions.size() > 1) {
                            // Mensaje para permitir acceso a cámara
                            String message = getString(R.string.comment_message_permissions_camera_capt);
                            String titleAction = getString(R.string.comment_message_permissions_camera_capture);
                            showDialogOnPermissionRationale(token, message, titleAction);
                        }
                    }
                })
                .check();
    }

    /**
     * Método que lanza cámara de móvil para coger la imagen
     */
    private void openCamera(){
        // Handles the selection the same way as openGallery: an existing file is stored and
        // previewed, and anything else hides the preview and clears mFile.
        this.fromCamera((file_uri, file) -> {
            // Recogemos imageview
            ImageViewSquare mImageCapture = (ImageViewSquare) findViewById(R.id.activity_write_comment_wall_iv_image);

            if(file != null && file.exists()) {
                mFile = file;
                mImageCapture.setVisibility(View.VISIBLE);
                Glide.with(this).load(file).into(mImageCapture);
            } else {
                mImageCapture.setVisibility(View.GONE);
                mFile = null;
            }
        });
    }

    /**
     * Método que llama al servicio para añadir comentario a pull del muro
     */
    private void apiDoPublishComment()
    {
        // Recogemos el comentario
        String comment = ((EditText) findViewById(R.id.activity_write_comment_wall_et_comment)).getText().toString().trim();

        // At least one of text or image is required. For example, text "  " trims to empty, and
        // with no image this shows a toast and sends nothing; a text-only or image-only comment
        // passes.
        if(comment.length() == 0 && mFile == null)
        {
            Toast.makeText(this, getString(R.string.comment_message_permissions_introtxt_imgselect), Toast.LENGTH_SHORT).show();

            return;
        }

        User mUser = this.getUser(false);

        // With no user, the method returns before showing progress, so nothing is sent.
        if (mUser == null) return;

        // The progress dialog stays up until a callback hides it or the activity finishes.
        this.showProgressDialog(true, null);

        // Sends the user hash, pull id, player id, text (possibly empty) and file (possibly null)
        // in one request; the outcome arrives in the callback below.
        API.addCommentWallPull(getUserHash(), this.mPull.id, mUser.playerId, comment, mFile, new BaseCallback<Comment>() {
            @Override
            public void onResponse(Call<APIResponse<Comment>> call, Response<APIResponse<Comment>> response) {

                // A response that arrives after the activity has begun finishing skips all UI
                // work.
                if(isFinishing())
                {
                    return;
                }

                APIResponse<Comment> mCommentResponse = response.body();

                // An HTTP success with a body is required first; the body's own isSuccess flag
                // then decides between closing and showing its message.
                if(response.isSuccessful() && mCommentResponse != null)
                {
                    if(mCommentResponse.isSuccess())
                    {
                        // Mensaje de comentario añadido
                        String message = getString(R.string.generic_comment_added);
                        Toast.makeText(ActivityWriteCommentWallPull.this, message, Toast.LENGTH_LONG).show();

                        // Retornamos a solicitantes
                        setResult(RESULT_OK);

                        // Cerramos actividad
                        finish();
                        // Returning here skips the dialog hide below, because the activity is
                        // already closing.
                        return;
                    }

                    // A body that reports failure shows its message only when one is present; in
                    // either case execution falls through to hide the dialog.
                    String error = mCommentResponse.getMessage();

                    if (error != null)
                    {
                        Toast.makeText(ActivityWriteCommentWallPull.this, error, Toast.LENGTH_LONG).show();
                    }
                }

                // Also reached for a non-2xx response or a missing body, and those two cases show
                // no message.
                ActivityWriteCommentWallPull.this.showProgressDialog(false, null);
            }

            @Override
            public void onFailure(Call<APIResponse<Comment>> call, Throwable t) {

                if(isFinishing())
                {
                    return;
                }

                // When the request fails outright, a generic try-later message is shown and both
                // the progress dialog and the loading view are reset.
                String message = getString(R.string.generic_trying_latter);

                Toast.makeText(ActivityWriteCommentWallPull.this, message, Toast.LENGTH_LONG).show();

                ActivityWriteCommentWallPull.this.showProgressDialog(false, null);
                ActivityWriteCommentWallPull.this.showLoadingView(false, null);
            }
        });
    }
}
