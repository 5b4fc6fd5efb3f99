/*
 * Asks the user to confirm deleting their account and, on confirmation, sends the delete request
 * for the stored logged-in user. The view is inflated through binding in onCreateView, and
 * onViewCreated wires the two buttons to it. When the server reports success, its message is shown
 * and the hosting ActivityBase logs the user out; a network failure shows a generic retry toast.
 */
package com.zalletor.zalletor.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.api.BaseCallback
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.databinding.DialogDeleteAccountBinding
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.utils.FontUtils

import java.util.Locale

import retrofit2.Call
import retrofit2.Response

class DeleteAccountDialog : DialogFragment() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var binding: DialogDeleteAccountBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogDeleteAccountBinding.inflate(layoutInflater)
        // The window exists here because the DialogFragment builds its dialog before onCreateView.
        dialog!!.window?.let {
            it.setBackgroundDrawableResource(R.drawable.dialog_round_corners)
        }
        FontUtils.setupFonts(binding.root)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnDelete.setOnClickListener {
            deleteAccount()
            // Hides instead of dismissing, so the fragment stays attached and the callback still
            // has an activity for its toast and logout.
            dialog!!.hide()
        }


        super.onViewCreated(view, savedInstanceState)
    }

    private fun deleteAccount() {
        // The user row is found by the login id saved in SharedPreferences; its hash and country
        // code go with the request.
        val userLogin = Database.readUser(SharedPreferences(context).userLoginId)
        val userHash = userLogin.hash

        val lang = Locale.getDefault().language
        val countryCode = userLogin.country.countryCode

        API.deleteAccount(userHash, lang, countryCode, object : BaseCallback<Boolean>() {
            override fun onResponse(call: Call<APIResponse<Boolean>>, response: Response<APIResponse<Boolean>>) {
                if (activity?.isFinishing == true) { // nothing to show once the activity is finishing
                    return
                }

                // Only an HTTP success with a body whose isSuccess is true acts; any other answer
                // changes nothing on screen.
                response.body().let { apiResponse ->
                    if (response.isSuccessful && apiResponse != null) {
                        if (apiResponse.isSuccess) {
                            apiResponse.message?.let {
                                Toast.makeText(activity, it, Toast.LENGTH_LONG).show()
                            }
                            // The account is gone, so its session on this device goes too.
                            (activity as? ActivityBase)?.logout()

                        }
                    }
                }
            }

            override fun onFailure(call: Call<APIResponse<Boolean>>, throwable: Throwable) {
                if (activity?.isFinishing == false) { // only show the error while the activity is still active
                    Toast.makeText(context, getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show()
                }
            }
        })
    }
}
