/*
 * Holds one static method, $noop, which returns immediately and changes no state.
 */
package filesystem.errors;

public abstract class NoOpHolderN {
   public static void $noop() { }
}
