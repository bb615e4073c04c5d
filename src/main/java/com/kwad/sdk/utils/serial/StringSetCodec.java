/*
 * Serializes a set of strings as consecutive entries, each a varint length followed by that many
 * string bytes, with -1 marking a null element. Encoding makes one pass to size the output and a
 * second pass to write it. Decoding reads entries until the given length is used up and returns
 * them in a LinkedHashSet, which keeps their order.
 */
package com.kwad.sdk.utils.serial;

import java.util.LinkedHashSet;
import java.util.Set;

final class StringSetCodec implements Codecs.Codec {
   /**
    * Shared stateless instance; the private constructor keeps it the only one.
    */
   static final StringSetCodec INSTANCE = new StringSetCodec();

   private StringSetCodec() {
   }

   private static byte[] encodeStrings(Set<String> strings) {
      // An empty set encodes to zero bytes, and decoding a length of 0 returns an empty set.
      if (strings.isEmpty()) {
         return new byte[0];
      }

      int sets = strings.size();
      int[] lens = new int[sets];
      String[] values = new String[sets];
      int total = 0;
      int c = 0;
      for (final String s : strings){
         if (s == null) {
            // null is stored as length -1, which takes 5 bytes as a varint
            total += 5;
            lens[c] = -1;
         } else {
            int len = PackedBuffer.encodedLength(s);
            values[c] = s;
            lens[c] = len;
            total += len + PackedBuffer.varIntSize(len);
         }
         ++c;
      }

      // The buffer is created with the exact total from the first pass.
      PackedBuffer buffer = new PackedBuffer(total);

      for (int i = 0; i < sets; ++i) {
         int len = lens[i];
         buffer.writeVarInt(len);
         if (len >= 0) {
            buffer.writeStringBytes(values[i]);
         }
      }

      return buffer.bytes;
   }

   private static Set<String> decodeStrings(byte[] bytes,
                                            int offset, int length) {
      Set<String> set = new LinkedHashSet<>();
      if (length > 0) {
         PackedBuffer buffer = new PackedBuffer(bytes, offset);

         int end = offset + length;
         int pos;
         while ((pos = buffer.position) < end) {
            String str = buffer.getString(buffer.readVarInt());
            set.add(str);
         }

         // The loop stops once the position reaches or passes end; stopping past end means the
         // last entry ran beyond the given range.
         if (pos != end) {
            throw new IllegalArgumentException("Invalid String set");
         }
      }
      return set;
   }

   @Override
   public String getTypeName() {
      return "StringSet";
   }

   @Override
   public Object decode(byte[] bytes, int offset, int length) {
      return decodeStrings(bytes, offset, length);
   }

   @Override
   public byte[] encode(Object o) {
      // An argument that is not a Set fails here with a ClassCastException.
      return encodeStrings((Set) o);
   }
}
