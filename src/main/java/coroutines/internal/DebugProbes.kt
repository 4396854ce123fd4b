/*
 * Holds one shared empty frame record and a mutable cached-entry slot.
 */
package coroutines.internal

import kotlin.coroutines.Continuation

internal object DebugProbes{
    val emptyEntry = StackFrameRecord(null, null, null)
    var cachedEntry: StackFrameRecord? = null
    fun checkFrame(frame: Continuation<*>) {
    }

}
