/*
 * Process-wide switch, read on every capture, so a change applies from the next capture.
 */
package media.tools.plus.speakerbooster.simoapp.effect_spectrum.spectrum

object AppConstant {
    // true: views get FFT magnitudes (packed re/im pairs); false: raw 8-bit waveform.
    // The effect views read the data as a spectrum, so FFT is the default.
    var isFFT = true
}
