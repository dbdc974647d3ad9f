/*
 * The adapter calls this with the SpectrumObject of the clicked row.
 */
package media.tools.plus.speakerbooster.simoapp.spectrum

interface SpectrumOnClick {
    fun onClickSpectrum(spectrumObject: SpectrumObject)
}
