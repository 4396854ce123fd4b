/*
 * Declares an abstract Type subclass with no members of its own, for other classes to extend.
 */
package app.types;

import app.core.Type;

public abstract class BaseKind extends Type {
}
