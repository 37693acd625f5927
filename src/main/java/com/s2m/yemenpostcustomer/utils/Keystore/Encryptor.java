/*
 * encrypt and decrypt both get their key from the synchronized getSecretKey. It reuses a key
 * already held under the alias or creates one on first use. So both directions must use the same
 * alias. A decrypt with an alias that has no key yet gets a freshly made key and fails
 * authentication.
 */
package com.s2m.yemenpostcustomer.utils.Keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * AES/GCM encryption under a named key of the Android Keystore. The result is Base64 of the IV
 * followed by the cipher text, so one string holds all decrypt needs. Where the platform has no
 * "AndroidKeyStore" provider (a plain JVM), the key is a JVM AES key kept for the process under
 * the same alias.
 */
public class Encryptor {

    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * decrypt treats exactly this many leading bytes as the IV, so the IV that encrypt writes must
     * be 12 bytes long.
     */
    private static final int IV_LENGTH = 12;
    /**
     * Tag length in bits; 128 bits means doFinal appends a 16-byte tag to the cipher text.
     */
    private static final int TAG_LENGTH = 128;

    /**
     * JVM keys live only in this static map, which only the synchronized getSecretKey touches.
     * They are gone when the process ends, and text encrypted under them can no longer be
     * decrypted.
     */
    private static final Map<String, SecretKey> processKeys = new HashMap<>();

    public Encryptor() {
    }

    public String encrypt(String alias, String textToEncrypt) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(alias));
        // Read after init, so this is the IV the cipher generated for this call, and each
        // encryption gets its own.
        byte[] iv = cipher.getIV();
        byte[] encrypted = cipher.doFinal(textToEncrypt.getBytes(StandardCharsets.UTF_8));
        // Layout is IV, then cipher text, then tag: for example, 12 + 5 text bytes + 16 tag bytes
        // = 33 bytes before Base64.
        byte[] out = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public String decrypt(String alias, String encryptedText) throws GeneralSecurityException {
        byte[] data = Base64.decode(encryptedText, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // A wrong alias, a wrong key or any altered byte makes doFinal throw an
        // AEADBadTagException, which is a GeneralSecurityException.
        cipher.init(Cipher.DECRYPT_MODE, getSecretKey(alias), new GCMParameterSpec(TAG_LENGTH, data, 0, IV_LENGTH));
        byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        return new String(plain, StandardCharsets.UTF_8);
    }

    private static synchronized SecretKey getSecretKey(String alias) throws GeneralSecurityException {
        KeyStore keyStore;
        try {
            keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            // Any failure while getting or loading the Android keystore, including a missing
            // provider, is treated as having no keystore.
            keyStore.load(null);
        } catch (GeneralSecurityException | java.io.IOException e) {
            keyStore = null;
        }
        if (keyStore == null) {
            SecretKey key = processKeys.get(alias);
            if (key == null) {
                KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES);
                generator.init(256);
                key = generator.generateKey();
                processKeys.put(alias, key);
            }
            return key;
        }
        KeyStore.Entry entry = keyStore.getEntry(alias, null);
        if (entry instanceof KeyStore.SecretKeyEntry) {
            return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
        }
        // Generating through the named provider stores the key under the alias, so later calls
        // find it through getEntry.
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
        generator.init(new KeyGenParameterSpec.Builder(alias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }
}
