/*
 * One-method callback interface; implementers react to onShowButtonEqualizer calls.
 */
package media.tools.plus.speakerbooster.simoapp.equalizer

interface ShowButtonEqualizer {
    fun onShowButtonEqualizer();
}
