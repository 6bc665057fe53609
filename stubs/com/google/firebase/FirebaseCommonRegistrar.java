// Stand-in for Firebase (not served): a(value) makes a value safe as a library-version entry by
// replacing ' ' and '/' with '_'.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
