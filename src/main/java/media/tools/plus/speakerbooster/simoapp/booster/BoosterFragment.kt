/*
 * Drives a volume dial that runs from 0 to 200 and eight preset buttons, and sends each level to
 * VolumeBoosterService as a volume of at most 100 plus a boost for the part above 100. The dial's
 * listener and the preset handlers both move a second, outline dial in step with the main one. The
 * listener also saves the level under "vol", and setFragment later reads that level back and
 * applies it. Because of this, setFragment must run after onViewCreated has set binding and
 * sharePrefs. The spectrum button opens the spectrum through OnOpenSpectrum once RECORD_AUDIO is
 * granted, and a guide pointing at it is shown once under a stored flag.
 */
package media.tools.plus.speakerbooster.simoapp.booster

import android.Manifest.permission.RECORD_AUDIO
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import media.tools.plus.speakerbooster.simoapp.R
import media.tools.plus.speakerbooster.simoapp.circularseekbar.BarStrokeCap
import media.tools.plus.speakerbooster.simoapp.databinding.BoosterFragmentBinding
import media.tools.plus.speakerbooster.simoapp.service.VolumeBoosterService
import media.tools.plus.speakerbooster.simoapp.utils.CircularSeekBar
import media.tools.plus.speakerbooster.simoapp.utils.PrefLoader
import media.tools.plus.speakerbooster.simoapp.utils.SharePrefs

import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity

class BoosterFragment : Fragment() {

    lateinit var binding: BoosterFragmentBinding
    /**
     * Set in onViewCreated; most methods dereference it with !!, so they must not run before then.
     */
    private var mActivity: Activity? = null
    /**
     * Stays null until setOnOpenSpectrum is called; while null, a spectrum click with permission
     * granted does nothing.
     */
    private var onOpenSpectrum: OnOpenSpectrum? = null
    private var savedVol: String? = null
    /**
     * Created in onViewCreated; setFragment and the dial listener use it with !!, so both depend
     * on that order.
     */
    var sharePrefs: SharePrefs? = null

    @SuppressLint("NotifyDataSetChanged")
    fun focus() {
        checkShowButtonSpectrum()
    }

