/*
 * Wraps a non-negative dash width. It can be added to a DashGap or scaled by a count, and it is
 * built only through from, which checks the value.
 */
package media.tools.plus.speakerbooster.simoapp.circularseekbar

@JvmInline
value class DashWidth private constructor(
    val value: Float,
) {

    init {
        require(value >= 0f) { "dashWidth $value must be more than 0" }
    }

    val isAvailable: Boolean
        get() = value > 0f

    /**
     * Gives the same sum as DashGap.plus, so the operands can come in either order.
     */
    operator fun plus(dashGap: DashGap): Float {
        return dashGap.value + value
    }

    operator fun times(count: Int): Float {
        return value * count
    }

    companion object {
        fun from(value: Float): DashWidth {
            return DashWidth(value)
        }
    }
}
