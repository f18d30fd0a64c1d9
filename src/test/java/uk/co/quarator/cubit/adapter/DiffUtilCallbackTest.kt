/*
 * Robolectric tests for two things. One is how DiffUtilCallback decides item identity, content
 * equality and change payloads between an old and a new list of Diffable rows. The other is how
 * AccessibilityUtils spells out short timestamps in words, using the application context
 * Robolectric supplies.
 */
package uk.co.quarator.cubit.adapter

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.co.quarator.cubit.adapter.util.AccessibilityUtils
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiffUtilCallbackTest {
    data class Row(val text: String) : Diffable
    /**
     * Counter is the only Payloadable type here, and its payload is its count, so Counter(2) hands
     * on 2.
     */
    data class Counter(val count: Int) : Diffable, Payloadable<Int> {
        override val payload = count
    }

    @Test
    fun onlyAPayloadableNewItemHandsOnItsPayload() {
        val callback = DiffUtilCallback(listOf(Counter(1), Row("a")), listOf(Counter(2), Row("b")))
        assertTrue(callback.areItemsTheSame(0, 0))
        assertFalse(callback.areContentsTheSame(0, 0))
        assertEquals(2, callback.getChangePayload(0, 0))
        // Row("b") differs from Row("a"), but Row is not Payloadable, so no payload is given.
        assertNull(callback.getChangePayload(1, 1))
        // Two Counters with different counts count as the same item at 71, but a Counter and a Row
        // are not.
        assertFalse(callback.areItemsTheSame(0, 1))
    }

    @Test
    fun shortTimestampsAreReadOutInWords() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("5 minutes", AccessibilityUtils.getTimeStampDescription("5m", context))
        assertEquals("1 hour", AccessibilityUtils.getTimeStampDescription("1h", context))
        // A timestamp that is already a day and month is returned as it is.
        assertEquals("4 Nov", AccessibilityUtils.getTimeStampDescription("4 Nov", context))
    }
}
