/*
 * Lets the user write a comment on a match and optionally attach a picture from the gallery or
 * camera, using the pickers inherited from ActivityPickupImage. showImage keeps the chosen file in
 * mFile and previews it. publishComment sends the trimmed text, the file and the user's player id
 * to API.addComment while a progress dialog is shown. On a reply with data, the activity sets
 * RESULT_OK and finishes.
 */
package com.zalletor.zalletor.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.zalletor.zalletor.R
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.databinding.ActivityWriteCommentBinding
import com.zalletor.zalletor.model.Comment
import com.zalletor.zalletor.model.Match
import com.zalletor.zalletor.utils.ActivityPickupImage
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage
import java.io.File

/**
 * Writes a comment, with an optional picture, on a match given by EXTRA_MATCH; the match's players
 * are shown above it. Returns RESULT_OK once published.
 */
class ActivityWriteComment : ActivityPickupImage() {

    private lateinit var binding: ActivityWriteCommentBinding
    private var mMatch: Match? = null
    /**
     * Picture to upload; null means none, and showImage is the only place that sets it.
     */
    private var mFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val match: Match? = intent.extras?.getParcelable(EXTRA_MATCH)
        if (match == null) {
            finish()
            return
        }
        mMatch = match
        binding = ActivityWriteCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarBackVisible(true)

        // Only the first two players of each team are shown, and getOrNull leaves a label blank
        // when a team has fewer players or no list.
        binding.activityWriteCommentTvTeam1Player1.text = match.team1?.players?.getOrNull(0)?.player?.name ?: ""
        binding.activityWriteCommentTvTeam1Player2.text = match.team1?.players?.getOrNull(1)?.player?.name ?: ""
        binding.activityWriteCommentTvTeam2Player1.text = match.team2?.players?.getOrNull(0)?.player?.name ?: ""
        binding.activityWriteCommentTvTeam2Player2.text = match.team2?.players?.getOrNull(1)?.player?.name ?: ""

        binding.activityWriteCommentBtnGallery.setOnClickListener { fromGallery { _, file -> showImage(file) } }
        binding.activityWriteCommentBtnCamera.setOnClickListener { fromCamera { _, file -> showImage(file) } }
        binding.activityWriteCommentBtnPublish.setOnClickListener { publishComment() }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun showImage(file: File?) {
        val image = binding.activityWriteCommentIvImage
        // A picker result that is null or points to a missing file clears any earlier picture and
        // hides the preview, so the earlier picture is not uploaded.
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
        val match = mMatch ?: return
        val comment = binding.activityWriteCommentEtComment.text.toString().trim()
        // Trimming first makes whitespace-only text count as empty, while a picture alone is
        // enough to publish.
        if (comment.isEmpty() && mFile == null) {
            Toast.makeText(this, R.string.comment_message_permissions_introtxt_imgselect, Toast.LENGTH_SHORT).show()
            return
        }
        // Without a stored user the method returns silently, before any dialog is shown.
        val user = getUser(false) ?: return
        showProgressDialog(true, null)
        // The extra lambda passed to apiCallback also hides the dialog, so it is closed on that
        // path as well as in the reply handler.
        API.addComment(userHash, match, user.playerId, comment, mFile,
            apiCallback(this, { showProgressDialog(false, null) }) { body: APIResponse<Comment> ->
                showProgressDialog(false, null)
                // When dataOrShowMessage returns null the activity stays open, keeping the typed
                // text and picture.
                if (body.dataOrShowMessage(this) != null) {
                    Toast.makeText(this, R.string.generic_comment_added, Toast.LENGTH_LONG).show()
                    setResult(RESULT_OK)
                    finish()
                }
            })
    }

    companion object {
        const val EXTRA_MATCH = "com.zalletor.zalletor.intent.EXTRA_MATCH"
    }
}
