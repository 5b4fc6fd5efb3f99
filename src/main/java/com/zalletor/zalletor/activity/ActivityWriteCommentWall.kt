/*
 * Lets the user write a comment, with an optional picture, on the wall of the competition whose id
 * comes in the launching intent. It follows the same flow as the match comment screen: showImage
 * keeps the picked file in mFile and previews it. publishComment posts the trimmed text, file,
 * user's player id and competition id to API.addCommentWall behind a progress dialog. It then
 * returns RESULT_OK and finishes on success.
 */
package com.zalletor.zalletor.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.zalletor.zalletor.R
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.databinding.ActivityWriteCommentWallBinding
import com.zalletor.zalletor.model.Comment
import com.zalletor.zalletor.utils.ActivityPickupImage
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage
import java.io.File

/**
 * Writes a comment, with an optional picture, on the wall of a competition (tournament or
 * league) given by EXTRA_COMPETITION_ID. Returns RESULT_OK once published.
 */
class ActivityWriteCommentWall : ActivityPickupImage() {

    private lateinit var binding: ActivityWriteCommentWallBinding
    /**
     * Set in onCreate before any click can reach publishComment.
     */
    private var mCompetitionId: Long = 0
    private var mFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        // The key is checked explicitly because getLong returns 0 for a missing key, which would
        // otherwise pass through as a competition id.
        if (extras == null || !extras.containsKey(EXTRA_COMPETITION_ID)) {
            finish()
            return
        }
        mCompetitionId = extras.getLong(EXTRA_COMPETITION_ID)
        binding = ActivityWriteCommentWallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarBackVisible(true)

        binding.activityWriteCommentWallBtnGallery.setOnClickListener { fromGallery { _, file -> showImage(file) } }
        binding.activityWriteCommentWallBtnCamera.setOnClickListener { fromCamera { _, file -> showImage(file) } }
        binding.activityWriteCommentWallBtnPublish.setOnClickListener { publishComment() }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun showImage(file: File?) {
        val image = binding.activityWriteCommentWallIvImage
        // A null or missing file clears the picture and hides the preview.
        if (file != null && file.exists()) {
            mFile = file
            image.visibility = View.VISIBLE
            Glide.with(this).load(file).into(image)
        } else {
            mFile = null
            image.visibility = View.GONE
        }
    }

    private fun publishComment() {
        val comment = binding.activityWriteCommentWallEtComment.text.toString().trim()
        // Whitespace-only text with no picture is rejected, while a picture alone is enough.
        if (comment.isEmpty() && mFile == null) {
            Toast.makeText(this, R.string.comment_message_permissions_introtxt_imgselect, Toast.LENGTH_SHORT).show()
            return
        }
        val user = getUser(false) ?: return
        showProgressDialog(true, null)
        // The dialog is also hidden by the extra lambda given to apiCallback, not only in the
        // reply handler.
        API.addCommentWall(userHash, mCompetitionId, user.playerId, comment, mFile,
            apiCallback(this, { showProgressDialog(false, null) }) { body: APIResponse<Comment> ->
                showProgressDialog(false, null)
                // Success is accepted when the reply carries a comment or when isSuccess is true,
                // so a success reply without data still closes the screen.
                if (body.dataOrShowMessage(this) != null || body.isSuccess) {
                    Toast.makeText(this, R.string.generic_comment_added, Toast.LENGTH_LONG).show()
                    setResult(RESULT_OK)
                    finish()
                }
            })
    }

    companion object {
        const val EXTRA_COMPETITION_ID = "com.zalletor.zalletor.intent.EXTRA_COMPETITION_ID"
    }
}
