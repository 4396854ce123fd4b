/*
 * Read-only contract for a type's name, nullability, supertype, arity, inline status, and the
 * label and sub-descriptor at each index.
 */
package app.types;

import app.core.Type;

public interface Descriptor {

    public String getName();

    public boolean isNullable();

    public Type getSuperType();

    public int getArity();

    public String getLabel(int index);

    public Descriptor select(int index);

    public boolean isValidIndex(int index);

    public boolean isInline();
}
