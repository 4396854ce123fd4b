/*
 * Resolver that ignores its argument list and returns one fixed value; equality and hash depend
 * only on that value.
 */
package app.core

import x3.Value

class ConstantProvider(val value: Value?) : Resolver() {
    override fun resolve(list: List<*>?): Value? {
        return value
    }

    override fun equals(other: Any?): Boolean {
        return other is ConstantProvider && other.value == value
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }
}
