/*
 * Converts between byte arrays and Base64 text using the standard alphabet with '+', '/' and '='
 * padding. A static block fills a decode table from character code to 6-bit value and an encode
 * table from 6-bit value to character. decode strips whitespace and turns groups of four
 * characters into three bytes, checking padding in the last group. It returns null on malformed
 * input. encode packs each three bytes into four characters and pads a final one- or two-byte
 * remainder.
 */
package base64;

/**
 * Base64 encoding and decoding with the standard alphabet.
 */
public abstract class Base642 {
   /**
    * Indexed by character code, holding the 6-bit value or -1. It has only 128 entries, so
    * non-ASCII characters are rejected before any lookup.
    */
   public static final byte[] decodeTable= new byte[128];
   public static final char[] encodeTable= new char[64];

   static {
      
      for(int i= 0; i < 128; i++ )
         decodeTable[i]= (byte)-1;   // -1 means invalid char

      // Examples of the mapping: 'C' maps to 2, 'c' to 28 and '0' to 52.
      for(int i= 'Z'; i >= 'A'; i-- )
         decodeTable[i]= (byte)(i-'A');

      for(int i= 'z'; i >= 'a'; i-- )
         decodeTable[i]= (byte)(i-'a'+26);

      for(int i= '9'; i >= '0'; i-- )
         decodeTable[i]= (byte)(i-'0'+52);

      decodeTable['+']= 62;
      decodeTable['/']= 63;

      for(int i= 0; i <= 25; i++ )
         encodeTable[i]= (char)('A'+i);

      for(int i= 26, k= 0; i <= 51; i++, k++ )
         encodeTable[i]= (char)('a'+k);

      for(int i= 52, k= 0; i <= 61; i++, k++ )
         encodeTable[i]= (char)('0'+k);

      encodeTable[62]= '+';
      encodeTable[63]= '/';
   }

   public static boolean isBase64Char(final char ch)
   {
      // The ch < 128 test must come first so the table is never indexed out of range.
      return (ch < 128) && (decodeTable[ch] != (byte)-1);
   }

   static public byte[] decode( String s) {
      int len;
      byte[] chars = null;
      // A null input skips everything and returns null, because chars is still null.
      if (s != null) {
         char[] tmp = s.toCharArray();
         if (tmp == null) {
            len = 0;
         } else {
            len = 0;
            char[] source = tmp;
            int sourceLength = tmp.length;

            // Spaces, tabs, CR and LF are dropped by compacting tmp in place; len counts the
            // characters kept.
            for(int j = 0; j < sourceLength; ++j) {
               char c = source[j];
               if (c != ' ' && c != '\r' && c != '\n' && c != '\t') {
                  tmp[len++] = c;
               }
            }
         }

         // A length that is not a multiple of four falls through and returns null.
         if (len % 4 == 0) {
            int numGroups = len / 4;
            if (numGroups == 0) {
               return new byte[0];
            } else {
               int bLen = 3 * numGroups;
               chars = new byte[bLen];
               int i = 0;

               // g and i advance together. Every group but the last is decoded here, and any '='
               // or invalid character in these groups returns null.
               for(int g = 0; i < numGroups - 1; ++g) {
                  char c1 = tmp[(g << 2) + 0];
                  char c2 = tmp[(g << 2) + 1];
                  char c3 = tmp[(g << 2) + 2];
                  char c4 = tmp[(g << 2) + 3];
                  if (!isBase64Char(c1) || !isBase64Char(c2) || !isBase64Char(c3) || !isBase64Char(c4)) {
                     return null;
                  }

                  byte l1 = decodeTable[c1];
                  byte h2 = decodeTable[c2];
                  byte l2 = decodeTable[c3];
                  byte h3 = decodeTable[c4];
                  // Four 6-bit values make three bytes. For example, "TWFu" gives 19, 22, 5 and
                  // 46, which become 77, 97 and 110. Note that ">>" binds tighter than "&".
                  chars[(g << 1) + g + 0] = (byte)(l1 << 2 | h2 >> 4);
                  chars[(g << 1) + g + 1] = (byte)((h2 & 15) << 4 | l2 >> 2 & 15);
                  chars[(g << 1) + g + 2] = (byte)(l2 << 6 | h3);
                  ++i;
               }

               char c1 = tmp[(i << 2) + 0];
               char c2 = tmp[(i << 2) + 1];
               if (!isBase64Char(c1) || !isBase64Char(c2)) {
                  return null;
               }

               byte l1 = decodeTable[c1];
               byte h2 = decodeTable[c2];
               char c3 = tmp[(i << 2) + 2];
               char c4 = tmp[(i << 2) + 3];
               // A last group with no padding decodes into all three remaining bytes.
               if (isBase64Char(c3) && isBase64Char(c4)) {
                  byte l2 = decodeTable[c3];
                  byte h3 = decodeTable[c4];
                  chars[(i << 1) + i + 0] = (byte)(l1 << 2 | h2 >> 4);
                  chars[(i << 1) + i + 1] = (byte)((h2 & 15) << 4 | l2 >> 2 & 15);
                  chars[(i << 1) + i + 2] = (byte)(l2 << 6 | h3);
                  return chars;
               }

               // "xx==" gives one byte, and the low four bits of the second character must be
               // zero. For example, "TQ==" has Q = 16, so it yields 77.
               if (c3 == '=' && c4 == '=') {
                  if ((h2 & 15) != 0) {
                     return null;
                  } else {
                     byte[] b = new byte[3 * i + 1];
                     System.arraycopy(chars, 0, b, 0, 3 * i);
                     b[(i << 1) + i + 0] = (byte)(l1 << 2 | h2 >> 4);
                     return b;
                  }
               }

               // "xxx=" gives two bytes if the third character's low two bits are zero. Any other
               // mix, such as '=' before a valid character or an invalid character, returns null.
               if (c3 != '=') {
                  if (c4 == '=') {
                     byte l2 = decodeTable[c3];
                     if ((l2 & 3) != 0) {
                        return null;
                     } else {
                        byte[] b = new byte[3 * i + 2];
                        System.arraycopy(chars, 0, b, 0, 3 * i);
                        b[(i << 1) + i + 0] = (byte)(l1 << 2 | h2 >> 4);
                        b[(i << 1) + i + 1] = (byte)((h2 & 15) << 4 | l2 >> 2 & 15);
                        return b;
                     }
                  } else {
                     return null;
                  }
               } else {
                  return null;
               }
            }
         }
      }

      return chars;
   }


