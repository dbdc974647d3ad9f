/*
 * Shared helpers for the spectrum views: dp to pixels, per-band peak levels from the latest
 * capture, and total energy scaled to 0..1. AppConstant.isFFT decides how the bytes are read.
 */
package media.tools.plus.speakerbooster.simoapp.effect_spectrum

import android.content.res.Resources
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.spectrum.AppConstant
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

object Utils {
    /**
     * Adding 0.5 before truncating rounds the result: 1.5dp at density 3 gives 5.
     */
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5F).toInt()

    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    // Band peaks 0..1 from what VisualizerHelper hands on (FFT bins in the packed re/im format, or
    // 8-bit waveform samples): the [start, end) fraction of the data split into count bands.
    fun levels(data: ByteArray, count: Int, start: Float = 0F, end: Float = 1F): FloatArray {
        val fft = AppConstant.isFFT
        val size = if (fft) data.size / 2 else data.size
        val from = (size * start).toInt().coerceIn(0, size - 1)
        // to is at least from + 1, so the range is never empty: 1024 FFT bytes with start 0.2 and
        // end 1 give bins 102 to 512.
        val to = (size * end).toInt().coerceIn(from + 1, size)
        return FloatArray(count) { i ->
            val a = from + (to - from) * i / count
            val b = maxOf(a + 1, from + (to - from) * (i + 1) / count)
            var peak = 0F
            for (k in a until b) {
                peak = max(peak, if (!fft) abs((data[k].toInt() and 0xFF) - 128).toFloat()
                else if (k == 0) abs(data[0].toFloat()) else hypot(data[2 * k].toFloat(), data[2 * k + 1].toFloat()))
            }
            // The peak is divided by 64 and capped at 1, so a peak of 64 or more reads as full.
            min(1F, peak / 64F)
        }
    }

    // Total energy as 0..1, on the scale HorizontalEnergyView uses (20 lit cells = 1)
    fun energyLevel(totalEnergy: Float): Float =
        min(1F, totalEnergy / (if (AppConstant.isFFT) 10 else 100) / 10 / 20)
}
