/*
 * Centered modal dialog asking the user to allow something needed to play music, reporting a tap
 * on its allow button through an optional callback. onCreateView inflates the layout and styles
 * the window, onStart sizes the window, and onViewCreated wires the button. A tap invokes the
 * callback first and then dismisses, so the host should call setOnClickAllow before the dialog is
 * shown.
 */
package media.tools.plus.speakerbooster.simoapp.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import media.tools.plus.speakerbooster.simoapp.R
import media.tools.plus.speakerbooster.simoapp.databinding.DialogRequiredToPlayMusicBinding
import media.tools.plus.speakerbooster.simoapp.utils.DeviceUtils

class PermissionMusicDialog : DialogFragment() {

    private lateinit var binding: DialogRequiredToPlayMusicBinding
    private var onClickAllow: OnClickAllow? = null

    var TAG = "PermissionMusicDialog"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.dialog_required_to_play_music, container, false)
        // The dialog already exists at this point; the transparent background lets the layout's
        // own shape show through the 80% dim.
        dialog?.window!!.attributes.windowAnimations = R.style.Animation_WindowSlideUpDown
        dialog?.window!!.setDimAmount(0.8f)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.CENTER)
        // Binds to the view inflated above instead of inflating a second time.
        binding = DialogRequiredToPlayMusicBinding.bind(view)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null && dialog.window != null) {
            val window = dialog.window
            // The width is the screen width divided by 1.2; for example, 1080 px gives 900 px, and
            // the height follows the content.
            window!!.setLayout((DeviceUtils.getScreenWidth(requireActivity()) / 1.2).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnAllow.setOnClickListener {
            // With no listener registered, the button only dismisses the dialog.
            if (this.onClickAllow != null) {
                onClickAllow!!.onClickAllow()
            }
            dismiss()
        }

    }

    interface OnClickAllow {
        fun onClickAllow()
    }

    /**
     * A later call replaces the previous listener.
     */
    fun setOnClickAllow(onClickAllow: OnClickAllow) {
        this.onClickAllow = onClickAllow
    }

}
