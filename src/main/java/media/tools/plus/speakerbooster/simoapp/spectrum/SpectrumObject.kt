/*
 * Plain holder for one spectrum entry's display name, class name and icon name.
 */
package media.tools.plus.speakerbooster.simoapp.spectrum

class SpectrumObject(
    var nameSpectrum: String,
    var nameClassSpectrum: String,
    var nameIconSpectrum: String
)
