/*
 * Checks three library pieces on their own. A Kotlin flow emits its block's values and lets the
 * block's exception reach the collector. The DataStoreUtils store reads back a string that was set
 * and gives null for a key never set. HttpUrlEngine.OpenResponse.close closes its stream and does
 * not throw when that stream's close throws.
 */
package com.calrivik.library

import com.calrivik.library.network.HttpUrlEngine
import com.calrivik.library.util.DataStoreUtils
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LibraryPiecesTest {
    @Test
    fun aFlowEmitsWhatItsBlockEmitsAndItsThrowReachesTheCollector() = runBlocking {
        assertEquals(listOf(1, 2), flow { emit(1); emit(2) }.toList())
        // The inner runBlocking lets assertThrows take a plain lambda while collection still
        // suspends inside it.
        val thrown = assertThrows(IOException::class.java) { runBlocking { flow<Int> { throw IOException("block") }.toList() } }
        assertEquals("block", thrown.message)
    }

    @Test
    fun aSetValueReadsBackAndANeverSetKeyReadsNull() = runBlocking {
        val store = DataStoreUtils.getInstance(RuntimeEnvironment.getApplication())
        store.setString("calculator_units_category", "Mass")
        assertEquals("Mass", store.getStringAwait("calculator_units_category"))
        assertNull(store.getStringAwait("never_set"))
    }

    @Test
    fun closingTheResponseClosesItsStreamAndSwallowsTheStreamsFailure() {
        var closed = false
        val stream = object : ByteArrayInputStream(ByteArray(0)) {
            override fun close() { closed = true }
        }
        // A status, an empty header map and a stream with no bytes are enough here, since only the
        // stream's close is observed.
        HttpUrlEngine.OpenResponse(200, "OK", LinkedHashMap<Any, Any>(), "https://example.com", stream).close()
        assertTrue(closed)
        val failing = object : InputStream() {
            override fun read() = -1
            override fun close() = throw IOException("close")
        }
        // Nothing is asserted here; the test passes only because close does not pass on the
        // stream's IOException.
        HttpUrlEngine.OpenResponse(200, "OK", LinkedHashMap<Any, Any>(), "https://example.com", failing).close()
    }
}
