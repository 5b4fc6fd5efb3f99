/*
 * Holds two observable values; mostrar flips the Boolean and treats an unset value as false, so
 * the first call sets true.
 */
package com.zalletor.zalletor.fragment

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class ViewModelPractica(val app : Application) : AndroidViewModel(app) {

    var nombre = MutableLiveData<String>()
    var boole = MutableLiveData<Boolean>()

    fun mostrar() {
        boole.value = !(boole.value ?: false)
    }
}
