/*
 * Loads tutorial categories from the API and lists them, then lets the user pick a language for a
 * category and opens that tutorial. The coroutine in onCreate runs a one-item flow: the network
 * call runs on the IO dispatcher, and the result reaches updateList on the main thread. Each row's
 * click opens openLanguageDialog with that category's languages and id. The chosen language's code
 * and the id go to ActivityTutorialDetail as the "ID" and "T_LANGUAGE" extras.
 */
package com.zalletor.zalletor.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ToastUtils
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.adapter.recyclerview.TutorialCategoryItem
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.databinding.ActivityTutorialListBinding
import com.zalletor.zalletor.model.LanguageTutorial
import com.zalletor.zalletor.model.TutorialData
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.jetbrains.anko.startActivity

class ActivityTutorialList: ActivityBase() {
    private lateinit var binding: ActivityTutorialListBinding
    val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableFonts = false
        setToolbarBackVisible(true)
        // The adapter is attached while still empty; rows appear only when updateList adds them
        // after the request succeeds.
        binding.rvTutorials.adapter = adapter
        lifecycleScope.launch {
            val flow = flow {
                // The flow emits exactly one value, the whole list from a single request.
                emit(API.endpoints.getTutorials(API.DEFAULT_PARAMS).data)
            }
            showLoadingView(true,null)
            // A failed request hides the loading view and shows a toast, and no rows are added.
            flow.catch {
                withContext(Dispatchers.Main) {
                    showLoadingView(false,"")
                }
                ToastUtils.showLong(R.string.generic_trying_latter)
            }.flowOn(Dispatchers.IO).collect {
                withContext(Dispatchers.Main) {
                    showLoadingView(false,"")
                    updateList(it)
                }
            }
        }
    }

    /**
     * addAll appends and nothing clears the adapter first, so each call adds its rows after any
     * already shown.
     */
    fun updateList(list: List<TutorialData>) {
        adapter.addAll(list.map { item ->
            TutorialCategoryItem({
                openLanguageDialog(it.languages, it.id)
            }, item)

        })

        binding.rvTutorials.scheduleLayoutAnimation()

    }

    /**
     * Builds a single-choice dialog whose entries are the languages' descriptions, in list order.
     */
    private fun openLanguageDialog(language: List<LanguageTutorial>, id: String) {
        val dialogB = MaterialDialog.Builder(this).apply {
            title(R.string.language)
            items(language.map { it.description })
            // A preselected index of -1 means no entry starts checked. The callback's which
            // indexes the same order as the descriptions, so picking the second entry gives which
            // = 1 and language[1].code.
            itemsCallbackSingleChoice(-1, {
                dialog, view, which, text ->
                    startActivity<ActivityTutorialDetail>("ID" to id, "T_LANGUAGE" to language[which].code)
                true
            })
        }
        dialogB.build().show()

    }
}
