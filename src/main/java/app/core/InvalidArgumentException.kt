/*
 * Open IllegalArgumentException subtype whose constructors forward a message, and optionally a
 * cause, to the superclass.
 */
package app.core

open class InvalidArgumentException : IllegalArgumentException {
    constructor(msg: String) : super(msg) {
    }

    constructor(s: String?, i: Int) : super(s) {
    }

    constructor(s: String?, e: Throwable?) : super(s, e) {
    }
}
