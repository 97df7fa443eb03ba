// Stand-in for the China Telecom account SDK's native cipher (cn.com.chinatelecom.account.api.Helper): without its native library the bytes are kept as they are.
package cn.com.chinatelecom.account.api;

import android.content.Context;

import java.nio.charset.StandardCharsets;

import cn.com.chinatelecom.account.api.a.c;

public final class Helper {
    private Helper() {
    }

    /** Encodes text for the local cache: hex of its UTF-8 bytes (c.a(String) reads it back). */
    public static String eneulret(String text) {
        return c.a(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Decodes bytes read back from the local cache. */
    public static byte[] dneulret(byte[] data) {
        return data;
    }

    /** Encodes text for upload, the same way as for the cache. */
    public static String guulam(Context context, String text) {
        return eneulret(text);
    }
}
