/*
 * Final Type subclass with two predefined constants, first and second, each a distinct object.
 */
package app.types;

import app.core.Type;

public final class Flag extends Type {
    public static final Flag first = new Flag();
    public static final Flag second = new Flag();
}
