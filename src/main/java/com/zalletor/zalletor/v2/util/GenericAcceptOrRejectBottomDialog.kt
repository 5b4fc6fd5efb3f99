/*
 * Shows a bottom sheet with a title, an optional message and accept and reject buttons whose texts
 * are string resources. newInstance stores the resource ids in the arguments bundle and the
 * callbacks in fields. The private getters read the bundle on every access, so arguments must be
 * set before the view is built. Each button runs its callback, if there is one, and then dismisses
 * the dialog.
 */
package com.zalletor.zalletor.v2.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.DialogBottomGenericAcceptOrRejectBinding

class GenericAcceptOrRejectBottomDialog : BaseBottomSheetDialogFragment() {

    companion object {
        fun newInstance(
            @StringRes titleRes: Int,
            @StringRes messageRes: Int? = null,
            @StringRes acceptRes: Int = R.string.generic_accept,
            @StringRes rejectRes: Int = R.string.reject,
            onAccept: (() -> Unit)? = null,
            onReject: (() -> Unit)? = null,
        ) = GenericAcceptOrRejectBottomDialog().apply {
            arguments = bundleOf(
                "titleRes" to titleRes,
                "messageRes" to messageRes,
                "acceptRes" to acceptRes,
                "rejectRes" to rejectRes,
            )
            this.onAccept = onAccept
            this.onReject = onReject
        }
    }

    private val titleRes: Int get() = requireArguments().getInt("titleRes")
    /**
     * bundleOf keeps a null messageRes as a null entry, so get returns null and the cast yields
     * null, which hides the message view.
     */
    private val messageRes: Int? get() = requireArguments().get("messageRes") as Int?
    private val acceptRes: Int get() = requireArguments().getInt("acceptRes")
    private val rejectRes: Int get() = requireArguments().getInt("rejectRes")

    /**
     * Set only through newInstance: callbacks can't be kept in arguments, so a dialog the system
     * makes again has none and closes itself in onCreate.
     */
    private var onAccept: (() -> Unit)? = null
    private var onReject: (() -> Unit)? = null

    private lateinit var binding: DialogBottomGenericAcceptOrRejectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again from saved state, the dialog has lost the caller's callbacks: it closes
        // rather than let accept or reject do nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the returned root becomes the fragment's view.
        binding = DialogBottomGenericAcceptOrRejectBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUi()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initUi() {
        with(binding) {
            // Closing through this icon calls neither callback.
            ivClose.setOnClickListener {
                dismiss()
            }

            tvTitle.setText(titleRes)
            if (messageRes != null) {
                // The !! is needed because messageRes is a custom getter, which Kotlin cannot
                // smart-cast after the null check.
                tvMessage.setText(messageRes!!)
            } else {
                tvMessage.visibility = View.GONE
            }

            btnAcceptInvitation.setText(acceptRes)
            btnAcceptInvitation.setOnClickListener {
                // The callback runs before dismiss is called; when no callback was given, the
                // button only closes the dialog.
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
