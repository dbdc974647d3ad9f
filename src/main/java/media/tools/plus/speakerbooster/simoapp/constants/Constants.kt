/*
 * Shared compile-time keys, identifiers, request codes and fixed text, held in a companion object
 * so callers write Constants.NAME without creating an instance. Since each value is a const val,
 * every reference to it is inlined at compile time.
 */
package media.tools.plus.speakerbooster.simoapp.constants

class Constants {
    companion object {
        const val STATUS_SWITCH_BASS = "STATUS_SWITCH_BASS"
        const val STATUS_SWITCH_VIRTUALIZE = "STATUS_SWITCH_VIRTUALIZE"
        const val STATUS_SWITCH_EQUALIZER = "STATUS_SWITCH_EQUALIZER"
        /**
         * Each of these values spells the name of a view class; renaming a class does not change
         * the string.
         */
        const val WAVEFORM_VIEW = "WaveformView"
        const val ROTATING_CIRCLE_VIEW = "RotatingCircleView"
        const val SLIP_BALL_VIEW = "SlipBallView"
        const val HEXAGRAM_VIEW = "HexagramView"
        const val CIRCLE_ROUND_VIEW = "CircleRoundView"
        const val WAVE_RING_VIEW = "WaveRingView"
        const val ATTACHMENT_RING_VIEW = "AttachmentRingView"
        const val SPEEDOMETER_VIEW = "SpeedometerView"
        const val HORIZONTAL_ENERGY_VIEW = "HorizontalEnergyView"
        const val DIFFUSION_RING_VIEW = "DiffusionRingView"
        const val BESSEL_VIEW = "BesselView"
        const val COLOR_BUBBLE_VIEW = "ColorBubbleView"
        const val SIRI_VIEW = "SiriView"
        const val GRID_POINT_VIEW = "GridPointView"
        const val COLUMNAR_VIEW = "ColumnarView"
        const val AI_VOICE_VIEW = "AiVoiceView"
        const val START_ANGLE_OFFSET = 90.0f
        const val SONG_TITLE = "SONG_TITLE"
        const val ARTIST_NAME = "ARTIST_NAME"
        const val PREF_NAME = "pref_name"
        const val INFO_MUSIC = "INFO_MUSIC"
        const val STATUS_MUSIC = "STATUS_MUSIC"

        /**
         * These two integers differ, so results tagged with them can be told apart.
         */
        const val RESULT_CODE_AUDIO = 123
        const val REQUEST_CODE_PERMISSIONS = 111
        const val EMAIL_FEEDBACK = "feedback@support.example"
        const val LINK_PRIVACY_POLICY = "https://privacy.example/sbp-privacy-policy/"
        /**
         * Unlike LINK_PRIVACY_POLICY, this value is a key-like string, not a URL.
         */
        const val LINK_HTTP_POLICY = "link_http_policy"
        /**
         * The trailing space keeps any appended text separated from the word.
         */
        const val SUBJECT_OF_EMAIL = "Feedback "

        /**
         * These mirror the status, title and artist keys with a suffix, so the two sets never
         * share a key.
         */
        const val STATUS_BTN_SPECTRUM = "STATUS_BTN_SPECTRUM"
        const val SONG_TITLE_SPECTRUM = "SONG_TITLE_SPECTRUM"
        const val ARTIST_NAME_SPECTRUM = "ARTIST_NAME_SPECTRUM"
    }
}
