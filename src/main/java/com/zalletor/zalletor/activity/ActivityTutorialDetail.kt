package com.zalletor.zalletor.activity

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.adapter.recyclerview.TutorialDetailDataItem
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.databinding.ActivityTutorialDetailBinding
import com.zalletor.zalletor.model.TutorialDetailData
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.internals.AnkoInternals
import androidx.lifecycle.lifecycleScope

/**
 * Intent extra keys read as strings by ActivityTutorialDetail. Callers must put both.
 */
const val TUTORIAL_ID = "ID"
const val TUTORIAL_LANGUAGE = "T_LANGUAGE"

class ActivityTutorialDetail : ActivityBase() {
    private lateinit var binding: ActivityTutorialDetailBinding

    val adapter = GroupAdapter<GroupieViewHolder>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableFonts = false
        setToolbarBackVisible(true)
        binding.rvTutorials.adapter=adapter
        lifecycleScope.launch {
            showLoadingView(true, null)
            // Fetch on IO, then populate the list on the main thread
            flow{
                // A missing ID or language extra becomes an empty string, so the request is still
                // sent instead of failing here. A refusal carries no data and fails as an error does.
                emit(API.endpoints.getTutorialDetail(
                        intent.getStringExtra(TUTORIAL_ID) ?: "",
                        intent.getStringExtra(TUTORIAL_LANGUAGE) ?: "",
                        API.DEFAULT_PARAMS
                ).data ?: throw IllegalStateException("No tutorial detail"))
            }.catch {
                // This catch sits upstream of flowOn, so it runs on the IO dispatcher. It hides the
                // loading view and emits nothing, so collect and updateList are skipped.
                withContext(Dispatchers.Main) { showLoadingView(false, "") }
                ToastUtils.showLong(R.string.generic_trying_latter)
            }.flowOn(Dispatchers.IO).collect {
                withContext(Dispatchers.Main){
                    showLoadingView(false, "")
                    updateList(it)
                }
            }
        }

    }

    private fun updateList(response: List<TutorialDetailData>) {
        // addAll appends to any items already in the adapter. It does not replace them.
        adapter.addAll(
            response.map {
                // Tapping an item opens the player with that item's url under the "yurl" extra.
                TutorialDetailDataItem(
                    click = {
                        startActivity(
                            AnkoInternals.createIntent(
                                this,
                                ActivityYouTubePlayer::class.java,
                                arrayOf("yurl" to it.url)
                            )
                        )
                    },
                    item = it
                )
            }
        )
        // Replays the layout animation so the newly added items animate in.
        binding.rvTutorials.scheduleLayoutAnimation()
    }
}
