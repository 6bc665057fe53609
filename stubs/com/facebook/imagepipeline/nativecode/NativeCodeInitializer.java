// Stand-in for Fresco's image pipeline (its JVM-unfit pipeline is not used here): the native-code
// initializer. The JVM host has no native pipeline library, so init installs the plain loader
// delegate and loads nothing.
package com.facebook.imagepipeline.nativecode;

import android.content.Context;

public class NativeCodeInitializer {
    public static void init(Context context) {
        q7.a_2.c(new e7.x_2());
    }
}
