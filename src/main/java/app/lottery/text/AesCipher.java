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
}
