/*
 * Encodes app requests as signed binary packets sent over HTTP. Each build method writes a
 * two-byte big-endian command code, then the session token from AppConfig as a length-prefixed
 * field, then its own fields, some encrypted with AesCipher under config.key. digestPacket appends
 * an MD5 hash, getServiceUrl supplies the shared endpoint, and addHeaders sets fixed headers on
 * the resulting HttpRequest. Failures are printed and yield null instead of throwing, so callers
 * must check the result.
 */
package app.lottery;

import android.os.Build;

import com.sylevo.caibo.CaiboApp;

import app.data.AppConfig;

import params.ContactInfo;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.security.MessageDigest;

import app.rx.ApiUrls;

import app.lottery.text.AesCipher;

import network.HttpRequest;

public class RequestBuilder {

    /**
     * This is static so it can be applied to any HttpRequest, and every builder calls it after
     * creating its request. All header values are constants except the app version and device
     * model.
     */
    public static void addHeaders(final HttpRequest request) {
        request.addHeader("Accept", "text/html, image/gif, image/jpeg, *; q=.2, */*; q=.2");
        request.addHeader("Connection", "keep-alive");
        request.addHeader("Content-type", "application/x-www-form-urlencoded");
        // The value is a fixed prefix joined to the running app's version; for example, version
        // 5.2 gives 72_5.2.
        request.addHeader("versinoNum", "72_" + CaiboApp.getInstance().getAppVersion());
        request.addHeader("newVersion", "android_15.9");
        // Build.MODEL is the device model string reported by Android.
        request.addHeader("model", Build.MODEL);
        request.addHeader("clientType", "donggeqiu");
    }

