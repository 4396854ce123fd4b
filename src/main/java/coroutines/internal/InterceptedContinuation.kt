/*
 * Gives a continuation a coroutine context and a lazily created, cached wrapper from the context's
 * ContinuationInterceptor. releaseIntercepted hands that wrapper back to the interceptor and marks
 * the slot released, so a later intercepted() call returns the released marker.
 */
package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

internal abstract class InterceptedContinuation : CompletionContinuation {

    /**
     * With a null completion the context stays null, so reading context throws.
     */
    constructor(completion: Continuation<Any?>?) : this(
        completion,
        if (completion != null) completion.context else null
    ) {
    }

    constructor(
        completion: Continuation<Any?>?,
        context: CoroutineContext?
    ) : super(completion) {
        this._context = context
    }

    private val _context: CoroutineContext?

    override val context: CoroutineContext
        get() = this._context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    fun intercepted(): Continuation<Any?> {
        return intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    }


    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Release is skipped when nothing was intercepted or no interceptor wrapped this.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = ReleasedContinuation
    }
}
