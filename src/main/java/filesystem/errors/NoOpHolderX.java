/*
 * Holds a single static $noop method with an empty body and no side effects.
 */
package filesystem.errors;

public abstract class NoOpHolderX {
   public static void $noop() { }
}
