/*
 * Stand-in for the null check that the Realm inspector's Database class (src/main/java,
 * io.github.cyvirix.stetho.realm) calls under a shrunk name; the served utilcode library has no
 * such class.
 */
package com.blankj.utilcode.util;

import java.util.Objects;

public final class b {

    public static <T> T a(T value) {
        return Objects.requireNonNull(value);
    }
}
