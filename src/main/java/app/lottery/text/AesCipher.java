package app.lottery.text;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    public static byte[] decrypt(byte[] key, byte[] byteD) throws Exception {
        SecretKeySpec k = new SecretKeySpec(key, "AES");
        Cipher aes = Cipher.getInstance("AES");
        aes.init(2, k);
        return aes.doFinal(byteD);
    }

    public static byte[] encrypt(byte[] data, byte[] byteD) throws Exception {
        SecretKeySpec k = new SecretKeySpec(data, "AES");
        Cipher aes = Cipher.getInstance("AES");
        aes.init(1, k);
        return aes.doFinal(byteD);
    }

    /**
     * AES of data under the given key text, as Base64 text (the form the API function calls send).
     * The key is the text's UTF-8 bytes, padded with zeros or cut to 16 bytes.
     */
    public static String encrypt(byte[] data, String key) throws Exception {
        SecretKeySpec k = new SecretKeySpec(java.util.Arrays.copyOf(key.getBytes("utf-8"), 16), "AES");
        Cipher aes = Cipher.getInstance("AES");
        aes.init(1, k);
        return java.util.Base64.getEncoder().encodeToString(aes.doFinal(data));
    }

    /** Lower-case hex of the bytes, two digits each. */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }
}
