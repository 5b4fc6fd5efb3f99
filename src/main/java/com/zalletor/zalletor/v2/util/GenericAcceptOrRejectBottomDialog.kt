package com.zalletor.zalletor.v2.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.DialogBottomGenericAcceptOrRejectBinding

class GenericAcceptOrRejectBottomDialog(
    @StringRes private val titleRes: Int,
    @StringRes private val messageRes: Int? = null,
    @StringRes private val acceptRes: Int = R.string.generic_accept,
    @StringRes private val rejectRes: Int = R.string.reject,
    private val onAccept: (() -> Unit)? = null,
    private val onReject: (() -> Unit)? = null,
) : BaseBottomSheetDialogFragment() {

    private lateinit var binding: DialogBottomGenericAcceptOrRejectBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogBottomGenericAcceptOrRejectBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUi()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initUi() {
        with(binding) {
            // Closing through the icon calls neither onAccept nor onReject.
            ivClose.setOnClickListener {
                dismiss()
            }

            tvTitle.setText(titleRes)
            // Without a message the text view is removed from layout rather than left empty.
            if (messageRes != null) {
                tvMessage.setText(messageRes)
            } else {
                tvMessage.visibility = View.GONE
            }

            btnAcceptInvitation.setText(acceptRes)
            btnAcceptInvitation.setOnClickListener {
                // The callback runs before the dialog closes. The dialog closes even when no
                // callback was given.
                onAccept?.invoke()
                dismiss()
            }

            btnRejectInvitation.setText(rejectRes)
            btnRejectInvitation.setOnClickListener {
                onReject?.invoke()
                dismiss()
            }
        }
    }
}
