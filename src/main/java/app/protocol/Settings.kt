/*
 * Stores up to COUNT integer settings by id, with a bitmask recording which ids were assigned, so
 * getters can tell an assigned zero from an unset one and fall back to per-slot defaults.
 */
package app.protocol

class Settings() {
    // bit i is set once values[i] has been assigned
    private var presentMask = 0
    private val values = IntArray(COUNT)

    /**
     * Returns 0 for an unset id, unlike the slot getters.
     */
    operator fun get(id: Int): Int = values[id]

    fun getSlot1(): Int = if ((presentMask and 0x2) != 0) values[1] else -1

    fun getSlot7(): Int = if ((presentMask and 0x80) != 0) values[7] else 65535

    fun getSlot4(): Int = if ((presentMask and 0x10) != 0) values[4] else Int.MAX_VALUE

    fun getSlot5OrDefault(def: Int): Int = if ((presentMask and 0x20) != 0) values[5] else def

    fun isSet(id: Int): Boolean = (presentMask and (1 shl id)) != 0

    fun merge(other: Settings) {
        for (i in 0 until COUNT) {
            if (other.isSet(i)) set(i, other[i])
        }
    }

    fun set(id: Int, value: Int): Settings {
        // Ids outside 0 until 10 are ignored silently, so merge and count never see them.
        if (id in 0 until values.size) {
            presentMask = presentMask or (1 shl id)
            values[id] = value
        }
        return this
    }

    fun count(): Int = Integer.bitCount(presentMask)

    companion object DefaultsHolder {
        const val COUNT = 10
    }
}
