/*
 * Replaces Visualizer's static capture-size query, so code that reads the range gets 128..1024
 * instead of null.
 */
package media.tools.plus.speakerbooster.simoapp

import android.media.audiofx.Visualizer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowVisualizer

/** Stand-in for a device's Visualizer: Robolectric's reports no capture sizes (null); a device reports a range like this one. */
@Implements(Visualizer::class)
class DeviceVisualizer : ShadowVisualizer() {
    companion object {
        @JvmStatic
        @Implementation
        fun getCaptureSizeRange() = intArrayOf(128, 1024)
    }
}
