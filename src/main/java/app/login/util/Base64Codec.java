/*
 * Converts bytes to and from Base64 text with '=' padding. encode writes four characters per three
 * bytes and adds a space after every fifteenth full group. decodeTo skips whitespace before each
 * quartet, so encoder output decodes back.
 */
package app.login.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Base64Codec {

    public final static char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    /**
     * 解码，每4个字符写出最多3个字节
     */
    public static void decodeTo(String s, OutputStream out) throws IOException {

        int index = 0;

        int len = s.length();
        // Whitespace is skipped only between quartets. A short final quartet makes charAt throw
        // StringIndexOutOfBoundsException, and a space inside a quartet makes sextetValue throw.
        while (true) {
            // 跳过空白和控制字符
            while (index < len && s.charAt(index) <= ' ') {
                index++;
            }

            if (index == len) {
                break;
            }

            // For example, "TWE=" packs 19, 22, 4 and 0, which writes 0x4D and 0x61 and then stops
            // at '='.
            int tri = (sextetValue(s.charAt(index)) << 18)
                    + (sextetValue(s.charAt(index + 1)) << 12)
                    + (sextetValue(s.charAt(index + 2)) << 6)
                    + (sextetValue(s.charAt(index + 3)));

            out.write((tri >> 16) & 0xff);
            // A '=' in the third place yields one byte and a '=' in the fourth yields two;
            // decoding stops there.
            if (s.charAt(index + 2) == '=') {
                break;
            }
            out.write((tri >> 8) & 0xff);
            if (s.charAt(index + 3) == '=') {
                break;
            }
            out.write(tri & 0xff);

            index += 4;
        }
    }

    /**
     * 编码~
     */
    public static String encode(byte[] buf) {

        int size = buf.length;
        char[] ar = ALPHABET;
        StringBuffer str = new StringBuffer(buf.length * 3 / 2);
        int end = size - 3;
        int i = 0;
        int groups = 0;
        while (i <= end) {
            int x = ((buf[i] & 0xff) << 16) |
                    ((buf[i + 1] & 0xff) << 8) |
                    (buf[i + 2] & 0xff);

            str.append(ar[(x >> 18) & 0x3f]);
            str.append(ar[(x >> 12) & 0x3f]);
            str.append(ar[(x >> 6) & 0x3f]);
            str.append(ar[x & 0x3f]);

            i += 3;
            // 每15组后插入一个空格
            if (groups++ >= 14) {
                groups = 0;
                str.append(" ");
            }
        }
        // Two leftover bytes give three characters plus '=', and one gives two plus '=='. An empty
        // array encodes to an empty string.
        if (i == size - 2) {
            int x = ((buf[i] & 0xff) << 16) |
                    ((buf[i + 1] & 0xff) << 8);

            str.append(ar[(x >> 18) & 0x3f]);
            str.append(ar[(x >> 12) & 0x3f]);
            str.append(ar[(x >> 6) & 0x3f]);
            str.append("=");
        }
        else if (i == size - 1) {
            int x = ((buf[i] & 0xff) << 16);
            str.append(ar[(x >> 18) & 0x3f]);
            str.append(ar[(x >> 12) & 0x3f]);
            str.append("==");
        }

        return str.toString();
    }

    /**
     * 解码为字节数组
     */
    public static byte[] decode(String s) {
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            decodeTo(s,out);
            return out.toByteArray();
        }catch (IOException e){
            // The IOException becomes an unchecked RuntimeException, so callers need no throws
            // clause.
            throw new RuntimeException();
        }finally {
            if(out!=null){
                try {
                    out.close();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    public static int sextetValue(char code) {

        if (code >= 'A' && code <= 'Z') {
            // 65-90 alphabet chars
            return code - 65;
        }
        else if (code >= 'a' && code <= 'z') {
            // 97-122 alphabet chars
            return code - 97 + 26;
        }
        else if (code >= '0' && code <= '9') {
            // 48-57 numeric chars
            return code - 48 + 26 + 26;
        }

        switch (code) {
            case '+' :
                return 62;
            case '/' :
                return 63;
            // Padding maps to zero so that a padded quartet still packs; any character outside the
            // alphabet throws.
            case '=' :
                // padding counts as zero bits
                return 0;
            default :
                throw new RuntimeException("unexpected code: " + code);
        }
    }
}
