// Stand-in for a decompiler's helper class (obfuscated name, in no served library): an API-level
// marker called before channel creation, with nothing to do.
package androidx.core.app;

public final class a0 {

    public static void a() {
    }
}
