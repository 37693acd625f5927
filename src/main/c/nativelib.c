/*
 * nativelib: the natives of com.s2m.yemenpostcustomer.utils.Tools, built by the pom with gcc for
 * the JVM (OpenSSL's libcrypto does the crypto). The four key functions return the keys of the
 * running setup: the Java system properties nativelib.enky, nativelib.ivKy, nativelib.methd1 and
 * nativelib.methd2, which the backend stand-in sets and checks against.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <stdlib.h>
#include <openssl/evp.h>
#include <openssl/hmac.h>

static jstring property(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, name));
}

static jbyteArray bytes(JNIEnv *env, const unsigned char *data, int length) {
    jbyteArray result = (*env)->NewByteArray(env, length);
    (*env)->SetByteArrayRegion(env, result, 0, length, (const jbyte *) data);
    return result;
}

JNIEXPORT jbyteArray JNICALL Java_com_s2m_yemenpostcustomer_utils_Tools_computeHMAC(JNIEnv *env, jclass cls, jbyteArray key, jbyteArray data) {
    jsize keyLength = (*env)->GetArrayLength(env, key), dataLength = (*env)->GetArrayLength(env, data);
    jbyte *k = (*env)->GetByteArrayElements(env, key, NULL), *d = (*env)->GetByteArrayElements(env, data, NULL);
    unsigned char mac[EVP_MAX_MD_SIZE];
    unsigned int macLength = 0;
    HMAC(EVP_sha256(), k, keyLength, (unsigned char *) d, dataLength, mac, &macLength);
    (*env)->ReleaseByteArrayElements(env, key, k, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, data, d, JNI_ABORT);
    return bytes(env, mac, (int) macLength);
}

JNIEXPORT jbyteArray JNICALL Java_com_s2m_yemenpostcustomer_utils_Tools_decryptAES(JNIEnv *env, jclass cls, jbyteArray data, jbyteArray key, jbyteArray iv) {
    jsize dataLength = (*env)->GetArrayLength(env, data), keyLength = (*env)->GetArrayLength(env, key);
    const EVP_CIPHER *cipher = keyLength == 32 ? EVP_aes_256_cbc() : keyLength == 24 ? EVP_aes_192_cbc() : EVP_aes_128_cbc();
    jbyte *d = (*env)->GetByteArrayElements(env, data, NULL), *k = (*env)->GetByteArrayElements(env, key, NULL);
    jbyte *v = (*env)->GetByteArrayElements(env, iv, NULL);
    unsigned char *plain = malloc(dataLength + 32);
    int length = 0, last = 0, ok;
    EVP_CIPHER_CTX *ctx = EVP_CIPHER_CTX_new();
    ok = EVP_DecryptInit_ex(ctx, cipher, NULL, (unsigned char *) k, (unsigned char *) v)
        && EVP_DecryptUpdate(ctx, plain, &length, (unsigned char *) d, dataLength)
        && EVP_DecryptFinal_ex(ctx, plain + length, &last);
    EVP_CIPHER_CTX_free(ctx);
    (*env)->ReleaseByteArrayElements(env, data, d, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, key, k, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, iv, v, JNI_ABORT);
    jbyteArray result = ok ? bytes(env, plain, length + last) : NULL;
    free(plain);
    if (!ok) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalArgumentException"), "AES decryption failed");
    }
    return result;
}

/* The checksum input: the six fields joined by '|', in the order given. */
JNIEXPORT jstring JNICALL Java_com_s2m_yemenpostcustomer_utils_Tools_dataCr(JNIEnv *env, jclass cls, jstring timestamp, jstring uuid,
        jstring appType, jstring currency, jstring account, jstring amount) {
    jstring fields[6] = {timestamp, uuid, appType, currency, account, amount};
    size_t size = 1;
    const char *text[6];
    for (int i = 0; i < 6; i++) {
        text[i] = fields[i] ? (*env)->GetStringUTFChars(env, fields[i], NULL) : "";
        size += strlen(text[i]) + 1;
    }
    char *joined = calloc(size, 1);
    for (int i = 0; i < 6; i++) {
        if (i > 0) {
            strcat(joined, "|");
        }
        strcat(joined, text[i]);
        if (fields[i]) {
            (*env)->ReleaseStringUTFChars(env, fields[i], text[i]);
        }
    }
    jstring result = (*env)->NewStringUTF(env, joined);
    free(joined);
    return result;
}

JNIEXPORT jstring JNICALL Java_com_s2m_yemenpostcustomer_utils_Tools_enky(JNIEnv *env, jclass cls) {
    return property(env, "nativelib.enky");
}

JNIEXPORT jstring JNICALL Java_com_s2m_yemenpostcustomer_utils_Tools_ivKy(JNIEnv *env, jclass cls) {
    return property(env, "nativelib.ivKy");
}

JNIEXPORT jstring JNICALL Java_com_s2m_yemenpostcustomer_utils_Tools_methd1(JNIEnv *env, jclass cls) {
    return property(env, "nativelib.methd1");
}

JNIEXPORT jstring JNICALL Java_com_s2m_yemenpostcustomer_utils_Tools_methd2(JNIEnv *env, jclass cls) {
    return property(env, "nativelib.methd2");
}
