/*
 * Loads a bundled native library and exposes its functions through two guarded entry points. initA
 * attempts the load only on its first call and, if it succeeded, returns the native a result for
 * the configured switch key. getCode returns 0 unless that load succeeded, and otherwise calls
 * native b once and caches the result.
 */
package com.ixrilor.zzxdongji.vivo;

import com.ixrilor.zzxdongji.ChristmasConfig;

// Class and native method names are bound by the bundled JNI library.
public class a {
    static boolean once = false;
    static boolean init_success = false;
    /**
     * -100 marks that b has not been called yet; a later call returns the cached value.
     */
    static int code = -100;
    private static final String LIB_NAME = "c1396315679711eb828db42e9954dd98";
    public static final boolean loadLib() {
        try {
            System.loadLibrary(LIB_NAME);
            return (true);
        } catch (Exception | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        return (false);
    }
    
    public static int initA() {
        // Any call after the first returns 0, even if the first one succeeded.
        if (once)
            return 0;
        once = true;
        init_success = loadLib();
        if (init_success) {
            return a(ChristmasConfig.switch_key);
        }
        return (0);
    }

    public static int getCode() {
        if (init_success) {
            if (code == -100)
                code = b();
            return code;
        }
        return (0);
    }
    public static native int a(String key);
    public static native int b();
    public static native String d(String key);
}
