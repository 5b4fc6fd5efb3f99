/*
 * Collects a team name and an optional avatar image, then hands both to the host activity. The
 * avatar view starts with a placeholder; tapping it checks the read-images permission through
 * Dexter, opens a gallery picker, and onActivityResult turns the picked content Uri into a file
 * path. It writes a JPEG copy of that image to the cache directory and shows it twice through
 * reloadAvatar. The done button accepts only a trimmed name of at least four characters and passes
 * it with mAvatarPath to the activity's OnTeamNameSelectedListener.
 */
package com.zalletor.zalletor.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.v2.util.ext.PermissionsCompat;
import com.zalletor.zalletor.widget.ImageViewThumbr;

import java.io.File;
import java.io.FileOutputStream;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class FragmentEnrollTeamName extends FragmentBase {

	/**
	 * Request code passed to startActivityForResult; onActivityResult handles only results
	 * carrying this value.
	 */
	private final static int REQUEST_CODE_IMAGE_FROM_GALLERY = 1;
	
	private EditText mETTeamName;
	private ImageViewThumbr ivAvatar;
	private ImageViewThumbr ivAvatarBlur;
	/**
	 * File shown by reloadAvatar: the cache copy when copying succeeds, otherwise the picked file
	 * itself.
	 */
	private File mAvatar = null;
	/**
	 * Path handed to the listener; it stays null until an image has been picked, so the listener
	 * may receive a null avatar.
	 */
	private String mAvatarPath = null;
	
	OnTeamNameSelectedListener mOnTeamNameSelectedListener;
	
	public FragmentEnrollTeamName() {
		
	}
	
	public static FragmentEnrollTeamName newInstance() {
		FragmentEnrollTeamName fragment = new FragmentEnrollTeamName();
		return fragment;
	}
	
	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		try {
			// The host activity must implement the listener; if it does not, the cast fails, the
			// field stays null and onClickDone quietly does nothing.
			mOnTeamNameSelectedListener = ((OnTeamNameSelectedListener) activity);
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View view = inflater.inflate(R.layout.fragment_enroll_team_name, container, false);
		mETTeamName = view.findViewById(R.id.fragment_enroll_team_name_et_name);
		ivAvatar = view.findViewById(R.id.fragment_enroll_team_name_iv_avatar);
		ivAvatarBlur = view.findViewById(R.id.fragment_enroll_team_name_iv_avatar_blur);
		
		// We set the default avatar
		ivAvatar.loadResource(R.drawable.img_avatar_holder, true, 0);
		ivAvatarBlur.loadResource(R.drawable.img_avatar_holder, false, 0);
		
		Button btnOk = view.findViewById(R.id.fragment_enroll_team_name_btn_done);
		btnOk.setOnClickListener((View v) -> { onClickDone(); } );
		
		ivAvatar.setOnClickListener((View v) -> { requestPermissionsAndShowImage(); });
		
		return view;
	}
	
	@Override
	public void onResume() {
		super.onResume();		
		sendScreenName("Inscripcion - Seleccionar nombre equipo");
	}
	
	private void onClickDone() {
		String teamName = mETTeamName.getText().toString().trim();
		// The name is trimmed before counting, so "  ab c " becomes "ab c" (four characters) and
		// passes, while "abc" shows the minimum-length toast.
		if(teamName.length() < 4) {
			Toast.makeText(getActivity(), getContext().getString(R.string.generic_team_message_name_minchars), Toast.LENGTH_LONG).show();
			return;
		}
		
		if(mOnTeamNameSelectedListener != null)
			mOnTeamNameSelectedListener.onTeamNameSelectedListener(teamName, mAvatarPath);
	}
	
	public interface OnTeamNameSelectedListener {
		public void onTeamNameSelectedListener(String teamName, String avatarFile);
	}
	
	// request permission to check images
	private void requestPermissionsAndShowImage() {
		
		// Granted opens the gallery and denied shows a toast. A rationale shows a dialog only
		// while the fragment is still added, because getResources needs an attached fragment.
		PermissionListener map = new PermissionListener() {
			public void onPermissionGranted(PermissionGrantedResponse response) {openGallery();}
			public void onPermissionDenied(PermissionDeniedResponse response) {
				String message = FragmentEnrollTeamName.this.getResources().getString(R.string.permissions_message_write_storage_denied);
				Toast.makeText(FragmentEnrollTeamName.this.getActivity(), message, Toast.LENGTH_LONG).show();
			}
			public void onPermissionRationaleShouldBeShown(PermissionRequest perm, PermissionToken token) {
				if(isAdded()) {
					String title = FragmentEnrollTeamName.this.getResources().getString(R.string.permissions_dialog_write_storage_title);
					String message = FragmentEnrollTeamName.this.getResources().getString(R.string.permissions_dialog_write_storage_message);
					FragmentEnrollTeamName.this.showDialogOnPermissionRationale(token, title, message);
				}
			}
		};
		
		Dexter.withActivity(getActivity()).withPermission(PermissionsCompat.ReadMediaImages).withListener(map).check();
	}
	
	private void openGallery() {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		// If no installed app can handle the pick intent, nothing is started and the avatar stays
		// as it is.
		if(intent.resolveActivity(getActivity().getPackageManager()) != null) {		
			startActivityForResult(intent, REQUEST_CODE_IMAGE_FROM_GALLERY);
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
		
		// A cancelled pick leaves the current avatar and path untouched.
		if (resultCode != Activity.RESULT_OK)
			return;
		
		switch (requestCode) {
			case REQUEST_CODE_IMAGE_FROM_GALLERY:
				try {
					
					Uri uri = imageReturnedIntent.getData();
					
					String filepath = null;
					// The DATA column of the media store row holds the image's filesystem path,
					// which BitmapFactory.decodeFile and File need instead of the content Uri.
					String[] projection = { MediaStore.Images.Media.DATA };
					Cursor cursor = getActivity().getContentResolver().query(uri, projection, null, null, null);
					if(cursor != null) {
						try {
							cursor.moveToFirst(); //move to first
							filepath = cursor.getString(cursor.getColumnIndex(projection[0])); //get filepath
						} finally {
							cursor.close(); //close cursor
						}
					}
					else
						return;
					
					File avatarFile = new File(filepath);
					Bitmap bitmap = BitmapFactory.decodeFile(filepath);
					
					// The original path is stored before copying, so if the copy below throws, the
					// listener still gets the picked file's path.
					mAvatarPath = filepath;
					try {
						// save a JPEG copy of the picked image in the cache directory
						File copyFile = File.createTempFile("avatar", ".jpg", getActivity().getCacheDir());
						FileOutputStream out = new FileOutputStream(copyFile);
						try {
							bitmap.compress(Bitmap.CompressFormat.JPEG, 75, out); //JPEG at quality 75
							out.flush();
						} finally {
							out.close();
						}
						bitmap.recycle();
						bitmap.recycle();
						
						// On success both mAvatar and mAvatarPath point at the cache copy instead
						// of the gallery file.
						mAvatar = new File(copyFile.getAbsolutePath());
						mAvatarPath = mAvatar.getAbsolutePath();
					} catch(Exception e) {
						mAvatar = avatarFile;
					}
					
					reloadAvatar();
					
				} catch(Exception e) {
					String message = getString(R.string.generic_trying_latter);
					Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
				}
				break;
		} //end switch
	}
	
	/**
	 * Both views load the same file: the foreground is circle-cropped and the background is
	 * blurred.
	 */
	private void reloadAvatar() {
		Glide.with(this).load(mAvatar).circleCrop().into(ivAvatar);
		Glide.with(this).load(mAvatar).transform(new BlurTransformation()).into(ivAvatarBlur);
	}

}
