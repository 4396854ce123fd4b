/*
 * Final Type subclass with no members, sharing one instance through a static field.
 */
package app.types;

import app.core.Type;

public final class Empty extends Type {
    public static final Empty instance = new Empty();
}
