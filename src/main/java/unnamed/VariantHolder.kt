/*
 * Holds one of many unrelated behaviours in a single class: each constructor picks an integer kind
 * and fills two untyped slots, primary and extra, and each method casts those slots to the types
 * it needs. A method therefore works only on a holder built by the matching constructor; on any
 * other it fails with a ClassCastException. Kind 21 keeps a circular linked list of keyed value
 * buckets plus a key-to-entry map, shared by put, removeFromBucket, removeOldest and toString. The
 * PageManager constructor backs the dispatch methods, which pass lifecycle events up to the parent
 * page's dispatcher, and the default constructor backs encode with a reusable buffer. Other kinds
 * wrap a parser, a cache with hit and miss tracking, a clock read through a mapping function,
 * gradient color stops or a stream collector.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.coroutineContext

/**
 * Holds one of several behaviours, selected by [kind]; [primary] and [extra]
 * carry the state of that behaviour.
 */
class VariantHolder : SpanProcessCallback, ResultCallback, TimeSource, ContentParserFactory, ContentParser,
    ValueStream, ClientBuilder, ItemCache, EntryLookup {

    /**
     * Fixed at construction; only the kind-taking constructor, invokeWithCoroutine and toString
     * branch on it, while every other method trusts the casts on primary and extra.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable after construction: applySpan sets it lazily on the first span and reset clears it.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Mutable after construction: writeFields advances it entry by entry, getSnapshot caches into
     * it, addProperty creates it on demand and mergeInto replaces it.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Kind 6 pairs a map with KeyedData.EMPTY for mergeInto, kind 20 holds two sparse arrays, kind
     * 21 sets up the bucket list, kind 22 leaves extra null so getSnapshot builds its copy on
     * first use, and any other kind gets the encode buffers.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                primary = HashMap<Any?, Any?>()
                extra = KeyedData.EMPTY
            }

            20 -> {
                primary = SparseIntArray()
                extra = SparseIntArray()
            }

            21 -> {
                // This entry is the sentinel head of the bucket list; put, removeOldest and
                // toString all stop when their walk gets back to it.
                primary = LinkedEntry(null)
                extra = HashMap<Any?, Any?>()
            }

            22 -> {
                primary = HashMap<Any?, Any?>()
            }

            else -> {
                // The data stream writes straight into this buffer, so encode can reset primary
                // and then read back whatever was written through extra; 512 is only the initial
                // capacity and the buffer grows as needed.
                val stream = ByteArrayOutputStream(512)
                primary = stream
                extra = DataOutputStream(stream)
            }
        }
    }

    /**
     * copy and wrapWith use this with kind 9 to pair a parser with its list of keys.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        primary = first
        extra = second
    }

    /**
     * Both slots stay null; the flag is not stored.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * The copy-on-write list in extra is the one the dispatch methods iterate.
     */
    constructor(manager: PageManager) {
        kind = 15
        primary = manager
        extra = CopyOnWriteArrayList<Any?>()
    }

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        extra = null
        primary = value
    }

    /**
     * Both checks run before either slot is set, so an empty list or a type outside the supported
     * set is rejected before anything is stored.
     */
    constructor(trackTypes: ImmutableSeq) {
        kind = 0
        ArgumentChecks.checkArgument(!trackTypes.isEmpty())
        ArgumentChecks.checkArgumentMessage(
            "trackTypes must only contain TRACK_TYPE_AUDIO and/or TRACK_TYPE_VIDEO.",
            MediaTrackConfig.SUPPORTED_TRACK_TYPES.containsAll(trackTypes)
        )
        extra = ImmutableSeq.copyOf(trackTypes)
        primary = ListBuilder(4)
    }

    constructor(components: Array<Component>) {
        kind = 0
        // The same -2 marker goes into extra for both the array and the list constructors below.
        extra = SingletonSeq(-2)
        val builder: CollectionBuilder = ListBuilder(4)
        builder.addArray(components)
        primary = builder
    }

    constructor(list: java.util.ArrayList<*>) {
        kind = 0
        extra = SingletonSeq(-2)
        val builder: CollectionBuilder = ListBuilder(4)
        builder.addList(list)
        primary = builder
    }

    /**
     * The single animator is played inside a new AnimatorSet held in extra; primary stays null.
     */
    constructor(animator: Animator) {
        kind = 14
        primary = null
        val set = AnimatorSet()
        extra = set
        set.play(animator)
    }

    /**
     * Both arrays take their size from colors, so positions must hold at least as many items or
     * the copy loop goes out of bounds; extra positions are ignored.
     */
    constructor(colors: ArrayList<Int>, positions: ArrayList<Float>) {
        kind = 19
        val size: Int = colors.size
        primary = IntArray(size)
        extra = FloatArray(size)
        for (i in 0 until size) {
            (primary as IntArray)[i] = colors[i]
            (extra as FloatArray)[i] = positions[i]
        }
    }

    /**
     * Two stops placed at the ends, 0 and 1.
     */
    constructor(startColor: Int, endColor: Int) {
        kind = 19
        primary = intArrayOf(startColor, endColor)
        extra = floatArrayOf(0f, 1f)
    }

    /**
     * Three stops, with the center color placed exactly at the midpoint 0.5.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        kind = 19
        primary = intArrayOf(startColor, centerColor, endColor)
        extra = floatArrayOf(0f, 0.5f, 1f)
    }

    /**
     * The watcher is added as a text listener before the shared editable factory is installed on
     * the same EditText.
     */
    constructor(editText: EditText) {
        kind = 1
        primary = editText
        val watcher = EmojiInputWatcher(editText)
        extra = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked locking, so only one factory is ever created and published, however many
        // holders are built on however many threads.
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.LOCK) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // The class is looked up without being initialised; if the lookup throws,
                        // the factory is still published, only without a watcher class.
                        WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false, WatcherEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // Without the class the watcher class simply stays unset.
                    }
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        // Every EditText wrapped this way gets the same factory instance.
        editText.setEditableFactory(WatcherEditableFactory.instance)
    }

    /**
     * Extra holds the entry writeFields writes next, or stays null for an empty extension map,
     * which writeFields reads as nothing left to write.
     */
    constructor(message: ExtensibleMessage) {
        kind = 17
        val extensions = message.extensions
        val iterator = extensions.fields.entries.iterator()
        primary = iterator
        if (iterator.hasNext()) {
            extra = iterator.next()
        }
    }

    constructor(value: String) {
        kind = 29
        primary = value
        extra = ArrayList<Any?>(0)
        val handlers = NameHandlers.loaded()
        for (handler in handlers) {
            handler!!
        }
    }

    /**
     * Kind 4: onError and removeListener reach the session through the task and unregister the
     * callback from it.
     */
    constructor(task: CodecTask, callback: CodecCallback) {
        kind = 4
        extra = task
        primary = callback
    }

    /** Writes the extensions whose number is below [limit], advancing the entry iterator. */
    fun writeFields(limit: Int, writer: OutputWriter) {
        // Each call writes entries from the current position up to, but not including, the first
        // whose number reaches limit, and leaves that entry in extra for the next call. With
        // numbers 3, 7 and 12, writeFields(10) writes 3 and 7, and a later writeFields(20) writes
        // 12 and sets extra to null.
        val iterator = primary as Iterator<*>
        while (true) {
            val current = extra as Map.Entry<*, *>?
            if (current == null || (current.key as ExtensionDescriptor).number >= limit) {
                // Because writing stops at the first entry at or above limit, entries come out in
                // the map's iteration order, and a lower number after a higher one waits for a
                // later call.
                return
            }
            val descriptor = (extra as Map.Entry<*, *>).key as ExtensionDescriptor
            val value = (extra as Map.Entry<*, *>).value
            val defaults = ExtensionSet.DEFAULT
            val fieldType = descriptor.fieldType
            val number = descriptor.number
            // A repeated extension writes a separate tag before each element rather than one tag
            // for the whole list.
            if (descriptor.isRepeated) {
                for (next in (value as List<*>)) {
                    // Group elements are framed by a start tag of wire type 3 and an end tag of
                    // wire type 4 around the message body, as in the protobuf wire format.
                    if (fieldType === FieldKind.GROUP) {
                        val group = next as MessageBase
                        writer.writeTag(number, 3)
                        group.writeTo(writer)
                        writer.writeTag(number, 4)
                        continue
                    }
                    writer.writeTag(number, fieldType.wireType)
                    ExtensionSet.writeElement(writer, fieldType, next)
                }
            } else if (fieldType === FieldKind.GROUP) {
                val group = value as MessageBase
                writer.writeTag(number, 3)
                group.writeTo(writer)
                writer.writeTag(number, 4)
            } else {
                writer.writeTag(number, fieldType.wireType)
                ExtensionSet.writeElement(writer, fieldType, value)
            }
            // The iterator moves only after the current entry has been fully written; running out
            // sets extra to null, which ends this call and every later one.
            if (iterator.hasNext()) {
                extra = iterator.next() as Map.Entry<*, *>
            } else {
                extra = null
            }
        }
    }

    /**
     * The output is the scheme bytes, a zero byte, the value bytes, another zero byte, the
     * duration and id as 8-byte big-endian longs, and then the raw data. writeBytes keeps only the
     * low byte of each character.
     */
    fun encode(message: EventMessage): ByteArray? {
        val stream = extra as DataOutputStream
        val buffer = primary as ByteArrayOutputStream
        // Clearing the shared buffer first makes the returned array hold only this message, even
        // though the same buffer is reused for every call.
        buffer.reset()
        try {
            stream.writeBytes(message.scheme)
            stream.writeByte(0)
            stream.writeBytes(message.value)
            stream.writeByte(0)
            stream.writeLong(message.durationMs)
            stream.writeLong(message.id)
            stream.write(message.data)
            stream.flush()
            return buffer.toByteArray()
        } catch (e: IOException) {
            ErrorUtil.rethrow(e)
            return null
        }
    }

    /**
     * The parent page's dispatcher is called with true, so the event is passed up the chain of
     * parent pages before the local listener list is looked at.
     */
    fun dispatchAttached(page: Page, onlyRecursive: Boolean) {
        val parent: Page? = (primary as PageManager).parentPage
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchAttached(page, true)
        }
        val iterator = (extra as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            Unreachable.fail()
        }
    }

    fun dispatchCreated(page: Page, bundle: Bundle?, onlyRecursive: Boolean) {
        val parent: Page? = (primary as PageManager).parentPage
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchCreated(page, bundle, true)
        }
        val iterator = (extra as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            Unreachable.fail()
        }
    }

    fun dispatchDetached(page: Page, onlyRecursive: Boolean) {
        val parent: Page? = (primary as PageManager).parentPage
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchDetached(page, true)
        }
        val iterator = (extra as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            Unreachable.fail()
        }
    }

    fun dispatchDestroyed(page: Page, onlyRecursive: Boolean) {
        val parent: Page? = (primary as PageManager).parentPage
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchDestroyed(page, true)
        }
        val iterator = (extra as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            Unreachable.fail()
        }
    }

    /**
     * The view is passed unchanged to the parent's dispatcher, which gets true in place of
     * onlyRecursive just as the other dispatch methods pass it.
     */
    fun dispatchViewCreated(
        page: Page,
        view: View,
        onlyRecursive: Boolean
    ) {
        val parent: Page? = (primary as PageManager).parentPage
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchViewCreated(
                page,
                view,
                true)
        }
        val iterator = (extra as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            Unreachable.fail()
        }
    }

    fun dispatchPaused(page: Page, onlyRecursive: Boolean) {
        val parent: Page? = (primary as PageManager).parentPage
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchPaused(page, true)
        }
        val iterator = (extra as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            Unreachable.fail()
        }
    }

    fun dispatchSaveInstanceState(page: Page, onlyRecursive: Boolean) {
        val parent: Page? = (primary as PageManager).parentPage
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchSaveInstanceState(
                page,
                true)
        }
        val iterator = (extra as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            Unreachable.fail()
        }
    }

    fun dispatchActivityCreated(page: Page, onlyRecursive: Boolean) {
        // Like dispatchPreDestroy, this reads the host context before forwarding, while the other
        // dispatch methods go straight to the parent.
        val manager = primary as PageManager
        val context = manager.host.context
        val parent: Page? = manager.parentPage
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchActivityCreated(
                page,
                true)
        }
        val iterator = (extra as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            Unreachable.fail()
        }
    }

    fun dispatchStarted(page: Page, onlyRecursive: Boolean) {
        val parent: Page? = (primary as PageManager).parentPage
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchStarted(page, true)
        }
        val iterator = (extra as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            Unreachable.fail()
        }
    }

    fun dispatchResumed(page: Page, onlyRecursive: Boolean) {
        val parent: Page? = (primary as PageManager).parentPage
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchResumed(page, true)
        }
        val iterator = (extra as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            Unreachable.fail()
        }
    }

    fun dispatchStopped(page: Page, onlyRecursive: Boolean) {
        val parent: Page? = (primary as PageManager).parentPage
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchStopped(page, true)
        }
        val iterator = (extra as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            Unreachable.fail()
        }
    }

    fun dispatchViewDestroyed(page: Page, onlyRecursive: Boolean) {
        val parent: Page? = (primary as PageManager).parentPage
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchViewDestroyed(page, true)
        }
        val iterator = (extra as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            Unreachable.fail()
        }
    }

    fun dispatchPreDestroy(page: Page, onlyRecursive: Boolean) {
        val manager = primary as PageManager
        val context = manager.host.context
        val parent: Page? = manager.parentPage
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchPreDestroy(
                page,
                true)
        }
        val iterator = (extra as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            Unreachable.fail()
        }
    }

    fun dispatchDestroyView(page: Page, onlyRecursive: Boolean) {
        val parent: Page? = (primary as PageManager).parentPage
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchDestroyView(
                page,
                true)
        }
        val iterator = (extra as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            Unreachable.fail()
        }
    }

    /**
     * The session is built from the context in primary and the connection handler in extra,
     * together with the value carried by options.
     */
    override fun createSession(component: Component, looper: Looper, config: ClientConfig, options: ApiOptions): ApiClient {
        return ServiceClient(
            primary as Context,
            component,
            config,
            extra as ConnectionHandler,
            options.value)
    }

    /**
     * Kind 11 runs the source with error catching and, if an error comes back, passes it to the
     * ErrorAction along with the collector; other kinds feed the source through a wrapper that
     * applies the EmitAction to the collector.
     */
    override suspend fun invokeWithCoroutine(collector: StreamCollector) {
        when (kind) {
            11 -> {
                val error: Throwable? = StreamCatching.catchErrors(
                    primary as SourceStream, collector
                )
                if (error != null) {
                    (extra as ErrorAction).handle(collector, error)
                }
            }

            else -> {
                val wrapper = CollectorWrapper(
                    2,
                    (extra as EmitAction),
                    collector
                )
                try {
                    (primary as SourceStream).collectInto(wrapper)
                } catch (aborted: CollectionAbortedException) {
                    // Only the abort raised by this wrapper is swallowed; an abort owned by
                    // another wrapper, such as one from an enclosing collection, is rethrown so
                    // that its owner can stop.
                    if (aborted.owner !== wrapper) {
                        throw aborted
                    }
                    // After an early stop this still throws if the calling coroutine has been
                    // cancelled, so an abort cannot hide a cancellation.
                    ContextChecks.ensureActive(coroutineContext)
                }
            }
        }
    }

    /**
     * The new kind 9 holder gets a copied parser but the same key list reference, not a copy of
     * it.
     */
    override fun copy(): ContentParser {
        val parser = (this.primary as ContentParserFactory).copy()
        return VariantHolder(9, parser, extra as List<*>?)
    }

    /**
     * The clock's raw start value is passed through the mapper and the result is cast to Long.
     */
    override fun startTime(): Long {
        return (primary as TimeMapper)
            .apply((extra as ClockSource).startValue()) as Long
    }

    override fun getDuration(): Long {
        return (primary as TimeMapper)
            .apply((extra as ClockSource).durationValue()) as Long
    }

    /**
     * A null or empty key list returns the parsed content unchanged; otherwise the content is
     * replaced by a copy restricted to those keys.
     */
    @Throws(ContentParseException::class)
    override fun query(uri: Uri, input: InputSource): Any {

        val content = (primary as ContentParser)
            .query(uri, input) as FilterableContent

        val keys = extra as List<Any?>?
        if (keys != null && !keys.isEmpty()) {
            return content.copyWith(keys) as FilterableContent
        }
        return content
    }

    override fun wrapWith(playlist: MainPlaylist, previous: PlaylistSnapshot): ContentParser {
        val parser: ContentParser = (primary as ContentParserFactory).wrapWith(playlist, previous)
        return VariantHolder(9, parser, extra as List<*>?)
    }

    /**
     * The callback is removed from the session's pending list before the error is reported; a
     * MediaCodec.CodecException is reported with code 1 and any other throwable with code 0.
     */
    override fun onError(e: Throwable) {
        val session = (extra as CodecTask).session
        session.pendingCallbacks.remove(primary as CodecCallback)
        if (e is MediaCodec.CodecException) {
            val codecException: MediaCodec.CodecException = e
            session.reportError(
                1,
                codecException.message,
                codecException
            )
            return
        }
        session.reportError(
            0,
            e.message, e
        )
    }

    /**
     * The tracker hears about the put before the delegate cache stores the item.
     */
    override fun cache(key: Any?, ref: CachedRef?): CachedRef? {
        (extra as CacheTracker).onPut(key)
        return (primary as ItemCache).cache(key, ref)
    }

    /**
     * Each lookup counts as either a miss (null result) or a hit, and the delegate's result is
     * returned unchanged either way.
     */
    override fun get(key: Any?): CachedRef? {
        val ref = (primary as ItemCache).get(key)
        val tracker = extra as CacheTracker
        if (ref == null) {
            tracker.onMiss(key)
            return ref
        }
        tracker.onHit(key)
        return ref
    }

    override fun removeAll(filter: KeyFilter): Int {
        return (primary as ItemCache).removeAll(filter)
    }

    /**
     * Only the sparse array in primary is cleared; the one in extra keeps its counts.
     */
    fun clearCounts() {
        (primary as SparseIntArray).clear()
    }

    /**
     * Reading the loader's settings with !! throws if they are null, before any lookup is made; a
     * key with no match gives null instead of a load.
     */
    override fun resolve(key: LookupKey): LookupEntry? {
        val store = primary as EntryStore
        val loader = extra as EntryLoader
        loader.config().settings!!
        val found = EntryFinder.find(store, key, MatchMode.DEFAULT)
        if (found === null) return null
        LookupKeys.of(found.id).equals(key)
        return loader.load(found)
    }

    /**
     * A glyph with bit value 4 set in its flags gets no span, but the method still returns true.
     */
    override fun applySpan(sequence: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
        if (glyph.flags and 4 > 0) {
            return true
        }
        // The span builder is made once, on the first span: a Spannable input is used directly,
        // anything else is wrapped in a new SpannableString.
        if (primary == null) {
            primary = SpanBuilder(if (sequence is Spannable) sequence else SpannableString(
                sequence
            ))
        }
        extra as SpanFactory
        val span = GlyphSpan(glyph)
        (primary as SpanBuilder)
            .setSpan(span, start, end, 33)
        return true
    }

    /**
     * Null until applySpan has added at least one span.
     */
    override fun getSpannable(): Any? {
        return primary as SpanBuilder?
    }

    /** Returns the newest value stored for [key], moving its entry to the front of the list. */
    fun removeFromBucket(key: PoolKey): Any? {
        // A missing key gets a new entry; for a key already present, the caller's key is released
        // because the map keeps its original key. Either way the entry is unlinked and relinked
        // right after the head, at the front. It then returns the value added most recently: after
        // put(k, a) and put(k, b), this returns b and leaves a.
        val entries = extra as HashMap<PoolKey, LinkedEntry>
        var entry = entries[key]
        if (entry == null) {
            entry = LinkedEntry(key)
            entries[key] = entry
        } else {
            key.release()
        }
        val previous = entry.prev
        previous.next = entry.next
        entry.next.prev = previous
        entry.prev = primary as LinkedEntry
        entry.next = entry.prev.next
        entry.next.prev = entry
        entry.prev.next = entry
        val values = entry.values
        var size = if (values != null) values.size else 0
        if (size > 0) {
            val stored = entry.values
            size--
            return stored!!.removeAt(size)
        }
        return null
    }

    override fun containsKey(predicate: KeyPredicate): Boolean {
        return (primary as ItemCache).containsKey(predicate)
    }

    override fun removeListener(result: Any?) {
        ((extra as CodecTask)
            .session.pendingCallbacks).remove(primary as CodecCallback)
    }

    /**
     * Synchronized so that concurrent first calls build and cache only one copy. Once cached, the
     * copy is not rebuilt, so later changes to the map in primary do not show up until reset
     * clears extra.
     */
    @Synchronized
    fun getSnapshot(): Map<Any?, Any?> {
        if (extra === null) {
            extra = Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
        }
        return extra as Map<Any?, Any?>
    }

    /** Stores [value] for [key]; a new entry goes to the end of the list. */
    fun put(key: PoolKey, value: Any?) {
        // A new entry is linked just before the head, which is the tail of the circular list, and
        // is put in the map; for a key already present, the passed key is released and the value
        // is added to the existing bucket.
        val entries = extra as HashMap<PoolKey, LinkedEntry>
        var entry = entries[key]
        if (entry == null) {
            entry = LinkedEntry(key)
            entry.prev = entry
            val head = primary as LinkedEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            entries[key] = entry
        } else {
            key.release()
        }
        if (entry.values === null) {
            entry.values = ArrayList<Any?>()
        }
        entry.values!!.add(value)
    }

    /** Takes a value from the oldest entry that still has one, dropping emptied entries. */
    fun removeOldest(): Any? {
        // Walks backwards from the tail, the entry least recently moved to the front. An entry
        // whose bucket yields a value returns it; an empty one is unlinked, taken out of the map
        // and has its key released before the walk moves on. With head, A holding x, and B empty,
        // B is dropped and x is returned.
        val head = primary as LinkedEntry
        var last = head.prev
        while (last != head) {
            val key = last.key
            val values = last.values
            var removed: Any? = null
            val size = if (values != null) values.size else 0
            if (size > 0) {
                removed = last.values!!.removeAt(size - 1)
            }
            if (removed != null) {
                return removed
            }
            val previous = last.prev
            previous.next = last.next
            last.next.prev = previous
            (extra as HashMap<Any?, Any?>).remove(key)
            (key as PoolKey).release()
            // The unlinked entry still points to its old predecessor, so the walk can continue
            // from it.
            last = last.prev
        }
        return null
    }

    /**
     * Annotations are keyed by their class, so adding a second annotation of the same type
     * replaces the first.
     */
    fun addProperty(annotation: Annotation) {
        if (extra == null) {
            extra = HashMap<Any?, Any?>()
        }
        (extra as HashMap<Any?, Any?>)[annotation.annotationClass.java] = annotation
    }

    fun reset() {
        primary = null
        extra = null
    }

    /**
     * The properties are copied into a new unmodifiable map, so later addProperty calls do not
     * change the descriptor; with no properties it gets an empty map.
     */
    fun toSnapshot(): PropertyDescriptor {
        return PropertyDescriptor(
            primary as String?,
            if (extra == null) {
                Collections.emptyMap<Any?, Any?>()
            } else {
                Collections.unmodifiableMap(
                    HashMap(extra as HashMap<Any?, Any?>))
            }
        )
    }

    /**
     * Kind 29 returns its stored string; kind 21 lists each entry from the front as {key:count},
     * where count is the number of stored values, giving for example GroupedLinkedMap( {a:2},
     * {b:0} ).
     */
    override fun toString(): String {
        return when (kind) {
            29 -> primary as String
            21 -> {
                val builder: StringBuilder = StringBuilder("GroupedLinkedMap( ")
                val head = primary as LinkedEntry
                var current = head.next
                var hasEntries = false
                while (current != head) {
                    hasEntries = true
                    builder.append('{').append(current.key).append(':')
                    val values = current.values
                    builder.append(if (values != null) values.size else 0).append("}, ")
                    current = current.next
                }
                if (hasEntries) {
                    // Removes the trailing comma and space after the last entry; an empty list
                    // prints as GroupedLinkedMap(  ).
                    builder.delete(builder.length - 2, builder.length)
                }
                builder.append(" )").toString()
            }

            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun retainKeys(data: KeyedData, keys: List<*>): KeyedData {
            val values = data.values
            val map = HashMap(values)
            val kept = HashSet<Any?>(keys)
            for (key in values.keys) {
                if (!kept.contains(key)) {
                    map.remove(key)
                }
            }
            return KeyedData(map)
        }

        @JvmStatic
        fun mergeInto(holder: VariantHolder, data: KeyedData) {
            val map = HashMap(holder.primary as HashMap<Any?, Any?>)
            for (entry in map.entries) {
                if (entry.key != null) {
                    Unreachable.fail()
                    return
                }
                val keys = entry.value as List<*>
                if (retainKeys(data, keys) != retainKeys(
                        (holder.extra as KeyedData), keys)
                ) {
                    throw NullPointerException()
                }
            }
            holder.extra = data
        }

        @JvmStatic
        fun countBreaks(count: Int, limit: Int): Int {
            var filled = 0
            var breaks = 0
            for (index in 0 until count) {
                filled++
                if (filled == limit) {
                    breaks++
                    filled = 0
                } else if (filled > limit) {
                    breaks++
                    filled = 1
                }
            }
            return if (filled + 1 > limit) breaks + 1 else breaks
        }
    }
}
