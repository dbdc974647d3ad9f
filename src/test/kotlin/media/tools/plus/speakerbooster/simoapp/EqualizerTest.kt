/*
 * Drives the equalizer page of a started MainActivity through real views: it opens the page from
 * the bottom navigation, taps preset rows and drags band sliders and effect rings, then checks the
 * effect objects the fragment holds and the values saved in prefs. PresetAdapter.pos and
 * MainActivity.presets are static, and the getters below read the current activity, so they work
 * only after openEqualizer.
 */
package media.tools.plus.speakerbooster.simoapp

import android.media.audiofx.AudioEffect
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import media.tools.plus.speakerbooster.simoapp.activity.MainActivity
import media.tools.plus.speakerbooster.simoapp.equalizer.EqualizerFragment
import media.tools.plus.speakerbooster.simoapp.equalizer.PresetAdapter
import media.tools.plus.speakerbooster.simoapp.utils.CircularSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EqualizerTest {
    private lateinit var a: MainActivity
    /**
     * This is a getter, not a stored value, so it looks the fragment up again on each read; after
     * openEqualizer reassigns a, it returns the new activity's fragment.
     */
    private val eq get() = a.supportFragmentManager.findFragmentById(R.id.equalizerFragment) as EqualizerFragment
    /**
     * These are the current levels of bands 0..4 in millibels, read from the fragment's Equalizer;
     * the read throws if the fragment holds none.
     */
    private val levels get() = (0..4).map { eq.equalizer!!.getBandLevel(it.toShort()).toInt() }
    private val sliders get() = listOf(R.id.mySeekBar0, R.id.mySeekBar1, R.id.mySeekBar2, R.id.mySeekBar3, R.id.mySeekBar4)
        .map { a.findViewById<SeekBar>(it) }
    /**
     * This is the index of the last preset, which a dragged band is expected to select as Custom.
     */
    private val last get() = MainActivity.presets!!.size - 1

    private fun openEqualizer() {
        a = startMain()
        // Setting selectedItemId fires the bottom-navigation listener as a tap would, and
        // idle(100) lets the page switch finish.
        a.binding.bottomNav.selectedItemId = R.id.actionEqualizer
        idle(100)
    }

    private fun clickPreset(pos: Int) {
        val list = a.findViewById<RecyclerView>(R.id.presetrclv)
        // findViewHolderForAdapterPosition returns holders only for rows that are laid out, so the
        // list is scrolled first and the scroll is left to settle.
        list.scrollToPosition(pos)
        idle(100)
        list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    private fun dragSlider(s: SeekBar, share: Float) {
        val avail = s.width - s.paddingLeft - s.paddingRight
        val y = s.height / 2f
        // The touch goes down at the middle of the track, moves halfway to the target and lifts at
        // share of the track width. For share 0.75 the x positions are 0.5, 0.625 and 0.75 of the
        // track past the left padding.
        drag(s, s.paddingLeft + avail / 2f to y, s.paddingLeft + avail * (share + 0.5f) / 2 to y, s.paddingLeft + avail * share to y)
    }

    // Switch on, a preset sets its five band levels, a dragged band selects Custom and is saved.
    @Test
    fun switchPresetAndDraggedBand() {
        openEqualizer()
        // While off a tapped preset is refused and the highlight stays on the applied one.
        clickPreset(2)
        assertEquals(0, PresetAdapter.pos)
        a.binding.switchEnable.performClick()
        assertTrue(eq.equalizer!!.enabled)
        assertTrue(a.prefs().getBoolean("eqswitch", false))
        clickPreset(1)
        assertEquals(listOf(500, 300, -200, 400, 400), levels)
        assertEquals(1, a.prefs().getInt("spinnerpos", -1))
        dragSlider(sliders[2], 0.75f)
        // Progress is level + 1500, so 2250 is level 750; only band 2 changes.
        assertEquals(2250, sliders[2].progress)
        assertEquals(listOf(500, 300, 750, 400, 400), levels)
        // Touching a band moves both the highlight and the saved index to the last preset.
        assertEquals(last, PresetAdapter.pos)
        assertEquals(last, a.prefs().getInt("spinnerpos", -1))
        // Percentages of the -1500..1500 range, shifted so 0 dB is 50.
        assertEquals(listOf(66, 60, 75, 63, 63), (0..4).map { a.prefs().getInt("slider$it", -1) })
        a.binding.switchEnable.performClick()
        assertFalse(eq.equalizer!!.enabled || sliders[0].isEnabled)
        // A row rebound to HeadPhones, which has no icon, shows none.
        val row = a.findViewById<RecyclerView>(R.id.presetrclv).run { getChildViewHolder(getChildAt(0)) } as PresetAdapter.MyHolder
        (row.bindingAdapter as PresetAdapter).bindViewHolder(row, MainActivity.presets!!.indexOfFirst { it.name == "HeadPhones" })
        assertNull(row.binding.ivEqualizer.drawable)
    }

    // Rule: stored percentages go back to levels (integer steps) and to slider progress when Custom is chosen
    // again; a preset's levels map to progress level + 1500; milliHzToString formats band frequencies.
    @Test
    fun customLevelsRoundTripAndFrequencies() {
        openEqualizer()
        a.binding.switchEnable.performClick()
        clickPreset(1)
        // Each progress is level + 1500 for preset 1, so 500 gives 2000 and -200 gives 1300.
        assertEquals(listOf(2000, 1800, 1300, 1900, 1900), sliders.map { it.progress })
        dragSlider(sliders[2], 0.75f)
        clickPreset(3)
        assertEquals(listOf(0, 0, 0, 0, 0), levels)
        clickPreset(last)
        // The stored percentages come back as percent × 30 - 1500. Percent 66 gives 480 where 500
        // was set, because 66.67 was cut to 66 when it was saved; 63 gives 390, and 75 gives
        // exactly 750.
        assertEquals(listOf(480, 300, 750, 390, 390), levels)
        assertEquals(listOf(1980, 1800, 2250, 1890, 1890), sliders.map { it.progress })
        assertEquals(75, a.prefs().getInt("slider2", -1))
        // Frequencies are in milliHz and are cut, not rounded: 999999 gives 999Hz, 1500000 gives
        // 1kHz, and 999, which is under 1 Hz, gives an empty string.
        assertEquals(listOf("60Hz", "999Hz", "1kHz", "14kHz", ""),
            listOf(60000, 999999, 1500000, 14000000, 999).map { eq.milliHzToString(it) })
    }

    // Each switch turns its ring on, a drag to 3/4 gives 750 as strength and saved level,
    // and switching off and on again restores the saved strength.
    @Test
    fun bassAndVirtualizerSwitchesAndRings() {
        openEqualizer()
        // The same steps run first for the bass switch and ring, then for the virtualizer's.
        for (bass in listOf(true, false)) {
            val sw = a.findViewById<View>(if (bass) R.id.bassSwitch else R.id.virtualizeSwitch)
            val ring = a.findViewById<CircularSeekBar>(if (bass) R.id.bassSeekbar else R.id.virtualizeSeekbar)
            val key = if (bass) "bass" else "virtualizer"
            fun effect(): AudioEffect = if (bass) eq.bassBoost!! else eq.virtualize!!
            fun strength() = (if (bass) eq.bassBoost!!.roundedStrength else eq.virtualize!!.roundedStrength).toInt()
            sw.performClick()
            assertTrue(a.prefs().getString(key, "") == "on" && ring.isEnabled)
            dragRing(ring, 135f, 200f, 270f, 337.5f)
            // 750 is three quarters of the 0..1000 strength range used by BassBoost and
            // Virtualizer.
            assertEquals(750, a.prefs().getInt(key + "level", -1))
            assertEquals(750, strength())
            assertTrue(effect().enabled)
            sw.performClick()
            assertTrue(a.prefs().getString(key, "") == "off" && !ring.isEnabled)
            // Off sets the strength to 0 while the saved level stays 750, and turning it on again
            // reads that level back.
            assertEquals(0, strength())
            sw.performClick()
            assertEquals(750, strength())
        }
        // Saved "on", both effects start disabled after a new start: the first tap turns each on at its saved level.
        openEqualizer()
        a.findViewById<View>(R.id.bassSwitch).performClick()
        a.findViewById<View>(R.id.virtualizeSwitch).performClick()
        assertEquals(listOf(750, 750), listOf(eq.bassBoost!!.roundedStrength.toInt(), eq.virtualize!!.roundedStrength.toInt()))
    }
}
