/*
 * Holds observable LiveData for the full welcome-pack list and for the pack chosen by each of two
 * players, kept on an AndroidViewModel.
 */
package com.zalletor.zalletor.v2.ui.wellcomepack

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.zalletor.zalletor.model.WellcomePackResponse

class WellcomePackViewModel(val app: Application) : AndroidViewModel(app) {

    val wellcomePacks= MutableLiveData<List<WellcomePackResponse>>();
    val player1WellcomePack= MutableLiveData<WellcomePackResponse>();
    val player2WellcomePack= MutableLiveData<WellcomePackResponse>();
}
