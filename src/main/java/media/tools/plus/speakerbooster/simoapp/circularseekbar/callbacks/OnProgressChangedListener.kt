/*
 * Callback contract notified with the new progress value each time progress changes.
 */
package media.tools.plus.speakerbooster.simoapp.circularseekbar.callbacks

interface OnProgressChangedListener {
    fun onProgressChanged(progress: Float)
}
