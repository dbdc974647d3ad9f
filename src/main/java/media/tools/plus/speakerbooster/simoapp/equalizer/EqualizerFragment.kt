/*
 * Drives a five-band Equalizer plus BassBoost and Virtualizer audio effects from a screen of band
 * sliders, a horizontal preset list and two circular knobs, and keeps every setting in SharePrefs.
 * MainActivity.presets supplies fixed band levels per index, and its last index acts as a custom
 * slot whose levels come from stored slider percentages instead. The host must call setFragment
 * after the view exists; it builds the preset adapter, seeds the stored slider values from the
 * live equalizer and applies the saved state. Until that succeeds, canEnable stays false and band
 * slider moves are ignored. When an effect call throws, the effect is released and rebuilt on
 * session 0, or on a newly generated audio session if that constructor throws.
 */
package media.tools.plus.speakerbooster.simoapp.equalizer

import android.annotation.SuppressLint
import android.app.Activity
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.Virtualizer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.SeekBar
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import media.tools.plus.speakerbooster.simoapp.R
import media.tools.plus.speakerbooster.simoapp.activity.MainActivity
import media.tools.plus.speakerbooster.simoapp.circularseekbar.BarStrokeCap
import media.tools.plus.speakerbooster.simoapp.databinding.EqualizerFragmentBinding
import media.tools.plus.speakerbooster.simoapp.interface_app.PresetSelect
import media.tools.plus.speakerbooster.simoapp.utils.CircularSeekBar
import media.tools.plus.speakerbooster.simoapp.utils.PrefLoader
import media.tools.plus.speakerbooster.simoapp.utils.SharePrefs

import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity

@Suppress("DEPRECATION")
class EqualizerFragment : Fragment(), SeekBar.OnSeekBarChangeListener, PresetSelect {
    var bassBoost: BassBoost? = null
    private lateinit var binding: EqualizerFragmentBinding
    /**
     * Set while the custom preset is being applied, so that saveChanges, which runs again through
     * the slider callbacks, does not rewrite the stored slider percentages from half-updated band
     * levels.
     */
    private var dontcall = false
    private var mActivity: Activity? = null
    var equalizer: Equalizer? = null
    /**
     * Band level bounds in millibels, read from equalizer.bandLevelRange in initEqualize; these
     * defaults only matter if no equalizer was built.
     */
    private var maxLevel = 100
    /**
     * Band count reported by the equalizer; onProgressChanged searches this many sliders for the
     * one that moved.
     */
    private var numSliders = 0
    private var onSwitchEnable: OnSwitchEnable? = null
    private var presetAdapter: PresetAdapter? = null
    private var sharePrefs: SharePrefs? = null
    /**
     * Holds the five band SeekBars in band order, so index i drives equalizer band i.
     */
    private val sliders = arrayOfNulls<SeekBar?>(MAX_SLIDERS)
    /**
     * Becomes true only when updateUI succeeds inside setFragment, and false again in
     * disableEvery; it gates both onProgressChanged and switchEqualizer.
     */
    private var canEnable = false
    /**
     * Index into MainActivity.presets of the selected preset; the value presets.size - 1 means the
     * custom slot.
     */
    private var spinnerPos = 0
    /**
     * Last tag passed to switchEqualizer; only the value "on" counts as enabled in updateUI and
     * saveChanges.
     */
    private var switchEnableTag: String? = null
    private var showButtonEqualizer: ShowButtonEqualizer? = null
    var virtualize: Virtualizer? = null
    var TAG = "tag"
    private var minLevel = 0
    private var bassState: String? = null
    private var virtualizerState: String? = null
    private var virtualizerLevel: Int = 0
    private var bassLevel: Int = 0
    /**
     * Set together with the slider enabled state; while false, presetClick just restores the
     * adapter's highlighted position.
     */
    private var isclickable = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit, so every other method here must run only after this inflation.
        binding = EqualizerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = activity
        sharePrefs = SharePrefs(requireActivity())

        initEqualize()
        initBass()

