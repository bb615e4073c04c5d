// Stand-in for Codecs of the Kuaishou ad SDK's serial utilities (com.kwad.sdk.utils.serial), which no
// registry serves; the SDK's own StringSetCodec and SerialExecutor in src/main/java use it.
package com.kwad.sdk.utils.serial;

/**
 * Codecs turn one kind of stored value into bytes and back.
 */
final class Codecs {

    interface Codec {
        /**
         * Name of the value kind, as it is written next to the encoded bytes.
         */
        String getTypeName();

        /**
         * Reads the value from length bytes of bytes, starting at offset.
         */
        Object decode(byte[] bytes, int offset, int length);

        byte[] encode(Object o);
    }
}