   /**
    * Encode a byte array.
    *
    * @param in
    *          Byte array to encode
    * @return String
    */
   static public String encode( byte[] in)
   {
      if( in == null )
         return null;
      // Each full three bytes gives four characters, and a remainder adds four more with padding.
      // For example, 4 bytes is one group plus 8 leftover bits, giving 8 characters.
      int bitCount= in.length*8;
      int modBitCount= bitCount%24;
      int numGroups= bitCount/24;
      int numChars= 4*numGroups;  // 4 output chars for every 24 bitsCount
      if( modBitCount != 0 )
         numChars+= 4;
      // An empty input array gives an empty string.
      if( numChars == 0 )
         return "";

      char[] chars= new char[numChars];
      int i= 0;
      int k= 0;
      while( i < numGroups ) {
         int g= 3*i;
         byte b1= in[g++];
         byte b2= in[g++];
         byte b3= in[g];
         byte l2= (byte)(b2 & 0x0F);
         byte l1= (byte)(b1 & 0x03);
         // For a negative byte the shift copies the sign bit, and the XOR clears those copies so
         // the index stays within 0 to 63. For example, -1 gives 63.
         byte h1= (b1 & ~127) == 0? (byte)(b1>>2): (byte)(((b1>>2) ^ 0xC0));
         byte h2= (b2 & ~127) == 0? (byte)(b2>>4): (byte)(((b2>>4) ^ 0xF0));
         byte l3= (b3 & ~127) == 0? (byte)(b3>>6): (byte)(((b3>>6) ^ 0xFC));
         chars[k++]= encodeTable[h1];
         // The second character joins the low two bits of b1 with the high four bits of b2.
         chars[k++]= encodeTable[h2 | (l1<<4)];
         chars[k++]= encodeTable[(l2<<2) | l3];
         chars[k++]= encodeTable[b3 & 0x3F];
         i++;
      }
      switch( modBitCount ) {
         // One leftover byte gives two characters plus "==". For example, byte 77 gives 'T' (19)
         // and 'Q' (1 shifted left by 4), so "TQ==".
         case 8: {
            byte b1= in[3*i];
            byte l1= (byte)(b1 & 0x03);
            byte h1= (b1 & ~127) == 0? (byte)(b1>>2): (byte)(((b1>>2) ^ 0xC0));
            chars[k++]= encodeTable[h1];
            chars[k++]= encodeTable[l1<<4];
            chars[k++]= '=';
            chars[k]= '=';
            break;
         }
         // Two leftover bytes give three characters plus one '='. The third character takes b2's
         // low four bits shifted left by two.
         case 16: {
            int g= 3*i;
            byte b1= in[g++];
            byte b2= in[g];
            byte l2= (byte)(b2 & 0x0F);
            byte l1= (byte)(b1 & 0x03);
            byte h1= (b1 & ~127) == 0? (byte)(b1>>2): (byte)(((b1>>2) ^ 0xC0));
            byte h2= (b2 & ~127) == 0? (byte)(b2>>4): (byte)(((b2>>4) ^ 0xF0));
            chars[k++]= encodeTable[h1];
            chars[k++]= encodeTable[h2 | (l1<<4)];
            chars[k++]= encodeTable[l2<<2];
            chars[k]= '=';
            break;
         }
      }

      return new String(chars);
   }   

}
