/*
 * Callback a host implements so BoosterFragment can open the spectrum.
 */
package media.tools.plus.speakerbooster.simoapp.booster

interface OnOpenSpectrum {
    fun onOpenSpectrum()
}
