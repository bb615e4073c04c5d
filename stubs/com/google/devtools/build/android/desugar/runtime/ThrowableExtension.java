// Stand-in for the desugar runtime's ThrowableExtension (Android's desugar tool adds it to a
// build; no registry serves it). It hands on to Throwable's own methods.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
