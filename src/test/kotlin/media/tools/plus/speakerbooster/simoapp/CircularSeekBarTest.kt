/*
 * Robolectric tests cover the rules of the touch ring, of the separate display ring from the
 * circularseekbar package, and of its dash and maths helpers. Views are sized to 300 px first so
 * their radii exist before any touch. A recording listener captures the touch ring's results.
 */
package media.tools.plus.speakerbooster.simoapp

import android.view.View
import media.tools.plus.speakerbooster.simoapp.circularseekbar.DashGap
import media.tools.plus.speakerbooster.simoapp.circularseekbar.DashWidth
import media.tools.plus.speakerbooster.simoapp.circularseekbar.utils.MathUtils
import media.tools.plus.speakerbooster.simoapp.utils.CircularSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import media.tools.plus.speakerbooster.simoapp.circularseekbar.CircularSeekBar as DisplayRing

@RunWith(RobolectricTestRunner::class)
class CircularSeekBarTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Measuring and laying out at 300 px runs onSizeChanged, which sets the radii that touch
     * handling needs.
     */
    private fun <T : View> sized(v: T) = v.apply {
        val spec = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY)
        measure(spec, spec)
        layout(0, 0, 300, 300)
    }

    private fun touchRing(): Pair<CircularSeekBar, MutableList<Pair<Float, Boolean>>> {
        // Each entry records one onProgressChanged call: the progress and its fromUser flag.
        val seen = mutableListOf<Pair<Float, Boolean>>()
        val bar = sized(CircularSeekBar(context))
        bar.setOnSeekBarChangeListener(object : CircularSeekBar.OnCircularSeekBarChangeListener {
            override fun onProgressChanged(circularSeekBar: CircularSeekBar?, progress: Float, fromUser: Boolean) {
                seen += progress to fromUser
            }
            override fun onStopTrackingTouch(seekBar: CircularSeekBar?) {}
            override fun onStartTrackingTouch(seekBar: CircularSeekBar?) {}
        })
        return bar to seen
    }

    // Rule: touch ring angle -> progress over the 135°..45° arc, locked at the end when dragged into the gap.
    @Test
    fun touchRingMapsAnglesAndLocksAtGap() {
        val (bar, seen) = touchRing()
        dragRing(bar, 135f, 270f, 0f, 45f)
        // 0° lies 225° past the 135° start, and 225 / 270 × 100 = 83.3, rounded to 83. 45° is the
        // end of the sweep, so it reads 100.
        assertEquals(listOf(0f, 50f, 83f, 100f), seen.map { it.first })
        assertTrue(seen.all { it.second })
        seen.clear()
        // From near the end into the gap and across to the start's side: held at max, no jump to 0.
        dragRing(bar, 30f, 80f, 100f, 125f, 150f)
        // 80° maps to 113, and 100°, 125° and 150° map to -13, -4 and 6. The lock, started from 94
        // > 50, keeps each at 100.
        assertEquals(listOf(94f, 100f, 100f, 100f, 100f), seen.map { it.first })
        // Back on the end's half the lock lets go.
        dragRing(bar, 30f, 40f, 80f, 100f, 300f)
        // 300° maps to 61, which is within 50 of the held 100, so the lock clears.
        assertEquals(61f, bar.progress)
    }

    // Rule: a DOWN off the track, or on a disabled ring, is not taken; code sets progress with fromUser false, clamped.
    @Test
    fun touchRingIgnoresOffTrackAndDisabledAndReportsCodeChanges() {
        val (bar, seen) = touchRing()
        // The view's centre is far from the track, so the DOWN is refused and nothing is reported.
        drag(bar, 150f to 150f)
        assertTrue(seen.isEmpty())
        bar.isEnabled = false
        dragRing(bar, 135f, 270f)
        assertTrue(seen.isEmpty())
        bar.progress = 40f
        // 500 exceeds the default max of 100 and is clamped to it.
        bar.progress = 500f
        assertEquals(listOf(40f to false, 100f to false), seen)
    }

    // Rule: the display ring maps its own angles (0 = down) to progress, gap to the nearer end; not interactive = no touch.
    @Test
    fun displayRingMapsTouchUnlessNotInteractive() {
        val ring = sized(DisplayRing(context)).apply { max = 200f }
        // (150, 10) is the top of the ring, which reads 100 of 200.
        drag(ring, 150f to 10f)
        assertEquals(100f, ring.progress)
        drag(ring, 10f to 150f)
        assertEquals(200f / 6, ring.progress, 0.01f)
        drag(ring, 140f to 299f)
        // Points just either side of the bottom, (140, 299) and (160, 299), land in the gap and go
        // to the nearer end, 0 and 200 respectively.
        assertEquals(0f, ring.progress)
        drag(ring, 160f to 299f)
        assertEquals(200f, ring.progress)
        ring.isInteractive = false
        // With isInteractive false, the same drag leaves the progress at 200.
        drag(ring, 150f to 10f)
        assertEquals(200f, ring.progress)
    }

    // Rules: dash sizes reject negatives, zero means no dashes, gap + width is one period; lerp and lerpRatio.
    @Test
    fun dashSizesAndMath() {
        assertThrows(IllegalArgumentException::class.java) { DashGap.from(-1f) }
        assertThrows(IllegalArgumentException::class.java) { DisplayRing(context).dashWidth = -0.5f }
        assertFalse(DashGap.from(0f).isAvailable)
        assertFalse(DashWidth.from(0f).isAvailable)
        // Gap and width add as plain floats in either order and give one period of 10.
        assertEquals(10f, DashGap.from(4f) + DashWidth.from(6f), 0f)
        assertEquals(10f, DashWidth.from(6f) + DashGap.from(4f), 0f)
        assertEquals(18f, DashGap.from(6f) * 3, 0f)
        // lerp with one bound takes 0.25 of 200. lerpRatio is its inverse, so 750 within 0..1000
        // gives 0.75.
        assertEquals(50f, MathUtils.lerp(0.25f, 200f), 0f)
        assertEquals(15f, MathUtils.lerp(0.5f, 10f, 20f), 0f)
        assertEquals(0.75f, MathUtils.lerpRatio(0f, 1000f, 750f), 0f)
        assertEquals(0.5f, MathUtils.lerpRatio(100f, 300f, 200f), 0f)
    }
}
