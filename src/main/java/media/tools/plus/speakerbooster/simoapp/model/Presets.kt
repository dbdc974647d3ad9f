package media.tools.plus.speakerbooster.simoapp.model

/**
 * An equalizer preset: band levels in millibels for bands 0..4, and the drawable name of its icon
 * (empty for none).
 */
class Presets(
    val name: String,
    val one: Int,
    val two: Int,
    val three: Int,
    val foure: Int,
    val five: Int,
    val namePresets: String
)
