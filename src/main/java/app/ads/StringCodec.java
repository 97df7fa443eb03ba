/*
 * Reverses a two-layer text encoding: the input is Base64-decoded, filler characters spread
 * through the result are deleted, and the rest is Base64-decoded again. decodeWithSalt deletes as
 * many characters as the salt has, and decodeFixedPadding deletes 66, the length of its literal.
 * Each method returns an empty string instead of throwing when decoding or deletion fails.
 */
package app.ads;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class StringCodec {
    public static final String decodeWithSalt(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "str");
        Intrinsics.checkNotNullParameter(str2, "salt");
        try {
            String decodeBase64 = decodeBase64(str);
            StringBuilder sb = new StringBuilder(decodeBase64);
            double length = (double) sb.length();
            double length2 = (double) str2.length();
            // The step is ceil((n - k) / k) for decoded length n and salt length k; for n = 20 and
            // k = 4 the step is 4, and the loop deletes at 0, 3, 6, 9 because each deletion shifts
            // later characters left, removing original positions 0, 4, 8, 12.
            int ceil = (int) Math.ceil((length - length2) / length2);
            int length3 = str2.length();
            // Remove one filler character per salt character, spaced evenly through the text
            for (int i = 0; i < length3; i++) {
                sb.deleteCharAt((ceil * i) - i);
            }
            String sb2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sb2, "builder.toString()");
            return decodeBase64(sb2);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static final String decodeBase64(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        try {
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "StandardCharsets.UTF_8");
            byte[] bytes = str.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException, caught
            // below and turned into an empty string.
            byte[] decode = Base64.decode(bytes, 0);
            Intrinsics.checkNotNullExpressionValue(decode, "Base64.decode(\n         …ULT\n                    )");
            return new String(decode, Charsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static final String decodeFixedPadding(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        try {
            StringBuilder sb = new StringBuilder(decodeBase64(str));
            double length = (double) sb.length();
            // Same spacing rule with k fixed at 66; decoded text too short for all 66 deletions
            // makes deleteCharAt throw, so the result is empty.
            int ceil = (int) Math.ceil((length - 66.0d) / 66.0d);
            int length2 = "VeERTbXBpTWpWdFNXcHdkV1JYZUhObVUzZzNTVzVTTldOSFZXbFBha2x6U1cxc2FtS".length();
            for (int i = 0; i < length2; i++) {
                sb.deleteCharAt((ceil * i) - i);
            }
            String sb2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sb2, "builder.toString()");
            return decodeBase64(sb2);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
