/*
 * Wraps a non-negative dash gap length. It can be added to a DashWidth or multiplied by a count,
 * and it is built only through from, which checks the value.
 */
package media.tools.plus.speakerbooster.simoapp.circularseekbar

@JvmInline
value class DashGap private constructor(
    val value: Float
) {

    init {
        require(value >= 0f) { "dashGap $value must be more than 0" }
    }

    /**
     * Zero passes the check but reports the gap as unavailable.
     */
    val isAvailable: Boolean
        get() = value > 0f

    operator fun plus(dashWidth: DashWidth): Float {
        return value + dashWidth.value
    }

    operator fun times(count: Int): Float {
        return value * count
    }

    companion object {

        fun from(value: Float): DashGap {
            return DashGap(value)
        }
    }
}