    /**
     * Each write helper prints any exception and returns normally, so building continues with the
     * next field.
     */
    private void writeByte(final DataOutputStream stream, final byte value) {
        try {
            stream.writeByte(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The short is written big-endian, so 1621 becomes the bytes 0x06 0x55.
     */
    private void writeShort(final DataOutputStream stream, final short value) {
        try {
            stream.writeShort(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The length prefix is one byte and writeByte keeps only the low 8 bits, so a field reads back
     * correctly only when it is at most 255 bytes. A 300-byte field would carry prefix 44 while
     * all 300 bytes follow. A null array throws at bytes.length, and nothing is written.
     */
    private void writeByteArray(final DataOutputStream stream, final byte[] bytes) {
        try {
            stream.writeByte(bytes.length);
            stream.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The two-byte length prefix allows fields up to 65535 bytes. The short cast keeps the same 16
     * bits, so 40000 is written as 0x9C 0x40 even though the short is negative.
     */
    private void writeShortArray(final DataOutputStream stream, final byte[] bytes) {
        try {
            stream.writeShort((short) bytes.length);
            stream.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is public and mutable. getInstance fills it lazily and then returns the same builder,
     * which holds no per-request state.
     */
    public static RequestBuilder instance = null;

    public static RequestBuilder getInstance() {
        if (instance == null) {
            instance = new RequestBuilder();
        }
        return instance;
    }

    /**
     * Writes the token and then nine unencrypted strings in parameter order. String.getBytes()
     * uses the platform default charset, so each prefix counts encoded bytes, not characters. A
     * null string throws here, is caught below, and the method returns null.
     */
    public HttpRequest buildRequestWithTenFields(final AppConfig config, final String first, final String second, final String third, final String fourth, final String fifth, final String sixth, final String seventh, final String eighth, final String ninth) {
        HttpRequest request = null;
        try {
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            final DataOutputStream out = new DataOutputStream(buffer);
            // The same code is passed to getServiceUrl below; every builder writes its code first
            // and the token second.
            this.writeShort(out, (short) 1621);
            this.writeByteArray(out, config.token.getBytes());
            this.writeByteArray(out, first.getBytes());
            this.writeByteArray(out, second.getBytes());
            this.writeByteArray(out, third.getBytes());
            this.writeByteArray(out, fourth.getBytes());
            this.writeByteArray(out, fifth.getBytes());
            this.writeByteArray(out, sixth.getBytes());
            this.writeByteArray(out, seventh.getBytes());
            this.writeByteArray(out, eighth.getBytes());
            this.writeByteArray(out, ninth.getBytes());
            // Signing must come after the last field, because the hash covers only what buffer
            // holds at this point.
            final byte[] packet = this.digestPacket(buffer, out);
            // The request is created first, and addHeaders then modifies it in place.
            request = new HttpRequest(this.getServiceUrl(1621), packet);
            addHeaders(request);
            // Closing a ByteArrayOutputStream has no effect, so the packet bytes already taken are
            // unaffected.
            out.close();
            buffer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * Only first goes in plain. Second and third are encrypted with config.key, and each
     * ciphertext gets a one-byte length prefix, so each must encrypt to at most 255 bytes.
     */
    public HttpRequest buildRequestWithFourFields(final String first, final String second, final String third, final AppConfig config) {
        HttpRequest request = null;
        try {
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            final DataOutputStream out = new DataOutputStream(buffer);
            this.writeShort(out, (short) 1457);
            this.writeByteArray(out, config.token.getBytes());
            this.writeByteArray(out, first.getBytes());
            this.writeByteArray(out, AesCipher.encrypt(config.key.getBytes(), second.getBytes()));
            this.writeByteArray(out, AesCipher.encrypt(config.key.getBytes(), third.getBytes()));
            final byte[] packet = this.digestPacket(buffer, out);
            request = new HttpRequest(this.getServiceUrl(1457), packet);
            addHeaders(request);
            out.close();
            buffer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * Both fields are encrypted. Unlike the builders that start from a null request, this one
     * returns null straight from the catch on failure.
     */
    public HttpRequest buildRequestWithThreeFields(final AppConfig config, final String first, final String second) {
        try {
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            final DataOutputStream out = new DataOutputStream(buffer);
            this.writeShort(out, (short) 1105);
            this.writeByteArray(out, config.token.getBytes());
            this.writeByteArray(out, AesCipher.encrypt(config.key.getBytes(), first.getBytes()));
            this.writeByteArray(out, AesCipher.encrypt(config.key.getBytes(), second.getBytes()));
            final byte[] packet = this.digestPacket(buffer, out);
            final HttpRequest request = new HttpRequest(this.getServiceUrl(1105), packet);
            addHeaders(request);
            out.close();
            // buffer is not closed here; a ByteArrayOutputStream holds no resources, so nothing is
            // lost.
            return request;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the token and two plain fields, the same layout as buildRequestWithThreeStrings but
     * under a different code.
     */
    public HttpRequest buildRequestWithSameFields(final AppConfig config, final String first, final String second) {
        HttpRequest request = null;
        try {
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            final DataOutputStream out = new DataOutputStream(buffer);
            this.writeShort(out, (short) 1620);
            this.writeByteArray(out, config.token.getBytes());
            this.writeByteArray(out, first.getBytes());
            this.writeByteArray(out, second.getBytes());
            final byte[] packet = this.digestPacket(buffer, out);
            request = new HttpRequest(this.getServiceUrl(1620), packet);
            addHeaders(request);
            out.close();
            buffer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * The first ciphertext uses a two-byte length, so it may be up to 65535 bytes, while the
     * second keeps the one-byte prefix. The two fields are therefore parsed with different prefix
     * sizes.
     */
    public HttpRequest buildLengthPrefixedRequest(final AppConfig config, final String first, final String second) {
        try {
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            final DataOutputStream out = new DataOutputStream(buffer);
            this.writeShort(out, (short) 1569);
            this.writeByteArray(out, config.token.getBytes());
            this.writeShortArray(out, AesCipher.encrypt(config.key.getBytes(), first.getBytes()));
            this.writeByteArray(out, AesCipher.encrypt(config.key.getBytes(), second.getBytes()));
            final byte[] packet = this.digestPacket(buffer, out);
            final HttpRequest request = new HttpRequest(this.getServiceUrl(1569), packet);
            addHeaders(request);
            out.close();
            return request;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public HttpRequest buildRequestWithThreeStrings(final AppConfig config, final String first, final String second) {
        HttpRequest request = null;
        try {
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            final DataOutputStream out = new DataOutputStream(buffer);
            this.writeShort(out, (short) 1619);
            this.writeByteArray(out, config.token.getBytes());
            this.writeByteArray(out, first.getBytes());
            this.writeByteArray(out, second.getBytes());
            final byte[] packet = this.digestPacket(buffer, out);
            request = new HttpRequest(this.getServiceUrl(1619), packet);
            addHeaders(request);
            out.close();
            buffer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * After the two strings comes a zero-length field, written as a single 0 length byte with no
     * data.
     */
    public HttpRequest buildEmptyTailRequest(final String first, final String second, final AppConfig config) {
        HttpRequest request = null;
        try {
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            final DataOutputStream out = new DataOutputStream(buffer);
            this.writeShort(out, (short) 1566);
            this.writeByteArray(out, config.token.getBytes());
            this.writeByteArray(out, first.getBytes());
            this.writeByteArray(out, second.getBytes());
            this.writeByteArray(out, "".getBytes());
            final byte[] packet = this.digestPacket(buffer, out);
            request = new HttpRequest(this.getServiceUrl(1566), packet);
            addHeaders(request);
            out.close();
            buffer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * flag is written as a bare byte with no length prefix, right after the first string.
     */
    public HttpRequest buildByteRequest(final String first, final byte flag, final AppConfig config) {
        HttpRequest request = null;
        try {
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            final DataOutputStream out = new DataOutputStream(buffer);
            this.writeShort(out, (short) 1544);
            this.writeByteArray(out, config.token.getBytes());
            this.writeByteArray(out, first.getBytes());
            this.writeByte(out, flag);
            final byte[] packet = this.digestPacket(buffer, out);
            request = new HttpRequest(this.getServiceUrl(1544), packet);
            addHeaders(request);
            out.close();
            buffer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * The body is just the command code and the token field, followed by the hash.
     */
    public HttpRequest buildSingleFieldRequest(final AppConfig config) {
        try {
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            final DataOutputStream out = new DataOutputStream(buffer);
            this.writeShort(out, (short) 1103);
            this.writeByteArray(out, config.token.getBytes());
            final byte[] packet = this.digestPacket(buffer, out);
            final HttpRequest request = new HttpRequest(this.getServiceUrl(1103), packet);
            addHeaders(request);
            out.close();
            return request;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the token and one plain string.
     */
    public HttpRequest buildTwoFieldRequest(final String first, final AppConfig config) {
        HttpRequest request = null;
        try {
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            final DataOutputStream out = new DataOutputStream(buffer);
            this.writeShort(out, (short) 1423);
            this.writeByteArray(out, config.token.getBytes());
            this.writeByteArray(out, first.getBytes());
            final byte[] packet = this.digestPacket(buffer, out);
            request = new HttpRequest(this.getServiceUrl(1423), packet);
            addHeaders(request);
            out.close();
            buffer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * Writes the token, one plain string and a trailing zero-length field, under a different code.
     */
    public HttpRequest buildEmptyTailPairRequest(final String first, final AppConfig config) {
        try {
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            final DataOutputStream out = new DataOutputStream(buffer);
            this.writeShort(out, (short) 1548);
            this.writeByteArray(out, config.token.getBytes());
            this.writeByteArray(out, first.getBytes());
            this.writeByteArray(out, "".getBytes());
            final byte[] packet = this.digestPacket(buffer, out);
            final HttpRequest request = new HttpRequest(this.getServiceUrl(1548), packet);
            addHeaders(request);
            out.close();
            return request;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Field order is the token, two bytes, four strings, one byte and then a short. The int
     * arguments are narrowed by casting, keeping the low 8 or 16 bits, so firstByte 300 is sent as
     * 44 and shortValue 70000 as 4464.
     */
    public HttpRequest buildDetailedRequest(final AppConfig config, final int firstByte, final int secondByte, final String first, final String second, final String third, final String fourth, final int thirdByte, final int shortValue) {
        try {
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            final DataOutputStream out = new DataOutputStream(buffer);
            this.writeShort(out, (short) 1404);
            this.writeByteArray(out, config.token.getBytes());
            this.writeByte(out, (byte) firstByte);
            this.writeByte(out, (byte) secondByte);
            this.writeByteArray(out, first.getBytes());
            this.writeByteArray(out, second.getBytes());
            this.writeByteArray(out, third.getBytes());
            this.writeByteArray(out, fourth.getBytes());
            this.writeByte(out, (byte) thirdByte);
            this.writeShort(out, (short) shortValue);
            final byte[] packet = this.digestPacket(buffer, out);
            final HttpRequest request = new HttpRequest(this.getServiceUrl(1404), packet);
            addHeaders(request);
            out.close();
            return request;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the token and one plain string, the same layout as buildTwoFieldRequest under another
     * code.
     */
    public HttpRequest buildPairRequest(final AppConfig config, final String first) {
        try {
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            final DataOutputStream out = new DataOutputStream(buffer);
            this.writeShort(out, (short) 1560);
            this.writeByteArray(out, config.token.getBytes());
            this.writeByteArray(out, first.getBytes());
            final byte[] packet = this.digestPacket(buffer, out);
            final HttpRequest request = new HttpRequest(this.getServiceUrl(1560), packet);
            addHeaders(request);
            out.close();
            return request;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Seven fields follow the token, and only fifth and sixth are encrypted. Because they sit
     * between plain fields, swapping arguments would send a plain value where ciphertext is
     * expected, or the reverse.
     */
    public HttpRequest buildExtendedRequest(final AppConfig config, final String first, final String second, final String third, final String fourth, final String fifth, final String sixth, final String seventh) {
        HttpRequest request = null;
        try {
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            final DataOutputStream out = new DataOutputStream(buffer);
            this.writeShort(out, (short) 1410);
            this.writeByteArray(out, config.token.getBytes());
            this.writeByteArray(out, first.getBytes());
            this.writeByteArray(out, second.getBytes());
            this.writeByteArray(out, third.getBytes());
            this.writeByteArray(out, fourth.getBytes());
            this.writeByteArray(out, AesCipher.encrypt(config.key.getBytes(), fifth.getBytes()));
            this.writeByteArray(out, AesCipher.encrypt(config.key.getBytes(), sixth.getBytes()));
            this.writeByteArray(out, seventh.getBytes());
            final byte[] packet = this.digestPacket(buffer, out);
            request = new HttpRequest(this.getServiceUrl(1410), packet);
            addHeaders(request);
            out.close();
            buffer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * The body holds only the token, like buildSingleFieldRequest but under another code; buffer
     * is also closed here.
     */
    public HttpRequest buildProfileRequest(final AppConfig config) {
        try {
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            final DataOutputStream out = new DataOutputStream(buffer);
            this.writeShort(out, (short) 1409);
            this.writeByteArray(out, config.token.getBytes());
            final byte[] packet = this.digestPacket(buffer, out);
            final HttpRequest request = new HttpRequest(this.getServiceUrl(1409), packet);
            addHeaders(request);
            out.close();
            buffer.close();
            return request;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The token comes from the contact's own config rather than a separate AppConfig argument.
     * start and count follow the text as two-byte big-endian values with no length prefixes.
     */
    public HttpRequest buildUserRequest(final ContactInfo contact) {
        HttpRequest request = null;
        try {
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            final DataOutputStream out = new DataOutputStream(buffer);
            this.writeShort(out, (short) 1635);
            this.writeByteArray(out, contact.getConfig().token.getBytes());
            this.writeByteArray(out, contact.getText().getBytes());
            this.writeShort(out, contact.getStart());
            this.writeShort(out, contact.getCount());
            final byte[] packet = this.digestPacket(buffer, out);
            request = new HttpRequest(this.getServiceUrl(1635), packet);
            addHeaders(request);
            out.close();
            buffer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * Writes the token and three plain strings in parameter order.
     */
    public HttpRequest buildTripleStringRequest(final String first, final String second, final String third, final AppConfig config) {
        HttpRequest request = null;
        try {
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            final DataOutputStream out = new DataOutputStream(buffer);
            this.writeShort(out, (short) 1686);
            this.writeByteArray(out, config.token.getBytes());
            this.writeByteArray(out, first.getBytes());
            this.writeByteArray(out, second.getBytes());
            this.writeByteArray(out, third.getBytes());
            final byte[] packet = this.digestPacket(buffer, out);
            request = new HttpRequest(this.getServiceUrl(1686), packet);
            addHeaders(request);
            out.close();
            buffer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request;
    }

    // The command is not part of the URL; it is sent inside the packet
    public String getServiceUrl(final int command) {
        // Joins ApiUrls.moApiUrl, the fixed service path and, when CaiboApp has one, the session
        // suffix, adding no separators between them.
        final CaiboApp app = CaiboApp.getInstance();
        final StringBuilder builder = new StringBuilder();
        builder.append(ApiUrls.moApiUrl);
        builder.append("LotteryService");
        if (app.getSessionSuffix() != null) {
            builder.append(app.getSessionSuffix());
        }
        return builder.toString();
    }

    // Appends the MD5 of body + key to the body; the key itself is not sent
    public byte[] digestPacket(final ByteArrayOutputStream buffer, final DataOutputStream out) {
        // The hashed bytes are the body followed by a length byte and the key, because the key
        // goes through writeByteArray. buffer sees every field at once, since DataOutputStream
        // passes writes straight through without buffering of its own. The result is the body plus
        // a length byte of 16 and the 16-byte hash, so a 10-byte body becomes 27 bytes. The key
        // stays in the caller's buffer after this call.
        try {
            // The snapshot is taken before the key is appended, so only this part is copied into
            // the result.
            final byte[] body = buffer.toByteArray();
            // md5Key goes through writeByteArray, so the one-byte prefix rule applies to it too.
            this.writeByteArray(out, ApiUrls.md5Key.getBytes());
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(buffer.toByteArray());
            final byte[] hash = digest.digest();
            // A separate stream builds the output, because buffer now ends with the key.
            final ByteArrayOutputStream resultBuffer = new ByteArrayOutputStream();
            final DataOutputStream resultOut = new DataOutputStream(resultBuffer);
            resultOut.write(body);
            // The 16-byte digest gets a length byte of 16 in front of it.
            this.writeByteArray(resultOut, hash);
            final byte[] result = resultBuffer.toByteArray();
            resultBuffer.close();
            resultOut.close();
            return result;
        } catch (Exception e) {
            // On failure null is returned, and the calling builder passes it on to the HttpRequest
            // constructor as the packet.
            e.printStackTrace();
            return null;
        }
    }
}