        // Stop the scroll view from stealing the gesture while a band slider is dragged
        binding.mySeekBar0.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.myScrollView.setScrollingEnabled(false)
            } else if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
                binding.myScrollView.setScrollingEnabled(true)
            }
            false
        }
        // Returning false lets the seek bar still handle the touch itself; the same pattern
        // repeats for the other band sliders.
        binding.mySeekBar1.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.myScrollView.setScrollingEnabled(false)
            } else if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
                binding.myScrollView.setScrollingEnabled(true)
            }
            false
        }
        binding.mySeekBar2.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.myScrollView.setScrollingEnabled(false)
            } else if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
                binding.myScrollView.setScrollingEnabled(true)
            }
            false
        }
        binding.mySeekBar3.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.myScrollView.setScrollingEnabled(false)
            } else if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
                binding.myScrollView.setScrollingEnabled(true)
            }
            false
        }
        binding.mySeekBar4.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.myScrollView.setScrollingEnabled(false)
            } else if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
                binding.myScrollView.setScrollingEnabled(true)
            }
            false
        }
    }

    /**
     * Called by the preset list. A fixed preset is written straight to the equalizer, while the
     * custom slot reloads its levels from the stored percentages.
     */
    override fun presetClick(position: Int) {
        if (!isclickable) {
            // Moves the list highlight back to the preset that is really applied, because the
            // click was ignored.
            PresetAdapter.pos = spinnerPos
            return
        }
        if (position < MainActivity.presets!!.size - 1) {
            // If the effect instance rejects the call, it is released and a fresh Equalizer is
            // created, enabled and given the same preset once more. A second failure propagates.
            try {
                setBandLevels(position)
            } catch (e: Throwable) {
                equalizer?.release()
                try {
                    equalizer = Equalizer(Int.MAX_VALUE, 0)
                } catch (e: Exception) {
                    equalizer = Equalizer(Int.MAX_VALUE, MainActivity.audioManager!!.generateAudioSessionId())
                }
                equalizer!!.enabled = true
                setBandLevels(position)
            }
        } else {
            // The order matters: saveChanges stores spinnerpos before applyChanges reads it back,
            // and dontcall keeps the slider callbacks fired by updateSliders from overwriting the
            // stored percentages.
            dontcall = true
            spinnerPos = position
            saveChanges()
            applyChanges()
            updateSliders()
            dontcall = false
        }
    }


    /**
     * Builds the equalizer at the highest priority and caches its band count and level range. It
     * then wires only the sliders that match a band, capped at MAX_SLIDERS; with 5 bands, all five
     * sliders get this fragment as their listener.
     */
    private fun initEqualize() {
        try {
            equalizer = Equalizer(Int.MAX_VALUE, 0)
        } catch (e: Exception) {
            equalizer = Equalizer(Int.MAX_VALUE, MainActivity.audioManager!!.generateAudioSessionId())
        }
        binding.apply {
            sliders[0] = mySeekBar0
            sliders[1] = mySeekBar1
            sliders[2] = mySeekBar2
            sliders[3] = mySeekBar3
            sliders[4] = mySeekBar4
        }

        if (equalizer != null) {
            numSliders = equalizer!!.numberOfBands.toInt()
            val bandLevelRange = equalizer!!.bandLevelRange
            minLevel = bandLevelRange[0].toInt()
            maxLevel = bandLevelRange[1].toInt()
            for (i in 0 until numSliders.coerceAtMost(MAX_SLIDERS)) {
                equalizer!!.getCenterFreq(i.toShort())
                sliders[i]!!.setOnSeekBarChangeListener(this)
            }
            // The adapter is attached later, in setFragment.
            binding.presetrclv.layoutManager =
                LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        }

    }

    /**
     * Restores the bass and virtualizer knob positions and switch states from preferences and
     * creates fresh effect instances. Both effects start disabled here whatever was stored, and
     * are enabled only when a knob moves or a switch is clicked.
     */
    private fun initBass() {
        // If sharePrefs is null this branch yields null, but the next lines still dereference
        // sharePrefs with !!.
        bassState = if (sharePrefs != null) {
            sharePrefs!!.getString("bass")
        } else {
            null
        }
        virtualizerState = sharePrefs!!.getString("virtualizer")
        bassLevel = sharePrefs!!.getInt("basslevel")
        virtualizerLevel = sharePrefs!!.getInt("virtualizerlevel")

        checkOnOff()
        initBassAndVirtualizer()
        bassBoost!!.enabled = false
        virtualize!!.enabled = false
        binding.apply {
            bassSeekbar.progress = bassLevel.toFloat()
            // The knob range 0..1000 matches the strength range that BassBoost.setStrength
            // accepts.
            bassSeekbar.max = 1000f
            cSBassOutline.progress = bassLevel.toFloat()
            cSBassOutline.max = 1000f
        }

        binding.bassSeekbar.setOnSeekBarChangeListener(object :
            CircularSeekBar.OnCircularSeekBarChangeListener {
            // Mirrors the knob onto the decorative outline ring, then enables the effect and
            // applies the strength. On failure, both effects are rebuilt and the strength is set
            // on the new instance, which is not explicitly enabled. The level is stored in either
            // case.
            override fun onProgressChanged(circularSeekBar: CircularSeekBar?, progress: Float, fromUser: Boolean) {
                try {
                    binding.cSBassOutline.progress = circularSeekBar?.progress!!
                    bassBoost!!.enabled = true
                    bassBoost!!.setStrength(progress.toInt().toShort())
                } catch (e: Exception) {
                    clearEqualizer()
                    initBassAndVirtualizer()
                    bassBoost!!.setStrength(progress.toInt().toShort())
                }
                // Stored after the effect call, so a second failure in the catch block leaves the
                // old basslevel in place.
                sharePrefs!!.putInt(
                    "basslevel",
                    progress.toInt()
                )
            }

            override fun onStartTrackingTouch(circularSeekBar: CircularSeekBar?) {
            }

            override fun onStopTrackingTouch(circularSeekBar: CircularSeekBar?) {
            }

        })

        binding.virtualizeSeekbar.apply {
            progress = virtualizerLevel.toFloat()
        }
        binding.virtualizeSeekbar.setMax(1000f)

        binding.apply {
            cSVirtualizeOutline.progress = virtualizerLevel.toFloat()
            cSVirtualizeOutline.max = 1000f
        }


        binding.virtualizeSeekbar.setOnSeekBarChangeListener(object :
            CircularSeekBar.OnCircularSeekBarChangeListener {
            // Same flow as the bass knob, except the level is stored before any effect call, so it
            // persists even if both attempts throw.
            override fun onProgressChanged(circularSeekBar: CircularSeekBar?, progress: Float, fromUser: Boolean) {
                binding.cSVirtualizeOutline.progress = circularSeekBar?.progress!!
                val strength: Int = progress.toInt()
                sharePrefs!!.putInt(
                    "virtualizerlevel",
                    strength
                )
                try {
                    virtualize!!.enabled = true
                    virtualize!!.setStrength(strength.toShort())
                } catch (e: Exception) {
                    clearEqualizer()
                    initBassAndVirtualizer()
                    virtualize!!.setStrength(strength.toShort())
                }
            }

            override fun onStartTrackingTouch(circularSeekBar: CircularSeekBar?) {
            }

            override fun onStopTrackingTouch(circularSeekBar: CircularSeekBar?) {
            }

        })
        binding.bassSwitch.setOnClickListener {
            switchBass()

        }
        binding.virtualizeSwitch.setOnClickListener {
            switchVirtualize()
        }

    }

    /**
     * Styles the bass outline ring as a non-interactive dashed rainbow arc. It starts at 45
     * degrees and sweeps 270 degrees, leaving a 90-degree gap, and has no visible thumbs.
     */
    private fun initCircularBassOutlineSeekbar() {
        val itemArray: IntArray = resources.getIntArray(R.array.rainbow)
        binding.apply {
            cSBassOutline.setProgressGradientColorsArray(itemArray)
            cSBassOutline.barStrokeCap = BarStrokeCap.BUTT
            cSBassOutline.setShowAnimation(false)
            cSBassOutline.innerThumbRadius = 0f
            cSBassOutline.innerThumbStrokeWidth = 0f
            cSBassOutline.outerThumbRadius = 0f
            cSBassOutline.outerThumbStrokeWidth = 0f
            cSBassOutline.isInteractive = false
            cSBassOutline.dashGap = 6f
            cSBassOutline.dashWidth = 1f
            cSBassOutline.setStartAngle(45f)
            cSBassOutline.setSweepAngle(270f)
        }
    }

    private fun initCircularVirtualizeSeekbar() {
        val itemArray: IntArray = resources.getIntArray(R.array.rainbow)

        binding.apply {
            cSVirtualizeOutline.setProgressGradientColorsArray(itemArray)
            cSVirtualizeOutline.barStrokeCap = BarStrokeCap.BUTT
            cSVirtualizeOutline.setShowAnimation(false)
            cSVirtualizeOutline.innerThumbRadius = 0f
            cSVirtualizeOutline.innerThumbStrokeWidth = 0f
            cSVirtualizeOutline.outerThumbRadius = 0f
            cSVirtualizeOutline.outerThumbStrokeWidth = 0f
            cSVirtualizeOutline.isInteractive = false
            cSVirtualizeOutline.dashGap = 6f
            cSVirtualizeOutline.dashWidth = 1f
            cSVirtualizeOutline.setStartAngle(45f)
            cSVirtualizeOutline.setSweepAngle(270f)
        }

    }

    /**
     * Creates both effects at maximum priority on session 0, falling back to a newly generated
     * audio session when the first constructor throws. Each effect falls back on its own, so the
     * two may end up on different sessions.
     */
    fun initBassAndVirtualizer() {
        try {
            bassBoost = BassBoost(Int.MAX_VALUE, 0)
        } catch (e: Exception) {
            bassBoost = BassBoost(Int.MAX_VALUE, MainActivity.audioManager!!.generateAudioSessionId())
        }
        try {
            virtualize = Virtualizer(Int.MAX_VALUE, 0)
        } catch (e: Exception) {
            virtualize = Virtualizer(Int.MAX_VALUE, MainActivity.audioManager!!.generateAudioSessionId())
        }
    }

    private fun isActive(): Boolean {
        if (isAdded && mActivity != null && mActivity?.isFinishing != null && mActivity?.isDestroyed != null) {
            return true
        }
        return false
    }

    /**
     * The switch tag holds the action for the next click: "on" means this click turns bass on and
     * sets the tag to "off", and the reverse. Turning bass on restores the stored level. Turning
     * it off leaves the effect enabled but sets strength 0.
     */
    private fun switchBass() {
        if (binding.bassSwitch.tag == "on") {

            sharePrefs!!.putString("bass", "on")

            binding.bassSeekbar.isEnabled = true
            bassLevel = sharePrefs!!.getInt("basslevel")
            binding.bassSwitch.tag = "off"
            try {
                bassBoost!!.enabled = true
                binding.bassSwitch.setImageResource(R.drawable.toggle_on)
                // The toggle image changes before setStrength, so a failure here still shows the
                // switch as on while the rebuilt effect gets the strength.
                bassBoost!!.setStrength(bassLevel.toShort())
            } catch (e: Exception) {
                clearEqualizer()
                initBassAndVirtualizer()
                bassBoost!!.setStrength(bassLevel.toShort())
            }
            binding.cSBassOutline.progress = bassLevel.toFloat()
            binding.cSBassOutline.updateCircularSeekBar()

        } else {
            sharePrefs!!.putString("bass", "off")


            binding.bassSeekbar.isEnabled = false
            binding.bassSwitch.setImageResource(R.drawable.toggle_off)
            binding.bassSwitch.tag = "on"


            try {
                bassBoost!!.enabled = true
                bassBoost!!.setStrength(0)
            } catch (e: Exception) {
                clearEqualizer()
                initBassAndVirtualizer()
                bassBoost!!.setStrength(0)
            }
        }
    }

    /**
     * Mirrors switchBass for the virtualizer, but uses safe calls, so a null virtualize skips the
     * effect calls without an exception.
     */
    private fun switchVirtualize() {
        if (binding.virtualizeSwitch.tag == "on") {
            sharePrefs!!.putString("virtualizer", "on")
            binding.virtualizeSeekbar.isEnabled = true
            virtualizerLevel = sharePrefs!!.getInt("virtualizerlevel")
            binding.virtualizeSwitch.tag = "off"
            try {
                virtualize?.enabled = true
                binding.virtualizeSwitch.setImageResource(R.drawable.toggle_on)
                virtualize?.setStrength(virtualizerLevel.toShort())
            } catch (e: Exception) {
                clearEqualizer()
                virtualize?.enabled = false
                initBassAndVirtualizer()
                virtualize?.setStrength(virtualizerLevel.toShort())
            }
            binding.cSVirtualizeOutline.progress = virtualizerLevel.toFloat()
            binding.cSVirtualizeOutline.updateCircularSeekBar()
        } else {
            sharePrefs!!.putString("virtualizer", "off")
            binding.virtualizeSeekbar.isEnabled = false
            binding.virtualizeSwitch.setImageResource(R.drawable.toggle_off)
            binding.virtualizeSwitch.tag = "on"
            try {
                virtualize?.enabled = true
                virtualize?.setStrength(0)
            } catch (e: Exception) {
                clearEqualizer()
                virtualize?.enabled = false
                initBassAndVirtualizer()
                virtualize?.setStrength(0)
            }
        }
    }

    /**
     * Only the knob enabled state follows the stored value. Both tags become "on" in every branch,
     * so the first click on either switch always runs the turn-on branch of switchBass or
     * switchVirtualize.
     */
    private fun checkOnOff() {
        if (bassState == "on") {
            binding.bassSeekbar.isEnabled = true
            binding.bassSwitch.tag = "on"
        } else {
            binding.bassSeekbar.isEnabled = false
            binding.bassSwitch.tag = "on"
        }
        if (virtualizerState == "on") {
            binding.virtualizeSeekbar.isEnabled = true
            binding.virtualizeSwitch.tag = "on"
        } else {
            binding.virtualizeSeekbar.isEnabled = false
            binding.virtualizeSwitch.tag = "on"
        }
    }

    /**
     * Always writes bands 0 to 4 from the preset's five fields, whatever numberOfBands reports.
     * updateSliders then moves the sliders to match, and saveChanges stores the selection.
     */
    private fun setBandLevels(position: Int) {
        equalizer!!.setBandLevel(0, MainActivity.presets!![position].one.toShort())
        equalizer!!.setBandLevel(1, MainActivity.presets!![position].two.toShort())
        equalizer!!.setBandLevel(2, MainActivity.presets!![position].three.toShort())
        equalizer!!.setBandLevel(3, MainActivity.presets!![position].foure.toShort())
        equalizer!!.setBandLevel(4, MainActivity.presets!![position].five.toShort())

        spinnerPos = position
        updateSliders()
        saveChanges()
    }


    /**
     * Formats a frequency given in milliHertz with integer division. For example, 60000 gives
     * "60Hz", 14000000 gives "14kHz", and anything below 1000 gives an empty string.
     */
    fun milliHzToString(milliHz: Int): String {
        if (milliHz < 1000) return ""
        return if (milliHz < 1000000) "${milliHz / 1000}Hz" else "${milliHz / 1000000}kHz"
    }

    /**
     * Setting progress in code still fires onProgressChanged for each slider whose value changes,
     * which writes that band to the equalizer again and calls saveChanges.
     */
    private fun updateSliders() {
        if (spinnerPos != MainActivity.presets!!.size - 1) {
            // Slider progress runs 0..3000, and onProgressChanged maps it linearly onto
            // minLevel..maxLevel, so a preset level is mapped the other way. With a range of
            // -1500..1500, a preset level of 0 gives progress 1500 and maps back to 0.
            sliders[0]!!.progress = (MainActivity.presets!![spinnerPos].one - minLevel) * 3000 / (maxLevel - minLevel)
            sliders[1]!!.progress = (MainActivity.presets!![spinnerPos].two - minLevel) * 3000 / (maxLevel - minLevel)
            sliders[2]!!.progress = (MainActivity.presets!![spinnerPos].three - minLevel) * 3000 / (maxLevel - minLevel)
            sliders[3]!!.progress = (MainActivity.presets!![spinnerPos].foure - minLevel) * 3000 / (maxLevel - minLevel)
            sliders[4]!!.progress = (MainActivity.presets!![spinnerPos].five - minLevel) * 3000 / (maxLevel - minLevel)

        } else {
            // The custom slot stores percentages 0..100, and times 30 gives progress 0..3000. For
            // example, a stored 60 gives progress 1800.
            sliders[0]!!.progress = sharePrefs?.getInt("slider0")!! * 30
            sliders[1]!!.progress = sharePrefs?.getInt("slider1")!! * 30
            sliders[2]!!.progress = sharePrefs?.getInt("slider2")!! * 30
            sliders[3]!!.progress = sharePrefs?.getInt("slider3")!! * 30
            sliders[4]!!.progress = sharePrefs?.getInt("slider4")!! * 30
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setFragment() {
        presetAdapter = PresetAdapter(requireActivity(), MainActivity.presets!!, this)
        binding.presetrclv.adapter = presetAdapter
        initialize()
        try {
            updateUI()
            canEnable = true
        } catch (e: Throwable) {
            disableEvery()
            e.printStackTrace()
        }
        initCircularVirtualizeSeekbar()
        initCircularBassOutlineSeekbar()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateUI() {
        applyChanges()
        if (switchEnableTag == "on") {
            // suppressLayout(true) freezes the preset list while the equalizer is off; false
            // releases it.
            binding.presetrclv.suppressLayout(false)
            isclickable = true
            for (i in 0 until MAX_SLIDERS) {
                sliders[i]!!.isEnabled = true
            }
            equalizer!!.enabled = true
        } else {
            binding.presetrclv.suppressLayout(true)
            isclickable = false
            for (i in 0 until MAX_SLIDERS) {
                sliders[i]!!.isEnabled = false
            }
            equalizer!!.enabled = false
        }
        PresetAdapter.pos = spinnerPos
        presetAdapter!!.notifyDataSetChanged()
        binding.presetrclv.layoutManager!!.scrollToPosition(spinnerPos)
        updateSliders()
    }

    /**
     * Reloads spinnerPos from preferences and reports the stored eqswitch flag to the host before
     * it pushes band levels. Only the fixed-preset branch catches failures; a throw in the custom
     * branch reaches the caller.
     */
    private fun applyChanges() {
        val sharePrefs = sharePrefs
        spinnerPos = sharePrefs!!.getInt("spinnerpos")
        if (onSwitchEnable != null) {
            onSwitchEnable!!.applyChanges(sharePrefs.getBoolean("eqswitch"))
        }
        if (spinnerPos != MainActivity.presets!!.size - 1) {
            try {
                equalizer!!.setBandLevel(0, MainActivity.presets!![spinnerPos].one.toShort())
                equalizer!!.setBandLevel(1, MainActivity.presets!![spinnerPos].two.toShort())
                equalizer!!.setBandLevel(2, MainActivity.presets!![spinnerPos].three.toShort())
                equalizer!!.setBandLevel(3, MainActivity.presets!![spinnerPos].foure.toShort())
                equalizer!!.setBandLevel(4, MainActivity.presets!![spinnerPos].five.toShort())
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        } else {
            // Maps a stored percentage back to millibels. With a range of -1500..1500, a stored 60
            // gives -1500 + 60 * 3000 / 100 = 300.
            equalizer!!.setBandLevel(
                0, (minLevel + sharePrefs.getInt("slider0") * (maxLevel - minLevel) / 100).toShort()
            )
            equalizer!!.setBandLevel(
                1, (minLevel + sharePrefs.getInt("slider1") * (maxLevel - minLevel) / 100).toShort()
            )
            equalizer!!.setBandLevel(
                2, (minLevel + sharePrefs.getInt("slider2") * (maxLevel - minLevel) / 100).toShort()
            )
            equalizer!!.setBandLevel(
                3, (minLevel + sharePrefs.getInt("slider3") * (maxLevel - minLevel) / 100).toShort()
            )
            equalizer!!.setBandLevel(
                4, (minLevel + sharePrefs.getInt("slider4") * (maxLevel - minLevel) / 100).toShort()
            )
        }
    }

    /**
     * Shows the warning, locks the preset list and all five sliders, and turns the equalizer off.
     * It also clears canEnable, so later slider moves are ignored and switchEqualizer comes back
     * here.
     */
    private fun disableEvery() {
        Toast.makeText(context, "Disable other Equalizers before enabling this", Toast.LENGTH_LONG)
            .show()
        binding.presetrclv.isEnabled = false
        if (onSwitchEnable != null) {
            // Passes this exact tag string to the host's setTag.
            onSwitchEnable!!.setTag("0ff")
        }
        canEnable = false
        for (i in 0 until MAX_SLIDERS) {
            sliders[i]!!.isEnabled = false
        }
        equalizer!!.enabled = false

    }

    /**
     * Always stores the switch flag and selected index. Slider percentages are written only for
     * the custom slot and only while dontcall is false.
     */
    private fun saveChanges() {
        sharePrefs!!.putBoolean("eqswitch", switchEnableTag == "on")
        sharePrefs!!.putInt("spinnerpos", spinnerPos)
        if (spinnerPos == MainActivity.presets!!.size - 1 && !dontcall) {
            // Converts millibels to a percentage centred on 50. With a range of -1500..1500, a
            // level of 300 gives 300 * 100 / 3000 + 50 = 60, which applyChanges turns back into
            // 300.
            sharePrefs!!.putInt(
                "slider0", equalizer!!.getBandLevel(0).toInt() * 100 / (maxLevel - minLevel) + 50
            )
            sharePrefs!!.putInt(
                "slider1", equalizer!!.getBandLevel(1).toInt() * 100 / (maxLevel - minLevel) + 50
            )
            sharePrefs!!.putInt(
                "slider2", equalizer!!.getBandLevel(2).toInt() * 100 / (maxLevel - minLevel) + 50
            )
            sharePrefs!!.putInt(
                "slider3", equalizer!!.getBandLevel(3).toInt() * 100 / (maxLevel - minLevel) + 50
            )
            sharePrefs!!.putInt(
                "slider4", equalizer!!.getBandLevel(4).toInt() * 100 / (maxLevel - minLevel) + 50
            )
        }
    }

    /**
     * Maps slider progress 0..3000 onto minLevel..maxLevel. For example, progress 1800 on a
     * -1500..1500 range gives -1500 + 3000 * 1800 / 3000 = 300 millibels. The moved slider is
     * matched by identity to find its band, and the new state is saved on every change.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        try {
            if (equalizer != null && canEnable) {
                val bandLevel = minLevel + (maxLevel - minLevel) * progress / 3000
                for (i in 0 until numSliders) {
                    if (sliders[i] == seekBar) {
                        equalizer!!.setBandLevel(i.toShort(), bandLevel.toShort())
                        saveChanges()
                        return
                    }
                }
            }
        } catch (e: Exception) {
            // After a failure, a new Equalizer replaces the released old one. The new one is not
            // enabled and gets no band levels here.
            equalizer!!.enabled = false
            equalizer!!.release()
            try {
                equalizer = Equalizer(Int.MAX_VALUE, 0)
            } catch (e: Exception) {
                equalizer = Equalizer(Int.MAX_VALUE, MainActivity.audioManager!!.generateAudioSessionId())
            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        PresetAdapter.pos = MainActivity.presets!!.size - 1
        presetAdapter!!.notifyDataSetChanged()
        binding.presetrclv.layoutManager!!.scrollToPosition(MainActivity.presets!!.size - 1)
        spinnerPos = MainActivity.presets!!.size - 1
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {}

    /**
     * Seeds the custom slot's stored percentages from the equalizer's current band levels, using
     * the same formula as saveChanges, and resets the stored selection to preset 0. This runs on
     * every setFragment call.
     */
    private fun initialize() {
        sharePrefs!!.putInt(
            "slider0", equalizer!!.getBandLevel(0).toInt() * 100 / (maxLevel - minLevel) + 50
        )
        sharePrefs!!.putInt(
            "slider1", equalizer!!.getBandLevel(1).toInt() * 100 / (maxLevel - minLevel) + 50
        )
        sharePrefs!!.putInt(
            "slider2", equalizer!!.getBandLevel(2).toInt() * 100 / (maxLevel - minLevel) + 50
        )
        sharePrefs!!.putInt(
            "slider3", equalizer!!.getBandLevel(3).toInt() * 100 / (maxLevel - minLevel) + 50
        )
        sharePrefs!!.putInt(
            "slider4", equalizer!!.getBandLevel(4).toInt() * 100 / (maxLevel - minLevel) + 50
        )
        sharePrefs!!.putInt("spinnerpos", 0)
    }

    /**
     * Called by the host with the master switch state. The tag is stored before anything else, so
     * saveChanges records the new eqswitch value. When canEnable is false, nothing is enabled and
     * the warning from disableEvery is shown instead.
     */
    fun switchEqualizer(switchEnableTag: String) {
        this.switchEnableTag = switchEnableTag
        if (canEnable) {
            if (switchEnableTag == "on") {
                binding.presetrclv.suppressLayout(false)
                isclickable = true
                equalizer!!.enabled = true
                saveChanges()
                for (i in 0 until MAX_SLIDERS) {
                    sliders[i]!!.isEnabled = true
                }
                return
            }
            binding.presetrclv.suppressLayout(true)
            isclickable = false
            equalizer!!.enabled = false
            saveChanges()
            for (i in 0 until MAX_SLIDERS) {
                sliders[i]!!.isEnabled = false
            }
            return
        }
        disableEvery()
    }

    /**
     * Implemented by the host. applyChanges receives the stored master switch flag, and setTag
     * receives the tag chosen in disableEvery.
     */
    interface OnSwitchEnable {
        fun applyChanges(isSwitch: Boolean)

        fun setTag(tag: String)
    }

    /**
     * Releases all three effect instances when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        virtualize?.release()
        bassBoost?.release()
        equalizer?.release()
    }

    fun clearEqualizer() {
        // The virtualizer is released only inside the bassBoost check. The released fields are set
        // to null, so later calls must recreate them through initBassAndVirtualizer.
        if (bassBoost != null) {
            bassBoost!!.release()
            bassBoost = null
            if (virtualize != null) {
                virtualize!!.release()
                virtualize = null
            }
        }
    }

    /**
     * Records that the bass hint was shown, then shows it on the bass switch. Dismissing it chains
     * to the virtualizer hint.
     */
    private fun showButtonBass() {
        PrefLoader.savePref("STATUS_SWITCH_BASS", "1", mActivity!!)
        GuideView.Builder(mActivity!!)
            .setTitle("Bass Boost")
            .setContentText("Adjust the bass")
            .setGravity(Gravity.auto)
            .setDismissType(DismissType.anywhere)
            .setTargetView(binding.bassSwitch)
            .setContentTextSize(12)
            .setTitleTextSize(14)
            .setGuideListener { showButtonVirtualize() }
            .build()
            .show()
    }

    /**
     * Second guide step; dismissing it hands control to the host's ShowButtonEqualizer, if one was
     * set.
     */
    private fun showButtonVirtualize() {
        PrefLoader.savePref("STATUS_SWITCH_VIRTUALIZE", "2", mActivity!!)
        GuideView.Builder(mActivity!!)
            .setTitle("Virtualize")
            .setContentText("Adjust audio virtualization")
            .setGravity(Gravity.auto)
            .setDismissType(DismissType.anywhere)
            .setTargetView(binding.virtualizeSwitch)
            .setContentTextSize(12)
            .setTitleTextSize(14)
            .setGuideListener { showButtonEqualizer?.onShowButtonEqualizer() }
            .build()
            .show()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun focus() {
        if (PrefLoader.loadPref("STATUS_SWITCH_BASS", mActivity!!) == 0) {
            binding.rlVolume.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.rlVolume.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    showButtonBass()
                }

            })
        }
    }

    fun setOnShowButtonEqualizer(showButtonEqualizer: ShowButtonEqualizer){
        this.showButtonEqualizer = showButtonEqualizer
    }

    fun setOnSwitchEnable(onSwitchEnable: OnSwitchEnable){
        this.onSwitchEnable = onSwitchEnable
    }

    companion object {
        /**
         * Number of band sliders in the layout; the sliders array and the enable and disable loops
         * use this size.
         */
        const val MAX_SLIDERS = 5
    }

}
