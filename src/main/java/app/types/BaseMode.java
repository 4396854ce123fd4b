/*
 * Declares an abstract Type subclass with no members of its own; Mode extends it.
 */
package app.types;

import app.core.Type;

public abstract class BaseMode extends Type {
}
