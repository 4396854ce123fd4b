/*
 * Base for suspend lambdas with a given arity; without a completion, toString shows the lambda
 * signature instead of the continuation form.
 */
package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class ArityLambda(
    override val arity : Int,
    completion: Continuation<Any?>?
) : InterceptedContinuation(completion), FunctionBase<Any?> {
    override fun toString(): String = if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
