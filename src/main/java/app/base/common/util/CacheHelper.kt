package app.base.common.util

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.shulin.tools.utils.JsonUtils

/**
 * Reads an object saved as JSON in SharedPreferences: the file and the key are both [key], the
 * convention the screens write with. Null when nothing (or nothing readable) is saved.
 */
object CacheHelper {
    @JvmStatic
    fun <T> getObject(context: Context, key: String, type: TypeToken<T>): T? =
        JsonUtils.fromJson(context.getSharedPreferences(key, Context.MODE_PRIVATE).getString(key, null), type)

    /**
     * getTaskList and readList are the same read under other names; key still names both file and
     * entry.
     */
    @JvmStatic
    fun <T> getTaskList(context: Context, key: String, type: TypeToken<T>): T? = getObject(context, key, type)

    @JvmStatic
    fun <T> readList(context: Context, key: String, type: TypeToken<T>): T? = getObject(context, key, type)
}
