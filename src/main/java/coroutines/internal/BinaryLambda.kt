/*
 * Base for two-argument suspend lambdas; toString shows the lambda signature only while no
 * completion is attached.
 */
package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class BinaryLambda(
    completion: Continuation<Any?>?
) : CompletionLambdaBase(completion), FunctionBase<Any?> {
    override val arity: Int = 2
    override fun toString(): String = if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
