/*
 * Keeps one AudioManager and one LoudnessEnhancer in process-wide state. setVolume runs init
 * lazily, then sets the music stream's index and the enhancer's gain.
 */
package media.tools.plus.speakerbooster.simoapp.service

import android.content.Context
import android.media.AudioManager
import android.media.audiofx.LoudnessEnhancer

/**
 * Sets the music stream volume and, above 100 %, a loudness boost on the output mix.
 */
object VolumeBoosterService {
    private var audioManager: AudioManager? = null
    private var enhancer: LoudnessEnhancer? = null

    /**
     * This can be called more than once: the manager is looked up again each time, but the
     * enhancer is built only once.
     */
    fun init(context: Context) {
        audioManager = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // One enhancer for the whole app. Session 0 is the global output mix; if attaching to it
        // throws, a generated session is used instead, as for the equalizer effects.
        if (enhancer == null) {
            enhancer = try {
                LoudnessEnhancer(0)
            } catch (e: Exception) {
                LoudnessEnhancer(audioManager!!.generateAudioSessionId())
            }
        }
    }

    /**
     * volume 0..100 is the share of the stream's maximum; boost 0..100 adds up to +10 dB
     * (10 mB per step, roughly twice as loud at 100), and 0 turns the enhancer off.
     */
    fun setVolume(volume: Int, boost: Int, context: Context) {
        if (audioManager == null) init(context)
        val am = audioManager!!
        val max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Integer division truncates, so with a maximum of 15, volume 50 gives index 7. Flags 0
        // shows no system volume UI.
        am.setStreamVolume(AudioManager.STREAM_MUSIC, max * volume / 100, 0)
        enhancer?.let {
            it.setTargetGain(boost * 10)
            // Setting the gain first means the enhancer starts at the new level when it is
            // enabled.
            it.enabled = boost > 0
        }
    }
}
