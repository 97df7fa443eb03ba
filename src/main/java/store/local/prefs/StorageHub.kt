package store.local.prefs

import android.content.Context

/**
 * Small stores kept in SharedPreferences.
 */
object StorageHub {
    /** One string kept between runs (the report queue's unsent messages). */
    object LocalCache {
        /**
         * The same name serves as both the file name and the key.
         */
        private const val NAME = "local_cache"

        @JvmStatic
        fun load(context: Context): String? =
            context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(NAME, null)

        @JvmStatic
        fun save(context: Context, value: String) {
            // apply writes in the background. A load right after still sees the new value.
            context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(NAME, value).apply()
        }
    }
}
