/*
 * Provides a base continuation interceptor whose subclasses supply dispatch, together with a use
 * counter and an optional ring-buffer queue that processNextEvent drains one event per call.
 * interceptContinuation wraps each continuation in v with this dispatcher. The context-element
 * overrides make the dispatcher answer only to the ContinuationInterceptor key.
 */
package app.coroutines

import e0.e.a.a.d.m.p
import m2.a.a.c
import app.coroutines.v
import app.coroutines.x
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal abstract class EventLoopDispatcher : AbstractCoroutineContextElement(kotlin.coroutines.ContinuationInterceptor),
    ContinuationInterceptor {
    var useCount: Long = 0
    // Delimited uses are counted in the upper 32 bits
    fun useIncrement(delimited: Boolean): Long {
        return if (delimited) 0x100000000 else 1
    }

    abstract fun dispatch(context: CoroutineContext, block: Runnable)

    open fun isDispatchNeeded(context: CoroutineContext) = true

    var unconfined = false
    /**
     * Passing true adds 0x100000000, one unit in the upper half; passing false adds 1 and sets the
     * unconfined field to true.
     */
    fun incrementUseCount(unconfined: Boolean) {
        useCount += useIncrement(unconfined)
        if (!unconfined) this.unconfined = true
    }

    var queue: c<x<*>>? = null
    fun processNextEvent(): Boolean {
        // A missing queue is reported as false, the same as an empty one.
        val currentQueue = queue ?: return false
        // Take the head of the ring buffer, if it is not empty
        val head = currentQueue.b
        // The head index b equal to the tail index c means the buffer is empty.
        val nextEvent = if (head != currentQueue.c) {
            val elements = currentQueue.a
            val element = elements[head]
            // Nulling the slot drops the buffer's reference to the event being taken.
            elements[head] = null
            // The mask wraps the index and relies on a power-of-two array length: with 8 slots,
            // head 7 becomes (8 and 7) = 0.
            currentQueue.b = (head + 1) and (elements.size - 1)
            element as x<*>
        } else null
        nextEvent ?: return false
        nextEvent.run()
        return true
    }

    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        v(this, continuation)

    override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        /* do nothing */
    }

    /**
     * Returns this element only for the ContinuationInterceptor key; minusKey below likewise
     * removes it only for that key.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        if (key === ContinuationInterceptor) this as E else null

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (key === ContinuationInterceptor) EmptyCoroutineContext else this

    override fun toString() = "${p.d(this)}@${p.e(this)}"
}
