package backend;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The keys the app's nativelib returns (enky, ivKy, methd1, methd2) are the system properties
 * nativelib.*; the stand-in makes random ones when none are set, so both sides share them.
 */
final class Keys {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void ensure() {
        set("nativelib.enky", 32);
        set("nativelib.ivKy", 16);
        set("nativelib.methd1", 32);
        set("nativelib.methd2", 32);
    }

    private static void set(String name, int length) {
        if (System.getProperty(name) == null) {
            System.setProperty(name, random(length));
        }
    }

    static String random(int length) {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(letters.charAt(RANDOM.nextInt(letters.length())));
        }
        return text.toString();
    }

    static String digits(int length) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(RANDOM.nextInt(10));
        }
        return text.toString();
    }

    static String hmac(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(Call.utf8(key), "HmacSHA256"));
            return Call.base64(mac.doFinal(Call.utf8(data)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** AES/CBC of the text with enky and ivKy, in hex: what Tools.parseTokenClaims decrypts from "advice". */
    static String adviceFor(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Call.utf8(System.getProperty("nativelib.enky")), "AES"),
                    new IvParameterSpec(Call.utf8(System.getProperty("nativelib.ivKy"))));
            StringBuilder hex = new StringBuilder();
            for (byte b : cipher.doFinal(Call.utf8(text))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
