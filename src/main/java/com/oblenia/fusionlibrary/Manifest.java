/*
 * Exposes one permission name constant under this package's permission namespace.
 */
package com.oblenia.fusionlibrary;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "com.oblenia.fusionlibrary.permission.C2D_MESSAGE";
    }
}
