/*
 * Single hub between a Visualizer and the effect views. Its capture listener keeps only the kind
 * of data AppConstant.isFFT selects, sums its energy, and passes a copy with that energy to every
 * registered callback on the main thread, where the list holds callbacks until removeCallBack.
 */
package media.tools.plus.speakerbooster.simoapp.effect_spectrum

import android.media.audiofx.Visualizer
import android.os.Handler
import android.os.Looper
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.spectrum.AppConstant
import kotlin.math.abs
import kotlin.math.hypot

class VisualizerHelper private constructor() {
    private val callBacks = ArrayList<OnVisualizerEnergyCallBack>()
    private val handler = Handler(Looper.getMainLooper())

    private val dataCaptureListener = object : Visualizer.OnDataCaptureListener {
        override fun onWaveFormDataCapture(visualizer: Visualizer?, waveform: ByteArray, samplingRate: Int) {
            if (AppConstant.isFFT) return
            var energy = 0F
            // Samples are unsigned 8-bit centred at 128
            for (b in waveform) energy += abs((b.toInt() and 0xFF) - 128)
            deliver(waveform, energy)
        }

        override fun onFftDataCapture(visualizer: Visualizer?, fft: ByteArray, samplingRate: Int) {
            if (!AppConstant.isFFT) return
            // Packed format: fft[0] = DC, fft[1] = Nyquist, then (re, im) pairs
            var energy = abs(fft[0].toFloat()) + abs(fft[1].toFloat())
            // k starts at 1 because the first byte pair holds DC and Nyquist, already added above;
            // 1024 bytes give 511 further pairs.
            for (k in 1 until fft.size / 2) energy += hypot(fft[2 * k].toFloat(), fft[2 * k + 1].toFloat())
            deliver(fft, energy)
        }
    }

    // Captures come on the Visualizer's thread; views are only touched on the main thread.
    private fun deliver(data: ByteArray, energy: Float) {
        // The data is copied so the delivery, which may run later, keeps this capture's bytes.
        val copy = data.copyOf()
        // Looping over a snapshot lets a callback add or remove callbacks during delivery.
        val run = Runnable { for (callBack in ArrayList(callBacks)) callBack.setWaveData(copy, energy) }
        if (Looper.myLooper() == Looper.getMainLooper()) run.run() else handler.post(run)
    }

    fun getDataCaptureListener(): Visualizer.OnDataCaptureListener = dataCaptureListener

    fun addCallBack(v: OnVisualizerEnergyCallBack) {
        // A callback already registered is not added again, so it never receives a capture twice.
        if (!callBacks.contains(v)) callBacks.add(v)
    }

    fun removeCallBack(v: OnVisualizerEnergyCallBack) {
        callBacks.remove(v)
    }

    interface OnVisualizerEnergyCallBack {
        fun setWaveData(data: ByteArray, totalEnergy: Float)
    }

    companion object {
        private val instance = VisualizerHelper()

        fun getInstance(): VisualizerHelper = instance
    }
}
