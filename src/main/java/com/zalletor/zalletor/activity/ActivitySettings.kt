package com.zalletor.zalletor.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.BuildConfig
import com.zalletor.zalletor.R
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.databinding.ActivitySettingsBinding
import com.zalletor.zalletor.utils.CUSTOME_DATE_FORMAT
import com.zalletor.zalletor.utils.DEFAULT_DATE_FORMAT
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage
import kotlinx.coroutines.launch

/**
 * Other settings: date format, data protection consents (general, marketing, multimedia), share
 * the app and the app version. Changes are sent to the server at once.
 */
class ActivitySettings : ActivityBase() {

    private lateinit var binding: ActivitySettingsBinding
    private val dateFormats = listOf(DEFAULT_DATE_FORMAT, CUSTOME_DATE_FORMAT)
    private var isBinding = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarBackVisible(true)

        with(binding) {
            activitySettingsTvVersion.text = BuildConfig.VERSION_NAME
            // No list of languages reaches the app, so that section is not offered.
            activitySettingsLlLanguage.visibility = View.GONE
            activitySettingsLlContact.visibility = View.GONE
            activitySettingsLlShare.setOnClickListener {
                val sendIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.settings_message_invitation))
                    putExtra(Intent.EXTRA_TEXT, "https://app-host.example/app/android")
                }
                startActivity(Intent.createChooser(sendIntent, getString(R.string.settings_text_share)))
            }

            activitySettingsSpinnerFormateDate.adapter = ArrayAdapter(
                this@ActivitySettings, android.R.layout.simple_spinner_dropdown_item, dateFormats
            )
            val user = getUser(false)
            activitySettingsSpinnerFormateDate.setSelection(dateFormats.indexOf(user?.formatDate).coerceAtLeast(0))
            activitySettingsSpinnerFormateDate.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val format = dateFormats[position]
                    if (format != getUser(false)?.formatDate) updateDateFormat(format)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            listOf(activitySettingsCheckDpgm, activitySettingsCheckDpgmm, activitySettingsCheckDpgn).forEach {
                it.setOnCheckedChangeListener { _, _ -> if (!isBinding) updateConsents() }
            }
        }
        if (!isUserLogin()) binding.activitySettingsLlDpgContainer.visibility = View.GONE else loadSettings()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun loadSettings() {
        lifecycleScope.launch {
            try {
                API.getSettings().dataOrShowMessage(this@ActivitySettings)?.let { settings ->
                    isBinding = true
                    binding.activitySettingsCheckDpgm.isChecked = settings.isDPMartekingAccepted()
                    binding.activitySettingsCheckDpgmm.isChecked = settings.isDPMultimediaAccepted()
                    binding.activitySettingsCheckDpgn.isChecked = settings.isDPGeneralAccepted()
                    isBinding = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun updateConsents() {
        API.updateTermsAndConditionsOfUse(
            userHash,
            binding.activitySettingsCheckDpgm.isChecked,
            binding.activitySettingsCheckDpgmm.isChecked,
            binding.activitySettingsCheckDpgn.isChecked,
            apiCallback(this) { body: APIResponse<Boolean> -> body.dataOrShowMessage(this) }
        )
    }

    private fun updateDateFormat(format: String) {
        API.updateDateFormat(userHash, format, apiCallback(this) { body: APIResponse<Boolean> ->
            if (body.dataOrShowMessage(this) != null) {
                getUser(false)?.let { user ->
                    user.formatDate = format
                    user.save()
                }
            }
        })
    }
}
