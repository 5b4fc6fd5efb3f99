package com.zalletor.zalletor.activity

import android.os.Bundle
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.model.Category
import com.zalletor.zalletor.model.Match
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage
import com.zalletor.zalletor.view.HeaderListMatchView

/**
 * Detail of a tournament match: teams, schedule and result. Takes EXTRA_MATCH (at least its id)
 * and EXTRA_CATEGORY, and loads the match again from the server.
 */
class ActivityMatchDetail : ActivityBase() {

    private var mMatch: Match? = null
    private lateinit var mHeader: HeaderListMatchView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMatch = intent.extras?.getParcelable(EXTRA_MATCH)
        if (mMatch == null) {
            finish()
            return
        }
        setContentView(R.layout.activity_match_detail)
        setToolbarBackVisible(true)
        intent.extras?.getParcelable<Category>(EXTRA_CATEGORY)?.name?.let { supportActionBar?.title = it }
        mHeader = findViewById(R.id.activity_match_detail_header)
        mMatch?.takeIf { it.team1 != null || it.team2 != null }?.let { mHeader.setMatch(it) }
    }

    override fun onResume() {
        super.onResume()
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
                mHeader.setCommentCount(it.numComments)
            }
        })
    }

    companion object {
        const val EXTRA_MATCH = "com.zalletor.zalletor.intent.EXTRA_MATCH"
        const val EXTRA_CATEGORY = "com.zalletor.zalletor.intent.EXTRA_CATEGORY"
    }
}
