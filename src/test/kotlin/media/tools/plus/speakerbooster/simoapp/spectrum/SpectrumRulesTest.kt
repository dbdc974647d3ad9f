/*
 * Checks spectrum views and VisualizerHelper by pixels and by delivered data. Views are laid out
 * by hand, fed byte arrays through the energy callback and drawn with native graphics into
 * bitmaps, which differs compares. The last test calls the helper's capture listener directly,
 * with no Visualizer, and restores the global AppConstant.isFFT it changes.
 */
package media.tools.plus.speakerbooster.simoapp.spectrum

import android.graphics.Color
import android.view.View
import android.widget.SeekBar
import media.tools.plus.speakerbooster.simoapp.differs
import media.tools.plus.speakerbooster.simoapp.drag
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.VisualizerHelper
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.spectrum.AppConstant
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.AiVoiceView
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.BesselView
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.GridPointView
import media.tools.plus.speakerbooster.simoapp.snapshot
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpectrumRulesTest {
    private val context = RuntimeEnvironment.getApplication()

    // Seek listeners: not from the user, or progress 0, change nothing; a user's nonzero progress reaches the view.
    @Test
    fun seekListenersForwardOnlyNonzeroUserProgress() {
        val bar = SeekBar(context)
        listOf<Pair<View, SeekBar.OnSeekBarChangeListener>>(
            BesselView(context).let { it to BesselSharpenRatioSeekListener(it) },
            GridPointView(context).let { it to GridPointSizeSeekListener(it) },
        ).forEach { (view, listener) ->
            view.layout(0, 0, 320, 200)
            (view as VisualizerHelper.OnVisualizerEnergyCallBack).setWaveData(ByteArray(1024).also(::ramp), 820F)
            // Snapshot names carry the view class, so the PNGs saved for the two views do not
            // overwrite each other.
            val name = view.javaClass.simpleName
            val before = snapshot(view, "${name}_listener_a")
            // Both calls come before snapshot b, so a change from either one would fail the
            // assertion.
            listener.onProgressChanged(bar, 50, false)
            listener.onProgressChanged(bar, 0, true)
            assertFalse(name, differs(before, snapshot(view, "${name}_listener_b")))
            listener.onProgressChanged(bar, 50, true)
            assertTrue(name, differs(before, snapshot(view, "${name}_listener_c")))
        }
    }

    // AiVoiceRangeCallback0..2: the red, green and blue capsules start at the bars' ranges, and a drag on bar N+1
    // sets capsule N's band to the bar's percentages / 100.
    @Test
    fun aiVoiceBarsSetTheirCapsuleBand() {
        // Energy only in bins 256..459 of 512.
        val signal = { fft: ByteArray -> for (k in 256 until 460) fft[2 * k] = 50 }
        // signal writes 50 into fft[2k], which is the real part of bin k in the Visualizer's FFT
        // layout, and leaves every other byte at 0.
        val s = openSpectrum()
        s.signal = signal
        s.pick(1)
        val view = s.shown
        // A second view of the same size, set up by hand, gives the expected picture.
        val reference = AiVoiceView(s.a).apply { layout(0, 0, view.width, view.height) }
        val bars = listOf(s.b.customAiVoice.bar1, s.b.customAiVoice.bar2, s.b.customAiVoice.bar3)
        // Each bar's percentage range, divided by 100, becomes capsule n's band on the reference.
        bars.forEachIndexed { n, bar -> reference.setParameter(n, bar.minValue / 100F, bar.maxValue / 100F) }
        s.capture()
        // The reference gets the same FFT bytes, with energy 0.
        reference.setWaveData(ByteArray(1024).also(signal), 0F)
        val start = snapshot(view, "ai_voice_start")
        assertFalse(differs(start, snapshot(reference, "ai_voice_ref_start")))
        // Probes at 1/4, 1/2 and 3/4 of the width, at mid height, find the red, green and blue
        // capsules.
        assertEquals(listOf(Color.RED, Color.GREEN, Color.BLUE), (1..3).map { start.getPixel(view.width * it / 4, view.height / 2) })
        bars.forEachIndexed { n, bar ->
            drag(bar, 0F to bar.height / 2F, bar.width * 0.7F to bar.height / 2F)
            reference.setParameter(n, bar.minValue / 100F, bar.maxValue / 100F)
            s.capture()
            reference.setWaveData(ByteArray(1024).also(signal), 0F)
            assertFalse("bar${n + 1}", differs(snapshot(view, "ai_voice_$n"), snapshot(reference, "ai_voice_ref_$n")))
        }
        // A reference left at its defaults looks different, so the set parameters do change the
        // picture.
        assertTrue(differs(snapshot(view, "ai_voice"), snapshot(AiVoiceView(s.a).apply { layout(0, 0, view.width, view.height) }, "ai_voice_off")))
    }

    // VisualizerHelper: AppConstant.isFFT picks FFT or waveform, energy is summed, removeCallBack stops delivery.
    @Test
    fun helperPicksDataByModeSumsEnergyAndStopsOnRemove() {
        val helper = VisualizerHelper.getInstance()
        // Because the listener is called directly, whether a call delivers depends only on isFFT
        // and the registered callbacks.
        val listener = helper.getDataCaptureListener()
        val got = ArrayList<Pair<ByteArray, Float>>()
        val callBack = object : VisualizerHelper.OnVisualizerEnergyCallBack {
            override fun setWaveData(data: ByteArray, totalEnergy: Float) {
                got += data to totalEnergy
            }
        }
        // Unsigned samples 128, 138, 118: 0 + 10 + 10. FFT: DC 6, Nyquist -2, bins (3, 4) and (-6, 8): 6 + 2 + 5 + 10.
        val wave = byteArrayOf(-128, -118, 118)
        val fft = byteArrayOf(6, -2, 3, 4, -6, 8)
        helper.addCallBack(callBack)
        try {
            AppConstant.isFFT = true
            // With isFFT true the waveform is dropped and the FFT is delivered; once it is set to
            // false below, the reverse holds.
            listener.onWaveFormDataCapture(null, wave, 44100)
            listener.onFftDataCapture(null, fft, 44100)
            AppConstant.isFFT = false
            listener.onFftDataCapture(null, fft, 44100)
            listener.onWaveFormDataCapture(null, wave, 44100)
            helper.removeCallBack(callBack)
            // After removeCallBack nothing more arrives, so got holds exactly two entries.
            listener.onWaveFormDataCapture(null, wave, 44100)
        } finally {
            // isFFT is global and the helper is a shared instance, so both are reset even if a
            // call throws.
            AppConstant.isFFT = true
            helper.removeCallBack(callBack)
        }
        assertEquals(listOf(23F, 20F), got.map { it.second })
        assertArrayEquals(fft, got[0].first)
        assertArrayEquals(wave, got[1].first)
    }
}
