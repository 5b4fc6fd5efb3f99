/*
 * Runs the first step of user registration: it shows personal, contact, password and optional
 * tutor fields, and moves on to the second step only when validation finds no errors. Pressing
 * Continue copies every field into the activity-scoped RegisterViewModel, then attaches one
 * LiveData observer per field that checks the text and reports errors. Because observing an
 * already-set LiveData with a started lifecycle owner delivers the value at once, all checks run
 * before validations() returns. Each reported error raises errorCount, and the first one takes
 * focus. Editing a field clears its error again, and which fields are mandatory comes from the
 * stored app configuration.
 */
package com.zalletor.zalletor.fragment

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.blankj.utilcode.util.AppUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zalletor.zalletor.R
import com.zalletor.zalletor.activity.ActivityLogin
import com.zalletor.zalletor.activity.RegisterViewModel
import com.zalletor.zalletor.adapter.spinner.AdapterSpinnerPhoneCode
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.databinding.FragmentRegister1Binding
import com.zalletor.zalletor.model.PhoneCode
import com.zalletor.zalletor.utils.isPasswordValid
import com.zalletor.zalletor.utils.isPhoneNumberValid
import com.zalletor.zalletor.v2.util.RegisterDatePickerDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class FragmentRegister1 : Fragment(), DatePickerDialog.OnDateSetListener {

    private lateinit var binding: FragmentRegister1Binding
    private val registerViewModel: RegisterViewModel by activityViewModels()

    private lateinit var mAdapterPhoneCode: AdapterSpinnerPhoneCode

    /**
     * Number of errors found in the current validations() pass. It is reset at the start of each
     * pass, raised by setError and by the phone check, and read to focus only the first failing
     * field.
     */
    private var errorCount = 0

    /**
     * Loaded from the stored configuration on first use, so the configuration is read only once
     * per fragment instance, and only when a validation first needs it.
     */
    private val requiredFields by lazy {
        Database.readConfigApp().required
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegister1Binding.inflate(layoutInflater, container, false)
        // Requested before onViewCreated attaches the phoneCodeList observer, which then fills the
        // spinner.
        registerViewModel.setUpPhoneCodes()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the login screen started this activity with the "userFromLogin" extra, skip
        // straight to step two with this fragment's arguments. Popping step one inclusively keeps
        // Back from returning to it.
        if(activity?.intent?.hasExtra("userFromLogin") == true){
            findNavController().navigate(R.id.action_fragmentRegister1_to_fragmentRegister2, arguments, navOptions { popUpTo(R.id.fragmentRegister1) { inclusive = true } })
        }

        clearErrorOnTextChanged(binding.tilTutorName, binding.tvTutorNameError)
        clearErrorOnTextChanged(binding.tilTutorEmail, binding.tvTutorEmailError)
        clearErrorOnTextChanged(binding.tilSurname, binding.tvSurnameError)
        clearErrorOnTextChanged(binding.tilName, binding.tvNameError)
        clearErrorOnTextChanged(binding.tilEmail, binding.tvEmailError)
        clearErrorOnTextChanged(binding.tilPassword, binding.tvPasswordError)
        clearErrorOnTextChanged(binding.tilConfirmPassword, binding.tvConfirmPasswordError)
        clearErrorOnTextChanged(binding.tilNick, binding.tvNickError)
        clearErrorOnTextChanged(binding.tilDni, binding.tvDniError)
        clearErrorOnTextChanged(binding.tilPhoneNumber, binding.tvPhoneNumberError)
        clearErrorOnTextChanged(binding.tilBirthDate, binding.tvBirthDateError)

        // The DNI field is hidden only when the app's package name is com.zalletor.uspa.
        if (AppUtils.getAppPackageName() == "com.zalletor.uspa") binding.tilDni.visibility =
            View.GONE

        // Checking the box opens the consent dialog, and the tutor fields appear only if the user
        // accepts. Cancelling the dialog unchecks the box, which runs this listener again with
        // false and hides them.
        binding.cbAmIUnderFourteen.setOnCheckedChangeListener { _, isChecked ->
            registerViewModel.amIUnderFourteen = isChecked
            if (isChecked) {
                showUnderFourteenDialog()
            } else {
                binding.tilTutorName.visibility = View.GONE
                binding.tilTutorEmail.visibility = View.GONE
                binding.tvTutorInfoTitle.visibility = View.GONE
                binding.tvUserInfoTitle.visibility = View.GONE
            }
        }

        binding.imgbtnBack.setOnClickListener {
            startActivity(Intent(context, ActivityLogin::class.java))
        }

        // The adapter starts empty, and each emitted list is appended to it through addAll.
        mAdapterPhoneCode = AdapterSpinnerPhoneCode(context, ArrayList(), false)
        binding.phoneCodeSpinner.adapter = mAdapterPhoneCode
        registerViewModel.phoneCodeList.observe(viewLifecycleOwner) { phoneCodeList ->
            mAdapterPhoneCode.addAll(phoneCodeList)
        }

        binding.btnContinue.setOnClickListener {
            // validations() returns the error count, so navigation happens only when it is 0.
            if(validations() < 1) findNavController().navigate(R.id.action_fragmentRegister1_to_fragmentRegister2)
        }

        binding.tieBirthDate.setOnClickListener {
            showDateDialog(Date())
        }
    }

    private fun showDateDialog(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val isUnderFourteen = binding.cbAmIUnderFourteen.isChecked

        RegisterDatePickerDialogFragment.newInstance(isUnderFourteen).show(childFragmentManager, "")

    }

    /**
     * Formats the date as dd-MM-yyyy, with month shifted from zero-based. For example, day 5,
     * month 0, year 2010 becomes "05-01-2010", the same pattern validations() parses back into
     * birthDate.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        val msg = (String.format("%02d", day) ) + "-" + (String.format("%02d", month + 1) ) + "-" + year
        binding.tieBirthDate.setText(msg)
    }

    private fun validations() : Int {
        errorCount = 0
        // Drops the observers left by an earlier Continue press. Without this, each press would
        // add another validator per field, and every error would be counted several times.
        listOf(registerViewModel.tutorName, registerViewModel.name, registerViewModel.surname, registerViewModel.email, registerViewModel.password, registerViewModel.confirmPassword, registerViewModel.nick, registerViewModel.dni, registerViewModel.phoneNumber).forEach { it.removeObservers(viewLifecycleOwner) }
        registerViewModel.tutorName.value = binding.tieTutorName.text.toString()
        registerViewModel.tutorEmail.value = binding.tieTutorEmail.text.toString()
        registerViewModel.name.value = binding.tieName.text.toString()
        registerViewModel.surname.value = binding.tieSurname.text.toString()
        registerViewModel.email.value = binding.tieEmail.text.toString()
        registerViewModel.password.value = binding.tiePassword.text.toString()
        registerViewModel.confirmPassword.value = binding.tieConfirmPassword.text.toString()
        registerViewModel.nick.value = binding.tieNick.text.toString()
        registerViewModel.dni.value = binding.tieDni.text.toString()
        registerViewModel.phoneNumber.value = binding.tiePhoneNumber.text.toString()
        val phoneCode = binding.phoneCodeSpinner.selectedItem
        // A selected item that is missing or not a PhoneCode becomes null, and the phone check
        // then treats a null code as invalid.
        registerViewModel.phoneCode.value = phoneCode as? PhoneCode

        registerViewModel.tutorName.observe(viewLifecycleOwner){
                name ->
            validateField(binding.tilTutorName, binding.tieTutorName, binding.tvTutorNameError, registerViewModel.amIUnderFourteen)
        }

        registerViewModel.tutorName.observe(viewLifecycleOwner){
                email ->
            validateField(binding.tilTutorEmail, binding.tieTutorEmail, binding.tvTutorEmailError, registerViewModel.amIUnderFourteen)
            if(registerViewModel.amIUnderFourteen) {
                if (!Patterns.EMAIL_ADDRESS.matcher(binding.tieTutorEmail.text.toString()).matches()) {
                    setError(binding.tilTutorEmail, binding.tieTutorEmail, binding.tvTutorEmailError,
                        R.string.error_its_not_a_valid_email)
                }
            }
        }

        registerViewModel.name.observe(viewLifecycleOwner){
                name ->
            validateField(binding.tilName, binding.tieName, binding.tvNameError, requiredFields.isRequired(requiredFields.name))
        }

        registerViewModel.surname.observe(viewLifecycleOwner){
                email ->
            validateField(binding.tilSurname, binding.tieSurname, binding.tvSurnameError, requiredFields.isRequired(requiredFields.surname))
        }

        registerViewModel.email.observe(viewLifecycleOwner){
                email ->
            validateField(binding.tilEmail, binding.tieEmail, binding.tvEmailError, true)

            // This runs after validateField, so an empty email is counted twice. The mandatory
            // error is set first, then the pattern check fails and overwrites the message with
            // "not a valid email". The count rises by 2.
            if(!Patterns.EMAIL_ADDRESS.matcher(binding.tieEmail.text.toString()).matches()) {
                setError(binding.tilEmail,binding.tieEmail, binding.tvEmailError, R.string.error_its_not_a_valid_email)
            }


        }

        registerViewModel.password.observe(viewLifecycleOwner){
                password ->
            validateField(binding.tilPassword, binding.tiePassword, binding.tvPasswordError, true)
            if(!isPasswordValid(binding.tiePassword.text.toString())) {
                setError(binding.tilPassword,binding.tiePassword, binding.tvPasswordError, R.string.error_invalid_password_format)
            }
        }

        // Only equality with the password field is checked here, so two empty fields pass this
        // observer.
        registerViewModel.confirmPassword.observe(viewLifecycleOwner){
                password ->
            val confirmedPassword = binding.tieConfirmPassword.text.toString()
            if (confirmedPassword != binding.tiePassword.text.toString()) {
                setError(binding.tilConfirmPassword,binding.tieConfirmPassword, binding.tvConfirmPasswordError, R.string.error_passwords_dont_match)
            }
        }

        registerViewModel.nick.observe(viewLifecycleOwner){
                _ ->
        
            val isRequired = requiredFields.isRequired(requiredFields.username_social)
            validateField(binding.tilNick, binding.tieNick, binding.tvNickError, isRequired)
            // The '@' ban applies only when the nick field is required.
            if(isRequired) {
                if (binding.tieNick.text.toString().contains("@")) setError(binding.tilNick,binding.tieNick, binding.tvNickError, R.string.error_mustnot_contain_arroba)
            }
        }

        registerViewModel.dni.observe(viewLifecycleOwner){
                password ->
            validateField(binding.tilDni, binding.tieDni, binding.tvDniError, requiredFields.isRequired(requiredFields.dni))
        }

        registerViewModel.phoneNumber.observe(viewLifecycleOwner) { phoneNumber ->
            val phoneCode = registerViewModel.phoneCode.value?.code
            val isRequired = requiredFields.isRequired(requiredFields.phone)

            validateField(binding.tilPhoneNumber, binding.tiePhoneNumber, binding.tvPhoneNumberError, isRequired)

            if(isRequired){
                // A missing phone code counts as an invalid number. This branch raises errorCount
                // and shows the message itself instead of calling setError, so the layout is not
                // put into its error state.
                if (phoneCode == null || !isPhoneNumberValid(phoneNumber, phoneCode)) {
                    binding.tvPhoneNumberError.text = getString(R.string.error_its_not_a_valid_phone_number)
                    binding.tvPhoneNumberError.visibility = View.VISIBLE
                    errorCount++
                    if (errorCount == 1) binding.tilPhoneNumber.requestFocus()
                }
            }
        }

        // Birth date has no LiveData observer and is checked inline. If it is required and blank,
        // validateField has already counted the error and the parse is skipped. If it is optional
        // and blank, nothing is stored.
        run {
            val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy")
            val date = binding.tieBirthDate.text.toString()
            val isRequired = requiredFields.isRequired(requiredFields.dob)
            validateField(binding.tilBirthDate, binding.tieBirthDate, binding.tvBirthDateError, isRequired)

            if(isRequired){
                if (binding.tieBirthDate.text.toString().isBlank()) {
                    return@run
                }
            }

            if (date.isNotBlank()) registerViewModel.birthDate.value = simpleDateFormat.parse(date)
        }

        return errorCount
    }

    /**
     * Required fields that are blank get the mandatory-field message, and required fields with 1
     * or 2 characters get the too-short message. Anything else only hides the error text. For
     * example, "Al" in a required field counts one error, while an empty optional field passes.
     * Callers may add further checks after this and raise more errors.
     */
    private fun validateField(
        textInputLayout: TextInputLayout,
        textInputEditText: TextInputEditText,
        textViewError: TextView,
        isRequired: Boolean = false
    ) {
        val text = textInputEditText.text?.toString() ?: ""

        when {
            text.isBlank() && isRequired -> {
                setError(textInputLayout, textInputEditText, textViewError, R.string.error_mandatory_field)
            }
            text.length < 3 && isRequired -> {
                setError(textInputLayout, textInputEditText, textViewError, R.string.error_too_short_field)
            }
            else -> {
                setNoError(textViewError)
            }
        }
    }


    private fun setError(textInputLayout: TextInputLayout, textInputEditText: TextInputEditText, textViewError: TextView, errorMessage: Int) {
        // A single space puts the layout into its error style without showing text inside it. The
        // message itself goes to the separate TextView.
        textInputLayout.error = " "
        textViewError.text = getString(errorMessage)
        errorCount++
        textViewError.visibility = View.VISIBLE
        // Focus moves only for the first error of a pass, so the user lands on the topmost failing
        // field in the order the observers are attached.
        if (errorCount == 1) {
            textInputEditText.requestFocus()
        }
    }

    /**
     * Only the message view is hidden here, and the layout's error style stays until the text
     * watcher clears it on the next edit.
     */
    private fun setNoError(textViewError: TextView) {
        textViewError.visibility = View.GONE
    }

    private fun showUnderFourteenDialog() {
        val builder = AlertDialog.Builder(context)

        builder.setTitle(R.string.profile_register_use_terms_juvenile_title)

        builder.setMessage(R.string.profile_register_terms_juvenile)

        // Accepting reveals the tutor name and email fields and the two section titles.
        // amIUnderFourteen is already true from the checkbox listener.
        builder.setPositiveButton(R.string.generic_accept) { dialog, _ ->
            binding.tilTutorName.visibility = View.VISIBLE
            binding.tilTutorEmail.visibility = View.VISIBLE
            binding.tvTutorInfoTitle.visibility = View.VISIBLE
            binding.tvUserInfoTitle.visibility = View.VISIBLE
            dialog.dismiss()
        }

        builder.setNegativeButton(R.string.dialog_button_cancel) { dialog, _ ->
            binding.cbAmIUnderFourteen.isChecked = false
            dialog.dismiss()
        }

        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Any edit to the field hides its error message and resets the layout's error state, so stale
     * errors disappear while the user types. The next Continue press checks everything again.
     */
    private fun clearErrorOnTextChanged(textInputLayout: TextInputLayout, textViewError: TextView) {
        textInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Limpiar el error cuando cambia el texto
                textViewError.visibility = View.GONE
                textInputLayout.isErrorEnabled = false
                textInputLayout.error = null
            }
        })
    }

}
