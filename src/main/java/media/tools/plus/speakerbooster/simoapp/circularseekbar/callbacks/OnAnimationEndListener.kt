/*
 * Callback contract that receives the final progress value when an animation finishes.
 */
package media.tools.plus.speakerbooster.simoapp.circularseekbar.callbacks

interface OnAnimationEndListener {
    fun onAnimationEnd(progress: Float)
}
