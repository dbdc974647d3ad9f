/*
 * Builds a fixed, ordered list of thirteen spectrum entries, each pairing a display label with a
 * view name and an icon name.
 */
package media.tools.plus.speakerbooster.simoapp.utils

import java.util.ArrayList

import media.tools.plus.speakerbooster.simoapp.spectrum.SpectrumObject

class SpectrumUtils {
    /**
     * Creates a fresh list on every call, so a caller can change it without affecting later calls;
     * entries keep the order they are added in.
     */
    fun loadDataSpectrum(): ArrayList<SpectrumObject> {
        val lstSpectrum: ArrayList<SpectrumObject> = ArrayList()
        // The arguments are label, view name, then icon name, all plain strings, so a name that
        // matches no real view or drawable is not detected here.
        lstSpectrum.add(SpectrumObject("Wave Ring", "WaveRingView", "ic_wave_ring"))
        lstSpectrum.add(SpectrumObject("AI Voice", "AiVoiceView", "ic_ai_voice"))
        lstSpectrum.add(SpectrumObject("Siri", "SiriView", "ic_siri"))
        lstSpectrum.add(SpectrumObject("Hexagram", "HexagramView", "ic_hexagram"))
        lstSpectrum.add(SpectrumObject("Columnar", "ColumnarView", "ic_columnar"))
        lstSpectrum.add(SpectrumObject("Bessel", "BesselView", "ic_bessel"))
        lstSpectrum.add(SpectrumObject("Wave", "WaveformView", "ic_wave"))
        lstSpectrum.add(SpectrumObject("Circle Round", "CircleRoundView", "ic_circle_round"))
        lstSpectrum.add(SpectrumObject("Grid Point", "GridPointView", "ic_grid_point"))
        lstSpectrum.add(SpectrumObject("Attachment Ring", "AttachmentRingView", "ic_attachment_ring"))
        lstSpectrum.add(SpectrumObject("Diffusion Ring", "DiffusionRingView", "ic_difusion_ring"))
        lstSpectrum.add(SpectrumObject("horizontal energy bar", "HorizontalEnergyView", "ic_horizontal_energy_bar"))
        lstSpectrum.add(SpectrumObject("Telescopic Ball", "SlipBallView", "ic_telescopic_ball"))

        return lstSpectrum
    }
}
