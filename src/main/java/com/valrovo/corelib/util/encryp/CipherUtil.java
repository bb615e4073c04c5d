package com.valrovo.corelib.util.encryp;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the request/answer bodies and the key that signs charge results. The keys are the
 * server's: they come from the settings "cipher.aes.key" and "cipher.charge.key" (16 characters
 * for AES). Without them each run makes its own random keys, so nothing from outside decrypts or
 * verifies.
 */
public class CipherUtil {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static CipherUtil instance;

    private final String aesKey;
    private final String chargeKey;

    private CipherUtil() {
        aesKey = setting("cipher.aes.key");
        chargeKey = setting("cipher.charge.key");
    }

    public static synchronized CipherUtil getInstance() {
        if (instance == null) {
            instance = new CipherUtil();
        }
        return instance;
    }

    private static String setting(String name) {
        String value = System.getProperty(name);
        if (value != null && value.length() > 0) {
            return value;
        }
        byte[] random = new byte[8];
        new SecureRandom().nextBytes(random);
        StringBuilder sb = new StringBuilder();
        for (byte b : random) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    public String getAesKey() {
        return aesKey;
    }

    public String getChargeKey() {
        return chargeKey;
    }

    public byte[] encodeHdAES(byte[] data) throws Exception {
        return crypt(Cipher.ENCRYPT_MODE, data);
    }

    public byte[] decodeHdAES(byte[] data) throws Exception {
        return crypt(Cipher.DECRYPT_MODE, data);
    }

    private byte[] crypt(int mode, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher.doFinal(data);
    }
}
