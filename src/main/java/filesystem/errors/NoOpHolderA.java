/*
 * Holds a single static method, $noop, whose body does nothing when called.
 */
package filesystem.errors;

public abstract class NoOpHolderA {
   public static void $noop() { }
}
