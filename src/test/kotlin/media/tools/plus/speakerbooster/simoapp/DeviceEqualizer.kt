/*
 * Answers the equalizer's parameter reads: the request's first int picks a reply, and any other id
 * goes to ShadowEqualizer.
 */
package media.tools.plus.speakerbooster.simoapp

import android.media.audiofx.Equalizer
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowEqualizer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Optional

/**
 * Stand-in for a device's equalizer effect under Robolectric, whose own shadow only knows the band count: gives
 * the level range a phone reports (-15..15 dB), flat bands until set, and the centre frequencies of five bands.
 */
@Implements(Equalizer::class)
class DeviceEqualizer : ShadowEqualizer() {
    override fun getDefaultParameter(parameter: ByteBuffer): Optional<ByteBuffer> {
        // duplicate() lets the byte order be set without changing the caller's buffer.
        val p = parameter.duplicate().order(ByteOrder.nativeOrder())
        val value = ByteBuffer.allocate(4).order(ByteOrder.nativeOrder())
        when (p.getInt(0)) {
            1 -> value.putShort(-1500).putShort(1500)
            2 -> value.limit(2)
            // The band index is the request's second int, and an index outside 0..4 throws.
            3 -> value.putInt(intArrayOf(60000, 230000, 910000, 3600000, 14000000)[p.getInt(4)])
            else -> return super.getDefaultParameter(parameter)
        }
        // The puts left the position at 4, so rewinding lets the reader start at byte 0.
        value.rewind()
        return Optional.of(value)
    }
}
