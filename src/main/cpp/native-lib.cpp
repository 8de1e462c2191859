#include <jni.h>

// The API base URL, given at build time by the pom's api.url setting.
#ifndef BASE_URL
#define BASE_URL "http://127.0.0.1:8080/api/"
#endif

extern "C" JNIEXPORT jstring JNICALL
Java_com_torriren_robimad_model_util_ShareInfo_getBaseUrl(JNIEnv *env, jobject /* this */) {
    return env->NewStringUTF(BASE_URL);
}
