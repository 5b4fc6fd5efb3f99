/*
 * onCreate checks the match extra, builds the list with a header and the comment adapter, and
 * wires the add-comment button. onResume calls loadMatch, which on success stores the server's
 * match, refreshes the header and chains loadComments. The options menu sends a delete or report
 * request: a delete reloads the comments, a report only shows a toast. mMatch is the shared state,
 * first the parcel and then each server reply.
 */
package com.zalletor.zalletor.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.PopupMenu
import android.widget.Toast
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.adapter.listview.AdapterListComment
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.model.Category
import com.zalletor.zalletor.model.Comment
import com.zalletor.zalletor.model.Match
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage
import com.zalletor.zalletor.view.HeaderListMatchView

/**
 * Detail of a tournament match: teams, schedule and result, with its comments below. A comment is
 * written in ActivityWriteComment; the author deletes their own comments, others report them.
 * Takes EXTRA_MATCH (at least its id) and EXTRA_CATEGORY, and loads the match again from the server.
 */
class ActivityMatchDetail : ActivityBase(), AdapterListComment.OnCommentListEventListener {

    private var mMatch: Match? = null
    private lateinit var mHeader: HeaderListMatchView
    private lateinit var mAdapter: AdapterListComment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMatch = intent.extras?.getParcelable(EXTRA_MATCH)
        // Returns before setContentView, so the lateinit header and adapter stay unset; loadMatch
        // also returns early while mMatch is null.
        if (mMatch == null) {
            finish()
            return
        }
        setContentView(R.layout.activity_match_detail)
        setToolbarBackVisible(true)
        intent.extras?.getParcelable<Category>(EXTRA_CATEGORY)?.name?.let { supportActionBar?.title = it }
        mHeader = HeaderListMatchView(this).apply { id = R.id.activity_match_detail_header }
        mAdapter = AdapterListComment(this, mutableListOf(), getUser(false)?.playerId)
        mAdapter.setOnCommentListEventListener(this)
        findViewById<ListView>(R.id.activity_match_detail_list).apply {
            // The header goes in before the adapter is set, which older ListView versions require.
            // isSelectable is false, so tapping the header does nothing.
            addHeaderView(mHeader, null, false)
            adapter = mAdapter
        }
        // A parcel with neither team leaves the header unset until loadMatch answers, instead of
        // drawing blank teams.
        mMatch?.takeIf { it.team1 != null || it.team2 != null }?.let { mHeader.setMatch(it) }
        findViewById<View>(R.id.activity_match_detail_btn_add_comment).apply {
            visibility = View.VISIBLE
            setOnClickListener {
                startActivity(Intent(this@ActivityMatchDetail, ActivityWriteComment::class.java)
                    .putExtra(ActivityWriteComment.EXTRA_MATCH, mMatch))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume is what shows a comment just written in ActivityWriteComment
        // once the user returns.
        loadMatch()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun loadMatch() {
        val match = mMatch ?: return
        showLoadingView(true, null)
        API.getMatch(userHash, match.id, null, apiCallback(this, { showLoadingView(false, null) }) { body: APIResponse<Match> ->
            showLoadingView(false, null)
            body.dataOrShowMessage(this)?.let {
                mMatch = it
                mHeader.setMatch(it)
                // Comments are requested only after the match arrives, and for the fresh server
                // copy.
                loadComments(it)
            }
        })
    }

    private fun loadComments(match: Match) {
        API.getComments(userHash, match, 0, LIMIT, apiCallback(this) { body: APIResponse<List<Comment>> ->
            val comments = body.dataOrShowMessage(this).orEmpty()
            mAdapter.clear()
            mAdapter.addAll(comments)
            // The count is the number of comments in this reply, not a separate total.
            mHeader.setCommentCount(comments.size)
        })
    }

    override fun onClickCommentOptions(anchor: View, comment: Comment, isMine: Boolean, canDelete: Boolean) {
        PopupMenu(this, anchor).apply {
            // One item is offered: delete for the user's own comment, report for anyone else's.
            menu.add(if (isMine) R.string.delete else R.string.comment_report).setOnMenuItemClickListener {
                if (isMine) deleteComment(comment) else reportComment(comment)
                true
            }
            show()
        }
    }

    override fun onClickCommentImage(url: String) {
        // The picture is already shown whole in its row.
    }

    private fun deleteComment(comment: Comment) {
        API.deleteComment(userHash, comment.id, apiCallback(this) { body: APIResponse<Boolean> ->
            if (body.dataOrShowMessage(this) != null) {
                // On success the comments are fetched again rather than the row being removed
                // locally.
                mMatch?.let { loadComments(it) }
            }
        })
    }

    private fun reportComment(comment: Comment) {
        API.reportComment(userHash, comment.id, apiCallback(this) { body: APIResponse<Boolean> ->
            if (body.dataOrShowMessage(this) != null) {
                // A report leaves the list as it was.
                Toast.makeText(this, R.string.comment_reported, Toast.LENGTH_SHORT).show()
            }
        })
    }

    companion object {
        const val EXTRA_MATCH = "com.zalletor.zalletor.intent.EXTRA_MATCH"
        const val EXTRA_CATEGORY = "com.zalletor.zalletor.intent.EXTRA_CATEGORY"
        private const val LIMIT = 100
    }
}