    /**
     * The guide is shown only when the fragment is attached, this app's package appears among
     * enabled notification listeners, RECORD_AUDIO is not granted, and the STATUS_BTN_SPECTRUM
     * flag reads 0.
     */
    private fun checkShowButtonSpectrum() {
        if (isActive() && isNotificationServiceEnabled()) {
            if (ContextCompat.checkSelfPermission(mActivity!!, RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED && PrefLoader.loadPref("STATUS_BTN_SPECTRUM", mActivity!!) == 0) {
                // Waits for layout so the guide's target view has its size and position. The
                // listener removes itself so it fires once, and the flag is checked again then, since
                // several checks can queue a listener before the first layout.
                binding.rlVolume.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.rlVolume.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        if (PrefLoader.loadPref("STATUS_BTN_SPECTRUM", mActivity!!) == 0) showButtonSpectrum()
                    }
                })
            }
        }
    }

    /**
     * Inflated without attaching to the container; the fragment returns binding.root as its view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BoosterFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * mActivity and sharePrefs are assigned first because the guide check and the listeners below
     * read them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = activity

        sharePrefs = SharePrefs(requireActivity())
        checkShowButtonSpectrum()

        initCircularSeekbar()

        binding.circularSeekbar.setOnSeekBarChangeListener(object : CircularSeekBar.OnCircularSeekBarChangeListener {
            override fun onProgressChanged(circularSeekBar: CircularSeekBar?, progress: Float, fromUser: Boolean) {
                // The fraction is truncated, so a drag to 124.7 saves, sends and shows 124.
                val progressInt: Int = progress.toInt()

                // The outline dial cannot be touched (see initCircularSeekbar), so it only moves
                // when it is mirrored here.
                binding.circularSeekbarOutline.progress = circularSeekBar?.progress!!
                // Each change is stored so that setFragment can restore the level later.
                sharePrefs!!.putString("vol", progressInt.toString())

                // Dragging to 150 sends volume 100 and boost 50 (the part above 100), as the 150
                // button does.
                if (progress <= 100) {
                    VolumeBoosterService.setVolume(progressInt, 0, requireActivity())
                } else {
                    VolumeBoosterService.setVolume(100, progressInt - 100, requireActivity())
                }
                binding.currentvol.text = "$progressInt %"
            }

            // On release every button is reset first, and one is marked pressed only if the dial
            // stops exactly on a preset; 124 or 126 leaves all of them unpressed.
            override fun onStopTrackingTouch(circularSeekBar: CircularSeekBar?) {
                setButtonBoosterDefault()
                when (circularSeekBar?.progress?.toInt()) {
                    0 -> {
                        binding.mute.setImageResource(R.drawable.mute_press)
                    }
                    30 -> {
                        binding.thirty.setImageResource(R.drawable.ic_30_press)
                    }
                    60 -> {
                        binding.sixty.setImageResource(R.drawable.ic_60_press)
                    }
                    100 -> {
                        binding.hundred.setImageResource(R.drawable.ic_100_press)
                    }
                    125 -> {
                        binding.oneHundredTwentyFive.setImageResource(R.drawable.ic_125_press)
                    }
                    150 -> {
                        binding.oneFifty.setImageResource(R.drawable.ic_150_press)
                    }
                    175 -> {
                        binding.oneHundredSeventyFive.setImageResource(R.drawable.ic_175_press)
                    }
                    200 -> {
                        binding.max.setImageResource(R.drawable.ic_max_press)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: CircularSeekBar?) {
            }
        })

        // Each preset runs in the same order. setVolume resets every image and sends the level,
        // setProgress moves both dials, and then its own button is marked. Marking first would be
        // undone by the reset.
        binding.mute.setOnClickListener {
            this.setVolume(0, 0f)
            this.setProgress(0f)
            binding.mute.setImageResource(R.drawable.mute_press)
        }
        binding.thirty.setOnClickListener {
            this.setVolume(30, 0f)
            this.setProgress(30f)
            binding.thirty.setImageResource(R.drawable.ic_30_press)
        }
        binding.sixty.setOnClickListener {
            this.setVolume(60, 0f)
            this.setProgress(60f)
            binding.sixty.setImageResource(R.drawable.ic_60_press)
        }
        binding.hundred.setOnClickListener {
            this.setVolume(100, 0f)
            this.setProgress(100f)
            binding.hundred.setImageResource(R.drawable.ic_100_press)
        }
        binding.oneHundredTwentyFive.setOnClickListener {
            this.setVolume(100, 25f)
            // 100 + (100 / 100) × 25 = 125, so the dial lands where the 125 button's boost puts
            // the sound.
            this.setProgress(100f + ((100f / 100f) * 25f))
            binding.oneHundredTwentyFive.setImageResource(R.drawable.ic_125_press)
        }
        binding.oneFifty.setOnClickListener {
            this.setVolume(100, 50f)
            this.setProgress(100f + ((100f / 100f) * 50f))
            binding.oneFifty.setImageResource(R.drawable.ic_150_press)
        }
        binding.oneHundredSeventyFive.setOnClickListener {
            this.setVolume(100, 75f)
            this.setProgress(100f + ((100f / 100f) * 75f))
            binding.oneHundredSeventyFive.setImageResource(R.drawable.ic_175_press)
        }
        binding.max.setOnClickListener {
            this.setVolume(100, 100f)
            this.setProgress(100f + ((100f / 100f) * 100f))
            binding.max.setImageResource(R.drawable.ic_max_press)
        }
        // Clicks are ignored while the fragment is detached; without permission the request is
        // made instead of opening.
        binding.clSpectrum.setOnClickListener {
            if (isActive()) {
                if (ContextCompat.checkSelfPermission(mActivity!!, RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    onOpenSpectrum?.onOpenSpectrum()
                } else {
                    requestAudioPermissions()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setFragment(activity: Activity) {
        VolumeBoosterService.init(activity)
        savedVol = this.sharePrefs!!.getString("vol")

        // Both maxima are set before the early return, so the dial spans 0 to 200 even when no
        // level is saved.
        binding.circularSeekbar.max = 200f
        binding.circularSeekbarOutline.max = 200f
        // An empty saved value leaves the dials as they are and sends nothing. A non-numeric value
        // would throw from toInt below.
        if (savedVol == "") return

        val acVol = savedVol!!.toInt()
        binding.circularSeekbar.progress = acVol.toFloat()
        binding.circularSeekbarOutline.progress = acVol.toFloat()
        binding.currentvol.text = "$acVol %"

        // The split matches the live listener: a saved 175 sends volume 100 with boost 75.
        if (acVol <= 100) {
            VolumeBoosterService.setVolume(acVol, 0, requireActivity())
        } else {
            VolumeBoosterService.setVolume(100, acVol - 100, requireActivity())
        }
        // Only the matching button is marked pressed; images are not reset here first.
        setButtonBoosterSharePrefs(acVol)
    }

    private fun initCircularSeekbar() {
        // The outline is drawn as a dashed rainbow arc. Zero thumb sizes hide its handles, and
        // making it non-interactive leaves code as the only way to move it.
        binding.circularSeekbarOutline.progressGradientColorsArray = resources.getIntArray(R.array.rainbow)
        binding.circularSeekbarOutline.barStrokeCap = BarStrokeCap.BUTT
        binding.circularSeekbarOutline.setShowAnimation(false)
        binding.circularSeekbarOutline.innerThumbRadius = 0f
        binding.circularSeekbarOutline.innerThumbStrokeWidth = 0f
        binding.circularSeekbarOutline.outerThumbRadius = 0f
        binding.circularSeekbarOutline.outerThumbStrokeWidth = 0f
        binding.circularSeekbarOutline.isInteractive = false
        binding.circularSeekbarOutline.dashGap = 6f
        binding.circularSeekbarOutline.dashWidth = 1f
        // Starting at 45° and sweeping 270° leaves a 90° gap in the arc.
        binding.circularSeekbarOutline.startAngle = 45f
        binding.circularSeekbarOutline.sweepAngle = 270f
    }

    /**
     * Puts all eight preset buttons back to their unpressed images.
     */
    private fun setButtonBoosterDefault() {
        binding.mute.setImageResource(R.drawable.mute)
        binding.thirty.setImageResource(R.drawable.ic_30)
        binding.sixty.setImageResource(R.drawable.ic_60)
        binding.hundred.setImageResource(R.drawable.ic_100)
        binding.oneHundredTwentyFive.setImageResource(R.drawable.ic_125)
        binding.oneFifty.setImageResource(R.drawable.ic_150)
        binding.oneHundredSeventyFive.setImageResource(R.drawable.ic_175)
        binding.max.setImageResource(R.drawable.ic_max)
    }

    /**
     * Uses the same mapping as onStopTrackingTouch; a level between presets marks nothing.
     */
    private fun setButtonBoosterSharePrefs(vol: Int) {
        when (vol) {
            0 -> {
                binding.mute.setImageResource(R.drawable.mute_press)
            }
            30 -> {
                binding.thirty.setImageResource(R.drawable.ic_30_press)
            }
            60 -> {
                binding.sixty.setImageResource(R.drawable.ic_60_press)
            }
            100 -> {
                binding.hundred.setImageResource(R.drawable.ic_100_press)
            }
            125 -> {
                binding.oneHundredTwentyFive.setImageResource(R.drawable.ic_125_press)
            }
            150 -> {
                binding.oneFifty.setImageResource(R.drawable.ic_150_press)
            }
            175 -> {
                binding.oneHundredSeventyFive.setImageResource(R.drawable.ic_175_press)
            }
            200 -> {
                binding.max.setImageResource(R.drawable.ic_max_press)
            }
        }
    }

    /**
     * The boost is floored to a multiple of 25: 60 gives 60 / 25 = 2.4, then 2, then 50. Preset
     * boosts are already multiples of 25 and pass through unchanged.
     */
    private fun setVolume(volume: Int, boost: Float) {
        setButtonBoosterDefault()
        VolumeBoosterService.setVolume(volume, (boost / 25).toInt() * 25, requireActivity())
    }

    /**
     * Both dials are set so the outline stays in step with the main dial.
     */
    private fun setProgress(progress: Float) {
        binding.circularSeekbar.progress = progress
        binding.circularSeekbarOutline.progress = progress
    }

    private fun showButtonSpectrum() {
        // The flag is saved before the guide is built, so later checks, including layout listeners
        // already queued, skip showing it again.
        PrefLoader.savePref("STATUS_BTN_SPECTRUM", "1", mActivity!!)
        // The guide points at the spectrum button and closes on a tap anywhere; its listener does
        // nothing.
        GuideView.Builder(mActivity!!)
            .setTitle("Spectrum")
            .setContentText("Spectrum effect")
            .setGravity(Gravity.auto)
            .setDismissType(DismissType.anywhere)
            .setTargetView(binding.clSpectrum)
            .setContentTextSize(12)
            .setTitleTextSize(14)
            .setGuideListener { }
            .build()
            .show()
    }

    private fun isNotificationServiceEnabled(): Boolean {
        // Reads the system list of enabled notification listeners; a null list returns false.
        val flat: String? = Settings.Secure.getString(mActivity?.contentResolver, "enabled_notification_listeners")
        // This is a substring match of the package name against the whole stored list.
        return flat != null && flat.contains(mActivity!!.packageName)
    }

    private fun isActive(): Boolean {
        // Gate used before each spectrum path: the fragment must be added and mActivity set.
        return isAdded && mActivity != null && mActivity?.isFinishing != null && mActivity?.isDestroyed != null
    }

    private fun requestAudioPermissions() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity!!, RECORD_AUDIO)) {
            // Request code 123 comes back through the activity's permission-result callback.
            ActivityCompat.requestPermissions(mActivity!!, arrayOf(RECORD_AUDIO), REQUEST_RECORD_AUDIO_PERMISSION)
        } else {
            ActivityCompat.requestPermissions(mActivity!!, arrayOf(RECORD_AUDIO), REQUEST_RECORD_AUDIO_PERMISSION)
        }
    }

    fun setOnOpenSpectrum(onOpenSpectrum: OnOpenSpectrum) {
        // Replaces any listener set before.
        this.onOpenSpectrum = onOpenSpectrum
    }

    private companion object {
        /**
         * Identifies this fragment's RECORD_AUDIO request in the activity's result callback.
         */
        const val REQUEST_RECORD_AUDIO_PERMISSION = 123
    }
}
