/*
 * Tests VariantHolder, which plays a different role depending on its constructor. The roles are a
 * grouped linked map, an event message encoder, a protobuf extension writer, a flow collector with
 * stop and catch actions, a tracked cache, a span builder and a break counter. Key is a pool key
 * that compares by name, so separate Key instances with the same name reach the same bucket, and
 * it counts its release calls.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VariantHolderTest {
    class Key(val name: String) : PoolKey {
        var released = 0
        override fun release() { released++ }
        override fun equals(other: Any?) = other is Key && other.name == name
        override fun hashCode() = name.hashCode()
        override fun toString() = name
    }

    @Test
    fun groupedLinkedMapKeepsBucketsInUseOrder() {
        val map = VariantHolder(21)
        map.put(Key("a"), 1)
        map.put(Key("a"), 2)
        map.put(Key("b"), 3)
        // Values are grouped per key, and toString lists buckets with their sizes: two puts for
        // "a" make {a:2}.
        assertEquals("GroupedLinkedMap( {a:2}, {b:1} )", map.toString())
        // removeFromBucket takes the last value put for "a", 2, and makes "a" the most recently
        // used. That leaves "b" oldest, so removeOldest then gives 3.
        assertEquals(2, map.removeFromBucket(Key("a")))
        assertEquals(3, map.removeOldest())
        // Emptied buckets stay listed with size 0 until removeOldest passes them. With no values
        // left it returns null and the list is empty.
        assertEquals("GroupedLinkedMap( {a:1}, {b:0} )", map.toString())
        assertEquals(1, map.removeOldest())
        assertNull(map.removeOldest())
        assertEquals("GroupedLinkedMap(  )", map.toString())
    }

    @Test
    fun eventMessagesAndExtensionsWritten() {
        val bytes = VariantHolder(0).encode(EventMessage("urn:a", "1", 5, 7, byteArrayOf(9)))!!
        val input = DataInputStream(bytes.inputStream())
        // The 8 skipped bytes are "urn:a", "1" and one byte after each. Then come the two longs, 5
        // and 7, and the message data, 9.
        assertEquals("urn:a", String(bytes, 0, 5))
        input.skipBytes(8)
        assertEquals(5L, input.readLong())
        assertEquals(7L, input.readLong())
        assertEquals(9, input.read())

        // A linked map keeps extension order: int32 field 3, repeated string field 7 and bool
        // field 12.
        val fields = linkedMapOf<ExtensionDescriptor, Any>(
            ExtensionDescriptor(3, FieldKind.INT32, false) to 4,
            ExtensionDescriptor(7, FieldKind.STRING, true) to listOf("x", "y"),
            ExtensionDescriptor(12, FieldKind.BOOL, false) to true)
        val holder = VariantHolder(ExtensibleMessage(ExtensionSet(fields)))
        val out = ByteArrayOutputStream()
        val writer = ProtoOutput.newInstance(out, 64)
        // Up to 10, only fields 3 and 7 are written. 0x18 is field 3 as a varint, and 0x3a is
        // field 7 length-delimited, once per string.
        holder.writeFields(10, writer)
        writer.flush()
        assertEquals(listOf(0x18, 4, 0x3a, 1, 'x'.code, 0x3a, 1, 'y'.code), out.toByteArray().map { it.toInt() })
        // The call up to 20 writes only field 12, true as 1, so the holder resumes after the
        // fields it already wrote.
        holder.writeFields(20, writer)
        writer.flush()
        assertEquals(listOf(0x60, 1), out.toByteArray().drop(8).map { it.toInt() })
        assertNull(holder.extra)
    }

    @Test
    fun streamsCollectedStoppedAndCaught() = runBlocking {
        // The source emits 1 to 5; the action re-emits each value and returns false at 3, which
        // stops collection.
        val source = SourceStream { collector -> for (i in 1..5) collector.emit(i) }
        val seen = ArrayList<Any?>()
        VariantHolder(0, source, EmitAction { c, v -> c.emit(v); v != 3 }).invokeWithCoroutine { seen.add(it) }
        assertEquals(listOf(1, 2, 3), seen)

        val failing = SourceStream { collector -> collector.emit(1); throw IllegalStateException("x") }
        val caught = ArrayList<Any?>()
        // The source throws after emitting 1. The ErrorAction then emits the exception's message,
        // so the collector sees 1 then "x".
        VariantHolder(11, failing, ErrorAction { c, e -> c.emit(e.message) }).invokeWithCoroutine { caught.add(it) }
        assertEquals(listOf(1, "x"), caught)
    }

    @Test
    fun cachesCountedSpansAndBreaks() {
        val tracked = ArrayList<String>()
        val cache = object : ItemCache {
            val items = HashMap<Any?, CachedRef?>()
            override fun cache(key: Any?, ref: CachedRef?): CachedRef? { items[key] = ref; return ref }
            override fun get(key: Any?): CachedRef? = items[key]
            override fun removeAll(filter: KeyFilter) = 0
            override fun containsKey(predicate: KeyPredicate) = false
        }
        val tracker = object : CacheTracker {
            override fun onPut(key: Any?) { tracked.add("put $key") }
            override fun onHit(key: Any?) { tracked.add("hit $key") }
            override fun onMiss(key: Any?) { tracked.add("miss $key") }
        }
        // The holder passes puts and gets to the cache and reports each to the tracker: a found
        // key counts as a hit, a missing one as a miss.
        val holder = VariantHolder(0, cache, tracker)
        holder.cache("k", object : CachedRef {})
        holder.get("k")
        holder.get("z")
        assertEquals(listOf("put k", "hit k", "miss z"), tracked)

        val spans = VariantHolder(0, null, object : SpanFactory {})
        // With EmojiGlyph(4), applySpan returns true yet builds no spannable. With EmojiGlyph(0),
        // a SpanBuilder appears holding one GlyphSpan over "ab".
        assertEquals(true, spans.applySpan("ab", 0, 1, EmojiGlyph(4)))
        assertNull(spans.getSpannable())
        spans.applySpan("ab", 0, 1, EmojiGlyph(0))
        val text = (spans.getSpannable() as SpanBuilder).text
        assertEquals(1, text.getSpans(0, 2, GlyphSpan::class.java).size)

        assertEquals(2, VariantHolder.countBreaks(7, 3))
        assertEquals(1, VariantHolder.countBreaks(5, 3))
    }
}
