/*
 * Builds settings whose values belong to the logged-in user: three consent checkboxes, a language
 * spinner and a date format spinner, all loaded once from the server in a coroutine. A guest sees
 * only the version and share rows. Every change is sent at once. The isBinding flag stops the
 * checkbox changes made during loading from sending consents back, and the spinners compare the
 * chosen item with the locally stored value, so picking the current item sends nothing. A
 * confirmed language is stored in shared preferences, and a confirmed date format in the saved
 * user.
 */
package com.zalletor.zalletor.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.lifecycleScope
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.ApplicationBase
import com.zalletor.zalletor.BuildConfig
import com.zalletor.zalletor.R
import com.zalletor.zalletor.adapter.spinner.AdapterSpinnerFormatDate
import com.zalletor.zalletor.adapter.spinner.AdapterSpinnerLanguage
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.databinding.ActivitySettingsBinding
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.model.FormatDate
import com.zalletor.zalletor.model.Language
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage
import kotlinx.coroutines.launch

/**
 * Other settings: language, date format, data protection consents (general, marketing, multimedia),
 * share the app and the app version. Changes are sent to the server at once; the languages and date
 * formats on offer come with the user's settings.
 */
class ActivitySettings : ActivityBase() {

    private lateinit var binding: ActivitySettingsBinding
    /**
     * True only while loadSettings sets the checkboxes, so their listeners skip updateConsents.
     */
    private var isBinding = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarBackVisible(true)

        with(binding) {
            activitySettingsTvVersion.text = BuildConfig.VERSION_NAME
            activitySettingsLlContact.visibility = View.GONE
            activitySettingsLlShare.setOnClickListener {
                val sendIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.settings_message_invitation))
                    putExtra(Intent.EXTRA_TEXT, "https://app-host.example/app/android")
                }
                startActivity(Intent.createChooser(sendIntent, getString(R.string.settings_text_share)))
            }

            // Any of the three checkboxes sends the current state of all three together.
            listOf(activitySettingsCheckDpgm, activitySettingsCheckDpgmm, activitySettingsCheckDpgn).forEach {
                it.setOnCheckedChangeListener { _, _ -> if (!isBinding) updateConsents() }
            }
        }
        // The language, the date format and the consents are the user's, kept by the server.
        if (!isUserLogin()) {
            binding.activitySettingsLlDpgContainer.visibility = View.GONE
            binding.activitySettingsLlLanguage.visibility = View.GONE
            binding.activitySettingsFormatDate.visibility = View.GONE
        } else {
            loadSettings()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun loadSettings() {
        lifecycleScope.launch {
            try {
                // Runs in lifecycleScope, so it ends with the activity; any exception is printed
                // and the controls keep their layout defaults.
                API.getSettings().dataOrShowMessage(this@ActivitySettings)?.let { settings ->
                    isBinding = true
                    binding.activitySettingsCheckDpgm.isChecked = settings.isDPMartekingAccepted()
                    binding.activitySettingsCheckDpgmm.isChecked = settings.isDPMultimediaAccepted()
                    binding.activitySettingsCheckDpgn.isChecked = settings.isDPContactAccepted()
                    isBinding = false
                    showLanguages(settings.languages)
                    // The locally saved user's format takes precedence over the server's default.
                    showDateFormats(settings.formatDates, getUser(false)?.formatDate ?: settings.formatDate)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showLanguages(languages: List<Language>) {
        val adapter = AdapterSpinnerLanguage(this, languages, false)
        // An empty stored locale falls back to ApplicationBase.LANG.
        val current = SharedPreferences(this).customLocale.ifEmpty { ApplicationBase.LANG }
        binding.activitySettingsSpinnerLanguage.adapter = adapter
        // A code not on offer gives index -1, which coerceAtLeast turns into 0, the first
        // language.
        binding.activitySettingsSpinnerLanguage.setSelection(languages.indexOfFirst { it.languageCode == current }.coerceAtLeast(0))
        binding.activitySettingsSpinnerLanguage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val code = adapter.getItem(position)?.languageCode ?: return
                // Picking the language that matches the current locale, as the preselected item
                // does, sends nothing.
                if (code != SharedPreferences(this@ActivitySettings).customLocale.ifEmpty { ApplicationBase.LANG }) updateLanguage(code)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun showDateFormats(formats: List<FormatDate>, current: String?) {
        val adapter = AdapterSpinnerFormatDate(this, formats, false)
        binding.activitySettingsSpinnerFormateDate.adapter = adapter
        // An unknown or null current format selects the first entry.
        binding.activitySettingsSpinnerFormateDate.setSelection(formats.indexOfFirst { it.format == current }.coerceAtLeast(0))
        binding.activitySettingsSpinnerFormateDate.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val format = adapter.getItem(position)?.format ?: return
                // Compared with the saved user's format first and then the one passed in, so
                // re-selecting the current format sends nothing.
                if (format != (getUser(false)?.formatDate ?: current)) updateDateFormat(format)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun updateLanguage(code: String) {
        val hash = userHash ?: return
        API.updateLanguage(hash, code, apiCallback(this) { body: APIResponse<Any?>? ->
            if (body?.isSuccess == true) {
                // Only the stored preference changes; nothing in this method redraws the screen in
                // the new language.
                SharedPreferences(this).customLocale = code
            } else {
                body.dataOrShowMessage(this)
            }
        })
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
                    // Saved so that later getUser reads return the new format, which the spinner's
                    // comparison in showDateFormats relies on.
                    user.save()
                }
            }
        })
    }
}
