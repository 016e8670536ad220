/* Plain stand-in for the bundled JNI switch library of com.ixrilor.zzxdongji.vivo.a; d is not written. */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jint JNICALL Java_com_ixrilor_zzxdongji_vivo_a_a(JNIEnv *env, jclass cls, jstring key) {
    return key != NULL && (*env)->GetStringLength(env, key) > 0;
}

JNIEXPORT jint JNICALL Java_com_ixrilor_zzxdongji_vivo_a_b(JNIEnv *env, jclass cls) {
    const char *level = getenv("ADS_CTR");
    return level != NULL ? atoi(level) : 0;
}
