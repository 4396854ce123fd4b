/*
 * Final BaseMode subclass with four predefined constants, alpha through delta, each a distinct
 * object.
 */
package app.types;

public final class Mode extends BaseMode {
    public static final Mode alpha = new Mode();
    public static final Mode beta = new Mode();
    public static final Mode gamma = new Mode();
    public static final Mode delta = new Mode();
}
